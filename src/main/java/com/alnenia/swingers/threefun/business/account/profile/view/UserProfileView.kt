/*
 * Shows one user's profile card: a pull-to-zoom layout with a ViewPager2 of photos in its header,
 * a content list below it, and like, message and dislike buttons. render stores the profile,
 * passes it to both adapters, fades in the loading layer and chooses which action buttons are
 * visible. unLinkPartner, setMutualMatches, refreshContent and notifyPhotos later work on that
 * stored profile or on the adapters. Button taps are throttled and go out through the optional
 * callback, and the photo counter follows page scrolling.
 */
package com.alnenia.swingers.threefun.business.account.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.quavimex.base.ext.fadeIn
import com.quavimex.base.ext.fadeInVisible
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.base.ui.pullzoom.OffsetLinearLayoutManager
import com.quavimex.base.ui.pullzoom.PullToZoomRecyclerView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.MutualMatchesUserProfile
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.profile.adapter.UserProfileAdapter
import com.alnenia.swingers.threefun.business.account.profile.adapter.UserProfileContentAdapter
import com.alnenia.swingers.threefun.common.appexts.getGenderBgDefResId
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import kotlinx.android.synthetic.main.layout_user_profile.view.*

class UserProfileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    QMUIFrameLayout(context, attrs, defStyle) {
    private val viewPager by lazy { zoomView.findViewById<ViewPager2>(R.id.viewPager) }
    private val loadingLayout by lazy { zoomView.findViewById<FrameLayout>(R.id.loadingContainer) }
    private val imageLoading by lazy { zoomView.findViewById<ImageView>(R.id.ivLoading) }
    // This is looked up inside the zoom view's header view, so that header must exist the first
    // time the counter is touched.
    private val tvSelectPhoto by lazy { zoomView.headerView!!.findViewById<TextView>(R.id.tvSelectPhoto) }
    private val contentAdapter by lazy { UserProfileContentAdapter(context) }
    // This anonymous subclass forwards private-photo requests and photo taps to the callback,
    // passing the stored profile and the tapped position.
    private val adapter by lazy {
        object : UserProfileAdapter(context) {
            override fun requestPhoto(view: View, user: UserProfile) {
                callback?.clickRequestPrivatePhotos(view, user)
            }
        }.apply {
            setOnItemClickListener(object : SimpleOnItemClickListener() {
                override fun onItemClick(holder: ViewHolder, position: Int) {
                    callback?.clickPreviewImage(userProfile!!, position)
                }
            })
        }
    }
    private val userDataManager = UserDataManager.getInstance()

    // Button handlers read this at tap time, but render and unLinkPartner hand the current value
    // to the content adapter. Assign it before calling render.
    var callback: UserProfileCallBack? = null

    private var userProfile: UserProfile? = null

    // The inflate must run before initView, because zoomView and the buttons resolve from the
    // inflated children.
    init {
        inflate(context, R.layout.layout_user_profile, this)
        initView()
    }

