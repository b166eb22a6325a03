/*
 * Declares the typed view binding for a vaccine-status layout, with two ShadowLayout buttons and a
 * VaccineStatusViewModel variable whose setter is left to the implementing class. The static
 * inflate and bind methods create the binding from the layout resource or attach it to an already
 * inflated view. They use the default DataBindingComponent unless one is passed.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusViewModel;

public abstract class FragmentChangeVaccineStatusBinding extends ViewDataBinding {
    /**
     * Both buttons are assigned once in the constructor from the mapped views.
     */
    @NonNull
    public final ShadowLayout btnGetVaccinated;
    @NonNull
    public final ShadowLayout btnNotVaccinated;

    /**
     * Written by the subclass's setViewModel, which also schedules a rebind. getViewModel only
     * returns this field.
     */
    @Bindable
    protected VaccineStatusViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. It is handed to
     * the base class unchanged.
     */
    protected FragmentChangeVaccineStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout btnGetVaccinated, ShadowLayout btnNotVaccinated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetVaccinated = btnGetVaccinated;
        this.btnNotVaccinated = btnNotVaccinated;
    }

    public abstract void setViewModel(@Nullable VaccineStatusViewModel viewModel);

    @Nullable
    public VaccineStatusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the caller is responsible for adding the returned root view to the
     * parent.
     */
    @NonNull
    public static FragmentChangeVaccineStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeVaccineStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChangeVaccineStatusBinding) ViewDataBinding.<FragmentChangeVaccineStatusBinding>inflateInternal(
            inflater, R.layout.fragment_change_vaccine_status, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no container layout params are applied.
     */
    @NonNull
    public static FragmentChangeVaccineStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeVaccineStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentChangeVaccineStatusBinding) ViewDataBinding.<FragmentChangeVaccineStatusBinding>inflateInternal(
            inflater, R.layout.fragment_change_vaccine_status, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_change_vaccine_status, using the default
     * component.
     */
    public static FragmentChangeVaccineStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangeVaccineStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChangeVaccineStatusBinding) bind(component, view, R.layout.fragment_change_vaccine_status);
    }
}
