/*
 * Binds the dialog_video_call_permission layout, a LinearLayout holding a round action button and
 * an ImageView used as btnClose. inflate builds and forwards the tree to bind, which requires both
 * views to be present and returns an immutable holder whose getRoot is the view to display.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

public final class DialogVideoCallPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAction;

  @NonNull
  public final ImageView btnClose;

  private DialogVideoCallPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnAction, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the value returned by the inflater is always this
    // layout's root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_call_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCallPermissionBinding bind(@NonNull View rootView) {
    int id;
    // btnAction is looked up first, so if both views are absent the message names btnAction.
    missingId: {
      id = R.id.btnAction;
      QMUIRoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogVideoCallPermissionBinding((LinearLayout) rootView, btnAction, btnClose);
    }
    // Converts id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
