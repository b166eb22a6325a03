/*
 * Binds a layout whose root is a SwipeHorizontalMenuLayout holding a content RelativeLayout and a
 * right-side LinearLayout menu. Both inflate overloads build a detached view and pass it to bind.
 * bind resolves the two children by id and exposes the root twice, as the typed root and as sml.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.swipemenu.SwipeHorizontalMenuLayout;


public final class LayoutSwiplayoutBinding implements ViewBinding {
  /**
   * The root is typed as SwipeHorizontalMenuLayout so getRoot can return the narrower type.
   */
  @NonNull
  private final SwipeHorizontalMenuLayout rootView;

  @NonNull
  public final RelativeLayout smContentView;

  @NonNull
  public final LinearLayout smMenuViewRight;

  @NonNull
  public final SwipeHorizontalMenuLayout sml;

  private LayoutSwiplayoutBinding(@NonNull SwipeHorizontalMenuLayout rootView,
      @NonNull RelativeLayout smContentView, @NonNull LinearLayout smMenuViewRight,
      @NonNull SwipeHorizontalMenuLayout sml) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.sml = sml;
  }

  @Override
  @NonNull
  public SwipeHorizontalMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwiplayoutBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.smContentView;
      RelativeLayout smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }

      id = R.id.smMenuViewRight;
      LinearLayout smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }

      // sml and rootView are the same object. The cast throws ClassCastException if bind is given
      // a root of any other type.
      SwipeHorizontalMenuLayout sml = (SwipeHorizontalMenuLayout) rootView;

      return new LayoutSwiplayoutBinding((SwipeHorizontalMenuLayout) rootView, smContentView,
          smMenuViewRight, sml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSwiplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwiplayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. Adding
    // the view is then decided separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_swiplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
