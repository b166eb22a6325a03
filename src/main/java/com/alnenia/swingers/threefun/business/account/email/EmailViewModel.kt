/*
 * View model for the email screen. It keeps the editable address and sends changes to the server.
 * email starts from the stored user email. updateEmail compares the trimmed value with the stored
 * one, checks its format, and only then shows a progress dialog and calls UserService through the
 * repository. On success both local fields are rewritten, on error the message is shown as a
 * toast, and the third callback hides the dialog again.
 */
package com.alnenia.swingers.threefun.business.account.email

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.chibatching.kotpref.bulk
import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.checkEmail
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class EmailViewModel @Inject constructor(
    private val repositoryManager: RepositoryManager,
    application: Application
) : MvxViewModel(application) {
    private val userDataManager = UserDataManager.getInstance()
    val email: MutableLiveData<String> = MutableLiveData(userDataManager.userStore.email)

    fun updateEmail(){
        val currentEmail=email.value?.trim()?: ""
        if (currentEmail == userDataManager.userStore.email) {
            finish()
            return
        }
        if(!checkEmail(currentEmail)){
            toast(R.string.email_is_invalid)
            return
        }
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(UserService::class.java)
                .updateEmail(currentEmail)
                .schedulersTransformer()
                .handleResult(
            {
                        // bulk writes both preferences in one batch. emailVerified goes back to 0
                        // together with the new address, so the old address's verification status
                        // is not carried over.
                        userDataManager.userStore.bulk {
                            email = currentEmail
                            emailVerified = 0
                        }
            },
            {
                toast(errorMessage())
            },
            {
                showDialog(false)
            })
        )
    }
}
