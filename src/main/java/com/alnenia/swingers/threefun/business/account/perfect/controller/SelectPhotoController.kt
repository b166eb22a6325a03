/*
 * Runs the public photo page of profile setup: a three-column grid of photos, a tips text with
 * tappable links, and handlers for adding, replacing, deleting and choosing the profile photo.
 * Adapter callbacks (upload, delete, setProfilePhoto) arrive through ManagePhotoListener. Delete
 * and profile-photo changes go straight to the hosting fragment's view model. Uploading takes two
 * steps: upload records the target photo id and launches the camera or gallery, then the host
 * fragment must pass the picked image to onFragmentResultPhoto. The page can only be committed
 * once the cache holds at least one photo.
 */
package com.alnenia.swingers.threefun.business.account.perfect.controller

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.quavimex.base.photo.MimeType
import com.quavimex.base.photo.PhotoManager
import com.quavimex.base.photo.internal.entity.PhotoResult
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment
import com.alnenia.swingers.threefun.business.account.perfect.adapter.UploadPhotoAdapter
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.business.account.photo.adapter.ManagePhotoListener
import com.alnenia.swingers.threefun.business.account.photo.widget.GridViewSpaceItemDecoration
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.TouchableSpan
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager

@ScreenName("ProfilePhoto")
class SelectPhotoController(
    fragment: BaseFragment,
    cache: CachePerfectProfile
) : BaseController(fragment, cache), ManagePhotoListener {
    override val layoutId get() = R.layout.layout_photo_controller

    /**
     * Set by upload and read by onFragmentResultPhoto, so it carries the photo id chosen before
     * the picker opened through to the upload call, and may be null.
     */
    private var replacePhotoId: String? = null
    private lateinit var adapter: UploadPhotoAdapter

    override fun initView() {
        // Seeds the shared cache from the user store's public photos so handlePageCache can check
        // it without a new upload.
        cache.photos = UserDataManager.getInstance().userStore.publicPhotos
        val layoutManager = GridLayoutManager(context, 3)
        // Matches the grid's 3 columns, with 10dp spacing converted to pixels for this device.
        val decoration = GridViewSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), false)
        findViewById<RecyclerView>(R.id.rvPublicPhotos).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvPublicPhotos).addItemDecoration(decoration)
        adapter = UploadPhotoAdapter(activity, this)
        findViewById<RecyclerView>(R.id.rvPublicPhotos).adapter = adapter
        findViewById<QMUISpanTouchFixTextView>(R.id.tvUploadPhotoTips).setMovementMethodDefault()
        findViewById<QMUISpanTouchFixTextView>(R.id.tvUploadPhotoTips).run {
            // applySpanV2 calls this block once per index and applies the returned spans. Index 1
            // is only coloured, index 2 opens one help page, and any other index opens a different
            // help page.
            text = this@SelectPhotoController.context.getString(R.string.gallery_tips_desc).applySpanV2 { index, _ ->
                val linkColor = ContextCompat.getColor(this@SelectPhotoController.context, R.color.color_textcolor_333333)
                when (index) {
                    1 -> {
                        arrayOf<Any>(ForegroundColorSpan(linkColor))
                    }
                    2 -> {
                        arrayOf<Any>(TouchableSpan(linkColor) {
                            Navigator.openWebUrl(fragment, "https://help.example/faq.html?action=question&cid=1&sub_cid=3&qid=20&app_type=2&is_text_page=1")
                        })
                    }
                    else -> {
                        arrayOf<Any>(TouchableSpan(linkColor) {
                            Navigator.openWebUrl(fragment, "https://help.example/faq.html?action=question&cid=3&sub_cid=6&qid=18&app_type=2&is_text_page=1")
                        })
                    }
                }
            }
        }
    }

    fun onFragmentResultPhoto(result: PhotoResult) {
        // Evicts the picked file's URI from Fresco's cache so a new image saved under the same
        // path is not drawn from the stale cached bitmap.
        Fresco.getImagePipeline().evictFromCache(result.path)
        // The cast throws ClassCastException if this controller is hosted by any other fragment
        // type.
        val ppvm = (fragment as PerfectUserProfileFragment).viewModel()
        // The !! throws if the result URI has no path component.
        ppvm.uploadPhoto(result.path.path!!, replacePhotoId, adapter)
    }

    override fun handlePageCache(): Boolean {
        val photos = cache.photos
        // With no photos, a bottom sheet explaining the upload is shown and false keeps the user
        // on this page. Otherwise the base class decides.
        return if (photos.isNullOrEmpty()) {
            adapter.showBottomSheet(R.string.public_photos, R.string.upload_photo_description)
            false
        } else {
            super.handlePageCache()
        }
    }

    /**
     * addType 0 opens the camera and 1 opens a single-image gallery picker, both with cropping.
     * Any other value launches nothing, but still overwrites replacePhotoId.
     */
    override fun upload(holder: Boolean, addType: Int, photoId: String?) {
        replacePhotoId = photoId
        when (addType) {
            0 -> PhotoManager.from(fragment)
                .takePhoto()
                .crop(true)
                .theme(R.style.Photo)
                .forResult(22)
            1 -> PhotoManager.from(fragment)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .maxSelectable(1)
                .thumbnailScale(0.7f)
                .spanCount(3)
                .crop(true)
                .theme(R.style.Photo)
                .forResult(21)
        }
    }

    override fun delete(isHolder: Boolean, model: PhotoModel, position: Int) {
        val ppvm = (fragment as PerfectUserProfileFragment).viewModel()
        ppvm.delete(model.photoId, position, adapter)
    }

    override fun setProfilePhoto(isHolder: Boolean, model: PhotoModel, position: Int) {
        val ppvm = (fragment as PerfectUserProfileFragment).viewModel()
        ppvm.setProfilePhoto(model.photoId, position, adapter)
    }
}
