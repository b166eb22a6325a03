package com.alnenia.swingers.threefun.manager

import androidx.core.app.NotificationCompat

/**
 * @notice: 消息通知
 */
interface INotificationManager {

    /**
     * 创建消息通道ID
     */
    fun buildNotificationChannelId(threadId: Long): String

    /**
     * 创建消息通道
     */
    fun createNotificationChannel(threadId: Long)

    /**
     * 构建用于备份的消息通知
     */
    fun getNotificationForBackup(): NotificationCompat.Builder
}
