/*
 * Gives typed handles to the nine views of the fragment_invite_link_partner layout: two round
 * buttons, an image, two text views, a span-aware text view, two spaces and a QMUI top bar. The
 * static inflate and bind methods get a binding through the AndroidX data binding library, which
 * builds the concrete subclass and passes the views it found into the constructor. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. No binding variables are declared, so callers only read the
 * view fields.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public abstract class FragmentInviteLinkPartnerBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnScan;

  @NonNull
  public final QMUIRoundButton btnShare;

  @NonNull
  public final ImageView ivInvitePartner;

  @NonNull
  public final TextView orText;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvInvitePartnerTitle;

  @NonNull
  public final QMUISpanTouchFixTextView tvLinkCoupleMessage;

  /**
   * Only stores the references it is given. The subclass supplies them in this parameter order and
   * passes 0 as the local field count, because no observable fields are tracked.
   */
  public FragmentInviteLinkPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnScan, QMUIRoundButton btnShare,
      ImageView ivInvitePartner, TextView orText, Space space, Space space2,
      QMUITopBarLayout topBarLayout, TextView tvInvitePartnerTitle,
      QMUISpanTouchFixTextView tvLinkCoupleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.btnShare = btnShare;
    this.ivInvitePartner = ivInvitePartner;
    this.orText = orText;
    this.space = space;
    this.space2 = space2;
    this.topBarLayout = topBarLayout;
    this.tvInvitePartnerTitle = tvInvitePartnerTitle;
    this.tvLinkCoupleMessage = tvLinkCoupleMessage;
  }

  @NonNull
  public static FragmentInviteLinkPartnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteLinkPartnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The root becomes the parent only when attachToRoot is true. Otherwise it only supplies
    // layout parameters, and the inflated view is returned detached.
    return ViewDataBinding.<FragmentInviteLinkPartnerBinding>inflateInternal(inflater, com.alnenia.swingers.threefun.R.layout.fragment_invite_link_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteLinkPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteLinkPartnerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the hierarchy gets no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<FragmentInviteLinkPartnerBinding>inflateInternal(inflater, com.alnenia.swingers.threefun.R.layout.fragment_invite_link_partner, null, false, component);
  }

  public static FragmentInviteLinkPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteLinkPartnerBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated fragment_invite_link_partner hierarchy. The
    // library's result is cast to this type.
    return (FragmentInviteLinkPartnerBinding)bind(component, view, com.alnenia.swingers.threefun.R.layout.fragment_invite_link_partner);
  }
}
