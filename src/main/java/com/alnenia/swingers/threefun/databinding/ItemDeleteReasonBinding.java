/*
 * Binds the reason row from R.layout.item_delete_reason, a RelativeLayout root holding a
 * CheckImageView selector and a title text view. inflate builds the tree and always ends in bind,
 * and bind can also wrap an existing tree. Both children are looked up once, in a fixed order. A
 * missing child stops binding with an exception naming it, so a returned instance always has both
 * fields set.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView;

public final class ItemDeleteReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind after both lookups succeed.
   */
  private ItemDeleteReasonBinding(@NonNull RelativeLayout rootView, @NonNull CheckImageView ivSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only lends layout parameters, and
    // addView below attaches the row when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_delete_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ivSelect is looked up first, so if neither view exists, ivSelect is the one named in the
    // exception.
    missingId: {
      id = R.id.ivSelect;
      CheckImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root. Another root type throws a ClassCastException
      // after both lookups have passed.
      return new ItemDeleteReasonBinding((RelativeLayout) rootView, ivSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
