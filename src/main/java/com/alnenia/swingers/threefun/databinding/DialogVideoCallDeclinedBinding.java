/*
 * Collects the views of the dialog_video_call_declined layout: a LinearLayout root, a round ignore
 * button, an avatar view of type SimpleDraweeExtView and a message text view. inflate creates the
 * tree and calls bind; bind finds each child by id and either returns a holder with all three set
 * or throws, so the fields are never null.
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

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

public final class DialogVideoCallDeclinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnIgnore;

  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

  @NonNull
  public final TextView tvMessage;

  private DialogVideoCallDeclinedBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnIgnore, @NonNull SimpleDraweeExtView sdvAvatar,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.sdvAvatar = sdvAvatar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCallDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCallDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding to parent afterwards makes root this layout's root in both
    // cases, which is what bind casts and searches.
    View root = inflater.inflate(R.layout.dialog_video_call_declined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCallDeclinedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when btnIgnore is found but sdvAvatar is not, the
    // break leaves id at sdvAvatar and the message names it.
    missingId: {
      id = R.id.btnIgnore;
      QMUIRoundButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeExtView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout.
      return new DialogVideoCallDeclinedBinding((LinearLayout) rootView, btnIgnore, sdvAvatar,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
