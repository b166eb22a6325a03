/*
 * Holds the three password inputs and submits a change-password request after checking them
 * locally. updatePassword stops at the first failed check with a toast. Otherwise it shows a
 * progress dialog and sends MD5 hashes of the old and new passwords through UserService, finishing
 * the screen on success. A server rejection of the old password becomes the passwordError event
 * for the fragment, and any other error becomes a toast.
 */
package com.alnenia.swingers.threefun.business.account.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quavimex.base.util.MD5Util
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.UserService
import javax.inject.Inject

class PasswordViewModel @Inject constructor(
        private val repositoryManager: RepositoryManager,
        application: Application
) : MvxViewModel(application) {

    val oldPass: MutableLiveData<String> = MutableLiveData("")
    val newPass: MutableLiveData<String> = MutableLiveData("")
    val confirmNewPass: MutableLiveData<String> = MutableLiveData("")
    val passwordError = SingleLiveEvent<Any?>()

    fun updatePassword() {
        // Null values count as empty, so an unset field fails the length check because length 0 is
        // below 6.
        val safeOldPass = oldPass.value ?: ""
        val safeNewPass = newPass.value ?: ""
        val safeConfirmNewPass = confirmNewPass.value ?: ""
        if (!checkPassword(safeOldPass.length, 6, 16) || !checkPassword(safeNewPass.length, 6, 16) || !checkPassword(safeConfirmNewPass.length, 6, 16)) {
            toast(R.string.password_is_invalid)
            return
        }
        if (safeOldPass == safeNewPass) {
            toast(R.string.new_password_is_the_same_as_the_old_password)
            return
        }
        // Only the match is checked here, and the confirmation value itself is not sent to the
        // server.
        if (safeNewPass != safeConfirmNewPass) {
            toast(R.string.new_password_is_not_match)
            return
        }
        showDialog(true)
        // The third handler hides the progress dialog opened just above.
        addSubscribe(repositoryManager.obtainRetrofitService(UserService::class.java)
                .updatePassword(MD5Util.get32MD5String(safeOldPass), MD5Util.get32MD5String(safeNewPass))
                .schedulersTransformer()
                .handleResult({ finish() }, {
                    // 108: the old password was rejected by the server
                    if (errorCode == 108) {
                        passwordError.call()
                    } else {
                        toast(errorMessage())
                    }
                }, { showDialog(false) }))
    }

    /**
     * Both bounds are inclusive: with 6 and 16, lengths 5 and 17 fail, while 6 and 16 pass.
     */
    private fun checkPassword(length: Int, min: Int, max: Int): Boolean {
        return min <= length && max >= length
    }
}
