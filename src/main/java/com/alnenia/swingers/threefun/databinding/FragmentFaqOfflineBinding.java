/*
 * Binds the offline FAQ layout: a LinearLayout root holding one LinearLayout child with id
 * htmlContent. Inflation always goes through bind. bind throws a NullPointerException naming the
 * id if that child is missing, and otherwise wraps both views.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFaqOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout htmlContent;

  private FragmentFaqOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout htmlContent) {
    this.rootView = rootView;
    this.htmlContent = htmlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a standalone view the caller must add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqOfflineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is true, so bind receives the layout
    // root. parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_faq_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.htmlContent;
      LinearLayout htmlContent = ViewBindings.findChildViewById(rootView, id);
      if (htmlContent == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout.
      return new FragmentFaqOfflineBinding((LinearLayout) rootView, htmlContent);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
