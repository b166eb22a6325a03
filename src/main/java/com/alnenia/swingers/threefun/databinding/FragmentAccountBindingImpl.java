/*
 * Binds the account screen: it maps the layout's views into slots, watches seven observables on
 * AccountViewModel and writes their values into the views. Each observable, and the view model
 * itself, owns one bit of mDirtyFlags; onFieldChange and setViewModel set bits and request a
 * rebind, and executeBindings takes and clears the bits under the lock, then refreshes only views
 * whose inputs changed. invalidateAll sets a bit that every refresh mask includes, so the
 * constructor triggers one full pass. tvGender is two-way: edits flow back into the genderTitle
 * field through an inverse listener.
 */
package com.alnenia.swingers.threefun.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quavimex.mvvm.binding.command.BindingCommand;
import com.quavimex.mvvm.binding.viewadapter.view.ViewAdapter;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.AccountViewModel;
import com.alnenia.swingers.threefun.business.account.model.PartnerModel;
import com.alnenia.swingers.threefun.manager.user.PhotoModel;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so mapBindings gets no include table.
    sIncludes = null;
    // Views with ids but no binding expression take fixed slots 16 to 24, after the 16 bound views
    // in slots 0 to 15, so one array holds all 25.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_guideline, 16);
    sViewsWithIds.put(R.id.avatar_container, 17);
    sViewsWithIds.put(R.id.shadow_guideline, 18);
    sViewsWithIds.put(R.id.shadow_container_1, 19);
    sViewsWithIds.put(R.id.ivManagePhotos, 20);
    sViewsWithIds.put(R.id.ivHasPronImage, 21);
    sViewsWithIds.put(R.id.shadow_container_2, 22);
    sViewsWithIds.put(R.id.action_guideline, 23);
    sViewsWithIds.put(R.id.action_layout, 24);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the slot count: slots 0 to 15 are found through binding tags in the layout, 16 to 24
    // through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 tells the base class how many observables this binding tracks, matching localFieldIds 0 to
    // 6 in onFieldChange.
    super(bindingComponent, root, 7
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[21]
        , (android.widget.ImageView) bindings[20]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
        , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[19]
        , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[22]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    // The binding tags were needed only to find these views, so they are cleared to leave each
    // view's tag free.
    this.btnEditProfile.setTag(null);
    this.btnFaq.setTag(null);
    this.btnInvite.setTag(null);
    this.btnLink.setTag(null);
    this.btnManagePhotos.setTag(null);
    this.btnPreferences.setTag(null);
    this.btnRate.setTag(null);
    this.btnSettings.setTag(null);
    this.btnVip.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sdvAvatar.setTag(null);
    this.sdvPartner.setTag(null);
    this.tvGender.setTag(null);
    this.tvLink.setTag(null);
    this.tvNickname.setTag(null);
    this.tvVerification.setTag(null);
    // Stores this binding on the root view so the view can be mapped back to its binding.
    setRootTag(root);
    // Schedules the first full pass; until it runs, views show only what the layout itself sets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: bit 0x100 alone makes every refresh block in executeBindings
        // run.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a pending invalidate, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of viewModel, the only variable handled here; any other id returns false so
    // callers know it does not belong to this layout.
    if (1 == variableId) {
      setViewModel((com.alnenia.swingers.threefun.business.account.AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.alnenia.swingers.threefun.business.account.AccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is part of every refresh mask, so a new model re-registers all observables and
      // re-reads the click command.
      mDirtyFlags |= 0x80L;
    }
    // Tells observers of this binding itself that its viewModel property changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so each cast
    // matches what was registered in that slot; an unknown id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGenderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelDefaultRes((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelVerificationStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelUserNameTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 4 :
        return onChangeViewModelVipStatus((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelPartner((androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.model.PartnerModel>) object, fieldId);
      case 6 :
        return onChangeViewModelPhotoUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGenderTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelGenderTitle, int fieldId) {
    // Field id 0 is the id data binding uses for a change to the whole observable; only then is
    // the bit set and true returned, which makes the base class request a rebind. The handlers
    // below follow the same pattern, each with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDefaultRes(androidx.databinding.ObservableInt ViewModelDefaultRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVerificationStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserNameTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelUserNameTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVipStatus(androidx.databinding.ObservableBoolean ViewModelVipStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * partner is LiveData, registered with updateLiveDataRegistration, and its change callback also
   * arrives with field id 0.
   */
  private boolean onChangeViewModelPartner(androidx.lifecycle.MutableLiveData<com.alnenia.swingers.threefun.business.account.model.PartnerModel> ViewModelPartner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhotoUri(androidx.databinding.ObservableField<android.net.Uri> ViewModelPhotoUri, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags together under the lock means a change arriving mid-pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass works against one model even if setViewModel runs
    // concurrently.
    AccountViewModel viewModel = mViewModel;
    // Each value starts as null, 0 or false, which is what the views receive when the model or one
    // of its observables is null.
    java.lang.String viewModelGenderTitleGet = null;
    int viewModelDefaultResGet = 0;
    Uri viewModelPhotoUriGet = null;
    java.lang.String viewModelVerificationStatusGet = null;
    java.lang.CharSequence viewModelUserNameTitleGet = null;
    BindingCommand<View> viewModelViewClickedCommand = null;
    java.lang.String btnVipText = null;
    java.lang.String viewModelPartnerPhotoIcon = null;
    Drawable tvLinkDrawableEnd = null;
    int sdvPartnerVisibility = 0;
    java.lang.String tvLinkText = null;
    boolean viewModelPartnerPhotoIconIsEmpty = false;
    Uri viewModelPartnerPhotoIconUri = null;

    // 0x1ff covers flags 0 to 8; with none set, every read of the model is skipped.
    if ((dirtyFlags & 0x1ffL) != 0) {

      // 0x181 is genderTitle (0x1) plus viewModel (0x80) plus invalidate (0x100); each block below
      // pairs its own bit with 0x180 the same way.
      if ((dirtyFlags & 0x181L) != 0) {
          ObservableField<java.lang.String> viewModelGenderTitle = null;
          if (viewModel != null) {
            viewModelGenderTitle = viewModel.getGenderTitle();
          }
        // Moves the slot-0 listener onto the current model's field and off any previous one; a
        // null field leaves the slot with no listener.
        updateRegistration(0, viewModelGenderTitle);

          if (viewModelGenderTitle != null) {
            // read viewModel.genderTitle.get()
            viewModelGenderTitleGet = viewModelGenderTitle.get();
          }
      }
      // defaultRes and photoUri share one mask (0x2 | 0x40 | 0x180) because both feed one image
      // call on sdvAvatar, so a change to either re-reads both.
      if ((dirtyFlags & 0x1c2L) != 0) {
          ObservableInt viewModelDefaultRes = null;
          ObservableField<Uri> viewModelPhotoUri = null;
          if (viewModel != null) {
            viewModelDefaultRes = viewModel.getDefaultRes();
            viewModelPhotoUri = viewModel.getPhotoUri();
          }
        updateRegistration(1, viewModelDefaultRes);
        updateRegistration(6, viewModelPhotoUri);

          if (viewModelDefaultRes != null) {
            // read viewModel.defaultRes.get()
            viewModelDefaultResGet = viewModelDefaultRes.get();
          }
          if (viewModelPhotoUri != null) {
            // read viewModel.photoUri.get()
            viewModelPhotoUriGet = viewModelPhotoUri.get();
          }
      }
      if ((dirtyFlags & 0x184L) != 0) {
          ObservableField<java.lang.String> viewModelVerificationStatus = null;
          if (viewModel != null) {
            viewModelVerificationStatus = viewModel.getVerificationStatus();
          }
        updateRegistration(2, viewModelVerificationStatus);

          if (viewModelVerificationStatus != null) {
            // read viewModel.verificationStatus.get()
            viewModelVerificationStatusGet = viewModelVerificationStatus.get();
          }
      }
      if ((dirtyFlags & 0x188L) != 0) {
          ObservableField<java.lang.CharSequence> viewModelUserNameTitle = null;
          if (viewModel != null) {
            viewModelUserNameTitle = viewModel.getUserNameTitle();
          }
        updateRegistration(3, viewModelUserNameTitle);

          if (viewModelUserNameTitle != null) {
            // read viewModel.userNameTitle.get()
            viewModelUserNameTitleGet = viewModelUserNameTitle.get();
          }
      }
      // The click command is not observable, so it is re-read only when the model is set or
      // everything is invalidated.
      if ((dirtyFlags & 0x180L) != 0) {

          if (viewModel != null) {
            viewModelViewClickedCommand = viewModel.getViewClickedCommand();
          }
      }
      if ((dirtyFlags & 0x190L) != 0) {
          ObservableBoolean viewModelVipStatus = null;
          boolean viewModelVipStatusGet = false;
          if (viewModel != null) {
            viewModelVipStatus = viewModel.getVipStatus();
          }
        updateRegistration(4, viewModelVipStatus);

          if (viewModelVipStatus != null) {
            // read viewModel.vipStatus.get()
            viewModelVipStatusGet = viewModelVipStatus.get();
          }
        if ((dirtyFlags & 0x190L) != 0) {
          // Example: vipStatus true gives btnVip the app_vip_privileges text; false, or a null
          // field read as false, gives become_a_premium_vip.
          if (viewModelVipStatusGet) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }

          // read viewModel.vipStatus.get() ? @string/app_vip_privileges : @string/become_a_premium_vip
          btnVipText = (viewModelVipStatusGet) ? (btnVip.getResources().getString(R.string.app_vip_privileges)) : (btnVip.getResources().getString(R.string.become_a_premium_vip));
      }
      // Partner drives four outputs at once: tvLink's text and end drawable, and sdvPartner's
      // visibility and image Uri.
      if ((dirtyFlags & 0x1a0L) != 0) {
          MutableLiveData<PartnerModel> viewModelPartner = null;
          PartnerModel viewModelPartnerGetValue = null;
          PhotoModel viewModelPartnerPhoto = null;
          boolean viewModelPartnerGetValueIsNull = false;

          if (viewModel != null) {
            viewModelPartner = viewModel.getPartner();
          }
        // LiveData changes reach this binding only after a LifecycleOwner has been set on it with
        // setLifecycleOwner.
        updateLiveDataRegistration(5, viewModelPartner);

          if (viewModelPartner != null) {
            // read viewModel.partner.getValue()
            viewModelPartnerGetValue = viewModelPartner.getValue();
          }

          // A null partner leaves the photo null, and a null photo leaves the icon null, so each
          // read below tolerates a missing partner.
          if (viewModelPartnerGetValue != null) {
            // read viewModel.partner.getValue().getPhoto()
            viewModelPartnerPhoto = viewModelPartnerGetValue.getPhoto();
          }

          // read viewModel.partner.getValue() == null
          viewModelPartnerGetValueIsNull = (viewModelPartnerGetValue) == (null);
        // Example: with no partner value, tvLink shows link_my_partner with icon_arrow at its end
        // and sdvPartner is GONE; with a partner, tvLink shows partner with no end drawable and
        // sdvPartner is VISIBLE.
        if((dirtyFlags & 0x1a0L) != 0) {
          if(viewModelPartnerGetValueIsNull) {
                  dirtyFlags |= 0x4000L;
                  dirtyFlags |= 0x10000L;
                  dirtyFlags |= 0x40000L;
          }
          else {
                  dirtyFlags |= 0x2000L;
                  dirtyFlags |= 0x8000L;
                  dirtyFlags |= 0x20000L;
          }
        }

          if (viewModelPartnerPhoto != null) {
            // read viewModel.partner.value.photo.icon
            viewModelPartnerPhotoIcon = viewModelPartnerPhoto.getIcon();
          }

          // read viewModel.partner.getValue() == null ? @drawable/icon_arrow : null
          tvLinkDrawableEnd = (viewModelPartnerGetValueIsNull) ? (AppCompatResources.getDrawable(tvLink.getContext(), R.drawable.icon_arrow)) : (null);
          // read viewModel.partner.getValue() == null ? View.GONE : View.VISIBLE
          sdvPartnerVisibility = ((viewModelPartnerGetValueIsNull) ? (View.GONE) : (View.VISIBLE));
          // read viewModel.partner.getValue() == null ? @string/link_my_partner : @string/partner
          tvLinkText = ((viewModelPartnerGetValueIsNull) ? (tvLink.getResources().getString(R.string.link_my_partner)) : (tvLink.getResources().getString(R.string.partner)));
          // read TextUtils.isEmpty(viewModelPartnerPhotoIcon)
          viewModelPartnerPhotoIconIsEmpty = TextUtils.isEmpty(viewModelPartnerPhotoIcon);
        // The bit chosen here decides below whether the icon string is parsed: 0x800 for a
        // non-empty icon, 0x1000 for null or empty.
        if((dirtyFlags & 0x1a0L) != 0) {
          if(viewModelPartnerPhotoIconIsEmpty) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }
      }
    }

    // 0x800 is set only in this local copy, by the partner block above, so parsing runs only after
    // that block found a non-empty icon.
    if ((dirtyFlags & 0x800L) != 0) {
        // read Uri.parse(viewModelPartnerPhotoIcon)
        viewModelPartnerPhotoIconUri = Uri.parse(viewModelPartnerPhotoIcon);
    }
    // Example: an icon of "" or null yields a null Uri for sdvPartner; when the partner block did
    // not run, the null is never used because the apply step below is skipped too.
    if ((dirtyFlags & 0x1a0L) == 0 || viewModelPartnerPhotoIconIsEmpty) {
        // TextUtils.isEmpty(viewModelPartnerPhotoIcon) ? null : Uri.parse(viewModelPartnerPhotoIcon)
        viewModelPartnerPhotoIconUri = null;
    }
    // The same command instance is bound to all eleven clickable views; with no model it is null
    // for every one of them.
    if ((dirtyFlags & 0x180L) != 0) {

      ViewAdapter.onClickCommand(this.btnEditProfile, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.btnFaq, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.btnInvite, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.btnLink, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.btnManagePhotos, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.btnPreferences, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.btnRate, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.btnSettings, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.btnVip, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.sdvAvatar, viewModelViewClickedCommand, false);
      ViewAdapter.onClickCommand(this.tvVerification, viewModelViewClickedCommand, false);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      TextViewBindingAdapter.setText(this.btnVip, btnVipText);
    }
    // Photo Uri and default resource are applied together; with no model they are null and 0.
    if ((dirtyFlags & 0x1c2L) != 0) {

      com.quavimex.mvvm.binding.viewadapter.draweeview.ViewAdapter.setActualImageUri(this.sdvAvatar, viewModelPhotoUriGet, viewModelDefaultResGet, 0, 0);
    }
    // Every output derived from partner is applied together so tvLink and sdvPartner never
    // disagree about whether a partner exists.
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.sdvPartner.setVisibility(sdvPartnerVisibility);
      com.quavimex.mvvm.binding.viewadapter.draweeview.ViewAdapter.setActualImageUri(this.sdvPartner, viewModelPartnerPhotoIconUri, 0, 0, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvLink, tvLinkDrawableEnd);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, tvLinkText);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, viewModelGenderTitleGet);
    }
    // Runs only on a full invalidate, so the inverse listener is attached once rather than on
    // every value change.
    if ((dirtyFlags & 0x100L) != 0) {

      // Only the after-change hook is set, and it sends each edit back to the model through
      // tvGenderandroidTextAttrChanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGenderandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelUserNameTitleGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerification, viewModelVerificationStatusGet);
    }
  }
  // Listener Stub Implementations
  private InverseBindingListener tvGenderandroidTextAttrChanged = new InverseBindingListener() {
    // Copies tvGender's current text into viewModel.genderTitle, doing nothing when the model or
    // the field is null. Setting the field raises bit 0x1 and a rebind, and
    // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
    // round trip stops there.
    @Override
    public void onChange() {
      // Inverse of viewModel.genderTitle.get()
      //         is viewModel.genderTitle.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGender);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.alnenia.swingers.threefun.business.account.AccountViewModel viewModel = mViewModel;
      // viewModel.genderTitle
      androidx.databinding.ObservableField<java.lang.String> viewModelGenderTitle = null;
      // viewModel.genderTitle != null
      boolean viewModelGenderTitleJavaLangObjectNull = false;



      // Reads mViewModel directly, not the snapshot from executeBindings, so the edit goes to
      // whichever model is current when the text changes.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelGenderTitle = viewModel.getGenderTitle();

        viewModelGenderTitleJavaLangObjectNull = (viewModelGenderTitle) != (null);
        if (viewModelGenderTitleJavaLangObjectNull) {




          viewModelGenderTitle.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.genderTitle
      flag 1 (0x2L): viewModel.defaultRes
      flag 2 (0x4L): viewModel.verificationStatus
      flag 3 (0x8L): viewModel.userNameTitle
      flag 4 (0x10L): viewModel.vipStatus
      flag 5 (0x20L): viewModel.partner
      flag 6 (0x40L): viewModel.photoUri
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
    flag mapping end*/
}
