/*
 * Binds the empty-feed status views (action and skip buttons, icon, status row and title) for a
 * layout inflated directly into a caller's parent. inflate attaches the layout to parent and binds
 * parent, so getRoot returns that parent. The views are then searched among all of the parent's
 * children, not only the newly added ones.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFeedEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRoundButton btnAction;

  @NonNull
  public final QMUIRoundButton btnSkip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutFeedEmptyBinding(@NonNull View rootView, @NonNull QMUIRoundButton btnAction,
      @NonNull QMUIRoundButton btnSkip, @NonNull ImageView ivIcon,
      @NonNull LinearLayout statusLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnSkip = btnSkip;
    this.ivIcon = ivIcon;
    this.statusLayout = statusLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because this inflate attaches into parent, calling it twice on the same parent adds a second
    // copy of the views; lookups return the first match in child order, which can be the earlier
    // copy.
    inflater.inflate(R.layout.layout_feed_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFeedEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btnAction, btnSkip, ivIcon, statusLayout, tvTitle; the first one missing stops
      // the rest.
      id = R.id.btnAction;
      QMUIRoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      QMUIRoundButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so bind accepts any container holding
      // these ids, such as the parent passed to inflate.
      return new LayoutFeedEmptyBinding(rootView, btnAction, btnSkip, ivIcon, statusLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
