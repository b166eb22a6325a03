/*
 * Declares the typed binding for the fragment_connect layout. It holds public references to three
 * login-method rows, each with an icon and a title view, plus a bindable ConnectViewModel. The
 * implementing subclass passes in the mapped views and supplies setViewModel. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which do the inflating or binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.connect.ConnectViewModel;

public abstract class FragmentConnectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCurrentLoginMethod;

  @NonNull
  public final LinearLayout btnLoginMethod1;

  @NonNull
  public final LinearLayout btnLoginMethod2;

  @NonNull
  public final ImageView ivCurrentLoginValue;

  @NonNull
  public final ImageView ivLoginValue1;

  @NonNull
  public final ImageView ivLoginValue2;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected ConnectViewModel mViewModel;

  @NonNull
  public final TextView tvCurrentLoginMethod;

  @NonNull
  public final TextView tvLoginMethod1;

  @NonNull
  public final TextView tvLoginMethod2;

  /**
   * Only stores the views in the order received; the subclass chooses which mapped view fills each
   * parameter.
   */
  protected FragmentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCurrentLoginMethod, LinearLayout btnLoginMethod1,
      LinearLayout btnLoginMethod2, ImageView ivCurrentLoginValue, ImageView ivLoginValue1,
      ImageView ivLoginValue2, TextView tvCurrentLoginMethod, TextView tvLoginMethod1,
      TextView tvLoginMethod2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentLoginMethod = btnCurrentLoginMethod;
    this.btnLoginMethod1 = btnLoginMethod1;
    this.btnLoginMethod2 = btnLoginMethod2;
    this.ivCurrentLoginValue = ivCurrentLoginValue;
    this.ivLoginValue1 = ivLoginValue1;
    this.ivLoginValue2 = ivLoginValue2;
    this.tvCurrentLoginMethod = tvCurrentLoginMethod;
    this.tvLoginMethod1 = tvLoginMethod1;
    this.tvLoginMethod2 = tvLoginMethod2;
  }

  public abstract void setViewModel(@Nullable ConnectViewModel viewModel);

  @Nullable
  public ConnectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConnectBinding)ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return (FragmentConnectBinding)ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, null, false, component);
  }

  public static FragmentConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes it was inflated from fragment_connect.
    return (FragmentConnectBinding)bind(component, view, R.layout.fragment_connect);
  }
}
