/*
 * Backs a fixed three-slot grid of the user's public photos, seeded from the user store. Tapping a
 * slot opens a bottom sheet whose options depend on three things: whether the slot holds a photo,
 * how many public photos exist, and the slot's index. The tapped index is kept in actionPosition,
 * which every sheet callback reads when an option is picked, so it must be set before any sheet is
 * shown. Chosen actions go to ManagePhotoListener as upload, delete or setProfilePhoto calls, and
 * movePosition and remove then reorder or shrink the list and notify the grid.
 */
package com.alnenia.swingers.threefun.business.account.perfect.adapter

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ui.adapter.BaseMultiItemTypeAdapter
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.photo.adapter.ManagePhotoListener
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottomsheet.KSimpleRecyclerBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.OnItemClickListener
import java.util.Collections

class UploadPhotoAdapter(
    context: Context,
    private val listener: ManagePhotoListener
) : BaseMultiItemTypeAdapter<PhotoModel>(context, ArrayList()) {
    private val userDataManager: UserDataManager = UserDataManager.getInstance()
    /**
     * Index of the last tapped slot; each sheet callback uses it to pick the PhotoModel and index
     * handed to the listener.
     */
    var actionPosition = 0
    /**
     * Built on first use and then reused; offers only delete, and is shown for slot 0 when there
     * are two or more public photos.
     */
    private val mDeletePhotoSheet: BottomSheetDialog by lazy {
        KSimpleRecyclerBottomSheetBuilder(mContext).setItems(
            arrayListOf(mContext.getString(R.string.delete))
        ).setOnItemClickListener(object : OnItemClickListener() {
            override fun onItemClick(dialog: Dialog?, position: Int) {
                super.onItemClick(dialog, position)
                listener.delete(false, getItem(actionPosition), actionPosition)
            }
        }).build()
    }

    /**
     * Option 0 makes the tapped photo the profile photo and option 1 deletes it; the sheet is
     * dismissed before either runs.
     */
    internal val mSetMainPhotoSheet: BottomSheetDialog by lazy {
        KSimpleRecyclerBottomSheetBuilder(mContext).setItems(
            arrayListOf(
                mContext.getString(R.string.set_as_profile_photo),
                mContext.getString(R.string.delete)
            )
        ).setOnItemClickListener(object : OnItemClickListener() {
            override fun onItemClick(dialog: Dialog?, position: Int) {
                super.onItemClick(dialog, position)
                mSetMainPhotoSheet.dismiss()
                when (position) {
                    0 -> {
                        // Slot 0 is skipped, since only non-first slots open this sheet for
                        // promotion, and nothing is sent when there is no data.
                        if (actionPosition != 0 && !mDatas.isNullOrEmpty()) {
                            listener.setProfilePhoto(false, getItem(actionPosition), actionPosition)
                        }
                    }
                    1 -> {
                        listener.delete(false, getItem(actionPosition), actionPosition)
                    }
                }
            }
        }).build()
    }

    init {
        mDatas.addAll(userDataManager.userStore.publicPhotos)
        addItemViewDelegate(object : ItemViewDelegate<PhotoModel> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.item_upload_photo
            }

            override fun isForViewType(item: PhotoModel?, position: Int): Boolean {
                return true
            }

            override fun convert(holder: ViewHolder?, t: PhotoModel?, position: Int) {
                if (holder != null) {
                    val iv = holder.getView<ProgressSimpleDraweeView>(R.id.android_custom_image)
                    // An empty slot passes an empty URL, so the add-photo drawable is what shows
                    // there.
                    iv.setImage(
                        t?.icon ?: "",
                        ContextCompat.getDrawable(holder.mContext, R.drawable.icon_upload_photo_add),
                        gif = true
                    )
                }
            }
        })
    }

    override fun onViewHolderCreated(holder: ViewHolder?, parent: ViewGroup?, itemView: View?) {
        super.onViewHolderCreated(holder, parent, itemView)
        // Attached once per holder, the handler reads adapterPosition at click time, so it follows
        // items after moves and removals; any exception in the handler is printed rather than
        // thrown.
        itemView?.setOnFastClickListener {
            val position = holder?.adapterPosition ?: 0
            try {
                        actionPosition = position
                        // A null item marks an empty slot, which opens the upload sheet.
                        if (getItem(position) == null) {
                            showBottomSheet(
                                R.string.public_photos,
                                R.string.upload_photo_description
                            )
                        } else {
                            // With exactly one public photo, no delete or promote options are
                            // offered, only replacing it; a verified photo status switches the
                            // subtitle to the profile-photo tip.
                            if (userDataManager.userStore.publicPhotos.size == 1) {
                                val tip = when (userDataManager.userStore.photoVerifiedStatus) {
                                    AppConstant.PhotoVerifyStatus.VerifyStatusVerified.id -> {
                                        R.string.profile_photo_tip
                                    }
                                    else -> {
                                        R.string.upload_photo_description
                                    }
                                }
                                showBottomSheet(R.string.replace_public_photo, tip)
                            } else {
                                // With two or more photos, slot 0 gets delete only, while other
                                // slots also get set as profile photo.
                                if (position == 0) {
                                    mDeletePhotoSheet.show()
                                } else {
                                    mSetMainPhotoSheet.show()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
        }
    }

    fun showBottomSheet(
        @StringRes title: Int,
        @StringRes subTitle: Int
    ) {
        KSimpleRecyclerBottomSheetBuilder(mContext).setTitle(title).setSubtitle(subTitle)
            .setItems(
                arrayListOf(
                    mContext.getString(R.string.take_photo),
                    mContext.getString(R.string.camera_roll)
                )
            ).setOnItemClickListener(object : OnItemClickListener() {
                override fun onItemClick(dialog: Dialog?, position: Int) {
                    super.onItemClick(dialog, position)
                    // position is 0 for take photo and 1 for camera roll; photoId is null for an
                    // empty slot and the existing photo's id for a replace.
                    listener.upload(false, position, getItem(actionPosition)?.photoId)
                }
            }).build().show()
    }

    /**
     * Brings the item at position to the front, shifting earlier items down by one. Example: [A,
     * B, C] with position 2 swaps indexes 2 and 1 to give [A, C, B], then 1 and 0 to give [C, A,
     * B]; position 0 leaves the list unchanged.
     */
    fun movePosition(position: Int) {
        for (index in position downTo 1) {
            //交换前后位置信息
            Collections.swap(mDatas, index, index - 1)
        }
        notifyItemMoved(position, 0)
        // Every index from 0 to position now holds a different item, so all of them are rebound.
        notifyItemRangeChanged(0, position + 1)
    }

    /**
     * Removes the photo at position, then rebinds the remaining rows so their bound positions
     * match the shorter list; an empty list forces a full refresh.
     */
    fun remove(position: Int) {
        mDatas.removeAt(position)
        notifyItemRemoved(position)
        if (mDatas.size == 0) {
            notifyDataSetChanged()
        }
        notifyItemRangeChanged(0, mDatas.size)
    }

    override fun setNewData(data: List<PhotoModel>?) {
        // Keeps the given list itself as the backing data instead of adding its items to the
        // current list.
        mDatas = data
        notifyDataSetChanged()
    }

    // Fixed number of photo slots, filled or empty
    override fun getItemCount(): Int {
        // The grid always shows three slots, however many photos mDatas holds.
        return 3
    }

}
