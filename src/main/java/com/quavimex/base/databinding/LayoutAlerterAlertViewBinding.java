/*
 * Binds the alert banner layout, whose FrameLayout root also serves as flClickShield. inflate
 * inflates detached, attaches only on request and calls bind. bind looks up seven children in a
 * fixed order, casts the root once the first is found, and throws a NullPointerException naming
 * the first id that is missing. The root itself is never searched for by id; it is passed for both
 * rootView and flClickShield, so those two fields are one object.
 */
package com.quavimex.base.databinding;

import com.quavimex.base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * A view binding for layout {@code layout_alerter_alert_view.xml}.
 */
public final class LayoutAlerterAlertViewBinding  implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAlertBackground;

  /**
   * Same instance as the root view; bind never looks it up by id.
   */
  @NonNull
  public final FrameLayout flClickShield;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llAlertTextContainer;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all nine references already checked.
   */
  private LayoutAlerterAlertViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAlertBackground, @NonNull FrameLayout flClickShield,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llAlertTextContainer,
      @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAlertBackground = flAlertBackground;
    this.flClickShield = flClickShield;
    this.ivIcon = ivIcon;
    this.llAlertTextContainer = llAlertTextContainer;
    this.pbProgress = pbProgress;
    this.rlContainer = rlContainer;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlerterAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; when attachToParent is true the addView below needs
    // parent non-null.
    View root = inflater.inflate(R.layout.layout_alerter_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlerterAlertViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flAlertBackground;
      FrameLayout flAlertBackground = ViewBindings.findChildViewById(rootView, id);
      if (flAlertBackground == null) {
        break missingId;
      }

      // Cast right after the first lookup: a root that is not a FrameLayout throws
      // ClassCastException here, before any later id is checked.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAlertTextContainer;
      LinearLayout llAlertTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAlertTextContainer == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView2 is passed twice, filling rootView and flClickShield with the root, which is why
      // flClickShield has no lookup above.
      return new LayoutAlerterAlertViewBinding(rootView2, flAlertBackground, rootView2, ivIcon,
          llAlertTextContainer, pbProgress, rlContainer, tvText, tvTitle);
    }
    // id names the first failed lookup; for example, with only pbProgress absent the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
