/*
 * View binding for the fragment_update_phone layout: a FrameLayout root holding a round button and
 * a text view for the phone number. The inflate overloads feed the inflated view to bind, which
 * resolves both children by id and throws, naming the first missing one, if a lookup fails.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUpdatePhoneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final QMUIRoundButton btnUpdate;

    @NonNull
    public final TextView tvPhone;

    private FragmentUpdatePhoneBinding(@NonNull FrameLayout rootView,
            @NonNull QMUIRoundButton btnUpdate, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root keeps default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the view is added by hand
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_update_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdatePhoneBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id set to the view not found. btnUpdate
        // is checked first, so if both views are missing the message names btnUpdate.
        missingId: {
            id = R.id.btnUpdate;
            QMUIRoundButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentUpdatePhoneBinding((FrameLayout) rootView, btnUpdate, tvPhone);
        }
        // Converts the recorded id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
