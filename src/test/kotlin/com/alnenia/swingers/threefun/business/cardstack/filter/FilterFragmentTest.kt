package com.alnenia.swingers.threefun.business.cardstack.filter

import android.app.Activity
import android.view.View
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.AccountFragment
import com.alnenia.swingers.threefun.business.cardstack.Deck
import com.alnenia.swingers.threefun.business.cardstack.widget.QMUISlider
import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment
import com.alnenia.swingers.threefun.business.vip.VipFragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.quavimex.base.ui.pickerview.lib.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import start.StartApp
import stub.server.StubServer

/** Match preferences (Account › Preferences): what the next search of the deck sends. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FilterFragmentTest.LisbonGeocoder::class])
class FilterFragmentTest {

    /**
     * A new random spot before each test keeps its users away from other tests' users on the
     * shared server.
     */
    @Before fun place() = Deck.place()

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After fun end() = StartApp.finishAll()


    /** Account tab › Preferences. */
    private fun openPreferences(a: Activity): View {
        // Index 4 is the Account tab, which holds the Preferences button.
        Deck.main(a).selectTab(4)
        Deck.idle()
        Deck.tap(Deck.tab<AccountFragment>(a), R.id.btnPreferences)
        // The button opens FilterFragment over the main screen, so the cast fails the test if some
        // other screen is on top.
        return (Deck.top(a) as FilterFragment).requireView()
    }

    /** The check mark of the top bar. */
    private fun done(v: View) = start.Screens.find(v) { it is QMUIAlphaImageButton }!!

    /**
     * Seeing bobby proves the first search has already run, so the fields asserted below must come
     * from the later search.
     */
    @Test
    fun ageGendersAndDistanceGoIntoTheNextSearch() {
        val (annId, ann) = Deck.user("ann")
        Deck.user("bobby")
        val a = Deck.start(ann)
        Deck.until { Deck.shows(a, "bobby") }
        val prefs = openPreferences(a)
        Deck.tap(prefs, R.id.btnAge)
        val sheet = Deck.dialog()
        // The wheels start at age 18, so index 7 picks 25 and index 22 picks 40.
        sheet.findViewById<WheelView>(R.id.start).currentItem = 25 - 18
        sheet.findViewById<WheelView>(R.id.end).currentItem = 40 - 18
        Deck.tap(sheet, "Done")
        Deck.tap(prefs, "Male")
        // Sets the progress directly instead of dragging the slider, then idles so whatever the
        // change posted can run.
        prefs.findViewById<QMUISlider>(R.id.slider).setCurrentProgress(40)
        Deck.idle()
        done(prefs).performClick()
        // The search sent at start-up had other values, so the wait ends only once a recorded call
        // carries the new minimum age.
        Deck.until { StubServer.received(annId, "/match_users_v3")["match_min_age"] == "25" }
        val sent = StubServer.received(annId, "/match_users_v3")
        assertEquals(listOf("25", "40", "14", "50"), listOf("match_min_age", "match_max_age", "match_gender", "search_distance").map { sent[it] })
    }

    /**
     * Ann has no membership, so choosing another place has to end on the paywall.
     */
    @Test
    fun aDifferentLocationIsForVipOnly() {
        val (_, ann) = Deck.user("ann")
        val a = Deck.start(ann)
        Deck.tap(openPreferences(a), R.id.btnLocation)
        Deck.until { Deck.top(a) is SelectFragment }
        Deck.tap(Deck.top(a).requireView(), "Choose a different location")
        Deck.until { Deck.top(a) is VipFragment }
    }

    @Test
    fun aVipsPlacePickedOnTheMapIsTheCentreOfTheNextSearch() {
        // Here membership 1 lets ann through to the map picker, where the test above stopped at
        // VipFragment.
        val (annId, ann) = Deck.user("ann", mapOf("membership" to 1))
        Deck.user("bobby")
        val a = Deck.start(ann)
        Deck.until { Deck.shows(a, "bobby") }
        val prefs = openPreferences(a)
        Deck.tap(prefs, R.id.btnLocation)
        Deck.until { Deck.top(a) is SelectFragment }
        Deck.tap(Deck.top(a).requireView(), "Choose a different location")
        Deck.until { Deck.top(a) is SelectMapLocationFragment }
        val picker = Deck.top(a) as SelectMapLocationFragment
        val module = MapModule()
        picker.onMapReady(module.map)
        Deck.idle()
        // The proxy's moveCamera stores the target and calls the idle listener, so the picker
        // looks up 38.72, -9.14 with LisbonGeocoder.
        module.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(38.72, -9.14), 15f))   // the user drags the map there
        // "Lisboa, Lisbon" is the adminArea and subAdminArea of the shadow's answer.
        Deck.until { Deck.texts(picker.requireView()).contains("Lisboa, Lisbon") }
        done(picker.requireView()).performClick()
        Deck.until { Deck.top(a) is SelectFragment && Deck.texts(Deck.top(a).requireView()).any { "Lisbon" in it } }
        // The check marks walk back out: SelectFragment first, then FilterFragment, whose own
        // check mark sends the search.
        done(Deck.top(a).requireView()).performClick()
        Deck.until { Deck.top(a) is FilterFragment }
        done(prefs).performClick()
        // The picked latitude arrives as the form value "38.72".
        Deck.until { StubServer.received(annId, "/match_users_v3")["latitude"] == "38.72" }
    }

    /**
     * Google Play services' map module, which the device lacks (the Maps SDK hands the app a map drawn by it):
     * its camera, moved by the user or the app, settles and tells the app's camera-idle listener.
     */
    class MapModule {
        /**
         * The last camera target, read back by getCameraPosition at zoom 15.
         */
        private var target = LatLng(0.0, 0.0)
        /**
         * The app's camera-idle listener, stored by setOnCameraIdleListener and called on each
         * moveCamera.
         */
        private var idle: com.google.android.gms.maps.internal.zzp? = null
        /**
         * Builds a java.lang.reflect.Proxy of one interface; answer gets the method name and its
         * arguments, or an empty array when there are none.
         */
        private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            type.cast(java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
                answer(m.name, args ?: emptyArray()) ?: when (m.returnType) {
                    // A proxy that returns null for a boolean, int or float method throws
                    // NullPointerException, so those get false, 0 or 0f.
                    java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Float.TYPE -> 0f; else -> null } })
        val map: GoogleMap

        init {
            // Puts a proxy into CameraUpdateFactory's static delegate field, so newLatLngZoom
            // works without Play services; the update it returns just wraps the LatLng, and the
            // zoom is dropped.
            CameraUpdateFactory::class.java.getDeclaredField("zza").apply { isAccessible = true }
                .set(null, proxy(ICameraUpdateFactoryDelegate::class.java) { name, args -> if (name == "newLatLngZoom") ObjectWrapper.wrap(args[0] as LatLng) else null })
            val ui = proxy(IUiSettingsDelegate::class.java) { _, _ -> null }
            // Only four calls get an answer; every other map call gets null or a zero default.
            map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
                when (name) {
                    "getUiSettings" -> ui
                    "getCameraPosition" -> CameraPosition(target, 15f, 0f, 0f)
                    "setOnCameraIdleListener" -> { idle = args[0] as com.google.android.gms.maps.internal.zzp?; null }
                    "moveCamera" -> { target = ObjectWrapper.unwrap(args[0] as IObjectWrapper) as LatLng; idle?.zzb(); null }
                    else -> null
                }
            })
        }
    }

    /** The device's geocoder (Robolectric's answers nothing unless each instance is told): every place lies in Lisbon. */
    @Implements(android.location.Geocoder::class)
    class LisbonGeocoder {
        /**
         * Always one address at the queried coordinates, whatever max is, so the picked latitude
         * passes through unchanged.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int): List<android.location.Address> =
            listOf(android.location.Address(java.util.Locale.US).apply { adminArea = "Lisboa"; subAdminArea = "Lisbon"; countryCode = "PT"; latitude = lat; longitude = lng })

        companion object {
            // isPresent is static on Geocoder, so its shadow sits in the companion with
            // @JvmStatic; returning true lets the app use the geocoder.
            @JvmStatic @Implementation
            fun isPresent() = true
        }
    }
}
