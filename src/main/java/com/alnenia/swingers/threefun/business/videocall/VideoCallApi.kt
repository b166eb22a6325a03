package com.alnenia.swingers.threefun.business.videocall

import com.alnenia.swingers.threefun.data.ApiResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The backend's video-call endpoints (form POST, flat JSON answer like the other services). */
interface VideoCallApi {

    /** Opens a room with the peer: room_id, sender_token, recipient_token. */
    @FormUrlEncoded
    @POST("/video_call_room")
    fun getRoom(@Field("prof_id") userId: String): Observable<ApiResponse>

    /** Sets this user's interest in a video call with the peer: i_interested, interested_me. */
    @FormUrlEncoded
    @POST("/video_call_interested")
    fun setInterested(@Field("prof_id") userId: String, @Field("interested") interested: Int): Observable<ApiResponse>
}
