/*
 * Binds the purchase screen: it fills a price text view and sets the continue button's label and
 * click handler from a PurchaseViewModel. Four dirty bits drive it: 0x1 for the price observable,
 * 0x2 for the button-label observable, 0x4 for the model and 0x8 for full invalidation.
 * setViewModel and invalidateAll set bits and request a rebind, and observable changes reach
 * onFieldChange, which sets 0x1 or 0x2. executeBindings takes and clears the bits under the lock,
 * re-registers listeners on the observables it reads, then updates only the views whose masks
 * match.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnenia.swingers.threefun.R;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only contentLayout is found by id. The root, the price TextView at index 1 and the
        // button at index 2 carry binding expressions and are located by their binding tags.
        sViewsWithIds.put(R.id.contentLayout, 3);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observed-field count: slot 0 for changeGenderPrice and slot 1 for actionButton,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices, because every mask in executeBindings (0xd, 0xe, 0xc)
                // includes it, so all three bindings are redone.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the viewModel variable; any other id is refused with false.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.account.userinfo.PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.userinfo.PurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x4 lies in every mask, so a new model refreshes both texts and the
            // click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId matches the slot given to updateRegistration: 0 for the price
            // observable and 1 for the button label.
            case 0 :
                return onChangeViewModelChangeGenderPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActionButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelChangeGenderPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelChangeGenderPrice, int fieldId) {
        // Only fieldId 0, a change of the whole ObservableField value, dirties the binding.
        // Returning true asks the parent to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionButton(androidx.databinding.ObservableField<java.lang.String> ViewModelActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the button label is marked dirty: 0x2 falls inside 0xe but not inside
                    // 0xd or 0xc, so the price and click handler are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change during this pass sets fresh
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActionButtonGet = null;
        com.quavimex.mvvm.binding.command.BindingCommand viewModelViewClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChangeGenderPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionButton = null;
        java.lang.String viewModelChangeGenderPriceGet = null;
        com.alnenia.swingers.threefun.business.account.userinfo.PurchaseViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so this guard skips only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the price, model and full-invalidation bits. For example, dirtyFlags
            // 0x1 from a price change gives 0x1 & 0xd = 0x1, so this block runs, while 0x1 & 0xe =
            // 0 skips the label.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeGenderPrice
                        viewModelChangeGenderPrice = viewModel.getChangeGenderPrice();
                    }
                    // Re-registering slot 0 moves the listener to whichever observable the current
                    // model returns, or drops it when that value is null.
                    updateRegistration(0, viewModelChangeGenderPrice);


                    // With no model or no observable the text stays null, and the TextView is
                    // given null text below.
                    if (viewModelChangeGenderPrice != null) {
                        // read viewModel.changeGenderPrice.get()
                        viewModelChangeGenderPriceGet = viewModelChangeGenderPrice.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButton
                        viewModelActionButton = viewModel.getActionButton();
                    }
                    // Slot 1 follows the actionButton observable in the same way, so a later set()
                    // on it reaches onChangeViewModelActionButton.
                    updateRegistration(1, viewModelActionButton);


                    if (viewModelActionButton != null) {
                        // read viewModel.actionButton.get()
                        viewModelActionButtonGet = viewModelActionButton.get();
                    }
            }
            // 0xc is the model bit plus full invalidation. The click command is not observed, so
            // only a new model or invalidateAll refreshes it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewClickedCommand
                        viewModelViewClickedCommand = viewModel.getViewClickedCommand();
                    }
            }
        }
        // The view updates reuse the masks of the reads above, so each view is written only when
        // its value was just read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, viewModelActionButtonGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is passed on even when null, as happens without a model.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnContinue, viewModelViewClickedCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelChangeGenderPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.changeGenderPrice
        flag 1 (0x2L): viewModel.actionButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
