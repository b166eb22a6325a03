/*
 * Scans the user's recently sent chat messages for email addresses, phone numbers or listed words,
 * and decides whether a violation should be reported. check skips the scan while a
 * service-resolved mute is still running. Otherwise it groups flagged messages from different
 * conversations by the matched text and returns a ViolationResult once ten of them fall within the
 * time range. needUpload then compares that result's mute end with the locally stored mute status
 * to decide whether to send it. Message times and muteTs are in seconds, while the stored mute
 * time is compared in milliseconds.
 */
package com.alnenia.swingers.threefun.business.chat

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.appexts.findEmail
import com.alnenia.swingers.threefun.common.appexts.toTimestamp
import com.alnenia.swingers.threefun.manager.JsonManager
import com.alnenia.swingers.threefun.manager.im.storge.StorageServiceImpl
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import java.util.Locale
import kotlin.text.Regex
import kotlin.text.RegexOption
import timber.log.Timber

/**
 * 安全检测
 */
object CheckChatSafeUtil {

    // 相同信息最大数量
    private const val MAX_SAME_MESSAGES_COUNT = 10
    private const val SECONDS_CHAT_MUTE_DURATION = 43200 // 12h
    private const val CHECKING_TIME_RANGE = 600 // 10min 时间范围内相同信息才算作相同

    /**
     * 自动检测 [ViolationResult] 说明需要上报
     */
    fun check(): ViolationResult? {
        val settings = UserDataManager.instance.userStore.settings
        // A value of 0 or less, such as an unparsable time, counts as no mute, so the scan runs.
        val muteTimeStamp = settings.muteTime.toTimestamp("yyyy-MM-dd HH:mm:ss")
        // 客户端判断是否禁言结束 减少不必要的检测
        if (settings.muteStatus != AppConstant.MuteStatus.MessageForceShuttingUpStatusSolvedByService.type || muteTimeStamp <= 0 || muteTimeStamp - System.currentTimeMillis() <= 0) {
            return checkSameMessageWhereSentInOneHour()
        }
        return null
    }

    /**
     * 检测是否需要上报服务端
     * [ViolationResult] 检测结果
     */
    fun needUpload(result: ViolationResult): Boolean {
        val settings = UserDataManager.instance.userStore.settings
        // 禁言未结束需要上报
        if (result.muteTs - System.currentTimeMillis() / 1000 > 0) {
            // Reached only while muteTs is still ahead of now. A HasShutUp status whose stored end
            // has passed returns true, a HasShutUp mute that is still running falls through to
            // false, and any other status returns true.
            val muteStatus = settings.muteStatus
            val muteTime = settings.muteTime

            val muteTimeStamp = muteTime.toTimestamp("yyyy-MM-dd HH:mm:ss")
            val muteEnd = muteTimeStamp > 0 && (muteTimeStamp - System.currentTimeMillis() < 0)
            if (muteStatus == AppConstant.MuteStatus.MessageForceShuttingUpStatusHasShutUp.type && muteEnd) {
                // 禁言结束了
                return true
            }

            if (muteStatus != AppConstant.MuteStatus.MessageForceShuttingUpStatusHasShutUp.type) {
                return true
            }
        }

        return false
    }

