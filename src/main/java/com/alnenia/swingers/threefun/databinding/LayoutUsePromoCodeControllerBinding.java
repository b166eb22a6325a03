/*
 * Wraps layout_use_promo_code_controller, a LinearLayout whose one exposed child is an EditText.
 * With only one required view, bind skips the labeled-block pattern and checks the lookup inline.
 * When etPromoCode is absent, it throws with that id's resource name.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUsePromoCodeControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPromoCode;

  private LayoutUsePromoCodeControllerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPromoCode) {
    this.rootView = rootView;
    this.etPromoCode = etPromoCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsePromoCodeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsePromoCodeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here. Attachment is left to the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_use_promo_code_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsePromoCodeControllerBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.etPromoCode;
    // The lookup searches among rootView's descendants, so rootView itself is never matched, even
    // if it carries this id.
    EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
    if (etPromoCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This is reached only when the EditText was found. The cast still requires the root to be a
    // LinearLayout.
    return new LayoutUsePromoCodeControllerBinding((LinearLayout) rootView, etPromoCode);
  }
}
