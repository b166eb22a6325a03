/*
 * Wraps the layout_single_chat_menu_header layout, whose only exposed view is its LinearLayout
 * root. No child needs resolving, so bind reduces to a null check and a cast. Both inflate
 * overloads go through bind.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSingleChatMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSingleChatMenuHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleChatMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleChatMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent contributes only layout params. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_single_chat_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleChatMenuHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, since there is no child lookup here to fail. This check
    // is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSingleChatMenuHeaderBinding((LinearLayout) rootView);
  }
}
