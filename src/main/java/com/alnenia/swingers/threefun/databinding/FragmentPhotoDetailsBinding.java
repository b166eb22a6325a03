/*
 * Declares the typed view holder for the photo-details layout: a tips text view, a RecyclerView of
 * photos and a private-photo tips text. Every static inflate and bind entry point passes this
 * layout's id to the ViewDataBinding helpers, which return the concrete subclass for that id; the
 * overloads without a component argument supply DataBindingUtil's default component. The
 * constructor hands the component, root and observed-field count to the base class, then stores
 * the three views.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentPhotoDetailsBinding extends ViewDataBinding {

    @NonNull
    public final QMUISpanTouchFixTextView profilePhotosTips;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final TextView tvPrivatePhotoTips;

    /**
     * _localFieldCount tells the base class how many observable fields it must track and is passed
     * through unchanged.
     */
    public FragmentPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUISpanTouchFixTextView profilePhotosTips, RecyclerView rvPhotos,
            TextView tvPrivatePhotoTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profilePhotosTips = profilePhotosTips;
        this.rvPhotos = rvPhotos;
        this.tvPrivatePhotoTips = tvPrivatePhotoTips;
    }

    @NonNull
    public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the layout is inflated without a parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // The helper returns the binding registered for this layout id, which is cast down to this
        // abstract type.
        return ((FragmentPhotoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_details, null, false, component));
    }

    @NonNull
    public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ((FragmentPhotoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_details, root, attachToRoot, component));
    }

    public static FragmentPhotoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhotoDetailsBinding bind(@NonNull View view, Object component) {
        // The view must already come from this same layout, since the layout id is how the helper
        // picks the matching subclass.
        return ((FragmentPhotoDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_photo_details));
    }
}
