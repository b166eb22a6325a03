/*
 * Binds a layout's search box to a GroupAddParticipantsModel in both directions and passes the
 * box's editor actions to the model. Setting the model, or a change in its searchStr LiveData,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock and pushes the current text into the box. Typing in the box runs the inverse
 * listener, which writes the text back into searchStr. The LiveData registration made during each
 * pass routes later searchStr changes back in through onFieldChange.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

public class FragmentCreateGroupChatBindingImpl extends FragmentCreateGroupChatBinding implements com.alnenia.swingers.threefun.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills, so slots 2 to 8 are found by
        // id. Slots 0 and 1, the root and the search box, are found another way, and the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnInvite, 2);
        sViewsWithIds.put(R.id.rvSelectedUsers, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rvUserList, 6);
        sViewsWithIds.put(R.id.tvStickyLetter, 7);
        sViewsWithIds.put(R.id.sideBar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the first pass has attached the watcher. If the model or
        // its searchStr is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchStr.get()
            //         is viewModel.searchStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchStr = null;
            // viewModel
            com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel viewModel = mViewModel;
            // viewModel.searchStr != null
            boolean viewModelSearchStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchStr = viewModel.getSearchStr();

                viewModelSearchStrJavaLangObjectNull = (viewModelSearchStr) != (null);
                if (viewModelSearchStrJavaLangObjectNull) {




                    // setValue notifies searchStr's observers, which include this binding. That
                    // comes back as a flag 0x1 change and sets the box text again in the next
                    // pass.
                    viewModelSearchStr.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x4. The bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, one slot per view index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only searchStr, local id 0, is tracked.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.alnenia.swingers.threefun.view.DelEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.alnenia.swingers.threefun.business.chat.ui.SideBar) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alnenia.swingers.threefun.generated.callback.OnEditorActionListener(this, 1);
        // Leaves only flag 0x4 set, so the first pass attaches the listeners and, through the 0x7
        // mask, also reads searchStr.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already falls inside every mask checked
                // in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced. notifyPropertyChanged(1) then tells
            // listeners of this binding that the viewModel property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the searchStr LiveData registered in executeBindings; other ids
                // report no change.
                return onChangeViewModelSearchStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchStr, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchStrGet = null;
        com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchStr = null;

        // Example: after setViewModel only 0x2 is set, and 0x2 & 0x7 = 0x2, so searchStr is read
        // and registered again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchStr
                    viewModelSearchStr = viewModel.getSearchStr();
                }
                // This runs even when the value is null, so a LiveData from a previous model stops
                // being observed.
                updateLiveDataRegistration(0, viewModelSearchStr);


                if (viewModelSearchStr != null) {
                    // read viewModel.searchStr.get()
                    viewModelSearchStrGet = viewModelSearchStr.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the initial flag 0x4, because neither listener depends on model values.
            this.etSearch.setOnEditorActionListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null LiveData leaves viewModelSearchStrGet null, and that null is
            // what the box receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchStrGet);
        }
    }
    // callback impls
    private final android.widget.TextView.OnEditorActionListener mCallback1;
    /**
     * Reached through mCallback1, with sourceId 1, when the search box reports an editor action.
     * Only the action id is passed to the model. Its result is returned as whether the action was
     * handled, and false is returned when no model is set.
     */
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEditorAction(callbackArg_1)
        boolean viewModelOnEditorActionAndroidxDatabindingViewDataBindingCallbackArg0CallbackArg1CallbackArg2 = false;
        // viewModel
        com.alnenia.swingers.threefun.business.chat.GroupAddParticipantsModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnEditorActionAndroidxDatabindingViewDataBindingCallbackArg0CallbackArg1CallbackArg2 = viewModel.onEditorAction(callbackArg_1);
        }
        return viewModelOnEditorActionAndroidxDatabindingViewDataBindingCallbackArg0CallbackArg1CallbackArg2;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.searchStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
