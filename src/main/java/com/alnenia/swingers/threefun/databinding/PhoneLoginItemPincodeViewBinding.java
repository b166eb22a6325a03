/*
 * Wraps phone_login_item_pincode_view, a layout whose root is a single PinCodeEditText with no
 * child lookups. inflate creates that view and optionally adds it to a parent, and bind casts it
 * into the binding.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.login.phone.ui.PinCodeEditText;

import androidx.viewbinding.ViewBinding;

public final class PhoneLoginItemPincodeViewBinding implements ViewBinding {
  @NonNull
  private final PinCodeEditText rootView;

  private PhoneLoginItemPincodeViewBinding(@NonNull PinCodeEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PinCodeEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginItemPincodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginItemPincodeViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_login_item_pincode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginItemPincodeViewBinding bind(@NonNull View rootView) {
    // A null rootView would pass the cast below unchanged, so this check is the only thing
    // stopping a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a PinCodeEditText; any other view type throws
    // ClassCastException.
    return new PhoneLoginItemPincodeViewBinding((PinCodeEditText) rootView);
  }
}
