/*
 * Holds the views of a list-item layout with a ConstraintLayout root: an unblock button, three
 * text views and a divider. inflate inflates the item detached, attaches it only on request, and
 * hands the root to bind. bind finds the five children by id in a fixed order. It either returns a
 * binding with every field set, or throws a NullPointerException naming the first missing id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBlockedContactsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnUnBlock;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivider;

  private ItemBlockedContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnUnBlock, @NonNull TextView tvFlag,
      @NonNull TextView tvUserContent, @NonNull TextView tvUserName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnUnBlock = btnUnBlock;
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
  public static ItemBlockedContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the item is created without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached separately below, so a RecyclerView
    // adapter can pass false and let the list attach the item.
    View root = inflater.inflate(R.layout.item_blocked_contacts_list, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedContactsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched. For example, if
    // btnUnBlock is absent, no later view is looked up and the message names btnUnBlock.
    missingId: {
      id = R.id.btnUnBlock;
      // The found view is returned typed as QMUIRoundButton, so the layout must use that class for
      // this id.
      QMUIRoundButton btnUnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnBlock == null) {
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
      // The divider is accepted as a plain View of any type.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all fields are non-null; the root must be a
      // ConstraintLayout or the cast fails.
      return new ItemBlockedContactsListBinding((ConstraintLayout) rootView, btnUnBlock, tvFlag,
          tvUserContent, tvUserName, viewDivider);
    }
    // The id left by the failed step becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
