/*
 * Abstract binding for the prospects detail layout, giving direct fields for its root FrameLayout,
 * swipe-menu recycler view and pull-to-refresh container. It declares no variables, so callers use
 * it only to reach those views. Each inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with the fragment_prospects_detail layout id. The
 * overloads that take no component fill in DataBindingUtil's default component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavimex.base.ui.swipemenu.SwipeMenuRecyclerView;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentProspectsDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views arrive already found in the inflated tree. These final fields are set once here and
   * are never reassigned.
   */
  protected FragmentProspectsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentPanel, SwipeMenuRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentProspectsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProspectsDetailBinding>inflateInternal(inflater, R.layout.fragment_prospects_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProspectsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and has no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentProspectsDetailBinding>inflateInternal(inflater, R.layout.fragment_prospects_detail, null, false, component);
  }

  @NonNull
  public static FragmentProspectsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProspectsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_prospects_detail.
    return (FragmentProspectsDetailBinding)bind(component, view, R.layout.fragment_prospects_detail);
  }
}
