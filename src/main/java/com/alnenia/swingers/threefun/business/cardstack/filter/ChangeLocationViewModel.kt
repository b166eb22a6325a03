/*
 * Holds the two server calls that change the user's search location and mirrors each result into
 * UserManager.userStore. changeLocation resets the location on the server and then sets
 * locationType to 0. saveLocation sends a chosen place and stores its fields together in one bulk
 * edit. Each call shows loading first, reports failures through showError, and hides loading in
 * the trailing block passed to handleResult. Screens learn of success through the two single-shot
 * LiveData fields.
 */
package com.alnenia.swingers.threefun.business.cardstack.filter

import api.LocationService
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveData
import com.alnenia.swingers.threefun.business.cardstack.filter.model.SelectLocationModel
import com.alnenia.swingers.threefun.data.ext.applySchedulers
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.manager.user.UserManager
import network.ServiceGenerator

class ChangeLocationViewModel(private val serviceGenerator: ServiceGenerator) : MvxViewModel() {
    /**
     * Receives whatever model changeLocation was given, so it may be null when the reset was not
     * tied to a chosen place.
     */
    val selectedLocation = SingleLiveData<SelectLocationModel?>()
    val updatedLocation = SingleLiveData<SelectLocationModel>()

    fun changeLocation(model: SelectLocationModel? = null) {
        showLoading(true)
        this.subscribe(serviceGenerator.create(LocationService::class.java).resetLocation().applySchedulers().handleResult({
            UserManager.userStore.locationType = 0
            selectedLocation.value = model
        }, {
            showError(errorMessage)
        }) {
            showLoading(false)
        })
    }

    fun saveLocation(model: SelectLocationModel) {
        showLoading(true)
        subscribe(
            serviceGenerator.create(LocationService::class.java)
                .updateLocation(model.country, model.state, model.city, model.lat.toDouble(), model.lng.toDouble())
                .applySchedulers()
                .handleResult({
                    // The fields are written between beginBulkEdit and commitBulkEdit so they
                    // change together. If any setter throws, the edit is cancelled and the
                    // exception is rethrown, so updatedLocation is not posted.
                    with(UserManager.userStore) {
                        beginBulkEdit()
                        try {
                            locationType = 1
                            customLat = model.lat
                            customLng = model.lng
                            customCity = model.city
                            customState = model.state
                            customCountry = model.country
                        } catch (e: Exception) {
                            cancelBulkEdit()
                            throw e
                        }
                        commitBulkEdit()
                    }
                    updatedLocation.value = model
                }, {
                    showError(errorMessage)
                }) {
                    showLoading(false)
                })
    }
}
