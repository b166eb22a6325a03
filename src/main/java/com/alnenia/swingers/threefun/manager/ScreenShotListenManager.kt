/*
 * Detects new screenshots by watching the internal and external MediaStore image tables and
 * passing the image path to a listener. startListen records the start time, screen size and
 * application context, then registers two observers whose onChange runs on the main looper; each
 * change reads the newest image row and runs it through check and checkCallback before onCapture
 * fires. stop unregisters the observers and clears the listener and context. The list of reported
 * paths lives in the companion object.
 */
package com.alnenia.swingers.threefun.manager

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore.Images.Media as _Media
import android.text.TextUtils
import android.util.Log
import android.util.Size
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.util.Locale

/**
 * Detector for screenshot
 */
class ScreenShotListenManager {
    private var mListener: CaptureListener? = null
    /**
     * Wall-clock milliseconds when listening began; check rejects images whose DATE_ADDED is
     * earlier.
     */
    private var mStartCaptureTime: Long = 0

    // 运行在 UI 线程的 Handler, 用于运行监听器回调
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private var mContext: Context? = null
    /**
     * Real screen size in pixels, computed only on the first startListen and kept after stop; an
     * image larger in either dimension is not treated as a screenshot.
     */
    private var mScreenSize: Size? = null

    private var mInternalObserver: MediaContentObserver? = null
    private var mExternalObserver: MediaContentObserver? = null

    fun startListen(context: Context, listener: CaptureListener) {
        if (mScreenSize == null) {
            val realScreenSize = QMUIDisplayHelper.getRealScreenSize(context)
            mScreenSize = Size(realScreenSize[0], realScreenSize[1])
        }
        // The application context is stored rather than the caller's, so the caller itself is not
        // retained while listening.
        mContext = context.applicationContext
        mListener = listener
        mStartCaptureTime = System.currentTimeMillis()
        mInternalObserver = MediaContentObserver(_Media.INTERNAL_CONTENT_URI, mHandler)
        mExternalObserver = MediaContentObserver(_Media.EXTERNAL_CONTENT_URI, mHandler)
        // On Android Q and later, notifyForDescendants is true, so changes reported on child URIs
        // of each media table also trigger onChange.
        val relativePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        context.contentResolver.registerContentObserver(
            _Media.INTERNAL_CONTENT_URI,
            relativePath,
            mInternalObserver!!
        )
        context.contentResolver.registerContentObserver(
            _Media.EXTERNAL_CONTENT_URI,
            relativePath,
            mExternalObserver!!
        )
    }

