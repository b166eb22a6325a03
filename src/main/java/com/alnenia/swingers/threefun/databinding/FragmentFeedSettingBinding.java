/*
 * Abstract binding for the fragment_feed_setting layout: it exposes the layout's content container
 * and four switches as final fields and keeps a FeedSettingModel that the subclass sets. The
 * inflate overloads create the view tree from that layout through inflateInternal, while the bind
 * overloads wrap a view that already exists. Each shorter overload supplies the default binding
 * component and forwards to the deprecated form that takes a component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel;

public abstract class FragmentFeedSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwitchCompat switchAbout;

  @NonNull
  public final SwitchCompat switchPrivateDetail;

  @NonNull
  public final SwitchCompat switchPrivatePhoto;

  @NonNull
  public final SwitchCompat switchPublicPhoto;

  @Bindable
  protected FeedSettingModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable slots that subclass registers.
   */
  protected FragmentFeedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, SwitchCompat switchAbout, SwitchCompat switchPrivateDetail,
      SwitchCompat switchPrivatePhoto, SwitchCompat switchPublicPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.switchAbout = switchAbout;
    this.switchPrivateDetail = switchPrivateDetail;
    this.switchPrivatePhoto = switchPrivatePhoto;
    this.switchPublicPhoto = switchPublicPhoto;
  }

  public abstract void setViewModel(@Nullable FeedSettingModel viewModel);

  @Nullable
  public FeedSettingModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_feed_setting under root, adding the tree to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentFeedSettingBinding>inflateInternal(inflater, R.layout.fragment_feed_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned tree is detached, and the caller places
    // getRoot() itself.
    return ViewDataBinding.<FragmentFeedSettingBinding>inflateInternal(inflater, R.layout.fragment_feed_setting, null, false, component);
  }

  public static FragmentFeedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view was inflated from fragment_feed_setting.
    return (FragmentFeedSettingBinding)bind(component, view, R.layout.fragment_feed_setting);
  }
}
