/*
 * Shows a full-screen, non-cancelable dialog with another user's avatar and a title saying that
 * user (and partner, if any) already liked you. The showDialog helper packs the UserProfile into
 * the fragment arguments, lets the caller configure the instance, then shows it. onActivityCreated
 * later reads the profile back and binds the avatar, title and two buttons. The arguments must
 * therefore be set before showing, because binding only happens once the activity is created.
 */
package com.alnenia.swingers.threefun.business.cardstack.widget

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ui.dialog.BlurDialogFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.main.MainActivity
import com.alnenia.swingers.threefun.business.main.MainFragment
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener

class DisLikeTipFragment: BlurDialogFragment() {

    init {
        // Together with setCanceledOnTouchOutside(false), this means neither back press nor an
        // outside tap dismisses the dialog, so only the buttons close it.
        isCancelable = false
    }

    private var mUserProfile: UserProfile? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullScreen).apply {
            setContentView(R.layout.layout_dis_like_tip_dialog)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mUserProfile = arguments?.getParcelable(USER_PROFILE)
        // With no profile in the arguments, nothing is bound and no click listeners are set.
        mUserProfile ?: return

        dialog?.run {

            findViewById<View>(R.id.btnClose).setOnFastClickListener { dismiss() }

            findViewById<SimpleDraweeView>(R.id.sdvAvatar).setImageEx(mUserProfile!!.userAvatar())

            // Example: username "Ann" with partner "Bo" gives "Ann & Bo already liked you!", while
            // an empty partner gives "Ann already liked you!".
            findViewById<TextView>(com.quavimex.mvvm.R.id.tvTitle).text = buildString {
                append(if (mUserProfile!!.partnerUsername.isNotEmpty()) {
                    mUserProfile!!.username + " & " + mUserProfile!!.partnerUsername
                } else {
                    mUserProfile!!.username
                })

                append(" already liked you!")
            }

            findViewById<View>(R.id.btnCheck).setOnFastClickListener {
                // The dialog is dismissed first, then the host is cast to MainActivity, so this
                // dialog must be shown from that activity.
                dismiss()
                (activity as MainActivity).findFragment(MainFragment::class.java)?.gotoPassedList()
            }
        }
    }


    companion object {
        private const val USER_PROFILE = "user_profile"

        fun showDialog(
                fragmentManager: FragmentManager,
                userProfile: UserProfile,
                func: (DisLikeTipFragment.() -> Unit)
        ) {
            DisLikeTipFragment().apply {
                arguments = bundleOf(USER_PROFILE to userProfile)
                // The caller's block runs after the arguments are set but before show, so it can
                // adjust the instance before the transaction commits.
                func()
                show(fragmentManager, "DisLikeTipFragment")
            }
        }
    }
}
