/*
 * Base screen for the phone-login flow. onCreate merges the saved viewState back before
 * super.onCreate, then builds a Google credentials client and sets the layout. After that it calls
 * the subclass init and, if viewModel() returns one, attaches it as a lifecycle observer and
 * routes its UI events to the loading dialog, toasts, a message dialog, finish or back. Screens
 * are fragments stacked in the container from getFragmentLayoutId. Back pops them until only the
 * root entry is left, then finishes the activity. The Google client connects in onStart and
 * disconnects in onStop.
 */
package com.alnenia.swingers.threefun.business.login.phone.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.GoogleApiClient
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ui.dialog.LoadingDialog
import com.quavimex.mvvm.MvxViewModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.phone.internal.Utility
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode

abstract class PhoneLoginActivityBase : AppCompatActivity() {
    companion object {
        private const val VIEW_STATE_KEY = "VIEW_STATE_KEY"
    }

    private var credentialsApiClient: GoogleApiClient? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Built on first access and then reused. It passes the three codes "233", "234" and "971" to
     * Utility.getAllPhoneCountryCodes.
     */
    val phoneCountryCodeList: List<PhoneCountryCode> by lazy {
        Utility.getAllPhoneCountryCodes(
            this,
            arrayListOf("233", "234", "971")
        )
    }
    /**
     * Subclasses can store values here to survive recreation: onSaveInstanceState writes it under
     * VIEW_STATE_KEY and onCreate merges it back.
     */
    val viewState = Bundle()
    /**
     * Throws if read before onCreate has built credentialsApiClient.
     */
    val googleApiClient: GoogleApiClient get() = credentialsApiClient!!

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            viewState.putAll(savedInstanceState.getBundle(VIEW_STATE_KEY))
        }

        super.onCreate(savedInstanceState)

        // Google api client
        credentialsApiClient = GoogleApiClient.Builder(this)
            .addApi(Auth.CREDENTIALS_API)
            .build()
        setContentView(R.layout.phone_login_activity_main)
        // Runs after setContentView, so subclasses can look up views and load fragments inside
        // init.
        init(savedInstanceState)
        viewModel()?.let {
            lifecycle.addObserver(it)
            registorUIChangeLiveDataCallBack(it)
        }
    }

    abstract fun init(savedInstanceState: Bundle?)

    override fun onDestroy() {
        super.onDestroy()
        // Removal only matches if viewModel() returns the same instance it returned in onCreate.
        viewModel()?.let {
            lifecycle.removeObserver(it)
        }
    }

    open fun viewModel(): MvxViewModel? = null

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle(VIEW_STATE_KEY, viewState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Adds the first screen with no animation and without hiding anything; its back-stack entry is
     * the one onBackPressed keeps.
     */
    fun loadRootFragment(fragment: Fragment) {
        val tag = fragment::class.java.name

        supportFragmentManager.beginTransaction()
            .add(getFragmentLayoutId(), fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /**
     * Hides the keyboard, then hides the current top fragment instead of replacing it, so the
     * previous screen keeps its state and reappears when this entry is popped.
     */
    fun startFragment(to: Fragment) {
        hideSoftInput()
        val tag = to::class.java.name

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.fragment_fade_enter, R.anim.fragment_fade_exit,
            R.anim.fragment_fade_enter, R.anim.fragment_fade_exit
        )
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

        // Read before the add, so this is the screen being covered, or null when the container is
        // empty.
        val from = getCurrentFragment()

        from?.let {
            fragmentTransaction.hide(from)
        }

        fragmentTransaction.add(getFragmentLayoutId(), to, tag)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commitAllowingStateLoss()
    }

    open fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(getFragmentLayoutId())
    }

    override fun onBackPressed() {
        // More than one entry means there is a screen above the root to pop. If state is already
        // saved, the press is dropped, because popping then is not allowed.
        if (supportFragmentManager.backStackEntryCount > 1) {
            if (!supportFragmentManager.isStateSaved) {
                supportFragmentManager.popBackStackImmediate()
            }
        } else {
            ActivityCompat.finishAfterTransition(this)
        }
    }


    fun showLoadingDialog() {
        // Reuses one dialog instance and shows it only when it is not already visible, so repeated
        // calls never stack dialogs.
        loadingDialog = (loadingDialog ?: LoadingDialog(this)).apply {
            if (!isShowing) show()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun showSoftInput(view: View?) {
        view ?: return
        if (view.context == null) return
        // The keyboard is requested only when the view actually takes focus.
        if (view.requestFocus()) {
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideSoftInput() {
        val view = window.decorView
        if (view.context == null) return
        val manager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(
            view.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    private fun registorUIChangeLiveDataCallBack(viewModel: MvxViewModel) {
        //View: Observe the emtity changes of the UI
        viewModel.uc.dialogStateEvent.observe(this, Observer { isVisible ->
            if (isVisible) {
                this.showLoadingDialog()
            } else {
                this@PhoneLoginActivityBase.dismissLoadingDialog()
            }
        })

        viewModel.uc.toastEvent.observe(this, Observer {
            // Empty messages are skipped here, and toast(String) also ignores blank ones.
            if (it.isNotEmpty()) {
                toast(it)
            }
        })

        viewModel.uc.toastDialogEvent.observe(this, Observer {
            if (it.isNotEmpty()) {
                QMUIDialog.MessageDialogBuilder(this@PhoneLoginActivityBase)
                    .setMessage(it)
                    .addAutoDismissAction("Ok") {}
                    .showDialog()
            }
        })

        viewModel.uc.finishEvent.observe(this, Observer {
            finish()
        })

        viewModel.uc.onBackPressedEvent.observe(this, Observer {
            onBackPressed()
        })
    }

    override fun onStart() {
        super.onStart()
        // Any exception from connect or disconnect is swallowed, so a client failure does not stop
        // the lifecycle callback.
        runCatching {
            googleApiClient.connect()
        }
    }

    override fun onStop() {
        super.onStop()
        runCatching {
            googleApiClient.disconnect()
        }
    }

    fun toast(message: String) {
        if (message.isNotBlank()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun toast(res: Int) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show()
    }

    /**
     * Subclasses can override this to host fragments in another container; every fragment method
     * here uses this id.
     */
    open fun getFragmentLayoutId(): Int {
        return R.id.contentPanel
    }
}
