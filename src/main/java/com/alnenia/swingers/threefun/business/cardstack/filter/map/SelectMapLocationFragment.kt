/*
 * Lets the user pick a place on a map, either by panning the camera or by searching for cities and
 * tapping a result, and stores the chosen point in LoginCacheStore. init sets up the top bar and
 * asks for fine-location permission, and it requests the map only after permission is granted.
 * onMapReady then enables the search box and installs camera listeners. Each time the camera
 * stops, its centre is reverse-geocoded through SmartLocationManager, which fills latLng and
 * locationStr. saveMapLocation needs both of these before it writes anything and closes the
 * screen.
 */
package com.alnenia.swingers.threefun.business.cardstack.filter.map

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.fadeInVisible
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.invisible
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.toast
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.location.NoAddressException
import com.alnenia.swingers.threefun.manager.location.OnGetLocationListener
import com.alnenia.swingers.threefun.manager.location.SmartLocationManager
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_select_map_location.*

class SelectMapLocationFragment : BaseFragment(), OnMapReadyCallback {

    // Filled by AndroidXInjection.inject at the start of init, so it is ready before onMapReady or
    // requestMyLocation can use it.
    @Inject
    lateinit var locationManager: SmartLocationManager

    // Assigned only in onMapReady after the permission check and cleared in onDestroyView, so
    // camera moves requested before the map is ready or after the view is gone are skipped.
    private var googleMap: GoogleMap? = null
    // Holds the reverse-geocoding subscription for the latest camera stop. It is disposed before a
    // new one starts, so a slower lookup for an older centre cannot overwrite the label.
    var selectAddressDisposable: Disposable? = null
    // Short name of the centred place, taken from the sub-admin area or else the admin area. While
    // it is empty, saveMapLocation does nothing.
    private var locationStr: String = ""
    // Camera centre from the last idle event. It is reset to null when geocoding fails, which also
    // blocks saving.
    private var latLng: LatLng? = null

    private val rxPermissions by lazy { RxPermissions(mActivity) }
    private val placesClient by lazy {
        Places.createClient(
            mActivity.applicationContext
        )
    }

    // Starts with no rows. Each row shows the prediction's full text, with the matched parts
    // coloured in the accent colour through the span passed to getFullText.
    private val locationSearchAdapter by lazy {
        val spanColor = ContextCompat.getColor(mActivity, R.color.colorAccent)
        object : CommonAdapter<AutocompletePrediction>(
            mActivity,
            R.layout.item_location_search_result,
            emptyList()
        ) {
            override fun convert(holder: ViewHolder, data: AutocompletePrediction, position: Int) {
                holder.setText(R.id.tvResultText, data.getFullText(ForegroundColorSpan(spanColor)));
            }
        }
    }

    // Only the location field is fetched, because a result tap needs nothing more than coordinates
    // to move the camera.
    val fields = listOf(
        Place.Field.LOCATION
    )

