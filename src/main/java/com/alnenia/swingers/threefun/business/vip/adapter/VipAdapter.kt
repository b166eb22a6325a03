/*
 * Builds the VIP feature pages shown in a looping banner and binds each page to an item layout.
 * Before handing the list to LoopPageAdapter, the constructor picks one of two fixed lists. When
 * singleFemaleAndVerified is false, the list opens with a liked-you page whose title depends on
 * the user's current liked-me count; otherwise that page is left out. In both lists the
 * distance-control page is dropped when hideControlDistance is true. convert copies each
 * VipModel's title, description and image into the item views.
 */
package com.alnenia.swingers.threefun.business.vip.adapter

import android.content.Context

import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.banner.adapter.LoopPageAdapter
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.vip.model.VipModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager

/**
 * The page list is built inline inside the superclass call, so the liked-me count is read once, at
 * construction; later count changes do not update the pages. layoutResId defaults to item_vip and
 * is passed on together with true.
 */
class VipAdapter(context: Context, singleFemaleAndVerified: Boolean, hideControlDistance: Boolean, private val layoutResId: Int = R.layout.item_vip) :
    LoopPageAdapter<VipModel>(context,
        if (!singleFemaleAndVerified) { ArrayList<VipModel>()
            .apply {
                // A count of exactly 1 uses the singular format, and any larger count uses
                // see_who_like_you_format2; for example, a count of 3 fills the plural format with
                // 3. Zero or below takes the plain title with no number.
                UserDataManager.instance.userStore.badgeCount.allLikedMeCnt.let {
                    if (it > 0) {
                        context.getString(if (it == 1) R.string.see_who_like_you_format else R.string.see_who_like_you_format2, it).also { title ->
                            add(VipModel(title, R.drawable.upgrade_like_me2, context.getString(R.string.see_who_like_you_details)))
                        }
                    } else {
                        add(VipModel(context.getString(R.string.see_who_like_you), R.drawable.upgrade_like_me2, context.getString(R.string.see_who_like_you_details)))
                    }
                }
                add(VipModel(context.getString(R.string.unlimited_likes), R.drawable.upgrade_limitless, context.getString(R.string.like_profile_as_much_as_you_want)))
                add(VipModel(context.getString(R.string.priority_messages) , R.drawable.upgrade_priority_message, context.getString(R.string.priority_messages_description)))
                add(VipModel(context.getString(R.string.boost_your_profile), R.drawable.upgrade_boostprofile, context.getString(R.string.be_shown_2x_more_views)))
                add(VipModel(context.getString(R.string.passport_to_search_other_city),R.drawable.icon_airplane3, context.getString(R.string.search_by_different_location)))
                add(VipModel(context.getString(R.string.You_can_choose_to_hide_profile),R.drawable.icon_hiddenprofile4, context.getString(R.string.upgrade_only_people_like_can_see_you)))
                // Skipping this page moves every later page up one slot, so this branch has ten
                // pages when the page is shown and nine when it is hidden.
                if (!hideControlDistance)
                    add(VipModel(context.getString(R.string.hide_your_distance), R.drawable.icon_switch_distance, context.getString(R.string.control_what_others_see_about_you)))
                add(VipModel(context.getString(R.string.sort_your_prospects), R.drawable.upgrade_sort_by, context.getString(R.string.sort_your_prospects_tip)))
                add(VipModel(context.getString(R.string.sticky_to_top), R.drawable.icon_sticky_to_top, context.getString(R.string.sticky_to_top_tip)))
                add(VipModel(context.getString(R.string.exchange_photos), R.drawable.icon_exchange_photos, context.getString(R.string.exchange_photos_message)))
            }
        } else {
            // This branch has the same pages as the first one minus the liked-you page: nine
            // pages, or eight when the distance page is hidden.
            ArrayList<VipModel>().apply {
                add(VipModel(
                    context.getString(R.string.unlimited_likes),
                    R.drawable.upgrade_limitless,
                    context.getString(R.string.like_profile_as_much_as_you_want)
                ))
                add(VipModel(
                    context.getString(R.string.priority_messages),
                    R.drawable.upgrade_priority_message,
                    context.getString(R.string.priority_messages_description)
                ))
                add(VipModel(
                    context.getString(R.string.boost_your_profile),
                    R.drawable.upgrade_boostprofile,
                    context.getString(R.string.be_shown_2x_more_views)
                ))
                add(VipModel(context.getString(R.string.passport_to_search_other_city),R.drawable.icon_airplane3, context.getString(R.string.search_by_different_location)))
                add(VipModel(context.getString(R.string.You_can_choose_to_hide_profile),R.drawable.icon_hiddenprofile4, context.getString(R.string.upgrade_only_people_like_can_see_you)))
                if (!hideControlDistance)
                    add(VipModel(context.getString(R.string.hide_your_distance), R.drawable.icon_switch_distance, context.getString(R.string.control_what_others_see_about_you)))
                add(VipModel(
                    context.getString(R.string.sort_your_prospects),
                    R.drawable.upgrade_sort_by,
                    context.getString(R.string.sort_your_prospects_tip)
                ))
                add(VipModel(context.getString(R.string.sticky_to_top), R.drawable.icon_sticky_to_top, context.getString(R.string.sticky_to_top_tip)))
                add(VipModel(context.getString(R.string.exchange_photos), R.drawable.icon_exchange_photos, context.getString(R.string.exchange_photos_message)))
            }
        }, layoutResId, true) {

    // position is unused. The item layout must contain tvTitle, tvDesc and ivRes, because each
    // field is written into those views by id.
    override fun convert(holder: ViewHolder, data: VipModel, position: Int) {
        holder.setText(R.id.tvTitle, data.title)
        holder.setText(R.id.tvDesc, data.desc)
        holder.setImageResource(R.id.ivRes, data.imgId)
    }

}
