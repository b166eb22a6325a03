/*
 * Binds a CardStackViewModel to the card-stack fragment's views through two LiveData<Boolean>
 * values. actionButtonEnabled sets the enabled state and background drawable of the like, dislike
 * and message buttons. The negation of actionButtonShown sets the visibility of the mask view,
 * filter button, card stack and footer. Setting the view model, or a change in either LiveData,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the object lock, reads only the values whose bits are set, re-registers the LiveData
 * observers in slots 0 and 1, and writes the results to the views.
 */
package com.alnenia.swingers.threefun.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.cardstack.CardStackViewModel;
import com.alnenia.swingers.threefun.business.cardstack.widget.CardStackView;
import com.alnenia.swingers.threefun.view.StatusView;

import com.quavimex.base.ext.ViewExtKt;

public class FragmentCardStackBindingImpl extends FragmentCardStackBinding {

    /**
     * Null because this layout includes no other layouts; it is passed to mapBindings alongside
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view ID to its slot in the bindings array that mapBindings fills; the constructor
     * casts slot 8 to StatusView, so the number here and that cast must stay in step.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusView, 8);
    }

    // bits: 0x1 actionButtonEnabled, 0x2 actionButtonShown, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Root FrameLayout taken from slot 0; it is held here only so its tag can be cleared, since
     * the base class does not expose it.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 9-slot array (indices 0 to 8), which the private
     * constructor then unpacks by index.
     */
    public FragmentCardStackBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    private FragmentCardStackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots; executeBindings registers the
        // actionButtonEnabled LiveData in slot 0 and actionButtonShown in slot 1. The slot casts
        // that follow must match the base constructor's parameter order.
        super(bindingComponent, root, 2
                , (View) bindings[3]
                , (QMUIAlphaImageButton) bindings[5]
                , (QMUIAlphaImageButton) bindings[2]
                , (QMUIAlphaImageButton) bindings[7]
                , (QMUIAlphaImageButton) bindings[6]
                , (CardStackView) bindings[1]
                , (LinearLayout) bindings[4]
                , (StatusView) bindings[8]
        );
        this.actionMaskView.setTag(null);
        this.btnDislike.setTag(null);
        this.btnFilter.setTag(null);
        this.btnLike.setTag(null);
        this.btnMessage.setTag(null);
        this.cardStack.setTag(null);
        this.layoutFooter.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass reads and applies both
        // LiveData values even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 falls inside both the 0xd and 0xe masks, so
                // it already covers every other pending bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a LiveData change after the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the view model, the same ID sent to notifyPropertyChanged in
        // setViewModel; any other ID is reported as not set. A value of the wrong type makes the
        // cast throw.
        if (1 == variableId) {
            setViewModel((CardStackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardStackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model re-reads both LiveData
            // values and moves both observer registrations to the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so 0 is
        // actionButtonEnabled and 1 is actionButtonShown; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActionButtonShown((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonEnabled(LiveData<Boolean> ViewModelActionButtonEnabled, int fieldId) {
        // fieldId 0 is reported for a change of the LiveData's value; returning true makes the
        // base class request a rebind, which then applies the 0x1 bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonShown(LiveData<Boolean> ViewModelActionButtonShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelActionButtonEnabledGetValue = false;
        Drawable buttonLikeAndroidDrawableIconProfileLikeSmallDisableButtonMessageAndroidDrawableIconProfileMessageLargeDisableButtonDislikeAndroidDrawableIconProfileDislikeSmallDisable = null;
        Drawable buttonLikeAndroidDrawableIconProfileLikeSmallButtonMessageAndroidDrawableIconProfileMessageLargeButtonDislikeAndroidDrawableIconProfileDislikeSmall = null;
        Drawable buttonDislikeAndroidDrawableIconProfileDislikeSmallDisable = null;
        LiveData<Boolean> viewModelActionButtonEnabled = null;
        boolean viewModelIsActionButtonShownInverse = false;
        LiveData<Boolean> viewModelActionButtonShown = null;
        Boolean viewModelActionButtonShownGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the enabled value changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.actionButtonEnabled
                    if (mViewModel != null) {
                        viewModelActionButtonEnabled = mViewModel.getActionButtonEnabled();
                    }
                    // With no view model this registers null, which drops any observer left on the
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelActionButtonEnabled);
                    // read viewModel.actionButtonEnabled.getValue()
                    viewModelActionButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelActionButtonEnabled != null ? viewModelActionButtonEnabled.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelActionButtonEnabledGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // The long local names only list drawable names; by the code, this one becomes
                // btnLike's background. true picks icon_profile_like_small and false picks
                // icon_profile_like_small_disable.
                buttonLikeAndroidDrawableIconProfileLikeSmallDisableButtonMessageAndroidDrawableIconProfileMessageLargeDisableButtonDislikeAndroidDrawableIconProfileDislikeSmallDisable = AppCompatResources.getDrawable(btnLike.getContext(), viewModelActionButtonEnabledGetValue ? (R.drawable.icon_profile_like_small) : (R.drawable.icon_profile_like_small_disable));
                // Becomes btnMessage's background: icon_profile_message_large when enabled,
                // icon_profile_message_large_disable otherwise.
                buttonLikeAndroidDrawableIconProfileLikeSmallButtonMessageAndroidDrawableIconProfileMessageLargeButtonDislikeAndroidDrawableIconProfileDislikeSmall = AppCompatResources.getDrawable(btnMessage.getContext(), viewModelActionButtonEnabledGetValue ? (R.drawable.icon_profile_message_large) : (R.drawable.icon_profile_message_large_disable));
                buttonDislikeAndroidDrawableIconProfileDislikeSmallDisable = AppCompatResources.getDrawable(btnDislike.getContext(), viewModelActionButtonEnabledGetValue ? (R.drawable.icon_profile_dislike_small) : (R.drawable.icon_profile_dislike_small_disable));
                }


            // 0xe is 0x2, 0x4 and 0x8 together: the shown value changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.actionButtonShown
                    if (mViewModel != null) {
                        viewModelActionButtonShown = mViewModel.getActionButtonShown();
                    }
                    updateLiveDataRegistration(1, viewModelActionButtonShown);
                    if (viewModelActionButtonShown != null) {
                        viewModelActionButtonShownGetValue = viewModelActionButtonShown.getValue();
                    }

                    // read !viewModel.actionButtonShown.getValue()
                    viewModelIsActionButtonShownInverse = !ViewDataBinding.safeUnbox(viewModelActionButtonShownGetValue);
            }
        }
        // The view writes happen outside the lock and use only the values computed above for the
        // bits in this pass's copy.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewExtKt.setVisible(this.actionMaskView, viewModelIsActionButtonShownInverse);
            ViewExtKt.setVisible(this.btnFilter, viewModelIsActionButtonShownInverse);
            ViewExtKt.setVisible(this.cardStack, viewModelIsActionButtonShownInverse);
            ViewExtKt.setVisible(this.layoutFooter, viewModelIsActionButtonShownInverse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled state and background share one mask, so a button's drawable always matches
            // whether it is enabled.
            this.btnDislike.setEnabled(viewModelActionButtonEnabledGetValue);
            ViewBindingAdapter.setBackground(this.btnDislike, buttonDislikeAndroidDrawableIconProfileDislikeSmallDisable);
            this.btnLike.setEnabled(viewModelActionButtonEnabledGetValue);
            ViewBindingAdapter.setBackground(this.btnLike, buttonLikeAndroidDrawableIconProfileLikeSmallDisableButtonMessageAndroidDrawableIconProfileMessageLargeDisableButtonDislikeAndroidDrawableIconProfileDislikeSmallDisable);
            this.btnMessage.setEnabled(viewModelActionButtonEnabledGetValue);
            ViewBindingAdapter.setBackground(this.btnMessage, buttonLikeAndroidDrawableIconProfileLikeSmallButtonMessageAndroidDrawableIconProfileMessageLargeButtonDislikeAndroidDrawableIconProfileDislikeSmall);
        }
    }
}
