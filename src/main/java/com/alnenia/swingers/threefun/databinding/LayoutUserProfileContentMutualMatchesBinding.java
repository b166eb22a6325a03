/*
 * Wraps the mutual-matches profile section layout and exposes its tip button, list and title as
 * typed fields. The inflate overloads inflate the layout and pass the result to bind. bind checks
 * each required child and fails fast with the resource name of the first one missing. getRoot
 * hands back the RelativeLayout root to be placed in the view tree.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserProfileContentMutualMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnMutualTip;

  @NonNull
  public final RecyclerView rvMutualFriends;

  @NonNull
  public final TextView tvTitle;

  private LayoutUserProfileContentMutualMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIAlphaImageButton btnMutualTip, @NonNull RecyclerView rvMutualFriends,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMutualTip = btnMutualTip;
    this.rvMutualFriends = rvMutualFriends;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileContentMutualMatchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order button, list, title. If the button and the title are both absent,
      // only the button's id is reported, because the first break ends the search.
      id = R.id.btnMutualTip;
      QMUIAlphaImageButton btnMutualTip = ViewBindings.findChildViewById(rootView, id);
      if (btnMutualTip == null) {
        break missingId;
      }

      id = R.id.rvMutualFriends;
      RecyclerView rvMutualFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvMutualFriends == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutUserProfileContentMutualMatchesBinding((RelativeLayout) rootView,
          btnMutualTip, rvMutualFriends, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the missing id, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserProfileContentMutualMatchesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileContentMutualMatchesBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_user_profile_content_mutual_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
