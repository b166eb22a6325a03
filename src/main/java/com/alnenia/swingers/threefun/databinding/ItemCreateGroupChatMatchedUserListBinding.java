/*
 * Binds one row of the matched-user list from R.layout.item_create_group_chat_matched_user_list.
 * It exposes the ConstraintLayout root and six children: a CheckImageView selection toggle, a
 * SimpleDraweeExtView avatar, three text views and a plain divider View. inflate builds the tree
 * and always ends in bind, and bind can be called on its own for an existing tree. All children
 * are resolved in one ordered pass. If one is missing, no binding is made and the exception names
 * it.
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
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView;

public final class ItemCreateGroupChatMatchedUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckImageView btnSelected;

  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

  @NonNull
  public final TextView tvStickyLetter;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * This field is typed as plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has returned a view.
   */
  private ItemCreateGroupChatMatchedUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckImageView btnSelected, @NonNull SimpleDraweeExtView sdvAvatar,
      @NonNull TextView tvStickyLetter, @NonNull TextView tvUserInfo, @NonNull TextView tvUserName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSelected = btnSelected;
    this.sdvAvatar = sdvAvatar;
    this.tvStickyLetter = tvStickyLetter;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupChatMatchedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupChatMatchedUserListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. The parent is passed only for layout parameters,
    // and addView below attaches the row when asked.
    View root = inflater.inflate(R.layout.item_create_group_chat_matched_user_list, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupChatMatchedUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if sdvAvatar and viewDivider are both absent, only sdvAvatar is reported.
    missingId: {
      id = R.id.btnSelected;
      CheckImageView btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeExtView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvStickyLetter;
      TextView tvStickyLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvStickyLetter == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found. A root of
      // another type fails here with a ClassCastException.
      return new ItemCreateGroupChatMatchedUserListBinding((ConstraintLayout) rootView, btnSelected,
          sdvAvatar, tvStickyLetter, tvUserInfo, tvUserName, viewDivider);
    }
    // This line is reached only through a break. It turns the id into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
