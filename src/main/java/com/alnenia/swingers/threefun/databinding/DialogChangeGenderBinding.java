/*
 * Inflates or wraps dialog_change_gender and returns typed references to its two QMUIRoundButton
 * actions, its QMUIAlphaImageButton cancel control and its QMUISpanTouchFixTextView message. Both
 * inflate overloads route into bind. bind resolves the four children in a fixed order and builds
 * the binding only when all of them are present; otherwise it throws, naming the first missing id.
 * The root must be a LinearLayout.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChangeGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAction and btnPurchase share the QMUIRoundButton type, so only their ids tell them apart.
   */
  @NonNull
  public final QMUIRoundButton btnAction;

  @NonNull
  public final QMUIAlphaImageButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnPurchase;

  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  private DialogChangeGenderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnAction, @NonNull QMUIAlphaImageButton btnCancel,
      @NonNull QMUIRoundButton btnPurchase, @NonNull QMUISpanTouchFixTextView tvMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.btnPurchase = btnPurchase;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeGenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind gets the LinearLayout root and not
    // the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeGenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is btnAction, btnCancel, btnPurchase, tvMessage. If both btnCancel and
      // tvMessage are missing, the exception names btnCancel.
      id = R.id.btnAction;
      QMUIRoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      QMUIAlphaImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      QMUIRoundButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      QMUISpanTouchFixTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogChangeGenderBinding((LinearLayout) rootView, btnAction, btnCancel,
          btnPurchase, tvMessage);
    }
    // The name is resolved through the root view's own Resources, giving the package:type/entry
    // form of the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
