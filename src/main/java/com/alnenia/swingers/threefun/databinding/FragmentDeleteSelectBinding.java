/*
 * Declares the binding type for the fragment_delete_select layout. It holds final references to
 * three round buttons, a description text, an icon image and a title text, and it holds the
 * bindable DeleteViewModel that subclasses assign in setViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_delete_select. The forms without
 * a component fill in DataBindingUtil's default one.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.delete.DeleteViewModel;

public abstract class FragmentDeleteSelectBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton settingDeleteBtn;

  @NonNull
  public final QMUIRoundButton settingDeleteDeactivateBtn;

  @NonNull
  public final QMUISpanTouchFixTextView settingDeleteDescText;

  @NonNull
  public final ImageView settingDeleteIconImage;

  @NonNull
  public final QMUIRoundButton settingDeletePauseBtn;

  @NonNull
  public final TextView settingDeleteTitleText;

  /**
   * Stays null until a subclass's setViewModel runs. It is the same model type that backs the
   * fragment_delete binding.
   */
  @Bindable
  protected DeleteViewModel mViewModel;

  /**
   * The six views arrive from the subclass in declaration order after _localFieldCount, and each
   * is stored once in a final field.
   */
  protected FragmentDeleteSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton settingDeleteBtn, QMUIRoundButton settingDeleteDeactivateBtn,
      QMUISpanTouchFixTextView settingDeleteDescText, ImageView settingDeleteIconImage,
      QMUIRoundButton settingDeletePauseBtn, TextView settingDeleteTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingDeleteBtn = settingDeleteBtn;
    this.settingDeleteDeactivateBtn = settingDeleteDeactivateBtn;
    this.settingDeleteDescText = settingDeleteDescText;
    this.settingDeleteIconImage = settingDeleteIconImage;
    this.settingDeletePauseBtn = settingDeletePauseBtn;
    this.settingDeleteTitleText = settingDeleteTitleText;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DeleteViewModel viewModel);

  @Nullable
  public DeleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteSelectBinding>inflateInternal(inflater, R.layout.fragment_delete_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentDeleteSelectBinding>inflateInternal(inflater, R.layout.fragment_delete_select, null, false, component);
  }

  @NonNull
  public static FragmentDeleteSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_delete_select root instead of inflating a new one.
    return (FragmentDeleteSelectBinding)bind(component, view, R.layout.fragment_delete_select);
  }
}
