/*
 * Two-way binds the edit-profile screen to an EditProfileViewModel. Three MutableLiveData fields
 * of the model (gender text, about-me text and private details) are observed through slots 0 to 2.
 * A change in one sets its own dirty bit, and executeBindings re-reads only the values whose bits,
 * or the model or full-rebind bits, are set, then pushes them into the views. Two
 * InverseBindingListener fields work in the other direction, copying what the user types in the
 * two edit fields back into the matching LiveData. The model's click command goes to three views
 * whenever the model is replaced or a full rebind runs.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold views located by id; slots 0 to 5 hold the root and the five views
        // that carry binding tags.
        sViewsWithIds.put(R.id.profile_photos_vp2, 6);
        sViewsWithIds.put(R.id.profile_photos_indicator, 7);
        sViewsWithIds.put(R.id.profile_about_me_title_text, 8);
        sViewsWithIds.put(R.id.profile_private_details_title_text, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener profileAboutMeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aboutMe.getValue()
            //         is viewModel.aboutMe.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profileAboutMeEdit);
            // localize variables for thread safety
            // viewModel.aboutMe != null
            boolean viewModelAboutMeJavaLangObjectNull = false;
            // viewModel.aboutMe
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAboutMe = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAboutMe = viewModel.getAboutMe();

                viewModelAboutMeJavaLangObjectNull = (viewModelAboutMe) != (null);
                if (viewModelAboutMeJavaLangObjectNull) {




                    // setValue fires the LiveData observer, which sets bit 0x2 and schedules a
                    // pass that calls setText with the same string. TextViewBindingAdapter.setText
                    // returns without touching the view when the text is unchanged, so the edit
                    // does not loop.
                    viewModelAboutMe.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the private-details edit text: it writes into viewModel.privateDetails and
     * drops the text when the model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener profilePrivateDetailsEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.privateDetails.getValue()
            //         is viewModel.privateDetails.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(profilePrivateDetailsEdit);
            // localize variables for thread safety
            // viewModel
            com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.privateDetails != null
            boolean viewModelPrivateDetailsJavaLangObjectNull1 = false;
            // viewModel.privateDetails
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrivateDetails = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPrivateDetails = viewModel.getPrivateDetails();

                viewModelPrivateDetailsJavaLangObjectNull1 = (viewModelPrivateDetails) != (null);
                if (viewModelPrivateDetailsJavaLangObjectNull1) {




                    viewModelPrivateDetails.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.genderStr
        flag 1 (0x2L): viewModel.aboutMe
        flag 2 (0x4L): viewModel.privateDetails
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for genderStr, aboutMe and privateDetails,
        // matching the ids given to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[2]
            , (com.alnenia.swingers.threefun.view.indicator.CircleIndicator) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the six views mapBindings found by tag, slots 0 to 5, and not on the
        // ones located by id.
        this.profileAboutMeEdit.setTag(null);
        this.profileCovidTitle.setTag(null);
        this.profileEditPhotosBtn.setTag(null);
        this.profileGenderTitle.setTag(null);
        this.profilePrivateDetailsEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and the only bit that attaches the two text watchers
                // in executeBindings.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the model as replaced. Every value mask in executeBindings includes 0x8,
            // so all three LiveData fields and the click command are re-read, and the observers
            // move to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, so the base class requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenderStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAboutMe((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrivateDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenderStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGenderStr, int fieldId) {
        // A LiveData observer reports its change with field id 0, so only that id sets the bit;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutMe(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAboutMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrivateDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by LiveData changes or setViewModel while this pass runs are kept in
            // mDirtyFlags and cause another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.privateDetails.getValue()
        java.lang.String viewModelPrivateDetailsGetValue = null;
        // viewModel.aboutMe.getValue()
        java.lang.String viewModelAboutMeGetValue = null;
        // viewModel.aboutMe
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAboutMe = null;
        // viewModel.genderStr
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGenderStr = null;
        // viewModel.genderStr.getValue()
        java.lang.String viewModelGenderStrGetValue = null;
        // viewModel
        com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel viewModel = mViewModel;
        // viewModel.privateDetails
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrivateDetails = null;
        // viewModel.viewClickedCommand
        com.quavimex.mvvm.binding.command.BindingCommand<android.view.View> viewModelViewClickedCommand = null;

        // 0x1f is the union of all five bits, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewClickedCommand
                        viewModelViewClickedCommand = viewModel.getViewClickedCommand();
                    }
            }
            // Example: if genderStr changes alone, the mask is 0x1. 0x1 & 0x19 is nonzero, so
            // gender is re-read and shown again. 0x1 & 0x1a, 0x1 & 0x1c and 0x1 & 0x18 are all
            // zero, so the about-me, private-details and click bindings are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderStr
                        viewModelGenderStr = viewModel.getGenderStr();
                    }
                    // Registration runs even when the LiveData is null, so a missing or replaced
                    // model drops the observer from the old LiveData instead of leaving it
                    // attached.
                    updateLiveDataRegistration(0, viewModelGenderStr);


                    if (viewModelGenderStr != null) {
                        // read viewModel.genderStr.getValue()
                        viewModelGenderStrGetValue = viewModelGenderStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aboutMe
                        viewModelAboutMe = viewModel.getAboutMe();
                    }
                    updateLiveDataRegistration(1, viewModelAboutMe);


                    if (viewModelAboutMe != null) {
                        // read viewModel.aboutMe.getValue()
                        viewModelAboutMeGetValue = viewModelAboutMe.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateDetails
                        viewModelPrivateDetails = viewModel.getPrivateDetails();
                    }
                    updateLiveDataRegistration(2, viewModelPrivateDetails);


                    if (viewModelPrivateDetails != null) {
                        // read viewModel.privateDetails.getValue()
                        viewModelPrivateDetailsGetValue = viewModelPrivateDetails.getValue();
                    }
            }
        }
        // When the model or its aboutMe is null the value stays null, and null is what is passed
        // to setText.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAboutMeEdit, viewModelAboutMeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only under the full-rebind bit, not when the model changes.
            // The listeners read mViewModel at each edit, so a model set later still receives
            // typed text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileAboutMeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileAboutMeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profilePrivateDetailsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profilePrivateDetailsEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One command, null when the model is null, is bound to all three views, and they are
            // rebound only under the model or full-rebind bits.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.profileCovidTitle, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.profileEditPhotosBtn, viewModelViewClickedCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.profileGenderTitle, viewModelViewClickedCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileGenderTitle, viewModelGenderStrGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePrivateDetailsEdit, viewModelPrivateDetailsGetValue);
        }
    }
}
