/*
 * Binds the user-info fragment layout to a UserInfoViewModel: name fields, birthday and
 * orientation labels, the gender view, the partner section's visibility, and the click command.
 * Pending work is tracked in the bitmask mDirtyFlags. Bits 0x1 to 0x80 each stand for one observed
 * LiveData, 0x100 for a new view model, and 0x200 for a full refresh. Change callbacks and setters
 * set bits and request a rebind. executeBindings then takes and clears the mask under the lock,
 * rereads only the LiveData whose bits are set, moves its observers to the current instances, and
 * writes the matching views. Two inverse listeners carry typing in the two name EditTexts back
 * into userName and partnerUsername.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

/**
 * Depends on the superclass having declared the view fields and mViewModel in the same order as
 * the constructor arguments below.
 */
public class FragmentUserinfoBindingImpl extends FragmentUserinfoBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers views that have ids but no binding expressions, so mapBindings puts them in
        // slots 10 to 12 of the 13-slot bindings array; for example, layout_usergender_container
        // ends up in bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_usergender_container, 10);
        sViewsWithIds.put(R.id.tvGenderTitle, 11);
        sViewsWithIds.put(R.id.layout_userinfo_container, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etName once executeBindings has installed it as a text
        // watcher. It copies the text into viewModel.userName and does nothing if the view model
        // or that LiveData is null. The setValue call then fires the LiveData observer, which sets
        // bit 0x40 and writes the same text back to etName on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // watcher callbacks are delivered.
                    viewModelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the etName listener, but for etPName and viewModel.partnerUsername; the
     * observer round trip sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etPNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.partnerUsername
            //         is viewModel.partnerUsername.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel viewModel = mViewModel;
            // viewModel.partnerUsername
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPartnerUsername = null;
            // viewModel.partnerUsername != null
            boolean viewModelPartnerUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPartnerUsername = viewModel.getPartnerUsername();

                viewModelPartnerUsernameJavaLangObjectNull = (viewModelPartnerUsername) != (null);
                if (viewModelPartnerUsernameJavaLangObjectNull) {




                    viewModelPartnerUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x200
     * before any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills 13 slots: 0 to 9 from tagged views and 10 to
     * 12 from sViewsWithIds.
     */
    public FragmentUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one for each LiveData registered in
        // executeBindings with ids 0 to 7. The bindings must be passed in the superclass
        // constructor's parameter order, or the casts and field assignments go to the wrong views.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapping relied on, leaving each view's tag free once it has been
        // found.
        this.etName.setTag(null);
        this.etPName.setTag(null);
        this.layoutPartnerContainer.setTag(null);
        this.layoutUserGender.setTag(null);
        // Slot 0 is the root LinearLayout; it has no superclass field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvOrientation.setTag(null);
        this.tvPBirthday.setTag(null);
        this.tvPOrientation.setTag(null);
        this.viewPartnerDivider.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, so every view is written and the text watchers are
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: every mask tested in executeBindings includes 0x200,
                // so any pending bits it discards are covered by the full pass anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not been written to the views yet; there are no
            // included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts (the same id setViewModel passes to
        // notifyPropertyChanged); any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel ViewModel) {
        // Bit 0x100 is part of every per-LiveData mask, so the next pass rereads all eight
        // LiveData from the new model and moves the observers. The text watcher block (0x200 only)
        // does not run again, because the listeners read mViewModel when each event happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot n sets bit 1<<n, for
        // example slot 3 (partnerUsername) sets 0x8. Returning true requests a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserBirthdayValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPartnerBirthdayValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPartnerOrientationValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPartnerUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserGenderValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserOrientationValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPartnerLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed. Any other field id is ignored and returns
     * false, so no rebind is requested.
     */
    private boolean onChangeViewModelUserBirthdayValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserBirthdayValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerBirthdayValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPartnerBirthdayValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerOrientationValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPartnerOrientationValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPartnerUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGenderValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserGenderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserOrientationValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserOrientationValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets the highest per-LiveData bit, 0x80; 0x100 and 0x200 are reserved for the view
     * model and the full refresh.
     */
    private boolean onChangeViewModelPartnerLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPartnerLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the same lock the callbacks use. A change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartnerBirthdayValueGet = null;
        com.alnenia.swingers.threefun.business.account.userinfo.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelUserBirthdayValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserOrientationValue = null;
        com.quavimex.mvvm.binding.command.BindingCommand viewModelViewClickedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPartnerOrientationValue = null;
        java.lang.String viewModelUserOrientationValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPartnerUsername = null;
        java.lang.String viewModelSwingersTFComAlneniaSwingersThreefunBusinessAccountUserinfoUserInfoViewModelUserNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelPartnerOrientationValueGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPartnerLayoutVisible = null;
        java.lang.String viewModelUserGenderValueGet = null;
        java.lang.String viewModelPartnerUsernameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserBirthdayValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserGenderValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPartnerBirthdayValue = null;
        java.lang.Boolean viewModelPartnerLayoutVisibleGet = null;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelPartnerLayoutVisibleGet = false;

        // 0x3ff is all ten bits. If none is set, the pass writes nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The click command is read only when the view model changes or on a full refresh,
            // since no LiveData backs it.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewClickedCommand
                        viewModelViewClickedCommand = viewModel.getViewClickedCommand();
                    }
            }
            // 0x301 means the user birthday LiveData changed, the view model changed, or a full
            // refresh. updateLiveDataRegistration moves slot 0's observer to the current instance,
            // so a swapped view model stops the old one from marking the binding dirty. A null
            // model leaves the text null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBirthdayValue
                        viewModelUserBirthdayValue = viewModel.getUserBirthdayValue();
                    }
                    updateLiveDataRegistration(0, viewModelUserBirthdayValue);


                    if (viewModelUserBirthdayValue != null) {
                        // read viewModel.userBirthdayValue.getValue()
                        viewModelUserBirthdayValueGet = viewModelUserBirthdayValue.getValue();
                    }
            }
            // Slot 1, bit 0x2: same steps as the birthday block, for partnerBirthdayValue.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerBirthdayValue
                        viewModelPartnerBirthdayValue = viewModel.getPartnerBirthdayValue();
                    }
                    updateLiveDataRegistration(1, viewModelPartnerBirthdayValue);


                    if (viewModelPartnerBirthdayValue != null) {
                        // read viewModel.partnerBirthdayValue.getValue()
                        viewModelPartnerBirthdayValueGet = viewModelPartnerBirthdayValue.getValue();
                    }
            }
            // Slot 2, bit 0x4, for partnerOrientationValue.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerOrientationValue
                        viewModelPartnerOrientationValue = viewModel.getPartnerOrientationValue();
                    }
                    updateLiveDataRegistration(2, viewModelPartnerOrientationValue);


                    if (viewModelPartnerOrientationValue != null) {
                        // read viewModel.partnerOrientationValue.getValue()
                        viewModelPartnerOrientationValueGet = viewModelPartnerOrientationValue.getValue();
                    }
            }
            // Slot 3, bit 0x8, for partnerUsername; this value feeds etPName.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerUsername
                        viewModelPartnerUsername = viewModel.getPartnerUsername();
                    }
                    updateLiveDataRegistration(3, viewModelPartnerUsername);


                    if (viewModelPartnerUsername != null) {
                        // read viewModel.partnerUsername.getValue()
                        viewModelPartnerUsernameGet = viewModelPartnerUsername.getValue();
                    }
            }
            // Slot 4, bit 0x10, for userGenderValue.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userGenderValue
                        viewModelUserGenderValue = viewModel.getUserGenderValue();
                    }
                    updateLiveDataRegistration(4, viewModelUserGenderValue);


                    if (viewModelUserGenderValue != null) {
                        // read viewModel.userGenderValue.getValue()
                        viewModelUserGenderValueGet = viewModelUserGenderValue.getValue();
                    }
            }
            // Slot 5, bit 0x20, for userOrientationValue.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userOrientationValue
                        viewModelUserOrientationValue = viewModel.getUserOrientationValue();
                    }
                    updateLiveDataRegistration(5, viewModelUserOrientationValue);


                    if (viewModelUserOrientationValue != null) {
                        // read viewModel.userOrientationValue.getValue()
                        viewModelUserOrientationValueGet = viewModelUserOrientationValue.getValue();
                    }
            }
            // Slot 6, bit 0x40, for userName; this value feeds etName.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(6, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelSwingersTFComAlneniaSwingersThreefunBusinessAccountUserinfoUserInfoViewModelUserNameGet = viewModelUserName.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so after negation a missing view model, a
            // null LiveData, or a false value passes true to setGone, and only a true value passes
            // false.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerLayoutVisible
                        viewModelPartnerLayoutVisible = viewModel.getPartnerLayoutVisible();
                    }
                    updateLiveDataRegistration(7, viewModelPartnerLayoutVisible);


                    if (viewModelPartnerLayoutVisible != null) {
                        // read viewModel.partnerLayoutVisible.getValue()
                        viewModelPartnerLayoutVisibleGet = viewModelPartnerLayoutVisible.getValue();
                    }


                    // read !viewModel.partnerLayoutVisible.getValue()
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelPartnerLayoutVisibleGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartnerLayoutVisibleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // Writes the name into etName. TextViewBindingAdapter.setText skips the write when the
            // text is unchanged, which ends the loop started by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelSwingersTFComAlneniaSwingersThreefunBusinessAccountUserinfoUserInfoViewModelUserNameGet);
        }
        // Watchers are installed only on a full refresh. Reinstalling them on every pass is not
        // needed, because the listener objects are fixed fields.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPName, viewModelPartnerUsernameGet);
        }
        // The partner container and its divider always receive the same flag, so they are shown or
        // hidden together.
        if ((dirtyFlags & 0x380L) != 0) {

            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.setGone(this.layoutPartnerContainer, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelPartnerLayoutVisibleGet);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.setGone(this.viewPartnerDivider, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelPartnerLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // layoutUserGender is the TextView from slot 1, so the gender text is written into it
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutUserGender, viewModelUserGenderValueGet);
        }
        // The same view model command is attached to all five tappable views; a null command is
        // passed through unchanged when there is no view model.
        if ((dirtyFlags & 0x300L) != 0) {

            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutUserGender, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBirthday, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOrientation, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPBirthday, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPOrientation, viewModelViewClickedCommand, false);
        }
        // Each remaining block writes the value read under the same mask; for example, bit 0x20
        // alone updates only tvOrientation.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelUserBirthdayValueGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrientation, viewModelUserOrientationValueGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPBirthday, viewModelPartnerBirthdayValueGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPOrientation, viewModelPartnerOrientationValueGet);
        }
    }
}
