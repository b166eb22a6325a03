/*
 * Holds the group-name edit layout's root LinearLayout, its DelEditText name field and its
 * error-tip TextView. inflate inflates R.layout.fragment_chat_edit_group_name and passes the
 * result to bind. bind looks up the two views in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.DelEditText;

public final class FragmentChatEditGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelEditText etName;

  @NonNull
  public final TextView tvErrorTips;

  private FragmentChatEditGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull DelEditText etName, @NonNull TextView tvErrorTips) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvErrorTips = tvErrorTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEditGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEditGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when asked, so bind sees the
    // layout's own root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_chat_edit_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatEditGroupNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID being looked up. For
    // example, if etName is found but tvErrorTips is not, the message names R.id.tvErrorTips's
    // resource.
    missingId: {
      id = R.id.etName;
      DelEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new FragmentChatEditGroupNameBinding((LinearLayout) rootView, etName, tvErrorTips);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
