/*
 * Turns app events into JSON strings and queues them on the main thread. A batch upload starts
 * when the queue reaches the batch size, or after each event in debug mode, and at most one upload
 * runs at a time.
 */
package com.alnenia.swingers.threefun.manager.analytics

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alnenia.swingers.threefun.manager.analytics.cache.AnalyticsCache
import com.alnenia.swingers.threefun.manager.analytics.model.AnalyticsEvent
import org.json.JSONObject

/**
 * App events: each one is queued in [AnalyticsCache] and sent in batches by [UploadTask]; sent
 * events leave the queue, failed ones stay for the next batch. All queue work runs on the main
 * thread, where the Realm-backed cache lives.
 */
object AnalyticsManager {
    /**
     * This value is both the upload trigger threshold and the most events fetched per upload. It
     * is a Long to match the cache's size.
     */
    private const val BATCH_SIZE = 20L

    private val handler = Handler(Looper.getMainLooper())
    private val uploadTask = UploadTask()
    private var debug = false
    /**
     * Set while a batch is in flight and cleared by either upload callback; calls to upload in the
     * meantime do nothing.
     */
    private var uploading = false
    private var userId: String? = null

    fun init(context: Context, debug: Boolean) {
        this.debug = debug
        handler.post { upload() }
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun track(event: String, vararg properties: Pair<String, Any?>) =
        trackEvent(event, null, properties.toMap())

    fun track(event: String, screen: String?, params: Map<String, Any?>) =
        trackEvent(event, screen, params)

    fun trackEvent(event: String, screen: String?, params: Map<String, Any?> = emptyMap()) {
        // Built on the caller's thread. The time is in whole seconds (5999 ms gives 5), null
        // values become empty strings, and the user id is the one set at call time.
        val json = JSONObject()
            .put("event", event)
            .put("screen", screen ?: "")
            .put("usr_id", userId ?: "")
            .put("time", System.currentTimeMillis() / 1000)
            .put("params", JSONObject(params.mapValues { it.value?.toString() ?: "" }))
            .toString()
        handler.post {
            AnalyticsCache.add(AnalyticsEvent(eventJson = json))
            if (debug || AnalyticsCache.size() >= BATCH_SIZE) upload()
        }
    }

    fun onScreenStart(screen: String) = trackEvent("ScreenStart", screen)

    private fun upload() {
        if (uploading || AnalyticsCache.size() == 0L) return
        uploading = true
        val batch = AnalyticsCache.getAll(BATCH_SIZE)
        uploadTask.upload(batch.map { it.eventJson }, {
            uploading = false
            // Only the fetched batch is deleted, so events added during the upload stay queued.
            // With 45 queued, one upload sends 20, and the other 25 wait until a later tracked
            // event triggers another upload.
            AnalyticsCache.delete(batch)
        }, { uploading = false })
    }
}
