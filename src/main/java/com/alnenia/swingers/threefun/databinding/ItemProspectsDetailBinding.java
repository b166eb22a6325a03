/*
 * Binds the prospect-detail item layout to typed final fields so callers reach its twelve child
 * views directly. The views are an image view, a round button, a priority linear layout, an avatar
 * view, four text views and four plain views. Both inflate overloads build the tree and pass its
 * root to bind. bind checks the twelve ids in a fixed order and builds the binding only when all
 * are present; otherwise it throws with the first missing id. Nothing is cached between calls, so
 * each bind repeats every lookup on the given root.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

public final class ItemProspectsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhotoVerify;

  @NonNull
  public final QMUIRoundButton ivUnread;

  @NonNull
  public final QMUIPriorityLinearLayout nameLayout;

  @NonNull
  public final SimpleDraweeExtView sdvAvatar;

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
   * Private, so a binding can only come from bind, which checks every argument for null before
   * calling this.
   */
  private ItemProspectsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhotoVerify, @NonNull QMUIRoundButton ivUnread,
      @NonNull QMUIPriorityLinearLayout nameLayout, @NonNull SimpleDraweeExtView sdvAvatar,
      @NonNull TextView tvDistanceInfo, @NonNull TextView tvGenderInfo,
      @NonNull TextView tvUserName, @NonNull AppCompatTextView tvUserPartnerName,
      @NonNull View viewMaskDistance, @NonNull View viewMaskGender, @NonNull View viewMaskName,
      @NonNull View viewMaskPartnerName) {
    this.rootView = rootView;
    this.ivPhotoVerify = ivPhotoVerify;
    this.ivUnread = ivUnread;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProspectsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProspectsDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item's own root. When a parent is passed it only
    // shapes the layout params, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_prospects_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProspectsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the return, with id left at the
    // failing id. For example, if the first seven views exist but tvUserPartnerName does not, the
    // break fires with id equal to R.id.tvUserPartnerName, and that name appears in the exception.
    missingId: {
      id = R.id.ivPhotoVerify;
      ImageView ivPhotoVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoVerify == null) {
        break missingId;
      }

      id = R.id.ivUnread;
      QMUIRoundButton ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      QMUIPriorityLinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeExtView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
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

      // The four mask lookups use snake_case layout ids; the matching fields carry camelCase forms
      // of those names. A rename in the layout must change the R.id reference here.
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

      // The cast requires the item's root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException after all lookups pass.
      return new ItemProspectsDetailBinding((ConstraintLayout) rootView, ivPhotoVerify, ivUnread,
          nameLayout, sdvAvatar, tvDistanceInfo, tvGenderInfo, tvUserName, tvUserPartnerName,
          viewMaskDistance, viewMaskGender, viewMaskName, viewMaskPartnerName);
    }
    // Only reached through a break. The numeric id is resolved to its resource name for the
    // message, so the error shows something like package:id/view_mask_name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
