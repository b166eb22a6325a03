/*
 * Binds layout_block_empty_view by inflating it directly into a caller-given parent and then
 * treating that parent as the root, so the holder's root is the parent itself and the four
 * children are found among its descendants. No detached form exists: inflate requires a parent,
 * and bind expects a view that already contains btnAction, ivIcon, loadding and tvMessage.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.view.LoadingView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBlockEmptyViewBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent the caller supplied, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRoundButton btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LoadingView loadding;

  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  private LayoutBlockEmptyViewBinding(@NonNull View rootView, @NonNull QMUIRoundButton btnAction,
      @NonNull ImageView ivIcon, @NonNull LoadingView loadding,
      @NonNull QMUISpanTouchFixTextView tvMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.loadding = loadding;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message parent before anything is
    // inflated, since the content has nowhere to be attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind(parent) then finds the new
    // children; if parent already holds views with the same IDs, the lookups may return those
    // instead.
    inflater.inflate(R.layout.layout_block_empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBlockEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      QMUIRoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.loadding;
      LoadingView loadding = ViewBindings.findChildViewById(rootView, id);
      if (loadding == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      QMUISpanTouchFixTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutBlockEmptyViewBinding(rootView, btnAction, ivIcon, loadding, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
