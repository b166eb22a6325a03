/*
 * Wraps the savevip_page_controller layout in an object that holds its root LinearLayout and ten
 * child views as fields, so callers reach each view without calling findViewById themselves. The
 * two inflate methods build the view tree and hand it to bind. bind looks up every required child
 * by ID, in a fixed order, and calls the private constructor only when all ten are found. If any
 * is absent, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package com.alnenia.swingers.threefun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavimex.base.ui.banner.BannerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.alnenia.swingers.threefun.R;
import com.alnenia.swingers.threefun.business.vip.view.VipSubItemView;

/**
 * Holds the views of one inflated page, and the instance belongs to that view tree. Create a new
 * binding for each new inflation, because each field points at the views of one tree only.
 */
public final class SavevipPageControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnFreeTrial;

  @NonNull
  public final TextView subCheckDonates;

  @NonNull
  public final QMUISpanTouchFixTextView subDonates;

  /**
   * The three VipSubItemView fields come from three separate IDs, so each can be changed on its
   * own.
   */
  @NonNull
  public final VipSubItemView subOneMonth;

  @NonNull
  public final VipSubItemView subSixMonth;

  @NonNull
  public final VipSubItemView subThreeMonth;

  @NonNull
  public final BannerView viewPager;

  @NonNull
  public final QMUISpanTouchFixTextView vipBottomTipsText;

  @NonNull
  public final TextView vipSaveTitleText;

  @NonNull
  public final QMUISpanTouchFixTextView vipTipsText;

  /**
   * This constructor is private, so bind is the only place that creates instances, and it passes
   * only views it has already null-checked.
   */
  private SavevipPageControllerBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnFreeTrial, @NonNull TextView subCheckDonates,
      @NonNull QMUISpanTouchFixTextView subDonates, @NonNull VipSubItemView subOneMonth,
      @NonNull VipSubItemView subSixMonth, @NonNull VipSubItemView subThreeMonth,
      @NonNull BannerView viewPager, @NonNull QMUISpanTouchFixTextView vipBottomTipsText,
      @NonNull TextView vipSaveTitleText, @NonNull QMUISpanTouchFixTextView vipTipsText) {
    this.rootView = rootView;
    this.btnFreeTrial = btnFreeTrial;
    this.subCheckDonates = subCheckDonates;
    this.subDonates = subDonates;
    this.subOneMonth = subOneMonth;
    this.subSixMonth = subSixMonth;
    this.subThreeMonth = subThreeMonth;
    this.viewPager = viewPager;
    this.vipBottomTipsText = vipBottomTipsText;
    this.vipSaveTitleText = vipSaveTitleText;
    this.vipTipsText = vipTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to apply to and the
   * caller must attach and size the view itself.
   */
  @NonNull
  public static SavevipPageControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavevipPageControllerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that fit it. Attachment stays
    // false here because inflating with attach set to true would return the parent rather than the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.savevip_page_controller, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs one by one and leaves the labelled block at the first missing view, so only
   * that view appears in the error.
   */
  @NonNull
  public static SavevipPageControllerBinding bind(@NonNull View rootView) {
    // id is declared outside the block so it still holds the last ID tried after a break. That ID
    // is the one that failed.
    int id;
    missingId: {
      id = R.id.btnFreeTrial;
      QMUIRoundButton btnFreeTrial = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFreeTrial == null) {
        break missingId;
      }

      id = R.id.sub_check_donates;
      TextView subCheckDonates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subCheckDonates == null) {
        break missingId;
      }

      id = R.id.sub_donates;
      QMUISpanTouchFixTextView subDonates = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
      if (subDonates == null) {
        break missingId;
      }

      id = R.id.sub_one_month;
      VipSubItemView subOneMonth = (VipSubItemView) ViewBindings.findChildViewById(rootView, id);
      if (subOneMonth == null) {
        break missingId;
      }

      id = R.id.sub_six_month;
      VipSubItemView subSixMonth = (VipSubItemView) ViewBindings.findChildViewById(rootView, id);
      if (subSixMonth == null) {
        break missingId;
      }

      id = R.id.sub_three_month;
      VipSubItemView subThreeMonth = (VipSubItemView) ViewBindings.findChildViewById(rootView, id);
      if (subThreeMonth == null) {
        break missingId;
      }

      id = R.id.viewPager;
      BannerView viewPager = (BannerView) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vip_bottom_tips_text;
      QMUISpanTouchFixTextView vipBottomTipsText = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
      if (vipBottomTipsText == null) {
        break missingId;
      }

      id = R.id.vip_save_title_text;
      TextView vipSaveTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipSaveTitleText == null) {
        break missingId;
      }

      id = R.id.vip_tips_text;
      QMUISpanTouchFixTextView vipTipsText = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTipsText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of any other type throws
      // ClassCastException even when all ten children are present.
      return new SavevipPageControllerBinding((LinearLayout) rootView, btnFreeTrial,
          subCheckDonates, subDonates, subOneMonth, subSixMonth, subThreeMonth, viewPager,
          vipBottomTipsText, vipSaveTitleText, vipTipsText);
    }
    // For example, if vip_bottom_tips_text is absent, the breaks stop at that lookup and id still
    // holds R.id.vip_bottom_tips_text. getResourceName then returns a name in
    // package:id/vip_bottom_tips_text form, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
