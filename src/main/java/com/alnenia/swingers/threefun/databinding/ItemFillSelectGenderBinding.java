/*
 * Binds the item_fill_select_gender layout. bind looks up a CheckImageView (gender_check_image)
 * and a TextView (gender_text) under the LinearLayout root and keeps the three views in public
 * final fields. Each field name is the camel-case form of its snake_case id, so genderCheckImage
 * maps to R.id.gender_check_image.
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
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView;

public final class ItemFillSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckImageView genderCheckImage;

  @NonNull
  public final TextView genderText;

  private ItemFillSelectGenderBinding(@NonNull LinearLayout rootView,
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
  public static ItemFillSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params while attachToRoot is false. When attachToParent is true,
    // addView runs on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.item_fill_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillSelectGenderBinding bind(@NonNull View rootView) {
    // id is left at the first child view that could not be found.
    int id;
    missingId: {
      // The check image is looked up first. If both views are absent, the chain stops here and the
      // message names gender_check_image, not gender_text.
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

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ItemFillSelectGenderBinding((LinearLayout) rootView, genderCheckImage, genderText);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
