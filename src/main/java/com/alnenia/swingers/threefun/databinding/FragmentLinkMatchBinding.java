/*
 * Typed handles for the fragment_link_match layout: two round buttons, an avatar image view and
 * two text views, plus one LinkViewModel variable. Static inflate and bind methods get the
 * concrete subclass through the data binding library, and the component-free overloads supply the
 * default component. The subclass's setViewModel stores the view model in the protected mViewModel
 * field, and getViewModel reads it back.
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

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.business.account.link.LinkViewModel;

public abstract class FragmentLinkMatchBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final QMUIRoundButton btnDecline;

  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs; only the subclass writes it.
   */
  protected LinkViewModel mViewModel;

  public FragmentLinkMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnAdd, QMUIRoundButton btnDecline, SimpleDraweeExtView sdvAvatar,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDecline = btnDecline;
    this.sdvAvatar = sdvAvatar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLinkMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkMatchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_link_match under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentLinkMatchBinding>inflateInternal(inflater, com.alnenia.swingers.threefun.R.layout.fragment_link_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkMatchBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // No parent is given, so the hierarchy gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<FragmentLinkMatchBinding>inflateInternal(inflater, com.alnenia.swingers.threefun.R.layout.fragment_link_match, null, false, component);
  }

  public static FragmentLinkMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkMatchBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated fragment_link_match hierarchy. The cast relies on
    // the library returning this layout's binding type.
    return (FragmentLinkMatchBinding)bind(component, view, com.alnenia.swingers.threefun.R.layout.fragment_link_match);
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable LinkViewModel viewModel);

  @Nullable
  public LinkViewModel getViewModel() {
    return mViewModel;
  }
}
