/*
 * Callback that gets either a found Location or the Throwable explaining the failure.
 */
package com.alnenia.swingers.threefun.manager.location

import android.location.Location

interface OnGetLocationListener {
    fun onSuccess(location: Location)
    fun onError(throwable: Throwable)
}
