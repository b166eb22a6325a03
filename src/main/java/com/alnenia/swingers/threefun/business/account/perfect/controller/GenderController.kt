/*
 * Single-choice gender step. It loads its options from a mustache data list and keeps the current
 * pick in selectGender. It redraws the list through the adapter whenever the pick changes. A
 * couple-linking tip with an FAQ link is shown only while the pick counts as a couple. On submit,
 * it rejects 0 and otherwise copies the pick into the shared cache.
 */
package com.alnenia.swingers.threefun.business.account.perfect.controller

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavimex.base.Constant
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import kotlinx.android.synthetic.main.layout_gender_controller.view.*

@ScreenName("ProfileGender")
class GenderController(fragment: BaseFragment, cache: CachePerfectProfile) : BaseController(fragment, cache) {

    // The cached choice (the base class runs initView before this initializer); 0 means nothing
    // chosen, which handlePageCache rejects.
    private var selectGender = cache.gender
    override fun initView() {
        selectGender = cache.gender
        gender_link_tips.movementMethod = LinkMovementMethod.getInstance()
        // applySpanV2 adds an inline icon span to the tip text. The icon is given its intrinsic
        // bounds so the span has a size to draw with.
        gender_link_tips.text = applySpanV2(context.getString(R.string.change_gender_share_couple_tips_format)) { _, _ ->
            val icon = ContextCompat.getDrawable(context, R.drawable.icon_link_couple_faq)
            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            val imageSpan = QMUIAlignMiddleImageSpan(icon, -100).apply {
                setAvoidSuperChangeFontMetrics(true)
            }
            arrayOf(imageSpan)
        }
        // Tapping the tip opens a fixed FAQ page through Navigator.
        gender_link_tips.setOnFastClickListener { Navigator.openWebUrl(fragment, "https://www.app.example/faq.html?app_type=2&target=24&is_text_page=1") }
        // Initial visibility follows the cached gender; item clicks update it afterwards.
        gender_link_tips.setVisible(cache.gender.isCouple())
        val adapter = SelectGenderAdapter(context)
        adapter.setOnItemClickListener(object : SimpleOnItemClickListener(false) {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                val data = adapter.getItem(position)
                // Keys are numeric strings. Tapping the current choice again does nothing, so the
                // list is not redrawn for no change.
                val newSelectGender = data.key.toInt()
                if (newSelectGender == selectGender) {
                    return
                }
                selectGender = newSelectGender
                gender_link_tips.setVisible(selectGender.isCouple())
                // A full refresh is needed because convert compares every row's key with
                // selectGender, so both the old row and the new row change.
                adapter.notifyDataSetChanged()
            }
        })
        gender_list_rv.adapter = adapter
        val linkUrlJsonInfo = CacheStore.linkUrlJsonInfo
        // The single-gender list is used only when link info is cached and its profKey is blank.
        // Missing link info or a non-blank key falls back to the full gender list.
        adapter.setNewData(
            if (linkUrlJsonInfo != null
                && linkUrlJsonInfo.profKey.isBlank()
            ) MustacheUtil.getDataList(activity, "singleGender.mustache")
            else MustacheUtil.getDataList(activity, "gender.mustache")
        )
    }

    override fun handlePageCache(): Boolean {
        // 0 means no option was picked, either in the cache or by a click.
        if (selectGender == 0) {
            activity.toast(R.string.gender_is_invalid, Constant.ToastType.WAINING)
            return false
        }
        cache.gender = selectGender
        return super.handlePageCache()
    }

    override val layoutId: Int
        get() = R.layout.layout_gender_controller

    inner class SelectGenderAdapter(context: Context) : CommonAdapter<MustacheModel>(
        context,
        R.layout.item_fill_select_gender,
        mutableListOf()
    ) {
        override fun convert(holder: ViewHolder, data: MustacheModel, position: Int) {
            // Selected rows get the accent colour and a checked image. All other rows are reset to
            // the default colour, since recycled holders may keep old styling.
            val selected = data.key == selectGender.toString()
            holder.getView<TextView>(R.id.gender_text).let {
                it.text = data.value
                if (selected) {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.colorAccent))
                } else {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_textcolor_333333))
                }
            }
            holder.getView<CheckImageView>(R.id.gender_check_image).setChecked(selected)
        }
    }
}
