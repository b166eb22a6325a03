/*
 * Wraps the about-me profile section layout, whose root is a RelativeLayout, and exposes its three
 * required children as typed final fields. A binding comes either from one of the two inflate
 * methods, which both end in bind, or from calling bind on a view already inflated from this
 * layout. bind looks up each child in a fixed order and throws on the first one it cannot find, so
 * a returned binding never holds a null view.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserProfileContentAboutmeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvTitleAboutMe;

  @NonNull
  public final ImageView tvTitleIcon;

  /**
   * Private, so every instance comes from bind after all three views have been found.
   */
  private LayoutUserProfileContentAboutmeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAboutMe, @NonNull TextView tvTitleAboutMe, @NonNull ImageView tvTitleIcon) {
    this.rootView = rootView;
    this.tvAboutMe = tvAboutMe;
    this.tvTitleAboutMe = tvTitleAboutMe;
    this.tvTitleIcon = tvTitleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileContentAboutmeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it names the view that failed.
      // For example, if tvAboutMe is found but tvTitleAboutMe is not, the block exits with id
      // equal to R.id.tvTitleAboutMe.
      id = R.id.tvAboutMe;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tvTitleAboutMe;
      TextView tvTitleAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAboutMe == null) {
        break missingId;
      }

      id = R.id.tvTitleIcon;
      ImageView tvTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutUserProfileContentAboutmeBinding((RelativeLayout) rootView, tvAboutMe,
          tvTitleAboutMe, tvTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserProfileContentAboutmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileContentAboutmeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_profile_content_aboutme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
