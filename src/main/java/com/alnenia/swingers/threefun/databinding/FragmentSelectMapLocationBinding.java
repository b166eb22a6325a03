/*
 * Declares the data-binding base type for fragment_select_map_location, exposing fifteen views,
 * among them a search EditText, a RecyclerView, a LoadingView and text views for a location title
 * and message. Every static factory reaches ViewDataBinding with this layout id and types the
 * result as this class. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while the explicit-component overloads are deprecated.
 * The constructor stores each view it is given as a public final field, so whoever calls it fixes
 * which view lands in which field.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavimex.base.ui.view.LoadingView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentSelectMapLocationBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton btnDel;

  /**
   * Despite the btn prefix, this is a QMUISpanTouchFixTextView and btnLocationRetry below is a
   * QMUIRadiusImageView2, so neither exposes any button-specific API.
   */
  @NonNull
  public final QMUISpanTouchFixTextView btnLocationAdd;

  @NonNull
  public final QMUIRadiusImageView2 btnLocationRetry;

  @NonNull
  public final QMUIAlphaImageButton btnMyLocation;

  /**
   * This is a TextView rather than a container, so the empty state is driven through this one
   * view's text or visibility.
   */
  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout locationInfoContainer;

  /**
   * Held as a bare View, so only generic View calls such as visibility or background apply without
   * a cast.
   */
  @NonNull
  public final View maskBgView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * searchLayout and searchResultLayout share the QMUIFrameLayout type and differ only by name, so
   * swapping them in the constructor call would still compile.
   */
  @NonNull
  public final QMUIFrameLayout searchLayout;

  @NonNull
  public final QMUIFrameLayout searchResultLayout;

  @NonNull
  public final TextView tvLocationMessage;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * The view parameters run in alphabetical field order after _localFieldCount, which
   * ViewDataBinding receives as the number of observable fields the subclass tracks.
   */
  public FragmentSelectMapLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton btnDel, QMUISpanTouchFixTextView btnLocationAdd,
      QMUIRadiusImageView2 btnLocationRetry, QMUIAlphaImageButton btnMyLocation,
      TextView emptyLayout, EditText etSearch, ImageView ivLocation, LoadingView loadingView,
      LinearLayout locationInfoContainer, View maskBgView, RecyclerView recyclerView,
      QMUIFrameLayout searchLayout, QMUIFrameLayout searchResultLayout,
      TextView tvLocationMessage, TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnLocationAdd = btnLocationAdd;
    this.btnLocationRetry = btnLocationRetry;
    this.btnMyLocation = btnMyLocation;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.ivLocation = ivLocation;
    this.loadingView = loadingView;
    this.locationInfoContainer = locationInfoContainer;
    this.maskBgView = maskBgView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchResultLayout = searchResultLayout;
    this.tvLocationMessage = tvLocationMessage;
    this.tvLocationTitle = tvLocationTitle;
  }

  @NonNull
  public static FragmentSelectMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMapLocationBinding>inflateInternal(inflater, R.layout.fragment_select_map_location, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMapLocationBinding>inflateInternal(inflater, R.layout.fragment_select_map_location, null, false, component);
  }

  public static FragmentSelectMapLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectMapLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike the inflate overloads, bind carries no @NonNull. The cast assumes the view belongs to
    // fragment_select_map_location, since the layout id alone selects the mapping.
    return (FragmentSelectMapLocationBinding)bind(component, view, R.layout.fragment_select_map_location);
  }
}
