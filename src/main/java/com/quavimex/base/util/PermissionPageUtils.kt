/*
 * Sends the user to system settings from any context; the new-task flag lets the call start an
 * activity from a non-activity context.
 */
package com.quavimex.base.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionPageUtils {
    /** Opens the system page of this app's details, where its permissions are granted. */
    @JvmStatic
    fun jumpPermissionPage(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the main settings page when no activity handles the app-details
            // screen.
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
