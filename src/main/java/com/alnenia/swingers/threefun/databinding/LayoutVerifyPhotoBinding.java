/*
 * Declares the typed view fields and factory methods for the data-bound verify-photo layout, which
 * has a VerifyPhotoViewModel variable whose setter a subclass must supply. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * component-taking versions. Those versions hand the layout id to ViewDataBinding, whose runtime
 * creates the concrete binding for that layout, and the result is cast to this type.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavimex.base.ui.view.WindowInsetSpace;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoViewModel;

public abstract class LayoutVerifyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton btnBack;

  @NonNull
  public final QMUIRoundButton btnVerify;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final WindowInsetSpace topSpace;

  @NonNull
  public final QMUISpanTouchFixTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last passed to setViewModel. The subclass writes it and schedules a rebind,
   * and getViewModel simply returns it, which is null until a model is set.
   */
  protected VerifyPhotoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. ViewDataBinding sizes
   * its per-field listener slots from this count.
   */
  public LayoutVerifyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton btnBack, QMUIRoundButton btnVerify, ImageView icon,
      WindowInsetSpace topSpace, QMUISpanTouchFixTextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnVerify = btnVerify;
    this.icon = icon;
    this.topSpace = topSpace;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mViewModel and mark their bindings dirty, so that
   * executeBindings rereads every value that depends on the model.
   */
  public abstract void setViewModel(VerifyPhotoViewModel viewModel);

  public VerifyPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form with the default binding component. root may be null only
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVerifyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates layout_verify_photo with the given root and attach flag and returns
    // the binding created for that layout. A binding of any other class would fail this cast.
    return (LayoutVerifyPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_verify_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (LayoutVerifyPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_verify_photo, null, false, component);
  }

  @Deprecated
  public static LayoutVerifyPhotoBinding bind(@NonNull View view, Object component) {
    // Binds an existing view tree of this layout, with the cast relying on the runtime's mapping
    // from the layout id to its binding class.
    return (LayoutVerifyPhotoBinding)ViewDataBinding.bind(component, view, R.layout.layout_verify_photo);
  }
}
