/*
 * Holds the views of item_user_proifle_private_photo: inflate builds the tree from the layout, and
 * bind resolves btnRequest, sdvBlur, tvMessage and tvPrivateTitle under the root, in that order,
 * and keeps them with the root FrameLayout. Callers reach the widgets through the public final
 * fields and the root through getRoot.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserProiflePrivatePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRequest;

  @NonNull
  public final SimpleDraweeView sdvBlur;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrivateTitle;

  private ItemUserProiflePrivatePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnRequest, @NonNull SimpleDraweeView sdvBlur,
      @NonNull TextView tvMessage, @NonNull TextView tvPrivateTitle) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.sdvBlur = sdvBlur;
    this.tvMessage = tvMessage;
    this.tvPrivateTitle = tvPrivateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProiflePrivatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProiflePrivatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent's layout parameters on the new root without attaching it; the
    // attach, if asked for, happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.item_user_proifle_private_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProiflePrivatePhotoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup returns null and breaks
    // out of the block the message below names that exact view; for example, a layout lacking
    // tvMessage gives an error ending in tvMessage's resource name, after btnRequest and sdvBlur
    // were already found.
    int id;
    missingId: {
      id = R.id.btnRequest;
      QMUIRoundButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.sdvBlur;
      SimpleDraweeView sdvBlur = ViewBindings.findChildViewById(rootView, id);
      if (sdvBlur == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPrivateTitle;
      TextView tvPrivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateTitle == null) {
        break missingId;
      }

      return new ItemUserProiflePrivatePhotoBinding((FrameLayout) rootView, btnRequest, sdvBlur,
          tvMessage, tvPrivateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
