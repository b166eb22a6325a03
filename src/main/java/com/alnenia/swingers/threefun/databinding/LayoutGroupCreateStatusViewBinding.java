/*
 * Binds a group-creation status view's icon, loading indicator and title, inflating the layout
 * directly into a required parent. inflate attaches the layout to parent and binds parent, so the
 * returned holder's root is the caller's container. bind finds ivIcon, loadding and tvTitle in
 * order and throws, naming the first one that is absent.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.view.LoadingView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGroupCreateStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LoadingView loadding;

  @NonNull
  public final TextView tvTitle;

  private LayoutGroupCreateStatusViewBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull LoadingView loadding, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.loadding = loadding;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupCreateStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runs even though parent is @NonNull, because the annotation is not checked at run time; a
    // null parent fails here instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, so repeated calls on one parent stack more copies of these views.
    inflater.inflate(R.layout.layout_group_create_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupCreateStatusViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.loadding;
      LoadingView loadding = ViewBindings.findChildViewById(rootView, id);
      if (loadding == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast on rootView, so bind works for any container that holds these three ids.
      return new LayoutGroupCreateStatusViewBinding(rootView, ivIcon, loadding, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
