/*
 * Holds the feed comment input: a send button, the text field and the input row, under a
 * LinearLayout root. The inflate overloads inflate without attaching, attach only on request, and
 * pass the root to bind, which resolves btnSend, etChatContent and layoutInput in that order.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFeedCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSend;

  @NonNull
  public final EditText etChatContent;

  @NonNull
  public final LinearLayout layoutInput;

  private LayoutFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnSend, @NonNull EditText etChatContent,
      @NonNull LinearLayout layoutInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etChatContent = etChatContent;
    this.layoutInput = layoutInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feed_comment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so an absent view leaves id pointing at
    // it; for example, if btnSend is found but etChatContent is not, the exception names
    // etChatContent's id and layoutInput is never searched.
    missingId: {
      id = R.id.btnSend;
      AppCompatImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etChatContent;
      EditText etChatContent = ViewBindings.findChildViewById(rootView, id);
      if (etChatContent == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      return new LayoutFeedCommentBinding((LinearLayout) rootView, btnSend, etChatContent,
          layoutInput);
    }
    // getResourceName turns the int id into its full package:type/entry name, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
