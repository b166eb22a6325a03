/*
 * Binds phone_login_fragment_select_country, rooted at a QMUIWindowInsetLayout, to four typed
 * children: back and clear buttons, a search EditText and a RecyclerView. inflate turns the layout
 * into views and hands the root to bind. bind resolves each child by ID in the same order as the
 * fields and returns a holder only when all four are present.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginFragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnBack;

  @NonNull
  public final QMUIAlphaImageButton btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Private, so instances come only from bind, where every argument has been checked for null.
   */
  private PhoneLoginFragmentSelectCountryBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIAlphaImageButton btnBack, @NonNull QMUIAlphaImageButton btnClear,
      @NonNull EditText etSearch, @NonNull RecyclerView rvCountry) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.rvCountry = rvCountry;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout parameters but not attached. It is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_login_fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginFragmentSelectCountryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      QMUIAlphaImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      QMUIAlphaImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCountry;
      // The binding only keeps the reference; no adapter or layout manager is set on rvCountry
      // here.
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      // The root cast assumes a QMUIWindowInsetLayout root and throws ClassCastException
      // otherwise.
      return new PhoneLoginFragmentSelectCountryBinding((QMUIWindowInsetLayout) rootView, btnBack,
          btnClear, etSearch, rvCountry);
    }
    // id holds whichever ID failed last, e.g. R.id.etSearch when both buttons were found, and its
    // resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
