/*
 * Binds a layout, R.layout.item_create_group_chat_selected_user_list, whose root view is itself
 * the SimpleDraweeExtView avatar, so there are no child views to search for. inflate builds the
 * view and passes it to bind. bind checks for null and then exposes the same object both as the
 * root and as sdvAvatar.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.alnenia.swingers.threefun.R;

public final class ItemCreateGroupChatSelectedUserListBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeExtView rootView;

  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

  private ItemCreateGroupChatSelectedUserListBinding(@NonNull SimpleDraweeExtView rootView,
      @NonNull SimpleDraweeExtView sdvAvatar) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
  }

  @Override
  @NonNull
  public SimpleDraweeExtView getRoot() {
    // This returns the same object as sdvAvatar.
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupChatSelectedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupChatSelectedUserListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The attach happens through addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_create_group_chat_selected_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupChatSelectedUserListBinding bind(@NonNull View rootView) {
    // A null rootView, even with the annotation, fails here with a NullPointerException carrying
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made. The cast throws a ClassCastException if the layout root is any other
    // type.
    SimpleDraweeExtView sdvAvatar = (SimpleDraweeExtView) rootView;

    return new ItemCreateGroupChatSelectedUserListBinding((SimpleDraweeExtView) rootView, sdvAvatar
);
  }
}
