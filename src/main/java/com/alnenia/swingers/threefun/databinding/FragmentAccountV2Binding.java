/*
 * Declares the data-binding contract for the account screen layout: one public final reference per
 * identified view, the bindable AccountViewModel variable, and static factories that inflate or
 * bind R.layout.fragment_account_v2. The constructor only stores the views that a concrete
 * subclass has already mapped from the inflated hierarchy. setViewModel is left abstract so that
 * subclass can mark its bindings dirty and schedule a rebind. The factory overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding's internal inflation or binding.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavimex.base.ui.view.PullZoomLayout;
import com.quavimex.base.ui.view.StickyScrollView;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.account.AccountViewModel;

public abstract class FragmentAccountV2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView btnEditProfile;
  @NonNull
  public final TextView btnFaq;
  @NonNull
  public final TextView btnInvite;
  @NonNull
  public final LinearLayout btnLink;
  @NonNull
  public final TextView btnPreferences;
  @NonNull
  public final TextView btnRate;
  @NonNull
  public final TextView btnSettings;
  @NonNull
  public final LinearLayout btnVerification;
  @NonNull
  public final ImageView btnVerified;
  @NonNull
  public final TextView btnVip;

  @NonNull
  public final FrameLayout flPopVerified;
  @NonNull
  public final PullZoomLayout headZoomLayout;
  @NonNull
  public final LinearLayout inviteDivider;

  @NonNull
  public final ImageView ivTriangle;
  @NonNull
  public final LinearLayout linkDivider;
  @NonNull
  public final QMUIPriorityLinearLayout llNickname;
  @NonNull
  public final LinearLayout rateUsDivider;

  @NonNull
  public final StickyScrollView scrollView;
  @NonNull
  public final SimpleDraweeView sdvAvatar;
  @NonNull
  public final SimpleDraweeView sdvPartner;
  @NonNull
  public final TextView tvGender;
  @NonNull
  public final TextView tvLink;
  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final QMUISpanTouchFixTextView tvPopVerified;

  @NonNull
  public final TextView tvVerification;
  @NonNull
  public final LinearLayout verificationDivider;
  @NonNull
  public final View viewMask;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable slots it may track; the
   * subclass passes 9. Each view argument is stored as given, so the subclass's casts must follow
   * this parameter order exactly.
   */
  public FragmentAccountV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView btnEditProfile,
      TextView btnFaq, TextView btnInvite, LinearLayout btnLink, TextView btnPreferences,
      TextView btnRate, TextView btnSettings, LinearLayout btnVerification,
      ImageView btnVerified, TextView btnVip, FrameLayout flPopVerified,
      PullZoomLayout headZoomLayout, LinearLayout inviteDivider,
      ImageView ivTriangle, LinearLayout linkDivider,
      QMUIPriorityLinearLayout llNickname, LinearLayout rateUsDivider,
      StickyScrollView scrollView,
      SimpleDraweeView sdvAvatar,
      SimpleDraweeView sdvPartner, TextView tvGender, TextView tvLink,
      AppCompatTextView tvNickname, QMUISpanTouchFixTextView tvPopVerified,
      TextView tvVerification, LinearLayout verificationDivider, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.btnFaq = btnFaq;
    this.btnInvite = btnInvite;
    this.btnLink = btnLink;
    this.btnPreferences = btnPreferences;
    this.btnRate = btnRate;
    this.btnSettings = btnSettings;
    this.btnVerification = btnVerification;
    this.btnVerified = btnVerified;
    this.btnVip = btnVip;
    this.flPopVerified = flPopVerified;
    this.headZoomLayout = headZoomLayout;
    this.inviteDivider = inviteDivider;
    this.ivTriangle = ivTriangle;
    this.linkDivider = linkDivider;
    this.llNickname = llNickname;
    this.rateUsDivider = rateUsDivider;
    this.scrollView = scrollView;
    this.sdvAvatar = sdvAvatar;
    this.sdvPartner = sdvPartner;
    this.tvGender = tvGender;
    this.tvLink = tvLink;
    this.tvNickname = tvNickname;
    this.tvPopVerified = tvPopVerified;
    this.tvVerification = tvVerification;
    this.verificationDivider = verificationDivider;
    this.viewMask = viewMask;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind. A null model is
   * accepted; on the next pass the views then receive null, false or 0 values.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    // Returns the field directly without rebinding, so it can already hold a new model before
    // pending bindings have updated the views.
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The type
    // argument casts that binding, so the layout must map to this class.
    return ViewDataBinding.<FragmentAccountV2Binding>inflateInternal(inflater, R.layout.fragment_account_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout without parent layout params and
    // leaves it detached.
    return ViewDataBinding.<FragmentAccountV2Binding>inflateInternal(inflater, R.layout.fragment_account_v2, null, false, component);
  }

  public static FragmentAccountV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so view must come from
    // R.layout.fragment_account_v2.
    return (FragmentAccountV2Binding)bind(component, view, R.layout.fragment_account_v2);
  }
}
