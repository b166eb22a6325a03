/*
 * Binds the fragment_block_contacts_tips layout, whose top view is a NestedScrollView, to typed
 * fields. The fields cover three controls, a PercentSpace spacer and a message text view. inflate
 * creates the tree and bind looks up each view by id. The first missing id stops binding with a
 * NullPointerException naming that id.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.quavimex.base.ui.view.PercentSpace;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBlockContactsTipsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given view to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnAccess;

  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final QMUIAlphaTextView btnSkip;

  @NonNull
  public final PercentSpace centerSpace;

  /**
   * Exposed under the name tvMessage, but bind finds it under the id tvBlockContent.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvMessage;

  private FragmentBlockContactsTipsBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIRoundButton btnAccess, @NonNull QMUIRoundButton btnAdd,
      @NonNull QMUIAlphaTextView btnSkip, @NonNull PercentSpace centerSpace,
      @NonNull QMUISpanTouchFixTextView tvMessage) {
    this.rootView = rootView;
    this.btnAccess = btnAccess;
    this.btnAdd = btnAdd;
    this.btnSkip = btnSkip;
    this.centerSpace = centerSpace;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockContactsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockContactsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so root is the layout's own top
    // view. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_block_contacts_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockContactsTipsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, and only the code after the
    // block throws; success returns from inside.
    missingId: {
      id = R.id.btnAccess;
      QMUIRoundButton btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      QMUIRoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      QMUIAlphaTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.centerSpace;
      PercentSpace centerSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerSpace == null) {
        break missingId;
      }

      // If this lookup fails, the message names tvBlockContent, the id, not the field name
      // tvMessage.
      id = R.id.tvBlockContent;
      QMUISpanTouchFixTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top view is not a NestedScrollView, even
      // when every child was found.
      return new FragmentBlockContactsTipsBinding((NestedScrollView) rootView, btnAccess, btnAdd,
          btnSkip, centerSpace, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
