/*
 * Implements the vaccine-status binding. It observes the view model's vaccineStatus LiveData,
 * marks one of two buttons as selected, and wires both buttons to the model's click command.
 * Observers and setters OR dirty bits 0x1 (status), 0x2 (model) and 0x4 (full invalidate) into
 * mDirtyFlags, and executeBindings consumes them.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavimex.mvvm.binding.command.BindingCommand;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;

public class FragmentChangeVaccineStatusBindingImpl extends FragmentChangeVaccineStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is id-only, so mapBindings fills just three slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public FragmentChangeVaccineStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChangeVaccineStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, for the vaccineStatus LiveData. Slots 1 and 2 of the
        // array are the two buttons.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.btnGetVaccinated.setTag(null);
        this.btnNotVaccinated.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies in both masks of executeBindings, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 maps to the view model. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the status LiveData and the click command from the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the registration made for vaccineStatus in executeBindings. Any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVaccineStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a value change, marks bit 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelVaccineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVaccineStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: status 1 selects btnGetVaccinated, 0 selects btnNotVaccinated, and any other value
     * leaves both unselected.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean btnGetVaccinatedIsVaccinated = false;
        boolean btnGetVaccinatedIsNotVaccinated = false;
        int viewModelVaccineStatusInt1 = 0;
        java.lang.Integer viewModelVaccineStatusGet = null;
        com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVaccineStatus = null;
        BindingCommand<View> viewModelClickCommand = null;

        // Snapshot and reset under the lock, so a change made during this pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.vaccineStatus
                    viewModelVaccineStatus = viewModel.getVaccineStatus();
                }
                // Registration follows a swapped model to its new LiveData. safeUnbox then turns a
                // null model, LiveData or value into 0, so btnNotVaccinated is selected.
                updateLiveDataRegistration(0, viewModelVaccineStatus);


                // read ViewModel.vaccineStatus.getValue()
                viewModelVaccineStatusGet = ((viewModelVaccineStatus != null) ? viewModelVaccineStatus.getValue() : null);


                // read safeUnbox(ViewModel.vaccineStatus.getValue())
                viewModelVaccineStatusInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVaccineStatusGet);
                // read safeUnbox(ViewModel.vaccineStatus.getValue()) == 1
                btnGetVaccinatedIsVaccinated = (viewModelVaccineStatusInt1) == (1);


                // read safeUnbox(ViewModel.vaccineStatus.getValue()) == 0
                btnGetVaccinatedIsNotVaccinated = (viewModelVaccineStatusInt1) == (0);
            // The command depends only on the model, so a status change alone (bit 0x1) leaves the
            // click handlers as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickCommand
                        viewModelClickCommand = viewModel.getClickCommand();
                    }
            }
        }
        // Selection is reapplied for any of the three bits, because status, model and full
        // invalidate all affect it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnGetVaccinated.setSelected(btnGetVaccinatedIsVaccinated);
            this.btnNotVaccinated.setSelected(btnGetVaccinatedIsNotVaccinated);
        }
        // Both buttons receive the same command object.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.btnGetVaccinated, viewModelClickCommand, false);
            ViewAdapter.onClickCommand(this.btnNotVaccinated, viewModelClickCommand, false);
        }
    }
}