    /**
     * 是否发过相同的违规信息
     */
    private fun checkSameMessageWhereSentInOneHour(
        region: String = Locale.getDefault().country ?: ""
    ): ViolationResult? {
        // Each list is keyed by the matched text and holds flagged messages from distinct
        // conversations.
        val mapTemp = mutableMapOf<String, MutableList<ViolationMessageInfo>>()
        // 查找已发送的最近的 MESSAGE
        val time = System.currentTimeMillis() / 1000 - SECONDS_CHAT_MUTE_DURATION
        // Loads messages sent within the last 43200 seconds (12 hours).
        val sendMessageList = StorageServiceImpl.getSentMessageEx(time)
        // Set from the first flagged message in iteration order and never changed afterwards; it
        // anchors the mute end in the result.
        var minTime : Long = 0 // 检测到违规信息的时间
        sendMessageList.forEach {
            val conversionId = it.messageConversation.conversationId
            val sendTime = it.timeStamp
            val message = it.message
            val messageId = it.serverId
            val unSafeMessage = checkMessageIsViolation(message, region)
            // 发送了敏感信息
            if (!unSafeMessage.isNullOrBlank()) {
                if (minTime == 0L) {
                    minTime = sendTime
                }
                val messages = mapTemp[unSafeMessage]
                // key为敏感信息
                if (messages.isNullOrEmpty()) {
                    // 没有同样信息的队列直接加入
                    mapTemp[unSafeMessage] = mutableListOf(ViolationMessageInfo(messageId, message, conversionId, sendTime))
                } else {
                    // A later hit from a conversation already in the list is ignored, so only
                    // distinct conversations count toward the limit.
                    val messageInSameConversion = messages.find { conversionId == it.conversionId }
                    if (messageInSameConversion == null) {
                        // 判断同类型信息是否满足时间范围
                        val messageSendTimeFirst = messages.first().sendTime
                        // Measured against the list's first entry. With the first entry at 2000
                        // and this message at 1500, the 500-second gap is within 600, so the
                        // message is added.
                        if (messageSendTimeFirst - sendTime <= CHECKING_TIME_RANGE) {
                            messages.add(ViolationMessageInfo(messageId, message, conversionId, sendTime))
                            // Reaching ten entries ends the scan. With minTime 1000, muteTs is
                            // 1000 + 43200 = 44200.
                            if (messages.size >= MAX_SAME_MESSAGES_COUNT) {
                                return ViolationResult(
                                    JsonManager.toJSONString(
                                        messages.map { mapOf("message_id" to it.messageId, "content" to it.content) }
                                    ),
                                    unSafeMessage,
                                    minTime + SECONDS_CHAT_MUTE_DURATION)
                            }
                        } else {
                            // 不满足 移除超范围的
                            val iterator = messages.iterator()
                            // Removes entries from the front while they are more than 600 seconds
                            // after this message and stops at the first that is not; this message
                            // itself is not added.
                            while (iterator.hasNext()) {
                                if (iterator.next().sendTime - sendTime > CHECKING_TIME_RANGE) {
                                    iterator.remove()
                                } else {
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }


        return null
    }

    /**
     * 检查单个消息是否违规
     *
     * @return String 命中的敏感内容，没有命中则返回 null
     */
    private fun checkMessageIsViolation(message: String, region: String): String? {
        if (message.isBlank()) {
            return null
        }

        // 有邮箱
        val email = message.findEmail()
        // Checks run in this order: email, the whole message as a phone number, number-like
        // fragments, then the word list. The first hit is returned.
        if (email != null) {
            Timber.tag("CheckUnSafeMessage")
                .d("检测到邮箱 $email")
            return email
        }

        // 有电话号码
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        var phoneNumber: String? = null
        // Parse failures are swallowed and leave phoneNumber null, so the fragment scan still
        // runs. The region from the device locale sets how numbers without a country prefix are
        // read.
        runCatching {
            val number = phoneNumberUtil.parse(message, region)
            if (phoneNumberUtil.isValidNumber(number)) {
                phoneNumber = number.toString()
            }
        }
        if (phoneNumber != null) {
            Timber.tag("CheckUnSafeMessage")
                .d("检测到手机号码 $phoneNumber")
            return phoneNumber
        }

        // 消息中疑似号码的片段
        val matches = Regex("[+\\-() \\dxX]{5,}").findAll(message).toList()
        // A fragment is a run of at least five characters made of digits, spaces, +, -,
        // parentheses or x. Only fragments longer than five characters are parsed, and the loop
        // stops at the first valid number.
        if (matches.isNotEmpty()) {
            for (match in matches) {
                val isValid = if (match.value.length > 5) {
                    runCatching {
                        val number = phoneNumberUtil.parse(match.value, region)
                        val valid = phoneNumberUtil.isValidNumber(number)
                        if (valid) {
                            phoneNumber = number.toString()
                        }
                        valid
                    }.getOrDefault(false)
                } else {
                    false
                }
                if (isValid) {
                    break
                }
            }
            if (phoneNumber != null) {
                Timber.tag("CheckUnSafeMessage")
                    .d("检测到手机号码 $phoneNumber")
                return phoneNumber
            }
        }

        // 检测敏感统一词
        if (Regex(
                ".*k[-,*,?,%,&,!, ]*[i,1,l]{1}[-,*,?,%,&,!, ]*k.*|.*sna?p.*|.*whatsap{1,2}.*|.*fb.*|.*facebo{1,2}k.*|.*cash.*|.*ins.*|.*onlyfans.*|.*[0-9a-zA-Z]{2,}\\.com.*|.*venmo.*|.*\\big\\b.*|.*vibe.*|.*gmail.*",
                RegexOption.IGNORE_CASE
            ).find(message) != null) {
            // A word-list hit returns the whole message, so grouping only matches messages with
            // identical text, not messages sharing a word.
            Timber.tag("CheckUnSafeMessage").d("检测到敏感词 $message")
            return message
        }

        return null
    }

    /**
     * Holds one flagged message. sendTime is the stored message's timestamp in seconds.
     */
    class ViolationMessageInfo(val messageId: Long, val content: String, val conversionId: String, val sendTime: Long)

    /**
     * messagesJsonData lists each grouped message's id and content, and muteTs is a time in
     * seconds.
     */
    class ViolationResult(val messagesJsonData: String, val reason: String, val muteTs: Long)
}
