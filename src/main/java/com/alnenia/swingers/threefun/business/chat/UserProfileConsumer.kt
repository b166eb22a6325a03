/*
 * Rx consumer that ignores the emitted value and opens the given user's profile, passing the
 * fragment and its userBean along.
 */
package com.alnenia.swingers.threefun.business.chat

import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.manager.im.storge.model.UserInfo

import io.reactivex.functions.Consumer

internal class UserProfileConsumer(private val userInfo: UserInfo, private val fragment: ChatFragment) :
    Consumer<Unit?> {
    override fun accept(unit: Unit?) {
        Navigator.openUserProfile(
            fragment, fragment.userBean,
            userInfo.usrId
        )
    }
}
