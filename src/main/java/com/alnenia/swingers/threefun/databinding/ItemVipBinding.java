/*
 * Binds the item_vip layout: inflate creates the view tree and hands its root to bind, which finds
 * ivRes, tvMessage, tvTimerText and tvTitle and returns them with the root LinearLayout. tvTitle
 * is typed as QMUISpanTouchFixTextView, so a view of another class under that ID fails with
 * ClassCastException at the assignment in bind.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRes;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimerText;

  @NonNull
  public final QMUISpanTouchFixTextView tvTitle;

  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRes,
      @NonNull TextView tvMessage, @NonNull TextView tvTimerText,
      @NonNull QMUISpanTouchFixTextView tvTitle) {
    this.rootView = rootView;
    this.ivRes = ivRes;
    this.tvMessage = tvMessage;
    this.tvTimerText = tvTimerText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added by addView,
    // which requires parent to be non-null. With a parent and false, the root stays detached but
    // carries that parent's layout parameters.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only the first absent ID
      // is reported even if several are absent.
      id = R.id.ivRes;
      ImageView ivRes = ViewBindings.findChildViewById(rootView, id);
      if (ivRes == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTimerText;
      TextView tvTimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      QMUISpanTouchFixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root must be a
      // LinearLayout or the cast throws.
      return new ItemVipBinding((LinearLayout) rootView, ivRes, tvMessage, tvTimerText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
