/*
 * Gets one device location by racing two providers, caches it, hands it to waiting listeners, then
 * reverse-geocodes it and sends it to the server. getOnceLocation queues a listener, replays any
 * cached fix, cancels earlier work and subscribes to a merged Single of the Google and local
 * providers, keeping whichever emits first within 20 seconds. A success is stored in
 * mCurrentLocation and CacheStore, the listeners are notified and cleared, and getAddressInfo may
 * go on to updateUserGPSInfo. Location, geocode and upload subscriptions all share one
 * CompositeDisposable, so each new getOnceLocation that gets past its early returns cancels all of
 * them.
 */
package com.alnenia.swingers.threefun.manager.location

import android.location.Address
import android.location.Location
import android.content.Context
import com.chibatching.kotpref.bulk
import com.flurry.android.FlurryAgent
import com.google.android.gms.location.LocationRequest
import com.quavimex.base.BaseApp
import com.quavimex.base.util.AndroidUtils
import com.quavimex.base.util.NetworkUtil
import com.alnenia.swingers.threefun.data.NetworkUnAvailableException
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.location.geocode.GeocodeObservable
import com.alnenia.swingers.threefun.manager.location.strategy.GoogleLocationSubscribe
import com.alnenia.swingers.threefun.manager.location.strategy.LocalLocationSubscribe
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SmartLocationManager @Inject constructor(private val repositoryManager: RepositoryManager) {
    private val userDataManager = UserDataManager.getInstance()
    private var mCurrentLocation: Location? = null
    private var mLastRequest: Long = 0
    /**
     * Set when a request is subscribed, not when it succeeds, and left unchanged on the offline
     * early return, so updateLocation retries sooner after a failure to connect.
     */
    private var mLastPositionTime: Long = 0
    private val context: Context
        get() = BaseApp.instance

    /**
     * Created on first use; each listener gets exactly one callback and is then removed.
     */
    private var mListeners: MutableList<OnGetLocationListener>? = null

    private var mCompositeDisposable = CompositeDisposable()
    /**
     * Passed only to the Google provider: 7500 ms interval, high accuracy, and updates only after
     * 1600 metres of movement.
     */
    private val mLocationRequest = LocationRequest.create().apply {
        interval = 7500
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        smallestDisplacement = 1600f
    }

    fun remove(listener: OnGetLocationListener) {
        mListeners?.remove(listener)
    }

    companion object {
        /**
         * 1000 * 60 * 1 = 60,000 ms, one minute.
         */
        private const val MAX_REQUEST_TIME = 1000 * 60 * 1
        private val TAG: String = SmartLocationManager::class.java.simpleName
    }

    /**
     * Starts a listener-less fetch at most once a minute; since mLastPositionTime starts at 0, the
     * first call always fetches.
     */
    fun updateLocation() {
        if (System.currentTimeMillis() - mLastPositionTime > MAX_REQUEST_TIME) {
            getOnceLocation(null)
        }
    }

    fun getOnceLocation(listener: OnGetLocationListener?) {
        if (mListeners == null) {
            mListeners = mutableListOf()
        }

        // Only non-null listeners are ever added, so a null listener always passes this check,
        // while a listener already waiting returns without starting a second request.
        if (mListeners!!.contains(listener)) {
            return
        }

        listener?.apply { mListeners?.add(listener) }

        // Gives the cached fix at once; because this also empties the list, the new fix only
        // reaches listeners added after this point.
        if (mCurrentLocation != null) {
            callListenerSuccess(mCurrentLocation!!)
        }

        // Disposes any in-flight location, geocode or upload subscription before starting over.
        mCompositeDisposable.clear()

        // Offline, listeners still get the cached location if one exists, otherwise a
        // NetworkUnAvailableException.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            callListenerError(
                NetworkUnAvailableException()
            )
            return
        }

        // Both providers are subscribed together and firstOrError keeps the first emitted
        // location; after 20 seconds without one, a TimeoutException goes to onError, and results
        // are delivered on the main thread.
        Single
            .merge(
                Single.create(GoogleLocationSubscribe(context, mLocationRequest)),
                Single.create(LocalLocationSubscribe(context))
            )
            .firstOrError()
            .timeout(20, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Location> {
                override fun onSuccess(location: Location) {
                    mCurrentLocation = location

                    // Writes the mock flag and both coordinates as strings in one batched
                    // preference edit.
                    CacheStore.bulk {
                        isMocked = location.isFromMockProvider
                        latitude = location.latitude.toString()
                        longitude = location.longitude.toString()
                    }
                    callListenerSuccess(location)
                    FlurryAgent.logEvent("get_location_success")
                    // The address lookup runs only after listeners have been served, so they never
                    // wait for geocoding.
                    getAddressInfo()
                }

                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                // Listeners that can be given a cached location get onSuccess rather than this
                // error.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    callListenerError(e)
                    FlurryAgent.logEvent("get_location_fail")
                }
            })

        mLastPositionTime = System.currentTimeMillis()
    }

    // Within the request window, only a logged-in user missing country or state needs an address lookup
    private fun canRequestAddress(): Boolean {
        // If reading the user store throws, the lookup is skipped.
        return try {
            (System.currentTimeMillis() - mLastRequest > MAX_REQUEST_TIME) ||
                (userDataManager.isLogin() &&
                    (userDataManager.userStore.country.isNullOrEmpty() ||
                        userDataManager.userStore.state.isNullOrEmpty()))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Reverse-geocodes the latest fix with US locale; each emitted Address is sent on, while
     * failures are only logged as an event.
     */
    private fun getAddressInfo() {
        if (canRequestAddress() && mCurrentLocation != null) {
            Observable
                .create(
                    GeocodeObservable(
                        context, Locale.US,
                        mCurrentLocation!!.latitude,
                        mCurrentLocation!!.longitude
                    )
                ).schedulersTransformer()
                .subscribe(object : Observer<Address> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }

                    override fun onNext(address: Address) {
                        Timber.tag(TAG).d("getAddressInfo %s", address)
                        updateUserGPSInfo(address)
                    }

                    override fun onError(e: Throwable) {
                        FlurryAgent.logEvent("get_addressinfo_fail")
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * Each listener is called once and the list is then cleared, making registrations one-shot.
     */
    private fun callListenerSuccess(location: Location) {
        mListeners?.apply {
            forEach {
                it.onSuccess(location)
            }
            clear()
        }
    }

    /**
     * Prefers a stale location over an error: with mCurrentLocation set, every listener gets
     * onSuccess.
     */
    private fun callListenerError(throwable: Throwable) {
        mListeners?.apply {
            forEach {
                if (mCurrentLocation != null) {
                    it.onSuccess(mCurrentLocation!!)
                } else {
                    it.onError(throwable)
                }
            }
            clear()
        }
    }

    /**
     * Returns a cold Observable with no scheduler applied; nothing runs until the caller
     * subscribes.
     */
    fun mapLocationToAddress(lat: Double, lng: Double): Observable<Address> {
        return Observable.create(
            GeocodeObservable(
                context, Locale.US,
                lat, lng, false
            )
        )
    }


    /**
     * Runs only for a logged-in user with a known location; coordinates are always sent, and
     * subAdminArea, adminArea and countryCode are sent as city, state and country.
     */
    private fun updateUserGPSInfo(address: Address?) {
        if (userDataManager.isLogin()) {
            mCurrentLocation?.apply {
                val paramsCompleted: HashMap<String, Any> = hashMapOf(
                    "latitude" to latitude, "longitude" to longitude
                )
                if (address != null) {
                    paramsCompleted["city"] = address.subAdminArea
                    paramsCompleted["state"] = address.adminArea
                    paramsCompleted["country"] = address.countryCode
                    CacheStore.bulk {
                        city = address.subAdminArea
                        country = address.countryCode
                        province = address.adminArea
                    }
                } else {
                    CacheStore.bulk {
                        city = ""
                        country = ""
                        province = ""
                    }
                }
                // Tracked in the shared disposable, so the next getOnceLocation cancels an
                // unfinished upload.
                mCompositeDisposable.add(
                    repositoryManager.obtainRetrofitService(UserService::class.java)
                        .updateLocation(paramsCompleted)
                        .schedulersTransformer()
                        .handleResult(
                            onSuccess = {
                                FlurryAgent.logEvent("update_location_success")
                            },
                            onError = {
                                FlurryAgent.logEvent("update_location_fail")
                            }
                        )
                )
            }
        }
    }

    /**
     * Builds event parameters; latlng is "lat,lng", for example "40.7,-74.0", or an empty string
     * when no location is cached.
     */
    private fun getFlurryParams(message: String): HashMap<String, String> {
        return hashMapOf(
            "versionCode" to AndroidUtils.getVersionCode(context).toString(),
            "userId" to userDataManager.userStore.usrId,
            "message" to message,
            "latlng" to if (mCurrentLocation == null) {
                ""
            } else {
                "${mCurrentLocation?.latitude},${mCurrentLocation?.longitude}"
            }
        )
    }
}
