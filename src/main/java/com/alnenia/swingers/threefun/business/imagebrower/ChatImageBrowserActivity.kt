/*
 * Full-screen viewer for a single image Uri. intentTo stores the Uri as an extra, and init reads
 * it back and gives the pager a one-item PhotoBrowserAdapter. The back button finishes the
 * activity. Opening and finishing both use fade transitions, and BigImageViewer loads are
 * cancelled on destroy. toggleAnim slides the header out of view and back, tracking its state in
 * showToolbar.
 */
package com.alnenia.swingers.threefun.business.imagebrower

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.MarginPageTransformer

import com.github.piasy.biv.BigImageViewer
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ui.BaseActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.imagebrower.adapter.PhotoBrowserAdapter

import kotlinx.android.synthetic.main.activity_image_browser.*

/**
 *
 *@Description: 图片查看
 */

class ChatImageBrowserActivity : BaseActivity() {

    companion object {
        private const val KEY_TARGET_URI = "TargetUri"

        /**
         * Callers must go through this, because init requires the extra and fails on a missing
         * one.
         */
        fun intentTo(context: Context, photoUri: Uri){
            val intent = Intent(context, ChatImageBrowserActivity::class.java)
            intent.putExtra(KEY_TARGET_URI, photoUri)
            context.startActivity(intent)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish applies the same fade pair, so opening and closing look symmetric.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels outstanding image loads so none finish against this destroyed activity.
        BigImageViewer.imageLoader().cancelAll()
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        pager.setPageTransformer(
            MarginPageTransformer(
                QMUIDisplayHelper.dp2px(
                    this,
                    15
                )
            )
        )

        // throttleFirstClick ignores rapid repeat taps, so finish is not triggered several times.
        topbar.addLeftBackImageButton().throttleFirstClick().subscribe {
            finish()
        }
        topbar.setTitle(R.string.view_photos)
        // There is only ever one image, so a page indicator has nothing to show.
        indicator.gone()
        // The !! throws if the activity is started without the Uri extra.
        val uri = intent.getParcelableExtra<Uri?>(KEY_TARGET_URI)!!
        pager.adapter = PhotoBrowserAdapter(
            this,
            listOf(
                uri
            )
        )
    }

    // True while the header is at its resting position; toggleAnim flips it before starting each
    // animation.
    private var showToolbar = true
    private fun toggleAnim() {
        val headerView = headerview
        // Cancelling first lets a quick second toggle start from wherever the running animation
        // stopped.
        ViewCompat.animate(headerView).cancel()
        if (showToolbar) {
            showToolbar = false
            // Moving up by the header's own height puts it fully above the top edge.
            ViewCompat.animate(headerView)
                .translationY(-headerView.height.toFloat())
                .setDuration(300)
                .start()
        } else {
            showToolbar = true
            ViewCompat.animate(headerView)
                .translationY(0f)
                .setDuration(300)
                .start()
        }
    }

    override fun getLayoutId() = R.layout.activity_image_browser

    override fun finish() {
        super.finish()
        // Applied after super.finish so the fade replaces the default close animation.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }
}
