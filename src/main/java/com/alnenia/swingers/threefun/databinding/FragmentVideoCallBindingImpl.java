/*
 * Concrete binding for fragment_video_call. It has no variables and no observed fields, so it only
 * tracks a dirty flag. The constructor maps the inflated tree into a fourteen-slot array using
 * sViewsWithIds and passes the slots to the base constructor in that class's parameter order. It
 * then clears the root's tag, attaches this binding to the root and schedules a first rebind;
 * executeBindings only resets the flag.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alnenia.swingers.threefun.R;

public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives no include table.
        sIncludes = null;
        // Each id maps to an array slot, starting at 1 because slot 0 is the root. Thirteen ids
        // plus the root give the 14 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.largeVideoView, 1);
        sViewsWithIds.put(R.id.topbar_close_btn, 2);
        sViewsWithIds.put(R.id.video_call_avatar_img, 3);
        sViewsWithIds.put(R.id.video_call_name_text, 4);
        sViewsWithIds.put(R.id.smallVideoContainer, 5);
        sViewsWithIds.put(R.id.smallVideoView, 6);
        sViewsWithIds.put(R.id.video_call_tips_text, 7);
        sViewsWithIds.put(R.id.video_call_audio_toggle, 8);
        sViewsWithIds.put(R.id.video_call_video_toggle, 9);
        sViewsWithIds.put(R.id.video_call_switch_camera, 10);
        sViewsWithIds.put(R.id.video_call_hang_up, 11);
        sViewsWithIds.put(R.id.video_call_connect, 12);
        sViewsWithIds.put(R.id.video_call_connect_text, 13);
    }

    public FragmentVideoCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 14-slot array before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base parameters. For example, bindings[1]
        // (largeVideoView) comes first, then bindings[5] (smallVideoContainer), and bindings[0]
        // becomes videoCallRootView.
        super(bindingComponent, root, 0
            , (com.alnenia.swingers.threefun.business.videocall.widget.ImageVideoView) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[5]
            , (com.alnenia.swingers.threefun.business.videocall.widget.ImageVideoView) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[10]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[7]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[9]
            );
        // The root view, already stored as videoCallRootView, has its own tag cleared before
        // setRootTag records this binding on it.
        this.videoCallRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x1 marks the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
