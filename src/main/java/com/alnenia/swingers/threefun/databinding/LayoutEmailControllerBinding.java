/*
 * Holds the email controller's checkbox image, its container row, the email field and the
 * notification label, all under a LinearLayout root. Either inflate overload inflates the layout
 * unattached, adds it to a parent only if asked, and hands the new root to bind. bind finds the
 * four views in a fixed order and fails with the resource name of the first missing id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmailControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckImageView cbEmailNotification;

  @NonNull
  public final LinearLayout cbEmailNotificationContainer;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvEmailNotification;

  private LayoutEmailControllerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckImageView cbEmailNotification,
      @NonNull LinearLayout cbEmailNotificationContainer, @NonNull EditText etEmail,
      @NonNull TextView tvEmailNotification) {
    this.rootView = rootView;
    this.cbEmailNotification = cbEmailNotification;
    this.cbEmailNotificationContainer = cbEmailNotificationContainer;
    this.etEmail = etEmail;
    this.tvEmailNotification = tvEmailNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params and
    // returns the layout's own root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_email_controller, parent, false);
    // A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbEmailNotification;
      CheckImageView cbEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailNotification == null) {
        break missingId;
      }

      id = R.id.cbEmailNotificationContainer;
      LinearLayout cbEmailNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailNotificationContainer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailNotification;
      TextView tvEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNotification == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a LinearLayout; it runs after all four lookups, so a
      // wrong root type surfaces as ClassCastException rather than as the missing-view message.
      return new LayoutEmailControllerBinding((LinearLayout) rootView, cbEmailNotification,
          cbEmailNotificationContainer, etEmail, tvEmailNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
