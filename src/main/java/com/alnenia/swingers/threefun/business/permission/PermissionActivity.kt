/*
 * Keeps the user on this screen until three checks pass, in a fixed order: fine location
 * permission, then Google Play services availability, then the device location provider being on.
 * Every onResume runs checkAll, which stops at the first failing check, shows only that stage's
 * views in the container and wires its buttons. The step field records which stage is on screen,
 * so later resumes in the same stage do not rebuild it or show its dialogs again. A granted
 * permission or a passing location-settings check calls checkAll directly, and returning from
 * system screens reaches it through onResume. When every check passes, goToHome leaves the screen.
 */
package com.alnenia.swingers.threefun.business.permission

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.forEach
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import com.flurry.android.FlurryAgent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.AppManager
import com.alnenia.swingers.threefun.manager.location.GpsUtil
import com.alnenia.swingers.threefun.manager.location.strategy.LocationSettingsSubscribe
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Single

class PermissionActivity : AppCompatActivity() {


    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }
    /**
     * The high-accuracy request (7500 ms interval, 1600 m smallest displacement) is what
     * LocationSettingsSubscribe checks the current location settings against in autoOpenGPS.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().setInterval(7500).setPriority(
        LocationRequest.PRIORITY_HIGH_ACCURACY).setSmallestDisplacement(1600f)
    /**
     * The value is 0 before any stage is shown, 1 for permission, 2 for Play services and 3 for
     * the location provider; a stage returns early when step already equals its number.
     */
    private var step: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fade-in enter animation is set before super.onCreate so it applies to this
        // activity's opening.
        overridePendingTransition(R.anim.fragment_fade_enter, 0)
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_permission)
    }

    private fun checkAll() {
        if (!hasFineLocationPermission()) {
            // Returning early here keeps the settings button and texts that requestPermission
            // reveals after a permanent denial, instead of resetting them on every resume.
            if (step == 1) return
            step = 1
            findViewById<LinearLayout>(R.id.container).apply {
                forEach { view ->
                    when (view.id) {
                        // The permission stage hides the GPS views, and it also hides the settings
                        // and other views that requestPermission only fades in after a permanent
                        // denial.
                        R.id.btnGps, R.id.tvGpsMessage, R.id.tvOther, R.id.btnOpenSettings -> view.gone()
                        else -> view.visible()
                    }
                }
            }
            findViewById<QMUIRoundButton>(R.id.btnAllow).setOnFastClickListener {
                requestPermission()
            }
            findViewById<QMUIRoundButton>(R.id.btnOpenSettings).setOnFastClickListener {
                Navigator.jumpPermissionSettings(this)
            }
            return
        }
        if (!isGooglePlayServicesAvailable()) {
            if (step == 2) return
            step = 2
            findViewById<LinearLayout>(R.id.container).apply {
                forEach { view ->
                    when (view.id) {
                        R.id.btnGps, R.id.tvGpsMessage -> view.visible()
                        else -> view.gone()
                    }
                }
            }
            findViewById<TextView>(R.id.tvGpsMessage).setText(R.string.network_error)

            GoogleApiAvailability.getInstance().apply {
                // The status code is read once on entering this stage, and the button listener
                // captures it, so a tap re-shows the dialog for this code even if availability has
                // changed since.
                val isGooglePlayServicesAvailable = isGooglePlayServicesAvailable(
                    this@PermissionActivity)
                findViewById<QMUIRoundButton>(R.id.btnGps).setOnFastClickListener {
                    if (isUserResolvableError(isGooglePlayServicesAvailable)) {
                        getErrorDialog(this@PermissionActivity, isGooglePlayServicesAvailable,
                            ERROR_REQUEST_CODE)?.show()
                    }
                }
                // The error dialog opens at once on entering the stage, and only for codes the
                // user can resolve; for other codes only the message and button remain.
                if (isUserResolvableError(isGooglePlayServicesAvailable)) {
                    getErrorDialog(this@PermissionActivity, isGooglePlayServicesAvailable,
                        ERROR_REQUEST_CODE)?.show()
                }
            }
            return
        }
        if (!isProviderEnabled()) {
            if (step == 3) return
            step = 3

            findViewById<LinearLayout>(R.id.container).apply {
                forEach { view ->
                    when (view.id) {
                        R.id.btnGps, R.id.tvGpsMessage -> view.visible()
                        else -> view.gone()
                    }
                }
            }
            findViewById<TextView>(R.id.tvGpsMessage).setText(R.string.location_authorization_denied)
            findViewById<QMUIRoundButton>(R.id.btnGps).setOnFastClickListener {
                autoOpenGPS()
            }
            // The settings check runs immediately on entering the stage and again on each button
            // tap.
            autoOpenGPS()
            return
        }
        goToHome()
    }

    private fun autoOpenGPS() {
        // On success checkAll runs again. Errors are handled below, and the subscription is
        // disposed at ON_DESTROY so no callbacks touch views after the activity is gone.
        Single.create(LocationSettingsSubscribe(this, locationRequest)).bindUntilEvent(this,
            ON_DESTROY).subscribe({
            checkAll()
        }, {
            it.printStackTrace()
            if (it is ApiException) {
                when (it.statusCode) {

                    // The system resolution screen opens. When the user comes back, onResume runs
                    // checkAll: if the provider is now on, it proceeds to goToHome, and if not,
                    // step 3 returns early and the existing button stays.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            val rae = it as ResolvableApiException
                            rae.startResolutionForResult(this,
                                ERROR_REQUEST_CODE)
                            // The system resolution dialog is shown; keep the current button action.
                            return@subscribe
                        } catch (sie: IntentSender.SendIntentException) {
                            sie.printStackTrace()
                            findViewById<QMUIRoundButton>(R.id.btnGps).setText(R.string.open_settings)
                        }

                    }
                    else -> findViewById<QMUIRoundButton>(R.id.btnGps).setText(R.string.open_settings)
                }

                // Any other ApiException, or a resolution that fails to start, changes the
                // button's label and action to open the location settings screen; errors that are
                // not ApiException are only printed.
                findViewById<QMUIRoundButton>(R.id.btnGps).setOnFastClickListener {
                    Navigator.openLocationSetting(this)
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        checkAll()
    }

    private fun hasFineLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            this)
        return resultCode == ConnectionResult.SUCCESS
    }

    private fun isProviderEnabled(): Boolean {
        return GpsUtil.isOPen(this)
    }

    private fun requestPermission() {
        rxPermissions.requestEach(permission.ACCESS_FINE_LOCATION).bindUntilEvent(this,
            ON_DESTROY).subscribe { permission ->
            if (permission.granted) {
                FlurryAgent.logEvent("location_permission_granted")
                checkAll()
            } else {
                FlurryAgent.logEvent("location_permission_denied")
                // When no rationale should be shown after a denial, the allow button gives way to
                // the settings button, and the title, description and other texts fade in to
                // explain it.
                if (!permission.shouldShowRequestPermissionRationale) {
                    findViewById<QMUIRoundButton>(R.id.btnAllow).gone()
                    findViewById<QMUIRoundButton>(R.id.btnOpenSettings).fadeIn()
                    findViewById<TextView>(R.id.tvTitle).setText(R.string.oops)
                    findViewById<TextView>(R.id.tvTitle).fadeIn()
                    findViewById<TextView>(R.id.tvDesc).setText(R.string.enable_your_location)
                    findViewById<TextView>(R.id.tvDesc).fadeIn()
                    findViewById<TextView>(R.id.tvOther).fadeIn()
                }
            }
        }
    }

    private fun goToHome() {
        // If AppManager finds no MainActivity, the home page is opened and this activity is not
        // finished here; otherwise it reports RESULT_OK to its caller and finishes.
        if (AppManager.getAppManager().findActivity(MainActivity::class.java) == null) {
            Navigator.openHomePage(this)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * The Play services error dialog and the location settings resolution share this request
         * code.
         */
        const val ERROR_REQUEST_CODE: Int = 11
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    override fun finish() {
        super.finish()
        // The exit animation is applied after super.finish so it covers both the goToHome finish
        // and any other finish call.
        overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return the newest intent
        // delivered to this activity.
        setIntent(intent)
    }
}
