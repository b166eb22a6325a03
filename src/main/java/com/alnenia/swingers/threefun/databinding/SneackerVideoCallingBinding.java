/*
 * Binds the sneacker_video_calling layout, whose root is a ConstraintLayout, to an object that
 * exposes two image buttons, an avatar view and two text views. inflate creates the tree and
 * passes it to bind. bind finds the five children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding never has a null
 * field.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.alnenia.swingers.threefun.R;

/**
 * Each instance refers to the views of the one tree it was bound to.
 */
public final class SneackerVideoCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnConnect;

  @NonNull
  public final QMUIAlphaImageButton btnHangUp;

  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * This constructor is private, so instances come only from bind, after every view has been
   * found.
   */
  private SneackerVideoCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton btnConnect, @NonNull QMUIAlphaImageButton btnHangUp,
      @NonNull SimpleDraweeExtView sdvAvatar, @NonNull TextView tvDesc,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnHangUp = btnHangUp;
    this.sdvAvatar = sdvAvatar;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SneackerVideoCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SneackerVideoCallingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that LayoutParams are built for it, but does not attach here, so
    // the result is the layout root. Attaching happens on the next lines, and if attachToParent is
    // true then parent must not be null.
    View root = inflater.inflate(R.layout.sneacker_video_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnConnect, btnHangUp, sdvAvatar, tvDesc and tvUserName in that order, and gives up
   * at the first one that is missing.
   */
  @NonNull
  public static SneackerVideoCallingBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID outside the labelled block so the error message can name it after a
    // break.
    int id;
    missingId: {
      id = R.id.btnConnect;
      QMUIAlphaImageButton btnConnect = (QMUIAlphaImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnHangUp;
      QMUIAlphaImageButton btnHangUp = (QMUIAlphaImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeExtView sdvAvatar = (SimpleDraweeExtView) ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new SneackerVideoCallingBinding((ConstraintLayout) rootView, btnConnect, btnHangUp,
          sdvAvatar, tvDesc, tvUserName);
    }
    // For example, if sdvAvatar is the first missing view, id still equals R.id.sdvAvatar here,
    // and the message ends with its resource name in package:id/sdvAvatar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
