/*
 * Base type for the binding of the permissions-list layout. It exposes the RecyclerView and static
 * factories that either inflate the layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * one.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenia.swingers.threefun.R;

public abstract class FragmentPrivacyManagePermissionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPermissionList;

  /**
   * _localFieldCount is forwarded unchanged. The subclass passes 0 because this layout observes
   * nothing.
   */
  public FragmentPrivacyManagePermissionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPermissionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPermissionList = rvPermissionList;
  }

  @NonNull
  public static FragmentPrivacyManagePermissionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default DataBindingComponent, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyManagePermissionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindComponent) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentPrivacyManagePermissionsListBinding>inflateInternal(inflater, R.layout.fragment_privacy_manage_permissions_list, root, attachToRoot, bindComponent);
  }

  @NonNull
  public static FragmentPrivacyManagePermissionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyManagePermissionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindComponent) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentPrivacyManagePermissionsListBinding>inflateInternal(inflater, R.layout.fragment_privacy_manage_permissions_list, null, false, bindComponent);
  }

  public static FragmentPrivacyManagePermissionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyManagePermissionsListBinding bind(@NonNull View view,
      @Nullable Object bindComponent) {
    // The layout id lets the framework choose the binding class for the view. The result is cast
    // to this type.
    return (FragmentPrivacyManagePermissionsListBinding)bind(bindComponent, view, R.layout.fragment_privacy_manage_permissions_list);
  }
}
