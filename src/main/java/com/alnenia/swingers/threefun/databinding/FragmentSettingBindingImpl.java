/*
 * Binds a settings screen layout to a SettingViewModel. It reads sixteen observable sources and a
 * set of click commands from the view model, then pushes them into switches, text views and one
 * container's visibility. In the other direction, it writes switch states and the version text
 * back into the view model. An 18-bit dirty mask in mDirtyFlags is the shared state: setViewModel,
 * invalidateAll and the onChange methods reached through onFieldChange set bits, and
 * executeBindings snapshots and clears the mask, rereads only the sources whose bits are set and
 * updates only their views. The constructor ends with invalidateAll so the first pass binds
 * everything, including the two-way listeners that only a full pass attaches.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.setting.SettingViewModel;

/**
 * Holds the two layout containers that have no field in FragmentSettingBinding and runs the
 * dirty-bit rebinding cycle for all bound views, whose other references the superclass keeps.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here and collects only views that
     * belong to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // switchShowDistanceTile takes slot 30, the last of the 31 slots; the constructor passes
        // that slot to the superclass as a TextView, and nothing in executeBindings writes to it.
        sViewsWithIds.put(R.id.switchShowDistanceTile, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at bindings slot 12; its only binding passes the hideControlDistance value to
     * ViewAdapter.setGone.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchEmailCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when switchEmail's checked state changes, once executeBindings has attached this
        // listener through CompoundButtonBindingAdapter.setListeners, and copies the new state
        // into emailNotification.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailNotification()()
            //         is viewModel.getEmailNotification()().set((java.lang.Boolean) flag)
            boolean flag = switchEmail.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getEmailNotification()()
            androidx.databinding.ObservableBoolean viewModelEmailNotification = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read once into a local; while it is null, as before setViewModel,
            // the change is dropped and the switch simply keeps the state the user gave it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The observable is looked up on every change rather than cached, so the write
                // always goes to whatever emailNotification the current view model returns.
                viewModelEmailNotification = viewModel.getEmailNotification();

                boolean viewModelEmailNotificationJavaLangObjectNull = false;



                // A null observable also drops the change without any error.
                viewModelEmailNotificationJavaLangObjectNull = (viewModelEmailNotification) != (null);
                if (viewModelEmailNotificationJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value differs; the notice
                    // reaches onFieldChange slot 9, sets bit 0x200 and schedules a rebind, whose
                    // setChecked finds the switch already in that state and does nothing, so the
                    // round trip stops.
                    viewModelEmailNotification.set(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, writing switchFeed's state into feedNotification; a real
     * change comes back through slot 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener switchFeedCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFeedNotification()()
            //         is viewModel.getFeedNotification()().set((java.lang.Boolean) flag)
            boolean flag = switchFeed.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getFeedNotification()()
            androidx.databinding.ObservableBoolean viewModelFeedNotification = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedNotification = viewModel.getFeedNotification();

                boolean viewModelFeedNotificationJavaLangObjectNull = false;



                viewModelFeedNotificationJavaLangObjectNull = (viewModelFeedNotification) != (null);
                if (viewModelFeedNotificationJavaLangObjectNull) {




                    // Worked case: the user turns switchFeed on while feedNotification holds
                    // false; set(true) notifies, onChangeViewModelFeedNotification ORs in 0x20,
                    // executeBindings sees 0x20 & 0x30020 != 0, reads true and calls setChecked,
                    // which leaves the already-checked switch alone.
                    viewModelFeedNotification.set(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * Writes switchLike's state into likesNotification; a real change returns through slot 1 and
     * bit 0x2.
     */
    private androidx.databinding.InverseBindingListener switchLikeCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLikesNotification()()
            //         is viewModel.getLikesNotification()().set((java.lang.Boolean) flag)
            boolean flag = switchLike.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getLikesNotification()()
            androidx.databinding.ObservableBoolean viewModelLikesNotification = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLikesNotification = viewModel.getLikesNotification();

                boolean viewModelLikesNotificationJavaLangObjectNull = false;



                viewModelLikesNotificationJavaLangObjectNull = (viewModelLikesNotification) != (null);
                if (viewModelLikesNotificationJavaLangObjectNull) {




                    viewModelLikesNotification.set(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * Writes switchMessage's state into messageNotification; a real change returns through slot 0
     * and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener switchMessageCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMessageNotification()()
            //         is viewModel.getMessageNotification()().set((java.lang.Boolean) flag)
            boolean flag = switchMessage.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getMessageNotification()()
            androidx.databinding.ObservableBoolean viewModelMessageNotification = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessageNotification = viewModel.getMessageNotification();

                boolean viewModelMessageNotificationJavaLangObjectNull = false;



                viewModelMessageNotificationJavaLangObjectNull = (viewModelMessageNotification) != (null);
                if (viewModelMessageNotificationJavaLangObjectNull) {




                    viewModelMessageNotification.set(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * Writes switchOnline's state into onlineStatus; a real change returns through slot 7 and bit
     * 0x80.
     */
    private androidx.databinding.InverseBindingListener switchOnlineCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOnlineStatus()()
            //         is viewModel.getOnlineStatus()().set((java.lang.Boolean) flag)
            boolean flag = switchOnline.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getOnlineStatus()()
            androidx.databinding.ObservableBoolean viewModelOnlineStatus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOnlineStatus = viewModel.getOnlineStatus();

                boolean viewModelOnlineStatusJavaLangObjectNull = false;



                viewModelOnlineStatusJavaLangObjectNull = (viewModelOnlineStatus) != (null);
                if (viewModelOnlineStatusJavaLangObjectNull) {




                    viewModelOnlineStatus.set(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * Writes switchOnlyILike's state into likedSee; a real change returns through slot 6 and bit
     * 0x40.
     */
    private androidx.databinding.InverseBindingListener switchOnlyILikeCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLikedSee()()
            //         is viewModel.getLikedSee()().set((java.lang.Boolean) flag)
            boolean flag = switchOnlyILike.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getLikedSee()()
            androidx.databinding.ObservableBoolean viewModelLikedSee = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLikedSee = viewModel.getLikedSee();

                boolean viewModelLikedSeeJavaLangObjectNull = false;



                viewModelLikedSeeJavaLangObjectNull = (viewModelLikedSee) != (null);
                if (viewModelLikedSeeJavaLangObjectNull) {




                    viewModelLikedSee.set(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * Writes switchShow's state into showApp; a real change returns through slot 15 and bit
     * 0x8000.
     */
    private androidx.databinding.InverseBindingListener switchShowCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getShowApp()()
            //         is viewModel.getShowApp()().set((java.lang.Boolean) flag)
            boolean flag = switchShow.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getShowApp()()
            androidx.databinding.ObservableBoolean viewModelShowApp = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowApp = viewModel.getShowApp();

                boolean viewModelShowAppJavaLangObjectNull = false;



                viewModelShowAppJavaLangObjectNull = (viewModelShowApp) != (null);
                if (viewModelShowAppJavaLangObjectNull) {




                    viewModelShowApp.set(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * Writes switchShowDistance's state into distance, slot 8 and bit 0x100;
     * switchShowDistanceTile is a separate view with no binding of its own.
     */
    private androidx.databinding.InverseBindingListener switchShowDistanceCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDistance()()
            //         is viewModel.getDistance()().set((java.lang.Boolean) flag)
            boolean flag = switchShowDistance.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getDistance()()
            androidx.databinding.ObservableBoolean viewModelDistance = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDistance = viewModel.getDistance();

                boolean viewModelDistanceJavaLangObjectNull = false;



                viewModelDistanceJavaLangObjectNull = (viewModelDistance) != (null);
                if (viewModelDistanceJavaLangObjectNull) {




                    viewModelDistance.set(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * Writes switchShowMutualMatches' state into matches; a real change returns through slot 3 and
     * bit 0x8.
     */
    private androidx.databinding.InverseBindingListener switchShowMutualMatchesCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMatches()()
            //         is viewModel.getMatches()().set((java.lang.Boolean) flag)
            boolean flag = switchShowMutualMatches.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getMatches()()
            androidx.databinding.ObservableBoolean viewModelMatches = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMatches = viewModel.getMatches();

                boolean viewModelMatchesJavaLangObjectNull = false;



                viewModelMatchesJavaLangObjectNull = (viewModelMatches) != (null);
                if (viewModelMatchesJavaLangObjectNull) {




                    viewModelMatches.set(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * switchTouchId's target, passCode, is a SingleLiveEvent rather than an observable field, so
     * the write uses setValue and the change comes back through the LiveData registration in slot
     * 11 and bit 0x800.
     */
    private androidx.databinding.InverseBindingListener switchTouchIdCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassCode()()
            //         is viewModel.getPassCode()().setValue((java.lang.Boolean) flag)
            boolean flag = switchTouchId.isChecked();
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getPassCode()()
            com.quavimex.mvvm.SingleLiveEvent<java.lang.Boolean> viewModelPassCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassCode = viewModel.getPassCode();

                boolean viewModelPassCodeJavaLangObjectNull = false;



                viewModelPassCodeJavaLangObjectNull = (viewModelPassCode) != (null);
                if (viewModelPassCodeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; checked-change callbacks of a
                    // view are delivered there, so this call meets that rule.
                    viewModelPassCode.setValue(((boolean) (flag)));
                }
            }
        }
    };
    /**
     * Two-way text binding for tvVersion: on each text change it reads the view's current text as
     * a String and stores it in appVersion, skipping the write while the view model or the field
     * is null.
     */
    private androidx.databinding.InverseBindingListener tvVersionTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAppVersion()()
            //         is viewModel.getAppVersion()().set((java.lang.String) tvVersionTextString)
            java.lang.String tvVersionTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVersion);
            // viewModel
            SettingViewModel viewModel = mViewModel;
            // viewModel.getAppVersion()()
            androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAppVersion = viewModel.getAppVersion();

                boolean viewModelAppVersionJavaLangObjectNull = false;



                viewModelAppVersionJavaLangObjectNull = (viewModelAppVersion) != (null);
                if (viewModelAppVersionJavaLangObjectNull) {




                    // The stored String is the text just read from the view, so any rebind this
                    // triggers through slot 10 and bit 0x400 hands TextViewBindingAdapter.setText
                    // equal text, which it skips, ending the echo.
                    viewModelAppVersion.set(((java.lang.String) (tvVersionTextString)));
                }
            }
        }
    };
    /**
     * Bits 0-15 each mark one observable (see the flag mapping at the end), 0x10000 marks a new
     * view model and 0x20000 a full rebind. Starting at -1L makes hasPendingBindings report true
     * until the constructor's invalidateAll overwrites it. Every read and write holds the lock on
     * this binding.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks root and fills a 31-slot array with the views tagged
     * in the layout plus the id-only view listed in sViewsWithIds.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array; slot numbers come from the layout's tags, so each cast below must
     * match the view type at that slot or construction fails with ClassCastException.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of observable slots the superclass allocates, matching ids 0-15 used by
        // updateRegistration and onFieldChange; the remaining arguments fill the superclass's view
        // fields in the order its constructor expects.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the layout tag on each bound view now that the binding holds a direct reference
        // to it.
        this.btnAboutApp.setTag(null);
        this.btnBlockContacts.setTag(null);
        this.btnBlockedList.setTag(null);
        this.btnConnect.setTag(null);
        this.btnDelete.setTag(null);
        this.btnFeedback.setTag(null);
        this.btnLocationType.setTag(null);
        this.btnLoginInfo.setTag(null);
        this.btnLogout.setTag(null);
        this.btnMetric.setTag(null);
        this.btnPassword.setTag(null);
        this.btnRestore.setTag(null);
        this.btnSharedContent.setTag(null);
        // The root LinearLayout and the slot-12 container have no field in the superclass, so they
        // are cast and kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.switchEmail.setTag(null);
        this.switchFeed.setTag(null);
        this.switchLike.setTag(null);
        this.switchMessage.setTag(null);
        this.switchOnline.setTag(null);
        this.switchOnlyILike.setTag(null);
        this.switchShow.setTag(null);
        this.switchShowDistance.setTag(null);
        this.switchShowMutualMatches.setTag(null);
        this.switchTouchId.setTag(null);
        this.tvBlockContacts.setTag(null);
        this.tvLocationType.setTag(null);
        this.tvLoginType.setTag(null);
        this.tvMetricUnits.setTag(null);
        this.tvVersion.setTag(null);
        // Tags root with this binding so the binding can later be found again from its root view.
        setRootTag(root);
        // Must run last, after every field is set: it sets bit 0x20000 and schedules the first
        // executeBindings, which fills every view and attaches the two-way listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: every source is reread, every view rewritten and the inverse
     * listeners attached again on the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every mask tested in executeBindings
                // includes 0x20000, so any bits already pending are covered by this one.
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inside
        // this call.
        requestRebind();
    }

    /**
     * Reports pending work by testing the whole mask under the lock; it stays true from
     * construction until the first executeBindings clears the mask.
     */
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
     * Lets generic callers set the view model by variable id; only id 1 is accepted, and any other
     * id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a SettingViewModel throws ClassCastException here; null passes
            // and clears the view model.
            setViewModel((com.alnenia.swingers.threefun.business.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.setting.SettingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 hits every per-source mask (0x30001 through 0x38000) and the 0x30000 command
            // mask, but not the 0x20000-only listener mask, so a new model rereads all sources and
            // commands without attaching the two-way listeners again.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the superclass when a registered observable reports a change; it maps the slot to
     * a dirty bit, and a true result makes the superclass schedule executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; each case must stay paired with the same
        // slot there, or a change would mark the wrong views dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageNotification((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLikesNotification((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMetricUnits((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelMatches((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHideControlDistance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFeedNotification((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLikedSee((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelOnlineStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDistance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelEmailNotification((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                // Slot 11 is the only LiveData source; its changes arrive from the LiveData
                // observer registered in executeBindings rather than from an Observable callback.
                return onChangeViewModelPassCode((com.quavimex.mvvm.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelLoginValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLoginType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelLocationType((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 15 :
                return onChangeViewModelShowApp((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled for it.
        return false;
    }
    /**
     * Each onChange method below ORs in one bit equal to 1 << slot, here slot 0 giving 0x1, and
     * returns true so a rebind follows.
     */
    private boolean onChangeViewModelMessageNotification(androidx.databinding.ObservableBoolean ViewModelMessageNotification, int fieldId) {
        // fieldId 0 signals a change of the whole observable, which is what set on
        // ObservableBoolean and ObservableField sends; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, which only switchLike's checked state depends on.
     */
    private boolean onChangeViewModelLikesNotification(androidx.databinding.ObservableBoolean ViewModelLikesNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which drives tvMetricUnits' text.
     */
    private boolean onChangeViewModelMetricUnits(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMetricUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, which drives switchShowMutualMatches' checked state.
     */
    private boolean onChangeViewModelMatches(androidx.databinding.ObservableBoolean ViewModelMatches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, which drives only the setGone call on mboundView12.
     */
    private boolean onChangeViewModelHideControlDistance(androidx.databinding.ObservableBoolean ViewModelHideControlDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, which drives switchFeed's checked state.
     */
    private boolean onChangeViewModelFeedNotification(androidx.databinding.ObservableBoolean ViewModelFeedNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, which drives switchOnlyILike's checked state.
     */
    private boolean onChangeViewModelLikedSee(androidx.databinding.ObservableBoolean ViewModelLikedSee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, which drives switchOnline's checked state.
     */
    private boolean onChangeViewModelOnlineStatus(androidx.databinding.ObservableBoolean ViewModelOnlineStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, which drives switchShowDistance's checked state.
     */
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableBoolean ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, which drives switchEmail's checked state.
     */
    private boolean onChangeViewModelEmailNotification(androidx.databinding.ObservableBoolean ViewModelEmailNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, which drives tvVersion's text; the two-way text listener can set this
     * source too.
     */
    private boolean onChangeViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes are also reported with fieldId 0, so the same check marks bit 0x800 for
     * switchTouchId.
     */
    private boolean onChangeViewModelPassCode(com.quavimex.mvvm.SingleLiveEvent<java.lang.Boolean> ViewModelPassCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, updates btnLoginInfo's text but not its click command, which only moves
     * with the view model or a full rebind.
     */
    private boolean onChangeViewModelLoginValue(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, which drives tvLoginType's text.
     */
    private boolean onChangeViewModelLoginType(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, which drives tvLocationType's text.
     */
    private boolean onChangeViewModelLocationType(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelLocationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, the highest per-source bit, which drives switchShow's checked state.
     */
    private boolean onChangeViewModelShowApp(androidx.databinding.ObservableBoolean ViewModelShowApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending updates in two halves: first it rereads each source whose mask hits the
     * snapshot and re-registers for its changes, then it writes the values to views. All locals
     * start null or false, so with a null view model the registrations are dropped, switches show
     * unchecked and texts are cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under one lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPassCodeInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
        androidx.databinding.ObservableBoolean viewModelHideControlDistance = null;
        androidx.databinding.ObservableBoolean viewModelEmailNotification = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelLikesChangeCommand = null;
        java.lang.String viewModelLoginValueGet = null;
        androidx.databinding.ObservableBoolean viewModelLikesNotification = null;
        boolean viewModelLikesNotificationGet = false;
        boolean viewModelLikedSeeGet = false;
        java.lang.String viewModelAppVersionGet = null;
        androidx.databinding.ObservableBoolean viewModelOnlineStatus = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelLikeSeeChangeCommand = null;
        androidx.databinding.ObservableBoolean viewModelMessageNotification = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelMessageChangeCommand = null;
        androidx.databinding.ObservableBoolean viewModelMatches = null;
        boolean viewModelMessageNotificationGet = false;
        boolean viewModelShowAppGet = false;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelFeedChangeCommand = null;
        boolean viewModelMatchesGet = false;
        boolean viewModelFeedNotificationGet = false;
        boolean viewModelEmailNotificationGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginType = null;
        boolean viewModelDistanceGet = false;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelRestoreOnClickCommand = null;
        java.lang.String viewModelLoginTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginValue = null;
        androidx.databinding.ObservableBoolean viewModelDistance = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelAddEmailOnClickCommand = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelOnlineChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelMetricUnits = null;
        com.quavimex.mvvm.SingleLiveEvent<java.lang.Boolean> viewModelPassCode = null;
        java.lang.Boolean viewModelPassCodeGetValue = null;
        java.lang.CharSequence viewModelLocationTypeGet = null;
        androidx.databinding.ObservableBoolean viewModelLikedSee = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelMatchesChangeCommand = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelEmailChangeCommand = null;
        // Read once so every block in this pass works against the same view model.
        com.alnenia.swingers.threefun.business.setting.SettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelFeedNotification = null;
        boolean viewModelOnlineStatusGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLocationType = null;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelShowAppChangeCommand = null;
        androidx.databinding.ObservableBoolean viewModelShowApp = null;
        com.quavimex.mvvm.binding.command.BindingCommand<android.view.View> viewModelViewClickedCommand = null;
        java.lang.CharSequence viewModelMetricUnitsGet = null;
        boolean viewModelHideControlDistanceInt0 = false;
        com.quavimex.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelDistanceChangeCommand = null;

        // 0x3ffff covers all 18 bits; an empty snapshot skips every read.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Mask 0x30001 is this source's bit 0x1 plus the new-model bit 0x10000 and the
            // full-rebind bit 0x20000. Worked case: after setViewModel the snapshot is 0x10000,
            // and 0x10000 & 0x30001 = 0x10000, so this block runs; after only likesNotification
            // changes the snapshot is 0x2 and this block is skipped.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessageNotification()()
                        viewModelMessageNotification = viewModel.getMessageNotification();
                    }
                    // Called even when the observable is null: the slot then drops its old
                    // listener, and an observable from a new model replaces the previous one, so
                    // only current sources can mark this binding dirty.
                    updateRegistration(0, viewModelMessageNotification);


                    // A null observable leaves the local false, so switchMessage is shown
                    // unchecked.
                    if (viewModelMessageNotification != null) {
                        // read viewModel.getMessageNotification()().get()
                        viewModelMessageNotificationGet = viewModelMessageNotification.get();
                    }
            }
            // Same read-and-register step for likesNotification in slot 1 under mask 0x30002.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLikesNotification()()
                        viewModelLikesNotification = viewModel.getLikesNotification();
                    }
                    updateRegistration(1, viewModelLikesNotification);


                    if (viewModelLikesNotification != null) {
                        // read viewModel.getLikesNotification()().get()
                        viewModelLikesNotificationGet = viewModelLikesNotification.get();
                    }
            }
            // metricUnits is an ObservableField of CharSequence; its value stays null, and the
            // text is cleared, when the source is missing.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMetricUnits()()
                        viewModelMetricUnits = viewModel.getMetricUnits();
                    }
                    updateRegistration(2, viewModelMetricUnits);


                    if (viewModelMetricUnits != null) {
                        // read viewModel.getMetricUnits()().get()
                        viewModelMetricUnitsGet = viewModelMetricUnits.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMatches()()
                        viewModelMatches = viewModel.getMatches();
                    }
                    updateRegistration(3, viewModelMatches);


                    if (viewModelMatches != null) {
                        // read viewModel.getMatches()().get()
                        viewModelMatchesGet = viewModelMatches.get();
                    }
            }
            // Commands have no registration, so they are reread only when the view model changes
            // or everything is invalidated; a command replaced inside an existing view model does
            // not reach the views until one of those happens.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnlineChangeCommand()
                        viewModelOnlineChangeCommand = viewModel.getOnlineChangeCommand();
                        // read viewModel.getShowAppChangeCommand()
                        viewModelShowAppChangeCommand = viewModel.getShowAppChangeCommand();
                        // read viewModel.getViewClickedCommand()
                        viewModelViewClickedCommand = viewModel.getViewClickedCommand();
                        // read viewModel.getAddEmailOnClickCommand()
                        viewModelAddEmailOnClickCommand = viewModel.getAddEmailOnClickCommand();
                        // read viewModel.getDistanceChangeCommand()
                        viewModelDistanceChangeCommand = viewModel.getDistanceChangeCommand();
                        // read viewModel.getLikeSeeChangeCommand()
                        viewModelLikeSeeChangeCommand = viewModel.getLikeSeeChangeCommand();
                        // read viewModel.getEmailChangeCommand()
                        viewModelEmailChangeCommand = viewModel.getEmailChangeCommand();
                        // read viewModel.getMessageChangeCommand()
                        viewModelMessageChangeCommand = viewModel.getMessageChangeCommand();
                        // read viewModel.getLikesChangeCommand()
                        viewModelLikesChangeCommand = viewModel.getLikesChangeCommand();
                        // read viewModel.getFeedChangeCommand()
                        viewModelFeedChangeCommand = viewModel.getFeedChangeCommand();
                        // read viewModel.getMatchesChangeCommand()
                        viewModelMatchesChangeCommand = viewModel.getMatchesChangeCommand();
                        // read viewModel.getRestoreOnClickCommand()
                        viewModelRestoreOnClickCommand = viewModel.getRestoreOnClickCommand();
                    }
            }
            // viewModelHideControlDistanceInt0 keeps false when the source is null, and that false
            // is what setGone receives.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHideControlDistance()()
                        viewModelHideControlDistance = viewModel.getHideControlDistance();
                    }
                    updateRegistration(4, viewModelHideControlDistance);


                    if (viewModelHideControlDistance != null) {
                        // read viewModel.getHideControlDistance()().get()
                        viewModelHideControlDistanceInt0 = viewModelHideControlDistance.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFeedNotification()()
                        viewModelFeedNotification = viewModel.getFeedNotification();
                    }
                    updateRegistration(5, viewModelFeedNotification);


                    if (viewModelFeedNotification != null) {
                        // read viewModel.getFeedNotification()().get()
                        viewModelFeedNotificationGet = viewModelFeedNotification.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLikedSee()()
                        viewModelLikedSee = viewModel.getLikedSee();
                    }
                    updateRegistration(6, viewModelLikedSee);


                    if (viewModelLikedSee != null) {
                        // read viewModel.getLikedSee()().get()
                        viewModelLikedSeeGet = viewModelLikedSee.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnlineStatus()()
                        viewModelOnlineStatus = viewModel.getOnlineStatus();
                    }
                    updateRegistration(7, viewModelOnlineStatus);


                    if (viewModelOnlineStatus != null) {
                        // read viewModel.getOnlineStatus()().get()
                        viewModelOnlineStatusGet = viewModelOnlineStatus.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDistance()()
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateRegistration(8, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.getDistance()().get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailNotification()()
                        viewModelEmailNotification = viewModel.getEmailNotification();
                    }
                    updateRegistration(9, viewModelEmailNotification);


                    if (viewModelEmailNotification != null) {
                        // read viewModel.getEmailNotification()().get()
                        viewModelEmailNotificationGet = viewModelEmailNotification.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAppVersion()()
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    updateRegistration(10, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.getAppVersion()().get()
                        viewModelAppVersionGet = viewModelAppVersion.get();
                    }
            }
            // passCode is read with getValue instead of get, because it is LiveData rather than an
            // observable field.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassCode()()
                        viewModelPassCode = viewModel.getPassCode();
                    }
                    // updateLiveDataRegistration observes passCode as LiveData; such a source only
                    // delivers changes once a lifecycle owner has been set on this binding.
                    updateLiveDataRegistration(11, viewModelPassCode);


                    // getValue may return null before any value is posted; safeUnbox just below
                    // turns a null Boolean into false, so setChecked never unboxes null.
                    if (viewModelPassCode != null) {
                        // read viewModel.getPassCode()().getValue()
                        viewModelPassCodeGetValue = viewModelPassCode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPassCode()().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPassCodeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassCodeGetValue);
            }
            // Mask 0x31000 is loginValue's bit 0x1000 with the two shared bits; the same mask
            // gates btnLoginInfo's text write further down.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoginValue()()
                        viewModelLoginValue = viewModel.getLoginValue();
                    }
                    updateRegistration(12, viewModelLoginValue);


                    if (viewModelLoginValue != null) {
                        // read viewModel.getLoginValue()().get()
                        viewModelLoginValueGet = viewModelLoginValue.get();
                    }
            }
            // loginType feeds tvLoginType's text under mask 0x32000.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoginType()()
                        viewModelLoginType = viewModel.getLoginType();
                    }
                    updateRegistration(13, viewModelLoginType);


                    if (viewModelLoginType != null) {
                        // read viewModel.getLoginType()().get()
                        viewModelLoginTypeGet = viewModelLoginType.get();
                    }
            }
            // locationType is a CharSequence source feeding tvLocationType under mask 0x34000.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLocationType()()
                        viewModelLocationType = viewModel.getLocationType();
                    }
                    updateRegistration(14, viewModelLocationType);


                    if (viewModelLocationType != null) {
                        // read viewModel.getLocationType()().get()
                        viewModelLocationTypeGet = viewModelLocationType.get();
                    }
            }
            // Last per-source block: showApp in slot 15 under mask 0x38000.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowApp()()
                        viewModelShowApp = viewModel.getShowApp();
                    }
                    updateRegistration(15, viewModelShowApp);


                    if (viewModelShowApp != null) {
                        // read viewModel.getShowApp()().get()
                        viewModelShowAppGet = viewModelShowApp.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31000L) != 0) {

            // btnLoginInfo shows loginValue as its text; its click command is bound in the next
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLoginInfo, viewModelLoginValueGet);
        }
        // Runs only for 0x10000 or 0x20000, so click commands are rebound when the view model
        // changes or on a full rebind, never on a single observable change.
        if ((dirtyFlags & 0x30000L) != 0) {

            // Most buttons, plus tvBlockContacts and tvLoginType, share viewClickedCommand, a
            // BindingCommand typed on View; every call here passes false as the third argument.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAboutApp, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBlockContacts, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBlockedList, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConnect, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDelete, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnFeedback, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLocationType, viewModelViewClickedCommand, false);
            // btnLoginInfo and btnRestore are the only buttons given a command of their own rather
            // than the shared one.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLoginInfo, viewModelAddEmailOnClickCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogout, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnMetric, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnPassword, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRestore, viewModelRestoreOnClickCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSharedContent, viewModelViewClickedCommand, false);
            // Each switch from here to switchShowMutualMatches passes its own change command to
            // onClickCommand in addition to its two-way checked listener; switchTouchId is not in
            // this list and has only the two-way binding.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchEmail, viewModelEmailChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchFeed, viewModelFeedChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchLike, viewModelLikesChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchMessage, viewModelMessageChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchOnline, viewModelOnlineChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchOnlyILike, viewModelLikeSeeChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchShow, viewModelShowAppChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchShowDistance, viewModelDistanceChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchShowMutualMatches, viewModelMatchesChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBlockContacts, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginType, viewModelViewClickedCommand, false);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // setGone receives the hideControlDistance value, which is false when either the
            // source or the view model is null.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.setGone(this.mboundView12, viewModelHideControlDistanceInt0);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the switch untouched when it already
            // matches, which keeps the two-way round trip from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEmail, viewModelEmailNotificationGet);
        }
        // Only a full invalidate sets this bit, so the inverse listeners are attached on the first
        // pass and after each invalidateAll, not after setViewModel; since the listeners read
        // mViewModel when they fire, a new model needs no reattachment.
        if ((dirtyFlags & 0x20000L) != 0) {

            // The null second argument means no caller-supplied OnCheckedChangeListener, so only
            // the inverse listener is installed on each switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchEmail, (null), switchEmailCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFeed, (null), switchFeedCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLike, (null), switchLikeCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMessage, (null), switchMessageCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOnline, (null), switchOnlineCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOnlyILike, (null), switchOnlyILikeCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShow, (null), switchShowCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowDistance, (null), switchShowDistanceCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchShowMutualMatches, (null), switchShowMutualMatchesCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTouchId, (null), switchTouchIdCheckedListener);
            // The three watcher callbacks are null and only the inverse listener is passed, so
            // each text change on tvVersion is pushed back into appVersion.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVersion, (null), (null), (null), tvVersionTextListener);
        }
        // Writes switchFeed's state whenever bit 0x20 or a shared bit is set.
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFeed, viewModelFeedNotificationGet);
        }
        // Writes switchLike's state whenever bit 0x2 or a shared bit is set.
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLike, viewModelLikesNotificationGet);
        }
        // Writes switchMessage's state whenever bit 0x1 or a shared bit is set.
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMessage, viewModelMessageNotificationGet);
        }
        // Writes switchOnline's state whenever bit 0x80 or a shared bit is set.
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOnline, viewModelOnlineStatusGet);
        }
        // Writes switchOnlyILike's state whenever bit 0x40 or a shared bit is set.
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOnlyILike, viewModelLikedSeeGet);
        }
        // Writes switchShow's state whenever bit 0x8000 or a shared bit is set.
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShow, viewModelShowAppGet);
        }
        // Writes switchShowDistance's state whenever bit 0x100 or a shared bit is set.
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowDistance, viewModelDistanceGet);
        }
        // Writes switchShowMutualMatches' state whenever bit 0x8 or a shared bit is set.
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShowMutualMatches, viewModelMatchesGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // Receives the unboxed passCode value, false for a null LiveData or a null value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTouchId, androidxDatabindingViewDataBindingSafeUnboxViewModelPassCodeInt0);
        }
        // tvLocationType and tvMetricUnits take CharSequence values, while tvLoginType and
        // tvVersion take Strings.
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationType, viewModelLocationTypeGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginType, viewModelLoginTypeGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMetricUnits, viewModelMetricUnitsGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Writing tvVersion's text fires its watcher and so tvVersionTextListener, which may
            // store the text back into appVersion; any rebind that follows hands setText the same
            // text, which it skips.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelAppVersionGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.messageNotification.get()
        flag 1 (0x2L): viewModel.likesNotification.get()
        flag 2 (0x4L): viewModel.metricUnits.get()
        flag 3 (0x8L): viewModel.matches.get()
        flag 4 (0x10L): viewModel.hideControlDistance.get()
        flag 5 (0x20L): viewModel.feedNotification.get()
        flag 6 (0x40L): viewModel.likedSee.get()
        flag 7 (0x80L): viewModel.onlineStatus.get()
        flag 8 (0x100L): viewModel.distance.get()
        flag 9 (0x200L): viewModel.emailNotification.get()
        flag 10 (0x400L): viewModel.appVersion.get()
        flag 11 (0x800L): viewModel.passCode.getValue()
        flag 12 (0x1000L): viewModel.loginValue.get()
        flag 13 (0x2000L): viewModel.loginType.get()
        flag 14 (0x4000L): viewModel.locationType.get()
        flag 15 (0x8000L): viewModel.showApp.get()
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
