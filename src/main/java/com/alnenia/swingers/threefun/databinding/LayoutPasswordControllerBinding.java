/*
 * Binds the two views of layout_password_controller, an EditText and a QMUIAlphaImageButton, under
 * a LinearLayout root. The path matches the other controller bindings: inflate creates the tree
 * unattached, adds it to parent only when asked, and hands the root to bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming the first missing id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPasswordControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordInputEdit;

  @NonNull
  public final QMUIAlphaImageButton passwordShowBtn;

  private LayoutPasswordControllerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText passwordInputEdit, @NonNull QMUIAlphaImageButton passwordShowBtn) {
    this.rootView = rootView;
    this.passwordInputEdit = passwordInputEdit;
    this.passwordShowBtn = passwordShowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind casts to LinearLayout. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.layout_password_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // password_input_edit is looked up first, so if both views are missing, the exception names
    // only password_input_edit.
    missingId: {
      id = R.id.password_input_edit;
      EditText passwordInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEdit == null) {
        break missingId;
      }

      id = R.id.password_show_btn;
      QMUIAlphaImageButton passwordShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordShowBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another class throws
      // ClassCastException even after both lookups succeed.
      return new LayoutPasswordControllerBinding((LinearLayout) rootView, passwordInputEdit,
          passwordShowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
