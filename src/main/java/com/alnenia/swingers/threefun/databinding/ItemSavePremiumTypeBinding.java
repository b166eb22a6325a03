/*
 * Binds the premium-plan item layout to typed final fields: a round bordered container, a discount
 * text view, old and current price text views, and a font-fit title. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up the five child ids in a fixed order and builds
 * the binding only when all are found. Otherwise it throws NullPointerException naming the first
 * missing id. Callers attach or reuse the item through getRoot, which returns the FrameLayout
 * root.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

public final class ItemSavePremiumTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout layoutBorder;

  @NonNull
  public final QMUISpanTouchFixTextView tvDiscount;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final QMUIFontFitTextView tvTitle;

  /**
   * Private and called only by bind after all five lookups succeed, so no field is ever null.
   */
  private ItemSavePremiumTypeBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout layoutBorder, @NonNull QMUISpanTouchFixTextView tvDiscount,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull QMUIFontFitTextView tvTitle) {
    this.rootView = rootView;
    this.layoutBorder = layoutBorder;
    this.tvDiscount = tvDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavePremiumTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavePremiumTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout root as the return value. A given parent only
    // supplies layout params, and the attach below is explicit.
    View root = inflater.inflate(R.layout.item_save_premium_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavePremiumTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still set to that view's id. For example,
    // if layoutBorder and tvDiscount are found but tvOldPrice is not, the exception names
    // R.id.tvOldPrice, and tvPrice and tvTitle are never checked.
    missingId: {
      id = R.id.layoutBorder;
      QMUIRoundLinearLayout layoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorder == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      QMUISpanTouchFixTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      QMUIFontFitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemSavePremiumTypeBinding((FrameLayout) rootView, layoutBorder, tvDiscount,
          tvOldPrice, tvPrice, tvTitle);
    }
    // Reached only through a break. The numeric id becomes its package:type/entry resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
