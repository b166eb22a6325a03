/*
 * Shows a user profile as a RecyclerView list whose separately inflated header holds a ViewPager2
 * photo pager, a placeholder image and a page indicator. setupViews runs from init and wires the
 * header into the zoom view and the content adapter, then attaches the photo adapter and a
 * page-change callback. bind stores the user, adjusts the sizes, feeds both adapters and refreshes
 * the placeholder and indicator. The photo adapter reads callback when each event fires, while
 * contentAdapter gets the callback value current at bind or reload.
 */
package com.alnenia.swingers.threefun.business.account.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import com.quavimex.base.ext.dpToPx
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.profile.adapter.PhotoAdapter
import com.alnenia.swingers.threefun.business.account.profile.adapter.ProfileContentAdapter
import com.alnenia.swingers.threefun.common.appexts.AppExtUtils
import com.alnenia.swingers.threefun.databinding.LayoutUserProfileHeaderBinding
import com.alnenia.swingers.threefun.databinding.LayoutUserProfileV2Binding
import com.alnenia.swingers.threefun.manager.user.UserManager
import com.alnenia.swingers.threefun.business.account.profile.view.PhotoBindListener
import logging.Logger
import screen.profileHeaderHeight
import tracking.ProfileTracker
import viewholder.ItemHolder

class UserProfileV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : QMUIFrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutUserProfileV2Binding

    private val headerBinding: LayoutUserProfileHeaderBinding

    private val contentAdapter: ProfileContentAdapter = ProfileContentAdapter(context)

    /**
     * Created on first use, which is setupViews during init, before user and callback are
     * assigned.
     */
    private val photoAdapter: PhotoAdapter by lazy {
        object : PhotoAdapter(context) {
            override fun onPhotoClick(view: View, user: UserProfile) {
                callback?.onPhotoClick(view, user)
            }

            override fun onPhotoLongClick(view: View, user: UserProfile) {
                callback?.onPhotoLongClick(view, user)
            }
        }.apply {
            setOnPhotoBindListener(object : PhotoBindListener() {

                override fun onBindPhoto(holder: ItemHolder, position: Int) {
                    // Requires bind to have stored a user before the pager binds any photo, since
                    // user!! throws on null.
                    callback?.onPhotoBind(user!!, position)
                }
            })
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutUserProfileV2Binding.inflate(inflater, this)
        headerBinding = LayoutUserProfileHeaderBinding.inflate(inflater)
        setupViews()
    }

    var callback: ProfileCallback? = null
    private var user: UserProfile? = null
    private var fromProfile: Boolean = false

    fun refreshPhotos() {
        photoAdapter.notifyDataSetChanged()
    }

    fun refreshContent() {
        contentAdapter.notifyDataSetChanged()
    }

    fun bind(user: UserProfile, fromProfile: Boolean = false, refresh: Boolean = true) {
        this.user = user
        this.fromProfile = fromProfile
        // The profile counts as the viewer's own when its userId matches the current uid; this
        // flag picks the bottom padding and is passed to both adapters.
        val isSelf = user.userId == UserManager.currentUser.uid

        // adjust layout
        binding.rvContent.updatePadding(bottom = dpToPx(if (isSelf) 70 else 140))
        headerBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            height = context.profileHeaderHeight()
        }

        contentAdapter.bindProfile(user, isSelf, callback)
        photoAdapter.setOnPhotoStateListener { callback?.onPhotoStateChanged() }
        photoAdapter.bindUser(user, isSelf)
        if (photoAdapter.hasPhotos()) {
            headerBinding.ivLoading.gone()
        } else {
            headerBinding.ivLoading.visible()
            headerBinding.ivLoading.apply {
                // setupViews starts the placeholder at alpha 0, so fadeIn runs only while the
                // alpha is still 0.
                if (alpha == 0.0F) {
                    fadeIn()
                }
                setImageResource(AppExtUtils.placeholderResId(user.gender))
            }
        }

        // currentItem may still hold the previous page: a negative value becomes 0 and a value
        // past the last index becomes itemCount. For example, 3 photos with currentItem 1 pass 1
        // and show "2 / 3".
        val curPosition = headerBinding.photoVp2.currentItem
        updatePhotoIndicator(
            when {
                curPosition < 0 -> 0
                curPosition > photoAdapter.itemCount - 1 -> photoAdapter.itemCount
                else -> curPosition
            }
        )
    }

    override fun onDetachedFromWindow() {
        // Returns the pager to its first page without animation before the view detaches.
        headerBinding.photoVp2.setCurrentItem(0, false)
        binding.rvContent.p1(0)
        super.onDetachedFromWindow()
        Logger.log("onDetachedFromWindow")
    }

    fun reload() {
        user?.let {
            // Clears cachedContent and rebinds only the content adapter, leaving the photos
            // untouched; nothing happens before the first bind.
            it.cachedContent = null
            val isSelf = it.userId == UserManager.currentUser.uid
            contentAdapter.bindProfile(it, isSelf, callback)
        }
    }

    private fun updatePhotoIndicator(position: Int) {

        // Hidden for zero or one photo; otherwise it shows the 1-based page, so position 2 of 5
        // reads "3 / 5".
        if (photoAdapter.itemCount <= 1) {
            headerBinding.photoIndicatorTv.gone()
        } else {
            headerBinding.photoIndicatorTv.visible()
            headerBinding.photoIndicatorTv.text = "${position.plus(1)} / ${photoAdapter.itemCount}"
        }
    }

    fun setupViews() {
        binding.zoomView.setZoomView(headerBinding.root)
        headerBinding.ivLoading.alpha = 0.0F
        headerBinding.photoVp2.offscreenPageLimit = 1
        headerBinding.photoVp2.adapter = photoAdapter
        headerBinding.photoVp2.g(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled fires repeatedly during a drag, with the first visible page as
                // position, so the indicator and shouldTrack are checked on every call.
                updatePhotoIndicator(position = position)
                user?.let { user ->
                    if (photoAdapter.shouldTrack(position)) {
                        // The tracking source is "Profile" when bind got fromProfile true and
                        // "MatchScroll" otherwise.
                        ProfileTracker.trackPhotoView(user, if (fromProfile) "Profile" else "MatchScroll")
                    }
                }
            }
        })

        contentAdapter.addHeaderView(headerBinding.root)
        binding.rvContent.adapter = contentAdapter
    }
}
