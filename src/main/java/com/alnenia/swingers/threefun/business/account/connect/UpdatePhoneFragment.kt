/*
 * Shows the user's stored phone number with a leading plus sign, and a button that opens the phone
 * login flow to change it. The number is read from the shared user store in init and read again in
 * onResume. A number saved while the login flow was on top therefore appears when the user comes
 * back. The top bar loses its bottom divider and gets a back button that closes the fragment.
 */
package com.alnenia.swingers.threefun.business.account.connect

import android.os.Bundle
import android.widget.TextView
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.user.UserDataManager

class UpdatePhoneFragment : BaseFragment() {
    private val userDataManager = UserDataManager.getInstance()
    override fun getLayoutId(): Int {
        return R.layout.fragment_update_phone
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        val  view = requireView().findViewById<TextView>(R.id.tvPhone)
        view.text="+"+userDataManager.userStore.phone
        requireView().findViewById<QMUITopBar>(R.id.topbar).updateBottomDivider(0, 0, 0, 0) // no bottom divider (QMUI 2.x form)
        requireView().findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnFastClickListener {
            finish()
        }

        requireView().findViewById<QMUIRoundButton>(R.id.btnUpdate).setOnFastClickListener {
            Navigator.accountKitLogin(this,true)
        }    }

    override fun onResume() {
        super.onResume()
        val  view = requireView().findViewById<TextView>(R.id.tvPhone)
        view?.text="+"+userDataManager.userStore.phone
    }
}
