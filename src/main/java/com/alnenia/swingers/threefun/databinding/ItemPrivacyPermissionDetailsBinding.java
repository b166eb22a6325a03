/*
 * Binds the privacy-permission detail layout to typed final fields: one SwitchCompat and five text
 * views, one of them a QMUIAlphaTextView. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and calls the private constructor only
 * when all six are found, so a returned binding never holds a null field. Callers read the views
 * from the public fields and place the tree through getRoot.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.alnenia.swingers.threefun.R;

public final class ItemPrivacyPermissionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchPermission;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvPermissionName;

  @NonNull
  public final QMUIAlphaTextView tvUrlContent;

  @NonNull
  public final TextView tvUrlTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null from creation on.
   */
  private ItemPrivacyPermissionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchPermission, @NonNull TextView tvDescContent,
      @NonNull TextView tvDescTitle, @NonNull TextView tvPermissionName,
      @NonNull QMUIAlphaTextView tvUrlContent, @NonNull TextView tvUrlTitle) {
    this.rootView = rootView;
    this.switchPermission = switchPermission;
    this.tvDescContent = tvDescContent;
    this.tvDescTitle = tvDescTitle;
    this.tvPermissionName = tvPermissionName;
    this.tvUrlContent = tvUrlContent;
    this.tvUrlTitle = tvUrlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyPermissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so LayoutInflater returns the
    // layout's own root rather than the parent and the parent only supplies layout params.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_privacy_permission_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyPermissionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just tried, so
    // the exception below names the first missing view in check order. For example, if
    // switchPermission is found but tvDescContent is not, id equals R.id.tvDescContent when the
    // break fires.
    missingId: {
      id = R.id.switchPermission;
      SwitchCompat switchPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.tvDescContent;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvPermissionName;
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.tvUrlContent;
      QMUIAlphaTextView tvUrlContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlContent == null) {
        break missingId;
      }

      id = R.id.tvUrlTitle;
      TextView tvUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPrivacyPermissionDetailsBinding((ConstraintLayout) rootView, switchPermission,
          tvDescContent, tvDescTitle, tvPermissionName, tvUrlContent, tvUrlTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
