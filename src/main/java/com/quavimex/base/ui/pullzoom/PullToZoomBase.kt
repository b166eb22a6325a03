package com.quavimex.base.ui.pullzoom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.quavimex.base.R

/**
 * A scrolling view with a header: the zoom view (app:zoomView, a layout) under the header view
 * (app:headerView); pulled down at the top, the header grows and the zoom view with it, and it
 * springs back when let go. The content (app:contentView) scrolls below.
 */
abstract class PullToZoomBase<T : View>(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val pullRootView: T
    val zoomView: View?
    val headerView: View?
    val contentView: View?
    protected val headerContainer = FrameLayout(context)
    private var headerHeight = 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var pulling = false

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.PullToZoomView)
        val inflater = LayoutInflater.from(context)
        fun inflate(index: Int) = a.getResourceId(index, 0).takeIf { it != 0 }?.let { inflater.inflate(it, null, false) }
        zoomView = inflate(R.styleable.PullToZoomView_zoomView)
        headerView = inflate(R.styleable.PullToZoomView_headerView)
        contentView = inflate(R.styleable.PullToZoomView_contentView)
        a.recycle()
        zoomView?.let { headerContainer.addView(it, FrameLayout.LayoutParams(MATCH, MATCH)) }
        headerView?.let { headerContainer.addView(it, FrameLayout.LayoutParams(MATCH, MATCH)) }
        pullRootView = createRootView(context)
        addView(pullRootView, LayoutParams(MATCH, MATCH))
        // The padding goes to the scrolling view, whose content scrolls through it: the end of the content can be
        // scrolled out from under views laid over this one's edge.
        pullRootView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        (pullRootView as? ViewGroup)?.clipToPadding = false
        setPadding(0, 0, 0, 0)
    }

    protected abstract fun createRootView(context: Context): T

    /** findViewById also reaches the header's views, which the list attaches only when it lays out its first row. */
    @Suppress("UNCHECKED_CAST")
    override fun <V : View?> findViewTraversal(id: Int): V? = super.findViewTraversal<V>(id) ?: headerContainer.findViewById<View>(id) as V?

    /** The root view is scrolled to its very top, where pulling zooms. */
    protected abstract fun isReadyForPullStart(): Boolean

    fun setHeaderViewSize(width: Int, height: Int) {
        headerHeight = height
        val lp = headerContainer.layoutParams ?: ViewGroup.LayoutParams(width, height)
        lp.width = width
        lp.height = height
        headerContainer.layoutParams = lp
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop && isReadyForPullStart() && headerHeight > 0) {
                pulling = true
            }
        }
        return pulling
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!pulling) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> setHeaderHeight(headerHeight + ((ev.y - downY) / 2).toInt().coerceAtLeast(0))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                ValueAnimator.ofInt(headerContainer.layoutParams.height, headerHeight).apply {
                    duration = 200
                    addUpdateListener { setHeaderHeight(it.animatedValue as Int) }
                    start()
                }
            }
        }
        return true
    }

    private fun setHeaderHeight(height: Int) {
        val lp = headerContainer.layoutParams ?: return
        lp.height = height
        headerContainer.layoutParams = lp
    }

    companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
