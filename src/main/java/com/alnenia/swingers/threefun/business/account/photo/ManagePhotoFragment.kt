/*
 * Shows the user's public and private photos in two four-column grids, each backed by its own
 * MaxPhotoAdapter that reports taps back here through ManagePhotoListener. An upload request
 * records the target grid and any photo to replace, then opens the camera or the gallery picker
 * with cropping. onActivityResult passes the chosen file path to the view model, and uploadSuccess
 * later pushes the result into the matching adapter. Delete and set-profile actions go straight to
 * the view model along with the adapter to update. On start, unverified users who already have
 * photos are prompted to verify.
 */
package com.alnenia.swingers.threefun.business.account.photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.base.photo.MimeType
import com.quavimex.base.photo.PhotoManager
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.photo.adapter.ManagePhotoListener
import com.alnenia.swingers.threefun.business.account.photo.adapter.MaxPhotoAdapter
import com.alnenia.swingers.threefun.business.account.photo.widget.GridViewSpaceItemDecoration
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.TouchableSpan
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.BadgeLiveDataManager
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class ManagePhotoFragment : MvxFragment(), ManagePhotoListener {

    /**
     * Grid targeted by the pending upload: set in upload and read in onActivityResult, since the
     * result handler takes no grid from the Intent.
     */
    private var privatePhoto = false

    /**
     * Photo to replace, or null when adding a new one; forwarded with the path to uploadPhoto.
     */
    private var replacePhotoId: String? = null

    private val userDataManager = UserDataManager.getInstance()

    /**
     * The two adapters differ only in the Boolean flag, true for the private grid, and listener
     * calls carry that same flag back as privatePhoto or isPrivate.
     */
    private val publicAdapter by lazy {
        MaxPhotoAdapter(
            mActivity, false, this
        )
    }

    private val privateAdapter by lazy {
        MaxPhotoAdapter(
            mActivity, true, this
        )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory set by inject() is in place before the first access.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(ManagePhotoViewModel::class.java!!)
    }

    override fun getLayoutId(): Int = R.layout.fragment_manage_photo

    override fun initVariableId(): Int = 1

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun viewModel(): ManagePhotoViewModel = viewModel

    override fun init(savedInstanceState: Bundle?) {
        this.offsetStatusBar()
        initTopbar(R.string.edit_public_private_photos)
        // Two layout managers are needed because a RecyclerView LayoutManager can be attached to
        // only one list at a time.
        val layoutManagerDefault = GridLayoutManager(mActivity, 4)
        val layoutManagerDefault2 = GridLayoutManager(mActivity, 4)

        // The span count of 4 matches both grid layouts, with 10dp gaps between cells.
        val mItemDecoration = GridViewSpaceItemDecoration(
            4,
            QMUIDisplayHelper.dp2px(mActivity, 10),
            false
        )
        requireView().findViewById<RecyclerView>(R.id.rv_public_photos).layoutManager = layoutManagerDefault
        requireView().findViewById<RecyclerView>(R.id.rv_private_photos).layoutManager = layoutManagerDefault2
        requireView().findViewById<RecyclerView>(R.id.rv_public_photos).addItemDecoration(mItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.rv_private_photos).addItemDecoration(mItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.rv_public_photos).adapter = publicAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_private_photos).adapter = privateAdapter

        requireView().findViewById<QMUISpanTouchFixTextView>(R.id.profile_photos_tips).run {
            // Lets the TouchableSpans below receive clicks.
            setMovementMethodDefault()
            // applySpanV2 passes each span index: index 1 only gets the text colour, index 2 opens
            // one help page, and every other index opens a different one.
            text = getString(R.string.gallery_tips_desc)
                .applySpanV2 { index, _ ->
                    when {
                        index == 1 -> {
                            arrayOf(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.color_textcolor_333333
                                    )
                                )
                            )
                        }
                        index == 2 -> {
                            arrayOf(
                                TouchableSpan(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_textcolor_333333
                                    )
                                ) {
                                    Navigator.openWebUrl(
                                        this@ManagePhotoFragment,
                                        "https://www.help-center.example/faq.html?action=question&cid=1&sub_cid=3&qid=20&app_type=2&is_text_page=1"
                                    )
                                }
                            )
                        }
                        else -> {
                            arrayOf(
                                TouchableSpan(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_textcolor_333333
                                    )
                                ) {
                                    Navigator.openWebUrl(
                                        this@ManagePhotoFragment,
                                        "https://www.help-center.example/faq.html?action=question&cid=3&sub_cid=6&qid=18&app_type=2&is_text_page=1"
                                    )
                                }
                            )
                        }
                    }
                }
        }

        // Leaves early unless the status equals the not-verified id. For example, an unverified
        // user with two public photos and no private ones sees the dialog, while an unverified
        // user with neither list filled does not.
        if (userDataManager.userStore.photoVerifiedStatus != AppConstant.PhotoVerifyStatus.VerifyStatusNotVerify.id) return
        if (!userDataManager.userStore.privatePhotos.isNullOrEmpty()
            || !userDataManager.userStore.publicPhotos.isNullOrEmpty()
        ) {
            showVerifyPhotosDialog()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The Pair's first value selects the grid (true means private), and its second is handed
        // to that adapter's updateData.
        viewModel.uploadSuccess.observe(viewLifecycleOwner, Observer {
            if (it.first) privateAdapter.updateData(it.second)
            else publicAdapter.updateData(it.second)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Refreshes the photo badge count every time this view is torn down, so changes made here
        // show up elsewhere.
        BadgeLiveDataManager.refreshPronPhotosCount()
    }

    override fun upload(privatePhoto: Boolean, position: Int, photoId: String?) {
        // PhotoManager.from(this) launches for a result from this fragment, so nothing happens
        // once it is detached.
        if (!isAdded) return
        this.privatePhoto = privatePhoto
        replacePhotoId = photoId
        // 0 = take a photo with the camera, 1 = pick one from the gallery
        when (position) {
            0 -> {
                // Request code 22 marks the camera and 21 the gallery; onActivityResult accepts
                // either and treats them the same.
                PhotoManager.from(this)
                    .takePhoto()
                    .crop(true)
                    .theme(R.style.Photo)
                    .forResult(22)
            }
            1 -> {
                // Allows one image only, shown three per row, and crops it before returning.
                PhotoManager.from(this)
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
    }

    override fun delete(isPrivate: Boolean, model: PhotoModel, position: Int) {
        // The adapter is passed so the view model can update the grid the tap came from at the
        // given position.
        viewModel.delete(model.photoId, position, if (isPrivate) privateAdapter else publicAdapter)
    }

    override fun setProfilePhoto(isPrivate: Boolean, model: PhotoModel, position: Int) {
        viewModel.setProfilePhoto(
            model.photoId,
            position,
            if (isPrivate) privateAdapter else publicAdapter
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored, and privatePhoto and replacePhotoId keep
        // their values until the next upload call overwrites them.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 21 || requestCode == 22) {
                // A null result, a null path or an empty string all end here without an upload.
                PhotoManager.obtainPathResult(data)?.path?.path?.let {
                    if (it.isNotEmpty()) {
                        viewModel.uploadPhoto(privatePhoto, it, replacePhotoId)
                    }
                }
            }
        }
    }

    private fun showVerifyPhotosDialog() {
        // Both actions dismiss the dialog; only "verify now" does more, opening the verification
        // screen.
        QMUIDialog.MessageDialogBuilder(mActivity)
            .setTitle(R.string.verify_your_photo_now)
            .setMessage(R.string.verify_your_photo_is_easy)
            .addAutoDismissAction(getString(R.string.later))
            .addAutoDismissAction(getString(R.string.verify_now)) {
                Navigator.verifyPhotoFragment(this@ManagePhotoFragment, false)
            }.showDialog()
    }
}
