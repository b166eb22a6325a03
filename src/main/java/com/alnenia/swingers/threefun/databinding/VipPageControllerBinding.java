/*
 * Binds the views of the vip_page_controller layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which then calls
 * bind, or passes an already inflated root to bind directly. bind looks up each child by resource
 * id in a fixed order and stops at the first one that is absent, throwing an exception that names
 * that id. Only when all nine children are found does it build the instance. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.banner.BannerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.vip.view.VipSubItemView;

public final class VipPageControllerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnFreeTrial;

  @NonNull
  public final TextView subCheckDonates;

  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final QMUISpanTouchFixTextView subDonates;

  /**
   * The three plan items are separate VipSubItemView fields, each found by its own id.
   */
  @NonNull
  public final VipSubItemView subOneMonth;

  @NonNull
  public final VipSubItemView subSixMonth;

  @NonNull
  public final VipSubItemView subThreeMonth;

  @NonNull
  public final QMUISpanTouchFixTextView tvVipTips;

  @NonNull
  public final BannerView viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private VipPageControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnFreeTrial, @NonNull TextView subCheckDonates,
      @NonNull LinearLayout subContainer, @NonNull QMUISpanTouchFixTextView subDonates,
      @NonNull VipSubItemView subOneMonth, @NonNull VipSubItemView subSixMonth,
      @NonNull VipSubItemView subThreeMonth, @NonNull QMUISpanTouchFixTextView tvVipTips,
      @NonNull BannerView viewPager) {
    this.rootView = rootView;
    this.btnFreeTrial = btnFreeTrial;
    this.subCheckDonates = subCheckDonates;
    this.subContainer = subContainer;
    this.subDonates = subDonates;
    this.subOneMonth = subOneMonth;
    this.subSixMonth = subSixMonth;
    this.subThreeMonth = subThreeMonth;
    this.tvVipTips = tvVipTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPageControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a parent, and the view is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPageControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand afterwards, so
    // inflate returns the layout root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.vip_page_controller, parent, false);
    // When attachToParent is true, parent must not be null, or the next line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPageControllerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the error
    // path.
    missingId: {
      id = R.id.btnFreeTrial;
      QMUIRoundButton btnFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeTrial == null) {
        break missingId;
      }

      id = R.id.sub_check_donates;
      TextView subCheckDonates = ViewBindings.findChildViewById(rootView, id);
      if (subCheckDonates == null) {
        break missingId;
      }

      id = R.id.subContainer;
      LinearLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.sub_donates;
      QMUISpanTouchFixTextView subDonates = ViewBindings.findChildViewById(rootView, id);
      if (subDonates == null) {
        break missingId;
      }

      id = R.id.subOneMonth;
      VipSubItemView subOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (subOneMonth == null) {
        break missingId;
      }

      id = R.id.subSixMonth;
      VipSubItemView subSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (subSixMonth == null) {
        break missingId;
      }

      id = R.id.subThreeMonth;
      VipSubItemView subThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (subThreeMonth == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      QMUISpanTouchFixTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      BannerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException.
      return new VipPageControllerBinding((ConstraintLayout) rootView, btnFreeTrial, subCheckDonates,
          subContainer, subDonates, subOneMonth, subSixMonth, subThreeMonth, tvVipTips, viewPager);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
