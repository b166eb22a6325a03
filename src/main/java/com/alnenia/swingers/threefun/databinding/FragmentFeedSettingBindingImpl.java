/*
 * Binds fragment_feed_setting to a FeedSettingModel in two directions: four ObservableBoolean
 * properties drive the checked state of four switches, and each switch's toggle is written back
 * into its property by an inverse listener. mDirtyFlags is a bit set shared by every path: 0x1,
 * 0x2, 0x4 and 0x8 mark the privatePhotos, publicPhotos, privateDetails and about properties, 0x10
 * a new view model and 0x20 a full invalidation. setViewModel and the onChange handlers set bits,
 * and executeBindings takes and clears them, rereads only what the bits cover, moves the property
 * listeners and pushes values and click commands to the switches.
 */
package com.alnenia.swingers.threefun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.BR;
import com.alnenia.swingers.threefun.R;

public class FragmentFeedSettingBindingImpl extends FragmentFeedSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only contentLayout is found by id, in slot 5; the switches and root fill the other slots
        // from the tags the layout gives them.
        sViewsWithIds.put(R.id.contentLayout, 5);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout mboundView0;
    /**
     * Every bit set at start, so a first executeBindings would treat everything as changed; the
     * constructor then replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchAboutandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read from the switch first, and mViewModel is copied to a local so the
            // null check and the write use the same model even if setViewModel runs in between.
            boolean aboolean = switchAbout.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel viewModel = mViewModel;
            // viewModel.getAbout() != null
            boolean viewModelAboutJavaLangObjectNull = false;
            // viewModel.getAbout()
            androidx.databinding.ObservableBoolean viewModelAbout = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAbout = viewModel.getAbout();

                viewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
                if (viewModelAboutJavaLangObjectNull) {




                    viewModelAbout.set(((boolean) (aboolean)));
                }
            }
        }
    };
    /**
     * Same write-back as the about listener, here from switchPrivateDetail into
     * getPrivateDetails().
     */
    private androidx.databinding.InverseBindingListener switchPrivateDetailandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean aboolean = switchPrivateDetail.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel viewModel = mViewModel;
            // viewModel.getPrivateDetails() != null
            boolean viewModelPrivateDetailsJavaLangObjectNull = false;
            // viewModel.getPrivateDetails()
            androidx.databinding.ObservableBoolean viewModelPrivateDetails = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivateDetails = viewModel.getPrivateDetails();

                viewModelPrivateDetailsJavaLangObjectNull = (viewModelPrivateDetails) != (null);
                if (viewModelPrivateDetailsJavaLangObjectNull) {




                    viewModelPrivateDetails.set(((boolean) (aboolean)));
                }
            }
        }
    };
    /**
     * Same write-back, from switchPrivatePhoto into getPrivatePhotos().
     */
    private androidx.databinding.InverseBindingListener switchPrivatePhotoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean aboolean = switchPrivatePhoto.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel viewModel = mViewModel;
            // viewModel.getPrivatePhotos() != null
            boolean viewModelPrivatePhotosJavaLangObjectNull = false;
            // viewModel.getPrivatePhotos()
            androidx.databinding.ObservableBoolean viewModelPrivatePhotos = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivatePhotos = viewModel.getPrivatePhotos();

                viewModelPrivatePhotosJavaLangObjectNull = (viewModelPrivatePhotos) != (null);
                if (viewModelPrivatePhotosJavaLangObjectNull) {




                    viewModelPrivatePhotos.set(((boolean) (aboolean)));
                }
            }
        }
    };
    /**
     * Same write-back, from switchPublicPhoto into getPublicPhotos().
     */
    private androidx.databinding.InverseBindingListener switchPublicPhotoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean aboolean = switchPublicPhoto.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel viewModel = mViewModel;
            // viewModel.getPublicPhotos() != null
            boolean viewModelPublicPhotosJavaLangObjectNull = false;
            // viewModel.getPublicPhotos()
            androidx.databinding.ObservableBoolean viewModelPublicPhotos = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPublicPhotos = viewModel.getPublicPhotos();

                viewModelPublicPhotosJavaLangObjectNull = (viewModelPublicPhotos) != (null);
                if (viewModelPublicPhotosJavaLangObjectNull) {




                    viewModelPublicPhotos.set(((boolean) (aboolean)));
                }
            }
        }
    };

    public FragmentFeedSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root inset layout, 1 to 4 are the switches and 5 is contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the updateRegistration slots in executeBindings: 0
        // privatePhotos, 1 publicPhotos, 2 privateDetails, 3 about. The switch slots do not follow
        // that order: switchAbout is 3, switchPrivateDetail 4, switchPrivatePhoto 2 and
        // switchPublicPhoto 1.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAbout.setTag(null);
        this.switchPrivateDetail.setTag(null);
        this.switchPrivatePhoto.setTag(null);
        this.switchPublicPhoto.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; the inverse listeners and click commands are attached
        // there, not in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38 and 0x20) contains it; it
                // overwrites any bits already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the view model, is handled; any other id returns false.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel ViewModel) {
        // The 0x10 bit is part of every read mask except the listener block's 0x20, so the next
        // pass rereads all four properties and commands. The inverse listeners need no reattaching
        // because they read mViewModel each time they fire. notifyPropertyChanged uses id 1, the
        // same id setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case sets its property's
        // bit, and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivatePhotos((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPublicPhotos((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPrivateDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAbout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivatePhotos(androidx.databinding.ObservableBoolean ViewModelPrivatePhotos, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, which is BR._all, so a change to
        // privatePhotos sets 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublicPhotos(androidx.databinding.ObservableBoolean ViewModelPublicPhotos, int fieldId) {
        // Same handling for publicPhotos, marking 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateDetails(androidx.databinding.ObservableBoolean ViewModelPrivateDetails, int fieldId) {
        // Same handling for privateDetails, marking 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbout(androidx.databinding.ObservableBoolean ViewModelAbout, int fieldId) {
        // Same handling for about, marking 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelPublicPhotos = null;
        boolean viewModelPrivatePhotosJavaLangObjectNull = false;
        boolean viewModelPublicPhotosJavaLangObjectNull = false;
        boolean viewModelPublicPhotosGet = false;
        boolean viewModelPrivatePhotosGet = false;
        boolean viewModelAboutJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewModelAbout = null;
        com.quavimex.mvvm.binding.command.BindingCommand viewModelAboutChangeCommand = null;
        boolean viewModelAboutGet = false;
        boolean viewModelPrivateDetailsJavaLangObjectNull = false;
        com.alnenia.swingers.threefun.business.feed.setting.FeedSettingModel viewModel = mViewModel;
        com.quavimex.mvvm.binding.command.BindingCommand viewModelPublicPhotosChangeCommand = null;
        com.quavimex.mvvm.binding.command.BindingCommand viewModelPrivateDetailsChangeCommand = null;
        androidx.databinding.ObservableBoolean viewModelPrivatePhotos = null;
        com.quavimex.mvvm.binding.command.BindingCommand viewModelPrivatePhotosChangeCommand = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelPrivateDetailsGet = false;
        androidx.databinding.ObservableBoolean viewModelPrivateDetails = null;

        // 0x3f covers all six bits; when none is set, no value is read and every write block below
        // is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {







                // Commands are read only when the model is new (0x10) or on full invalidation
                // (0x20). A property toggle alone, say 0x1, leaves these locals null, but the
                // matching write block at mask 0x30 is also skipped, so the switches keep the
                // commands set earlier.
                if ((dirtyFlags & 0x30L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.aboutChangeCommand
                            viewModelAboutChangeCommand = viewModel.getAboutChangeCommand();
                            // read viewModel.publicPhotosChangeCommand
                            viewModelPublicPhotosChangeCommand = viewModel.getPublicPhotosChangeCommand();
                            // read viewModel.privateDetailsChangeCommand
                            viewModelPrivateDetailsChangeCommand = viewModel.getPrivateDetailsChangeCommand();
                            // read viewModel.privatePhotosChangeCommand
                            viewModelPrivatePhotosChangeCommand = viewModel.getPrivatePhotosChangeCommand();
                        }
                }

            // Example: toggling privatePhotos sets 0x1, so 0x31 matches and only this block reads
            // a property, while 0x32, 0x34 and 0x38 do not match and the other switches are left
            // as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            // read viewModel.privatePhotos
                            viewModelPrivatePhotos = viewModel.getPrivatePhotos();
                        }
                        // Moves the slot 0 listener to the current property and drops the one on
                        // an old model's property; when the model or property is null, the value
                        // stays false and the switch is unchecked.
                        updateRegistration(0, viewModelPrivatePhotos);

                        // read viewModel.privatePhotos != null
                        viewModelPrivatePhotosJavaLangObjectNull = (viewModelPrivatePhotos) != (null);
                        if (viewModelPrivatePhotosJavaLangObjectNull) {

                            // read viewModel.privatePhotos.get()
                            viewModelPrivatePhotosGet = viewModelPrivatePhotos.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            // read viewModel.publicPhotos
                            viewModelPublicPhotos = viewModel.getPublicPhotos();
                        }
                        // Slot 1 follows publicPhotos in the same way.
                        updateRegistration(1, viewModelPublicPhotos);

                        // read viewModel.publicPhotos != null
                        viewModelPublicPhotosJavaLangObjectNull = (viewModelPublicPhotos) != (null);
                        if (viewModelPublicPhotosJavaLangObjectNull) {

                            // read viewModel.publicPhotos.get()
                            viewModelPublicPhotosGet = viewModelPublicPhotos.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            // read viewModel.privateDetails
                            viewModelPrivateDetails = viewModel.getPrivateDetails();
                        }
                        // Slot 2 follows privateDetails in the same way.
                        updateRegistration(2, viewModelPrivateDetails);

                        // read viewModel.privateDetails != null
                        viewModelPrivateDetailsJavaLangObjectNull = (viewModelPrivateDetails) != (null);
                        if (viewModelPrivateDetailsJavaLangObjectNull) {

                            // read viewModel.privateDetails.get()
                            viewModelPrivateDetailsGet = viewModelPrivateDetails.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            // read viewModel.about
                            viewModelAbout = viewModel.getAbout();
                        }
                        // Slot 3 follows about in the same way.
                        updateRegistration(3, viewModelAbout);

                        // read viewModel.about != null
                        viewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
                        if (viewModelAboutJavaLangObjectNull) {

                            // read viewModel.about.get()
                            viewModelAboutGet = viewModelAbout.get();
                        }
            }
        }
        // Each setChecked uses the same mask as the block that read its value, so a switch is
        // written only when its value was just read.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAbout, viewModelAboutGet);
        }
        // Runs only on full invalidation. Passing null as the plain checked listener means a
        // toggle runs only the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAbout, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAboutandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPrivateDetail, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPrivateDetailandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPrivatePhoto, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPrivatePhotoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPublicPhoto, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchPublicPhotoandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Reattached whenever the model changes or on full invalidation; with a null model
            // each command passed here is null.
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchAbout, viewModelAboutChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchPrivateDetail, viewModelPrivateDetailsChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchPrivatePhoto, viewModelPrivatePhotosChangeCommand, false);
            com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchPublicPhoto, viewModelPublicPhotosChangeCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPrivateDetail, viewModelPrivateDetailsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPrivatePhoto, viewModelPrivatePhotosGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPublicPhoto, viewModelPublicPhotosGet);
        }
    }
}
