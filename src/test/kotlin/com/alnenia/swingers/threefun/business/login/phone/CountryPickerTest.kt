/*
 * Tests the country list and its search with a plain Application, so the app's own setup does not
 * run. getAllPhoneCountryCodes takes a list of codes to leave out. The adapter's filter then
 * narrows datas to the entries whose name or code matches the key, and an empty key brings the
 * whole list back.
 */
package com.alnenia.swingers.threefun.business.login.phone

import android.os.Looper
import com.alnenia.swingers.threefun.business.login.phone.internal.Utility
import com.alnenia.swingers.threefun.business.login.phone.ui.PhoneCountryCodeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone-login country picker: the list from resources, less the blacklist, searched by code or name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountryPickerTest {

    private fun PhoneCountryCodeAdapter.search(key: String) {
        filter.filter(key)
        // The filter runs on its own thread and posts the result to the main looper.
        repeat(50) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun blacklistedCodesAreLeftOutAndTheSearchMatchesCodeOrNameAndClearsBack() {
        val context = RuntimeEnvironment.getApplication()
        val all = Utility.getAllPhoneCountryCodes(context, emptyList())
        val codes = Utility.getAllPhoneCountryCodes(context, listOf("44"))
        // Leaving out "44" removes exactly one entry.
        assertEquals(all.size - 1, codes.size)
        assertFalse(codes.any { it.countryCode == "44" })

        val adapter = PhoneCountryCodeAdapter(context, codes.toMutableList())
        adapter.search("swe")
        // "swe" matches part of a name and leaves exactly one country.
        assertEquals(listOf("Sweden"), adapter.datas.map { it.countryName })
        adapter.search("351")
        // "351" is matched against the codes and leaves one country.
        assertEquals(listOf("Portugal"), adapter.datas.map { it.countryName })
        adapter.search("")
        assertEquals(codes.size, adapter.datas.size)
    }
}
