/*
 * Abstract data-binding base for the fragment_splash layout that exposes six of its views as
 * public final fields. A concrete subclass finds the views and passes them to the constructor.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or its static bind,
 * using this layout's id. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take an explicit component, which do the actual work.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.view.indicator.CircleIndicator;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final View bottomGuideLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final QMUIRoundButton btnRegister;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Called by the generated subclass once it has located the views. _localFieldCount tells the
     * base class how many observable fields to track; the subclass in this package passes 0.
     */
    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomGuideLayout, LinearLayout bottomLayout, QMUIRoundButton btnRegister,
            CircleIndicator indicator, ShadowLayout shadowLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideLayout = bottomGuideLayout;
        this.bottomLayout = bottomLayout;
        this.btnRegister = btnRegister;
        this.indicator = indicator;
        this.shadowLayout = shadowLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload with the default binding component, with no parent
        // and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false for attach, so the inflated view gets no layout params from
        // a container.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the real work for parented inflation; inflateInternal inflates
        // R.layout.fragment_splash and returns the binding for that layout.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }

    public static FragmentSplashBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands this layout's id to the inherited static bind so the library can choose the
        // binding class for fragment_splash. The result is then cast back to this abstract type.
        return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
    }
}
