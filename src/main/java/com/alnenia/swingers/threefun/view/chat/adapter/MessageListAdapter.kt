/*
 * Renders a chat transcript by registering one item delegate per kind of message and letting the
 * base multi-type adapter choose among them by each delegate's isForViewType, which tests the
 * message direction and type. Every delegate calls back into getTime for an optional time header.
 * getTime compares a message's timestamp, in seconds, with the one at the next index and formats
 * it relative to today using one shared Calendar. Click listeners are attached once per created
 * holder and look up the current item at click time, turning taps on avatars, photos, profile
 * cards and GIFs into calls on the abstract methods. Subclasses supply those callbacks, plus
 * resending of failed messages and the answer to private photo requests.
 */
package com.alnenia.swingers.threefun.view.chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.adapter.RealmMultiItemTypeAdapter
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.appexts.getQueryParameterNoDecode
import com.alnenia.swingers.threefun.common.appexts.getTimestamp
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.model.MessageDirection
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.im.storge.ImageBigUrlFormat
import com.alnenia.swingers.threefun.manager.im.storge.model.Message
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.manager.user.UserStore
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Subclasses receive user actions through the abstract methods at the end; the adapter itself only
 * renders rows and routes clicks to them.
 */
abstract class MessageListAdapter(context: Context, data: List<Message>) :
    RealmMultiItemTypeAdapter<Message>(context, data, true) {
    /**
     * Fetched once when the adapter is built, but the send delegates read its photos and gender
     * each time they bind, so avatars reflect whatever the store holds at bind time.
     */
    private val user: UserStore = UserDataManager.getInstance().userStore
    /**
     * Scratch Calendar that calShowTime reuses for both the message date and the current date, so
     * each call overwrites what the previous one left in it.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Received text, image, system and private-photo-grant messages share one bubble delegate,
     * while a received private-photo request gets its own delegate whose answer goes to
     * clickYesOrNo; on the send side, requests are drawn in the ordinary text bubble.
     */
    init {
        addItemViewDelegate(object : MsgComingItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Receive && (item.messageType == MessageType.Text || item.messageType == MessageType.Image || item.messageType == MessageType.System || item.messageType == MessageType.GrantPrivatePhoto)
            }
        })
        addItemViewDelegate(object : MsgSendItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            // Sent bubbles show the signed-in user's first public photo icon, or an empty URL when
            // there are none, with the gender default drawable passed alongside it.
            override fun setAvatar(avatar: SimpleDraweeView) {
                val photos = user.publicPhotos
                avatar.setImageEx(
                    if (photos.isNullOrEmpty()) "" else photos[0].icon,
                    ContextCompat.getDrawable(
                        context,
                        user.gender.getGenderDefResId()
                    )
                )
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Send && (item.messageType == MessageType.Text || item.messageType == MessageType.Image || item.messageType == MessageType.System || item.messageType == MessageType.GrantPrivatePhoto || item.messageType == MessageType.ReqPrivatePhoto)
            }

            // A resend request from a failed sent bubble is forwarded to the subclass's
            // sendFailMessage.
            override fun reSendFailMessage(message: Message) {
                sendFailMessage(message)
            }
        })
        addItemViewDelegate(object : MsgRequestComingItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            override fun clickYesOrNo(yes: Boolean, message: Message) {
                this@MessageListAdapter.clickYesOrNo(yes, message)
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Receive && item.messageType == MessageType.ReqPrivatePhoto
            }
        })
        // GIFs get a separate delegate per direction, matched only on MessageType.Gif.
        addItemViewDelegate(object : MsgGIFComingItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Receive && item.messageType == MessageType.Gif
            }
        })
        addItemViewDelegate(object : MsgGIFSendItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            // Same avatar rule as the text send delegate.
            override fun setAvatar(avatar: SimpleDraweeView) {
                val photos = user.publicPhotos
                avatar.setImageEx(
                    if (photos.isNullOrEmpty()) "" else photos[0].icon,
                    ContextCompat.getDrawable(
                        context,
                        user.gender.getGenderDefResId()
                    )
                )
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Send && item.messageType == MessageType.Gif
            }

            override fun reSendFailMessage(message: Message) {
                sendFailMessage(message)
            }
        })
        // EncryptedImage messages use their own image delegates, while the plain Image type falls
        // into the text bubble delegates above.
        addItemViewDelegate(object : MsgImageComingItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Receive && item.messageType == MessageType.EncryptedImage
            }
        })
        addItemViewDelegate(object : MsgImageSendItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            override fun setAvatar(avatar: SimpleDraweeView) {
                val photos = user.publicPhotos
                avatar.setImageEx(
                    if (photos.isNullOrEmpty()) "" else photos[0].icon,
                    ContextCompat.getDrawable(
                        context,
                        user.gender.getGenderDefResId()
                    )
                )
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Send && item.messageType == MessageType.EncryptedImage
            }

            override fun reSendFailMessage(message: Message) {
                sendFailMessage(message)
            }
        })
        addItemViewDelegate(object : MsgProfileComingItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Receive && item.messageType == MessageType.ProfileCard
            }
        })
        addItemViewDelegate(object : MsgProfileSendItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            override fun setAvatar(avatar: SimpleDraweeView) {
                val photos = user.publicPhotos
                avatar.setImageEx(
                    if (photos.isNullOrEmpty()) "" else photos[0].icon,
                    ContextCompat.getDrawable(
                        context,
                        user.gender.getGenderDefResId()
                    )
                )
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Send && item.messageType == MessageType.ProfileCard
            }

            override fun reSendFailMessage(message: Message) {
                sendFailMessage(message)
            }
        })
        // Group join and leave notices match regardless of direction, and a user tapped inside
        // them is passed on to clickUserAvatar.
        addItemViewDelegate(object : MsgTipsItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            override fun clickUserAvatar(userInfo: UserInfo) {
                this@MessageListAdapter.clickUserAvatar(userInfo)
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageType == MessageType.GroupLeftChat || item.messageType == MessageType.GroupJoinChat
            }
        })
        // Received messages of type Unknown use this fallback delegate.
        addItemViewDelegate(object : MsgUnknownComingItemDelegate() {
            override fun getTimeString(position: Int): String? {
                return getTime(position)
            }

            override fun isForViewType(item: Message, position: Int): Boolean {
                return item.messageDirection == MessageDirection.Receive && item.messageType == MessageType.Unknown
            }
        })
    }

    /**
     * Listeners are bound once per created holder rather than on each bind, so each resolves its
     * row from absoluteAdapterPosition at click time instead of capturing an item the holder may
     * no longer show. The safe calls skip any block whose getView result is null.
     */
    override fun onViewHolderCreated(holder: ViewHolder?, parent: ViewGroup, itemView: View) {
        super.onViewHolderCreated(holder, parent, itemView)
        holder?.getView<SimpleDraweeView>(R.id.ivChatToUserIcon)?.run {
            setOnFastClickListener {
                val pos = holder.absoluteAdapterPosition
                // NO_POSITION means the holder is not currently tied to a row, for example while
                // it is being removed, so the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) return@setOnFastClickListener
                getItem(pos).run {
                    // Only avatars of received messages with a known sender react; tapping the
                    // user's own avatar does nothing.
                    if (messageDirection == MessageDirection.Receive) {
                        sender?.let { sender ->
                            clickUserAvatar(sender)
                        }
                    }
                }
            }
        }
        holder?.getView<View>(R.id.chatImageLayout)?.run {
            setOnFastClickListener {
                val pos = holder.absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnFastClickListener
                getItem(pos).run {
                    // The local field holds a JSON object whose path entry names an image file on
                    // the device; that file is used only if it still exists.
                    val localJson = local
                    var photoUri: Uri? = null
                    if (localJson != null) {
                        val obj = JsonManager.parseObject(localJson)
                        val localUrl = obj.optString("path")
                        val imgFile = File(localUrl)
                        if (imgFile.exists()) {
                            photoUri = Uri.fromFile(imgFile)
                        }
                    }
                    // 本地文件不可用时改用大图地址
                    if (photoUri == null && message.isNotBlank() && message.startsWith("http")) {
                        // Reached only when no usable local file was found and message holds an
                        // http URL; otherwise photoUri stays null and the tap is ignored.
                        val photoUrl = Uri.parse(message)
                        // The photo_encode value is taken without URL-decoding and inserted into
                        // ImageBigUrlFormat. If the parameter is absent, an empty key is used.
                        val photoKey = photoUrl.getQueryParameterNoDecode("photo_encode") ?: ""
                        photoUri = Uri.parse(String.format(ImageBigUrlFormat, photoKey))
                    }
                    // isSend tells the subclass whether the photo belongs to a message the user
                    // sent.
                    photoUri?.let {
                        clickPhoto(it, messageDirection == MessageDirection.Send)
                    }
                }
            }
        }
        holder?.getView<View>(R.id.profileLayout)?.run {
            setOnFastClickListener {
                val pos = holder.absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnFastClickListener
                getItem(pos).run {
                    // The profile card body is JSON, and the card opens only if both usr_id and
                    // prof_key are non-blank, since optString yields an empty string for a missing
                    // key.
                    val obj = JsonManager.parseObject(message)
                    val uId = obj.optString("usr_id")
                    val pKey = obj.optString("prof_key")
                    if (uId.isNotBlank() && pKey.isNotBlank())
                        clickProfile(uId, pKey)
                }
            }
        }
        holder?.getView<View>(R.id.gifLayout)?.run {
            setOnFastClickListener {
                val pos = holder.absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnFastClickListener
                getItem(pos).run {
                    // A GIF message body is the image URI itself; a blank body produces no click.
                    val gifUri = message.takeIf { it.isNotBlank() }?.run {
                        Uri.parse(this)
                    }
                    gifUri?.let {
                        clickPhoto(it, messageDirection == MessageDirection.Send)
                    }
                }
            }
        }
    }

    /**
     * Returns the header text for a row, or null to hide it. The row at the next index counts as
     * the earlier message, so the last row is always formatted and any other row only when it is
     * more than 600 seconds newer. Example: 1000 at position 3 and 350 at position 4 differ by
     * 650, so position 3 shows a time; a gap of exactly 600 does not.
     */
    private fun getTime(position: Int): String? {
        val listSize = datas.size
        // Guards the empty list before any getItem call.
        if (listSize == 0) return null
        var showTime: String? = null
        var curTime = getItem(position).timeStamp
        if (position == listSize-1) {
            showTime = calShowTime(curTime)
        } else {
            val before =
                getItem(position + 1).timeStamp

            // Timestamps are in seconds, as calShowTime multiplies by 1000, so 60 * 10 is ten
            // minutes.
            if (curTime - before > 60 * 10) { //与相邻消息的时间差超过10分钟
                showTime = calShowTime(curTime)
            }
        }
        return showTime
    }

    /**
     * Formats a seconds timestamp against the device's current date: time only for today, month
     * and day plus time within the current year, and month, day and year otherwise.
     */
    @SuppressLint("SimpleDateFormat")
    private fun calShowTime(curTime: Long): String? {
        val curD = Date(curTime * 1000)
        var time: String? = null
        // The message's date fields must be read before the calendar is reset to now below,
        // because both share the one instance.
        calendar.time = curD
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val date = calendar[Calendar.DAY_OF_MONTH]
        calendar.time = Date()
        val curYear = calendar[Calendar.YEAR]
        val curMonth = calendar[Calendar.MONTH]
        val curDate = calendar[Calendar.DAY_OF_MONTH]
        // Today means the same calendar day in the default time zone, not the last 24 hours.
        time = if (year == curYear && month == curMonth && date == curDate) {
            curD.getTimestamp("HH:mm")
        } else if (year == curYear) {
            curD.getTimestamp("MMM d HH:mm")
        } else {
            curD.getTimestamp("MMM d, yyyy HH:mm")
        }
        return time
    }

    /**
     * Called with the user's choice on a received private photo request.
     */
    abstract fun clickYesOrNo(yes: Boolean, message: Message)

    /**
     * Invoked from every send delegate's resend hook with the failed message.
     */
    abstract fun sendFailMessage(message: Message)
    /**
     * Receives the sender of a tapped received avatar, or a user tapped in a group join or leave
     * notice.
     */
    abstract fun clickUserAvatar(userInfo: UserInfo)
    /**
     * Receives the non-blank usr_id and prof_key read from a profile card.
     */
    abstract fun clickProfile(usrId: String, profKey: String)
    /**
     * Receives a local file URI, a big-image URL built from photo_encode, or a GIF's URI.
     */
    abstract fun clickPhoto(photoUri: Uri, isSend: Boolean)
}
