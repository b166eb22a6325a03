/*
 * Binds the dialog_video_call_rules layout, whose LinearLayout root has one required round button,
 * btnAction; inflate creates the tree and bind checks for the button and wraps both in an
 * immutable holder.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

public final class DialogVideoCallRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAction;

  private DialogVideoCallRulesBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCallRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCallRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; the
    // root is attached afterwards only on request.
    View root = inflater.inflate(R.layout.dialog_video_call_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCallRulesBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block only exits when btnAction is absent, and the message then names
    // btnAction.
    missingId: {
      id = R.id.btnAction;
      QMUIRoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Binding a view whose type is not LinearLayout fails this cast.
      return new DialogVideoCallRulesBinding((LinearLayout) rootView, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
