/*
 * Shows one list of user photos, either private or public, as a grid of four fixed slots, and
 * turns each tap into a bottom sheet of actions. The list is loaded from the user store when the
 * adapter is built. A tap saves the slot index in actionPosition, then picks a sheet from the
 * photo's warning flag, the total photo count, the list kind and the slot. The sheet callbacks
 * read actionPosition again when they call ManagePhotoListener, and movePosition and remove then
 * reorder or shrink the list.
 */
package com.alnenia.swingers.threefun.business.account.photo.adapter

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ui.adapter.BaseMultiItemTypeAdapter
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottomsheet.KSimpleRecyclerBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.OnItemClickListener

import java.util.Collections

class MaxPhotoAdapter(context: Context, val private: Boolean, private val listener: ManagePhotoListener) :
        BaseMultiItemTypeAdapter<PhotoModel>(context, arrayListOf()) {

    /**
     * Slot index of the last tap, written before any sheet is shown, so each sheet callback acts
     * on the slot that opened it.
     */
    private var actionPosition: Int = 0

    private val userDataManager = UserDataManager.getInstance()

    /**
     * Built on first use and reused, with one row, so every row click calls delete for the slot in
     * actionPosition.
     */
    private val mDeletePhotoSheet by lazy {
        KSimpleRecyclerBottomSheetBuilder(mContext)
                .setItems(arrayListOf(mContext.getString(R.string.delete)))
                .setOnItemClickListener(object : OnItemClickListener() {
                    override fun onItemClick(dialog: Dialog?, position: Int) {
                        super.onItemClick(dialog, position)
                        listener.delete(private, getItem(actionPosition), actionPosition)
                    }
                })
                .build()
    }

    /**
     * Row 0 sets the profile photo and row 1 deletes; the sheet dismisses itself before acting.
     */
    private val mSetMainPhotoSheet: BottomSheetDialog by lazy {
        KSimpleRecyclerBottomSheetBuilder(mContext)
                .setItems(arrayListOf(mContext.getString(R.string.set_as_profile_photo), mContext.getString(R.string.delete)))
                .setOnItemClickListener(object : OnItemClickListener() {
                    override fun onItemClick(dialog: Dialog?, position: Int) {
                        super.onItemClick(dialog, position)
                        mSetMainPhotoSheet.dismiss()
                        when (position) {
                            0 -> {
                                // Slot 0 is never passed to setProfilePhoto, and an empty list
                                // stops the call before getItem runs.
                                if (actionPosition == 0 || mDatas.isNullOrEmpty())
                                    return
                                listener.setProfilePhoto(private, getItem(actionPosition), actionPosition)
                            }
                            1 -> {
                                listener.delete(private, getItem(actionPosition), actionPosition)
                            }
                        }
                    }
                })
                .build()
    }

    /**
     * mDatas is filled only here; after this the list changes only through movePosition and
     * remove.
     */
    init {
        if (private) {
            mDatas.addAll(userDataManager.getUserStore().privatePhotos)
        } else {
            mDatas.addAll(userDataManager.getUserStore().publicPhotos)
        }

        addItemViewDelegate(object : ItemViewDelegate<PhotoModel> {
            // Every slot uses the same layout, whether or not it holds a photo.
            override fun isForViewType(item: PhotoModel?, position: Int): Boolean = true

            override fun getItemViewLayoutId(): Int = R.layout.item_photo

            override fun convert(holder: ViewHolder?, t: PhotoModel?, position: Int) {
                holder?.apply {
                    // The flag is hidden for null items and unflagged photos.
                    setVisible(R.id.ivPornFlag, t?.isWarning ?: false)
                    // The placeholder drawable depends on whether this adapter shows private or
                    // public photos.
                    getView<ProgressSimpleDraweeView>(R.id.sdvPhoto).setImage(
                            t?.icon ?: "",
                            ContextCompat.getDrawable(this.mContext,
                                    when {
                                        private -> R.drawable.add_private_photo_s
                                        else -> R.drawable.add_photo_s
                                    }),
                            null, true)
                }
            }

        })
    }

    /**
     * Builds a new take-photo or camera-roll sheet on each call, with the given title and subtitle
     * string resources.
     */
    private fun showBottomSheet(title: Int, description: Int) {
        KSimpleRecyclerBottomSheetBuilder(mContext)
                .setTitle(title)
                .setSubtitle(description)
                .setItems(arrayListOf(
                        mContext.getString(R.string.take_photo),
                        mContext.getString(R.string.camera_roll)))
                .setOnItemClickListener(object : OnItemClickListener() {
                    override fun onItemClick(dialog: Dialog?, position: Int) {
                        super.onItemClick(dialog, position)
                        // The second argument is the sheet row (0 take photo, 1 camera roll), and
                        // the photoId is null when the tapped slot has no item.
                        listener.upload(private, position, getItem(actionPosition)?.photoId)
                    }
                })
                .build().show()
    }

    override fun onViewHolderCreated(holder: ViewHolder?, parent: ViewGroup?, itemView: View?) {
        super.onViewHolderCreated(holder, parent, itemView)

        itemView?.throttleFirstClick()?.subscribe {
            // A null holder falls back to slot 0.
            val adapterPosition = holder?.adapterPosition ?: 0
            // Any exception while choosing or showing a sheet is printed, and the click is not
            // passed on.
            try {
                actionPosition = adapterPosition
                getItem(adapterPosition)?.let { photoModel ->
                    if (photoModel.isWarning) {
                        showBottomSheet(
                                when {
                                    private -> R.string.replace_private_photo_2
                                    else -> R.string.replace_public_photo_2
                                }, R.string.pron_photo_tips)
                        return@let
                    }

                    // If public and private photos add up to exactly one, the only photo can be
                    // replaced but is never offered for deletion.
                    if (userDataManager.getUserStore().publicPhotos.size +
                            userDataManager.getUserStore().privatePhotos.size == 1) {
                        showBottomSheet(
                                when {
                                    private -> R.string.replace_private_photo
                                    else -> R.string.replace_public_photo
                                },
                                if (userDataManager.getUserStore().photoVerifiedStatus ==
                                        AppConstant.PhotoVerifyStatus.VerifyStatusVerified.id)
                                    R.string.profile_photo_tip
                                else
                                    R.string.upload_photo_description)
                    }
                    else if (private) {
                        // Private photos get only the delete sheet, whatever their slot.
                        mDeletePhotoSheet.show()
                    } else if (adapterPosition == 0) {
                        // Public slot 0 gets the replace sheet instead of the set-profile sheet.
                        showBottomSheet(R.string.replace_public_photo,
                                if (userDataManager.getUserStore().photoVerifiedStatus ==
                                        AppConstant.PhotoVerifyStatus.VerifyStatusVerified.id)
                                    R.string.profile_photo_tip
                                else
                                    R.string.upload_photo_description)
                    } else {
                        mSetMainPhotoSheet.show()
                    }
                } ?: if (private) {
                    showBottomSheet(R.string.add_private_photos, R.string.upload_photo_description)
                } else {
                    showBottomSheet(R.string.public_photos, R.string.upload_photo_description)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Always four slots, however many photos mDatas holds.
     */
    override fun getItemCount(): Int = 4

    /**
     * Shifts the photo at position to slot 0 and moves the ones before it down by one. For
     * position 2, swap(2,1) then swap(1,0) turns A,B,C into C,A,B. position must be below
     * mDatas.size, or swap throws.
     */
    fun movePosition(position: Int) {
        for (i in position downTo 1) {
            Collections.swap(mDatas, i, i - 1)
        }
        notifyItemMoved(position, 0)
        // Rebinds slots 0 through position, because each of them now holds a different photo.
        notifyItemRangeChanged(0, position + 1)
    }

    fun remove(position: Int) {
        mDatas.removeAt(position)
        // Rebinds from position to the last of the four slots: with position 1, slots 1, 2 and 3.
        notifyItemRangeChanged(position, itemCount - position)
        if (mDatas.size == 0) {
            // An empty list gets a full refresh, so every slot redraws as empty.
            notifyDataSetChanged()
        }

        notifyItemRangeChanged(0, mDatas.size)
    }
}
