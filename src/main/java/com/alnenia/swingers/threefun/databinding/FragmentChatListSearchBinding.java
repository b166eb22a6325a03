/*
 * Holds the chat search layout's root LinearLayout and six child views: a cancel text button, a
 * clear image button, the search field, a header row, a result list and an empty-state title.
 * inflate inflates R.layout.fragment_chat_list_search and passes the result to bind. bind resolves
 * all six children by ID and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.alnenia.swingers.threefun.R;

public final class FragmentChatListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaTextView btnCancel;

  @NonNull
  public final QMUIAlphaImageButton btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found in the
   * view tree.
   */
  private FragmentChatListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaTextView btnCancel, @NonNull QMUIAlphaImageButton btnClear,
      @NonNull EditText etSearch, @NonNull LinearLayout headerView, @NonNull RecyclerView recycler,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.headerView = headerView;
    this.recycler = recycler;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, so bind always
    // receives the layout root; a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_chat_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListSearchBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order btnCancel, btnClear, etSearch, headerView, recycler,
    // tvEmptyTitle. For example, if btnClear and recycler are both missing, only btnClear is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.btnCancel;
      QMUIAlphaTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClear;
      QMUIAlphaImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The type of each lookup comes from the local variable it is assigned to, so a view with
      // this ID but an incompatible class fails with ClassCastException here, not with the
      // missing-ID message.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new FragmentChatListSearchBinding((LinearLayout) rootView, btnCancel, btnClear,
          etSearch, headerView, recycler, tvEmptyTitle);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
