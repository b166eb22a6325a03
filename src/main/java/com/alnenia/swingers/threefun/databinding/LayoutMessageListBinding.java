/*
 * Exposes the thirteen views of layout_message_list, including a HorizontalSlideRecyclerView and a
 * StatusView from this app's view package. Like the message input binding, it has only a
 * parent-taking inflate: the layout is inflated into that parent, and the parent is the root bind
 * searches and getRoot returns. bind checks the thirteen ids in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first id that is absent. Because the
 * fields are final and set only by the private constructor, every instance holds a full set of
 * non-null views.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavimex.base.ui.drawee.SimpleDraweeExtView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.HorizontalSlideRecyclerView;
import com.alnenia.swingers.threefun.view.StatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageListBinding implements ViewBinding {
  /**
   * A plain View with no cast in bind, so whichever view is passed to bind, usually the caller's
   * parent, becomes the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRoundButton btnEnableNotification;

  /**
   * Here btnSend is a QMUIRoundButton, while LayoutMessageInputBinding declares a field of the
   * same name as QMUIAlphaImageButton. Both look up R.id.btnSend, but each searches only its own
   * root, so the two do not collide unless both layouts sit under the same parent.
   */
  @NonNull
  public final QMUIRoundButton btnSend;

  @NonNull
  public final SimpleDraweeExtView ivChatAvatar;

  @NonNull
  public final QMUIAlphaImageButton ivChatSafetyTipsClose;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RelativeLayout llChatSafetyTips;

  @NonNull
  public final QMUIRelativeLayout llEnableNotification;

  /**
   * The view found at R.id.recyclerView must be a HorizontalSlideRecyclerView, or the assignment
   * in bind throws ClassCastException; the same holds for statusView and StatusView.
   */
  @NonNull
  public final HorizontalSlideRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final QMUISpanTouchFixTextView tvChatSafetyTips;

  @NonNull
  public final TextView tvChatTip;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvEnableNotificationTitle;

  private LayoutMessageListBinding(@NonNull View rootView,
      @NonNull QMUIRoundButton btnEnableNotification, @NonNull QMUIRoundButton btnSend,
      @NonNull SimpleDraweeExtView ivChatAvatar,
      @NonNull QMUIAlphaImageButton ivChatSafetyTipsClose, @NonNull ConstraintLayout layoutEmpty,
      @NonNull RelativeLayout llChatSafetyTips,
      @NonNull QMUIRelativeLayout llEnableNotification,
      @NonNull HorizontalSlideRecyclerView recyclerView, @NonNull StatusView statusView,
      @NonNull QMUISpanTouchFixTextView tvChatSafetyTips, @NonNull TextView tvChatTip,
      @NonNull TextView tvChatTitle, @NonNull TextView tvEnableNotificationTitle) {
    this.rootView = rootView;
    this.btnEnableNotification = btnEnableNotification;
    this.btnSend = btnSend;
    this.ivChatAvatar = ivChatAvatar;
    this.ivChatSafetyTipsClose = ivChatSafetyTipsClose;
    this.layoutEmpty = layoutEmpty;
    this.llChatSafetyTips = llChatSafetyTips;
    this.llEnableNotification = llEnableNotification;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvChatSafetyTips = tvChatSafetyTips;
    this.tvChatTip = tvChatTip;
    this.tvChatTitle = tvChatTitle;
    this.tvEnableNotificationTitle = tvEnableNotificationTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at run time despite the annotation, failing with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes this call attach the inflated views to it, and the
    // inflater's return value is discarded.
    inflater.inflate(R.layout.layout_message_list, parent);
    // Binding from parent means a view already inside parent that carries one of these ids could
    // be found in place of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static LayoutMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each missing lookup leaves id set to the failing resource and jumps past the return to the
    // exception below.
    missingId: {
      id = R.id.btnEnableNotification;
      QMUIRoundButton btnEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableNotification == null) {
        break missingId;
      }

      id = R.id.btnSend;
      QMUIRoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivChatAvatar;
      SimpleDraweeExtView ivChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAvatar == null) {
        break missingId;
      }

      id = R.id.ivChatSafetyTipsClose;
      QMUIAlphaImageButton ivChatSafetyTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSafetyTipsClose == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.llChatSafetyTips;
      RelativeLayout llChatSafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (llChatSafetyTips == null) {
        break missingId;
      }

      id = R.id.llEnableNotification;
      QMUIRelativeLayout llEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (llEnableNotification == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      HorizontalSlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvChatSafetyTips;
      QMUISpanTouchFixTextView tvChatSafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSafetyTips == null) {
        break missingId;
      }

      id = R.id.tvChatTip;
      TextView tvChatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTip == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tvEnableNotificationTitle;
      TextView tvEnableNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotificationTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views, which the NonNull fields
      // rely on.
      return new LayoutMessageListBinding(rootView, btnEnableNotification, btnSend, ivChatAvatar,
          ivChatSafetyTipsClose, layoutEmpty, llChatSafetyTips, llEnableNotification, recyclerView,
          statusView, tvChatSafetyTips, tvChatTip, tvChatTitle, tvEnableNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if statusView is missing but everything before it was found, the message names
    // the statusView id, and tvChatSafetyTips and the later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
