/*
 * Declares the typed view holder for the privacy-choices layout: a save button, a content
 * LinearLayout, an allow switch and a description text. Each static inflate and bind method passes
 * this layout's id to the ViewDataBinding helpers, which return the concrete subclass registered
 * for it; overloads without a component argument use DataBindingUtil's default component. The
 * constructor forwards the component, root and observed-field count to the base class before
 * storing the four views.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentPrivacyChoicesBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Switch switchAllow;

  @NonNull
  public final QMUISpanTouchFixTextView tvPrivacyChoicesDesc;

  /**
   * Views arrive in alphabetical order of their field names; the subclass pulls them from its own
   * slot positions.
   */
  public FragmentPrivacyChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSave, LinearLayout contentLayout, Switch switchAllow,
      QMUISpanTouchFixTextView tvPrivacyChoicesDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.contentLayout = contentLayout;
    this.switchAllow = switchAllow;
    this.tvPrivacyChoicesDesc = tvPrivacyChoicesDesc;
  }

  @NonNull
  public static FragmentPrivacyChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyChoicesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing a null parent means the layout's root gets no parent layout parameters at inflation.
    return ((FragmentPrivacyChoicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_choices, null, false, component));
  }

  @NonNull
  public static FragmentPrivacyChoicesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the helper adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyChoicesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds because the helper returns the subclass registered for this layout id.
    return ((FragmentPrivacyChoicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_choices, root, attachToRoot, component));
  }

  public static FragmentPrivacyChoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyChoicesBinding bind(@NonNull View view, Object component) {
    // The view must come from this same layout, since its id selects the matching subclass.
    return ((FragmentPrivacyChoicesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_privacy_choices));
  }
}
