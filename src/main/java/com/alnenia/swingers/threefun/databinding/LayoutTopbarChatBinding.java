/*
 * Gives the layout_topbar_chat layout, whose root is a LinearLayout, typed access to its
 * SimpleDraweeExtView and its name text view. inflate produces the tree and hands it to bind. bind
 * looks up the avatar first and then the name, and throws naming whichever one is missing first.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTopbarChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeExtView sdvTopbarAvatar;

  @NonNull
  public final TextView tvTopbarName;

  private LayoutTopbarChatBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeExtView sdvTopbarAvatar, @NonNull TextView tvTopbarName) {
    this.rootView = rootView;
    this.sdvTopbarAvatar = sdvTopbarAvatar;
    this.tvTopbarName = tvTopbarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. attachToParent decides whether addView runs,
    // and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_topbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopbarChatBinding bind(@NonNull View rootView) {
    int id;
    // A break from either check skips the constructor and leaves id on the lookup that failed, for
    // the message below. For example, a missing tvTopbarName produces its full resource name.
    missingId: {
      id = R.id.sdvTopbarAvatar;
      SimpleDraweeExtView sdvTopbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvTopbarAvatar == null) {
        break missingId;
      }

      id = R.id.tvTopbarName;
      TextView tvTopbarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopbarName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutTopbarChatBinding((LinearLayout) rootView, sdvTopbarAvatar, tvTopbarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