    fun stop() {
        mStartCaptureTime = 0
        mListener = null
        // Unregistering happens only if startListen saved a context; a failure there is only
        // logged, and the observer reference is still dropped.
        mContext?.let { context ->
            if (mInternalObserver != null) {
                try {
                    context.contentResolver.unregisterContentObserver(mInternalObserver!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mInternalObserver = null
            }
            if (mExternalObserver != null) {
                try {
                    context.contentResolver.unregisterContentObserver(mExternalObserver!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mExternalObserver = null
            }
        }
        mContext = null
    }

    private fun executeChange(contentUri: Uri) {
        Log.d(TAG, "executeChange. contentUri: $contentUri")
        var cursor: Cursor? = null
        try {
            val mContentResolver = mContext!!.contentResolver
            // Rows are sorted newest first by DATE_ADDED. Before Android R, "limit 1" in the sort
            // order reads only that row.
            val sortOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "${_Media.DATE_ADDED} desc" else "${_Media.DATE_ADDED} desc limit 1"
            cursor = mContentResolver.query(contentUri, PROJECTION, null, null, sortOrder)
            if (cursor != null && cursor.moveToFirst()) {
                val width = cursor.getInt(cursor.getColumnIndex(_Media.WIDTH))
                val height = cursor.getInt(cursor.getColumnIndex(_Media.HEIGHT))
                var path = cursor.getString(cursor.getColumnIndex(_Media.DATA))
                // When DATA is empty on Q and later, the item's relative directory is used
                // instead, so the keyword match can still hit a folder name such as
                // Pictures/Screenshots.
                if (path.isNullOrBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = cursor.getString(cursor.getColumnIndex(_Media.RELATIVE_PATH))
                }
                // DATE_ADDED is in seconds; multiplying by 1000 gives milliseconds comparable with
                // mStartCaptureTime, e.g. 5 seconds becomes 5000.
                val date = cursor.getLong(cursor.getColumnIndex(_Media.DATE_ADDED)) * 1000
                parseFile(path, date, width, height)
            }
        } catch (e: Exception) {
            Log.e(TAG, "executeChange. catch: " + e.message)
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    private fun parseFile(filePath: String, dateAdded: Long, width: Int, height: Int) {
        if (check(filePath, dateAdded, width, height)) {
            Log.d(TAG, "parseFile: path = $filePath; size = $width * $height; date = $dateAdded")
            // The listener fires only for paths not reported recently; checkCallback also records
            // the path.
            if (mListener != null && !checkCallback(filePath)) {
                mListener!!.onCapture(filePath)
            }
        } else {
            Log.e(TAG, "parseFile, it is not screen capture: path = $filePath")
        }
    }

    /**
     * Determine if it is a screenshot
     */
    private fun check(filePath: String, dateAdded: Long, width: Int, height: Int): Boolean {
        // Checks run in order: added after listening began, nonzero size within the screen bounds
        // when known, a non-empty path, then a keyword. On a 1080x2400 screen, a 1080x2400 image
        // in Pictures/Screenshots passes, while a 1440-wide one fails.
        if (dateAdded < mStartCaptureTime) return false

        mScreenSize?.let { screenSize ->
            if (width == 0 || height == 0) {
                Log.e(TAG, "check false: size")
                return false
            }
            if (width > screenSize.width) {
                Log.e(TAG, "check false: size")
                return false
            }
            if (height > screenSize.height) {
                Log.e(TAG, "check false: size")
                return false
            }
        }
        if (TextUtils.isEmpty(filePath)) {
            Log.e(TAG, "check false: empty")
            return false
        }
        // Match the lower-cased path against the screenshot keywords
        for (keyWork in KEYWORDS) {
            if (filePath.lowercase(Locale.getDefault()).contains(keyWork)) {
                return true
            }
        }
        return false
    }

    /**
     * Prevent repeated callback
     */
    private fun checkCallback(imagePath: String): Boolean {
        // Returns true for a duplicate. The list holds at most ten paths: with ten stored, the
        // oldest is removed before the new one is appended, so an eleventh distinct path evicts
        // the first.
        if (sHasCallbackPaths.contains(imagePath)) {
            Log.d(TAG, "ScreenShot: imgPath has done; imagePath = $imagePath")
            return true
        }
        //The callback will only trigger once for the same screenshot
        if (sHasCallbackPaths.size >= 10) {
            sHasCallbackPaths.removeAt(0)
        }
        sHasCallbackPaths.add(imagePath)
        return false
    }

    /**
     * Screenshot callback interface
     */
    fun interface CaptureListener {
        fun onCapture(imagePath: String)
    }

    /**
     * Listening screenshots Provider
     */
    private inner class MediaContentObserver(private val mContentUri: Uri, handler: Handler) :
        ContentObserver(handler) {
        /**
         * Every change notification on the watched table rereads its newest row; selfChange is not
         * used.
         */
        override fun onChange(selfChange: Boolean) {
            executeChange(mContentUri)
        }

    }

    companion object {
        private val TAG = (ScreenShotListenManager::class.java).simpleName

        @get:JvmName("instance")
        private val instance: ScreenShotListenManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ScreenShotListenManager()
        }

        fun getInstance() = instance

        /**
         * Substrings looked for in the lower-cased path; containing any one of them is enough when
         * the other checks pass.
         */
        private val KEYWORDS = arrayOf(
            "screenshot",
            "screen_shot",
            "screen-shot",
            "screen shot",
            "screencapture",
            "screen_capture",
            "screen-capture",
            "screen capture",
            "screencap",
            "screen_cap",
            "screen-cap",
            "screen cap",
            "截屏"
        )

        private val PROJECTION = arrayOf(
            _Media.DATA,
            _Media.DATE_ADDED,
            _Media.DATE_TAKEN,
            _Media.WIDTH,
            _Media.HEIGHT
        )

        /**
         * Reported paths, oldest first, capped at ten by checkCallback.
         */
        private val sHasCallbackPaths = mutableListOf<String>()
    }
}
