/*
 * Wraps the username profile section, whose root is a LinearLayout. It exposes seven required
 * children: a report button, an unlink button, a gender label, a location label, two name labels
 * and a nested verification LinearLayout. Instances come only from bind, reached directly or
 * through the inflate overloads. bind checks the children one by one in declaration order and
 * throws on the first gap. getRoot returns the LinearLayout that the caller places on screen. The
 * fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserProfileContentUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnReport;

  @NonNull
  public final QMUIRoundButton btnUnlink;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final QMUISpanTouchFixTextView tvLocationInfo;

  @NonNull
  public final QMUIFontFitTextView tvPartnerUserName;

  @NonNull
  public final QMUIFontFitTextView tvUserName;

  @NonNull
  public final LinearLayout verificationLayout;

  /**
   * Private, so the seven child fields are set only by bind after each lookup has passed.
   */
  private LayoutUserProfileContentUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaImageButton btnReport, @NonNull QMUIRoundButton btnUnlink,
      @NonNull AppCompatTextView tvGender, @NonNull QMUISpanTouchFixTextView tvLocationInfo,
      @NonNull QMUIFontFitTextView tvPartnerUserName, @NonNull QMUIFontFitTextView tvUserName,
      @NonNull LinearLayout verificationLayout) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnUnlink = btnUnlink;
    this.tvGender = tvGender;
    this.tvLocationInfo = tvLocationInfo;
    this.tvPartnerUserName = tvPartnerUserName;
    this.tvUserName = tvUserName;
    this.verificationLayout = verificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileContentUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Seven lookups run in this order. If both btnReport and tvGender are missing, only
      // btnReport is reported, because the first break leaves the block.
      id = R.id.btnReport;
      QMUIAlphaImageButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnUnlink;
      QMUIRoundButton btnUnlink = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlink == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLocationInfo;
      QMUISpanTouchFixTextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tvPartnerUserName;
      QMUIFontFitTextView tvPartnerUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      QMUIFontFitTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.verificationLayout;
      // The nested layout is looked up by id like any other child and must be a LinearLayout for
      // the assignment to hold.
      LinearLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      // Reached only when all seven children exist. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutUserProfileContentUsernameBinding((LinearLayout) rootView, btnReport,
          btnUnlink, tvGender, tvLocationInfo, tvPartnerUserName, tvUserName, verificationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the id held at the break, in package:type/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutUserProfileContentUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned view is detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileContentUsernameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, while the
    // attach flag is forced to false. parent therefore must be non-null when attachToParent is
    // true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_user_profile_content_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
