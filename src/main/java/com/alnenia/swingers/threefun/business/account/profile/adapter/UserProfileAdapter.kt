/*
 * Shows a user's photos as a mixed list: each PhotoModel becomes a photo cell, and a single Int
 * stands for hidden private photos and becomes a placeholder card. setUserProfile must run first,
 * because it stores the user that the card reads and uses isShowPrivatePhoto to decide whether
 * private photos are listed directly. Subclasses handle the card's request button through
 * requestPhoto.
 */
package com.alnenia.swingers.threefun.business.account.profile.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ui.adapter.MultiItemTypeAdapter
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager

abstract class UserProfileAdapter(context: Context) :
    MultiItemTypeAdapter<Any>(context, ArrayList()) {
    /**
     * Set by setUserProfile; while it is null, the placeholder card stays unbound.
     */
    private var user: UserProfile? = null

    init {
        //公开图片
        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.item_user_proifle_public_photo
            }

            override fun isForViewType(item: Any, position: Int): Boolean {
                return item is PhotoModel
            }

            // Private photos that are listed directly are PhotoModel items too, so they also use
            // this layout.
            override fun convert(holder: ViewHolder, t: Any, position: Int) {
                val item = t as PhotoModel
                val draweeView = holder.getView<ProgressSimpleDraweeView>(R.id.ivPhoto)
                draweeView.setImage(item.photo)
            }
        })
        //私有图片
        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.item_user_proifle_private_photo
            }

            override fun isForViewType(item: Any, position: Int): Boolean {
                return item is Int
            }

            // The Int is the private photo count, so 3 picks the plural format and 1 picks the
            // single-photo text.
            override fun convert(holder: ViewHolder, t: Any, position: Int) {
                val item = t as Int
                user ?: return
                holder.setText(
                    R.id.tvPrivateTitle,
                    // Show the "format" when the user has 2 private photos or more of them
                    if (t > 1) mContext.getString(R.string.private_photos_format, t) else mContext.getString(
                        R.string.one_private_photos
                    )
                )
                // Only matched users get the request button; others see an explanation and no
                // button.
                if (user!!.isMatched()) {
                    holder.setText(
                        R.id.tvInfo,
                        mContext.getString(R.string.request_private_photos_format, user!!.username)
                    )
                    holder.getView<View>(R.id.btnRequest).let {
                        val btnRequest = it as TextView
                        btnRequest.setVisible(true)
                        // A request can be sent only while there is no request status; any other
                        // status shows the requested label and disables the button.
                        val enable =
                            user!!.requestPpR2sStatus == AppConstant.RequestPrivatePhotosStatus.None.id
                        if (enable) {
                            btnRequest.setText(R.string.request_for_access)
                        } else {
                            btnRequest.setText(R.string.access_requested)
                        }
                        btnRequest.isEnabled = enable
                        // The user is read when the button is clicked, so the last profile that
                        // was set is passed.
                        it.setOnFastClickListener {
                            requestPhoto(it, user!!)
                        }
                    }
                } else {
                    holder.setText(R.id.tvInfo, R.string.when_match_you_can_see_private_photo2)
                    holder.setVisible(R.id.btnRequest, false)
                }
            }
        })
    }

    /**
     * Partners always see the photos. Otherwise the user must be matched, and then the setting
     * decides: 0 grants access, 1 grants it only when the request status is Yes, and any other
     * value denies it. A matched user who is not a partner must have non-null settings.
     */
    private fun isShowPrivatePhoto(): Boolean {
        user ?: return false
        val userStore = UserDataManager.getInstance().userStore
        return if (userStore.isMyPartner(user!!.usrId)) true else {
            if (!user!!.isMatched()) {
                false
            } else if (user!!.settings!!.requestPrivatePhotos == 0) {
                true
            } else if (user!!.settings!!.requestPrivatePhotos != 1) {
                false
            } else user!!.requestPpR2sStatus == AppConstant.RequestPrivatePhotosStatus.Yes.id
        }

    }

    fun setUserProfile(user: UserProfile, owner: Boolean, showPrivatePhotos: Boolean = false) {
        this.user = user
        val list = mutableListOf<Any>()
//        add public photos
        user.publicPhotos?.let {
            list.addAll(it)
        }
//        add private photos 如果不是匹配的，显示一个
        if (isShowPrivatePhoto() || showPrivatePhotos) {
            user.privatePhotos?.let {
                list.addAll(it)
            }
        } else if (user.privatePhotosCount > 0) {
            // A positive count is used first; for example, privatePhotosCount 4 adds the single
            // item 4.
            list.add(user.privatePhotosCount)
        } else {
            user.privatePhotos?.let {
                if (it.isNotEmpty()) {
                    // With no count, only non-warning photos are counted, so 5 photos with 2
                    // flagged adds 3.
                    list.add(it.count { photoModel ->
                        !photoModel.isWarning
                    })
                }
            }
        }

        // Flagged photos are dropped from every listed photo, while the Int placeholder always
        // passes this filter.
        setNewData(list.filter { it !is PhotoModel || !it.isWarning })
    }

    abstract fun requestPhoto(v: View, user: UserProfile)

}
