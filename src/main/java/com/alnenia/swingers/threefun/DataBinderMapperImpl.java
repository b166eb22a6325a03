/*
 * Maps this module's 66 data-binding layouts to their generated binding classes, and maps the
 * layouts' root tag strings and binding variable ids to their resource ids and names.
 * getDataBinder turns an R.layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the root view's tag against the exact
 * "layout/<name>_0" string for that layout, and constructs the matching binding. getLayoutId goes
 * the other way, from a tag string to the R.layout id, and convertBrIdToString names the two
 * registered variable ids. All tables are static, filled once in static initializers and only read
 * afterwards, so the constants, the put calls, the switch cases and the tag map must stay in step
 * for a layout to bind.
 */
package com.alnenia.swingers.threefun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenia.swingers.threefun.databinding.AccountPasswordForgotTabEmailBindingImpl;
import com.alnenia.swingers.threefun.databinding.AccountPasswordForgotTabPhoneBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentAccountBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentBlockContactsBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentBlockContactsTabBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentBlockedContactsListBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentBlockedListBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentChangeAboutmeBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentChangeEmailBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentChangePasswordBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentChangeVaccineStatusBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentChatBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentConnectBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentCreateGroupChatBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentDeleteBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentDeleteSelectBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentEditProfileBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentFeedBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentFeedDetailBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentFeedSettingBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentForgetEmailPasswordBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentForgetPasswordBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentForgotPasswordEnterCodeBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentInviteBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentInvitePartnerBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentInvitePartnerTabBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentLoginBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentMainBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentManagePhotoBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentNoticeDetailBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentPerfectUserProfileBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentProspectsDetailBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentPurchaseBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentQrScanBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentReportBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentReportOtherBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentResolveLinkBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentSaveVipBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentSettingBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentSettingsSelectBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentStackBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentUserProfileBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentUserinfoBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentVerifyEmailBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentVerifyPhotoBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentVipBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentWebBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentVideoCallSwitchBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentVideoCallBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentSplashBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentSignupBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentSendChatImageBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentSelectMapLocationBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentPurchasePriorityMessagesBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentProspectsLikeMeBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentPrivacyManagePermissionsListBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentPrivacyChoicesBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentPhotoDetailsBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentLinkPartnerBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentLinkMatchBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentInviteLinkPartnerBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentImageBrowserBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentElaborateBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentChatMenuBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentChangeLocationBindingImpl;
import com.alnenia.swingers.threefun.databinding.FragmentBonusActivitiesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups, and
 * collectDependencies builds fresh mapper objects on each call. The static initializer of this
 * class fills INTERNAL_LAYOUT_ID_LOOKUP before any of its methods can run. The two nested holder
 * classes fill their own tables only when first touched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 66 without gaps. They must stay above 0, because
   * SparseIntArray.get returns 0 for an unknown key, and getDataBinder reads 0 as "not a layout of
   * this module". They must also be distinct: two equal values would make duplicate case labels in
   * the switch below, and that does not compile.
   */
  private static final int LAYOUT_ACCOUNTPASSWORDFORGOTTABEMAIL = 1;

  /**
   * Value 2. The two password-reset tab layouts take the first two numbers, and they are the only
   * layouts here whose resource names do not begin with fragment_. Their tag strings in the switch
   * and in InnerLayoutIdLookup therefore start with "layout/account_" rather than
   * "layout/fragment_".
   */
  private static final int LAYOUT_ACCOUNTPASSWORDFORGOTTABPHONE = 2;

  private static final int LAYOUT_FRAGMENTACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTBLOCKCONTACTS = 4;

  private static final int LAYOUT_FRAGMENTBLOCKCONTACTSTAB = 5;

  private static final int LAYOUT_FRAGMENTBLOCKEDCONTACTSLIST = 6;

  private static final int LAYOUT_FRAGMENTBLOCKEDLIST = 7;

  private static final int LAYOUT_FRAGMENTCHANGEABOUTME = 8;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 9;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTCHANGEVACCINESTATUS = 11;

  private static final int LAYOUT_FRAGMENTCHAT = 12;

  private static final int LAYOUT_FRAGMENTCONNECT = 13;

  private static final int LAYOUT_FRAGMENTCREATEGROUPCHAT = 14;

  private static final int LAYOUT_FRAGMENTDELETE = 15;

  private static final int LAYOUT_FRAGMENTDELETESELECT = 16;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 17;

  private static final int LAYOUT_FRAGMENTFEED = 18;

  private static final int LAYOUT_FRAGMENTFEEDDETAIL = 19;

  private static final int LAYOUT_FRAGMENTFEEDSETTING = 20;

  private static final int LAYOUT_FRAGMENTFORGETEMAILPASSWORD = 21;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDENTERCODE = 23;

  private static final int LAYOUT_FRAGMENTINVITE = 24;

  private static final int LAYOUT_FRAGMENTINVITEPARTNER = 25;

  private static final int LAYOUT_FRAGMENTINVITEPARTNERTAB = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTMAIN = 28;

  private static final int LAYOUT_FRAGMENTMANAGEPHOTO = 29;

  private static final int LAYOUT_FRAGMENTNOTICEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTPERFECTUSERPROFILE = 31;

  private static final int LAYOUT_FRAGMENTPROSPECTSDETAIL = 32;

  private static final int LAYOUT_FRAGMENTPURCHASE = 33;

  private static final int LAYOUT_FRAGMENTQRSCAN = 34;

  private static final int LAYOUT_FRAGMENTREPORT = 35;

  private static final int LAYOUT_FRAGMENTREPORTOTHER = 36;

  private static final int LAYOUT_FRAGMENTRESOLVELINK = 37;

  private static final int LAYOUT_FRAGMENTSAVEVIP = 38;

  private static final int LAYOUT_FRAGMENTSETTING = 39;

  private static final int LAYOUT_FRAGMENTSETTINGSSELECT = 40;

  private static final int LAYOUT_FRAGMENTSTACK = 41;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 42;

  private static final int LAYOUT_FRAGMENTUSERINFO = 43;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 44;

  private static final int LAYOUT_FRAGMENTVERIFYPHOTO = 45;

  private static final int LAYOUT_FRAGMENTVIP = 46;

  /**
   * The last of the first 47, in alphabetical order; the layouts after it were added in the same
   * style, so the highest number equals the entry count, 66, and the capacity of both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTWEB = 47;

  /**
   * These numbers exist only inside this class: they are switch labels and lookup values, never
   * resource ids, and they never leave getDataBinder. Because the put calls and the case labels
   * refer to the constant names rather than to literals, a value can be renumbered without
   * touching either, as long as it stays positive and unique.
   */
  private static final int LAYOUT_FRAGMENTBONUSACTIVITIES = 48;

  private static final int LAYOUT_FRAGMENTCHANGELOCATION = 49;

  private static final int LAYOUT_FRAGMENTCHATMENU = 50;

  private static final int LAYOUT_FRAGMENTELABORATE = 51;

  private static final int LAYOUT_FRAGMENTIMAGEBROWSER = 52;

  private static final int LAYOUT_FRAGMENTINVITELINKPARTNER = 53;

  private static final int LAYOUT_FRAGMENTLINKMATCH = 54;

  private static final int LAYOUT_FRAGMENTLINKPARTNER = 55;

  private static final int LAYOUT_FRAGMENTPHOTODETAILS = 56;

  private static final int LAYOUT_FRAGMENTPRIVACYCHOICES = 57;

  private static final int LAYOUT_FRAGMENTPRIVACYMANAGEPERMISSIONSLIST = 58;

  private static final int LAYOUT_FRAGMENTPROSPECTSLIKEME = 59;

  private static final int LAYOUT_FRAGMENTPURCHASEPRIORITYMESSAGES = 60;

  private static final int LAYOUT_FRAGMENTSELECTMAPLOCATION = 61;

  private static final int LAYOUT_FRAGMENTSENDCHATIMAGE = 62;

  private static final int LAYOUT_FRAGMENTSIGNUP = 63;

  private static final int LAYOUT_FRAGMENTSPLASH = 64;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 65;

  /**
   * Adding a 67th layout takes five matching edits: a constant, a put in the static block, an
   * import, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. The SparseIntArray
   * would simply grow past its initial 66 slots, so the capacity argument limits nothing.
   */
  private static final int LAYOUT_FRAGMENTVIDEOCALLSWITCH = 66;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. A capacity of 66
   * holds every entry without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once, during class initialization, which the JVM completes before any other thread can
    // call a method of this class, so getDataBinder always sees the full table. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these put calls does
    // not affect lookups. A repeated R.layout key would replace the earlier value instead of
    // adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_password_forgot_tab_email, LAYOUT_ACCOUNTPASSWORDFORGOTTABEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_password_forgot_tab_phone, LAYOUT_ACCOUNTPASSWORDFORGOTTABPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_contacts, LAYOUT_FRAGMENTBLOCKCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_contacts_tab, LAYOUT_FRAGMENTBLOCKCONTACTSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_contacts_list, LAYOUT_FRAGMENTBLOCKEDCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_list, LAYOUT_FRAGMENTBLOCKEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_aboutme, LAYOUT_FRAGMENTCHANGEABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_vaccine_status, LAYOUT_FRAGMENTCHANGEVACCINESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group_chat, LAYOUT_FRAGMENTCREATEGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete, LAYOUT_FRAGMENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_select, LAYOUT_FRAGMENTDELETESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_detail, LAYOUT_FRAGMENTFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_setting, LAYOUT_FRAGMENTFEEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_email_password, LAYOUT_FRAGMENTFORGETEMAILPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_enter_code, LAYOUT_FRAGMENTFORGOTPASSWORDENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_partner, LAYOUT_FRAGMENTINVITEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_partner_tab, LAYOUT_FRAGMENTINVITEPARTNERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_photo, LAYOUT_FRAGMENTMANAGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_detail, LAYOUT_FRAGMENTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfect_user_profile, LAYOUT_FRAGMENTPERFECTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prospects_detail, LAYOUT_FRAGMENTPROSPECTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scan, LAYOUT_FRAGMENTQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_other, LAYOUT_FRAGMENTREPORTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resolve_link, LAYOUT_FRAGMENTRESOLVELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_vip, LAYOUT_FRAGMENTSAVEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_select, LAYOUT_FRAGMENTSETTINGSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stack, LAYOUT_FRAGMENTSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_userinfo, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_photo, LAYOUT_FRAGMENTVERIFYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // The later layouts are put in the same table as the first 47, with no separate range check.
    // get(R.layout.fragment_bonus_activities) therefore returns 48, which the switch matches like
    // any other number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_activities, LAYOUT_FRAGMENTBONUSACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_location, LAYOUT_FRAGMENTCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_menu, LAYOUT_FRAGMENTCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elaborate, LAYOUT_FRAGMENTELABORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_browser, LAYOUT_FRAGMENTIMAGEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_link_partner, LAYOUT_FRAGMENTINVITELINKPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_match, LAYOUT_FRAGMENTLINKMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_partner, LAYOUT_FRAGMENTLINKPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_details, LAYOUT_FRAGMENTPHOTODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_choices, LAYOUT_FRAGMENTPRIVACYCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_manage_permissions_list, LAYOUT_FRAGMENTPRIVACYMANAGEPERMISSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prospects_like_me, LAYOUT_FRAGMENTPROSPECTSLIKEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_priority_messages, LAYOUT_FRAGMENTPURCHASEPRIORITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_map_location, LAYOUT_FRAGMENTSELECTMAPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_chat_image, LAYOUT_FRAGMENTSENDCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    // This is the last of the 66 puts, one per constant. A layout left out of this block gets 0
    // from the lookup, so getDataBinder returns null for it instead of a binding, even though its
    // case below still exists, and the compiler reports nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_switch, LAYOUT_FRAGMENTVIDEOCALLSWITCH);
  }

  /**
   * Builds the binding for a layout with a single root view. The R.layout id selects an internal
   * number and the number selects a case. That case accepts the view only if its tag equals the
   * layout's tag string exactly, then passes component and view to the binding's constructor.
   * Example: R.layout.fragment_chat gives 12; a view tagged "layout/fragment_chat_0" yields a new
   * FragmentChatBindingImpl, while a tag "layout/fragment_chat_1" throws an
   * IllegalArgumentException that names fragment_chat and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Passing 0, or any resource id absent from the table, yields 0 here. The view's tag is then
    // never read, and the method falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts handled here, and only once, before the switch. A missing
      // tag therefore fails with a plain RuntimeException for every known layout. A tag that is
      // present but different reaches its case and fails there with IllegalArgumentException, so a
      // caller catching only one of the two types will not see the other.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next. If a constant
      // had a put above but no case here, the switch would match nothing and control would drop to
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTPASSWORDFORGOTTABEMAIL: {
          // The literal is the receiver of equals, so tag may be any Object: a tag that is not a
          // String simply compares unequal and takes the throw below. Only the exact suffix _0 is
          // accepted. The string must match the key for this layout in InnerLayoutIdLookup, or
          // getLayoutId and this check would disagree about the same view.
          if("layout/account_password_forgot_tab_email_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so asking twice
            // for the same view gives two separate binding objects.
            return new AccountPasswordForgotTabEmailBindingImpl(component, view);
          }
          // String concatenation renders the tag with String.valueOf, so the message shows
          // whatever object was actually found on the view, not just String tags.
          throw new IllegalArgumentException("The tag for account_password_forgot_tab_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTPASSWORDFORGOTTABPHONE: {
          if("layout/account_password_forgot_tab_phone_0".equals(tag)) {
            return new AccountPasswordForgotTabPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_password_forgot_tab_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        // The tag is compared with the layout named by layoutId; it is not used to look the layout
        // up. A view tagged "layout/fragment_block_contacts_tab_0" but passed with
        // R.layout.fragment_block_contacts reaches this case, number 4, and throws, because the
        // two strings differ even though one is a prefix of the other.
        case  LAYOUT_FRAGMENTBLOCKCONTACTS: {
          if("layout/fragment_block_contacts_0".equals(tag)) {
            return new FragmentBlockContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKCONTACTSTAB: {
          if("layout/fragment_block_contacts_tab_0".equals(tag)) {
            return new FragmentBlockContactsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_contacts_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDCONTACTSLIST: {
          if("layout/fragment_blocked_contacts_list_0".equals(tag)) {
            return new FragmentBlockedContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDLIST: {
          if("layout/fragment_blocked_list_0".equals(tag)) {
            return new FragmentBlockedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_list is invalid. Received: " + tag);
        }
        // The resource name is fragment_change_aboutme, with no underscore inside aboutme. A tag
        // written as "layout/fragment_change_about_me_0" would fail this equals check and throw.
        case  LAYOUT_FRAGMENTCHANGEABOUTME: {
          if("layout/fragment_change_aboutme_0".equals(tag)) {
            return new FragmentChangeAboutmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_aboutme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        // Like every case, this one checks nothing but the tag before construction; whatever the
        // view hierarchy holds is left to FragmentChangeVaccineStatusBindingImpl's constructor.
        case  LAYOUT_FRAGMENTCHANGEVACCINESTATUS: {
          if("layout/fragment_change_vaccine_status_0".equals(tag)) {
            return new FragmentChangeVaccineStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_vaccine_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECT: {
          if("layout/fragment_connect_0".equals(tag)) {
            return new FragmentConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEGROUPCHAT: {
          if("layout/fragment_create_group_chat_0".equals(tag)) {
            return new FragmentCreateGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETE: {
          if("layout/fragment_delete_0".equals(tag)) {
            return new FragmentDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETESELECT: {
          if("layout/fragment_delete_select_0".equals(tag)) {
            return new FragmentDeleteSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // fragment_feed, fragment_feed_detail and fragment_feed_setting share a prefix and occupy
        // numbers 18 to 20. Each has its own case, tag and binding class, and equals compares
        // whole strings, so none of them can accept another's tag.
        case  LAYOUT_FRAGMENTFEED: {
          if("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDDETAIL: {
          if("layout/fragment_feed_detail_0".equals(tag)) {
            return new FragmentFeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDSETTING: {
          if("layout/fragment_feed_setting_0".equals(tag)) {
            return new FragmentFeedSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_setting is invalid. Received: " + tag);
        }
        // fragment_forget_password and fragment_forget_email_password use "forget", while
        // fragment_forgot_password_enter_code below uses "forgot". Each tag copies its own
        // resource name letter for letter, so mixing the spellings makes the check fail.
        case  LAYOUT_FRAGMENTFORGETEMAILPASSWORD: {
          if("layout/fragment_forget_email_password_0".equals(tag)) {
            return new FragmentForgetEmailPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_email_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDENTERCODE: {
          if("layout/fragment_forgot_password_enter_code_0".equals(tag)) {
            return new FragmentForgotPasswordEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITE: {
          if("layout/fragment_invite_0".equals(tag)) {
            return new FragmentInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
        }
        // fragment_invite_partner (25), fragment_invite_partner_tab (26) and
        // fragment_invite_link_partner (53) are three separate layouts with separate bindings. The
        // gap between their numbers changes nothing, since the switch matches on value, not
        // position.
        case  LAYOUT_FRAGMENTINVITEPARTNER: {
          if("layout/fragment_invite_partner_0".equals(tag)) {
            return new FragmentInvitePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEPARTNERTAB: {
          if("layout/fragment_invite_partner_tab_0".equals(tag)) {
            return new FragmentInvitePartnerTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_partner_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEPHOTO: {
          if("layout/fragment_manage_photo_0".equals(tag)) {
            return new FragmentManagePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEDETAIL: {
          if("layout/fragment_notice_detail_0".equals(tag)) {
            return new FragmentNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTUSERPROFILE: {
          if("layout/fragment_perfect_user_profile_0".equals(tag)) {
            return new FragmentPerfectUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROSPECTSDETAIL: {
          if("layout/fragment_prospects_detail_0".equals(tag)) {
            return new FragmentProspectsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prospects_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCAN: {
          if("layout/fragment_qr_scan_0".equals(tag)) {
            return new FragmentQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTOTHER: {
          if("layout/fragment_report_other_0".equals(tag)) {
            return new FragmentReportOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOLVELINK: {
          if("layout/fragment_resolve_link_0".equals(tag)) {
            return new FragmentResolveLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resolve_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEVIP: {
          if("layout/fragment_save_vip_0".equals(tag)) {
            return new FragmentSaveVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_vip is invalid. Received: " + tag);
        }
        // fragment_setting, number 39, is singular, while fragment_settings_select, number 40,
        // uses "settings". Writing the second tag with the singular spelling would throw at the
        // next case.
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSSELECT: {
          if("layout/fragment_settings_select_0".equals(tag)) {
            return new FragmentSettingsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTACK: {
          if("layout/fragment_stack_0".equals(tag)) {
            return new FragmentStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        // fragment_userinfo has no underscore between user and info, unlike fragment_user_profile
        // in the previous case. A view tagged "layout/fragment_user_info_0" would be rejected here
        // with IllegalArgumentException.
        case  LAYOUT_FRAGMENTUSERINFO: {
          if("layout/fragment_userinfo_0".equals(tag)) {
            return new FragmentUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHOTO: {
          if("layout/fragment_verify_photo_0".equals(tag)) {
            return new FragmentVerifyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        // Number 47 is the last of the first group of constants. The cases after it handle numbers
        // 48 to 66 by the same pattern.
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // Case labels need no particular order in a Java switch, only uniqueness. A new case can
        // go anywhere inside it, and a duplicate label fails to compile rather than shadowing an
        // existing one.
        case  LAYOUT_FRAGMENTBONUSACTIVITIES: {
          if("layout/fragment_bonus_activities_0".equals(tag)) {
            return new FragmentBonusActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonus_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELOCATION: {
          if("layout/fragment_change_location_0".equals(tag)) {
            return new FragmentChangeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMENU: {
          if("layout/fragment_chat_menu_0".equals(tag)) {
            return new FragmentChatMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELABORATE: {
          if("layout/fragment_elaborate_0".equals(tag)) {
            return new FragmentElaborateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elaborate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEBROWSER: {
          if("layout/fragment_image_browser_0".equals(tag)) {
            return new FragmentImageBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITELINKPARTNER: {
          if("layout/fragment_invite_link_partner_0".equals(tag)) {
            return new FragmentInviteLinkPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_link_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKMATCH: {
          if("layout/fragment_link_match_0".equals(tag)) {
            return new FragmentLinkMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKPARTNER: {
          if("layout/fragment_link_partner_0".equals(tag)) {
            return new FragmentLinkPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTODETAILS: {
          if("layout/fragment_photo_details_0".equals(tag)) {
            return new FragmentPhotoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYCHOICES: {
          if("layout/fragment_privacy_choices_0".equals(tag)) {
            return new FragmentPrivacyChoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_choices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYMANAGEPERMISSIONSLIST: {
          if("layout/fragment_privacy_manage_permissions_list_0".equals(tag)) {
            return new FragmentPrivacyManagePermissionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_manage_permissions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROSPECTSLIKEME: {
          if("layout/fragment_prospects_like_me_0".equals(tag)) {
            return new FragmentProspectsLikeMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prospects_like_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEPRIORITYMESSAGES: {
          if("layout/fragment_purchase_priority_messages_0".equals(tag)) {
            return new FragmentPurchasePriorityMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_priority_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMAPLOCATION: {
          if("layout/fragment_select_map_location_0".equals(tag)) {
            return new FragmentSelectMapLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_map_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDCHATIMAGE: {
          if("layout/fragment_send_chat_image_0".equals(tag)) {
            return new FragmentSendChatImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_chat_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // Two layouts share the prefix fragment_video_call. A view tagged
        // "layout/fragment_video_call_switch_0" but passed with R.layout.fragment_video_call lands
        // here and throws, rather than building the wrong binding class.
        case  LAYOUT_FRAGMENTVIDEOCALL: {
          if("layout/fragment_video_call_0".equals(tag)) {
            return new FragmentVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
        }
        // Number 66, the last case. If this case were missing, the value 66 from the lookup would
        // match no label and the call would return null.
        case  LAYOUT_FRAGMENTVIDEOCALLSWITCH: {
          if("layout/fragment_video_call_switch_0".equals(tag)) {
            return new FragmentVideoCallSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call_switch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0 or a number with no case. A known layout with a missing
    // or mismatched tag has already thrown before this point.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. After its guards it looks the layout up and
   * requires the first view to carry a tag, but it has no case for any layout, so every call that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the array itself cannot cause
    // an out-of-bounds or null access below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: an id that is not in the table yields 0, the tag
    // is never read, and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. "layout/fragment_login_0" returns
   * R.layout.fragment_login. Null, or any tag not in the table, returns 0; that includes a known
   * name with another suffix, such as "layout/fragment_login_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null anyway. The early return only saves the
    // hash lookup and avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The 66
    // tag entries are therefore built on the first getLayoutId call that gets past the null check,
    // not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come first. The conditional has type int, so tmpVal is unboxed in its
    // branch, and unboxing a null Integer would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id. Only ids 0 and 1 are present; any other
   * id, including a negative one, gives null, because SparseArray.get returns null for a key it
   * does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is what first initializes InnerBrLookup, so the two names are created
    // only if this method is ever called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new ArrayList holding two new mapper instances on every call. A caller may change
   * the list without affecting later calls. The first entry is the data binding library's own base
   * adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Bindings whose layouts belong to the com.quavimex.mvvm module resolve through this mapper.
    result.add(new com.quavimex.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names. As a nested static class, its table is built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 fits the two entries exactly. Another variable would need one more put and would
     * make the array grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids are the keys of a sparse array, so a later put with an existing key, such as another
      // put for 0, would overwrite that id's name rather than add a second one.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Its keys must equal, letter for
   * letter, the strings the getDataBinder cases compare, and its values must be the same R.layout
   * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so that both directions agree for every layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 99 up to a table of 128 slots. At the default load factor of 0.75
     * that gives a resize threshold of 96, so all 66 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is "layout/", then the resource name, then "_0", the same shape as the tags
      // tested in getDataBinder. A layout missing here makes getLayoutId return 0 for a view whose
      // tag getDataBinder would still accept.
      sKeys.put("layout/account_password_forgot_tab_email_0", R.layout.account_password_forgot_tab_email);
      sKeys.put("layout/account_password_forgot_tab_phone_0", R.layout.account_password_forgot_tab_phone);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_block_contacts_0", R.layout.fragment_block_contacts);
      sKeys.put("layout/fragment_block_contacts_tab_0", R.layout.fragment_block_contacts_tab);
      sKeys.put("layout/fragment_blocked_contacts_list_0", R.layout.fragment_blocked_contacts_list);
      sKeys.put("layout/fragment_blocked_list_0", R.layout.fragment_blocked_list);
      sKeys.put("layout/fragment_change_aboutme_0", R.layout.fragment_change_aboutme);
      sKeys.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_vaccine_status_0", R.layout.fragment_change_vaccine_status);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_connect_0", R.layout.fragment_connect);
      sKeys.put("layout/fragment_create_group_chat_0", R.layout.fragment_create_group_chat);
      sKeys.put("layout/fragment_delete_0", R.layout.fragment_delete);
      sKeys.put("layout/fragment_delete_select_0", R.layout.fragment_delete_select);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_detail_0", R.layout.fragment_feed_detail);
      sKeys.put("layout/fragment_feed_setting_0", R.layout.fragment_feed_setting);
      sKeys.put("layout/fragment_forget_email_password_0", R.layout.fragment_forget_email_password);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_forgot_password_enter_code_0", R.layout.fragment_forgot_password_enter_code);
      sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
      sKeys.put("layout/fragment_invite_partner_0", R.layout.fragment_invite_partner);
      sKeys.put("layout/fragment_invite_partner_tab_0", R.layout.fragment_invite_partner_tab);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_manage_photo_0", R.layout.fragment_manage_photo);
      sKeys.put("layout/fragment_notice_detail_0", R.layout.fragment_notice_detail);
      sKeys.put("layout/fragment_perfect_user_profile_0", R.layout.fragment_perfect_user_profile);
      sKeys.put("layout/fragment_prospects_detail_0", R.layout.fragment_prospects_detail);
      sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      sKeys.put("layout/fragment_qr_scan_0", R.layout.fragment_qr_scan);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_report_other_0", R.layout.fragment_report_other);
      sKeys.put("layout/fragment_resolve_link_0", R.layout.fragment_resolve_link);
      sKeys.put("layout/fragment_save_vip_0", R.layout.fragment_save_vip);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_settings_select_0", R.layout.fragment_settings_select);
      sKeys.put("layout/fragment_stack_0", R.layout.fragment_stack);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_userinfo_0", R.layout.fragment_userinfo);
      sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_verify_photo_0", R.layout.fragment_verify_photo);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      // The entries after this one cover the layouts numbered 48 to 66 in
      // INTERNAL_LAYOUT_ID_LOOKUP. HashMap keeps no insertion order, so where a put sits in this
      // block has no effect on lookups.
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_bonus_activities_0", R.layout.fragment_bonus_activities);
      sKeys.put("layout/fragment_change_location_0", R.layout.fragment_change_location);
      sKeys.put("layout/fragment_chat_menu_0", R.layout.fragment_chat_menu);
      sKeys.put("layout/fragment_elaborate_0", R.layout.fragment_elaborate);
      sKeys.put("layout/fragment_image_browser_0", R.layout.fragment_image_browser);
      sKeys.put("layout/fragment_invite_link_partner_0", R.layout.fragment_invite_link_partner);
      sKeys.put("layout/fragment_link_match_0", R.layout.fragment_link_match);
      sKeys.put("layout/fragment_link_partner_0", R.layout.fragment_link_partner);
      sKeys.put("layout/fragment_photo_details_0", R.layout.fragment_photo_details);
      sKeys.put("layout/fragment_privacy_choices_0", R.layout.fragment_privacy_choices);
      sKeys.put("layout/fragment_privacy_manage_permissions_list_0", R.layout.fragment_privacy_manage_permissions_list);
      sKeys.put("layout/fragment_prospects_like_me_0", R.layout.fragment_prospects_like_me);
      sKeys.put("layout/fragment_purchase_priority_messages_0", R.layout.fragment_purchase_priority_messages);
      sKeys.put("layout/fragment_select_map_location_0", R.layout.fragment_select_map_location);
      sKeys.put("layout/fragment_send_chat_image_0", R.layout.fragment_send_chat_image);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      // This is the last of the 66 puts. String keys are unique, so a repeated tag would replace
      // the earlier R.layout value rather than add an entry, and getLayoutId would then return the
      // later id for it.
      sKeys.put("layout/fragment_video_call_switch_0", R.layout.fragment_video_call_switch);
    }
  }
}
