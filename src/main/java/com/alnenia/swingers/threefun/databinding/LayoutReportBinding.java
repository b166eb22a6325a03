/*
 * Wraps layout_report, a LinearLayout holding a cancel button, a name text view and a
 * KMaxHeightRecyclerView, so callers reach these views without doing their own lookups. Both
 * inflate paths end in bind. bind checks the three ids in declaration order and throws on the
 * first one that is absent.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.KMaxHeightRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaButton btnCancel;

  @NonNull
  public final TextView name;

  @NonNull
  public final KMaxHeightRecyclerView recycler;

  private LayoutReportBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaButton btnCancel, @NonNull TextView name,
      @NonNull KMaxHeightRecyclerView recycler) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.name = name;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes only layout params. The explicit addView below
    // is the only place the view is attached, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump past the constructor call. For
    // example, if btnCancel and name resolve but recycler does not, id stays R.id.recycler and the
    // message names it.
    missingId: {
      id = R.id.btnCancel;
      QMUIAlphaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler;
      KMaxHeightRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new LayoutReportBinding((LinearLayout) rootView, btnCancel, name, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
