/*
 * Holds the view references for the invite-partner tab layout, a tab segment and a view pager,
 * plus static entry points that inflate that layout or wrap an already inflated view. Overloads
 * without a component fall back to DataBindingUtil's default component. Every path passes
 * R.layout.fragment_invite_partner_tab, so the library can pick the matching binding class.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.invite.view.QMUITabSegment;

public abstract class FragmentInvitePartnerTabBinding extends ViewDataBinding {
    @NonNull
    public final QMUITabSegment inviteTab;
    @NonNull
    public final QMUIViewPager inviteViewpager;

    protected FragmentInvitePartnerTabBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUITabSegment inviteTab,
        QMUIViewPager inviteViewpager) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        // The two view references are stored only after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteTab = inviteTab;
        this.inviteViewpager = inviteViewpager;
    }

    @NonNull
    public static FragmentInvitePartnerTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so attaching to root happens only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvitePartnerTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvitePartnerTabBinding>inflateInternal(inflater, R.layout.fragment_invite_partner_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInvitePartnerTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvitePartnerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is inflated detached, with no layout params from a
        // container; the caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentInvitePartnerTabBinding>inflateInternal(inflater, R.layout.fragment_invite_partner_tab, null, false, component);
    }
    public static FragmentInvitePartnerTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInvitePartnerTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds, so the cast holds only for
        // a view that is the root of fragment_invite_partner_tab.
        return (FragmentInvitePartnerTabBinding)bind(component, view, R.layout.fragment_invite_partner_tab);
    }
}
