/*
 * Declares the handlers for actions on a displayed UserProfile, each receiving the profile
 * involved. Implementers must provide every method except addCaptureCount, whose default body does
 * nothing.
 */
package com.alnenia.swingers.threefun.business.account.profile.view

import android.view.View
import com.alnenia.swingers.threefun.business.account.model.UserProfile

interface UserProfileCallBack {

    fun clickPreviewImage(user: UserProfile, position: Int)

    fun clickDislike(user: UserProfile)

    fun clickLike(user: UserProfile)

    fun clickMessage(view: View, user: UserProfile)

    fun clickReport(user: UserProfile)

    fun clickPartner(user: UserProfile)

    fun unLinkPartner(user: UserProfile)

    /**
     * 请求私人照片访问权限
     */
    fun clickRequestPrivatePhotos(view: View, user: UserProfile)

    /**
     * 增加捕获次数，默认不处理
     */
    fun addCaptureCount() {
    }
}
