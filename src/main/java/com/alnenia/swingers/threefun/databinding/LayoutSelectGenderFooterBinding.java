/*
 * Binds a ConstraintLayout footer that holds a tips text view and two dialog buttons, cancel and
 * save. inflate creates the view tree, optionally attaches it to a parent, and passes it to bind.
 * bind searches for the three children in turn. It either returns a binding holding all three or
 * throws a NullPointerException naming the missing id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSelectGenderFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView coupleGenderTips;

  @NonNull
  public final QMUIButton dialogCancelBtn;

  @NonNull
  public final QMUIButton dialogSaveBtn;

  private LayoutSelectGenderFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUISpanTouchFixTextView coupleGenderTips, @NonNull QMUIButton dialogCancelBtn,
      @NonNull QMUIButton dialogSaveBtn) {
    this.rootView = rootView;
    this.coupleGenderTips = coupleGenderTips;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogSaveBtn = dialogSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectGenderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectGenderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent supplies only layout params. If attachToParent is
    // true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_select_gender_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectGenderFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it holds the id that failed. For
    // example, with the tips view and cancel button present but no save button, the error names
    // dialog_save_btn.
    missingId: {
      id = R.id.couple_gender_tips;
      QMUISpanTouchFixTextView coupleGenderTips = ViewBindings.findChildViewById(rootView, id);
      if (coupleGenderTips == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_btn;
      QMUIButton dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_save_btn;
      QMUIButton dialogSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveBtn == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The cast requires the bound root to
      // be a ConstraintLayout.
      return new LayoutSelectGenderFooterBinding((ConstraintLayout) rootView, coupleGenderTips,
          dialogCancelBtn, dialogSaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
