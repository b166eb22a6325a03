/*
 * Binds the item_location_search_result layout, a LinearLayout holding one TextView. inflate
 * creates the root and bind resolves that single child, throwing when it is absent.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLocationSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResultText;

  private ItemLocationSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResultText) {
    this.rootView = rootView;
    this.tvResultText = tvResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id at the error path is always tvResultText.
      id = R.id.tvResultText;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a LinearLayout.
      return new ItemLocationSearchResultBinding((LinearLayout) rootView, tvResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
