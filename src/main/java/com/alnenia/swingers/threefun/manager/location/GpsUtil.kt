package com.alnenia.swingers.threefun.manager.location

import android.content.Context
import android.location.LocationManager

object GpsUtil {
    /** True when location is switched on: the GPS or the network provider is enabled. */
    fun isOPen(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
