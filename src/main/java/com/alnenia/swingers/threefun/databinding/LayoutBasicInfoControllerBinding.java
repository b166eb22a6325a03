/*
 * Binds layout_basic_info_controller, a ScrollView holding name, birthday and orientation fields
 * plus a P-prefixed set of the same, grouped under layoutUserinfoContainer and
 * layoutPartnerContainer. inflate builds the tree, and bind checks ten descendants in field order
 * and returns them with the root, or throws naming the first missing ID. The root itself also
 * serves as basicInfoView, so both fields hold the same ScrollView and that one needs no lookup.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBasicInfoControllerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by ID lookup.
   */
  @NonNull
  public final ScrollView basicInfoView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPName;

  @NonNull
  public final LinearLayout layoutPartnerContainer;

  @NonNull
  public final LinearLayout layoutUserinfoContainer;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Typed as plain View, so any view class may carry this ID in the layout.
   */
  @NonNull
  public final View tvBirthdayDivider;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPBirthday;

  @NonNull
  public final TextView tvPOrientation;

  private LayoutBasicInfoControllerBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView basicInfoView, @NonNull EditText etName, @NonNull EditText etPName,
      @NonNull LinearLayout layoutPartnerContainer, @NonNull LinearLayout layoutUserinfoContainer,
      @NonNull TextView tvBirthday, @NonNull View tvBirthdayDivider,
      @NonNull TextView tvBirthdayTitle, @NonNull TextView tvOrientation,
      @NonNull TextView tvPBirthday, @NonNull TextView tvPOrientation) {
    this.rootView = rootView;
    this.basicInfoView = basicInfoView;
    this.etName = etName;
    this.etPName = etPName;
    this.layoutPartnerContainer = layoutPartnerContainer;
    this.layoutUserinfoContainer = layoutUserinfoContainer;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayDivider = tvBirthdayDivider;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvOrientation = tvOrientation;
    this.tvPBirthday = tvPBirthday;
    this.tvPOrientation = tvPOrientation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasicInfoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicInfoControllerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the attach is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_basic_info_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicInfoControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root that is not a ScrollView throws
      // ClassCastException at once instead of after the ten searches.
      ScrollView basicInfoView = (ScrollView) rootView;

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPName;
      EditText etPName = ViewBindings.findChildViewById(rootView, id);
      if (etPName == null) {
        break missingId;
      }

      // The XML IDs of the two containers use underscores while the fields use camel case, so code
      // must refer to them as R.id.layout_partner_container and R.id.layout_userinfo_container.
      id = R.id.layout_partner_container;
      LinearLayout layoutPartnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartnerContainer == null) {
        break missingId;
      }

      id = R.id.layout_userinfo_container;
      LinearLayout layoutUserinfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserinfoContainer == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayDivider;
      // The divider counts as required like the others; a layout without tvBirthdayDivider makes
      // bind throw with its name even though it is a plain View.
      View tvBirthdayDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayDivider == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTitle;
      TextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tvOrientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tvPBirthday;
      TextView tvPBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvPBirthday == null) {
        break missingId;
      }

      id = R.id.tvPOrientation;
      TextView tvPOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvPOrientation == null) {
        break missingId;
      }

      // rootView is cast again here; since the cast above already succeeded this one cannot fail,
      // and root and basicInfoView receive the same instance.
      return new LayoutBasicInfoControllerBinding((ScrollView) rootView, basicInfoView, etName,
          etPName, layoutPartnerContainer, layoutUserinfoContainer, tvBirthday, tvBirthdayDivider,
          tvBirthdayTitle, tvOrientation, tvPBirthday, tvPOrientation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
