/*
 * Holds typed references to the filter screen's views under a LinearLayout root. These are four
 * LinearLayout rows (age, location, looking-for, roaming), a location divider, a QMUISlider, two
 * SwitchCompat toggles and five text views. The inflate overloads inflate fragment_filter
 * detached, add it to the parent if asked, and pass the root to bind. bind resolves the thirteen
 * children one by one. It either returns a fully populated holder or throws naming the first id it
 * could not find, so every public field is non-null once an instance exists.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.cardstack.widget.QMUISlider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAge;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final LinearLayout btnLookingFor;

  @NonNull
  public final LinearLayout btnRoaming;

  /**
   * Typed as plain View, so bind accepts any view class under dividerLocation.
   */
  @NonNull
  public final View dividerLocation;

  /**
   * This QMUISlider is imported from the app's cardstack widget package.
   */
  @NonNull
  public final QMUISlider slider;

  @NonNull
  public final SwitchCompat switchAge;

  @NonNull
  public final SwitchCompat switchDistance;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLookingFor;

  @NonNull
  public final TextView tvRoamingLocation;

  @NonNull
  public final TextView tvValue;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAge,
      @NonNull LinearLayout btnLocation, @NonNull LinearLayout btnLookingFor,
      @NonNull LinearLayout btnRoaming, @NonNull View dividerLocation,
      @NonNull QMUISlider slider, @NonNull SwitchCompat switchAge,
      @NonNull SwitchCompat switchDistance, @NonNull TextView tvAge, @NonNull TextView tvLocation,
      @NonNull TextView tvLookingFor, @NonNull TextView tvRoamingLocation,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnAge = btnAge;
    this.btnLocation = btnLocation;
    this.btnLookingFor = btnLookingFor;
    this.btnRoaming = btnRoaming;
    this.dividerLocation = dividerLocation;
    this.slider = slider;
    this.switchAge = switchAge;
    this.switchDistance = switchDistance;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvLookingFor = tvLookingFor;
    this.tvRoamingLocation = tvRoamingLocation;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a standalone view whose layout_ attributes
    // are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached manually, so the layout root is what gets
    // bound. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if switchAge is absent,
    // the six earlier lookups succeed, id is left at R.id.switchAge, and the remaining six are
    // never tried.
    missingId: {
      id = R.id.btnAge;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      LinearLayout btnAge = ViewBindings.findChildViewById(rootView, id);
      if (btnAge == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnLookingFor;
      LinearLayout btnLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (btnLookingFor == null) {
        break missingId;
      }

      id = R.id.btnRoaming;
      LinearLayout btnRoaming = ViewBindings.findChildViewById(rootView, id);
      if (btnRoaming == null) {
        break missingId;
      }

      id = R.id.dividerLocation;
      View dividerLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerLocation == null) {
        break missingId;
      }

      id = R.id.slider;
      QMUISlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.switchAge;
      SwitchCompat switchAge = ViewBindings.findChildViewById(rootView, id);
      if (switchAge == null) {
        break missingId;
      }

      id = R.id.switchDistance;
      SwitchCompat switchDistance = ViewBindings.findChildViewById(rootView, id);
      if (switchDistance == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLookingFor;
      TextView tvLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingFor == null) {
        break missingId;
      }

      id = R.id.tvRoamingLocation;
      TextView tvRoamingLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRoamingLocation == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new FragmentFilterBinding((LinearLayout) rootView, btnAge, btnLocation, btnLookingFor,
          btnRoaming, dividerLocation, slider, switchAge, switchDistance, tvAge, tvLocation,
          tvLookingFor, tvRoamingLocation, tvValue);
    }
    // Turns the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