    private fun initView() {
        // This starts the zoomable header as tall as the screen is wide.
        zoomView.setHeaderViewSize(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.getScreenWidth(context))
        zoomView.setAdapterAndLayoutManager(contentAdapter, OffsetLinearLayoutManager(context))
        // Each action button ignores a tap until both a callback and a rendered profile exist.
        btnLike.throttleFirstClick()
            .subscribe {
                if (callback == null || userProfile == null) {
                    return@subscribe
                }
                callback!!.clickLike(userProfile!!)
            }
        btnMessage.throttleFirstClick()
            .subscribe {
                if (callback == null || userProfile == null) {
                    return@subscribe
                }
                callback!!.clickMessage(btnMessage, userProfile!!)
            }
        btnDislike.throttleFirstClick()
            .subscribe {
                if (callback == null || userProfile == null) {
                    return@subscribe
                }
                callback!!.clickDislike(userProfile!!)
            }
        viewPager.adapter = adapter
        // onPageScrolled fires repeatedly while the user drags, so the counter changes during the
        // swipe and not only when it settles.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                updateCurrentPhoto(position)
            }
        })
        // The layer starts transparent so that the first render passes the alpha check and fades
        // it in.
        loadingLayout.alpha = 0f
    }

    fun notifyPhotos() {
        adapter.notifyDataSetChanged()
    }

    // This does nothing before the first render. Otherwise it drops the partner from the stored
    // profile, rebuilds the content list, and repeats the button logic of a non-preloaded profile
    // page without the partner check.
    fun unLinkPartner() {
        userProfile?.let { user ->
            user.partnerInfo = null
            val isMyProfile = user.usrId == userDataManager.userStore.usrId
            contentAdapter.setUserProfile(user, isMyProfile, callback)
            if (user.usrId == userDataManager.userStore.usrId) {
                btnLike.gone()
                btnMessage.gone()
                btnDislike.gone()
                actionMaskView.gone()
            } else {
                actionMaskView.visible()
                btnDislike.gone()
                // A nonzero iLiked hides the like button, while the message button stays.
                if (user.iLiked != 0) {
                    btnLike.gone()
                } else {
                    btnLike.setImageResource(R.drawable.btn_profile_like)
                    btnLike.fadeInVisible()
                }
                btnMessage.setImageResource(R.drawable.btn_profile_message)
                btnMessage.fadeInVisible()
            }
        }
    }

    fun refreshContent() {
        contentAdapter.notifyDataSetChanged()
    }

    // With profilePage false, all three buttons and the mask are shown. With profilePage true,
    // they are all hidden when preLoad is set or the profile is the viewer's own, and otherwise
    // only like and message can show.
    fun render(user: UserProfile, profilePage: Boolean = false, preLoad: Boolean = true) {
        userProfile = user

        val isMyProfile = user.usrId == userDataManager.userStore.usrId
        // With no partner, the left side becomes the string "null".
        val isPartner = UserDataManager.getInstance().userStore.partnerInfo?.userId.toString() == user.usrId
        if (isMyProfile) {
            val width = QMUIDisplayHelper.getScreenWidth(context)
            zoomView.setHeaderViewSize(width, width)
        }
        contentAdapter.setUserProfile(user, isMyProfile, callback)
        adapter.setUserProfile(user, isMyProfile)
        loadingLayout.visible()
        // The fade runs only while the layer is still transparent, so rendering again does not
        // restart it.
        if (loadingLayout.alpha == 0f) {
            loadingLayout.fadeIn()
        }
        imageLoading.setImageResource(getGenderBgDefResId(user.gender))
        // This clamps the pager's current page to the new photo list. For example, page 5 with 3
        // photos gives index 2. With 0 photos it gives -1, and updateCurrentPhoto then hides the
        // counter anyway.
        val index = if (viewPager.currentItem < 0) {
            0
        } else if (viewPager.currentItem > adapter.itemCount - 1) {
            adapter.itemCount - 1
        } else {
            viewPager.currentItem
        }
        updateCurrentPhoto(index)
        if (profilePage) {
            if (preLoad || user.usrId == userDataManager.userStore.usrId) {
                btnLike.gone()
                btnMessage.gone()
                btnDislike.gone()
                actionMaskView.gone()
            } else {
                actionMaskView.visible()
                btnDislike.gone()
                if (isPartner || user.iLiked != 0) {
                    btnLike.gone()
                } else {
                    btnLike.setImageResource(R.drawable.btn_profile_like)
                    btnLike.fadeInVisible()
                }
                btnMessage.setImageResource(R.drawable.btn_profile_message)
                btnMessage.fadeInVisible()
            }
        } else {
            actionMaskView.visible()
            btnLike.visible()
            btnDislike.visible()
            btnMessage.visible()
        }
    }

    // Each call appends the whole list to the content adapter as one more data entry.
    fun setMutualMatches(friends: List<MutualMatchesUserProfile>) {
        contentAdapter.datas.add(friends)
        contentAdapter.notifyDataSetChanged()
    }

    // The counter is 1-based: index 0 of 4 photos shows "1 / 4". With zero or one photo it is
    // hidden.
    private fun updateCurrentPhoto(index: Int) {
        if (1 >= adapter.itemCount) {
            tvSelectPhoto.gone()
        } else {
            tvSelectPhoto.visible()
            tvSelectPhoto.text = "${index + 1} / ${adapter.itemCount}"
        }
    }
}
