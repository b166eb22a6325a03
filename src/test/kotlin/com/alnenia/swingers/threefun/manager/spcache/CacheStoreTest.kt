package com.alnenia.swingers.threefun.manager.spcache

import com.alnenia.swingers.threefun.common.model.LinkedModel
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cache store as App.onCreate sets it up: Kotpref with a Gson serializer, file "cache". */
// App is not in the build yet (its base library is missing): a plain Application hosts the store.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheStoreTest {

    @Test
    fun linkInfoIsKeptAsJsonInTheCacheFileAndReadBack() {
        val context = RuntimeEnvironment.getApplication()
        Kotpref.init(context)
        Kotpref.gson = Gson()
        assertNull(CacheStore.linkUrlJsonInfo)

        CacheStore.linkUrlJsonInfo = LinkedModel(profId = "42", referringCode = "ABC")
        CacheStore.rateLastTime = 7L

        // The model binds its file once per process, so it is read through the model (file "cache").
        val file = CacheStore.preferences
        assertEquals(7L, file.getLong("LASTSHOW_RATE_DIALOG", 0))
        assertEquals("ABC", CacheStore.linkUrlJsonInfo?.referringCode)
        assertEquals("", CacheStore.linkUrlJsonInfo?.profKey)
    }
}
