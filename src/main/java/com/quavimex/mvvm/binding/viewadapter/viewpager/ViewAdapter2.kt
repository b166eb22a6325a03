/*
 * Data-binding adapters for ViewPager and ViewPager2. They map attributes to setters, set the
 * current item and adapter, and install a page-change listener that also drives two-way binding of
 * android:currentItem. When a page is selected, the listener calls the binding's
 * InverseBindingListener, and the binding then reads the new position through getCurrentItem.
 * Listeners are stored on the view under a tag id, so a rebind swaps out the old one instead of
 * stacking another.
 */
package com.quavimex.mvvm.binding.viewadapter.viewpager

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.quavimex.mvvm.R
import kotlin.jvm.JvmStatic

/**
 * Maps attributes straight to the named setters, so android:userInputEnabled and
 * android:onPageLimit need no adapter method; onPageLimit goes to setOffscreenPageLimit on both
 * pager types.
 */
@BindingMethods(
    BindingMethod(
        attribute = "android:userInputEnabled",
        method = "setUserInputEnabled",
        type = ViewPager2::class
    ),
    BindingMethod(
        attribute = "android:onPageLimit",
        method = "setOffscreenPageLimit",
        type = ViewPager2::class
    ),
    BindingMethod(
        attribute = "android:onPageLimit",
        method = "setOffscreenPageLimit",
        type = ViewPager::class
    )
)
object ViewAdapter2 {

    /**
     * Both attributes must be set in the layout, since requireAll defaults to true; smoothScroll
     * chooses animated or immediate paging.
     */
    @JvmStatic
    @BindingAdapter("android:currentItem", "android:smoothScroll")
    fun setCurrentItem(view: ViewPager, item: Int, smooth: Boolean) {
        view.setCurrentItem(item, smooth)
    }

    @JvmStatic
    @BindingAdapter("android:currentItem", "android:smoothScroll")
    fun setCurrentItem(view: ViewPager2, item: Int, smooth: Boolean) {
        view.setCurrentItem(item, smooth)
    }

    /**
     * Read by the binding after pageAttrChanged fires; for example, a swipe from page 0 to 1 fires
     * onPageSelected(1), then onChange, and this returns 1 into the bound variable.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "android:currentItem", event = "android:pageAttrChanged")
    fun getCurrentItem(view: ViewPager): Int {
        return view.currentItem
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "android:currentItem", event = "android:pageAttrChanged")
    fun getCurrentItem(view: ViewPager2): Int {
        return view.currentItem
    }

    @JvmStatic
    @BindingAdapter("android:adapter")
    fun setBindAdapter(view: ViewPager2, adapter: RecyclerView.Adapter<*>) {
        // Assigns only a different adapter, so re-running the binding with the same one does not
        // re-attach it.
        if (view.adapter != adapter) {
            view.adapter = adapter
        }
    }

    @JvmStatic
    @BindingAdapter("android:adapter")
    fun setBindAdapter(view: ViewPager, adapter: PagerAdapter) {
        if (view.adapter != adapter) {
            view.adapter = adapter
        }
    }

    /**
     * requireAll is false, so any subset of the four attributes can be bound; the unbound ones
     * arrive as null.
     */
    @JvmStatic
    @BindingAdapter(
        value = [
            "android:onPageScrolled",
            "android:onPageSelected",
            "android:onStateChange",
            "android:pageAttrChanged"
        ],
        requireAll = false
    )
    fun setPageChangeListener(
        view: ViewPager,
        scrolled: ViewAdapter2.OnPageScrolledChanged?,
        selected: ViewAdapter2.OnPageSelectedChanged?,
        stateChange: ViewAdapter2.OnPageScrollStateChanged?,
        pageAttrChanged: InverseBindingListener?
    ) {
        // A listener is built only if at least one callback is bound; with all four null, nothing
        // is added and any previous listener is simply removed.
        val newListener: ViewPager.OnPageChangeListener? =
            if (scrolled != null || selected != null || stateChange != null || pageAttrChanged != null) {
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        stateChange?.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        scrolled?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        selected?.onPageSelected(position)
                        // Fires after the selected callback so two-way binding picks up the new
                        // position via getCurrentItem.
                        pageAttrChanged?.onChange()
                    }

                }
            } else {
                null
            }
        // trackListener stores the new listener in the view's tag under commonOnPageChangeListener
        // and returns the one stored before, so repeated binds replace listeners rather than stack
        // them.
        val oldListener: ViewPager.OnPageChangeListener? = ListenerUtil.trackListener(
            view, newListener,
            R.id.commonOnPageChangeListener
        )
        // The old listener is removed before the new one is added.
        oldListener?.let {
            view.removeOnPageChangeListener(it)
        }
        newListener?.let { view.addOnPageChangeListener(it) }
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "android:onPageScrolled",
            "android:onPageSelected",
            "android:onStateChange",
            "android:pageAttrChanged"
        ],
        requireAll = false
    )
    fun setPageChangeListener(
        view: ViewPager2,
        scrolled: ViewAdapter2.OnPageScrolledChanged?,
        selected: ViewAdapter2.OnPageSelectedChanged?,
        stateChange: ViewAdapter2.OnPageScrollStateChanged?,
        pageAttrChanged: InverseBindingListener?
    ) {
        // Same logic for ViewPager2, which registers an OnPageChangeCallback instead of adding a
        // listener.
        val newListener: ViewPager2.OnPageChangeCallback? =
            if (scrolled != null || selected != null || stateChange != null || pageAttrChanged != null) {
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // The super calls reach the base class's empty defaults; the bound
                        // callbacks do the work.
                        super.onPageSelected(position)
                        selected?.onPageSelected(position)
                        pageAttrChanged?.onChange()
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        scrolled?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        stateChange?.onPageScrollStateChanged(state)
                    }

                }
            } else {
                null
            }
        // Uses the same tag id as the ViewPager version; a view is only one of the two types, so
        // the entries never clash.
        val oldListener: ViewPager2.OnPageChangeCallback? = ListenerUtil.trackListener(
            view, newListener,
            R.id.commonOnPageChangeListener
        )
        oldListener?.let {
            view.unregisterOnPageChangeCallback(it)
        }
        newListener?.let {
            view.registerOnPageChangeCallback(it)
        }
    }

    /**
     * Single-method interfaces, so binding expressions can supply a lambda or method reference for
     * each event.
     */
    interface OnPageScrolledChanged {
        fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        )
    }

    interface OnPageSelectedChanged {
        fun onPageSelected(position: Int)
    }

    interface OnPageScrollStateChanged {
        fun onPageScrollStateChanged(state: Int)
    }
}
