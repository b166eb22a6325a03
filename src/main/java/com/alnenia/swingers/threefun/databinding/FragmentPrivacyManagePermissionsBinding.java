/*
 * Declares the typed view holder for the privacy-permissions layout together with a bindable view
 * model. The layout exposes fourteen views: a bottom bar holding allow-all, refuse-all and
 * learn-more buttons, a content area, rows and switches for the strictly necessary, analytics and
 * marketing choices, two personalise rows and a description text. Every static inflate and bind
 * entry point passes this layout's id to the ViewDataBinding helpers, which return the concrete
 * subclass registered for it; the overloads without a component use DataBindingUtil's default.
 * Storing the view model is left to the subclass through the abstract setter, while the getter
 * here reads the shared protected field.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.setting.privacy.permissions.PrivacyPermissionsViewModel;

public abstract class FragmentPrivacyManagePermissionsBinding extends ViewDataBinding {

    @NonNull
    public final QMUILinearLayout bottomLayout;

    @NonNull
    public final QMUIRoundButton btnAllowAll;

    @NonNull
    public final QMUIAlphaButton btnLearnMore;

    @NonNull
    public final QMUIRoundButton btnRefuseAll;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout llAllowAnalytics;

    @NonNull
    public final LinearLayout llAllowMarketing;

    @NonNull
    public final LinearLayout llAllowStrictly;

    @NonNull
    public final LinearLayout llPersonaliseAnalytics;

    @NonNull
    public final LinearLayout llPersonaliseMarketing;

    @NonNull
    public final SwitchCompat switchAllowAnalytics;

    @NonNull
    public final SwitchCompat switchAllowMarketing;

    @NonNull
    public final SwitchCompat switchAllowStrictly;

    @NonNull
    public final TextView tvAllowStrictlyDesc;


    @Bindable
    protected PrivacyPermissionsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track; views arrive in
     * alphabetical order of their field names, not layout order.
     */
    public FragmentPrivacyManagePermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUILinearLayout bottomLayout, QMUIRoundButton btnAllowAll, QMUIAlphaButton btnLearnMore,
        QMUIRoundButton btnRefuseAll, LinearLayout contentLayout, LinearLayout llAllowAnalytics,
        LinearLayout llAllowMarketing, LinearLayout llAllowStrictly,
        LinearLayout llPersonaliseAnalytics, LinearLayout llPersonaliseMarketing,
        SwitchCompat switchAllowAnalytics, SwitchCompat switchAllowMarketing,
        SwitchCompat switchAllowStrictly, TextView tvAllowStrictlyDesc) {
        // The base class must be set up before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.btnAllowAll = btnAllowAll;
        this.btnLearnMore = btnLearnMore;
        this.btnRefuseAll = btnRefuseAll;
        this.contentLayout = contentLayout;
        this.llAllowAnalytics = llAllowAnalytics;
        this.llAllowMarketing = llAllowMarketing;
        this.llAllowStrictly = llAllowStrictly;
        this.llPersonaliseAnalytics = llPersonaliseAnalytics;
        this.llPersonaliseMarketing = llPersonaliseMarketing;
        this.switchAllowAnalytics = switchAllowAnalytics;
        this.switchAllowMarketing = switchAllowMarketing;
        this.switchAllowStrictly = switchAllowStrictly;
        this.tvAllowStrictlyDesc = tvAllowStrictlyDesc;
    }

    /**
     * Abstract because storing the model and scheduling a rebind for expressions that use it
     * belong to the concrete subclass; null is an accepted value.
     */
    public abstract void setViewModel(@Nullable PrivacyPermissionsViewModel viewModel);

    @Nullable
    public PrivacyPermissionsViewModel getViewModel() {
        // Returns the stored field directly, so it is null whenever no model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentPrivacyManagePermissionsBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyManagePermissionsBinding inflate(
        @NonNull LayoutInflater inflater, Object component) {
        // A null parent means the layout's root gets no parent layout parameters during inflation.
        return ((FragmentPrivacyManagePermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_manage_permissions, null, false, component));
    }

    @NonNull
    public static FragmentPrivacyManagePermissionsBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the helper adds the inflated layout to root; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyManagePermissionsBinding inflate(
        @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the helper returns the subclass registered for this layout id.
        return ((FragmentPrivacyManagePermissionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_manage_permissions, root, attachToRoot, component));
    }

    public static FragmentPrivacyManagePermissionsBinding bind(@NonNull View view) {
        // Delegates with the default component; the view model is not set here and must be
        // supplied through setViewModel afterwards.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyManagePermissionsBinding bind(@NonNull View view, Object component) {
        // The view must come from this same layout, since the layout id is how the helper picks
        // the matching subclass.
        return ((FragmentPrivacyManagePermissionsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_privacy_manage_permissions));
    }
}
