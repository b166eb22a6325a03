/*
 * Declares the typed view fields and static factories for the fragment_card_stack data-binding
 * layout, which holds a single CardStackViewModel variable. The factories pass DataBindingUtil's
 * default component to ViewDataBinding's bind or inflateInternal for this layout id, and cast the
 * result to this type. Because the class is abstract, every instance is a subclass. That subclass
 * resolves the views handed to the constructor and implements setViewModel to fill mViewModel.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.cardstack.CardStackViewModel;
import com.alnenia.swingers.threefun.business.cardstack.widget.CardStackView;
import com.alnenia.swingers.threefun.view.StatusView;

public abstract class FragmentCardStackBinding extends ViewDataBinding {
  @NonNull
  public final View actionMaskView;

  @NonNull
  public final QMUIAlphaImageButton btnDislike;

  @NonNull
  public final QMUIAlphaImageButton btnFilter;

  @NonNull
  public final QMUIAlphaImageButton btnLike;

  @NonNull
  public final QMUIAlphaImageButton btnMessage;

  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected CardStackViewModel mViewModel;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then records views that
   * arrive already resolved.
   */
  public FragmentCardStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionMaskView, QMUIAlphaImageButton btnDislike, QMUIAlphaImageButton btnFilter,
      QMUIAlphaImageButton btnLike, QMUIAlphaImageButton btnMessage, CardStackView cardStack,
      LinearLayout layoutFooter, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMaskView = actionMaskView;
    this.btnDislike = btnDislike;
    this.btnFilter = btnFilter;
    this.btnLike = btnLike;
    this.btnMessage = btnMessage;
    this.cardStack = cardStack;
    this.layoutFooter = layoutFooter;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable CardStackViewModel viewModel);

  @Nullable
  public CardStackViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCardStackBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardStackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by layout id; the cast assumes that id maps to a subclass
    // of this type.
    return (FragmentCardStackBinding)bind(component, view, R.layout.fragment_card_stack);
  }

  @NonNull
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching by going through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCardStackBinding)inflateInternal(inflater, R.layout.fragment_card_stack, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, so root must be non-null in that
    // case.
    return (FragmentCardStackBinding)inflateInternal(inflater, R.layout.fragment_card_stack, root, attachToRoot, component);
  }
}
