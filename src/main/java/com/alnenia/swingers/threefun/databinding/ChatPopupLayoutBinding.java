/*
 * Inflates or wraps the chat_popup_layout view tree and holds typed references to its three text
 * buttons and its two divider views. Both inflate overloads end in bind. bind looks up every child
 * by id and calls the private constructor only after all five are found, so a returned binding
 * never holds a missing view. The root view must be a LinearLayout, or the cast in bind fails with
 * a ClassCastException.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatPopupLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it as a LinearLayout, narrowing the plain View type
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final TextView btnUnsend;

  @NonNull
  public final View replyDivider;

  @NonNull
  public final View unsendDivider;

  private ChatPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnReply, @NonNull TextView btnUnsend, @NonNull View replyDivider,
      @NonNull View unsendDivider) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnReply = btnReply;
    this.btnUnsend = btnUnsend;
    this.replyDivider = replyDivider;
    this.unsendDivider = unsendDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. The view is added by hand afterwards, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnReply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnUnsend;
      TextView btnUnsend = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsend == null) {
        break missingId;
      }

      id = R.id.replyDivider;
      View replyDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyDivider == null) {
        break missingId;
      }

      id = R.id.unsendDivider;
      View unsendDivider = ViewBindings.findChildViewById(rootView, id);
      if (unsendDivider == null) {
        break missingId;
      }

      return new ChatPopupLayoutBinding((LinearLayout) rootView, btnCopy, btnReply, btnUnsend,
          replyDivider, unsendDivider);
    }
    // Example: if btnCopy is found but btnReply is not, id still holds R.id.btnReply. The message
    // then names that entry in the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
