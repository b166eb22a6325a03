/*
 * Gives typed access to the fragment_setting layout, with one final field per view that has an id
 * and a SettingViewModel slot for the bound model. The inflate overloads create the tree, and
 * bind(View) wraps an existing one. Both go through ViewDataBinding, which creates the concrete
 * subclass and passes the located views to the protected constructor. setViewModel is left to that
 * subclass, and getViewModel returns whatever the subclass stored.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.setting.SettingViewModel;

/**
 * Abstract because setViewModel has no body here; the concrete subclass supplies it.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * The btn prefix does not fix the type: this one is a TextView, while others are
   * QMUIAlphaTextView, QMUIAlphaButton or LinearLayout. Check the declared type before calling
   * type-specific methods.
   */
  @NonNull
  public final TextView btnAboutApp;

  @NonNull
  public final TextView btnBlockContacts;

  @NonNull
  public final TextView btnBlockedList;

  @NonNull
  public final QMUIAlphaTextView btnConnect;

  @NonNull
  public final QMUIAlphaButton btnDelete;

  @NonNull
  public final TextView btnFeedback;

  /**
   * A LinearLayout, so any click handling attaches to the whole row container rather than to a
   * button widget.
   */
  @NonNull
  public final LinearLayout btnLocationType;

  @NonNull
  public final TextView btnLoginInfo;

  @NonNull
  public final QMUIAlphaButton btnLogout;

  @NonNull
  public final LinearLayout btnMetric;

  @NonNull
  public final QMUIAlphaTextView btnPassword;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final TextView btnSharedContent;

  /**
   * Each switch field is a SwitchCompat; nothing in this class sets or reads its checked state.
   */
  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final SwitchCompat switchFeed;

  @NonNull
  public final SwitchCompat switchLike;

  @NonNull
  public final SwitchCompat switchMessage;

  @NonNull
  public final SwitchCompat switchOnline;

  @NonNull
  public final SwitchCompat switchOnlyILike;

  @NonNull
  public final SwitchCompat switchShow;

  @NonNull
  public final SwitchCompat switchShowDistance;

  /**
   * Despite the switch prefix this field is a TextView, not a SwitchCompat, so toggle methods do
   * not apply to it.
   */
  @NonNull
  public final TextView switchShowDistanceTile;

  @NonNull
  public final SwitchCompat switchShowMutualMatches;

  @NonNull
  public final SwitchCompat switchTouchId;

  @NonNull
  public final TextView tvBlockContacts;

  @NonNull
  public final TextView tvLocationType;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvMetricUnits;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Stores each view exactly as passed. The subclass must keep this parameter order, because many
   * neighbouring parameters share a type, so a swap would still type-check and would silently put
   * views in the wrong fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAboutApp, TextView btnBlockContacts, TextView btnBlockedList,
      QMUIAlphaTextView btnConnect, QMUIAlphaButton btnDelete, TextView btnFeedback,
      LinearLayout btnLocationType, TextView btnLoginInfo, QMUIAlphaButton btnLogout,
      LinearLayout btnMetric, QMUIAlphaTextView btnPassword, TextView btnRestore,
      TextView btnSharedContent, SwitchCompat switchEmail, SwitchCompat switchFeed,
      SwitchCompat switchLike, SwitchCompat switchMessage, SwitchCompat switchOnline,
      SwitchCompat switchOnlyILike, SwitchCompat switchShow, SwitchCompat switchShowDistance,
      TextView switchShowDistanceTile, SwitchCompat switchShowMutualMatches,
      SwitchCompat switchTouchId, TextView tvBlockContacts, TextView tvLocationType,
      TextView tvLoginType, TextView tvMetricUnits, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutApp = btnAboutApp;
    this.btnBlockContacts = btnBlockContacts;
    this.btnBlockedList = btnBlockedList;
    this.btnConnect = btnConnect;
    this.btnDelete = btnDelete;
    this.btnFeedback = btnFeedback;
    this.btnLocationType = btnLocationType;
    this.btnLoginInfo = btnLoginInfo;
    this.btnLogout = btnLogout;
    this.btnMetric = btnMetric;
    this.btnPassword = btnPassword;
    this.btnRestore = btnRestore;
    this.btnSharedContent = btnSharedContent;
    this.switchEmail = switchEmail;
    this.switchFeed = switchFeed;
    this.switchLike = switchLike;
    this.switchMessage = switchMessage;
    this.switchOnline = switchOnline;
    this.switchOnlyILike = switchOnlyILike;
    this.switchShow = switchShow;
    this.switchShowDistance = switchShowDistance;
    this.switchShowDistanceTile = switchShowDistanceTile;
    this.switchShowMutualMatches = switchShowMutualMatches;
    this.switchTouchId = switchTouchId;
    this.tvBlockContacts = tvBlockContacts;
    this.tvLocationType = tvLocationType;
    this.tvLoginType = tvLoginType;
    this.tvMetricUnits = tvMetricUnits;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract here; what happens to the views after a model is set depends on the concrete binding.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  /**
   * Returns the model last stored, or null if none has been set yet.
   */
  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   * The default binding component is filled in.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_setting layout id and the given component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with the root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_setting, using the default component.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows ViewDataBinding.bind's general result to this binding type.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
