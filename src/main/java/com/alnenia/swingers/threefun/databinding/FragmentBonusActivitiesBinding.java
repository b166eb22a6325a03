/*
 * Declares the typed view fields and static factories for the fragment_bonus_activities
 * data-binding layout, which has a single SettingSelectViewModel variable. The class is abstract.
 * Its factories pass DataBindingUtil's default component to ViewDataBinding's bind or
 * inflateInternal for this layout id, and cast the binding that comes back. A subclass stores the
 * model in mViewModel through setViewModel, and getViewModel reads it back.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.setting.SettingSelectViewModel;

public abstract class FragmentBonusActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnParticipate;

  @NonNull
  public final ImageView imgBonus;

  @NonNull
  public final ImageView imgBonus4;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final QMUISpanTouchFixTextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  /**
   * Stays null until setViewModel runs; it is protected so that the implementing subclass can
   * write it.
   */
  protected SettingSelectViewModel mViewModel;

  /**
   * The views arrive already resolved. _localFieldCount tells ViewDataBinding how many observable
   * fields to track for change callbacks.
   */
  public FragmentBonusActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnParticipate, ImageView imgBonus, ImageView imgBonus4, TextView tvText1,
      TextView tvText2, TextView tvText3, QMUISpanTouchFixTextView tvText4, TextView tvText5,
      TextView tvText6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.imgBonus = imgBonus;
    this.imgBonus4 = imgBonus4;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
  }

  public abstract void setViewModel(@Nullable SettingSelectViewModel viewModel);

  @Nullable
  public SettingSelectViewModel getViewModel() {
    // Returns null if no model has been set.
    return mViewModel;
  }

  public static FragmentBonusActivitiesBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this view through the layout id. The cast assumes
    // that layout maps to a subclass of this type.
    return (FragmentBonusActivitiesBinding)bind(component, view, R.layout.fragment_bonus_activities);
  }

  @NonNull
  public static FragmentBonusActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBonusActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBonusActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, then binds the new tree in one step.
    return (FragmentBonusActivitiesBinding)inflateInternal(inflater, R.layout.fragment_bonus_activities, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBonusActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the returned binding still
    // covers only the layout's own views.
    return (FragmentBonusActivitiesBinding)inflateInternal(inflater, R.layout.fragment_bonus_activities, root, attachToRoot, component);
  }
}
