/*
 * Binds the banner layout, which is inflated straight into a caller-given parent instead of having
 * a root of its own. inflate requires the parent, inflates the layout into it, and binds against
 * the parent itself, so getRoot returns that parent. bind requires the page indicator LinearLayout
 * and the LoopViewPager and throws a NullPointerException naming the first one missing.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.banner.LoopViewPager;


/**
 * A view binding for layout {@code layout_banner.xml}.
 */
public final class LayoutBannerBinding  implements ViewBinding {
  /**
   * Holds whatever view bind was given, uncast, so any view type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout loPageTurningPoint;

  @NonNull
  public final LoopViewPager loopViewPager;

  private LayoutBannerBinding(@NonNull View rootView,
      @NonNull LinearLayout loPageTurningPoint, @NonNull LoopViewPager loopViewPager) {
    this.rootView = rootView;
    this.loPageTurningPoint = loPageTurningPoint;
    this.loopViewPager = loopViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind searches parent, so a null here would only fail later with a less clear error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is ignored
    // because bind searches parent.
    inflater.inflate(R.layout.layout_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loPageTurningPoint;
      LinearLayout loPageTurningPoint = ViewBindings.findChildViewById(rootView, id);
      if (loPageTurningPoint == null) {
        break missingId;
      }

      id = R.id.loopViewPager;
      LoopViewPager loopViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopViewPager == null) {
        break missingId;
      }

      // Both children were found; rootView is stored as given, with no cast that could fail.
      return new LayoutBannerBinding(rootView, loPageTurningPoint, loopViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
