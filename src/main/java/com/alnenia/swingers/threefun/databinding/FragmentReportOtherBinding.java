/*
 * Declares the view handles and the bindable view model for the report-other layout. The inflate
 * and bind overloads all route through ViewDataBinding with R.layout.fragment_report_other, using
 * DataBindingUtil's default component when none is given. A subclass supplies the views to the
 * constructor and implements setViewModel, which stores the model in mViewModel and schedules a
 * rebind. getViewModel only reads that field.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherViewModel;

public abstract class FragmentReportOtherBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnReport;
    @NonNull
    public final EditText etReportReason;
    @NonNull
    public final FrameLayout headerview;
    @NonNull
    public final QMUITopBar topbar;
    @NonNull
    public final TextView tvReasonCount;
    @NonNull
    public final TextView tvReportUser;
    @Bindable
    protected ReportOtherViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 4, one per LiveData it watches.
     */
    protected FragmentReportOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton btnReport, EditText etReportReason, FrameLayout headerview,
        QMUITopBar topbar, TextView tvReasonCount, TextView tvReportUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.etReportReason = etReportReason;
        this.headerview = headerview;
        this.topbar = topbar;
        this.tvReasonCount = tvReasonCount;
        this.tvReportUser = tvReportUser;
    }

    /**
     * Implementations must also mark the binding dirty so the views pick up the new model. Passing
     * null makes the next rebind show null texts and a disabled button.
     */
    public abstract void setViewModel(@Nullable ReportOtherViewModel viewModel);

    @Nullable
    public ReportOtherViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentReportOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportOtherBinding>inflateInternal(inflater, R.layout.fragment_report_other, root, attachToRoot, component);
    }

    public static FragmentReportOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReportOtherBinding>inflateInternal(inflater, R.layout.fragment_report_other, null, false, component);
    }

    public static FragmentReportOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReportOtherBinding)bind(component, view, R.layout.fragment_report_other);
    }
}
