/*
 * Binds the privacy-preferences layout to a PrivacyViewModel. Three ObservableBoolean fields
 * control the binding. isUE picks which of two buttons and two dividers are gone, hideSwitch hides
 * the AI row, its tips and a divider, and useAI is kept in two-way sync with the AI switch. Model
 * changes and setViewModel OR bits into mDirtyFlags and request a rebind. executeBindings then
 * applies only the masked updates. Toggling the switch writes back into useAI through the inverse
 * listener.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.business.setting.privacy.PrivacyViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.quavimex.mvvm.binding.command.BindingCommand;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;

public class FragmentPrivacyPreferencesBindingImpl extends FragmentPrivacyPreferencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone. All 10 slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeTopbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView8;
    // Inverse of viewModel.getUseAI(): writes switchUseAi.isChecked() back
    private InverseBindingListener switchUseAiandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The new switch state is written to useAI only when both the view model and that
            // field are non-null.
            boolean callbackArg_0 = switchUseAi.isChecked();
            // localize variables for thread safety
            PrivacyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelUseAI = viewModel.getUseAI();
                if (viewModelUseAI != null) {
                    viewModelUseAI.set(callbackArg_0);
                }
            }
        }
    };
    // local field ids of the observed fields
    private static final int IS_U_E = 0;
    /**
     * Ids 0 to 2 match the updateRegistration calls and the field count of 3 given to the base
     * constructor.
     */
    private static final int HIDE_SWITCH = 1;
    private static final int USE_A_I = 2;

    // dirty bits: 0x1 isUE, 0x2 hideSwitch, 0x4 useAI, 0x8 viewModel, 0x10 rebind all
    private long mDirtyFlags = -1L;

    public FragmentPrivacyPreferencesBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // This builds a 10-slot array. Slot 9 is the included top bar and slot 0 is the root.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPreferencesBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, @NonNull Object[] _bindings) {
        // 3 observable fields. The cast slots follow the base constructor's parameter order.
        super(_bindingComponent, _root, 3
            , (TextView) _bindings[7]
            , (TextView) _bindings[5]
            , (SwitchCompat) _bindings[2]
            , (QMUISpanTouchFixTextView) _bindings[3]
            );
        this.btnManagePermissions.setTag(null);
        this.btnPrivacyChoices.setTag(null);
        Object include_layout_topbar = _bindings[9];
        this.mboundView0 = include_layout_topbar != null ? IncludeTopbarBinding.bind((View) include_layout_topbar) : null;
        this.mboundView01 = (LinearLayout) _bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) _bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (View) _bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) _bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) _bindings[8];
        this.mboundView8.setTag(null);
        this.switchUseAi.setTag(null);
        this.switchUseAiTips.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so the first pass updates all views
            // and attaches the switch listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case IS_U_E :
                return onChangeViewModelIsUE(((ObservableBoolean) object), fieldId);
            case HIDE_SWITCH :
                return onChangeViewModelHideSwitch(((ObservableBoolean) object), fieldId);
            case USE_A_I :
                return onChangeViewModelUseAI(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsUE(ObservableBoolean viewModelIsUE, int bindingId) {
        // Each handler reacts only to id 0, the whole-value change an ObservableBoolean reports.
        // Each sets its own bit.
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideSwitch(ObservableBoolean viewModelHideSwitch, int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUseAI(ObservableBoolean viewModelUseAI, int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. Any other id returns false.
        if (1 == variableId) {
            setViewModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacyViewModel ViewModel) {
        // Storing the model first means the rebind reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so changes made during this pass trigger
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PrivacyViewModel viewModel = mViewModel;
        boolean viewModelIsUEGet = false;
        boolean viewModelIsUEGetNot = false;
        boolean viewModelHideSwitchGet = false;
        boolean viewModelUseAIGet = false;
        BindingCommand<Object> viewModelVerifyCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is isUE, a new model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelIsUE = null;
                if (viewModel != null) {
                    viewModelIsUE = viewModel.getIsUE();
                }
                updateRegistration(0, viewModelIsUE);
                if (viewModelIsUE != null) {
                    viewModelIsUEGet = viewModelIsUE.get();
                }
                // A null model or null field reads as false, which makes the negation true.
                viewModelIsUEGetNot = !viewModelIsUEGet;
            }
            // The verify command depends only on the model, so it is read for 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelVerifyCommand = viewModel.getVerifyCommand();
            }
            // 0x1a is hideSwitch, a new model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelHideSwitch = null;
                if (viewModel != null) {
                    viewModelHideSwitch = viewModel.getHideSwitch();
                }
                updateRegistration(1, viewModelHideSwitch);
                if (viewModelHideSwitch != null) {
                    viewModelHideSwitchGet = viewModelHideSwitch.get();
                }
            }
            // 0x1c is useAI, a new model or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelUseAI = null;
                if (viewModel != null) {
                    viewModelUseAI = viewModel.getUseAI();
                }
                updateRegistration(2, viewModelUseAI);
                if (viewModelUseAI != null) {
                    viewModelUseAIGet = viewModelUseAI.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each pair gets opposite flags. When isUE is true, btnPrivacyChoices and mboundView6
            // get true and btnManagePermissions and mboundView8 get false. When it is false, the
            // reverse holds.
            ViewAdapter.setGone(this.btnManagePermissions, viewModelIsUEGetNot);
            ViewAdapter.setGone(this.btnPrivacyChoices, viewModelIsUEGet);
            ViewAdapter.setGone(this.mboundView6, viewModelIsUEGet);
            ViewAdapter.setGone(this.mboundView8, viewModelIsUEGetNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The row, its divider and the tips text all get the same hideSwitch value.
            ViewAdapter.setGone(this.mboundView1, viewModelHideSwitchGet);
            ViewAdapter.setGone(this.mboundView4, viewModelHideSwitchGet);
            ViewAdapter.setGone(this.switchUseAiTips, viewModelHideSwitchGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setChecked leaves the switch alone when its state already matches. On a full rebind
            // it runs before the listener is attached.
            CompoundButtonBindingAdapter.setChecked(this.switchUseAi, viewModelUseAIGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A click on the switch also runs the verify command. Its checked state still syncs to
            // useAI through the listener.
            ViewAdapter.onClickCommand(this.switchUseAi, viewModelVerifyCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            CompoundButtonBindingAdapter.setListeners(this.switchUseAi, null, switchUseAiandroidCheckedAttrChanged);
        }
    }
}
