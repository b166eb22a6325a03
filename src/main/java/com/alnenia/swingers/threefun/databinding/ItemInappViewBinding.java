/*
 * Binds the item_inapp_view layout: a FrameLayout root with a QMUIRoundLinearLayout, two TextViews
 * and a QMUIFontFitTextView. Both inflate overloads funnel into bind, which resolves the four
 * children by id before constructing the binding. An instance therefore exists only once every
 * field has been found.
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
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInappViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout layoutBorder;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final QMUIFontFitTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected null children.
   */
  private ItemInappViewBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout layoutBorder, @NonNull TextView tvOnePrice,
      @NonNull TextView tvPrice, @NonNull QMUIFontFitTextView tvTitle) {
    this.rootView = rootView;
    this.layoutBorder = layoutBorder;
    this.tvOnePrice = tvOnePrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInappViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInappViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params; attachToParent true
    // requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.item_inapp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInappViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before it runs, so a break carries the id that was not found into the
    // message below.
    missingId: {
      id = R.id.layoutBorder;
      QMUIRoundLinearLayout layoutBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorder == null) {
        break missingId;
      }

      id = R.id.tvOnePrice;
      TextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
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

      return new ItemInappViewBinding((FrameLayout) rootView, layoutBorder, tvOnePrice, tvPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
