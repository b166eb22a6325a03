/*
 * Feeds a paged photo viewer for one user's profile with a mixed list: PhotoModel items are drawn
 * as zoomable images, and at most one Int item stands in for private photos the viewer may not
 * see. The init block builds the list once from the profile and then registers one delegate per
 * item type. The Int card sends clicks on its request button back to mListener.
 */
package com.alnenia.swingers.threefun.business.imagebrower.adapter

import android.content.Context
import android.net.Uri
import android.widget.TextView

import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.FrescoImageViewFactory
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ui.adapter.BaseMultiItemTypeAdapter
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager

class ImageBrowserAdapter(context: Context, val user: UserProfile, val mListener: OnRequestPrivatePhotoListener)
    : BaseMultiItemTypeAdapter<Any>(context, mutableListOf()) {

    /**
     * The items are built only here, so later changes to the profile are not reflected in the
     * list.
     */
    init {
        val photos = mutableListOf<Any>()
        if (user.publicPhotos?.isNotEmpty() == true)
            photos.addAll(user.publicPhotos!!)
        // Hidden private photos are represented by a single count item
        if (isShowPrivatePhoto()) {
            if (user.privatePhotos?.isNotEmpty() == true) photos.addAll(user.privatePhotos!!)
        } else if (user.privatePhotosCount > 0) photos.add(user.privatePhotosCount)
        else if (user.privatePhotos?.isNotEmpty() == true) photos.add(user.privatePhotos!!.filter { !it.isWarning }.count())
        // Warning-flagged photos are dropped from both the public photos and any private photos
        // shown; Int items always pass this filter.
        mDatas.addAll(photos.filter { it !is PhotoModel || !it.isWarning })

        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun isForViewType(item: Any, position: Int): Boolean = item is PhotoModel

            override fun getItemViewLayoutId(): Int = R.layout.item_image_photo

            override fun convert(holder: ViewHolder, data: Any, position: Int) {
                (data as PhotoModel).apply {
                    val photoZoom: BigImageView = holder.getView(R.id.photoZoom)
                    // A Fresco factory is set on every bind before showImage, so the view loads
                    // the parsed photo string through Fresco.
                    photoZoom.setImageViewFactory(FrescoImageViewFactory())
                    photoZoom.showImage(Uri.parse(photo))
                }
            }

        })

        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun isForViewType(item: Any, position: Int): Boolean = item is Int

            override fun getItemViewLayoutId(): Int = R.layout.item_user_proifle_private_photo

            override fun convert(holder: ViewHolder, data: Any, position: Int) {
                (data as Int).apply {
                    // Any count above 1 uses the plural format with the number, and any other
                    // value uses the fixed singular text.
                    holder.setText(R.id.tvPrivateTitle,
                            if (this@apply > 1) mContext.getString(R.string.private_photos_format, data)
                            else mContext.getString(R.string.one_private_photos))
                    // Only matched users get the request button; otherwise the button is hidden
                    // and a hint is shown instead.
                    if (user.isMatched()) {
                        holder.setText(R.id.tvContent, mContext
                                .getString(R.string.request_private_photos_format, this@ImageBrowserAdapter.user.username))
                        (holder.getView(R.id.btnRequest) as TextView).apply {
                            setVisible(true)
                            // A request can be sent only while the status is None; any other
                            // status shows the already-requested label and disables the button.
                            val isRequest = this@ImageBrowserAdapter.user.requestPpR2sStatus == AppConstant.RequestPrivatePhotosStatus.None.id
                            if (isRequest)
                                setText(R.string.request_for_access)
                            else
                                setText(R.string.access_requested)
                            isEnabled = isRequest
                        }.setOnFastClickListener {
                            // The adapter's own profile is passed, and the listener decides what a
                            // request does.
                            mListener.onClickRequestPrivatePhotos(user)
                        }
                    } else {
                        holder.setText(R.id.tvContent, mContext.getString(R.string.when_match_you_can_see_private_photo2))
                        holder.setVisible(R.id.btnRequest, false)
                    }
                }
            }
        })
    }

    /**
     * Partners always see private photos. For a matched user, a requestPrivatePhotos setting of 0
     * shows them freely, and 1 shows them only once the request status is Yes. Any other value, or
     * no match, hides them. Settings is force-unwrapped, so a matched profile with null settings
     * throws.
     */
    private fun isShowPrivatePhoto() : Boolean {
        return if (UserDataManager.getInstance().userStore.isMyPartner(user.usrId)) {
            true
        } else {
            if (user.isMatched()) {
                user.settings!!.run {
                    if (requestPrivatePhotos == 0) {
                        return true
                    } else if (requestPrivatePhotos == 1) {
                        return user.requestPpR2sStatus == AppConstant.RequestPrivatePhotosStatus.Yes.id
                    }
                }
            }
            false
        }
    }

    /**
     * The host implements this to act on a click on the request-access button.
     */
    interface OnRequestPrivatePhotoListener {
        fun onClickRequestPrivatePhotos(user: UserProfile)
    }
}
