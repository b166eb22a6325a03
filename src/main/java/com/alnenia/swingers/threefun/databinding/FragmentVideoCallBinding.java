/*
 * Abstract data-binding base for the fragment_video_call layout, exposing fourteen of its views as
 * public final fields. A generated subclass locates the views and passes them to the constructor.
 * The inflate and bind overloads all reach ViewDataBinding's inflateInternal or its static bind
 * with this layout's id. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take a component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.videocall.widget.ImageVideoView;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {
    /**
     * largeVideoView and smallVideoView have the same type, so a swapped constructor argument
     * would compile and cast without error but give each field the other's view.
     */
    @NonNull
    public final ImageVideoView largeVideoView;

    @NonNull
    public final QMUIFrameLayout smallVideoContainer;

    @NonNull
    public final ImageVideoView smallVideoView;

    @NonNull
    public final QMUIAlphaImageButton topbarCloseBtn;

    @NonNull
    public final QMUIAlphaImageButton videoCallAudioToggle;

    @NonNull
    public final SimpleDraweeView videoCallAvatarImg;

    @NonNull
    public final QMUIAlphaImageButton videoCallConnect;

    @NonNull
    public final TextView videoCallConnectText;

    @NonNull
    public final QMUIAlphaImageButton videoCallHangUp;

    @NonNull
    public final TextView videoCallNameText;

    /**
     * In the subclass this field receives bindings[0], the layout's root slot, so it is the root
     * ConstraintLayout itself rather than a child.
     */
    @NonNull
    public final ConstraintLayout videoCallRootView;

    @NonNull
    public final QMUIAlphaImageButton videoCallSwitchCamera;

    @NonNull
    public final QMUISpanTouchFixTextView videoCallTipsText;

    @NonNull
    public final QMUIAlphaImageButton videoCallVideoToggle;

    /**
     * Parameters arrive in field-name order, not layout order, and the subclass must pass its
     * slots in exactly this sequence. For example, videoCallConnect is the seventh view parameter
     * but comes from slot 12.
     */
    public FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageVideoView largeVideoView, QMUIFrameLayout smallVideoContainer,
            ImageVideoView smallVideoView, QMUIAlphaImageButton topbarCloseBtn,
            QMUIAlphaImageButton videoCallAudioToggle, SimpleDraweeView videoCallAvatarImg,
            QMUIAlphaImageButton videoCallConnect, TextView videoCallConnectText,
            QMUIAlphaImageButton videoCallHangUp, TextView videoCallNameText,
            ConstraintLayout videoCallRootView, QMUIAlphaImageButton videoCallSwitchCamera,
            QMUISpanTouchFixTextView videoCallTipsText, QMUIAlphaImageButton videoCallVideoToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.largeVideoView = largeVideoView;
        this.smallVideoContainer = smallVideoContainer;
        this.smallVideoView = smallVideoView;
        this.topbarCloseBtn = topbarCloseBtn;
        this.videoCallAudioToggle = videoCallAudioToggle;
        this.videoCallAvatarImg = videoCallAvatarImg;
        this.videoCallConnect = videoCallConnect;
        this.videoCallConnectText = videoCallConnectText;
        this.videoCallHangUp = videoCallHangUp;
        this.videoCallNameText = videoCallNameText;
        this.videoCallRootView = videoCallRootView;
        this.videoCallSwitchCamera = videoCallSwitchCamera;
        this.videoCallTipsText = videoCallTipsText;
        this.videoCallVideoToggle = videoCallVideoToggle;
    }

    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false for attach, so the inflated view gets no layout params from
        // a container.
        return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
    }

    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the real work for parented inflation through inflateInternal with
        // R.layout.fragment_video_call.
        return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
    }

    public static FragmentVideoCallBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
        // Gives the inherited static bind this layout's id so it can choose the matching binding,
        // then casts the result to this type.
        return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
    }
}
