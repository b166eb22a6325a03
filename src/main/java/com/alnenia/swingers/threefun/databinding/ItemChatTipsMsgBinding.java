/*
 * Binds the tips row from R.layout.item_chat_tips_msg, whose root is a LinearLayout holding a time
 * label and a QMUISpanTouchFixTextView message. inflate builds the tree and passes it to bind, and
 * bind can also wrap a tree that was inflated earlier. Both children are looked up once. A missing
 * one raises an exception naming it, so a returned binding always has both fields set.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

public final class ItemChatTipsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  private ItemChatTipsMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChatTime,
      @NonNull QMUISpanTouchFixTextView tvMessage) {
    this.rootView = rootView;
    this.tvChatTime = tvChatTime;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTipsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater itself is always told not
   * to attach, and addView does it instead.
   */
  @NonNull
  public static ItemChatTipsMsgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_tips_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTipsMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tvChatTime is checked first, so if both views are absent, the message names tvChatTime.
    missingId: {
      id = R.id.tvChatTime;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      QMUISpanTouchFixTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. Another root type throws a
      // ClassCastException here even though both children were found.
      return new ItemChatTipsMsgBinding((LinearLayout) rootView, tvChatTime, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
