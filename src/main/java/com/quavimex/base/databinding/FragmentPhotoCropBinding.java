/*
 * Holds the fragment_photo_crop layout: a FrameLayout root with a QMUITopBarLayout, a UCropView
 * and a FrameLayout frame around it. bind casts the root first, then finds the top bar, the crop
 * view and the frame by ID in that order. It throws NullPointerException with the resource name of
 * the first missing one. The private rootLayout returned by getRoot and the public rootView field
 * hold the same FrameLayout.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yalantis.ucrop.view.UCropView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentPhotoCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  private FragmentPhotoCropBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout rootView,
      @NonNull QMUITopBarLayout topBarLayout, @NonNull UCropView ucrop,
      @NonNull FrameLayout ucropFrame) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below does that only for attachToParent true, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills the rootView field, so it is cast, not searched; a root of another
      // type throws ClassCastException before any lookup.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.topBarLayout;
      QMUITopBarLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      // The frame is checked last; if it is missing, id equals R.id.ucrop_frame and the message
      // names it.
      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The first two arguments are the same view, cast twice.
      return new FragmentPhotoCropBinding((FrameLayout) rootView, rootView2, topBarLayout, ucrop,
          ucropFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
