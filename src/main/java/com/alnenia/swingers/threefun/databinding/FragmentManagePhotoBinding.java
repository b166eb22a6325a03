/*
 * Declares the binding for the photo management layout. It holds a tips text view, two
 * RecyclerViews for private and public photos, and a ManagePhotoViewModel variable. Subclasses
 * implement setViewModel, and getViewModel returns whatever was last stored. The static inflate
 * and bind methods resolve R.layout.fragment_manage_photo through ViewDataBinding and cast the
 * result to this type, using DataBindingUtil's default component when none is passed.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoViewModel;

public abstract class FragmentManagePhotoBinding extends ViewDataBinding {

    @NonNull
    public final QMUISpanTouchFixTextView profilePhotosTips;

    @NonNull
    public final RecyclerView rvPrivatePhotos;

    @NonNull
    public final RecyclerView rvPublicPhotos;

    @Bindable
    protected ManagePhotoViewModel mViewModel;

    protected FragmentManagePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUISpanTouchFixTextView profilePhotosTips
        , RecyclerView rvPrivatePhotos
        , RecyclerView rvPublicPhotos
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profilePhotosTips = profilePhotosTips;
        this.rvPrivatePhotos = rvPrivatePhotos;
        this.rvPublicPhotos = rvPublicPhotos;
    }
    /**
     * Implemented by the concrete binding, which decides how storing a view model affects
     * rebinding.
     */
    public abstract void setViewModel(@Nullable ManagePhotoViewModel viewModel);
    @Nullable
    public ManagePhotoViewModel getViewModel() {
        // Returns the stored reference, or null if no view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentManagePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManagePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentManagePhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentManagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManagePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (FragmentManagePhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_photo, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentManagePhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManagePhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that was inflated from R.layout.fragment_manage_photo.
        return (FragmentManagePhotoBinding)bind(bindingComponent, view, R.layout.fragment_manage_photo);
    }
}
