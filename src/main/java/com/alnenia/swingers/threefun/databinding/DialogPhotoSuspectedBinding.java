/*
 * Inflates or wraps dialog_photo_suspected and returns typed references to its cancel
 * QMUIAlphaImageButton, its btnTake QMUIRoundButton, its QMUISpanTouchFixTextView message and a
 * plain TextView title. Either inflate overload calls bind. bind resolves the four children in a
 * fixed order and constructs the binding only when all exist; otherwise it throws for the first
 * missing id. The root must be a LinearLayout.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPhotoSuspectedBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnTake;

  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  /**
   * A plain TextView, unlike tvMessage, which uses the QMUI span-touch variant.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogPhotoSuspectedBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaImageButton btnCancel, @NonNull QMUIRoundButton btnTake,
      @NonNull QMUISpanTouchFixTextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTake = btnTake;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSuspectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSuspectedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own LinearLayout. The manual
    // addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_suspected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSuspectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order is btnCancel, btnTake, tvMessage, tvTitle. Example: with only tvTitle missing, the
      // three earlier lookups succeed and id ends at R.id.tvTitle.
      id = R.id.btnCancel;
      QMUIAlphaImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnTake;
      QMUIRoundButton btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      QMUISpanTouchFixTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPhotoSuspectedBinding((LinearLayout) rootView, btnCancel, btnTake, tvMessage,
          tvTitle);
    }
    // The name comes from the root's Resources in package:type/entry form and is appended to a
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
