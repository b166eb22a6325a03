/*
 * Declares the data-binding base type for fragment_purchase_priority_messages, exposing ten views
 * that include a top bar, title and message text, two InAppItemView entries, a loading view, and
 * continue and purchase buttons. Static factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the result is typed to this class while the
 * data-binding mapper chooses the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); those taking an explicit component are deprecated. The
 * constructor only stores the views it receives, so its caller decides which view fills each
 * field.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavimex.base.ui.view.LoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.userinfo.widget.InAppItemView;

public abstract class FragmentPurchasePriorityMessagesBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnContinue;

  @NonNull
  public final QMUIRoundButton btnPurchase;

  @NonNull
  public final InAppItemView inAppPriorityMessages2;

  @NonNull
  public final InAppItemView inAppPriorityMessages5;

  @NonNull
  public final LoadingView loadding;

  @NonNull
  public final LinearLayout orContainer;

  /**
   * This field and tvMessage are QMUISpanTouchFixTextView, the QMUI text view that handles touches
   * on clickable spans, while tvTitle stays a plain TextView.
   */
  @NonNull
  public final QMUISpanTouchFixTextView purchaseMessagesVipTips;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters after _localFieldCount run in alphabetical field order, not layout order. Several
   * neighbouring pairs share a type, such as the two QMUIRoundButtons and the two InAppItemViews,
   * so a caller that swaps them would still compile.
   */
  public FragmentPurchasePriorityMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnContinue, QMUIRoundButton btnPurchase,
      InAppItemView inAppPriorityMessages2, InAppItemView inAppPriorityMessages5,
      LoadingView loadding, LinearLayout orContainer,
      QMUISpanTouchFixTextView purchaseMessagesVipTips, QMUITopBarLayout topBarLayout,
      QMUISpanTouchFixTextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnPurchase = btnPurchase;
    this.inAppPriorityMessages2 = inAppPriorityMessages2;
    this.inAppPriorityMessages5 = inAppPriorityMessages5;
    this.loadding = loadding;
    this.orContainer = orContainer;
    this.purchaseMessagesVipTips = purchaseMessagesVipTips;
    this.topBarLayout = topBarLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPurchasePriorityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchasePriorityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasePriorityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasePriorityMessagesBinding>inflateInternal(inflater, R.layout.fragment_purchase_priority_messages, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasePriorityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasePriorityMessagesBinding>inflateInternal(inflater, R.layout.fragment_purchase_priority_messages, null, false, component);
  }

  public static FragmentPurchasePriorityMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasePriorityMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the mapping inside ViewDataBinding, and the cast assumes the view was
    // inflated from fragment_purchase_priority_messages.
    return (FragmentPurchasePriorityMessagesBinding)bind(component, view, R.layout.fragment_purchase_priority_messages);
  }
}
