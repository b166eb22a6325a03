/*
 * Holds typed references to the views of item_chat_list_search: an avatar, a user name, message
 * text and a time. inflate creates the layout, adds it to a parent if asked, and passes the root
 * to bind. bind finds the four child views by id and builds the binding through the private
 * constructor.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatListSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SimpleDraweeExtView rather than SimpleDraweeView, so the view under this id must be
   * of that class or the cast in bind throws.
   */
  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind creates instances.
   */
  private ItemChatListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeExtView sdvAvatar, @NonNull TextView tvMessage, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is left to the next lines, so the
    // item root is returned.
    View root = inflater.inflate(R.layout.item_chat_list_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null lookup breaks out with id holding the missing view's id.
    missingId: {
      id = R.id.sdvAvatar;
      SimpleDraweeExtView sdvAvatar = (SimpleDraweeExtView) ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached with all four views found; rootView must be a ConstraintLayout.
      return new ItemChatListSearchBinding((ConstraintLayout) rootView, sdvAvatar, tvMessage,
          tvTime, tvUserName);
    }
    // A layout without tvTime, for example, yields a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
