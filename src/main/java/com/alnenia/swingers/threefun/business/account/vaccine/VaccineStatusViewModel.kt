/*
 * Holds the pending vaccination choice as LiveData, seeded from the stored user. The layout's
 * buttons set it to 1 or 0. updateVaccineStatus sends it to UserService.update only when it
 * differs from the stored value, shows a loading dialog during the request, saves the value
 * locally and finishes on success, or shows an error toast on failure. An unchanged value simply
 * finishes.
 */
package com.alnenia.swingers.threefun.business.account.vaccine

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.binding.command.BindingCommand
import com.quavimex.mvvm.binding.command.BindingConsumer
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class VaccineStatusViewModel @Inject constructor(private val repositoryManager: RepositoryManager, application: Application) : MvxViewModel(application) {

    private val userDataManager = UserDataManager.getInstance()

    /**
     * This is a snapshot taken at construction; later store changes do not flow into it.
     */
    val vaccineStatus = MutableLiveData(userDataManager.userStore.vaccinated)

    /**
     * Clicks from views with other ids leave the value unchanged.
     */
    val clickCommand = BindingCommand<View>(BindingConsumer<View> { view ->
        when (view.id) {
            R.id.btnGetVaccinated -> {
                vaccineStatus.value = 1
            }
            R.id.btnNotVaccinated -> {
                vaccineStatus.value = 0
            }
        }
    })

    fun updateVaccineStatus() {
        // The non-null assertion throws if the LiveData was ever set to null.
        val status = vaccineStatus.value!!
        // Example: the store holds 0 and the user tapped btnGetVaccinated, so 1 differs and a
        // request is sent. If the store already held 1, the screen just finishes.
        if (status != userDataManager.userStore.vaccinated) {
            mutableMapOf("vaccinated" to status).let {
                showDialog(true)
                addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java).update(it)
                        .schedulersTransformer()
                        .handleResult(onSuccess = {
                            userDataManager.userStore.vaccinated = status
                            finish()
                        }, onError = {
                            toast(errorMessage())
                        }, onFinally = {
                            showDialog(false)
                        }))
            }
        } else {
            finish()
        }
    }

}
