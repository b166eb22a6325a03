/*
 * Binds the dialog_scan_qr_code layout, whose root is a LinearLayout holding a cancel image
 * button, two round buttons, an image view for the QR code and a message text view. inflate builds
 * the tree and forwards its root to bind; bind resolves all five children by id in a fixed order
 * and fails on the first absent one, so a returned instance always has every field set.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

public final class DialogScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnScanQrCode;

  @NonNull
  public final QMUIRoundButton btnShare;

  @NonNull
  public final SimpleDraweeView sdvQrCode;

  @NonNull
  public final TextView tvMessage;

  private DialogScanQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaImageButton btnCancel, @NonNull QMUIRoundButton btnScanQrCode,
      @NonNull QMUIRoundButton btnShare, @NonNull SimpleDraweeView sdvQrCode,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnScanQrCode = btnScanQrCode;
    this.btnShare = btnShare;
    this.sdvQrCode = sdvQrCode;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root; adding it to parent
    // afterwards keeps that root as the value handed to bind.
    View root = inflater.inflate(R.layout.dialog_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnCancel, btnScanQrCode, btnShare, sdvQrCode, tvMessage; if btnShare is absent,
    // id still names btnShare when the block exits, and the later views are never searched.
    missingId: {
      id = R.id.btnCancel;
      QMUIAlphaImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnScanQrCode;
      QMUIRoundButton btnScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQrCode == null) {
        break missingId;
      }

      id = R.id.btnShare;
      QMUIRoundButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.sdvQrCode;
      SimpleDraweeView sdvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (sdvQrCode == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The bound view must itself be the LinearLayout root; any other view type fails this cast.
      return new DialogScanQrCodeBinding((LinearLayout) rootView, btnCancel, btnScanQrCode,
          btnShare, sdvQrCode, tvMessage);
    }
    // Turns the numeric id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
