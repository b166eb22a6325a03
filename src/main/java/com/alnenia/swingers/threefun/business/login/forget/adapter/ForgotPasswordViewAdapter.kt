/*
 * Shows the forgot-password form as two adapter pages, phone and email. The item list is just the
 * enum's indices [0, 1], so position 0 is always the phone page and position 1 the email page.
 * Each index goes to the one delegate whose isForViewType matches it, which supplies the layout
 * and binds the shared viewModel into the inflated view. Subclasses react to the country-code tap
 * through clickSelectCode.
 */
package com.alnenia.swingers.threefun.business.login.forget.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quavimex.base.ui.adapter.BaseMultiItemTypeAdapter
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordViewModel
import com.alnenia.swingers.threefun.databinding.AccountPasswordForgotTabEmailBinding
import com.alnenia.swingers.threefun.databinding.AccountPasswordForgotTabPhoneBinding

abstract class ForgotPasswordViewAdapter(
    context: Context,
    val viewModel: ForgetPasswordViewModel,
) : BaseMultiItemTypeAdapter<Int>(context, ForgotPasswordTabIndex.values().map { it.index }) {

    // Delegates are registered in this order, phone first; each one claims only the item equal to
    // its enum index.
    init {
        addItemViewDelegate(object : ItemViewDelegate<Int> {
            override fun isForViewType(item: Int?, position: Int): Boolean {
                return item == ForgotPasswordTabIndex.Phone.index
            }

            override fun convert(holder: ViewHolder?, t: Int?, position: Int) {
                holder?.itemView?.apply {
                    // The binding is looked up on every convert; if the view is not a data-binding
                    // layout, the safe call skips setting the view model.
                    val dataBinding = DataBindingUtil.bind<AccountPasswordForgotTabPhoneBinding>(this)
                    dataBinding?.setVariable(1, viewModel)
                }
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.account_password_forgot_tab_phone
            }
        })
        addItemViewDelegate(object : ItemViewDelegate<Int> {
            override fun isForViewType(item: Int?, position: Int): Boolean {
                return item == ForgotPasswordTabIndex.Email.index
            }

            override fun convert(holder: ViewHolder?, t: Int?, position: Int) {
                holder?.itemView?.apply {
                    val dataBinding = DataBindingUtil.bind<AccountPasswordForgotTabEmailBinding>(this)
                    dataBinding?.setVariable(1, viewModel)
                }
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.account_password_forgot_tab_email
            }
        })
    }

    // The country-code click is wired once per created holder rather than on each bind. Pages
    // whose layout has no view with this id get no listener, because findViewById returns null and
    // the call is skipped.
    override fun onViewHolderCreated(holder: ViewHolder, viewGroup: ViewGroup?, itemView: View?) {
        super.onViewHolderCreated(holder, viewGroup, itemView)
        itemView?.findViewById<View>(R.id.password_country_code_text)?.setOnClickListener {
            clickSelectCode()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turning off change animations stops items from cross-fading when a page is rebound
        // through notifyItemChanged. Animators that are not SimpleItemAnimator are left alone.
        val itemAnimator = recyclerView.itemAnimator as? SimpleItemAnimator
        itemAnimator?.supportsChangeAnimations = false
    }

    abstract fun clickSelectCode()

    // Each index doubles as the adapter item and the page position, so the values must stay 0..n-1
    // in declaration order.
    enum class ForgotPasswordTabIndex(val index: Int) {
        Phone(0),
        Email(1),
    }
}
