/*
 * Declares the typed views and factory methods for the mandatory verify-photo layout, which has
 * two buttons, a message, a title, an avatar and a spacer, bound to a VerifyPhotoViewModel. The
 * short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * component-taking versions. Those versions give layout_verify_photo_mandatory to ViewDataBinding,
 * which builds the concrete binding for that layout, and the result is cast to this type. The
 * subclass supplies setViewModel.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel;

public abstract class LayoutVerifyPhotoMandatoryBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnContact;

  @NonNull
  public final QMUIRoundButton btnVerify;

  @NonNull
  public final Space centerSpace;

  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SimpleDraweeExtView userAvatar;

  /**
   * The model last given to setViewModel, written by the subclass and null until then.
   * getViewModel returns it without any checks.
   */
  protected VerifyPhotoViewModel mViewModel;

  /**
   * The subclass passes the number of observable fields it watches as _localFieldCount. Each view
   * argument is stored as given.
   */
  public LayoutVerifyPhotoMandatoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnContact, QMUIRoundButton btnVerify, Space centerSpace,
      QMUISpanTouchFixTextView tvMessage, TextView tvTitle, SimpleDraweeExtView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.btnVerify = btnVerify;
    this.centerSpace = centerSpace;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations must store the model and set the dirty bits that make every model-dependent
   * view rebind.
   */
  public abstract void setViewModel(VerifyPhotoViewModel viewModel);

  public VerifyPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutVerifyPhotoMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the views are added to root, and the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVerifyPhotoMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVerifyPhotoMandatoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerifyPhotoMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates layout_verify_photo_mandatory and returns the binding registered
    // for that layout. This cast fails if that binding is not a subclass of this type.
    return (LayoutVerifyPhotoMandatoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_verify_photo_mandatory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVerifyPhotoMandatoryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (LayoutVerifyPhotoMandatoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_verify_photo_mandatory, null, false, component);
  }

  @Deprecated
  public static LayoutVerifyPhotoMandatoryBinding bind(@NonNull View view,
      Object component) {
    // Binds a view tree that has already been inflated from this layout, using the given
    // component.
    return (LayoutVerifyPhotoMandatoryBinding)ViewDataBinding.bind(component, view, R.layout.layout_verify_photo_mandatory);
  }
}
