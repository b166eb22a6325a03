/*
 * Holds the views of a list-item layout with a ConstraintLayout root: a check image, three text
 * views and a divider. inflate inflates the item detached, attaches it only when asked, and passes
 * the root to bind. bind looks up the five children in a fixed order and builds the binding only
 * if every one is found. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBlockContactsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckImageView ivSelected;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  private ItemBlockContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckImageView ivSelected, @NonNull TextView tvFlag,
      @NonNull TextView tvUserContent, @NonNull TextView tvUserName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvFlag = tvFlag;
    this.tvUserContent = tvUserContent;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against any container;
    // adapters usually use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the item get the parent's layout params without being
    // attached, so a list adapter can attach it itself. With attachToParent true, the parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_block_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockContactsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order, and the first null breaks out with id still set. For example, if
    // both tvFlag and viewDivider are missing, the message names only tvFlag.
    missingId: {
      id = R.id.ivSelected;
      // The lookup searches under rootView by id and returns the result typed as CheckImageView; a
      // view of another type under this id would fail the cast.
      CheckImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvUserContent;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The divider is kept as a plain View, so any view type with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the binding is null; the root
      // must be a ConstraintLayout.
      return new ItemBlockContactsListBinding((ConstraintLayout) rootView, ivSelected, tvFlag,
          tvUserContent, tvUserName, viewDivider);
    }
    // Runs only after a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
