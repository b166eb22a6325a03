/*
 * Holds typed references to the views of the photo-taking screen, so callers reach each control
 * without their own lookups. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and hand the result to bind. bind fetches each required child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource. It also casts the root to QMUIWindowInsetLayout2. Instances come only from
 * these static methods, and their fields never change afterwards.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;


/**
 * A view binding for layout {@code fragment_take_photo.xml}.
 */
public final class FragmentTakePhotoBinding  implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in rootView.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 root;

  /**
   * Button to exit photo
   */
  @NonNull
  public final QMUIAlphaImageButton btnCancel;

  /**
   * Button for confirm
   */
  @NonNull
  public final QMUIAlphaTextView btnConfirm;

  /**
   * Button for redo
   */
  @NonNull
  public final QMUIAlphaTextView btnRetake;

  /**
   * Button to switch cameras
   */
  @NonNull
  public final QMUIAlphaImageButton btnSwitch;

  /**
   * Button for take photo
   */
  @NonNull
  public final QMUIAlphaFrameLayout btnTake;

  /**
   * Button to timer take photo
   */
  @NonNull
  public final QMUIAlphaImageButton btnTimer;

  @NonNull
  public final QMUIRadiusImageView2 ivDefault;

  /**
   * Sample photo to verify
   */
  @NonNull
  public final ImageView ivVerifySample;

  @NonNull
  public final QMUIProgressBar progressBar;

  /**
   * Same instance as root: bind passes the cast root view for both parameters.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final SimpleDraweeView sdvPreviewPhoto;

  /**
   * Timer text
   */
  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final QMUIFontFitTextView tvVerifyPhotoTips;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private FragmentTakePhotoBinding(@NonNull QMUIWindowInsetLayout2 root,
      @NonNull QMUIAlphaImageButton btnCancel, @NonNull QMUIAlphaTextView btnConfirm,
      @NonNull QMUIAlphaTextView btnRetake, @NonNull QMUIAlphaImageButton btnSwitch,
      @NonNull QMUIAlphaFrameLayout btnTake, @NonNull QMUIAlphaImageButton btnTimer,
      @NonNull QMUIRadiusImageView2 ivDefault, @NonNull ImageView ivVerifySample,
      @NonNull QMUIProgressBar progressBar, @NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull SimpleDraweeView sdvPreviewPhoto, @NonNull TextView tvTimer,
      @NonNull QMUIFontFitTextView tvVerifyPhotoTips, @NonNull PreviewView viewFinder) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnRetake = btnRetake;
    this.btnSwitch = btnSwitch;
    this.btnTake = btnTake;
    this.btnTimer = btnTimer;
    this.ivDefault = ivDefault;
    this.ivVerifySample = ivVerifySample;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.sdvPreviewPhoto = sdvPreviewPhoto;
    this.tvTimer = tvTimer;
    this.tvVerifyPhotoTips = tvVerifyPhotoTips;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params; the attaching, if any, is
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_take_photo, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePhotoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: every break skips the return and lands on the error code, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btnCancel;
      QMUIAlphaImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      QMUIAlphaTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnRetake;
      QMUIAlphaTextView btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      QMUIAlphaImageButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnTake;
      QMUIAlphaFrameLayout btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      QMUIAlphaImageButton btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      QMUIRadiusImageView2 ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivVerifySample;
      ImageView ivVerifySample = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifySample == null) {
        break missingId;
      }

      id = R.id.progressBar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, between lookups; a root of another type throws ClassCastException
      // before sdvPreviewPhoto is looked up, even if every later view exists.
      QMUIWindowInsetLayout2 rootView2 = (QMUIWindowInsetLayout2) rootView;

      id = R.id.sdvPreviewPhoto;
      SimpleDraweeView sdvPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPreviewPhoto == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvVerifyPhotoTips;
      QMUIFontFitTextView tvVerifyPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhotoTips == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast again for the first
      // argument and rootView2 fills rootView, so both fields hold one object.
      return new FragmentTakePhotoBinding((QMUIWindowInsetLayout2) rootView, btnCancel, btnConfirm,
          btnRetake, btnSwitch, btnTake, btnTimer, ivDefault, ivVerifySample, progressBar,
          rootView2, sdvPreviewPhoto, tvTimer, tvVerifyPhotoTips, viewFinder);
    }
    // For example, if only tvTimer is absent, the loop breaks with id equal to R.id.tvTimer and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
