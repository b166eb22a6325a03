/*
 * Shows a user's photos full screen in a swipeable pager, with the top bar title naming whether
 * the current page is public or private. It reads the user and the starting index from the launch
 * intent, builds the adapter, and sends the adapter's private-photo requests to
 * PrivatePhotosModel. When the model reports a granted request, the activity refreshes the pager
 * and sends a chat message to that user. While the activity is in the foreground it listens for
 * screenshots and, for someone else's profile, warns and has the model report the capture.
 */
package com.alnenia.swingers.threefun.business.imagebrower

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.github.piasy.biv.BigImageViewer
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.toast
import com.quavimex.base.ui.BaseActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.imagebrower.adapter.ImageBrowserAdapter
import com.alnenia.swingers.threefun.manager.ScreenShotListenManager
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.indicator.CircleIndicator
import dagger.android.AndroidInjection
import javax.inject.Inject

class ImageBrowserActivity : BaseActivity(),
    ScreenShotListenManager.CaptureListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_image_browser
    }

    companion object {
        const val KEY_USERPROFILE = "user_profile"
        const val KEY_IMAGEINDEX = "image_index"

        /**
         * Puts the profile and the page index in the intent under the companion keys that init
         * reads back.
         */
        fun intentTo(context: Context, user: UserProfile, position: Int) {
            val intent = Intent(context, ImageBrowserActivity::class.java)
            intent.putExtra(KEY_USERPROFILE, user)
            intent.putExtra(KEY_IMAGEINDEX, position)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy lookup needs viewModelFactory, so it must not be touched before
     * AndroidInjection.inject has run in onCreate.
     */
    private val viewModel: PrivatePhotosModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PrivatePhotosModel::class.java)
    }
    private var showToolbar = true
    private var user: UserProfile? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        // Injection has to come before the next line, because adding the observer is the first
        // access to the lazy viewModel.
        AndroidInjection.inject(this)
        lifecycle.addObserver(viewModel)

        //请求看私密照回调
        viewModel.requestToSeePrivatePhotos.observe(this, Observer {
            // Re-binds the pages so they can show the status the model just set on the user, then
            // asks that user for access by chat.
            findViewById<ViewPager2>(R.id.pager)?.adapter?.notifyDataSetChanged()
            ChatManager.sendMessage(
                ConversationType.Single,
                it.usrId,
                getString(R.string.can_i_see_your_private_photos),
                MessageType.ReqPrivatePhoto
            )
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        // Cancels image loads still in progress so they don't finish after the activity is gone.
        BigImageViewer.imageLoader().cancelAll()
    }

    @SuppressLint("CheckResult")
    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<ViewPager2>(R.id.pager).setPageTransformer(
            MarginPageTransformer(
                QMUIDisplayHelper.dp2px(
                    this,
                    15
                )
            )
        )

        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().throttleFirstClick().subscribe {
            finish()
        }

        // A missing index falls back to 0, the first page.
        val index = intent.getIntExtra(KEY_IMAGEINDEX, 0)
        user = intent.getParcelableExtra(KEY_USERPROFILE)
        // Without a profile there is nothing to show, so the activity closes before any view is
        // bound.
        if (user == null) {
            finish()
            return
        }
        val adapter = ImageBrowserAdapter(this, user!!, object : ImageBrowserAdapter.OnRequestPrivatePhotoListener {
            override fun onClickRequestPrivatePhotos(user: UserProfile) {
                viewModel.requestSeePrivatePhotos(user)
            }
        })
        findViewById<ViewPager2>(R.id.pager).adapter = adapter
        findViewById<CircleIndicator>(R.id.indicator).setViewPager2(findViewById(R.id.pager))
        // With exactly one page, the dot indicator is hidden.
        findViewById<CircleIndicator>(R.id.indicator).visibility =
            if (adapter.itemCount == 1) View.GONE else View.VISIBLE
        // Pages before publicCount are public and the rest are private. For example, with 3 public
        // photos, positions 0 to 2 get the public title and position 3 onward gets the private
        // title. With no public list or an empty one, every page gets the private title.
        val publicCount = user!!.publicPhotos?.size ?: 0
        findViewById<ViewPager2>(R.id.pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (publicCount > 0) {
                    if (position < publicCount) {
                        findViewById<QMUITopBar>(R.id.topbar).setTitle(R.string._public2)
                    } else {
                        findViewById<QMUITopBar>(R.id.topbar).setTitle(R.string._private2)
                    }
                } else {
                    findViewById<QMUITopBar>(R.id.topbar).setTitle(R.string._private2)
                }
            }
        })
        // Jumps to the start page without animation. The lines below apply the same title rule to
        // that index directly.
        findViewById<ViewPager2>(R.id.pager).setCurrentItem(index, false)
        if (publicCount > 0) {
            if (index < publicCount) {
                findViewById<QMUITopBar>(R.id.topbar).setTitle(R.string._public2)
            } else {
                findViewById<QMUITopBar>(R.id.topbar).setTitle(R.string._private2)
            }
        } else {
            findViewById<QMUITopBar>(R.id.topbar).setTitle(R.string._private2)
        }
    }



    private fun toggleAnim() {
        val view = findViewById<FrameLayout>(R.id.headerview)
        ViewCompat.animate(view).cancel()
        if (showToolbar) {
            showToolbar = false
            ViewCompat.animate(view).translationY((-view.height).toFloat()).setDuration(300).start()
        } else {
            showToolbar = true
            ViewCompat.animate(view).translationY(0f).setDuration(300).start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Screenshots are watched only between onResume and onPause, so captures made while this
        // screen is in the background are ignored.
        ScreenShotListenManager.getInstance().startListen(this, this)
    }

    override fun onPause() {
        super.onPause()
        ScreenShotListenManager.getInstance().stop()
    }

    override fun onCapture(imagePath: String) {
        // A capture counts only when this window has focus and the shown profile is not the
        // signed-in user's own.
        if (hasWindowFocus() && user!!.usrId != UserDataManager.getInstance().userStore.usrId) {
            toast(R.string.error_cant_taking_screenshots)
            viewModel.addCaptureCount()
        }
    }

    override fun finish() {
        super.finish()
        // Applies the same fade on exit that onCreate applies on entry.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }
}
