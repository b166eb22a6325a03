/*
 * Retrofit declaration of the general app endpoints: likes and matching, paged lists, photos and
 * private-photo access, account pairing, blocking, registration, purchases, feed and reports.
 * Every method is a POST returning Observable<ApiResponse>. Methods marked FormUrlEncoded send
 * @Field or @FieldMap values as a form, upload and replace calls take a RequestBody built by the
 * caller, and methods without parameters post an empty body. Kotlin default arguments such as
 * check = 0 are filled in before the Retrofit proxy is reached, so an omitted field is still sent.
 */
package com.alnenia.swingers.threefun.data.service

import com.alnenia.swingers.threefun.data.ApiResponse
import io.reactivex.Observable
import okhttp3.Headers
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface CommonService {

    @FormUrlEncoded
    @POST("/can_chat_with_v2")
    fun canChatWith(@Field("prof_id") prof_id: String): Observable<ApiResponse>

    @POST("/cur_ver")
    fun checkVersion(): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/like_user")
    fun likeUser(@Field("prof_id") profId: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/like_user_v2")
    fun likeUserV2(@Field("prof_id") profId: String): Observable<ApiResponse>

    /**
     * Adds super_like as an Int to the prof_id that likeUser sends. newLikeUserV2 below has the
     * same fields on a different path.
     */
    @FormUrlEncoded
    @POST("/new_like_user")
    fun newLikeUser(@Field("prof_id") profId: String, @Field("super_like") superLike: Int): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/new_like_user_v2")
    fun newLikeUserV2(@Field("prof_id") profId: String, @Field("super_like") superLike: Int): Observable<ApiResponse>


    /**
     * check_like defaults to 0. Kotlin passes the default into the proxied call, so the field is
     * present even when the caller omits it.
     */
    @FormUrlEncoded
    @POST("/dislike_user")
    fun disLikeUser(@Field("prof_id") profId: String, @Field("check_like") check: Int = 0): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/dislike_user_v2")
    fun disLikeUserV2(@Field("prof_id") profId: String, @Field("check_like") check: Int = 0): Observable<ApiResponse>


    /**
     * The sorted *_list_v3 calls share one shape: two sort keys, sort1 and sort2, plus a
     * from/offset paging window.
     */
    @FormUrlEncoded
    @POST("/i_like_list_v3")
    fun iLikeList(@Field("sort1") sort: Int, @Field("sort2") sort2: Int, @Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/matched_list_v3")
    fun matchedList(@Field("sort1") sort: Int, @Field("sort2") sort2: Int, @Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/liked_me_list_v3")
    fun likedMeList(@Field("sort1") sort: Int, @Field("sort2") sort2: Int, @Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/dislike_list_v3")
    fun passedList(@Field("sort1") sort: Int, @Field("sort2") sort2: Int, @Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>

    /**
     * Unlike the other *_list_v3 calls, this one sends only the paging fields.
     */
    @FormUrlEncoded
    @POST("/chatted_list_v3")
    fun chattedList(@Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>

    @POST("/get_share_url")
    fun getShareUrl(): Observable<ApiResponse>

    @POST("/reset_push_badge")
    fun resetPushBadge(): Observable<ApiResponse>

    /**
     * setProfilePhoto and setProfilePrivatePhoto both send a single photo_id; only the path
     * selects which photo is set.
     */
    @FormUrlEncoded
    @POST("/set_profile_photo")
    fun setProfilePhoto(@Field("photo_id") photoId: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/set_profile_private_photo")
    fun setProfilePrivatePhoto(@Field("photo_id") photoId: String): Observable<ApiResponse>

    /**
     * grant, request and revoke each send prof_id as their only field and differ only in path.
     */
    @FormUrlEncoded
    @POST("/grant_pp_access")
    fun grantPPAccess(@Field("prof_id") prof_id: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/request_pp_access")
    fun requestPPAccess(@Field("prof_id") prof_id: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/revoke_pp_access")
    fun revokePPAccess(@Field("prof_id") prof_id: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/report_abuse")
    fun reportAbuse(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @POST("/unpair_account")
    fun unLinkAccount(): Observable<ApiResponse>

    @POST("/get_pair_account_url")
    fun getAccountUrl(): Observable<ApiResponse>

    @POST("/account_pair_key")
    fun getMyProfileKey(): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/get_pair_peer_info")
    fun getLinkProfile(@Field("pair_usr_id") usrId: String, @Field("pair_key") key: String): Observable<ApiResponse>

    /**
     * linkAccount takes a free-form FieldMap, unlike getLinkProfile above, which names its two
     * fields.
     */
    @FormUrlEncoded
    @POST("/pair_account")
    fun linkAccount(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/rec_take_ss_times")
    fun addCaptureCount(@Field("times") times: Int): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/block_user")
    fun blockUser(@Field("prof_id") targetUserId: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/unblock_user")
    fun unBlockUser(@Field("prof_id") profileUid: String): Observable<ApiResponse>

    /**
     * Same path as ChatService.deleteConversation, without the del_id field.
     */
    @FormUrlEncoded
    @POST("/remove_chat_session")
    fun deleteConversation(@Field("prof_id") uid: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/blocked_list_v3")
    fun blockedList(@Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>

    /**
     * Shares its path with ChatService.getMatchedList, sending keyword instead of from and offset.
     */
    @FormUrlEncoded
    @POST("/batch_brief_match_list")
    fun searchMatchUser(@Field("keyword") keyword: String): Observable<ApiResponse>

    /**
     * activate_account defaults to 1 and is sent even when the caller omits it. country_code,
     * raw_input, phone and code are separate form fields.
     */
    @FormUrlEncoded
    @POST("/sms_reg")
    fun smsReg(
        @Field("country_code") country_code: String,
        @Field("raw_input") raw_input: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("activate_account") terms: Int = 1
    ): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/account_kit_reg")
    fun accountKitReg(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/fb_login")
    fun fbLogin(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    /**
     * contacts is a single string field, so any list has to be joined or encoded by the caller.
     */
    @FormUrlEncoded
    @POST("/upload_blocked_contacts")
    fun uploadBlockContacts(@Field("country") country: String, @Field("code") code: String, @Field("contacts") contacts: String): Observable<ApiResponse>

    @POST("/download_blocked_contacts")
    fun getBlockContacts(): Observable<ApiResponse>

    /**
     * Takes no field, whereas delete_blocked_contacts below removes one entry by username.
     */
    @POST("/empty_blocked_contacts")
    fun deleteBlockContacts(): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/delete_blocked_contacts")
    fun deleteBlockContact(@Field("username") name: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/get_share_key")
    fun getShareKey(@Field("prof_id") profId: String, @Field("receiver_id") receiverId: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/pw_reset_v2")
    fun passwordReset(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    /**
     * All three fields are strings, so disable_dt and messages arrive already formatted by the
     * caller.
     */
    @FormUrlEncoded
    @POST("/report_messages")
    fun reportScammerMessages(@Field("reason") reason: String,
                              @Field("disable_dt") disableDt: String,
                              @Field("messages") messages: String): Observable<ApiResponse>

    /**
     * gpPurchase and paymentNotify send the same token and product_id pair to different paths.
     */
    @FormUrlEncoded
    @POST("/gp_purchase")
    fun gpPurchase(@Field("token") token: String, @Field("product_id") productId: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/gp_payment_notify")
    fun paymentNotify(@Field("token") token: String, @Field("product_id") productId: String): Observable<ApiResponse>

    @POST("/my_referring_code")
    fun myReferringCode(): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/account_link")
    fun connectAccountLink(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/account_link_remove")
    fun disConnectAccountLink(@Field("account_type") type: Int): Observable<ApiResponse>

    /**
     * Not form-encoded: Retrofit sends the given RequestBody as the whole request body, so its
     * content type comes from the caller.
     */
    @POST("/upload_photo")
    fun uploadPhoto(@Body requestBody: RequestBody): Observable<ApiResponse>

    @POST("/upload_private_photo")
    fun uploadPrivatePhoto(@Body requestBody: RequestBody): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/vote_feed")
    fun praiseFeed(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/comment_feed")
    fun commentFeed(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    /**
     * feedList and getFeedActionList page with from and offset only.
     */
    @FormUrlEncoded
    @POST("/my_feed_v2")
    fun feedList(@Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/feed_detail_v2")
    fun getFeedDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @POST("/replace_photo")
    fun replacePhoto(@Body requestBody: RequestBody): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/remove_photo")
    fun removePhoto(@Field("photo_id") photoId: String): Observable<ApiResponse>

    @POST("/new_feed_action_cnt_v2")
    fun newFeedCnt(): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/new_feed_actions_v2")
    fun getFeedActionList(@Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>

    /**
     * Sends prof_key rather than prof_id.
     */
    @FormUrlEncoded
    @POST("/tri_match_user")
    fun matchUser(@Field("prof_key") key: String): Observable<ApiResponse>

    /**
     * Takes a FieldMap, so the fields sent are whatever keys the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("/match_users_v3")
    fun matchUsers(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @POST("/upload_verification_photo")
    fun uploadVerificationPhoto(@Body params: RequestBody): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/send_sms")
    fun sendSms(@Field("body") body: String, @HeaderMap key: Headers): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/survey_enroll")
    fun surveyEnroll(@Field("app_ver") ver: String): Observable<ApiResponse>

    /**
     * Sends comment_id as its only field.
     */
    @FormUrlEncoded
    @POST("/remove_comment_photo")
    fun removeComment(@Field("comment_id") commentId: String): Observable<ApiResponse>


}
