/*
 * Declares the views of the change-location layout: an add button, the current-location item (held
 * as its own binding), the travel list and its title divider. It also offers static factories that
 * inflate or bind R.layout.fragment_change_location through ViewDataBinding. The library chooses
 * the concrete binding class for that layout, and each factory casts the result back to this type.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentChangeLocationBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnAdd;

  @NonNull
  public final ItemChangeLocationBinding locationCurrentContainer;

  @NonNull
  public final RecyclerView locationTravelList;

  @NonNull
  public final View locationTravelTitleDivider;

  /**
   * _localFieldCount is the number of observable slots the subclass will use; the subclass for
   * this layout passes 0.
   */
  public FragmentChangeLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton btnAdd, ItemChangeLocationBinding locationCurrentContainer,
      RecyclerView locationTravelList, View locationTravelTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.locationCurrentContainer = locationCurrentContainer;
    this.locationTravelList = locationTravelList;
    this.locationTravelTitleDivider = locationTravelTitleDivider;
  }

  @NonNull
  public static FragmentChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeLocationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object bindingComponent) {
    // The cast throws ClassCastException if the binding the library creates for this layout is not
    // a FragmentChangeLocationBinding.
    return ((FragmentChangeLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_location, root, attachToParent, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ((FragmentChangeLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_location, null, false, bindingComponent));
  }

  public static FragmentChangeLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLocationBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view already inflated from this layout, so the view's layout must be
    // R.layout.fragment_change_location for the cast to hold.
    return (FragmentChangeLocationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_change_location);
  }
}
