/*
 * Holds typed references to the views of item_chat_from_voice_msg, a chat row whose content is a
 * VoiceMsgView instead of a message text view. The inflate overloads inflate the layout, attach it
 * on request and call bind. bind finds the six child views by id in order and passes them to the
 * private constructor. bind fails on the first missing view, so a layout edit that drops or
 * renames one of these ids throws from every call to bind at runtime.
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
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.widget.VoiceMsgView;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatFromVoiceMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Found last in bind, so it is reported as missing only when the five other views are present.
   */
  @NonNull
  public final VoiceMsgView voiceMsgView;

  /**
   * Called only by bind, with all six views already checked to be non-null.
   */
  private ItemChatFromVoiceMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout messageLayout, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvChatTime, @NonNull TextView tvHideTime, @NonNull TextView tvUserName,
      @NonNull VoiceMsgView voiceMsgView) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.sdvAvatar = sdvAvatar;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvUserName = tvUserName;
    this.voiceMsgView = voiceMsgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFromVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), for callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFromVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, so bind searches this item's own
    // tree.
    View root = inflater.inflate(R.layout.item_chat_from_voice_msg, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFromVoiceMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out here with id set to the failing id; success returns from inside
    // the block.
    missingId: {
      id = R.id.messageLayout;
      RoundFrameLayout messageLayout = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvHideTime;
      TextView tvHideTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHideTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.voiceMsgView;
      // Cast to VoiceMsgView; a view of any other type under this id makes it throw
      // ClassCastException.
      VoiceMsgView voiceMsgView = (VoiceMsgView) ViewBindings.findChildViewById(rootView, id);
      if (voiceMsgView == null) {
        break missingId;
      }

      return new ItemChatFromVoiceMsgBinding((ConstraintLayout) rootView, messageLayout, sdvAvatar,
          tvChatTime, tvHideTime, tvUserName, voiceMsgView);
    }
    // The resource name of the missing id, for example one ending in id/voiceMsgView, makes the
    // thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
