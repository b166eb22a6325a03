/*
 * Shows items from a CardStackAdapter as stacked child views and animates the changes the adapter
 * reports. setAdapter registers the inner ViewStackObserver, whose reset, insert and remove
 * callbacks keep visibleViews in step with adapter positions. Views that leave the screen go to
 * recycledViews, and later changes reuse them before inflating new ones. Each change runs through
 * animateProperty, and addEndListener defers removeView and recycling until an animation ends.
 */
package com.alnenia.swingers.threefun.business.cardstack.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class CardStackView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private var adapter: CardStackAdapter<T>? = null

    private val inflater = LayoutInflater.from(context)
    private val observer = ViewStackObserver()
    private val visibleViews = arrayListOf<View>()
    /**
     * Detached views waiting for reuse; the first entry is taken before any new inflation.
     */
    private val recycledViews = arrayListOf<View>()
    private val animationDuration = 250L

    /**
     * Horizontal slide distance taken from the measured width, e.g. 400 px; it stays 0 until the
     * first measure, so earlier slides do not move.
     */
    private var cardWidth = 0f
    private var cardHeight = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        cardWidth = measuredWidth.toFloat()
        cardHeight = measuredHeight.toFloat()
    }

    /**
     * Target, duration and property are set before block runs, so block only supplies values and
     * listeners, and the animator starts right after block returns.
     */
    fun animateProperty(view: View, property: Property<*, *>, duration: Long, block:(ObjectAnimator) -> Unit) {
        ObjectAnimator().apply {
                target = view
                setDuration(duration)
                setProperty(property)
            }.apply(block)
            .also { it.start() }
    }


    fun addEndListener(animator: Animator, onEnd:() -> Unit) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onEnd()
            }
        })
    }


    /**
     * Unregistering first stops the previous adapter from driving this view after the switch.
     */
    fun setAdapter(adapter: CardStackAdapter<T>) {
        this.adapter?.unregisterObserver(observer)
        this.adapter = adapter
        adapter.registerObserver(observer)
    }



    open class StackObserver {
        open fun onCardInserted(position: Int) = Unit
        open fun onCardRemoved(position: Int) = Unit
        open fun reset() = Unit
    }


    inner class ViewStackObserver : StackObserver() {

        /**
         * Fades the removed card out while the replacement slides from cardWidth to 0, e.g. 400 to
         * 0; onEnd is tied to the fade, so it runs only when fadeOut is non-null.
         */
        fun animateRemoval(fadeOut: View?, swipe: View?, onEnd:() -> Unit) {
            if (fadeOut != null)
                animateProperty(fadeOut, View.ALPHA, animationDuration) {
                    it.setFloatValues(1f, 0f)
                    addEndListener(it) { resetView(fadeOut).apply { onEnd() } }
                }
            if (swipe != null) animateProperty(swipe, View.TRANSLATION_X, animationDuration) {
                it.setFloatValues(cardWidth, 0f)
                addEndListener(it) { resetView(swipe) }
            }
        }

        fun animateInsertion(fadeIn: View?, slide: View?, onEnd:() -> Unit) {
            if (fadeIn != null) animateProperty(fadeIn, View.ALPHA, animationDuration) {
                it.setFloatValues(0f, 1f)
                addEndListener(it) { resetView(fadeIn).apply { onEnd() } }
            }
            if (slide != null) animateProperty(slide, View.TRANSLATION_X, animationDuration) {
                // With a single value the animator starts from the current translationX, so the
                // replaced card moves from 0 to cardWidth while the new one fades in beneath it.
                it.setFloatValues(cardWidth)
                addEndListener(it) { resetView(slide) }
            }
        }

        /**
         * Restores alpha and translation so a recycled view appears normally when bound again.
         */
        private fun resetView(view: View) {
            view.alpha = 1f
            view.translationX = 0f
        }

        /**
         * Rebuilds from nothing, showing only item 0 and dropping every pooled view.
         */
        override fun reset() {
            removeAllViews()
            visibleViews.clear()
            recycledViews.clear()
            adapter?.getItem(0)?.let {
                inflater.inflate(adapter?.getLayoutRes(adapter?.getViewType(0)!!)!!, null)
                    .apply { adapter?.bindView(this, it) }
                    .apply { addView(this); visibleViews.add(this) }
            }
        }

        override fun onCardInserted(index: Int) {
            adapter?.getItem(index)?.run {
                val view: View = recycledViews.getOrNull(0)?.also { recycledViews.removeAt(0) }
                    ?: inflater.inflate(adapter?.getLayoutRes(adapter?.getViewType(index)!!)!!, null)
                adapter?.bindView(view, this)
                // Child index 0 draws the new view beneath the existing ones, so the outgoing card
                // covers it until it slides away.
                addView(view, 0)

                // When index equals the visibleViews size, removeAt throws, the exception is
                // swallowed and replaceView stays null, so the new card is only added and faded
                // in.
                var replaceView: View? = null
                // no card shown at this index yet
                try { replaceView = visibleViews.removeAt(index) } catch (e: Throwable) { }
                visibleViews.add(index, view)

                // Fires when the fade-in ends and moves the replaced view from the layout into the
                // pool.
                animateInsertion(view, replaceView) {
                    if (replaceView != null) {
                        removeView(replaceView)
                        recycledViews.add(replaceView)
                    }
                }
            }
        }


        override fun onCardRemoved(index: Int) {
            adapter?.let {
                var slideOut: View? = null
                val removed = visibleViews.getOrNull(index)
                // Nothing happens when no card is shown at index.
                if (removed != null) {
                    visibleViews.removeAt(index)
                    // After the removal, the adapter item now at index fills the gap; its view is
                    // drawn on top and appended to the end of visibleViews.
                    it.getItem(index)?.let { item ->
                        slideOut = recycledViews.getOrNull(0)
                        if (slideOut == null) slideOut = inflater.inflate(it.getLayoutRes(it.getViewType(index)), null)
                        else recycledViews.removeAt(0)
                        slideOut?.run {
                            adapter?.bindView(this, item)
                            addView(this)
                            visibleViews.add(this)
                        }
                    }
                    animateRemoval(removed, slideOut) { // on animation end
                        removeView(removed)
                        recycledViews.add(removed)
                    }
                }
            }
        }
    }

    companion object
}
