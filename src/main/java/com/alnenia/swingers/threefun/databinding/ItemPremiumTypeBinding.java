/*
 * Binds the item_premium_type layout: a FrameLayout root with a QMUIRoundLinearLayout, a
 * QMUISpanTouchFixTextView, two TextViews and a QMUIFontFitTextView. Both inflate overloads end in
 * bind, which looks up the five children in declaration order and only constructs the binding when
 * all exist. Any missing child ends bind with a NullPointerException carrying that child's
 * resource name.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPremiumTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout layoutBorder;

  @NonNull
  public final QMUISpanTouchFixTextView tvDiscount;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final QMUIFontFitTextView tvTitle;

  /**
   * Private; bind is the only caller and has checked each argument for null first.
   */
  private ItemPremiumTypeBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout layoutBorder, @NonNull QMUISpanTouchFixTextView tvDiscount,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvPrice,
      @NonNull QMUIFontFitTextView tvTitle) {
    this.rootView = rootView;
    this.layoutBorder = layoutBorder;
    this.tvDiscount = tvDiscount;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_premium_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking up, so breaking out leaves id on the missing view;
    // for example, a missing tvMonthPrice reports that id after layoutBorder and tvDiscount were
    // found.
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

      id = R.id.tvMonthPrice;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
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

      return new ItemPremiumTypeBinding((FrameLayout) rootView, layoutBorder, tvDiscount,
          tvMonthPrice, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
