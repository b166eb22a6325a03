/*
 * Gives typed access to the fragment_block_contacts_add layout: a name field, separate containers
 * for phone and email rows, the scroll view around them and a continue button. inflate creates the
 * view tree and hands it to bind. bind resolves five child ids in a fixed order and, at the first
 * absent one, throws a NullPointerException naming it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBlockContactsAddBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnContinue;

  @NonNull
  public final NestedScrollView contactScrollview;

  /**
   * The binding records only the container itself, not any rows later placed inside it.
   */
  @NonNull
  public final LinearLayout emailsContainer;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout phonesContainer;

  private FragmentBlockContactsAddBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnContinue, @NonNull NestedScrollView contactScrollview,
      @NonNull LinearLayout emailsContainer, @NonNull EditText etName,
      @NonNull LinearLayout phonesContainer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.contactScrollview = contactScrollview;
    this.emailsContainer = emailsContainer;
    this.etName = etName;
    this.phonesContainer = phonesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockContactsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockContactsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards, so root stays the
    // layout's own top view. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_block_contacts_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockContactsAddBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A null result breaks out with id still naming the
    // missing view. The checks run in the order btnContinue, contactScrollview, emailsContainer,
    // etName, phonesContainer.
    missingId: {
      id = R.id.btnContinue;
      QMUIRoundButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.contactScrollview;
      NestedScrollView contactScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contactScrollview == null) {
        break missingId;
      }

      id = R.id.emailsContainer;
      LinearLayout emailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailsContainer == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.phonesContainer;
      LinearLayout phonesContainer = ViewBindings.findChildViewById(rootView, id);
      if (phonesContainer == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast needs the top view to be a
      // LinearLayout.
      return new FragmentBlockContactsAddBinding((LinearLayout) rootView, btnContinue,
          contactScrollview, emailsContainer, etName, phonesContainer);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
