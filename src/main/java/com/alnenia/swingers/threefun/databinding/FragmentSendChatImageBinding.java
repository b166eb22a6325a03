/*
 * Declares the view fields of the send-chat-image screen and the static factories that inflate or
 * bind its layout. Each overload fills in the default DataBindingComponent or a null parent before
 * it reaches one of the two ViewDataBinding entry points.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentSendChatImageBinding extends ViewDataBinding {
  /**
   * A nested binding for the included photo layout, not a plain view.
   */
  @NonNull
  public final ItemImagePhotoBinding imagePhotoContainer;

  @NonNull
  public final RecyclerView rvTimerList;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  public FragmentSendChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemImagePhotoBinding imagePhotoContainer, RecyclerView rvTimerList,
      QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePhotoContainer = imagePhotoContainer;
    this.rvTimerList = rvTimerList;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static FragmentSendChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the next overload then uses no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentSendChatImageBinding>inflateInternal(inflater, R.layout.fragment_send_chat_image, null, false, component);
  }

  @NonNull
  public static FragmentSendChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentSendChatImageBinding>inflateInternal(inflater, R.layout.fragment_send_chat_image, root, attachToRoot, component);
  }

  public static FragmentSendChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentSendChatImageBinding)bind(component, view, R.layout.fragment_send_chat_image);
  }
}
