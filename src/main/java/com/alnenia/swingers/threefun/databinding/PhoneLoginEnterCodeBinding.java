/*
 * Binds the phone_login_enter_code layout, rooted at a QMUIWindowInsetLayout, to seven typed child
 * references: back, continue and resend buttons, a PinCodeView, a KeyboardScrollView and two text
 * views. Both inflate overloads lead to bind, which is also the entry point for a view inflated
 * elsewhere. bind looks up the children in a fixed order and either returns a holder with every
 * field set or throws. A partly filled binding is never returned.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.view.KeyboardScrollView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.login.phone.ui.PinCodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginEnterCodeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnBack;

  @NonNull
  public final QMUIRoundButton btnContinue;

  @NonNull
  public final QMUIRoundButton btnReSend;

  @NonNull
  public final PinCodeView etCode;

  @NonNull
  public final KeyboardScrollView loginScrollview;

  @NonNull
  public final TextView tvInputPhone;

  @NonNull
  public final QMUISpanTouchFixTextView tvOtherLogin;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every field it
   * receives has already passed a null check.
   */
  private PhoneLoginEnterCodeBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIAlphaImageButton btnBack, @NonNull QMUIRoundButton btnContinue,
      @NonNull QMUIRoundButton btnReSend, @NonNull PinCodeView etCode,
      @NonNull KeyboardScrollView loginScrollview, @NonNull TextView tvInputPhone,
      @NonNull QMUISpanTouchFixTextView tvOtherLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnReSend = btnReSend;
    this.etCode = etCode;
    this.loginScrollview = loginScrollview;
    this.tvInputPhone = tvInputPhone;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. The literal false
    // defers attaching to the addView call below, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.phone_login_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginEnterCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      QMUIAlphaImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      QMUIRoundButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnReSend;
      QMUIRoundButton btnReSend = ViewBindings.findChildViewById(rootView, id);
      if (btnReSend == null) {
        break missingId;
      }

      id = R.id.etCode;
      PinCodeView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The field loginScrollview is found under the layout ID login_scrollview; the XML uses
      // underscores while the field uses camel case, and the two must stay paired.
      id = R.id.login_scrollview;
      KeyboardScrollView loginScrollview = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollview == null) {
        break missingId;
      }

      id = R.id.tvInputPhone;
      TextView tvInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhone == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      QMUISpanTouchFixTextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIWindowInsetLayout; a different root type
      // throws ClassCastException here, after all children were found.
      return new PhoneLoginEnterCodeBinding((QMUIWindowInsetLayout) rootView, btnBack, btnContinue,
          btnReSend, etCode, loginScrollview, tvInputPhone, tvOtherLogin);
    }
    // If the etCode lookup fails, id still holds R.id.etCode, and getResourceName turns it into
    // the full package:id/etCode form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
