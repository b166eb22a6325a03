/*
 * Wraps the snap-image layout, whose root is a SwipeBackLayout, and resolves every child it
 * exposes by id in a single bind call. inflate always inflates detached, attaches by hand when
 * asked, and then hands the root to bind. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a layout that drops or renames a
 * child fails at bind time.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.chat.SwipeBackLayout;

import eightbitlab.com.blurview.BlurView;

public final class FragmentSnapImageViewBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final QMUIAlphaImageButton btnBack;

  @NonNull
  public final QMUIRoundButton btnShowMe;

  @NonNull
  public final FrameLayout messageGroupContainer;

  @NonNull
  public final BigImageView photoZoom;

  @NonNull
  public final QMUIProgressBar progressBar;

  /**
   * Refers to the same object as the root view; both come from casting the view passed to bind.
   */
  @NonNull
  public final SwipeBackLayout swipeSnapImageView;

  @NonNull
  public final TextView tvMessage;

  private FragmentSnapImageViewBinding(@NonNull SwipeBackLayout rootView,
      @NonNull BlurView blurView, @NonNull QMUIAlphaImageButton btnBack,
      @NonNull QMUIRoundButton btnShowMe, @NonNull FrameLayout messageGroupContainer,
      @NonNull BigImageView photoZoom, @NonNull QMUIProgressBar progressBar,
      @NonNull SwipeBackLayout swipeSnapImageView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnBack = btnBack;
    this.btnShowMe = btnShowMe;
    this.messageGroupContainer = messageGroupContainer;
    this.photoZoom = photoZoom;
    this.progressBar = progressBar;
    this.swipeSnapImageView = swipeSnapImageView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnapImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnapImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_snap_image_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnapImageViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every successful lookup falls through to the return, and any break leaves id holding the id
    // that failed.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      QMUIAlphaImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShowMe;
      QMUIRoundButton btnShowMe = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMe == null) {
        break missingId;
      }

      id = R.id.message_group_container;
      FrameLayout messageGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageGroupContainer == null) {
        break missingId;
      }

      id = R.id.photoZoom;
      BigImageView photoZoom = ViewBindings.findChildViewById(rootView, id);
      if (photoZoom == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is the swipe layout, so it is cast rather than searched for; a root of
      // another type throws ClassCastException.
      SwipeBackLayout swipeSnapImageView = (SwipeBackLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentSnapImageViewBinding((SwipeBackLayout) rootView, blurView, btnBack,
          btnShowMe, messageGroupContainer, photoZoom, progressBar, swipeSnapImageView, tvMessage);
    }
    // getResourceName turns the failing numeric id back into its resource name for the message,
    // for example the photoZoom id when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
