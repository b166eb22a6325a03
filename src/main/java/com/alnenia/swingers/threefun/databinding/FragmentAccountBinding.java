/*
 * Holds typed references to the views of R.layout.fragment_account plus the AccountViewModel used
 * by the layout's binding expressions. Callers get an instance only through the static inflate and
 * bind factories, which hand the layout id to ViewDataBinding and cast the binding it returns. The
 * concrete subclass fills every final field through the protected constructor and implements
 * setViewModel. Inflate or bind first, then set a view model so the expressions have something to
 * read.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * The three Guideline fields are layout anchors only; no binding expression in the
   * implementation writes to them.
   */
  @NonNull
  public final Guideline actionGuideline;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final QMUILinearLayout avatarContainer;

  @NonNull
  public final Guideline avatarGuideline;

  /**
   * The btn* fields are TextViews and layouts, not Button instances; their clicks come from the
   * view model's bound command.
   */
  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final LinearLayout btnFaq;

  @NonNull
  public final LinearLayout btnInvite;

  @NonNull
  public final LinearLayout btnLink;

  @NonNull
  public final RelativeLayout btnManagePhotos;

  @NonNull
  public final TextView btnPreferences;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final QMUIRadiusImageView ivHasPronImage;

  @NonNull
  public final ImageView ivManagePhotos;

  /**
   * sdvAvatar is both an image target, fed by photo Uri and default resource, and a click target.
   */
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  /**
   * sdvPartner is hidden or shown depending on whether the view model has a partner value.
   */
  @NonNull
  public final SimpleDraweeView sdvPartner;

  @NonNull
  public final QMUILinearLayout shadowContainer1;

  @NonNull
  public final QMUILinearLayout shadowContainer2;

  @NonNull
  public final Guideline shadowGuideline;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVerification;

  /**
   * Written only through setViewModel, which setVariable also routes to, so reads here always see
   * the model the binding was last given.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks (7 in the implementation); the
   * views arrive in field order, already looked up by the subclass.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline actionGuideline, LinearLayout actionLayout, QMUILinearLayout avatarContainer,
      Guideline avatarGuideline, TextView btnEditProfile, LinearLayout btnFaq,
      LinearLayout btnInvite, LinearLayout btnLink, RelativeLayout btnManagePhotos,
      TextView btnPreferences, TextView btnRate, TextView btnSettings, TextView btnVip,
      QMUIRadiusImageView ivHasPronImage, ImageView ivManagePhotos, SimpleDraweeView sdvAvatar,
      SimpleDraweeView sdvPartner, QMUILinearLayout shadowContainer1,
      QMUILinearLayout shadowContainer2, Guideline shadowGuideline, TextView tvGender,
      TextView tvLink, TextView tvNickname, TextView tvVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGuideline = actionGuideline;
    this.actionLayout = actionLayout;
    this.avatarContainer = avatarContainer;
    this.avatarGuideline = avatarGuideline;
    this.btnEditProfile = btnEditProfile;
    this.btnFaq = btnFaq;
    this.btnInvite = btnInvite;
    this.btnLink = btnLink;
    this.btnManagePhotos = btnManagePhotos;
    this.btnPreferences = btnPreferences;
    this.btnRate = btnRate;
    this.btnSettings = btnSettings;
    this.btnVip = btnVip;
    this.ivHasPronImage = ivHasPronImage;
    this.ivManagePhotos = ivManagePhotos;
    this.sdvAvatar = sdvAvatar;
    this.sdvPartner = sdvPartner;
    this.shadowContainer1 = shadowContainer1;
    this.shadowContainer2 = shadowContainer2;
    this.shadowGuideline = shadowGuideline;
    this.tvGender = tvGender;
    this.tvLink = tvLink;
    this.tvNickname = tvNickname;
    this.tvVerification = tvVerification;
  }

  /**
   * Abstract so the implementation can also mark its dirty bit and schedule a rebind; a null model
   * leaves every bound view with null text, 0 resource or the no-partner layout on the next pass.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_account into root, attaching only when attachToRoot is true, and returns
    // the binding typed to this class.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is never attached and its root layout params are
    // not resolved against a container.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_account tree, since the lookup is keyed on that
    // layout id before the cast.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
