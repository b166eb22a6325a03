/*
 * Adapter over a mutable UserProfile list that passes the list, with item_cardstack as its row
 * layout, to CommonAdapter and keeps the UserProfileCallBack given at construction in mCallback.
 */
package com.alnenia.swingers.threefun.business.cardstack.adapter

import android.content.Context
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.profile.view.UserProfileCallBack

class CardStackAdapter (context: Context, data: MutableList<UserProfile>, private val mCallback: UserProfileCallBack):
        CommonAdapter<UserProfile>(context, R.layout.item_cardstack, data) {

    override fun convert(holder: ViewHolder, data: UserProfile, position: Int) {
    }
}
