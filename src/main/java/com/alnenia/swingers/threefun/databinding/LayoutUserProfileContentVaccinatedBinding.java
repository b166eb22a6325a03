/*
 * Wraps a small profile section layout with a LinearLayout root and a single required text view.
 * The inflate overloads inflate the layout and defer to bind, which either returns the binding or
 * throws naming the missing view.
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

public final class LayoutUserProfileContentVaccinatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleAboutMe;

  private LayoutUserProfileContentVaccinatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleAboutMe) {
    this.rootView = rootView;
    this.tvTitleAboutMe = tvTitleAboutMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileContentVaccinatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // With a single lookup, id is assigned only on the failure path. That is the only path that
    // reads it, so Java's definite-assignment rule is still met.
    missingId: {
      TextView tvTitleAboutMe = ViewBindings.findChildViewById(rootView, R.id.tvTitleAboutMe);
      if (tvTitleAboutMe == null) {
        id = R.id.tvTitleAboutMe;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the text
      // view is present.
      return new LayoutUserProfileContentVaccinatedBinding((LinearLayout) rootView, tvTitleAboutMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserProfileContentVaccinatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileContentVaccinatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_profile_content_vaccinated, parent, false);
    // parent must be non-null here. It was already handed to the inflater only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
