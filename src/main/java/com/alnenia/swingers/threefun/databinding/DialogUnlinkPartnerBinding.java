/*
 * Binds the dialog_unlink_partner layout into a holder exposing its LinearLayout root, a cancel
 * image button, an unlink round button and a message text view. The static inflate overloads
 * create the tree and delegate to bind, which resolves the children by id, so every path to an
 * instance goes through the same checks.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

public final class DialogUnlinkPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnUnlink;

  @NonNull
  public final TextView tvMessage;

  private DialogUnlinkPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaImageButton btnCancel, @NonNull QMUIRoundButton btnUnlink,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUnlink = btnUnlink;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlinkPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree whose root layout params are not applied, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlinkPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; otherwise
    // bind would search and cast the parent.
    View root = inflater.inflate(R.layout.dialog_unlink_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlinkPartnerBinding bind(@NonNull View rootView) {
    int id;
    // Order is btnCancel, btnUnlink, tvMessage; the first null ends the search and leaves id
    // pointing at that view.
    missingId: {
      id = R.id.btnCancel;
      QMUIAlphaImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUnlink;
      QMUIRoundButton btnUnlink = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlink == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogUnlinkPartnerBinding((LinearLayout) rootView, btnCancel, btnUnlink,
          tvMessage);
    }
    // A missing view surfaces as a NullPointerException naming the resource entry of id, never as
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
