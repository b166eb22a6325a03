/*
 * Abstract binding for the QR scanning layout. It offers typed fields for its close and from-media
 * buttons, an inset-aware container, the camera PreviewView and four scan-line image views. It
 * declares no variables, so it serves only to reach these views without lookups. All inflate and
 * bind factories end in ViewDataBinding.inflateInternal or bind with fragment_qr_scan, and the
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentQrScanBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton btnClose;

  @NonNull
  public final QMUIAlphaImageButton btnFromMedia;

  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  /**
   * The CameraX PreviewView shows camera frames only after a Preview use case is given its surface
   * provider.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ImageView viewScanLineBe;

  @NonNull
  public final ImageView viewScanLineBs;

  @NonNull
  public final ImageView viewScanLineTe;

  @NonNull
  public final ImageView viewScanLineTs;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout, so
   * any added view must take its sorted place.
   */
  protected FragmentQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton btnClose, QMUIAlphaImageButton btnFromMedia,
      QMUIWindowInsetLayout2 rootView, PreviewView viewFinder, ImageView viewScanLineBe,
      ImageView viewScanLineBs, ImageView viewScanLineTe, ImageView viewScanLineTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFromMedia = btnFromMedia;
    this.rootView = rootView;
    this.viewFinder = viewFinder;
    this.viewScanLineBe = viewScanLineBe;
    this.viewScanLineBs = viewScanLineBs;
    this.viewScanLineTe = viewScanLineTe;
    this.viewScanLineTs = viewScanLineTs;
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root at once; with false, adding it is left to the
    // caller, as a fragment's view creation expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<FragmentQrScanBinding>inflateInternal(inflater, R.layout.fragment_qr_scan, null, false, component);
  }

  @NonNull
  public static FragmentQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_qr_scan tree.
    return (FragmentQrScanBinding)bind(component, view, R.layout.fragment_qr_scan);
  }
}
