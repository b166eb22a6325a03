/*
 * Multi-choice step for which genders to match. All three keys start selected, and each click
 * toggles one key while keeping at least one. The selected keys are summed into cache.match_gender
 * straight away, and the default handlePageCache accepts the page.
 */
package com.alnenia.swingers.threefun.business.account.perfect.controller

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import kotlinx.android.synthetic.main.layout_match_gender_controller.view.*

@ScreenName("MatchGender")
class LookingForController(fragment: BaseFragment, cache: CachePerfectProfile) : BaseController(fragment, cache) {
    // Holds the selected option keys as strings. Each key appears at most once, because a key is
    // only added when it is absent.
    private lateinit var selectData: MutableList<String>

    override fun initView() {
        selectData = mutableListOf("1", "2", "4")
        // This matches the starting selection: 1 + 2 + 4 = 7. Any earlier cached value is
        // overwritten each time this step is built.
        cache.match_gender = 7
        val adapter = LookingForAdapter(context)
        adapter.setOnItemClickListener(object : SimpleOnItemClickListener(false) {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                val data = adapter.getItem(position)
                if (selectData.contains(data.key)) {
                    // The last remaining key cannot be removed, so the sum never drops to 0.
                    if (selectData.size > 1) {
                        selectData.remove(data.key)
                    }
                } else {
                    selectData.add(data.key)
                }
                var lookingFor = 0
                // The sum is recomputed from scratch on each click. For example, deselecting "2"
                // from all three gives 1 + 4 = 5.
                selectData.forEach {
                    lookingFor += it.toInt()
                }
                cache.match_gender = lookingFor
                adapter.notifyDataSetChanged()
            }
        })
        adapter.setNewData(MustacheUtil.getDataList(activity, "gender.mustache"))
        lookingfor_list_rv.adapter = adapter
    }

    override val layoutId: Int
        get() = R.layout.layout_match_gender_controller

    inner class LookingForAdapter(context: Context) : CommonAdapter<MustacheModel>(
        context,
        R.layout.item_fill_select_looking_for,
        mutableListOf()
    ) {
        override fun convert(holder: ViewHolder, data: MustacheModel, position: Int) {
            // Rows are drawn from selectData, so the refresh after each click moves the checks.
            // Loaded keys that are not in selectData start unchecked.
            val selected = selectData.contains(data.key)
            holder.getView<TextView>(R.id.gender_text).apply {
                text = data.value
                if (selected) {
                    setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.color_textcolor_333333))
                }
            }
            holder.getView<CheckImageView>(R.id.gender_check_image).setChecked(selected)
        }
    }
}
