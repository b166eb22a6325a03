/*
 * Wraps Facebook login in an RxJava Observable that emits the user's access token string.
 * Subscribing logs out, starts the login screen from the given fragment, creates the shared
 * CallbackManager if needed and registers a callback on it. The login result reaches that callback
 * only when the host forwards its activity result through onActivityResult. onDestroy later
 * removes the callback from the LoginManager.
 */
package com.alnenia.swingers.threefun.manager.facebook

import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.quavimex.base.ui.BaseFragment
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import timber.log.Timber
import java.lang.ref.WeakReference

class FBManager() {

    /**
     * Created lazily on the first subscription and reused by later ones. While null,
     * onActivityResult and onDestroy do nothing.
     */
    private var callbackManager: CallbackManager? = null

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Hands the result to the SDK, which calls the registered callback. Any exception is
            // printed and swallowed.
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        callbackManager?.also {
            // Only unregisters the callback. The manager is kept, so a later login reuses it.
            LoginManager.getInstance().unregisterCallback(it)
        }
    }

    fun getUserToken(fragment: BaseFragment): Observable<String> {
        // Nothing happens until subscription. Each subscriber repeats the logout and login flow.
        return Observable.create(FacebookRequestObservable(fragment))
    }

    private inner class FacebookRequestObservable(fragment: BaseFragment) : ObservableOnSubscribe<String> {

        /**
         * Holds the fragment weakly so a pending login does not keep it in memory.
         */
        var weakFragment = WeakReference(fragment)

        override fun subscribe(emitter: ObservableEmitter<String>) {

            LoginManager.getInstance().apply {
                // Clears the current Facebook session so the login starts fresh.
                logOut()
                logInWithReadPermissions(
                    weakFragment.get()!!,
                    arrayListOf("email", "public_profile")
                )

                // The callback is registered after the login is launched. This works because the
                // result only arrives later, through onActivityResult.
                if (callbackManager == null) {
                    callbackManager = CallbackManager.Factory.create()
                }

                registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        val context = weakFragment.get()
                        if (context != null) {
                            if (loginResult != null) {
                                // Emits only when the fragment is still added and the token is
                                // non-empty. Otherwise nothing is emitted, and the stream
                                // completes without a value.
                                if (context.isAdded && loginResult.accessToken != null && !loginResult.accessToken.token.isNullOrEmpty()) {
                                    emitter.onNext(loginResult.accessToken.token)
                                } else {
                                    emitter.onComplete()
                                }
                            }
                        }
                    }

                    // Cancel emits no value; the stream completes.
                    override fun onCancel() {
                        Timber.d("FB_Login -> onCancel")
                        emitter.onComplete()
                    }

                    override fun onError(error: FacebookException) {
                        error?.let {
                            // Reports the error only while the subscriber is still subscribed. The
                            // error is logged in either case.
                            if (!emitter.isDisposed) {
                                emitter.onError(error)
                            }

                            Timber.e(error)
                        }
                    }
                })
            }
        }
    }
}
