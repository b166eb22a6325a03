/*
 * Binds the item_link_partner_select_gender layout, a LinearLayout root with a CheckImageView and
 * a TextView. inflate inflates the layout and delegates; bind resolves both children by id and
 * fails on the first one missing. The public fields are then read directly by callers.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLinkPartnerSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckImageView genderCheckImage;

  @NonNull
  public final TextView genderText;

  private ItemLinkPartnerSelectGenderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckImageView genderCheckImage, @NonNull TextView genderText) {
    this.rootView = rootView;
    this.genderCheckImage = genderCheckImage;
    this.genderText = genderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkPartnerSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkPartnerSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the optional parent only shapes layout params; addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.item_link_partner_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkPartnerSelectGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check image is looked up first, so if both views were missing the message names
      // gender_check_image.
      id = R.id.gender_check_image;
      CheckImageView genderCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (genderCheckImage == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemLinkPartnerSelectGenderBinding((LinearLayout) rootView, genderCheckImage,
          genderText);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
