/*
 * Holds one replay message record, parcels it field by field and turns its JSON message into a
 * voice item. buildVoiceItem parses message, builds a name from the "e" key and the optional
 * target name, maps that name to a file in the voice directory, and tags the item with the id that
 * resolveMessageId picks. createFromParcel reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.alnenia.swingers.threefun.manager.im.storge.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import bi.JsonParser
import com.alnenia.swingers.threefun.manager.im.storge.ReplayFormats
import com.alnenia.swingers.threefun.manager.voice.VoiceFileManager
import hi.ReplayVoiceItem
import java.io.File
import kf.FileNameUtils
import nc.JsonFieldName

data class ReplayDataModel(
    @JsonFieldName("from_me")
    val fromMe: Int = 0,
    val gid: String = "",
    private val id: Long = 0,
    @JsonFieldName("member_id")
    val memberId: String = "",
    val message: String = "",
    private val mid: Long = 0,
    private val type: Int = 0
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplayDataModel> {

            // Reads must follow writeToParcel's order exactly. The !! calls throw if a string slot
            // holds null, but writeToParcel only writes the non-null string fields.
            override fun createFromParcel(parcel: Parcel): ReplayDataModel = ReplayDataModel(
                fromMe = parcel.readInt(),
                gid = parcel.readString()!!,
                id = parcel.readLong(),
                memberId = parcel.readString()!!,
                message = parcel.readString()!!,
                mid = parcel.readLong(),
                type = parcel.readInt()
            )

            override fun newArray(size: Int): Array<ReplayDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int = 0

    // Messages that carry a group id are identified by mid, the others by id
    fun resolveMessageId(): Long {
        return if (gid.isNotBlank()) mid else id
    }

    fun buildVoiceItem(targetName: String?): ReplayVoiceItem? {
        val json = JsonParser.toJsonObject(message)
        val voiceName = json.optString("e")
        // A blank "e" value gives an empty name, which returns null. Without a target name the
        // one-argument format is used; otherwise the two-argument format takes the voice name and
        // then the target.
        val voiceSourceName = if (voiceName.isBlank()) {
            ""
        } else if (targetName.isNullOrBlank()) {
            String.format(ReplayFormats.singleFormat(), voiceName)
        } else {
            String.format(ReplayFormats.pairFormat(), voiceName, targetName)
        }
        if (voiceSourceName.isBlank()) {
            return null
        }
        // The name goes through FileNameUtils.toFileName before it is joined to the voice
        // directory. So the uri uses the converted file name, while the item's name keeps the
        // unconverted text.
        val fileName = File(VoiceFileManager.voiceDir(), FileNameUtils.toFileName(voiceSourceName))
        return ReplayVoiceItem(
            id = resolveMessageId(),
            name = voiceSourceName,
            uri = Uri.fromFile(fileName),
            data = json.optString("d"),
            source = json.optString("s")
        )
    }


    override fun writeToParcel(parcel: Parcel, i: Int) = with(parcel) {
        writeInt(fromMe)
        writeString(gid)
        writeLong(id)
        writeString(memberId)
        writeString(message)
        writeLong(mid)
        writeInt(type)
    }
}
