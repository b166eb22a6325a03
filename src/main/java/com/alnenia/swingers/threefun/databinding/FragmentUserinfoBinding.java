/*
 * Declares the typed handle for the user info layout: twelve views for the user's and a partner's
 * name, birthday and orientation, gender rows and containers, plus a bindable view model. The
 * constructor only stores the views that a subclass passes in. The static inflate and bind methods
 * use R.layout.fragment_userinfo through ViewDataBinding.inflateInternal or bind. The overloads
 * without a component add DataBindingUtil's default component. The subclass must implement
 * setViewModel, which writes the field that getViewModel returns.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel;

public abstract class FragmentUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPName;

  @NonNull
  public final LinearLayout layoutPartnerContainer;

  /**
   * Typed as a TextView, not a layout, despite its name. Code that treats it as a container will
   * not compile.
   */
  @NonNull
  public final TextView layoutUserGender;

  @NonNull
  public final LinearLayout layoutUsergenderContainer;

  @NonNull
  public final LinearLayout layoutUserinfoContainer;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPBirthday;

  @NonNull
  public final TextView tvPOrientation;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewPartnerDivider;

  /**
   * Null until the subclass's setViewModel runs.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * Arguments are stored by position. Several share a type (for example tvBirthday and tvPBirthday
   * are both TextView), so a swapped argument would still compile but would bind the wrong view.
   */
  protected FragmentUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPName, LinearLayout layoutPartnerContainer,
      TextView layoutUserGender, LinearLayout layoutUsergenderContainer,
      LinearLayout layoutUserinfoContainer, TextView tvBirthday, TextView tvGenderTitle,
      TextView tvOrientation, TextView tvPBirthday, TextView tvPOrientation, View viewPartnerDivider) {
    // _localFieldCount sizes the parent's tracking of observable fields, and it comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPName = etPName;
    this.layoutPartnerContainer = layoutPartnerContainer;
    this.layoutUserGender = layoutUserGender;
    this.layoutUsergenderContainer = layoutUsergenderContainer;
    this.layoutUserinfoContainer = layoutUserinfoContainer;
    this.tvBirthday = tvBirthday;
    this.tvGenderTitle = tvGenderTitle;
    this.tvOrientation = tvOrientation;
    this.tvPBirthday = tvPBirthday;
    this.tvPOrientation = tvPOrientation;
    this.viewPartnerDivider = viewPartnerDivider;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, as setViewModel does
   * for the profile layout.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentUserinfoBinding>inflateInternal(inflater, R.layout.fragment_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentUserinfoBinding>inflateInternal(inflater, R.layout.fragment_userinfo, null, false, component);
  }

  public static FragmentUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_userinfo layout.
    return (FragmentUserinfoBinding)bind(component, view, R.layout.fragment_userinfo);
  }
}
