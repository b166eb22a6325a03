/*
 * Wraps the fragment_app_icon layout in typed fields. inflate builds the view tree and passes its
 * top view to bind. bind looks up thirteen child views by id and stores them in final fields,
 * along with the root LinearLayout, so callers can use the fields instead of repeated findViewById
 * calls. Lookup stops at the first absent id and throws a NullPointerException naming it, so any
 * binding that is returned has every field set.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppIconBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so this binding only fits a tree whose top
   * view is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnIcon1;

  @NonNull
  public final LinearLayout btnIcon2;

  @NonNull
  public final LinearLayout btnIcon3;

  @NonNull
  public final LinearLayout btnMainIcon;

  /**
   * One selection marker per row, each found under the id with the same name as its field; this
   * class only holds them and never changes their visibility.
   */
  @NonNull
  public final ImageView ivIcon1Selected;

  @NonNull
  public final ImageView ivIcon2Selected;

  @NonNull
  public final ImageView ivIcon3Selected;

  @NonNull
  public final ImageView ivMainSelected;

  @NonNull
  public final TextView tvAppIcon;

  @NonNull
  public final TextView tvAppIcon1;

  @NonNull
  public final TextView tvAppIcon2;

  @NonNull
  public final TextView tvAppIcon3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * view before calling this.
   */
  private FragmentAppIconBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnIcon1,
      @NonNull LinearLayout btnIcon2, @NonNull LinearLayout btnIcon3,
      @NonNull LinearLayout btnMainIcon, @NonNull ImageView ivIcon1Selected,
      @NonNull ImageView ivIcon2Selected, @NonNull ImageView ivIcon3Selected,
      @NonNull ImageView ivMainSelected, @NonNull TextView tvAppIcon, @NonNull TextView tvAppIcon1,
      @NonNull TextView tvAppIcon2, @NonNull TextView tvAppIcon3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIcon1 = btnIcon1;
    this.btnIcon2 = btnIcon2;
    this.btnIcon3 = btnIcon3;
    this.btnMainIcon = btnMainIcon;
    this.ivIcon1Selected = ivIcon1Selected;
    this.ivIcon2Selected = ivIcon2Selected;
    this.ivIcon3Selected = ivIcon3Selected;
    this.ivMainSelected = ivMainSelected;
    this.tvAppIcon = tvAppIcon;
    this.tvAppIcon1 = tvAppIcon1;
    this.tvAppIcon2 = tvAppIcon2;
    this.tvAppIcon3 = tvAppIcon3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards. This keeps root pointing
    // at the layout's own top view rather than the parent, which is what bind needs. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIconBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error can name the view
    // that was missing.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below it, and success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnIcon1;
      // findChildViewById searches the children of rootView, not rootView itself. The order of
      // lookups decides which id is reported when several are absent; for example, if btnIcon1 and
      // tvTitle are both missing, the message names btnIcon1.
      LinearLayout btnIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon1 == null) {
        break missingId;
      }

      id = R.id.btnIcon2;
      LinearLayout btnIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon2 == null) {
        break missingId;
      }

      id = R.id.btnIcon3;
      LinearLayout btnIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon3 == null) {
        break missingId;
      }

      id = R.id.btnMainIcon;
      LinearLayout btnMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnMainIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon1Selected;
      ImageView ivIcon1Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1Selected == null) {
        break missingId;
      }

      id = R.id.ivIcon2Selected;
      ImageView ivIcon2Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2Selected == null) {
        break missingId;
      }

      id = R.id.ivIcon3Selected;
      ImageView ivIcon3Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3Selected == null) {
        break missingId;
      }

      id = R.id.ivMainSelected;
      ImageView ivMainSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSelected == null) {
        break missingId;
      }

      id = R.id.tvAppIcon;
      TextView tvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppIcon1;
      TextView tvAppIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIcon1 == null) {
        break missingId;
      }

      id = R.id.tvAppIcon2;
      TextView tvAppIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIcon2 == null) {
        break missingId;
      }

      id = R.id.tvAppIcon3;
      TextView tvAppIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIcon3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast still throws ClassCastException
      // if the top view is not a LinearLayout.
      return new FragmentAppIconBinding((LinearLayout) rootView, btnIcon1, btnIcon2, btnIcon3,
          btnMainIcon, ivIcon1Selected, ivIcon2Selected, ivIcon3Selected, ivMainSelected, tvAppIcon,
          tvAppIcon1, tvAppIcon2, tvAppIcon3, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // a readable name such as id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
