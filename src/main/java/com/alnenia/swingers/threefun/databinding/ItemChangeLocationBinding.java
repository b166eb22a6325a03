/*
 * Holds the views of a location list item whose root is a SwipeMenuLayout. It has two image views,
 * a container, a delete text view and two text views for the location title and address. inflate
 * inflates the item detached, attaches it only on request, and passes the root to bind. bind finds
 * the six children by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavimex.base.ui.swipemenu2.SwipeMenuLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChangeLocationBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivLocationSelected;

  /**
   * Typed as RelativeLayout; the view with this id must be that class or a subclass.
   */
  @NonNull
  public final RelativeLayout locationContainer;

  /**
   * Bound from the layout id location_delete_btn; the field name differs from that id in spelling
   * only.
   */
  @NonNull
  public final TextView locationDeleteBtn;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationTitle;

  private ItemChangeLocationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivLocationIcon, @NonNull ImageView ivLocationSelected,
      @NonNull RelativeLayout locationContainer, @NonNull TextView locationDeleteBtn,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.ivLocationSelected = ivLocationSelected;
    this.locationContainer = locationContainer;
    this.locationDeleteBtn = locationDeleteBtn;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation against the parent; the root is added below only if requested, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_change_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order and stop at the first null. For example, if the delete text and
    // the title are both missing, id still holds location_delete_btn when the block is left, and
    // only that id is reported.
    missingId: {
      id = R.id.ivLocationIcon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivLocationSelected;
      ImageView ivLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSelected == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      // The result is typed as RelativeLayout, so the layout must use that class or a subclass for
      // this id.
      RelativeLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_delete_btn;
      // This id is looked up under location_delete_btn rather than a name matching the field.
      TextView locationDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationDeleteBtn == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a SwipeMenuLayout or the
      // cast throws.
      return new ItemChangeLocationBinding((SwipeMenuLayout) rootView, ivLocationIcon,
          ivLocationSelected, locationContainer, locationDeleteBtn, tvLocationAddress,
          tvLocationTitle);
    }
    // The numeric id left by the failed step becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
