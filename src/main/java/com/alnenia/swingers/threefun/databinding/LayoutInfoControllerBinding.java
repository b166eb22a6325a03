/*
 * Holds typed references to the nine child views of the layout_info_controller layout, with a
 * LinearLayout as the root, so callers can reach them without repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every id in a fixed order
 * and creates the one instance through the private constructor. An instance exists only once all
 * nine views have been found; the first id that cannot be found ends the lookup and is reported by
 * its resource name in a NullPointerException. All fields are final, so a binding stays tied to
 * the tree it was built from.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInfoControllerBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editBirthdayContentText;

  @NonNull
  public final View editBirthdayDividerView;

  @NonNull
  public final TextView editBirthdayTipsText;

  @NonNull
  public final TextView editBirthdayTitleText;

  @NonNull
  public final EditText editNameContent;

  @NonNull
  public final TextView editNameTitleText;

  @NonNull
  public final TextView editOrientationContentText;

  /**
   * The only field of a library widget type here. bind assigns the found view to this type, so if
   * the layout puts a view of another class at edit_orientation_faq, that assignment throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final QMUIAlphaImageButton editOrientationFaq;

  @NonNull
  public final TextView editOrientationTitleText;

  private LayoutInfoControllerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editBirthdayContentText, @NonNull View editBirthdayDividerView,
      @NonNull TextView editBirthdayTipsText, @NonNull TextView editBirthdayTitleText,
      @NonNull EditText editNameContent, @NonNull TextView editNameTitleText,
      @NonNull TextView editOrientationContentText,
      @NonNull QMUIAlphaImageButton editOrientationFaq,
      @NonNull TextView editOrientationTitleText) {
    this.rootView = rootView;
    this.editBirthdayContentText = editBirthdayContentText;
    this.editBirthdayDividerView = editBirthdayDividerView;
    this.editBirthdayTipsText = editBirthdayTipsText;
    this.editBirthdayTitleText = editBirthdayTitleText;
    this.editNameContent = editNameContent;
    this.editNameTitleText = editNameTitleText;
    this.editOrientationContentText = editOrientationContentText;
    this.editOrientationFaq = editOrientationFaq;
    this.editOrientationTitleText = editOrientationTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from any
    // container and is attached nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // returned view is always the layout's own root, which is what bind must receive. The explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_info_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below while id still holds
    // the failing resource. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.edit_birthday_content_text;
      TextView editBirthdayContentText = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayContentText == null) {
        break missingId;
      }

      id = R.id.edit_birthday_divider_view;
      View editBirthdayDividerView = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayDividerView == null) {
        break missingId;
      }

      id = R.id.edit_birthday_tips_text;
      TextView editBirthdayTipsText = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayTipsText == null) {
        break missingId;
      }

      id = R.id.edit_birthday_title_text;
      TextView editBirthdayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayTitleText == null) {
        break missingId;
      }

      id = R.id.edit_name_content;
      EditText editNameContent = ViewBindings.findChildViewById(rootView, id);
      if (editNameContent == null) {
        break missingId;
      }

      id = R.id.edit_name_title_text;
      TextView editNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editNameTitleText == null) {
        break missingId;
      }

      id = R.id.edit_orientation_content_text;
      TextView editOrientationContentText = ViewBindings.findChildViewById(rootView, id);
      if (editOrientationContentText == null) {
        break missingId;
      }

      id = R.id.edit_orientation_faq;
      QMUIAlphaImageButton editOrientationFaq = ViewBindings.findChildViewById(rootView, id);
      if (editOrientationFaq == null) {
        break missingId;
      }

      id = R.id.edit_orientation_title_text;
      TextView editOrientationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editOrientationTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // even when every child was found.
      return new LayoutInfoControllerBinding((LinearLayout) rootView, editBirthdayContentText,
          editBirthdayDividerView, editBirthdayTipsText, editBirthdayTitleText, editNameContent,
          editNameTitleText, editOrientationContentText, editOrientationFaq,
          editOrientationTitleText);
    }
    // getResourceName yields the package:type/entry form. For example, if edit_name_content is
    // absent, the message ends with ":id/edit_name_content" after the package. Views later in the
    // order are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
