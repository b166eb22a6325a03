/*
 * Describes the binding for the fragment_invite_partner layout: a "later" text button, a share
 * button, two rounded linear layouts, two drawee image views for the user and the partner, and a
 * message text. It declares no view-model variable, so it only gives typed access to these views.
 * The inflate and bind overloads pass R.layout.fragment_invite_partner to the base helpers, using
 * the default DataBindingComponent when none is supplied.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentInvitePartnerBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final QMUIAlphaButton btnShare;

  @NonNull
  public final QMUIRoundLinearLayout centerLine1;

  @NonNull
  public final QMUIRoundLinearLayout centerLine2;

  @NonNull
  public final SimpleDraweeView sdvPartner;

  @NonNull
  public final SimpleDraweeView sdvUser;

  @NonNull
  public final TextView tvLinkCoupleMessage;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount sets how many observable
   * slots the base class reserves.
   */
  protected FragmentInvitePartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLater, QMUIAlphaButton btnShare,
      QMUIRoundLinearLayout centerLine1, QMUIRoundLinearLayout centerLine2,
      SimpleDraweeView sdvPartner, SimpleDraweeView sdvUser, TextView tvLinkCoupleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnShare = btnShare;
    this.centerLine1 = centerLine1;
    this.centerLine2 = centerLine2;
    this.sdvPartner = sdvPartner;
    this.sdvUser = sdvUser;
    this.tvLinkCoupleMessage = tvLinkCoupleMessage;
  }

  @NonNull
  public static FragmentInvitePartnerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentInvitePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitePartnerBinding>inflateInternal(inflater, R.layout.fragment_invite_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentInvitePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitePartnerBinding>inflateInternal(inflater, R.layout.fragment_invite_partner, null, false, component);
  }

  public static FragmentInvitePartnerBinding bind(@NonNull View view) {
    // Used for a view tree that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInvitePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvitePartnerBinding)bind(component, view, R.layout.fragment_invite_partner);
  }
}
