/*
 * Wraps the header and optional content in a single vertical column inside a ScrollView; pulling
 * is allowed only at scroll position zero.
 */
package com.quavimex.base.ui.pullzoom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView

/** [PullToZoomBase] over a ScrollView: the header, then the content view. */
class PullToZoomScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PullToZoomBase<ScrollView>(context, attrs) {

    /**
     * The base constructor calls this after headerContainer and contentView are set. A ScrollView
     * holds one child, so both go into a column.
     */
    override fun createRootView(context: Context) = ScrollView(context).apply {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(headerContainer, LinearLayout.LayoutParams(MATCH, WRAP))
        contentView?.let { column.addView(it, LinearLayout.LayoutParams(MATCH, WRAP)) }
        addView(column)
    }

    override fun isReadyForPullStart() = pullRootView.scrollY == 0

    companion object {
        const val WRAP = LinearLayout.LayoutParams.WRAP_CONTENT
    }
}
