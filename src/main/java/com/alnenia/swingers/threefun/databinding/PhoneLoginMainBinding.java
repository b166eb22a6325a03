/*
 * Binds phone_login_main, rooted at a QMUIWindowInsetLayout, to seven typed children: back,
 * continue and delete buttons, the EditText etPhone, a KeyboardScrollView and two text views. The
 * two inflate overloads share one path: the single-argument one delegates with no parent, while
 * the other inflates, optionally attaches, then calls bind. bind checks each child in sequence and
 * either returns a binding with every field set or throws naming the first absent ID.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavimex.base.ui.view.KeyboardScrollView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginMainBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnBack;

  @NonNull
  public final QMUIRoundButton btnContinue;

  @NonNull
  public final QMUIAlphaImageButton btnDelete;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final KeyboardScrollView loginScrollview;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final QMUISpanTouchFixTextView tvSendCodeTips;

  /**
   * Private, so bind is the single factory, and every field stays non-null as the annotations
   * state.
   */
  private PhoneLoginMainBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIAlphaImageButton btnBack, @NonNull QMUIRoundButton btnContinue,
      @NonNull QMUIAlphaImageButton btnDelete, @NonNull EditText etPhone,
      @NonNull KeyboardScrollView loginScrollview, @NonNull TextView tvCode,
      @NonNull QMUISpanTouchFixTextView tvSendCodeTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnDelete = btnDelete;
    this.etPhone = etPhone;
    this.loginScrollview = loginScrollview;
    this.tvCode = tvCode;
    this.tvSendCodeTips = tvSendCodeTips;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's layout attributes from the XML are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root. Attaching is done by addView
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.phone_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginMainBinding bind(@NonNull View rootView) {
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

      id = R.id.btnDelete;
      QMUIAlphaImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The field loginScrollview is paired with the layout ID login_scrollview; the underscore
      // form in the XML differs from the field name.
      id = R.id.login_scrollview;
      KeyboardScrollView loginScrollview = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollview == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvSendCodeTips;
      QMUISpanTouchFixTextView tvSendCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeTips == null) {
        break missingId;
      }

      // The root is cast to QMUIWindowInsetLayout only after all seven children are found, so a
      // wrong root type fails here with ClassCastException.
      return new PhoneLoginMainBinding((QMUIWindowInsetLayout) rootView, btnBack, btnContinue,
          btnDelete, etPhone, loginScrollview, tvCode, tvSendCodeTips);
    }
    // If tvCode is missing, id holds R.id.tvCode, and getResourceName turns it into the full
    // package:id/tvCode form reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
