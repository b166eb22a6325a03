/*
 * Typed handles for the fragment_link_partner layout: link and decline round buttons, a centre
 * LinearLayout with a Space, a divider View, a PercentLinearLayout for the root content, a
 * RecyclerView, an avatar image view and two text views, plus one LinkViewModel variable. The
 * static inflate and bind methods go through the data binding library, which builds the concrete
 * subclass and passes the views into the constructor. Component-free overloads supply the default
 * component. The subclass's setViewModel fills mViewModel, and getViewModel returns it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.quavimex.base.ui.view.PercentLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.business.account.link.LinkViewModel;

public abstract class FragmentLinkPartnerBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnDecline;

  @NonNull
  public final QMUIRoundButton btnLink;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final Space centerSpace;

  @NonNull
  public final View divider;

  @NonNull
  public final PercentLinearLayout rootContent;

  @NonNull
  public final RecyclerView rvGenderList;

  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null and is written only by the subclass's setViewModel.
   */
  protected LinkViewModel mViewModel;

  /**
   * Stores each reference unchanged. The subclass supplies them from its slot array in this
   * parameter order.
   */
  public FragmentLinkPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnDecline, QMUIRoundButton btnLink, LinearLayout centerLayout,
      Space centerSpace, View divider, PercentLinearLayout rootContent, RecyclerView rvGenderList,
      SimpleDraweeExtView sdvAvatar, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecline = btnDecline;
    this.btnLink = btnLink;
    this.centerLayout = centerLayout;
    this.centerSpace = centerSpace;
    this.divider = divider;
    this.rootContent = rootContent;
    this.rvGenderList = rvGenderList;
    this.sdvAvatar = sdvAvatar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLinkPartnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkPartnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_link_partner; root becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentLinkPartnerBinding>inflateInternal(inflater, com.alnenia.swingers.threefun.R.layout.fragment_link_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkPartnerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false mean no parent layout parameters and no attachment.
    return ViewDataBinding.<FragmentLinkPartnerBinding>inflateInternal(inflater, com.alnenia.swingers.threefun.R.layout.fragment_link_partner, null, false, component);
  }

  public static FragmentLinkPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkPartnerBinding bind(@NonNull View view, Object component) {
    // Requires the root view of an inflated fragment_link_partner hierarchy and casts the
    // library's result to this type.
    return (FragmentLinkPartnerBinding)bind(component, view, com.alnenia.swingers.threefun.R.layout.fragment_link_partner);
  }

  public abstract void setViewModel(@Nullable LinkViewModel viewModel);

  @Nullable
  public LinkViewModel getViewModel() {
    return mViewModel;
  }
}
