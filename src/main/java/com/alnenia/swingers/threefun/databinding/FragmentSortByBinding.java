/*
 * Holds typed references to the five named views of the fragment_sort_by layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: inflate the layout with an inflate
 * overload, or pass an already-inflated view to bind. Both routes end in bind, which looks up each
 * child by id and fails on the first one it cannot find. Once built, an instance never changes its
 * references, and getRoot returns the layout's root view.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.alnenia.swingers.threefun.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSortByBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout genderContainer;

    @NonNull
    public final TextView moreContainer;

    @NonNull
    public final Space moreGoneShownSpace;

    @NonNull
    public final LinearLayout otherContainer;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    private FragmentSortByBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout genderContainer, @NonNull TextView moreContainer,
            @NonNull Space moreGoneShownSpace, @NonNull LinearLayout otherContainer,
            @NonNull QMUITopBarLayout topBarLayout) {
        this.rootView = rootView;
        this.genderContainer = genderContainer;
        this.moreContainer = moreContainer;
        this.moreGoneShownSpace = moreGoneShownSpace;
        this.otherContainer = otherContainer;
        this.topBarLayout = topBarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSortByBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSortByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given, so the parent
        // only supplies layout params; attaching is done by hand below. When attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sort_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSortByBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor and
        // reaching the error report with id still holding the id that was not found. Lookups run
        // in a fixed order, so if both genderContainer and topBarLayout are absent, the message
        // names genderContainer.
        missingId: {
            id = R.id.genderContainer;
            LinearLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
            if (genderContainer == null) {
                break missingId;
            }

            id = R.id.moreContainer;
            TextView moreContainer = ViewBindings.findChildViewById(rootView, id);
            if (moreContainer == null) {
                break missingId;
            }

            id = R.id.moreGoneShownSpace;
            Space moreGoneShownSpace = ViewBindings.findChildViewById(rootView, id);
            if (moreGoneShownSpace == null) {
                break missingId;
            }

            id = R.id.otherContainer;
            LinearLayout otherContainer = ViewBindings.findChildViewById(rootView, id);
            if (otherContainer == null) {
                break missingId;
            }

            id = R.id.topBarLayout;
            QMUITopBarLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentSortByBinding((LinearLayout) rootView, genderContainer,
                    moreContainer, moreGoneShownSpace, otherContainer, topBarLayout);
        }
        // Turns the numeric id into its full resource name so the exception message identifies the
        // view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
