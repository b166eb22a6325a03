/*
 * Binds the fragment_save_vip layout. The constructor finds every view once through mapBindings,
 * stores them through the parent constructor, and marks the binding dirty so that a first pass
 * runs. A long bitmask, guarded by synchronizing on this, records what changed: 0x1 for the view
 * model and 0x2 for a full invalidation. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings later takes a snapshot of the mask, clears it and, if either bit was
 * set, attaches the view model's trial command to the subscribe button's click.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.R;

public class FragmentSaveVipBindingImpl extends FragmentSaveVipBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root.
        // Slot 1 is not listed; it holds the subscribe button, the only view apart from the root
        // whose tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_content_view, 2);
        sViewsWithIds.put(R.id.vip_save_title_text, 3);
        sViewsWithIds.put(R.id.vip_subscribe_list_container, 4);
        sViewsWithIds.put(R.id.vip_was_title_text, 5);
        sViewsWithIds.put(R.id.vip_now_title_text, 6);
        sViewsWithIds.put(R.id.vip_subscribe_divider_view, 7);
        sViewsWithIds.put(R.id.vip_subscribe_space_view, 8);
        sViewsWithIds.put(R.id.vip_was_subscribe_was_one_month_text, 9);
        sViewsWithIds.put(R.id.vip_was_subscribe_was_six_months_text, 10);
        sViewsWithIds.put(R.id.vip_was_subscribe_was_one_year_text, 11);
        sViewsWithIds.put(R.id.vip_subscribe_selected_shadow_view, 12);
        sViewsWithIds.put(R.id.vip_now_subscribe_now_one_month_text, 13);
        sViewsWithIds.put(R.id.vip_now_subscribe_now_six_months_text, 14);
        sViewsWithIds.put(R.id.vip_now_subscribe_now_one_year_text, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.vip_bottom_tips_text, 17);
        // These two ids come from com.quavimex.mvvm.R rather than the app's R, so the header and
        // top bar are found by ids defined there.
        sViewsWithIds.put(com.quavimex.mvvm.R.id.headerview, 18);
        sViewsWithIds.put(com.quavimex.mvvm.R.id.topbar, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * 20 is the array size: the root in slot 0, the button in slot 1 and the eighteen id-mapped
     * views in slots 2 to 19.
     */
    public FragmentSaveVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSaveVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields matches onFieldChange, which always returns false. Each slot is
        // cast to the type the parent expects, and a view of another type in a slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[19]
            , (com.quavimex.base.ui.banner.BannerView) bindings[16]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIFontFitTextView) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIFontFitTextView) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUIFontFitTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.view.View) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIFontFitTextView) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUIFontFitTextView) bindings[11]
            , (com.qmuiteam.qmui.widget.QMUIFontFitTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that the root and the button carried while they were mapped. setRootTag
        // then stores this binding on the root, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        this.vipSubscribeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone is enough for executeBindings to
                // take its 0x3 path, so earlier bits do not need to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, meaning between a set or invalidate call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts, and it is sent to setViewModel; the cast
        // throws ClassCastException for an object of another type. Any other id returns false so
        // the caller can tell that nothing was applied.
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.vip.VipViewModel ViewModel) {
        // The model is stored before bit 0x1 is set, so the rebind reads the new reference.
        // notifyPropertyChanged(1) tells listeners that property 1 changed. A null model is
        // accepted and leads to a null click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavimex.mvvm.binding.command.BindingCommand trialOnClickCommand = null;
        // Read once into a local so that the whole pass uses one reference even if setViewModel
        // runs at the same time.
        com.alnenia.swingers.threefun.business.vip.VipViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trialOnClickCommand
                    trialOnClickCommand = viewModel.getTrialOnClickCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit is set, including when the model is null, in which case the
            // adapter receives a null command.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vipSubscribeBtn, trialOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
