/*
 * Wraps the item_chat_send_profile_msg layout: inflate creates the tree, bind finds thirteen
 * required descendants by id, and the private constructor stores them with the ConstraintLayout
 * root. Besides the views the other send-row bindings hold, it adds a second ImageView, a
 * SimpleDraweeExtView and two more TextViews. bind runs its lookups in alphabetical order of the
 * ids and throws on the first absent one, so a returned binding never has a null field. Nothing is
 * cached; each bind call searches the tree again and builds a new object.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.RoundFrameLayout;

public final class ItemChatSendProfileMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVipBeenSeen;

  @NonNull
  public final ImageView ivProfileArrow;

  @NonNull
  public final ImageView ivSendFail;

  @NonNull
  public final FrameLayout layoutSendStatus;

  @NonNull
  public final RoundFrameLayout messageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleDraweeExtView sdvProfileAvatar;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvProfileInfo;

  @NonNull
  public final TextView tvProfileUserName;

  @NonNull
  public final TextView tvReadReceiptStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, so a view added to the layout needs a field, a parameter here and a
   * lookup in bind, with the arguments kept in the same position.
   */
  private ItemChatSendProfileMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVipBeenSeen, @NonNull ImageView ivProfileArrow,
      @NonNull ImageView ivSendFail, @NonNull FrameLayout layoutSendStatus,
      @NonNull RoundFrameLayout messageLayout, @NonNull ProgressBar progressBar,
      @NonNull SimpleDraweeExtView sdvProfileAvatar, @NonNull TextView tvChatTime,
      @NonNull TextView tvHideTime, @NonNull TextView tvProfileInfo,
      @NonNull TextView tvProfileUserName, @NonNull TextView tvReadReceiptStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnVipBeenSeen = btnVipBeenSeen;
    this.ivProfileArrow = ivProfileArrow;
    this.ivSendFail = ivSendFail;
    this.layoutSendStatus = layoutSendStatus;
    this.messageLayout = messageLayout;
    this.progressBar = progressBar;
    this.sdvProfileAvatar = sdvProfileAvatar;
    this.tvChatTime = tvChatTime;
    this.tvHideTime = tvHideTime;
    this.tvProfileInfo = tvProfileInfo;
    this.tvProfileUserName = tvProfileUserName;
    this.tvReadReceiptStatus = tvReadReceiptStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the same root on every call; the binding never detaches or re-parents it.
    return rootView;
  }

  @NonNull
  public static ItemChatSendProfileMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendProfileMsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below keeps the result the root view even
    // when attaching, because inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.item_chat_send_profile_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, for example a reused list row; every call repeats
   * all thirteen lookups and returns a new binding.
   */
  @NonNull
  public static ItemChatSendProfileMsgBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.btnVipBeenSeen;
      TextView btnVipBeenSeen = ViewBindings.findChildViewById(rootView, id);
      if (btnVipBeenSeen == null) {
        break missingId;
      }

      // Lookups follow alphabetical order of the ids, which decides which one is reported: if both
      // sdvProfileAvatar and tvUserName were absent, only sdvProfileAvatar would be named.
      id = R.id.ivProfileArrow;
      ImageView ivProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileArrow == null) {
        break missingId;
      }

      id = R.id.ivSendFail;
      ImageView ivSendFail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFail == null) {
        break missingId;
      }

      id = R.id.layoutSendStatus;
      FrameLayout layoutSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendStatus == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      RoundFrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sdvProfileAvatar;
      // The generic result is checked against SimpleDraweeExtView at this assignment, so a view of
      // another class under this id throws ClassCastException rather than reaching the null test.
      SimpleDraweeExtView sdvProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvProfileAvatar == null) {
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

      id = R.id.tvProfileInfo;
      TextView tvProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInfo == null) {
        break missingId;
      }

      id = R.id.tvProfileUserName;
      TextView tvProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUserName == null) {
        break missingId;
      }

      id = R.id.tvReadReceiptStatus;
      TextView tvReadReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadReceiptStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemChatSendProfileMsgBinding((ConstraintLayout) rootView, btnVipBeenSeen,
          ivProfileArrow, ivSendFail, layoutSendStatus, messageLayout, progressBar, sdvProfileAvatar,
          tvChatTime, tvHideTime, tvProfileInfo, tvProfileUserName, tvReadReceiptStatus, tvUserName);
    }
    // getResourceName gives the package-qualified name, so a missing ivProfileArrow yields a
    // message ending in id/ivProfileArrow once the lookup of btnVipBeenSeen before it has passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
