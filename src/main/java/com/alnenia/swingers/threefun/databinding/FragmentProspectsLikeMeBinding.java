/*
 * Declares the data-binding base type for fragment_prospects_like_me, exposing eight non-null
 * views, among them a CardStackView, like and dislike LikeMeButtons, a SwipeRefreshLayout and a
 * pay button. Every static factory funnels into ViewDataBinding, which inflates or binds the
 * layout id and returns the concrete subclass the data-binding mapper picks for it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so a component
 * registered there reaches the binding. The overloads taking one directly are deprecated. The
 * constructor is public so that a subclass can hand in views it has already resolved.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.LikeMeButton;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class FragmentProspectsLikeMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LikeMeButton btnDislike;

  @NonNull
  public final LikeMeButton btnLike;

  @NonNull
  public final QMUIRoundButton btnPay;

  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout vipGuideView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the view arguments are stored exactly as given, without checks.
   */
  public FragmentProspectsLikeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer, LikeMeButton btnDislike, LikeMeButton btnLike,
      QMUIRoundButton btnPay, CardStackView cardStack, FrameLayout contentPanel,
      SwipeRefreshLayout swipeRefreshLayout, FrameLayout vipGuideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnPay = btnPay;
    this.cardStack = cardStack;
    this.contentPanel = contentPanel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vipGuideView = vipGuideView;
  }

  @NonNull
  public static FragmentProspectsLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProspectsLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectsLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here tells the data-binding runtime which layout to inflate and which
    // mapping to use; the generic type only fixes the return type.
    return ViewDataBinding.<FragmentProspectsLikeMeBinding>inflateInternal(inflater, R.layout.fragment_prospects_like_me, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProspectsLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProspectsLikeMeBinding>inflateInternal(inflater, R.layout.fragment_prospects_like_me, null, false, component);
  }

  public static FragmentProspectsLikeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProspectsLikeMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of ViewDataBinding.bind is cast to this type, so the view must come from
    // fragment_prospects_like_me.
    return (FragmentProspectsLikeMeBinding)bind(component, view, R.layout.fragment_prospects_like_me);
  }
}
