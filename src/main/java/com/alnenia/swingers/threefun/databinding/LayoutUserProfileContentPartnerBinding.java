/*
 * Wraps the partner profile section layout: an image view plus three text views under a
 * RelativeLayout root. Callers either inflate it through one of the inflate overloads or bind an
 * existing view. Either way, bind runs four lookups in a fixed order and either returns a binding
 * with every field set or throws naming the first child it could not find.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserProfileContentPartnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvPartner;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LayoutUserProfileContentPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvPartner, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvPartner = sdvPartner;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileContentPartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Four lookups share one id variable. Each assignment must precede its lookup, or a failure
      // would be reported under the previous view's id.
      id = R.id.sdvPartner;
      SimpleDraweeView sdvPartner = ViewBindings.findChildViewById(rootView, id);
      if (sdvPartner == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four views are found. The root cast happens here, so a wrong root
      // type surfaces as ClassCastException only when every child exists.
      return new LayoutUserProfileContentPartnerBinding((RelativeLayout) rootView, sdvPartner,
          tvInfo, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvName but with sdvPartner and tvInfo ends here with a message
    // naming tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserProfileContentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileContentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_profile_content_partner, parent, false);
    if (attachToParent) {
      // Adding after bind's lookups would work too, but adding first means a missing child still
      // leaves the view attached when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
