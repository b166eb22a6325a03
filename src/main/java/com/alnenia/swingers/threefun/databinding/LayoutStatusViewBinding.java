/*
 * Binds a status view made of two action buttons, an ImageView, a LoadingView, a message text and
 * a title. inflate here requires a parent. The layout's views are inflated directly into that
 * parent, and bind then runs on the parent itself, so the binding's root is the parent rather than
 * a new view. bind resolves the six children in declaration order and throws on the first one that
 * is missing.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.view.LoadingView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRoundButton btnAction;

  @NonNull
  public final QMUIRoundButton btnAction2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LoadingView loadding;

  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutStatusViewBinding(@NonNull View rootView, @NonNull QMUIRoundButton btnAction,
      @NonNull QMUIRoundButton btnAction2, @NonNull ImageView ivIcon,
      @NonNull LoadingView loadding, @NonNull QMUISpanTouchFixTextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAction2 = btnAction2;
    this.ivIcon = ivIcon;
    this.loadding = loadding;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because it becomes the root in which all the children are looked up.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its return value is not
    // kept. The children are reached through parent on the next line.
    inflater.inflate(R.layout.layout_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the lookup that failed. For example, if both buttons and ivIcon
    // resolve but loadding does not, the message names the resource name of R.id.loadding.
    missingId: {
      id = R.id.btnAction;
      QMUIRoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnAction2;
      QMUIRoundButton btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains all six ids can be bound,
      // including the parent passed to inflate.
      return new LayoutStatusViewBinding(rootView, btnAction, btnAction2, ivIcon, loadding,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
