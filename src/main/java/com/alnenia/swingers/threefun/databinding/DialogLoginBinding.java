/*
 * Inflates or wraps dialog_login and holds typed references to eight children under a
 * QMUIConstraintLayout root: a cancel QMUIAlphaButton, a divider View, three QMUIRoundButtons, a
 * QMUIRoundLinearLayout, a FrameLayout and a QMUISpanTouchFixTextView. Both inflate overloads
 * route into bind. bind looks up the eight ids one after another and only builds the binding once
 * all are found; the first miss aborts the block and becomes the exception message. The root must
 * be a QMUIConstraintLayout for the cast to succeed.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoginBinding implements ViewBinding {
  /**
   * getRoot returns this with its QMUIConstraintLayout type rather than as a LinearLayout, unlike
   * most sibling bindings.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaButton loginCancelBtn;

  @NonNull
  public final View loginDividerView;

  @NonNull
  public final QMUIRoundButton loginEmailBtn;

  @NonNull
  public final QMUIRoundButton loginFbBtn;

  /**
   * Typed as a QMUIRoundLinearLayout container, not a button class, so button-specific methods are
   * not available on it.
   */
  @NonNull
  public final QMUIRoundLinearLayout loginGoogleBtn;

  /**
   * Declared as a FrameLayout, so any text inside it must be reached through its own children.
   */
  @NonNull
  public final FrameLayout loginLastLoginFlagText;

  @NonNull
  public final QMUIRoundButton loginPhoneBtn;

  @NonNull
  public final QMUISpanTouchFixTextView loginProtocolText;

  private DialogLoginBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIAlphaButton loginCancelBtn, @NonNull View loginDividerView,
      @NonNull QMUIRoundButton loginEmailBtn, @NonNull QMUIRoundButton loginFbBtn,
      @NonNull QMUIRoundLinearLayout loginGoogleBtn, @NonNull FrameLayout loginLastLoginFlagText,
      @NonNull QMUIRoundButton loginPhoneBtn, @NonNull QMUISpanTouchFixTextView loginProtocolText) {
    this.rootView = rootView;
    this.loginCancelBtn = loginCancelBtn;
    this.loginDividerView = loginDividerView;
    this.loginEmailBtn = loginEmailBtn;
    this.loginFbBtn = loginFbBtn;
    this.loginGoogleBtn = loginGoogleBtn;
    this.loginLastLoginFlagText = loginLastLoginFlagText;
    this.loginPhoneBtn = loginPhoneBtn;
    this.loginProtocolText = loginProtocolText;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller owns where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the QMUIConstraintLayout itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The checks run in the same order as the constructor arguments: cancel, divider, email, fb,
      // google, flag, phone, protocol.
      id = R.id.login_cancel_btn;
      QMUIAlphaButton loginCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginCancelBtn == null) {
        break missingId;
      }

      id = R.id.login_divider_view;
      View loginDividerView = ViewBindings.findChildViewById(rootView, id);
      if (loginDividerView == null) {
        break missingId;
      }

      id = R.id.login_email_btn;
      QMUIRoundButton loginEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailBtn == null) {
        break missingId;
      }

      id = R.id.login_fb_btn;
      QMUIRoundButton loginFbBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginFbBtn == null) {
        break missingId;
      }

      id = R.id.login_google_btn;
      QMUIRoundLinearLayout loginGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleBtn == null) {
        break missingId;
      }

      id = R.id.login_last_login_flag_text;
      FrameLayout loginLastLoginFlagText = ViewBindings.findChildViewById(rootView, id);
      if (loginLastLoginFlagText == null) {
        break missingId;
      }

      // Example: if the first six children are found and login_phone_btn is not, id equals
      // R.id.login_phone_btn and login_protocol_text is never searched.
      id = R.id.login_phone_btn;
      QMUIRoundButton loginPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneBtn == null) {
        break missingId;
      }

      id = R.id.login_protocol_text;
      QMUISpanTouchFixTextView loginProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocolText == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, so every public field of the new
      // binding is set.
      return new DialogLoginBinding((QMUIConstraintLayout) rootView, loginCancelBtn,
          loginDividerView, loginEmailBtn, loginFbBtn, loginGoogleBtn, loginLastLoginFlagText,
          loginPhoneBtn, loginProtocolText);
    }
    // Resolves the id of the failed lookup to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
