/*
 * Holds the group chat menu footer's actions: clear-history, safety-tips and search-history
 * labels, a leave button and a switch, all under a LinearLayout root. The inflate overloads
 * inflate the layout unattached, attach it only if asked, and give the root to bind. bind checks
 * the five ids in a fixed order and throws naming the first one not found, so a partly filled
 * holder is never returned.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGroupChatMenuFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClearHistory;

  @NonNull
  public final QMUIAlphaButton btnLeave;

  @NonNull
  public final TextView btnSafetyTips;

  @NonNull
  public final TextView btnSearchHistory;

  @NonNull
  public final Switch btnSwitch;

  private LayoutGroupChatMenuFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClearHistory, @NonNull QMUIAlphaButton btnLeave,
      @NonNull TextView btnSafetyTips, @NonNull TextView btnSearchHistory,
      @NonNull Switch btnSwitch) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.btnLeave = btnLeave;
    this.btnSafetyTips = btnSafetyTips;
    this.btnSearchHistory = btnSearchHistory;
    this.btnSwitch = btnSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupChatMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupChatMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still letting parent's
    // layout params apply; addView below attaches it only if asked.
    View root = inflater.inflate(R.layout.layout_group_chat_menu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupChatMenuFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If only btnSwitch is absent, four lookups succeed, id ends on R.id.btnSwitch, and the
    // exception names it.
    missingId: {
      id = R.id.btnClearHistory;
      TextView btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      QMUIAlphaButton btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnSafetyTips;
      TextView btnSafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (btnSafetyTips == null) {
        break missingId;
      }

      id = R.id.btnSearchHistory;
      TextView btnSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchHistory == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // Construction happens only once all five lookups return non-null, which is what keeps every
      // public field non-null as annotated.
      return new LayoutGroupChatMenuFooterBinding((LinearLayout) rootView, btnClearHistory,
          btnLeave, btnSafetyTips, btnSearchHistory, btnSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
