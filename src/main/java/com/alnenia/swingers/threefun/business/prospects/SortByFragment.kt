/*
 * Lets the user choose a gender filter and an ordering, each kept as a small integer read from and
 * written back to LoginCacheStore. The two TagViewHelper rows change only the in-memory values
 * through their selection callbacks. Nothing is stored until submit saves both, posts ReSortEvent
 * and closes the screen, and non-VIP users may only save the defaults.
 */
package com.alnenia.swingers.threefun.business.prospects

import android.os.Bundle
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.ReSortEvent
import com.alnenia.swingers.threefun.business.account.userinfo.widget.TagViewHelper
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager

class SortByFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_sort_by
    }

    /**
     * Read once when the fragment is created. sortMode holds 0 for the default order or 1..3 for
     * the first three options; sort2Mode holds 0 for no gender filter or 1..3.
     */
    private var sortMode = LoginCacheStore.getSortMode()
    private var sort2Mode = LoginCacheStore.getSort2Mode()

    private var genderViewHelper: TagViewHelper<String>? = null
    private var otherViewHelper: TagViewHelper<String>? = null

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.sort)

        val gender = listOf(getString(R.string.collation_5), getString(R.string.collation_6), getString(R.string.collation_7))
        genderViewHelper = TagViewHelper<String>(mActivity!!,
                requireView().findViewById(R.id.genderContainer), object : TagViewHelper.onTagSelectedListener<String> {
            override fun onSelected(data: String?): Boolean {
                // Stored as list position plus one, so the second gender label gives 2; null, or a
                // label not in the list (indexOf -1), gives 0.
                sort2Mode = if (data == null) 0 else gender.indexOf(data) + 1
                return true
            }

        }).also { it.setMode(TagViewHelper.Mode.None) }
        genderViewHelper!!.addViews(gender)
        // 0 means no filter, so no chip is preselected.
        if (sort2Mode > 0) {
            genderViewHelper!!.setSelected(sort2Mode - 1)
        }

        // The last option (collation_1) is the default order and is stored as 0
        val other = listOf(getString(R.string.collation_2), getString(R.string.collation_3), getString(R.string.collation_4), getString(R.string.collation_1))
        otherViewHelper = TagViewHelper<String>(mActivity!!,
                requireView().findViewById(R.id.otherContainer), object : TagViewHelper.onTagSelectedListener<String> {
            override fun onSelected(data: String?): Boolean {
                val index = other.indexOf(data) + 1
                // Positions 1..3 are kept; the fourth label, null or an unknown label all store 0.
                sortMode = if (index <= 3) index else 0
                return true
            }

        })
        otherViewHelper!!.addViews(other)
        // Maps the stored value back to a chip: 2 selects index 1, while 0 or anything above 3
        // selects the last, default chip.
        otherViewHelper!!.setSelected(if (sortMode == 0 || sortMode > 3) 3 else sortMode - 1)

        requireView().findViewById<QMUIRoundButton>(R.id.btnSubmit).setOnFastClickListener {
            // && binds before ||, so saving is allowed when both values are default, or for any
            // VIP.
            if (sort2Mode == 0 && sortMode == 0 || UserDataManager.instance.isVip) {
                LoginCacheStore.setSortMode(sortMode)
                LoginCacheStore.setSort2Mode(sort2Mode)
                EventBusManager.getInstance().post(ReSortEvent())
                finish()
            } else Navigator.subscriptionVip(this, 7)
        }
    }

}
