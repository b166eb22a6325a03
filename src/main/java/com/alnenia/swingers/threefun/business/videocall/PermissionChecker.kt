/*
 * Reports whether both the camera and the microphone permissions are granted, the pair a video
 * call needs.
 */
package com.alnenia.swingers.threefun.business.videocall

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** A video call needs the camera and the microphone. */
object PermissionChecker {
    fun hasCallPermissions(context: Context): Boolean =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).all {
            // all turns false as soon as one permission is missing.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
