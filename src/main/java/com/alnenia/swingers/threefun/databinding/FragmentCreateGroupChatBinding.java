/*
 * Declares the typed binding for the fragment_create_group_chat layout. It holds public references
 * to an invite button, a search field, lists of selected and available users, a side bar, a
 * swipe-refresh container, a sticky letter label and a divider, plus a bindable
 * GroupAddParticipantsModel. The implementing subclass passes the mapped views into the
 * constructor and supplies setViewModel. Static inflate and bind methods create the binding, and
 * overloads without a component forward DataBindingUtil's default component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel;
import com.alnenia.swingers.threefun.business.chat.ui.SideBar;
import com.alnenia.swingers.threefun.view.DelEditText;

public abstract class FragmentCreateGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final DelEditText etSearch;

  @NonNull
  public final RecyclerView rvSelectedUsers;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvStickyLetter;

  @NonNull
  public final View viewDivider;

  /**
   * Set by the subclass's setViewModel and read back through getViewModel; it is null until
   * assigned.
   */
  @Bindable
  protected GroupAddParticipantsModel mViewModel;

  /**
   * Each argument is stored as given; which view fills which parameter is decided by the
   * subclass's mapping.
   */
  protected FragmentCreateGroupChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnInvite, DelEditText etSearch, RecyclerView rvSelectedUsers,
      RecyclerView rvUserList, SideBar sideBar, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvStickyLetter, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.etSearch = etSearch;
    this.rvSelectedUsers = rvSelectedUsers;
    this.rvUserList = rvUserList;
    this.sideBar = sideBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvStickyLetter = tvStickyLetter;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable GroupAddParticipantsModel viewModel);

  @Nullable
  public GroupAddParticipantsModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCreateGroupChatBinding)ViewDataBinding.<FragmentCreateGroupChatBinding>inflateInternal(inflater, R.layout.fragment_create_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the binding's root starts detached and the caller must add it to a
    // container.
    return (FragmentCreateGroupChatBinding)ViewDataBinding.<FragmentCreateGroupChatBinding>inflateInternal(inflater, R.layout.fragment_create_group_chat, null, false, component);
  }

  public static FragmentCreateGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_create_group_chat, since the result is cast to this binding
    // type.
    return (FragmentCreateGroupChatBinding)bind(component, view, R.layout.fragment_create_group_chat);
  }
}
