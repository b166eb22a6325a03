/*
 * A frame layout that, after XML inflation, sets its top padding to the status bar height so its
 * content starts below the status bar.
 */
package com.alnenia.swingers.threefun.view

import android.content.Context
import android.util.AttributeSet

import com.quavimex.base.ext.getStatusBarHeight
import com.qmuiteam.qmui.layout.QMUIFrameLayout

import kotlin.jvm.JvmOverloads

open class StatusBarPaddingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : QMUIFrameLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        val statusBarHeight = context.getStatusBarHeight()
        // Any top padding from XML is overwritten. Instances built in code, which are not
        // inflated, never get this padding.
        setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
    }
}
