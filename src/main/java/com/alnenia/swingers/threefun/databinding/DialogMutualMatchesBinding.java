/*
 * Inflates or wraps dialog_mutual_matches and exposes a close ImageView and a QMUIFrameLayout
 * container under a LinearLayout root. Both inflate overloads end in bind. bind finds both
 * children in order and throws for the first one missing, so the returned binding always holds
 * both views.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMutualMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as a QMUIFrameLayout, so it can hold child views that callers add.
   */
  @NonNull
  public final QMUIFrameLayout dialogContainer;

  private DialogMutualMatchesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull QMUIFrameLayout dialogContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMutualMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMutualMatchesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adds the view to parent only on request, keeping root as the LinearLayout that bind casts. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mutual_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMutualMatchesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // btnClose is checked first, so if both children are absent, the message names btnClose.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      QMUIFrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      return new DialogMutualMatchesBinding((LinearLayout) rootView, btnClose, dialogContainer);
    }
    // The message carries the full resource name of whichever id broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
