/*
 * Retrofit declaration of the account endpoints under /user: login, password and email flows,
 * profile reads and updates, settings, deletion and device tokens. Every method is a POST
 * returning Observable<ApiResponse>. Form-encoded methods send @Field or @FieldMap values, and
 * those without parameters post an empty body.
 */
package com.alnenia.swingers.threefun.data.service

import com.alnenia.swingers.threefun.data.ApiResponse
import io.reactivex.Observable
import okhttp3.Headers
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface UserService {


    /**
     * forgetPassword and forgetPasswordEmail send the same email field to different paths.
     */
    @FormUrlEncoded
    @POST("/user/forget_password")
    fun forgetPassword(@Field("email") email: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/user/forget_password_em")
    fun forgetPasswordEmail(@Field("email") email: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/user/login")
    fun login(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @POST("/user/refresh")
    fun testLogin(@HeaderMap key: Headers): Observable<ApiResponse>

    @POST("/user/email_verify_request")
    fun emailVerify(): Observable<ApiResponse>


    @FormUrlEncoded
    @POST("/user/device_token")
    fun deviceToken(@Field("device_token") token: String): Observable<ApiResponse>

    /**
     * Three methods call /user/profile_v3. This one sends only prof_id, and the next two add gid
     * or prof_key.
     */
    @FormUrlEncoded
    @POST("/user/profile_v3")
    fun getUserProfile(@Field("prof_id") id: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/user/profile_v3")
    fun getUserProfileWithGroup(@Field("prof_id") id: String,@Field("gid") groupId: String): Observable<ApiResponse>


    @FormUrlEncoded
    @POST("/user/profile_v3")
    fun getUserProfileByProfKey(@Field("prof_id") id: String, @Field("prof_key") profKey: String): Observable<ApiResponse>

    @POST("/user/logout")
    fun logout(): Observable<ApiResponse>

    @POST("/user/refresh")
    fun refreshUserProfile(): Observable<ApiResponse>

    /**
     * update, updateBasic and updateLocation take FieldMaps, and Retrofit throws at call time on a
     * null key or value in them.
     */
    @FormUrlEncoded
    @POST("/user/update")
    fun update(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>


    @FormUrlEncoded
    @POST("/user/update_basic")
    fun updateBasic(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>


    @FormUrlEncoded
    @POST("/user/update_location")
    fun updateLocation(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/user/update_phone")
    fun updatePhone(
        @Field("country_code") country_code: String,
        @Field("raw_input") raw_input: String,
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Observable<ApiResponse>

    /**
     * delete and disable send the same reason text and numeric reason_id; only the path differs.
     */
    @FormUrlEncoded
    @POST("/user/delete")
    fun delete(@Field("reason") reason: String, @Field("reason_id") reasonId: Int): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/user/disable")
    fun disable(@Field("reason") reason: String, @Field("reason_id") reasonId: Int): Observable<ApiResponse>

    /**
     * Sends the current and the new password together as two form fields of one request.
     */
    @FormUrlEncoded
    @POST("/user/change_password")
    fun updatePassword(@Field("password") password: String, @Field("new_password") newPassword: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/user/settings")
    fun settings(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse>

    @POST("/user/email_verify_status")
    fun emailVerifyStatus(): Observable<ApiResponse>

    @POST("/user/eligible_sp")
    fun eligibleSp(): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/user/report_channel")
    fun reportChannel(@Field("payload") payload: String, @Field("appsflyer_id") id: String?): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("/user/update_email")
    fun updateEmail(@Field("email") email: String): Observable<ApiResponse>

}
