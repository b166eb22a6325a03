/*
 * Retrofit declaration of the chat endpoints; every method is a POST returning
 * Observable<ApiResponse>. Form-encoded methods send @Field or @FieldMap values, uploadImPhoto
 * sends a RequestBody built by the caller, and the parameterless ones post an empty body. Paths
 * start with a slash, so Retrofit resolves them against the host root of the base URL.
 */
package com.alnenia.swingers.threefun.data.service

import com.alnenia.swingers.threefun.data.ApiResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChatService {

    @FormUrlEncoded
    @POST("/im_chat_history")
    fun getImHistory(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @POST("/im_unread")
    fun imUnread(): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/im_receipts")
    fun imReceipts(@Field("g_receipts") groupReceipts: String, @Field("u_receipts") userRecipts: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/im_receipts_all")
    fun imReceiptsAll(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @POST("/upload_im_photo")
    fun uploadImPhoto(@Body requestBody: RequestBody): Observable<ApiResponse>

    @POST("/chat_session_list")
    fun getChatSessionList(): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/im_gchat_history")
    fun getImGroupHistory(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/im_gchat_info")
    fun getGroupChatInfo(@Field("gid") gid: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/mark_gchat_del_hist")
    fun delHistoryMessages(@Field("gid") gid: String, @Field("del_id") messageId: String): Observable<ApiResponse>

    /**
     * Same path as CommonService.deleteConversation, but this one also sends del_id.
     */
    @FormUrlEncoded
    @POST("/remove_chat_session")
    fun deleteConversation(@Field("prof_id") uid: String, @Field("del_id") messageId: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/batch_users_info")
    fun batchUserInfo(@Field("users") users: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/set_gchat_notify")
    fun setChatNotify(@Field("gid") gid: String, @Field("notify_msg") notifyMsg: Int): Observable<ApiResponse>

    /**
     * Same path as CommonService.searchMatchUser, but paged by from and offset instead of a
     * keyword.
     */
    @FormUrlEncoded
    @POST("/batch_brief_match_list")
    fun getMatchedList(@Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>

    /**
     * Duplicates CommonService.matchedList, with the same path and fields.
     */
    @FormUrlEncoded
    @POST("/matched_list_v3")
    fun matchedList(@Field("sort1") sort: Int, @Field("sort2") sort2: Int, @Field("from") from: Int, @Field("offset") offset: Int): Observable<ApiResponse>




}
