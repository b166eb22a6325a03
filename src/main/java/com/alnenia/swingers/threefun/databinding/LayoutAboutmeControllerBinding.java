/*
 * Binds layout_aboutme_controller, whose root LinearLayout holds one required EditText, etAboutme;
 * inflate builds the tree, and bind finds etAboutme and wraps it with the root, or throws naming
 * it if absent.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAboutmeControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAboutme;

  private LayoutAboutmeControllerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAboutme) {
    this.rootView = rootView;
    this.etAboutme = etAboutme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutmeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutmeControllerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below; the inflater itself never attaches,
    // and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_aboutme_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutmeControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAboutme;
      EditText etAboutme = ViewBindings.findChildViewById(rootView, id);
      if (etAboutme == null) {
        break missingId;
      }

      return new LayoutAboutmeControllerBinding((LinearLayout) rootView, etAboutme);
    }
    // Reached only through the break, with id still set to etAboutme, so the message always names
    // that view; getResourceName gives the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
