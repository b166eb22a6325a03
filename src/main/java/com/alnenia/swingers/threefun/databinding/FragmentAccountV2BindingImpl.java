/*
 * Binds an AccountViewModel to the account screen views by recording which model values changed in
 * a bit set and redrawing only the views that depend on them. The constructor maps the inflated
 * hierarchy into an array, hands the views to the superclass, then calls invalidateAll so the
 * first pass sets every binding. setViewModel and the change handlers for the nine observed slots
 * OR bits into mDirtyFlags under the instance lock. executeBindings takes and clears those bits,
 * re-reads and re-registers each changed observable, and pushes text, visibility, images and the
 * click command into the views. Text edited in tvGender flows back through tvGenderTextWatcher
 * into the model.
 */
package com.alnenia.swingers.threefun.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavimex.base.ui.view.PullZoomLayout;
import com.quavimex.base.ui.view.StickyScrollView;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.BR;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.AccountViewModel;
import com.alnenia.swingers.threefun.business.account.model.PartnerModel;
import com.alnenia.swingers.threefun.manager.user.PhotoModel;

import com.quavimex.mvvm.binding.command.BindingCommand;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;



public class FragmentAccountV2BindingImpl extends FragmentAccountV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives array slots 22 to 27 to views that have ids but no binding expressions. Slots 0 to 21
     * are filled by mapBindings from the bound views' binding tags, which is why the constructor
     * clears those tags afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.viewMask, 23);
        sViewsWithIds.put(R.id.llNickname, 24);
        sViewsWithIds.put(R.id.flPopVerified, 25);
        sViewsWithIds.put(R.id.ivTriangle, 26);
        sViewsWithIds.put(R.id.tvPopVerified, 27);
    }
    // Writes the text of tvGender back into viewModel.genderTitle
    private androidx.databinding.InverseBindingListener tvGenderTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            // getTextString reads the view's current text as a String. If there is no model or no
            // genderTitle field, the write below is skipped and the edit stays only in the view.
            String tvGenderTextString = TextViewBindingAdapter.getTextString(tvGender);

            // mViewModel is read when the edit happens, so the text goes to whichever model is
            // bound at that moment, even after a model swap.
            AccountViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelGenderTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ObservableField<String> viewModelGenderTitle = viewModel.getGenderTitle();

                viewModelGenderTitleJavaLangObjectNull = (viewModelGenderTitle) != (null);
                if (viewModelGenderTitleJavaLangObjectNull) {




                    // ObservableField.set notifies with BR._all, which reaches this binding
                    // through slot 0 and sets bit 0x1, so tvGender can be rebound afterwards.
                    viewModelGenderTitle.set(((String) (tvGenderTextString)));
                }
            }
        }
    };
    /**
     * The image in slot 10 has a binding expression but no id, so it is held here and not as a
     * public field of the base class. Its visibility follows photoSuspected.
     */
    @NonNull
    private final ImageView mboundView10;

    public FragmentAccountV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 28-slot array: 22 tagged bound views (0 to 21) plus
        // the 6 id-only views from sViewsWithIds (22 to 27).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAccountV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots (0 to 8) that onFieldChange handles. Each array
        // index is cast to the type of the matching base constructor parameter, so index, type and
        // parameter position must stay in step.
        super(bindingComponent, root, 9
                , (ImageView) bindings[2]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[25]
                , (PullZoomLayout) bindings[0]
                , (LinearLayout) bindings[20]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[15]
                , (QMUIPriorityLinearLayout) bindings[24]
                , (LinearLayout) bindings[18]
                , (StickyScrollView) bindings[22]
                , (SimpleDraweeView) bindings[1]
                , (SimpleDraweeView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (QMUISpanTouchFixTextView) bindings[27]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[11]
                , (View) bindings[23]);

        // The binding tags are needed only while mapBindings runs, so each bound view's tag is
        // reset to null here.
        this.btnEditProfile.setTag(null);
        this.btnFaq.setTag(null);
        this.btnInvite.setTag(null);
        this.btnLink.setTag(null);
        this.btnPreferences.setTag(null);
        this.btnRate.setTag(null);
        this.btnSettings.setTag(null);
        this.btnVerification.setTag(null);
        this.btnVerified.setTag(null);
        this.btnVip.setTag(null);
        this.headZoomLayout.setTag(null);
        this.inviteDivider.setTag(null);
        this.linkDivider.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.rateUsDivider.setTag(null);
        this.sdvAvatar.setTag(null);
        this.sdvPartner.setTag(null);
        this.tvGender.setTag(null);
        this.tvLink.setTag(null);
        this.tvNickname.setTag(null);
        this.tvVerification.setTag(null);
        this.verificationDivider.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from that view later.
        // invalidateAll runs only after every view field, mboundView10 included, has been
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: any pending bits are replaced by the single
            // full-rebind bit 0x400. Every view-update mask in executeBindings includes that bit,
            // so the next pass refreshes everything.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. executeBindings zeroes the field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and leaves state
        // unchanged, so a caller can tell that the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // Bit 0x200 is part of every section mask in executeBindings, so a new model, including
        // null, re-reads and re-registers all nine slots and refreshes every view on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each slot sets bit 1 << slot. For example, slot 7 (partner) sets
        // 0x80. A true return tells the base class to request a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelGenderTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelDefaultRes((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeViewModelVerificationStatus((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelUserNameTitle((ObservableField<CharSequence>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelPhotoVerified((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeViewModelPhotoSuspected((ObservableField<Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelVipStatus((ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onChangeViewModelPartner((MutableLiveData<PartnerModel>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelPhotoUri((ObservableField<Uri>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelGenderTitle(ObservableField<String> ViewModelGenderTitle, int fieldId) {
        // Only whole-object notifications (BR._all) mark the slot dirty. A notification for any
        // other property id returns false and changes nothing. The other eight handlers follow the
        // same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultRes(ObservableInt ViewModelDefaultRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationStatus(ObservableField<String> ViewModelVerificationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameTitle(ObservableField<CharSequence> ViewModelUserNameTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoVerified(ObservableBoolean ViewModelPhotoVerified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoSuspected(ObservableField<Boolean> ViewModelPhotoSuspected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipStatus(ObservableBoolean ViewModelVipStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData updates reach this slot with BR._all, so each new partner value sets 0x80.
     */
    private boolean onChangeViewModelPartner(MutableLiveData<PartnerModel> ViewModelPartner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUri(ObservableField<Uri> ViewModelPhotoUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared in one locked step. A change that arrives while the pass
        // runs sets fresh bits in the field for a later pass and does not touch this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;
        boolean viewModelPartnerGetValueJavaLangObjectNull;
        String viewModelPartnerGetValueGetPhotoUrl;
        String btnVipText;
        Drawable tvLinkDrawableStart;
        boolean viewModelPhotoVerifiedGetBooleanNot;
        BindingCommand<View> viewModelClickListener;
        boolean viewModelPhotoSuspectedGetBooleanNot;
        boolean viewModelPhotoVerifiedGet;
        CharSequence viewModelUserNameTitleGet;
        boolean viewModelPartnerGetValueGetPhotoUrlIsEmpty;
        String viewModelVerificationStatusGet;
        int viewModelDefaultResGet;
        Uri viewModelPhotoUriGet;
        String viewModelGenderTitleGet;
        String tvLinkText;
        // 0x7ff covers bits 0 to 10, every bit that can be set from outside this method. If none
        // is set, all locals fall back to null, false or 0 and no view section runs.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each section mask is the value's own bit plus 0x600 (new model or full rebind). For
            // example, genderTitle uses 0x601 = 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelGenderTitle = null;
                if (viewModel != null) {
                    // read viewModel.genderTitle
                    viewModelGenderTitle = viewModel.getGenderTitle();
                }
                // updateRegistration points slot 0 at the current field and drops any listener on
                // a previous model's field. A null field just unregisters the slot.
                updateRegistration(0, viewModelGenderTitle);
                if (viewModelGenderTitle != null) {
                    viewModelGenderTitleGet = viewModelGenderTitle.get();
                } else {
                    viewModelGenderTitleGet = null;
                }
            } else {
                viewModelGenderTitleGet = null;
            }
            // defaultRes (0x2) and photoUri (0x100) share one section because sdvAvatar needs
            // both: 0x702 = 0x600 | 0x100 | 0x2.
            if ((dirtyFlags & 0x702L) != 0) {
                ObservableInt viewModelDefaultRes = null;
                ObservableField<Uri> viewModelPhotoUri = null;
                if (viewModel != null) {
                    // read viewModel.defaultRes and viewModel.photoUri
                    viewModelDefaultRes = viewModel.getDefaultRes();
                    viewModelPhotoUri = viewModel.getPhotoUri();
                }
                updateRegistration(1, viewModelDefaultRes);
                updateRegistration(8, viewModelPhotoUri);
                if (viewModelDefaultRes != null) {
                    viewModelDefaultResGet = viewModelDefaultRes.get();
                } else {
                    viewModelDefaultResGet = 0;
                }
                if (viewModelPhotoUri != null) {
                    viewModelPhotoUriGet = viewModelPhotoUri.get();
                } else {
                    viewModelPhotoUriGet = null;
                }
            } else {
                viewModelPhotoUriGet = null;
                viewModelDefaultResGet = 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelVerificationStatus = null;
                if (viewModel != null) {
                    // read viewModel.verificationStatus
                    viewModelVerificationStatus = viewModel.getVerificationStatus();
                }
                updateRegistration(2, viewModelVerificationStatus);
                if (viewModelVerificationStatus != null) {
                    viewModelVerificationStatusGet = viewModelVerificationStatus.get();
                } else {
                    viewModelVerificationStatusGet = null;
                }
            } else {
                viewModelVerificationStatusGet = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<CharSequence> viewModelUserNameTitle = null;
                if (viewModel != null) {
                    // read viewModel.userNameTitle
                    viewModelUserNameTitle = viewModel.getUserNameTitle();
                }
                updateRegistration(3, viewModelUserNameTitle);
                if (viewModelUserNameTitle != null) {
                    viewModelUserNameTitleGet = viewModelUserNameTitle.get();
                } else {
                    viewModelUserNameTitleGet = null;
                }
            } else {
                viewModelUserNameTitleGet = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean viewModelPhotoVerified = null;
                if (viewModel != null) {
                    // read viewModel.photoVerified
                    viewModelPhotoVerified = viewModel.photoVerified();
                }
                updateRegistration(4, viewModelPhotoVerified);
                if (viewModelPhotoVerified != null) {
                    viewModelPhotoVerifiedGet = viewModelPhotoVerified.get();
                } else {
                    viewModelPhotoVerifiedGet = false;
                }
                // read !viewModel.photoVerified.get()
                viewModelPhotoVerifiedGetBooleanNot = !viewModelPhotoVerifiedGet;
            } else {
                viewModelPhotoVerifiedGet = false;
                viewModelPhotoVerifiedGetBooleanNot = false;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<Boolean> viewModelPhotoSuspected = null;
                if (viewModel != null) {
                    // read viewModel.photoSuspected
                    viewModelPhotoSuspected = viewModel.photoSuspected();
                }
                updateRegistration(5, viewModelPhotoSuspected);
                // read !viewModel.photoSuspected.get()
                viewModelPhotoSuspectedGetBooleanNot = !ViewDataBinding.safeUnbox(viewModelPhotoSuspected != null ? viewModelPhotoSuspected.get() : null);
            } else {
                viewModelPhotoSuspectedGetBooleanNot = false;
            }
            // viewClickedCommand is read only on a model swap or full rebind; it is not observed.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.viewClickedCommand
                viewModelClickListener = viewModel.getViewClickedCommand();
            } else {
                viewModelClickListener = null;
            }
            // 0x640 = 0x600 | 0x40, so the button text is recomputed on vipStatus changes, model
            // swaps and full rebinds.
            long vipStatusFlags = dirtyFlags & 0x640L;
            if (vipStatusFlags != 0) {
                ObservableBoolean viewModelVipStatus = null;
                if (viewModel != null) {
                    // read viewModel.vipStatus
                    viewModelVipStatus = viewModel.getVipStatus();
                }
                updateRegistration(6, viewModelVipStatus);
                boolean viewModelVipStatusGet;
                if (viewModelVipStatus != null) {
                    viewModelVipStatusGet = viewModelVipStatus.get();
                } else {
                    viewModelVipStatusGet = false;
                }
                if (vipStatusFlags != 0) {
                    if (viewModelVipStatusGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.vipStatus.get() ? @string/app_vip_privileges : @string/become_a_premium_vip
                btnVipText = ((viewModelVipStatusGet) ? (btnVip.getResources().getString(R.string.app_vip_privileges)) : (btnVip.getResources().getString(R.string.become_a_premium_vip)));
            } else {
                btnVipText = null;
            }
            long partnerFlags = dirtyFlags & 0x680L;
            if (partnerFlags != 0) {
                LiveData<PartnerModel> viewModelPartner = null;
                if (viewModel != null) {
                    // read viewModel.partner
                    viewModelPartner = viewModel.getPartner();
                }
                // updateLiveDataRegistration observes the partner LiveData in slot 7, so a new
                // value triggers onChangeViewModelPartner.
                updateLiveDataRegistration(7, viewModelPartner);
                PartnerModel viewModelPartnerGetValue = null;
                if (viewModelPartner != null) {
                    viewModelPartnerGetValue = viewModelPartner.getValue();
                }
                PhotoModel viewModelPartnerGetValueGetPhoto = null;
                if (viewModelPartnerGetValue != null) {
                    // read viewModel.partner.getValue().getPhoto()
                    viewModelPartnerGetValueGetPhoto = viewModelPartnerGetValue.getPhoto();
                }
                // read viewModel.partner.getValue() == null
                viewModelPartnerGetValueJavaLangObjectNull = (viewModelPartnerGetValue) == (null);
                if (partnerFlags != 0) {
                    if (viewModelPartnerGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (viewModelPartnerGetValueGetPhoto != null) {
                    // read viewModel.partner.getValue().getPhoto().getIcon()
                    viewModelPartnerGetValueGetPhotoUrl = viewModelPartnerGetValueGetPhoto.getIcon();
                } else {
                    viewModelPartnerGetValueGetPhotoUrl = null;
                }
                tvLinkText = tvLink.getResources().getString(viewModelPartnerGetValueJavaLangObjectNull ? R.string.invite_my_partner2 : R.string.partner);
                if (viewModelPartnerGetValueJavaLangObjectNull) {
                    tvLinkDrawableStart = AppCompatResources.getDrawable(tvLink.getContext(), R.drawable.icon_arrow);
                } else {
                    tvLinkDrawableStart = null;
                }
                // isEmpty is true for null or "", so a missing partner, a missing photo or a
                // missing icon all count as empty. Bit 0x2000 is set only for a non-empty URL.
                viewModelPartnerGetValueGetPhotoUrlIsEmpty = TextUtils.isEmpty(viewModelPartnerGetValueGetPhotoUrl);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelPartnerGetValueGetPhotoUrlIsEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                viewModelPartnerGetValueGetPhotoUrl = null;
                tvLinkDrawableStart = null;
                viewModelPartnerGetValueJavaLangObjectNull = false;
                tvLinkText = null;
                viewModelPartnerGetValueGetPhotoUrlIsEmpty = false;
            }
        } else {
            viewModelPartnerGetValueGetPhotoUrl = null;
            btnVipText = null;
            tvLinkDrawableStart = null;
            tvLinkText = null;
            viewModelGenderTitleGet = null;
            viewModelPhotoUriGet = null;
            viewModelDefaultResGet = 0;
            viewModelVerificationStatusGet = null;
            viewModelPartnerGetValueGetPhotoUrlIsEmpty = false;
            viewModelUserNameTitleGet = null;
            viewModelPhotoVerifiedGet = false;
            viewModelPhotoSuspectedGetBooleanNot = false;
            viewModelClickListener = null;
            viewModelPhotoVerifiedGetBooleanNot = false;
            viewModelPartnerGetValueJavaLangObjectNull = false;
        }
        // read TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl)
        Uri viewModelPartnerPhotoUri = (dirtyFlags & 0x2000L) != 0 ? Uri.parse(viewModelPartnerGetValueGetPhotoUrl) : null;
        long partnerFlags = dirtyFlags & 0x680L;
        // If this pass has no partner section, or the URL is empty, the partner image URI stays
        // null.
        if (partnerFlags == 0 || viewModelPartnerGetValueGetPhotoUrlIsEmpty) {
            viewModelPartnerPhotoUri = null;
        }
        // Eleven views share the one command read from the model. With no model, null is passed to
        // each of them.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewAdapter.onClickCommand(this.btnEditProfile, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.btnFaq, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.btnInvite, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.btnLink, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.btnPreferences, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.btnRate, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.btnSettings, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.btnVerification, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.btnVerified, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.btnVip, viewModelClickListener, false);
            ViewAdapter.onClickCommand(this.sdvAvatar, viewModelClickListener, false);
        }
        // photoVerified true shows btnVerification, rateUsDivider and verificationDivider. False,
        // or a missing field, shows btnVerified, inviteDivider and linkDivider instead.
        if ((dirtyFlags & 0x610L) != 0) {
            ViewAdapter.setVisible(this.btnVerification, viewModelPhotoVerifiedGet);
            ViewAdapter.setVisible(this.btnVerified, viewModelPhotoVerifiedGetBooleanNot);
            ViewAdapter.setVisible(this.inviteDivider, viewModelPhotoVerifiedGetBooleanNot);
            ViewAdapter.setVisible(this.linkDivider, viewModelPhotoVerifiedGetBooleanNot);
            ViewAdapter.setVisible(this.rateUsDivider, viewModelPhotoVerifiedGet);
            ViewAdapter.setVisible(this.verificationDivider, viewModelPhotoVerifiedGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.btnVip, btnVipText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewAdapter.setVisible(this.mboundView10, viewModelPhotoSuspectedGetBooleanNot);
        }
        // Uri and default resource are passed together, so a change to either one re-applies the
        // avatar image with the current pair.
        if ((dirtyFlags & 0x702L) != 0) {
            com.quavimex.mvvm.binding.viewadapter.draweeview.ViewAdapter.setActualImageUri(this.sdvAvatar, viewModelPhotoUriGet, viewModelDefaultResGet, 0, 0);
        }
        // partnerFlags here is the 0x680 part of this pass's bits; the bits added during the
        // partner section do not affect it.
        if (partnerFlags != 0) {
            ViewAdapter.setVisible(this.sdvPartner, !viewModelPartnerGetValueJavaLangObjectNull);
            com.quavimex.mvvm.binding.viewadapter.draweeview.ViewAdapter.setActualImageUri(this.sdvPartner, viewModelPartnerPhotoUri, 0, 0, 0);
            TextViewBindingAdapter.setDrawableStart(this.tvLink, tvLinkDrawableStart);
            TextViewBindingAdapter.setText(this.tvLink, tvLinkText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // On the first pass the text is set before the watcher below is attached.
            TextViewBindingAdapter.setText(this.tvGender, viewModelGenderTitleGet);
        }
        // Only bit 0x400 attaches the inverse listener, so it is installed on a full rebind and
        // not on a model swap alone. The listener reads mViewModel at change time, so it still
        // writes to a newly set model.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvGender, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvGenderTextWatcher);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, viewModelUserNameTitleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.tvVerification, viewModelVerificationStatusGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x400
     * before any pass runs. Bits 0 to 10 are set from outside executeBindings, while higher bits
     * appear only in its local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.genderTitle
        flag 1 (0x2L): viewModel.defaultRes
        flag 2 (0x4L): viewModel.verificationStatus
        flag 3 (0x8L): viewModel.userNameTitle
        flag 4 (0x10L): viewModel.photoVerified
        flag 5 (0x20L): viewModel.photoSuspected
        flag 6 (0x40L): viewModel.vipStatus
        flag 7 (0x80L): viewModel.partner
        flag 8 (0x100L): viewModel.photoUri
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all bindings
        flag 11 (0x800L): viewModel.vipStatus.get() is false
        flag 12 (0x1000L): viewModel.vipStatus.get() is true
        flag 13 (0x2000L): partner photo url is not empty
        flag 14 (0x4000L): partner photo url is empty
        flag 15 (0x8000L), flag 17 (0x20000L): viewModel.partner.getValue() != null
        flag 16 (0x10000L), flag 18 (0x40000L): viewModel.partner.getValue() == null
    flag mapping end*/
}
