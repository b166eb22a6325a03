/*
 * Holds the fragment_album_preview layout: a ConstraintLayout root containing a ViewPager2 pager
 * and a QMUITopBarLayout top bar. Inflation goes through bind, which finds the pager and the top
 * bar by ID and throws if either is absent. The private rootLayout, returned by getRoot, and the
 * public rootView field hold the same ConstraintLayout, so the root can be reached through either.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentAlbumPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  private FragmentAlbumPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ViewPager2 pager, @NonNull ConstraintLayout rootView,
      @NonNull QMUITopBarLayout topBarLayout) {
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go pager first, then top bar; id keeps the ID being searched so the exception
      // message names the first missing one.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The rootView field is filled by the root itself, so it is cast rather than looked up; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the top bar is
      // searched.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.topBarLayout;
      QMUITopBarLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      // The first and third arguments are the same root, cast twice.
      return new FragmentAlbumPreviewBinding((ConstraintLayout) rootView, pager, rootView2,
          topBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
