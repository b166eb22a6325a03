/*
 * Wraps the dialog_select_verification_method layout: a FrameLayout root with a message text and
 * two round buttons, btnHumanReview and btnUseAws. inflate creates the views and calls bind, bind
 * finds each child by id, and the immutable result lets callers set the message and click handlers
 * through typed fields without further lookups.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

public final class DialogSelectVerificationMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnHumanReview;

  @NonNull
  public final QMUIRoundButton btnUseAws;

  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  private DialogSelectVerificationMethodBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnHumanReview, @NonNull QMUIRoundButton btnUseAws,
      @NonNull QMUISpanTouchFixTextView tvMessage) {
    this.rootView = rootView;
    this.btnHumanReview = btnHumanReview;
    this.btnUseAws = btnUseAws;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVerificationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not applied, since the
    // inflater has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVerificationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_select_verification_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVerificationMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited by break as soon as one view is missing; id then still names it
    // for the message below, and the two buttons are checked before tvMessage.
    missingId: {
      id = R.id.btnHumanReview;
      QMUIRoundButton btnHumanReview = ViewBindings.findChildViewById(rootView, id);
      if (btnHumanReview == null) {
        break missingId;
      }

      id = R.id.btnUseAws;
      QMUIRoundButton btnUseAws = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAws == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      QMUISpanTouchFixTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogSelectVerificationMethodBinding((FrameLayout) rootView, btnHumanReview,
          btnUseAws, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
