/*
 * Gives typed access to the fragment_stack layout, exposing the cardStack FrameLayout and the
 * StatusView as final fields, with no view model variable. The inflate and bind factories pass the
 * fragment_stack layout id to ViewDataBinding, which builds the concrete binding and hands both
 * views to the protected constructor.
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

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.StatusView;

public abstract class FragmentStackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardStack;

  @NonNull
  public final StatusView statusView;

  /**
   * Stores both views once; neither field is reassigned afterwards.
   */
  protected FragmentStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardStack, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStack = cardStack;
    this.statusView = statusView;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   * The default binding component is filled in.
   */
  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStackBinding>inflateInternal(inflater, R.layout.fragment_stack, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere.
   */
  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStackBinding>inflateInternal(inflater, R.layout.fragment_stack, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_stack, using the default component.
   */
  public static FragmentStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStackBinding)bind(component, view, R.layout.fragment_stack);
  }
}
