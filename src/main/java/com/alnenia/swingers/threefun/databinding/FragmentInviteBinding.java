/*
 * Describes the binding for the fragment_invite layout: six non-null view references (a share
 * button, a progress bar and four text views) and a bindable InviteViewModel whose setter a
 * subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_invite. When no
 * DataBindingComponent is given, the default one is used. Callers use the returned object's fields
 * instead of looking views up by id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.invite.InviteViewModel;

public abstract class FragmentInviteBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundButton btnShare;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvEarnedCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected InviteViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The view arguments arrive
   * already resolved from the subclass's mapBindings array.
   */
  protected FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnShare, QMUIProgressBar progressBar, TextView tvEarnedCount,
      TextView tvMessage, TextView tvRegistered, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.progressBar = progressBar;
    this.tvEarnedCount = tvEarnedCount;
    this.tvMessage = tvMessage;
    this.tvRegistered = tvRegistered;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  @Nullable
  public InviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
  }

  public static FragmentInviteBinding bind(@NonNull View view) {
    // Used for a view tree that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteBinding)bind(component, view, R.layout.fragment_invite);
  }
}
