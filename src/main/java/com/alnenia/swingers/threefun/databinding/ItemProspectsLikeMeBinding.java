/*
 * Binds the "like me" prospect item layout to typed final fields so callers can fill in an avatar,
 * name, gender, distance and partner text, plus four mask views. Both inflate overloads build the
 * tree and pass its root to bind. bind checks eleven child ids in order and constructs the binding
 * only when every one is found; the first missing id ends the lookup with a NullPointerException.
 * The root is a QMUIConstraintLayout, and getRoot returns it with that narrower type.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.alnenia.swingers.threefun.R;

public final class ItemProspectsLikeMeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhotoVerify;

  @NonNull
  public final QMUIPriorityLinearLayout nameLayout;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvDistanceInfo;

  @NonNull
  public final TextView tvGenderInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserPartnerName;

  @NonNull
  public final View viewMaskDistance;

  @NonNull
  public final View viewMaskGender;

  @NonNull
  public final View viewMaskName;

  @NonNull
  public final View viewMaskPartnerName;

  /**
   * Reachable only from bind, after each of the eleven views has been found, so all fields are
   * non-null.
   */
  private ItemProspectsLikeMeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivPhotoVerify, @NonNull QMUIPriorityLinearLayout nameLayout,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvDistanceInfo,
      @NonNull TextView tvGenderInfo, @NonNull TextView tvUserName,
      @NonNull AppCompatTextView tvUserPartnerName, @NonNull View viewMaskDistance,
      @NonNull View viewMaskGender, @NonNull View viewMaskName, @NonNull View viewMaskPartnerName) {
    this.rootView = rootView;
    this.ivPhotoVerify = ivPhotoVerify;
    this.nameLayout = nameLayout;
    this.sdvAvatar = sdvAvatar;
    this.tvDistanceInfo = tvDistanceInfo;
    this.tvGenderInfo = tvGenderInfo;
    this.tvUserName = tvUserName;
    this.tvUserPartnerName = tvUserPartnerName;
    this.viewMaskDistance = viewMaskDistance;
    this.viewMaskGender = viewMaskGender;
    this.viewMaskName = viewMaskName;
    this.viewMaskPartnerName = viewMaskPartnerName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProspectsLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProspectsLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root; the parent, if any, only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_prospects_like_me, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProspectsLikeMeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block with id set to the view that was just not found, so checks
    // later in the order are never run. For example, a layout lacking both sdvAvatar and
    // tvUserName reports only R.id.sdvAvatar, because that check comes first.
    missingId: {
      id = R.id.ivPhotoVerify;
      ImageView ivPhotoVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoVerify == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      QMUIPriorityLinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvDistanceInfo;
      TextView tvDistanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceInfo == null) {
        break missingId;
      }

      id = R.id.tvGenderInfo;
      TextView tvGenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPartnerName;
      AppCompatTextView tvUserPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPartnerName == null) {
        break missingId;
      }

      // Snake_case layout ids map to the camelCase mask fields; renaming either side requires
      // changing the other.
      id = R.id.view_mask_distance;
      View viewMaskDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskDistance == null) {
        break missingId;
      }

      id = R.id.view_mask_gender;
      View viewMaskGender = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskGender == null) {
        break missingId;
      }

      id = R.id.view_mask_name;
      View viewMaskName = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskName == null) {
        break missingId;
      }

      id = R.id.view_mask_partner_name;
      View viewMaskPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskPartnerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a QMUIConstraintLayout,
      // even when every child lookup succeeded.
      return new ItemProspectsLikeMeBinding((QMUIConstraintLayout) rootView, ivPhotoVerify,
          nameLayout, sdvAvatar, tvDistanceInfo, tvGenderInfo, tvUserName, tvUserPartnerName,
          viewMaskDistance, viewMaskGender, viewMaskName, viewMaskPartnerName);
    }
    // Reached only via a break. getResourceName converts the numeric id to a package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
