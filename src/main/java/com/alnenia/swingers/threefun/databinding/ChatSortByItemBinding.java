/*
 * Inflates or wraps the chat_sort_by_item layout and exposes its CheckImageView and its TextView
 * as typed fields. Both inflate overloads lead into bind. bind looks up the two children in a
 * fixed order and throws for the first one that is absent, so a returned binding always holds
 * both.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatSortByItemBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckImageView checkImageSortBy;

  @NonNull
  public final TextView tvChatSortBy;

  private ChatSortByItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckImageView checkImageSortBy, @NonNull TextView tvChatSortBy) {
    this.rootView = rootView;
    this.checkImageSortBy = checkImageSortBy;
    this.tvChatSortBy = tvChatSortBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSortByItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSortByItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the item's own LinearLayout, which bind
    // casts. A true attach flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_sort_by_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSortByItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // checkImageSortBy is checked first, so when both children are missing the exception names
      // checkImageSortBy.
      id = R.id.checkImageSortBy;
      CheckImageView checkImageSortBy = ViewBindings.findChildViewById(rootView, id);
      if (checkImageSortBy == null) {
        break missingId;
      }

      id = R.id.tvChatSortBy;
      TextView tvChatSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSortBy == null) {
        break missingId;
      }

      return new ChatSortByItemBinding((LinearLayout) rootView, checkImageSortBy, tvChatSortBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
