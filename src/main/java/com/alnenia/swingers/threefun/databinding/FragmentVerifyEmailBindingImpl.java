/*
 * Keeps the verify-email fragment's views in step with a VerifyEmailViewModel. Calling
 * setViewModel, or a change in any of five observed LiveData values, sets bits in mDirtyFlags, and
 * executeBindings later consumes those bits to refresh only the affected views. Local LiveData ids
 * 0 to 4 map to errorColor, buttonEnabled, email, showEmailVerified and errorTip, with bits 0x1 to
 * 0x10; bit 0x20 marks a new view model and 0x40 a full refresh. The inverse listener on etEmail
 * carries typed text the other way, into the view model's email LiveData. Every read and write of
 * mDirtyFlags happens under the object's lock, while the rebind itself works on a local snapshot.
 */
package com.alnenia.swingers.threefun.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quavimex.mvvm.binding.command.BindingCommand;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;
import com.alnenia.swingers.threefun.BR;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailViewModel;

/**
 * Fills the view fields of FragmentVerifyEmailBinding from a five-slot bindings array and supplies
 * the dirty-flag bookkeeping that the ViewDataBinding base class calls into.
 */
public class FragmentVerifyEmailBindingImpl extends FragmentVerifyEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.email
            String etEmailAndroidTextString = TextViewBindingAdapter.getTextString(etEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VerifyEmailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;
                // viewModel.email
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because
                    // text-change callbacks arrive on it; the new value then comes back through
                    // onFieldChange case 2 as bit 0x4.
                    viewModelEmail.setValue(((String) (etEmailAndroidTextString)));
                }
            }
        }
    };
    /**
     * The field starts with every bit set; the constructor's invalidateAll then narrows it to
     * 0x40, which every mask in executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    static {
        // Both stay null because this layout has no included layouts and no views located by id,
        // so all five bound views are reached through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentVerifyEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 holds the root LinearLayout, 1 tvChangeEmailTitle, 2 etEmail, 3
        // tvError and 4 btnSubmit, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the count of local observable fields, matching localFieldId cases 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the binding markers that were used to locate these views.
        this.btnSubmit.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeEmailTitle.setTag(null);
        this.tvError.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: bit 0x40 on its own already satisfies every branch
            // mask, so any bits still pending add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any change is waiting for executeBindings, which resets the
            // field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value of the wrong type under that id fails at the
        // cast; any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyEmailViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x20 then makes executeBindings re-read every
        // LiveData and both commands from the new instance and re-register the observers, so the
        // old model's LiveData stop feeding this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id under which a LiveData was registered in executeBindings to its own
        // dirty bit; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmailVerified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorColor(MutableLiveData<Integer> ViewModelErrorColor, int fieldId) {
        // LiveData reports each change as BR._all. Returning true asks the base class to rebind,
        // and bit 0x1 limits that rebind to tvError's text colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(MutableLiveData<Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives only btnSubmit's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reapplies viewModel.email to etEmail's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailVerified(MutableLiveData<Boolean> ViewModelShowEmailVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 recomputes the title text of tvChangeEmailTitle.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTip(MutableLiveData<String> ViewModelErrorTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 refreshes tvError's text and visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the rebind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelErrorTip
        String currentViewModelErrorTip = null;
        // field currentViewModelEmail
        String currentViewModelEmail = null;
        // field currentViewModelTextChangeCommand
        BindingCommand<String> currentViewModelTextChangeCommand = null;
        // field viewModelErrorColor
        MutableLiveData<Integer> viewModelErrorColor = null;
        // field currentViewModelEmailVerified
        boolean currentViewModelEmailVerified = false;
        // field currentViewModelErrorTipIsEmpty
        boolean currentViewModelErrorTipIsEmpty = false;
        // field viewModelButtonEnabled
        MutableLiveData<Boolean> viewModelButtonEnabled = null;
        // field viewModelErrorColorGetValue
        int viewModelErrorColorGetValue = 0;
        // field viewModelShowEmailVerified
        MutableLiveData<Boolean> viewModelShowEmailVerified = null;
        // field viewModelButtonEnabledGetValue
        boolean viewModelButtonEnabledGetValue = false;
        // field viewModelErrorTip
        MutableLiveData<String> viewModelErrorTip = null;
        // field currentViewModelSendEmailOnClickCommand
        BindingCommand<Object> currentViewModelSendEmailOnClickCommand = null;
        // field viewModelEmail
        MutableLiveData<String> viewModelEmail = null;
        // field viewModel
        VerifyEmailViewModel viewModel = mViewModel;
        // field currentViewModelErrorTipGetVisibility
        int currentViewModelErrorTipGetVisibility = 0;
        // field currentViewModelEmailVerifiedSetTextCommR1
        String currentViewModelEmailVerifiedSetTextCommR1 = null;

        // Mask 0x7f covers bits 0x1 through 0x40, and each inner mask pairs one LiveData bit with
        // 0x20 and 0x40. For example, if only email changed, dirtyFlags is 0x4, so only the 0x64
        // branch runs and only etEmail's text is set below.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorColor
                            viewModelErrorColor = viewModel.getErrorColor();
                        }
                        // Registering under id 0 routes later errorColor changes to onFieldChange
                        // case 0; when the view model is null, passing null drops the old
                        // registration.
                        updateLiveDataRegistration(0, viewModelErrorColor);


                    if (viewModelErrorColor != null) {
                        // read viewModel.errorColor.getValue()
                        viewModelErrorColorGetValue = ViewDataBinding.safeUnbox(viewModelErrorColor.getValue());
                    }
                }
                // The commands are not LiveData, so they are re-read only for a new view model
                // (0x20) or a full refresh (0x40).
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textChangeCommand
                            currentViewModelTextChangeCommand = viewModel.getTextChangeCommand();
                            // read viewModel.sendEmailOnClickCommand
                            currentViewModelSendEmailOnClickCommand = viewModel.getSendEmailOnClickCommand();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonEnabled
                            viewModelButtonEnabled = viewModel.getButtonEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelButtonEnabled.getValue());
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        currentViewModelEmail = viewModelEmail.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showEmailVerified
                            viewModelShowEmailVerified = viewModel.getShowEmailVerified();
                        }
                        updateLiveDataRegistration(3, viewModelShowEmailVerified);


                    // A missing or null value counts as false, which selects the change_email
                    // string rather than email_verified for the title.
                    if (viewModelShowEmailVerified != null) {
                        // read viewModel.showEmailVerified.getValue()
                        currentViewModelEmailVerified = ViewDataBinding.safeUnbox(viewModelShowEmailVerified.getValue());
                    }


                    if((dirtyFlags & 0x68L) != 0) {
                        if(currentViewModelEmailVerified) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read currentViewModelEmailVerified ? @string/email_verified : @string/change_email
                        currentViewModelEmailVerifiedSetTextCommR1 = ((currentViewModelEmailVerified) ? (tvChangeEmailTitle.getResources().getString(R.string.email_verified)) : (tvChangeEmailTitle.getResources().getString(R.string.change_email)));
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorTip
                            viewModelErrorTip = viewModel.getErrorTip();
                        }
                        updateLiveDataRegistration(4, viewModelErrorTip);


                    // Null and empty error text both count as empty, which makes tvError INVISIBLE
                    // rather than GONE, so it keeps its space in the layout; any other text makes
                    // it VISIBLE.
                    if (viewModelErrorTip != null) {
                        // read viewModel.errorTip.getValue()
                        currentViewModelErrorTip = viewModelErrorTip.getValue();
                    }


                        // read TextUtils.isEmpty(currentViewModelErrorTip)
                        currentViewModelErrorTipIsEmpty = TextUtils.isEmpty(currentViewModelErrorTip);


                    if((dirtyFlags & 0x70L) != 0) {
                        if(currentViewModelErrorTipIsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read currentViewModelErrorTipIsEmpty ? View.INVISIBLE : View.VISIBLE
                        currentViewModelErrorTipGetVisibility = ((currentViewModelErrorTipIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                }
        }
        // The writes use the same masks as the reads above, so a view is touched only when the
        // values it uses were recomputed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnSubmit.setEnabled(viewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.btnSubmit, currentViewModelSendEmailOnClickCommand, false);
            com.quavimex.mvvm.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etEmail, currentViewModelTextChangeCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, currentViewModelEmail);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only bit 0x40 reattaches the watcher that feeds etEmailandroidTextAttrChanged. A new
            // view model (0x20) keeps the existing watcher, which reads mViewModel afresh on each
            // edit.
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvChangeEmailTitle, currentViewModelEmailVerifiedSetTextCommR1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvError, currentViewModelErrorTip);
            // Text and visibility come from the same errorTip value in the same pass, so the two
            // stay consistent.
            this.tvError.setVisibility(currentViewModelErrorTipGetVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvError.setTextColor(viewModelErrorColorGetValue);
        }
    }
}
