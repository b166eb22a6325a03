/*
 * Exposes the views of the item_chat_from_image_msg layout as final fields. The inflate overloads
 * turn the resource into a view tree and pass its root to bind. bind resolves eight required
 * children one after another and throws a NullPointerException naming the first id it cannot find.
 * An instance therefore exists only when every child is present, and nothing is looked up again
 * after construction.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFromImageMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final ProgressSimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHideTime;

  /**
   * tvImageStateText and tvImageTimerText are both mandatory for bind; a layout without either one
   * fails with the missing-view exception, so neither can be dropped from the XML without changing
   * this class.
   */
  @NonNull
  public final TextView tvImageStateText;

  @NonNull
  public final TextView tvImageTimerText;

  @NonNull
  public final TextView tvUserName;

  private ItemChatFromImageMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout messageLayout, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull ProgressSimpleDraweeView sdvImage, @NonNull TextView tvChatTime,
      @NonNull TextView tvHideTime, @NonNull TextView tvImageStateText,
      @NonNull TextView tvImageTimerText, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.sdvAvatar = sdvAvatar;
    this.sdvImage = sdvImage;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvImageStateText = tvImageStateText;
    this.tvImageTimerText = tvImageTimerText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFromImageMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the XML root have nothing to resolve against and are
    // lost; the overload below keeps them by inflating against the given parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFromImageMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // requires. The optional attach happens afterwards through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_from_image_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFromImageMsgBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that the code after the labeled block can name it
    // once a break leaves the block.
    int id;
    missingId: {
      id = R.id.messageLayout;
      RoundFrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.sdvImage;
      ProgressSimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvHideTime;
      TextView tvHideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHideTime == null) {
        break missingId;
      }

      // Order decides which id is reported: if tvImageStateText and tvUserName are both missing,
      // the break fires here and the message names only tvImageStateText.
      id = R.id.tvImageStateText;
      TextView tvImageStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageStateText == null) {
        break missingId;
      }

      id = R.id.tvImageTimerText;
      TextView tvImageTimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTimerText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every local here is known to be non-null; the ConstraintLayout cast is the one remaining
      // check and throws ClassCastException for any other root type.
      return new ItemChatFromImageMsgBinding((ConstraintLayout) rootView, messageLayout, sdvAvatar,
          sdvImage, tvChatTime, tvHideTime, tvImageStateText, tvImageTimerText, tvUserName);
    }
    // The resource name comes back as package:id/entry, so the message reads "Missing required
    // view with ID: " followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
