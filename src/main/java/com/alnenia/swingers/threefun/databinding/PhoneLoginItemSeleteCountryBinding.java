/*
 * Binds phone_login_item_selete_country, a LinearLayout with two TextViews and a divider View, to
 * typed fields. Both inflate overloads end in bind, which finds the three children by ID in the
 * order flag, label, divider. It builds the binding only when all three are found and otherwise
 * throws with the name of the missing ID.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginItemSeleteCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as plain View, so whatever view carries this ID in the layout satisfies the lookup
   * without a narrowing cast.
   */
  @NonNull
  public final View viewDivider;

  private PhoneLoginItemSeleteCountryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFlag, @NonNull TextView tvLabel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvFlag = tvFlag;
    this.tvLabel = tvLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginItemSeleteCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginItemSeleteCountryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps parent's layout parameters on the root.
    // addView runs only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.phone_login_item_selete_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginItemSeleteCountryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type raises ClassCastException.
      return new PhoneLoginItemSeleteCountryBinding((LinearLayout) rootView, tvFlag, tvLabel,
          viewDivider);
    }
    // When tvFlag and tvLabel are present but viewDivider is not, id still equals
    // R.id.viewDivider, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
