/*
 * Gives typed access to the fifteen views of layout_message_input: six QMUIAlphaImageButtons, an
 * EditText, a FrameLayout, a RecyclerView, a rounded ConstraintLayout, a second ConstraintLayout,
 * an image view and three TextViews. Unlike bindings that own their root, this one has no inflate
 * without a parent. The layout is inflated straight into the caller's ViewGroup, and that parent
 * becomes the binding's root. bind then searches the given root for every id in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.QMUIRoundConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageInputBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, because it is whatever view bind received;
   * after inflate that is the caller's parent, so no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIAlphaImageButton btnCameraRoll;

  @NonNull
  public final QMUIAlphaImageButton btnGif;

  @NonNull
  public final QMUIAlphaImageButton btnSend;

  @NonNull
  public final QMUIAlphaImageButton btnTakePhoto;

  @NonNull
  public final QMUIAlphaImageButton btnTakeVoice;

  @NonNull
  public final EditText etChatContent;

  @NonNull
  public final FrameLayout flGifContainer;

  /**
   * QMUIRoundConstraintLayout comes from this app's view.chat package, not from the QMUI library
   * imported beside it.
   */
  @NonNull
  public final QMUIRoundConstraintLayout layoutInput;

  @NonNull
  public final RecyclerView recyclerGif;

  @NonNull
  public final QMUIAlphaImageButton replyCancelBtn;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final SimpleDraweeExtView replyImage;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  private LayoutMessageInputBinding(@NonNull View rootView,
      @NonNull QMUIAlphaImageButton btnCameraRoll, @NonNull QMUIAlphaImageButton btnGif,
      @NonNull QMUIAlphaImageButton btnSend, @NonNull QMUIAlphaImageButton btnTakePhoto,
      @NonNull QMUIAlphaImageButton btnTakeVoice, @NonNull EditText etChatContent,
      @NonNull FrameLayout flGifContainer, @NonNull QMUIRoundConstraintLayout layoutInput,
      @NonNull RecyclerView recyclerGif, @NonNull QMUIAlphaImageButton replyCancelBtn,
      @NonNull ConstraintLayout replyContainer, @NonNull SimpleDraweeExtView replyImage,
      @NonNull TextView tvDataEmpty, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyName) {
    this.rootView = rootView;
    this.btnCameraRoll = btnCameraRoll;
    this.btnGif = btnGif;
    this.btnSend = btnSend;
    this.btnTakePhoto = btnTakePhoto;
    this.btnTakeVoice = btnTakeVoice;
    this.etChatContent = etChatContent;
    this.flGifContainer = flGifContainer;
    this.layoutInput = layoutInput;
    this.recyclerGif = recyclerGif;
    this.replyCancelBtn = replyCancelBtn;
    this.replyContainer = replyContainer;
    this.replyImage = replyImage;
    this.tvDataEmpty = tvDataEmpty;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here. Because it always attaches into parent, a caller cannot obtain
   * this layout detached.
   */
  @NonNull
  public static LayoutMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // at once with the message "parent" rather than deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent. Its
    // return value is not used because the binding is rooted at parent.
    inflater.inflate(R.layout.layout_message_input, parent);
    // bind searches everything under parent, not only the views just inflated, so each id is
    // resolved against all that parent holds.
    return bind(parent);
  }

  @NonNull
  public static LayoutMessageInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The views are looked up in this order and the block is left at the first miss, so later ids
    // are never queried once one fails.
    missingId: {
      id = R.id.btnCameraRoll;
      QMUIAlphaImageButton btnCameraRoll = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraRoll == null) {
        break missingId;
      }

      id = R.id.btnGif;
      QMUIAlphaImageButton btnGif = ViewBindings.findChildViewById(rootView, id);
      if (btnGif == null) {
        break missingId;
      }

      id = R.id.btnSend;
      QMUIAlphaImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      QMUIAlphaImageButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnTakeVoice;
      QMUIAlphaImageButton btnTakeVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeVoice == null) {
        break missingId;
      }

      id = R.id.etChatContent;
      EditText etChatContent = ViewBindings.findChildViewById(rootView, id);
      if (etChatContent == null) {
        break missingId;
      }

      id = R.id.flGifContainer;
      FrameLayout flGifContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGifContainer == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      QMUIRoundConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.recyclerGif;
      RecyclerView recyclerGif = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGif == null) {
        break missingId;
      }

      id = R.id.replyCancelBtn;
      QMUIAlphaImageButton replyCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyCancelBtn == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      ConstraintLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.replyImage;
      SimpleDraweeExtView replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.tvDataEmpty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      // No cast is applied, so any View passed to bind is accepted as root as long as all fifteen
      // children are found under it.
      return new LayoutMessageInputBinding(rootView, btnCameraRoll, btnGif, btnSend, btnTakePhoto,
          btnTakeVoice, etChatContent, flGifContainer, layoutInput, recyclerGif, replyCancelBtn,
          replyContainer, replyImage, tvDataEmpty, tvReplyContent, tvReplyName);
    }
    // If btnGif and replyImage were both missing, only btnGif would be named, because its lookup
    // comes first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
