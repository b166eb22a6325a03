/*
 * Binds the item_fill_select_looking_for layout. It has the same shape as the gender item: a
 * LinearLayout root, a CheckImageView with id gender_check_image and a TextView with id
 * gender_text. Both ids are looked up only under this layout's root, so sharing them with the
 * gender layout causes no clash. Code that fills this item uses the same field names,
 * genderCheckImage and genderText.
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

public final class ItemFillSelectLookingForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckImageView genderCheckImage;

  @NonNull
  public final TextView genderText;

  private ItemFillSelectLookingForBinding(@NonNull LinearLayout rootView,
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
  public static ItemFillSelectLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillSelectLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // explicit addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fill_select_looking_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillSelectLookingForBinding bind(@NonNull View rootView) {
    // id is left at the first child view that could not be found.
    int id;
    missingId: {
      // Looked up before gender_text, so when both are missing the exception reports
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemFillSelectLookingForBinding((LinearLayout) rootView, genderCheckImage,
          genderText);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
