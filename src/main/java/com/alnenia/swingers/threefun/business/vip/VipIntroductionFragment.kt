/*
 * Shows a fixed list of membership benefits in a RecyclerView with thin grey dividers. The list is
 * built lazily from the user store the first time init assigns the adapter, so later changes to
 * the store do not rebuild or refresh it. Two entries depend on the store: the liked-me entry is
 * left out when singleFemaleAndVerified is true, and the distance entry appears only when the
 * distance setting is 0. Each VipModel supplies the title, description and icon that the adapter
 * binds into an item_vip_introduction row.
 */
package com.alnenia.swingers.threefun.business.vip

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.vip.model.VipModel
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_vip_introduction.*

class VipIntroductionFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_introduction
    }

    private val userStore = UserDataManager.getInstance().userStore
    // Computed once when the fragment object is created. It is true only for gender code 2 with no
    // partnerInfo and a photo verify status equal to VerifyStatusVerified.
    private var singleFemaleAndVerified = userStore.gender == 2 && userStore.partnerInfo == null && userStore.photoVerifiedStatus == AppConstant.PhotoVerifyStatus.VerifyStatusVerified.id

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.app_vip)

        // Reading adapter here triggers the lazy build, so mActivity must already be set at this
        // point.
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mActivity).color(ContextCompat.getColor(mActivity, R.color.color_e5e5e5)).size(1).showLastDivider().build()
        )
    }


    private val adapter by lazy {
        val list: MutableList<VipModel> = ArrayList()

        if (!singleFemaleAndVerified) {
            // The title depends on the liked-me count. A count of 1 uses the singular format, 5
            // uses format2 with 5, and 0 or below falls back to the plain title without a number.
            val model = userStore.badgeCount.allLikedMeCnt.let {
                if (it > 0) {
                    val title = if (it == 1) {
                        mActivity.getString(R.string.see_who_like_you_format, it)
                    } else {
                        mActivity.getString(R.string.see_who_like_you_format2, it)
                    }
                    VipModel(title, R.drawable.upgrade_like_me2, mActivity.getString(R.string.see_who_like_you_details))
                } else {
                    VipModel(mActivity.getString(R.string.see_who_like_you), R.drawable.upgrade_like_me2, mActivity.getString(R.string.see_who_like_you_details))
                }
            }

            list += model
        }


        // These entries are added unconditionally and in this order, after the optional liked-me
        // entry.
        list += VipModel(mActivity.getString(R.string.unlimited_likes), R.drawable.upgrade_limitless, mActivity.getString(R.string.like_profile_as_much_as_you_want))
        list += VipModel(mActivity.getString(R.string.priority_messages), R.drawable.upgrade_priority_message, mActivity.getString(R.string.priority_messages_description))
        list += VipModel(mActivity.getString(R.string.boost_your_profile), R.drawable.upgrade_boostprofile, mActivity.getString(R.string.be_shown_2x_more_views))
        list += VipModel(mActivity.getString(R.string.passport_to_search_other_city), R.drawable.icon_airplane3, mActivity.getString(R.string.search_by_different_location))
        list += VipModel(mActivity.getString(R.string.You_can_choose_to_hide_profile), R.drawable.icon_hiddenprofile4, mActivity.getString(R.string.upgrade_only_people_like_can_see_you))

        // 0 距离
        if (userStore.settings.cityOrDistance == 0) {
            list += VipModel(mActivity.getString(R.string.hide_your_distance), R.drawable.icon_switch_distance, mActivity.getString(R.string.control_what_others_see_about_you))
        }

        // The last three entries follow the optional distance entry whatever the settings are.
        list += VipModel(mActivity.getString(R.string.sort_your_prospects), R.drawable.upgrade_sort_by, mActivity.getString(R.string.sort_your_prospects_tip))
        list += VipModel(mActivity.getString(R.string.sticky_to_top), R.drawable.icon_sticky_to_top, mActivity.getString(R.string.sticky_to_top_tip))
        list += VipModel(mActivity.getString(R.string.exchange_photos), R.drawable.icon_exchange_photos, mActivity.getString(R.string.exchange_photos_message))

        // Binds each model's title, description and drawable id into the row's views by their ids.
        object : CommonAdapter<VipModel>(mActivity, R.layout.item_vip_introduction, list) {
            override fun convert(holder: ViewHolder, data: VipModel, position: Int) {
                holder.setText(R.id.tvTitle, data.title)
                holder.setText(R.id.tvDesc, data.desc)
                holder.setImageResource(R.id.ivRes, data.imgId)
            }
        }
    }
}
