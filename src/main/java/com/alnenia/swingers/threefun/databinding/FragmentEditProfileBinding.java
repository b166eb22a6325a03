/*
 * Declares the view references and the view-model slot for the edit-profile layout, plus static
 * factories that inflate or attach that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id fixed to fragment_edit_profile, so
 * the object returned is whichever binding data binding maps to that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass fills the final view fields
 * once through the constructor and implements setViewModel to store the model and schedule a
 * rebind.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.profile.EditProfileViewModel;
import com.alnenia.swingers.threefun.view.indicator.CircleIndicator;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final EditText profileAboutMeEdit;
    @NonNull
    public final TextView profileAboutMeTitleText;
    @NonNull
    public final QMUIAlphaTextView profileCovidTitle;
    @NonNull
    public final QMUIAlphaImageButton profileEditPhotosBtn;
    @NonNull
    public final QMUIAlphaTextView profileGenderTitle;
    @NonNull
    public final CircleIndicator profilePhotosIndicator;
    @NonNull
    public final ViewPager2 profilePhotosVp2;
    @NonNull
    public final EditText profilePrivateDetailsEdit;
    @NonNull
    public final TextView profilePrivateDetailsTitleText;
    @Bindable
    protected EditProfileViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the view arguments
     * arrive already cast from the subclass's mapped view array.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText profileAboutMeEdit
        , TextView profileAboutMeTitleText
        , QMUIAlphaTextView profileCovidTitle
        , QMUIAlphaImageButton profileEditPhotosBtn
        , QMUIAlphaTextView profileGenderTitle
        , CircleIndicator profilePhotosIndicator
        , ViewPager2 profilePhotosVp2
        , EditText profilePrivateDetailsEdit
        , TextView profilePrivateDetailsTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileAboutMeEdit = profileAboutMeEdit;
        this.profileAboutMeTitleText = profileAboutMeTitleText;
        this.profileCovidTitle = profileCovidTitle;
        this.profileEditPhotosBtn = profileEditPhotosBtn;
        this.profileGenderTitle = profileGenderTitle;
        this.profilePhotosIndicator = profilePhotosIndicator;
        this.profilePhotosVp2 = profilePhotosVp2;
        this.profilePrivateDetailsEdit = profilePrivateDetailsEdit;
        this.profilePrivateDetailsTitleText = profilePrivateDetailsTitleText;
    }

    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

    @Nullable
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout attributes on the root that need a container are
        // not applied until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        // Attaches to a view tree already inflated from fragment_edit_profile; the cast assumes
        // the view came from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEditProfileBinding)bind(bindingComponent, view, R.layout.fragment_edit_profile);
    }
}
