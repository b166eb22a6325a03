/*
 * Abstract data-binding base for the fragment_video_call_switch layout, exposing an action button,
 * two avatar images, a description text and a Switch. A generated subclass locates these views and
 * passes them to the constructor. The inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or its static bind with this layout's id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept a
 * component.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;

public abstract class FragmentVideoCallSwitchBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnAction;

    @NonNull
    public final SimpleDraweeView sdvMineAvatar;

    @NonNull
    public final SimpleDraweeView sdvUserAvatar;

    @NonNull
    public final TextView videoCallDesc;

    @NonNull
    public final Switch videoCallSwitch;

    /**
     * The subclass passes views in this parameter order. sdvMineAvatar and sdvUserAvatar share a
     * type, so swapping them would go unnoticed at the cast.
     */
    public FragmentVideoCallSwitchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, QMUIRoundButton btnAction, SimpleDraweeView sdvMineAvatar,
            SimpleDraweeView sdvUserAvatar, TextView videoCallDesc, Switch videoCallSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.sdvMineAvatar = sdvMineAvatar;
        this.sdvUserAvatar = sdvUserAvatar;
        this.videoCallDesc = videoCallDesc;
        this.videoCallSwitch = videoCallSwitch;
    }

    @NonNull
    public static FragmentVideoCallSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoCallSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false for attach, so no container layout params apply.
        return ViewDataBinding.<FragmentVideoCallSwitchBinding>inflateInternal(inflater, R.layout.fragment_video_call_switch, null, false, component);
    }

    @NonNull
    public static FragmentVideoCallSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoCallSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the real inflation through inflateInternal with
        // R.layout.fragment_video_call_switch.
        return ViewDataBinding.<FragmentVideoCallSwitchBinding>inflateInternal(inflater, R.layout.fragment_video_call_switch, root, attachToRoot, component);
    }

    public static FragmentVideoCallSwitchBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoCallSwitchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Gives the inherited static bind this layout's id so it can choose the matching binding,
        // then casts the result back to this type.
        return (FragmentVideoCallSwitchBinding)bind(component, view, R.layout.fragment_video_call_switch);
    }
}
