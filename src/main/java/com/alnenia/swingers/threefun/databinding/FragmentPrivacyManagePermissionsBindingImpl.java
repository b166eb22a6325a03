/*
 * Connects the manage-permissions layout to a PrivacyPermissionsViewModel. Its two
 * ObservableBoolean fields, allMarketing and allAnalytics, are kept in two-way sync with the
 * marketing and analytics switches, and its click commands are wired to the buttons, rows and
 * switches. A change in the model, or a call to setViewModel, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * that depend on them. Toggling a switch goes the other way: the InverseBindingListener fields
 * write the new state into the same ObservableBooleans, which mark the binding dirty again.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.setting.privacy.permissions.PrivacyPermissionsViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.quavimex.mvvm.binding.command.BindingCommand;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;

public class FragmentPrivacyManagePermissionsBindingImpl extends FragmentPrivacyManagePermissionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone take slots 10 to 15 of the bindings array. Slots 0 to 9 hold the
        // tagged views that the constructor casts and clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 10);
        sViewsWithIds.put(R.id.llAllowMarketing, 11);
        sViewsWithIds.put(R.id.llAllowAnalytics, 12);
        sViewsWithIds.put(R.id.switchAllowStrictly, 13);
        sViewsWithIds.put(R.id.tvAllowStrictlyDesc, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
    }
    // views
    @Nullable
    private final IncludeTopbarBinding mboundView0;
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView01;
    // Inverse of viewModel.getAllAnalytics(): writes switchAllowAnalytics.isChecked() back
    private InverseBindingListener switchAllowAnalyticsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the user just set. If the model or its field is null, the new state
            // is dropped and the model keeps its old value.
            boolean callbackArg_0 = switchAllowAnalytics.isChecked();
            // localize variables for thread safety
            PrivacyPermissionsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelAllAnalytics = viewModel.getAllAnalytics();
                if (viewModelAllAnalytics != null) {
                    viewModelAllAnalytics.set(callbackArg_0);
                }
            }
        }
    };
    // Inverse of viewModel.getAllMarketing(): writes switchAllowMarketing.isChecked() back
    private InverseBindingListener switchAllowMarketingandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the analytics listener. The new state reaches the model only if both
            // the view model and allMarketing are non-null.
            boolean callbackArg_0 = switchAllowMarketing.isChecked();
            // localize variables for thread safety
            PrivacyPermissionsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelAllMarketing = viewModel.getAllMarketing();
                if (viewModelAllMarketing != null) {
                    viewModelAllMarketing.set(callbackArg_0);
                }
            }
        }
    };
    // local field ids of the observed fields
    private static final int ALL_MARKETING = 0;
    /**
     * These ids are passed to updateRegistration and come back as localFieldId in onFieldChange.
     * Two ids match the field count of 2 given to the base constructor.
     */
    private static final int ALL_ANALYTICS = 1;

    // dirty bits: 0x1 allMarketing, 0x2 allAnalytics, 0x4 viewModel, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public FragmentPrivacyManagePermissionsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the root's view tree and fills a 16-slot array with the views found by
        // tag or by the ids listed above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentPrivacyManagePermissionsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, @NonNull Object[] _bindings) {
        // 2 is the number of observable fields. The casts must follow the base constructor's
        // parameter order, which is why the slot numbers look shuffled.
        super(_bindingComponent, _root, 2
            , (QMUILinearLayout) _bindings[15]
            , (QMUIRoundButton) _bindings[7]
            , (QMUIAlphaButton) _bindings[6]
            , (QMUIRoundButton) _bindings[8]
            , (LinearLayout) _bindings[10]
            , (LinearLayout) _bindings[12]
            , (LinearLayout) _bindings[11]
            , (LinearLayout) _bindings[5]
            , (LinearLayout) _bindings[4]
            , (LinearLayout) _bindings[2]
            , (SwitchCompat) _bindings[3]
            , (SwitchCompat) _bindings[1]
            , (SwitchCompat) _bindings[13]
            , (TextView) _bindings[14]
            );
        // Clearing the tags that mapBindings used frees each view's tag for other code.
        this.btnAllowAll.setTag(null);
        this.btnLearnMore.setTag(null);
        this.btnRefuseAll.setTag(null);
        this.llAllowStrictly.setTag(null);
        this.llPersonaliseAnalytics.setTag(null);
        this.llPersonaliseMarketing.setTag(null);
        // Slot 9 holds the root of the included top bar. When that view is absent, mboundView0
        // stays null.
        Object include_layout_topbar = _bindings[9];
        this.mboundView0 = include_layout_topbar != null ? IncludeTopbarBinding.bind((View) include_layout_topbar) : null;
        this.mboundView01 = (ConstraintLayout) _bindings[0];
        this.mboundView01.setTag(null);
        this.switchAllowAnalytics.setTag(null);
        this.switchAllowMarketing.setTag(null);
        setRootTag(_root);
        // The first pass must bind everything. 0x8 makes every mask in executeBindings match, so
        // the listeners get attached and both switches get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing is enough here, because every mask tested in
            // executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is pending. This includes the initial -1, before the
        // constructor's invalidateAll runs.
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework the binding is now dirty and needs a rebind. Unknown
        // ids return false.
        switch (localFieldId) {
            case ALL_MARKETING :
                return onChangeViewModelAllMarketing(((ObservableBoolean) object), fieldId);
            case ALL_ANALYTICS :
                return onChangeViewModelAllAnalytics(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAllMarketing(ObservableBoolean viewModelAllMarketing, int bindingId) {
        // An ObservableBoolean reports a change of its value with id 0. Any other id is ignored.
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllAnalytics(ObservableBoolean viewModelAllAnalytics, int bindingId) {
        if (bindingId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. For any other id the method returns false, telling the
        // caller nothing was set.
        if (1 == variableId) {
            setViewModel((PrivacyPermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacyPermissionsViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that viewModel changed before the views are rebound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PrivacyPermissionsViewModel viewModel = mViewModel;
        BindingCommand<View> viewModelClickCommand = null;
        BindingCommand<Object> viewModelMarketingCommand = null;
        BindingCommand<Object> viewModelAnalyticsCommand = null;
        boolean viewModelAllMarketingGet = false;
        boolean viewModelAllAnalyticsGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Commands depend only on the model, so they are re-read for 0x4 or 0x8. With a null
            // model they stay null and the views get null commands.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelClickCommand = viewModel.getClickCommand();
                viewModelMarketingCommand = viewModel.getMarketingCommand();
                viewModelAnalyticsCommand = viewModel.getAnalyticsCommand();
            }
            // 0xd is 0x1, 0x4 or 0x8. Example: toggling marketing sets only 0x1. Then 0x1 & 0xd is
            // nonzero and 0x1 & 0xe is 0, so only the marketing value is read again and pushed to
            // its switch.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelAllMarketing = null;
                if (viewModel != null) {
                    viewModelAllMarketing = viewModel.getAllMarketing();
                }
                // This moves the field-0 listener to the current ObservableBoolean, or drops it
                // when null, so later changes reach onChangeViewModelAllMarketing.
                updateRegistration(0, viewModelAllMarketing);
                if (viewModelAllMarketing != null) {
                    viewModelAllMarketingGet = viewModelAllMarketing.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean viewModelAllAnalytics = null;
                if (viewModel != null) {
                    viewModelAllAnalytics = viewModel.getAllAnalytics();
                }
                // This does the same for field 1, so analytics changes reach
                // onChangeViewModelAllAnalytics.
                updateRegistration(1, viewModelAllAnalytics);
                if (viewModelAllAnalytics != null) {
                    viewModelAllAnalyticsGet = viewModelAllAnalytics.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All six buttons and rows share clickCommand. The two switches get their own
            // commands, in addition to their checked-state listeners.
            ViewAdapter.onClickCommand(this.btnAllowAll, viewModelClickCommand);
            ViewAdapter.onClickCommand(this.btnLearnMore, viewModelClickCommand);
            ViewAdapter.onClickCommand(this.btnRefuseAll, viewModelClickCommand);
            ViewAdapter.onClickCommand(this.llAllowStrictly, viewModelClickCommand);
            ViewAdapter.onClickCommand(this.llPersonaliseAnalytics, viewModelClickCommand);
            ViewAdapter.onClickCommand(this.llPersonaliseMarketing, viewModelClickCommand);
            ViewAdapter.onClickCommand(this.switchAllowAnalytics, viewModelAnalyticsCommand);
            ViewAdapter.onClickCommand(this.switchAllowMarketing, viewModelMarketingCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the switch already has
            // that state, so a value that came from the inverse listener does not loop back.
            CompoundButtonBindingAdapter.setChecked(this.switchAllowAnalytics, viewModelAllAnalyticsGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener objects never change, so they are attached only on a full rebind. The
            // null argument means no extra OnCheckedChangeListener is set.
            CompoundButtonBindingAdapter.setListeners(this.switchAllowAnalytics, null, switchAllowAnalyticsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchAllowMarketing, null, switchAllowMarketingandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This runs after the listeners are attached. If it changes the switch, the inverse
            // listener writes the same value back, and ObservableBoolean.set ignores an unchanged
            // value.
            CompoundButtonBindingAdapter.setChecked(this.switchAllowMarketing, viewModelAllMarketingGet);
        }
    }
}
