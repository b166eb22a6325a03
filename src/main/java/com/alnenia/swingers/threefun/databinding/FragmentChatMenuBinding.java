/*
 * Declares the chat-menu layout's single RecyclerView and static factories that inflate or bind
 * R.layout.fragment_chat_menu through ViewDataBinding. The library chooses the concrete binding
 * class for that layout, and each factory casts it back to this type. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenia.swingers.threefun.R;

public abstract class FragmentChatMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenuList;

  /**
   * _localFieldCount is the number of observable slots a subclass needs for this layout.
   */
  public FragmentChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenuList = rvMenuList;
  }

  @NonNull
  public static FragmentChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object bindingComponent) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this layout.
    return ((FragmentChatMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_menu, root, attachToParent, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static FragmentChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ((FragmentChatMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_menu, null, false, bindingComponent));
  }

  public static FragmentChatMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMenuBinding bind(@NonNull View view, Object bindingComponent) {
    // The view must have been inflated from R.layout.fragment_chat_menu for the returned binding
    // to be of this type.
    return (FragmentChatMenuBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_chat_menu);
  }
}
