/*
 * Shows a screen of sign-in methods in three slots from ConnectViewModel (the current login and
 * two other positions) and handles taps on them. Clicks arrive as view-model events, are mapped by
 * view id to a slot, and are routed by the item's type to email change, Facebook link or unlink,
 * or phone view or link. Facebook linking subscribes the view model's observer to a token request,
 * and Facebook unlinking goes through a confirmation dialog into viewModel.disConnect.
 * onActivityResult finishes both flows: request code 1 updates the phone slot, and every other
 * code is forwarded to the Facebook manager.
 */
package com.alnenia.swingers.threefun.business.account.connect

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.facebook.FBManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class ConnectFragment : MvxFragment() {
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var fbManager: FBManager

	/**
	 * This is a process-wide singleton; onActivityResult writes the phone-link flag into its user
	 * store.
	 */
	private val userDataManager = UserDataManager.getInstance()

	/**
	 * This is lazy because viewModelFactory is only set by inject(), so the view model must not be
	 * touched before injection.
	 */
	private val viewModel: ConnectViewModel by lazy {
		ViewModelProviders.of(this, viewModelFactory)
			.get(ConnectViewModel::class.java)
	}

	override fun inject() {
		AndroidXInjection.inject(this)
	}

	override fun viewModel(): ConnectViewModel {
		return viewModel
	}

	override fun init(savedInstanceState: Bundle?) {
		offsetStatusBar()
		initTopbar(R.string.associated_accounts)
	}

	override fun initViewObservable() {
		super.initViewObservable()
		// Observing with viewLifecycleOwner drops the subscription when the fragment's view is
		// destroyed.
		viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer {
			when (it.viewId) {
				R.id.btnCurrentLoginMethod -> {
					// The !! assumes the slot was populated before the button could be tapped; in
					// the current-login slot, a Facebook (type 1) item ignores the tap.
					val connectItemModel = viewModel.currentLoginModel.value!!
					// 不是Facebook登陆
					if (connectItemModel.type != 1) {
						handleAccountLink(connectItemModel)
					}
				}
				R.id.btnLoginMethod1 -> {
					val connectItemModel = viewModel.loginPosition1Model.value!!
					handleAccountLink(connectItemModel)
				}
				R.id.btnLoginMethod2 -> {
					val connectItemModel = viewModel.loginPosition2Model.value!!
					handleAccountLink(connectItemModel)
				}
			}
		})
	}

	private fun handleAccountLink(connectItemModel: ConnectItemModel) {
		// Type 0 always opens the email change, whatever its state; state 1 means linked for types
		// 1 and 2; any other type is ignored.
		when (connectItemModel.type) {
			0 -> {
				Navigator.changeEmail(this)
			}
			1 -> {
				if (connectItemModel.state == 1) {
					disConnectDialog(connectItemModel)
				}
				else {
					// The token request completes only when the Facebook result is forwarded from
					// onActivityResult.
					fbManager.getUserToken(this)
						.subscribe(viewModel.facebookObserver)
				}
			}
			2 -> {
				// 如果已电话登陆
				if (connectItemModel.state == 1) {
					Navigator.viewPhone(this)
				}
				else {
					Navigator.accountKitLogin(this, true)
				}
			}
		}
	}

	private fun disConnectDialog(connectItemModel: ConnectItemModel) {
		// handleAccountLink only sends type 1 here, but types 0 and 2 get their own strings too;
		// any other type leaves the title, message and button blank.
		var title = ""
		var message = ""
		var disConnect = ""

		when (connectItemModel.type) {
			0 -> {
				title = getString(R.string.disconnect_your_title_format, getString(R.string.email))
				message = getString(R.string.disconnect_your_desc_format, getString(R.string.email))
				disConnect = getString(R.string.disconnected_format, getString(R.string.email))
			}
			1 -> {
				title = getString(R.string.disconnect_your_title_format, getString(R.string.facebook))
				message = getString(R.string.disconnect_your_desc_format, getString(R.string.facebook))
				disConnect = getString(R.string.disconnected_format, getString(R.string.facebook))
			}
			2 -> {
				title = getString(R.string.disconnect_your_title_format, getString(R.string.phone_number))
				message = getString(R.string.disconnect_your_desc_format, getString(R.string.phone_number))
				disConnect = getString(R.string.disconnected_format, getString(R.string.phone_number))
			}
		}

		// Both actions dismiss the dialog; only the disconnect action calls the view model.
		QMUIDialog.MessageDialogBuilder(mActivity)
			.setTitle(title)
			.setMessage(message)
			.addAutoDismissAction(disConnect) {
				viewModel.disConnect(connectItemModel)
			}
			.addAutoDismissAction(null, R.string.button_cancel) {
			}
			.showDialog()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Success is judged by the stored phone being non-empty, not by resultCode; the
		// current-login slot is never updated here.
		if (requestCode == 1) {
			if (userDataManager.userStore.phone.isNotEmpty()) {
				userDataManager.userStore.connectPhone = 1
				val connectItemModel = viewModel.loginPosition1Model.value!!
				if (connectItemModel.type == 2) {
					// The mutated object is assigned back so that LiveData notifies its observers
					// of the new state.
					viewModel.loginPosition1Model.value = viewModel.loginPosition1Model.value!!.apply {
						state = 1
					}
				}
				else {
					val connectItemModel2 = viewModel.loginPosition2Model.value!!
					if (connectItemModel2.type == 2) {
						viewModel.loginPosition2Model.value = viewModel.loginPosition2Model.value!!.apply {
							state = 1
						}
					}
				}
			}
		}
		else {
			// Facebook 授权回调
			fbManager.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun getLayoutId(): Int = R.layout.fragment_connect

	override fun initVariableId() = 1
}
