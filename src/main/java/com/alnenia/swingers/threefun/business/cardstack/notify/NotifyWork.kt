/*
 * Schedules a one-time WorkManager job that shows a notification with the given message after a
 * delay. The companion keeps an in-memory flag: schedule sets it, and cancel clears it after
 * cancelling the unique work. Because both use one fixed work name, at most one notification job
 * is pending at a time. When the job runs, doWork reads its input data and passes it to
 * NotifyUtil.showNotification.
 */
package com.alnenia.swingers.threefun.business.cardstack.notify

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quavimex.base.BaseApp
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * description: 通知栏工作管理器
 * 该类创建一个[WorkRequest]以在给定的延迟后显示通知
 */
class NotifyWork(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    // =================================================================================
    // region Base
    // =================================================================================

    /**用于管理通知工作的伴生类 */
    companion object {
        /**是否开启通知 */
        private var notificationsEnabled = true

        /**
         * With ExistingWorkPolicy.REPLACE, calling this again while a job is still pending drops
         * that job and starts a new delay.
         */
        fun schedule(message: String, delay: Long, timeUnit: TimeUnit) {
            val request = OneTimeWorkRequest.Builder(NotifyWork::class.java)
                .setInputData(Data.Builder().putString("appName_notification_message", message).build())
                .setInitialDelay(delay, timeUnit)
                .build()

            WorkManager.getInstance(BaseApp.instance)
                .beginUniqueWork("appName_notification_work", ExistingWorkPolicy.REPLACE, request)
                .enqueue()
            isEnabled = true
        }


        /**取消通知工作 */
        fun cancel() {
            // The flag starts true and lives only in this process, so the first cancel always
            // reaches WorkManager, while a second cancel in a row does nothing.
            if (isEnabled) {
                WorkManager.getInstance(BaseApp.instance).cancelUniqueWork("appName_notification_work")
                isEnabled = false
            }
        }

        var isEnabled: Boolean
            get() = notificationsEnabled
            set(enabled) {
                notificationsEnabled = enabled
            }
    }

    // endregion

    // =================================================================================
    // region doWork
    // =================================================================================

    /**
     * 执行时，显示通知
     *
     */
    override fun doWork(): Result {
        Timber.d("doWork")

        // schedule puts nothing under this key, so requests it builds read the default of -1.
        val id = inputData
            .getLong("appName_notification_id", -1).toInt()
        val message = inputData
            .getString("appName_notification_message")
        NotifyUtil.showNotification(id, "5", message)
        // Reports success in every case, so WorkManager does not retry the job.
        return Result.success()
    }

    // endregion

}
