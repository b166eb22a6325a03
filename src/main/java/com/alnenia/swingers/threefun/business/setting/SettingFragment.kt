/*
 * A settings screen driven by `SettingViewModel`, which is created from an injected factory. The
 * view model reports taps as view ids through `uc.clickViewEvent`, and this fragment maps each id
 * to a `Navigator` destination. It also reacts to the view model's passcode, logout and
 * pay-success LiveData. An event-bus handler changes whether the app entry shows, and each time
 * the screen becomes visible the view model is refreshed and the passcode switch is checked
 * against the stored passcode.
 */
package com.alnenia.swingers.threefun.business.setting

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.HideSearchEvent
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.databinding.FragmentSettingBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class SettingFragment : MvxFragment() {
  /**
   * The lazy `viewModel` reads this factory, so `inject()` has to have run before `viewModel` is
   * first used.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private val userDataManager = UserDataManager.getInstance()

  /**
   * `ViewModelProviders.of(this, …)` scopes the instance to this fragment, so it survives
   * configuration changes.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel::class.java)
  }

  override fun inject() {
    AndroidXInjection.inject(this)
  }

  override fun viewModel() = viewModel

  override fun initVariableId() = 1

  override fun getLayoutId() = R.layout.fragment_setting

  override fun init(savedInstanceState: Bundle?) {
    offsetStatusBar()
    initTopbar(R.string.settings)
  }

  override fun initViewObservable() {
    super.initViewObservable()
    // Observing with `viewLifecycleOwner` removes the observer when the view is destroyed. Ids
    // that are not matched below are ignored.
    viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer {
      when (it.viewId) {
        R.id.btnPassword -> Navigator.changePassword(this)
        R.id.btnLoginInfo -> Navigator.changeEmail(this)
        R.id.btnBlockContacts, R.id.tvBlockContacts -> Navigator.openBlockContact(this)
        R.id.btnBlockedList -> Navigator.openBlockedList(this)
        R.id.btnSharedContent -> Navigator.openActivitySetting(this)
        R.id.btnLocationType -> Navigator.openSettingSelect(this, "locationType.mustache")
        R.id.btnMetric -> Navigator.openSettingSelect(this, "distanceType.mustache")
        R.id.btnAboutApp -> Navigator.openAboutApp(this)
        R.id.btnDelete -> Navigator.openDeleteSelectFragment(this)
        R.id.btnFeedback -> Navigator.feedback(mActivity, userDataManager.userStore)
        R.id.switchOnlyILike -> Navigator.subscriptionVip(this, 5)
        R.id.switchShowDistance -> Navigator.subscriptionVip(this, 6)
        // Logging out goes through a confirmation dialog instead of acting at once.
        R.id.btnLogout -> {
          logout()
        }
        R.id.btnConnect->{
          Navigator.openConnectedAccounts(this)
        }
      }
    })
    // If the value is true and no passcode is stored, the passcode screen opens. If it is true and
    // a passcode already exists, nothing happens. If it is false, the stored passcode is cleared.
    viewModel.passCode.observe(viewLifecycleOwner, Observer {
      if (it) {
        if (LoginCacheStore.passcode.isNullOrEmpty()) {
          Navigator.openPassCode(mActivity, true)
        }
      } else {
        LoginCacheStore.passcode = ""
      }
    })
    // Local user data is logged out before `Navigator` leaves the account.
    viewModel.logout.observe(viewLifecycleOwner, Observer {
      userDataManager.logout()
      Navigator.accountLogout(mActivity)
    })
    viewModel.showPayDialog.observe(viewLifecycleOwner, Observer {
      showPaySuccessDialog()
    })
  }

  private fun showPaySuccessDialog() {
    QMUIDialog.MessageDialogBuilder(mActivity)
      .setTitle(R.string.vip_restored)
      .setMessage(R.string.vip_restored_message)
      .addAutoDismissAction(getString(R.string.okay))
      .showDialog()
  }

  /**
   * Both actions close the dialog, but only Continue calls `viewModel.logout()`.
   */
  private fun logout() {
    QMUIDialog.MessageDialogBuilder(mActivity)
      .setTitle(getString(R.string.warning))
      .setMessage(R.string.are_you_sure_to_logout)
      .addAutoDismissAction(getString(R.string.button_cancel))
      .addAutoDismissAction(getString(R.string._continue), listener = {
        viewModel.logout()
      })
      .showDialog()
  }

  override fun useEventBus() = true

  /**
   * A `hide` value of true sets `showApp` to false, and false sets it to true.
   */
  @Subscribe
  fun onHideAccountEvent(event: HideSearchEvent) {
    viewModel.showApp.set(!event.hide)
  }

  /**
   * This runs each time the screen becomes visible again. When no passcode is stored, the switch
   * is forced off so it cannot show as on without a saved passcode.
   */
  override fun onSupportVisible() {
    super.onSupportVisible()
    viewModel.refreshUI()
    if (LoginCacheStore.passcode.isNullOrEmpty()) {
      requireView().findViewById<SwitchCompat>(R.id.switchTouchId)?.isChecked = false
    }
  }

}
