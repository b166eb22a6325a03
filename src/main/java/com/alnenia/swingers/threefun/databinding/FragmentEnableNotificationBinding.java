/*
 * Looks up the four views of the enable-notification layout and keeps them as typed final fields
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves each child by
 * id in a fixed order and builds the holder only once all four are found. Callers then reach the
 * two round buttons and the two text views directly.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEnableNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton notificationDisable;

  @NonNull
  public final QMUIRoundButton notificationEnable;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final TextView notificationTitle;

  private FragmentEnableNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton notificationDisable, @NonNull QMUIRoundButton notificationEnable,
      @NonNull TextView notificationMessage, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationDisable = notificationDisable;
    this.notificationEnable = notificationEnable;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The layout root's layout_ attributes are therefore
    // not turned into params, and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. This way the
    // layout root, not the parent, is what gets bound. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_enable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before testing it, so the first null breaks
    // out with id still naming the missing view. For example, if notification_enable is absent,
    // the disable lookup succeeds, id holds R.id.notification_enable at the break, and the two
    // text views are never looked up.
    missingId: {
      id = R.id.notification_disable;
      QMUIRoundButton notificationDisable = ViewBindings.findChildViewById(rootView, id);
      if (notificationDisable == null) {
        break missingId;
      }

      id = R.id.notification_enable;
      QMUIRoundButton notificationEnable = ViewBindings.findChildViewById(rootView, id);
      if (notificationEnable == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root view to be a
      // ConstraintLayout.
      return new FragmentEnableNotificationBinding((ConstraintLayout) rootView, notificationDisable,
          notificationEnable, notificationMessage, notificationTitle);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