    // Lazy, so the nested map fragment is looked up only after the layout exists. The cast throws
    // if the id is missing or holds another fragment type.
    private val mapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    }

    companion object {
        private const val DEFAULT_ZOOM = 15f
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_map_location
    }

    override fun init(savedInstanceState: Bundle?) {
        AndroidXInjection.inject(this)

        // The top bar's right button is throttled so that rapid taps trigger only one save
        // attempt.
        offsetStatusBar()
        initTopbar(
            R.string.choose_location,
            false
        )!!
            .addRightImageButton(
                R.drawable.button_select_n,
                QMUIViewHelper.generateViewId()
            )
            .throttleFirstClick()
            .subscribe {
                saveMapLocation()
            }

        // The map is requested only when permission is granted. On denial the screen closes, so
        // onMapReady never runs without permission.
        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    mapFragment.getMapAsync(this)
                } else {
                    mActivity.toast(R.string.enable_location_setting)
                    finish()
                }
            }

        recyclerView.adapter = locationSearchAdapter
        val dpValue = QMUIDisplayHelper.dp2px(mActivity, 10)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mActivity)
                .size(2)
                .color(Color.parseColor("#F0F0F0"))
                .margin(dpValue, dpValue)
                .build()
        )
        // Places must be initialized before the lazy placesClient is first read. That first read
        // happens only in the search action or a result tap, and both run after this line.
        Places.initializeWithNewPlacesApiEnabled(mActivity.applicationContext, getString(R.string.google_api_key))

        // Stays disabled until onMapReady enables it, so no search can start before there is a map
        // to move.
        etSearch.isEnabled = false
        etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

            val input = etSearch.text.toString().trim()
            // Regaining focus with text still in the box reopens the earlier results panel and
            // fades the mask back in.
            if (hasFocus && !input.isNullOrBlank()) {
                searchResultLayout.visible()
                maskBgView.fadeIn()
            }
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString()?.trim()
                // Clearing the box hides the panel and mask. Non-blank edits do not search; only
                // the keyboard's search action does.
                if (input.isNullOrBlank()) {
                    searchResultLayout.gone()
                    maskBgView.gone()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            var handling = false
            // Only the search action is consumed (handling becomes true). Other editor actions
            // fall through to the default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = etSearch.text?.toString()?.trim() ?: ""

                if (input.isBlank()) {
                    searchResultLayout.gone()
                    maskBgView.gone()
                } else {
                    maskBgView.visible()
                    searchResultLayout.visible()
                    // Both the empty view and the list stay hidden while the request is in flight;
                    // the success callback then shows exactly one of them.
                    emptyLayout.gone()
                    recyclerView.gone()

                    val request =
                        FindAutocompletePredictionsRequest.builder()
                            .setQuery(input)
                            .setSessionToken(AutocompleteSessionToken.newInstance())
                            .setTypesFilter(listOf(PlaceTypes.CITIES))
                            .build()

                    val task = placesClient.findAutocompletePredictions(request)

                    // Marks the previous listener as cancelled so a late response to an older
                    // query is ignored. The new listener then becomes the current one.
                    successListener?.cancel = true
                    successListener = object : CancelSuccessListener(false) {
                        override fun onSuccess2(result: FindAutocompletePredictionsResponse) {
                            // The callback can arrive after the fragment is detached, and touching
                            // views then would fail.
                            if (!isAdded) return
                            // A null or empty prediction list clears the adapter and shows the
                            // empty layout instead of the list.
                            if (result.autocompletePredictions.isNullOrEmpty()) {
                                locationSearchAdapter.setNewData(null)
                                recyclerView.gone()
                                emptyLayout.visible()
                            } else {
                                emptyLayout.gone()
                                recyclerView.visible()
                                locationSearchAdapter.setNewData(result.autocompletePredictions)
                            }

                        }

                    }

                    task.addOnSuccessListener(successListener!!)
                    // Runs on both success and failure, so the loading view is hidden either way.
                    // After a failure, both the list and the empty view stay hidden.
                    task.addOnCompleteListener {
                        if (!isAdded) return@addOnCompleteListener
                        loadingView.gone()
                    }
                }
                handling = true
            }
            handling
        })

        locationSearchAdapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                // Fetches the tapped prediction by its placeId, asking only for the fields listed
                // above.
                placesClient.fetchPlace(
                    FetchPlaceRequest.newInstance(
                        locationSearchAdapter.getItem(position).placeId,
                        fields
                    )
                )
                    .addOnSuccessListener { response ->
                        // Same detach check as the search callbacks.
                        if (!isAdded) return@addOnSuccessListener
                        val place = response.place
                        val latLng = place.location
                        // If the place has no location, nothing changes and the panel stays open.
                        // Moving the camera fires the camera-idle listener, which geocodes the new
                        // centre and sets latLng and locationStr.
                        if (latLng != null) {
                            googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    latLng,
                                    DEFAULT_ZOOM
                                )
                            )
                            maskBgView.gone()
                            searchResultLayout.gone()
                            etSearch.clearFocus()
                            hideSoftInput()
                        }

                    }

            }

        })
    }

    // The listener for the newest search. Because it is a property, it starts as null before init
    // runs.
    private var successListener: CancelSuccessListener? = null

    // onSuccess forwards to onSuccess2 only when the listener is not cancelled and the result is
    // not null. The flag is a var so the fragment can switch off a listener after the task already
    // holds it.
    abstract class CancelSuccessListener(var cancel: Boolean) :
        OnSuccessListener<FindAutocompletePredictionsResponse> {

        override fun onSuccess(result: FindAutocompletePredictionsResponse?) {
            if (!cancel && result != null) {
                onSuccess2(result)
            }
        }

        abstract fun onSuccess2(result: FindAutocompletePredictionsResponse)

    }

    override fun onMapReady(map: GoogleMap) {
        // Returns early if the fragment is detached or the view is gone, because the listeners
        // below write to tvLocationInfo.
        if (!isAdded || tvLocationInfo == null) return
        if (map != null && rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            etSearch.isEnabled = true
            googleMap = map
            val uiSettings = map.uiSettings
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = true
            uiSettings.isCompassEnabled = true
            uiSettings.isRotateGesturesEnabled = true
            uiSettings.isZoomGesturesEnabled = true
            map.isMyLocationEnabled = true
            //若返回true 则不会再执行此step的移动
            map.setOnMyLocationButtonClickListener {
                // The click is consumed, so the camera moves only when requestMyLocation's
                // one-shot fix arrives.
                requestMyLocation()
                true
            }

            map.setOnCameraMoveStartedListener {
                // Hides the label while the map is being dragged, so the address of the previous
                // centre is not shown.
                tvLocationInfo.invisible()
            }
            //移动停止时执行
            map.setOnCameraIdleListener {
                tvLocationInfo.text = "..."
                tvLocationInfo.fadeInVisible()

                // Captures the idle centre and clears locationStr, so saving stays blocked until
                // this lookup succeeds.
                latLng = map.cameraPosition.target
                locationStr = ""
                if (selectAddressDisposable != null && !selectAddressDisposable!!.isDisposed) {
                    selectAddressDisposable?.dispose()
                }
                // The lookup is bound to ON_STOP, so it ends when the fragment stops and does not
                // update the label afterwards.
                selectAddressDisposable = locationManager.mapLocationToAddress(
                    latLng!!.latitude,
                    latLng!!.longitude
                )
                    .bindUntilEvent(this@SelectMapLocationFragment, Lifecycle.Event.ON_STOP)
                    .schedulersTransformer()
                    .subscribe({ address ->
                        val adminTitle = address.adminArea
                        val localityTitle = address.subAdminArea
                        // When neither area is known, the label shows the first address line and
                        // locationStr stays empty, so this point cannot be saved.
                        if (adminTitle.isNullOrEmpty() && localityTitle.isNullOrEmpty()) {
                            //所在位置获取不到address，显示完整的地理位置
                            tvLocationInfo.text = address.getAddressLine(0) ?: "Unknown"
                            return@subscribe
                        }

                        // Example: adminArea "A" and subAdminArea "B" give the label "A, B" and
                        // locationStr "B". With only adminArea "A", both the label and locationStr
                        // are "A".
                        val buffer = StringBuffer()
                        if (!adminTitle.isNullOrEmpty()) {
                            buffer.append(adminTitle)
                            if (!localityTitle.isNullOrEmpty()) {
                                buffer.append(", ")
                                buffer.append(localityTitle)
                            }
                        }
                        val targetStr = if (!localityTitle.isNullOrEmpty()) {
                            localityTitle
                        } else if (!adminTitle.isNullOrEmpty()) {
                            adminTitle
                        } else {
                            ""
                        }


                        locationStr = targetStr
                        tvLocationInfo.text = buffer.toString()
                    }, { e ->
                        if (e is NoAddressException) {
                            // Any error clears both locationStr and latLng, so tapping save does
                            // nothing until a later camera stop geocodes successfully.
                            tvLocationInfo.text = "Unknown"
                        } else {
                            tvLocationInfo.text = getString(R.string.network_error)
                        }
                        locationStr = ""
                        latLng = null
                    })
            }

            tvLocationInfo.text = "..."
            val selectLat = LoginCacheStore.selectLat
            val selectLon = LoginCacheStore.selectLon
            if (!selectLat.isNullOrEmpty() && !selectLon.isNullOrEmpty()) {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(selectLat.toDouble(), selectLon.toDouble()),
                        DEFAULT_ZOOM
                    )
                )
            } else {
                requestMyLocation()
            }
        }
    }

    // Asks for one location fix only when Play services are available, and ignores any error. A
    // user-resolvable problem shows the error dialog. Any other result does nothing.
    private fun requestMyLocation() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(mActivity)
        when {
            result == ConnectionResult.SUCCESS -> {

                locationManager.getOnceLocation(object : OnGetLocationListener {
                    override fun onError(throwable: Throwable) {
                    }

                    override fun onSuccess(location: Location) {

                        googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(location.latitude, location.longitude),
                                DEFAULT_ZOOM
                            )
                        )

                    }

                })
            }

            googleAPI.isUserResolvableError(result) -> {
                val dialog = googleAPI.getErrorDialog(mActivity, result, 17)
                dialog?.show()
            }
        }
    }

    // Writes all three values in one bulk edit, then sets RESULT_OK and closes the screen. If an
    // exception is thrown, the edit is cancelled and the exception rethrown, so commit and finish
    // are skipped. A tap does nothing unless both a name and a centre are set.
    private fun saveMapLocation() {
        if (!locationStr.isNullOrEmpty() && latLng != null) {
            LoginCacheStore.beginBulkEdit()
            try {

                LoginCacheStore.selectAddress = locationStr
                LoginCacheStore.selectLat = latLng!!.latitude.toString()
                LoginCacheStore.selectLon = latLng!!.longitude.toString()
                setFragmentResult(Activity.RESULT_OK, Bundle())
            } catch (e: Exception) {
                LoginCacheStore.cancelBulkEdit()
                throw e
            }
            LoginCacheStore.commitBulkEdit()

            finish()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listeners so the map cannot call back into views that no longer exist.
        // Afterwards, any pending reverse-geocoding subscription is disposed.
        googleMap?.run {
            setOnMyLocationButtonClickListener(null)
            setOnCameraIdleListener(null)
            setOnCameraMoveStartedListener(null)
        }
        googleMap = null
        if (selectAddressDisposable != null && !selectAddressDisposable!!.isDisposed) {
            selectAddressDisposable?.dispose()
        }
    }

}
