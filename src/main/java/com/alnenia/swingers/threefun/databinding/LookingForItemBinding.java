/*
 * Binds the looking_for_item layout, a LinearLayout row holding a CheckImageView and a title
 * TextView, to typed fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both inflate overloads end in bind, which
 * resolves each child by its ID and builds the holder with final fields.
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

public final class LookingForItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckImageView checkImageBox;

  @NonNull
  public final TextView tvTitle;

  private LookingForItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckImageView checkImageBox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkImageBox = checkImageBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookingForItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookingForItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout parameters. Attaching
    // happens afterwards through addView, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.looking_for_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookingForItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.checkImageBox;
      CheckImageView checkImageBox = ViewBindings.findChildViewById(rootView, id);
      if (checkImageBox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LookingForItemBinding((LinearLayout) rootView, checkImageBox, tvTitle);
    }
    // id still holds the last ID tried, so the message names the first absent child: if
    // checkImageBox was found but tvTitle was not, it reports tvTitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
