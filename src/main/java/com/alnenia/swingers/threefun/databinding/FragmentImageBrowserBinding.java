/*
 * Abstract data-binding holder for the image browser layout, exposing a CircleIndicator, a
 * ViewPager2 and a QMUITopBarLayout. It declares no binding variables. The static inflate and bind
 * overloads pass fragment_image_browser to ViewDataBinding's inflateInternal or bind. Those
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * three fields from the views it maps.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.indicator.CircleIndicator;

public abstract class FragmentImageBrowserBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * Each field is assigned once from the views the subclass passes in. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public FragmentImageBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator indicator, ViewPager2 pager,
      QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static FragmentImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentImageBrowserBinding>inflateInternal(inflater, R.layout.fragment_image_browser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentImageBrowserBinding>inflateInternal(inflater, R.layout.fragment_image_browser, null, false, component);
  }

  public static FragmentImageBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBrowserBinding bind(@NonNull View view, Object component) {
    // The library result is cast to this type, so the view must come from the
    // fragment_image_browser layout.
    return (FragmentImageBrowserBinding)bind(component, view, R.layout.fragment_image_browser);
  }
}
