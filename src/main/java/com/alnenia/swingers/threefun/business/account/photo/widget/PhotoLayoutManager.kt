/*
 * Lays out a RecyclerView's items as one large square on the left and a column of tiles to its
 * right. Each onLayoutChildren pass recomputes tileSize and sideWidth from o0() minus e0() and
 * f0(), scraps the attached views, then fetches and places every position again, keeping no scroll
 * state.
 */
package com.alnenia.swingers.threefun.business.account.photo.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PhotoLayoutManager(val spacing: Int) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val count = state.c()
        if (count == 0 || state.f()) return
        val spacing = this.spacing
        val totalWidth = o0() - e0() - f0()
        // first item left, other items right column
        tileSize = (totalWidth - 3 * spacing) / 4
        sideWidth = totalWidth - tileSize - spacing

        detachAndScrapAttachedViews(recycler)
        for (i in 0 until Y()) {
            val view = recycler.getViewForPosition(i)
            d(view)

            val left: Int
            val top: Int
            val right: Int
            val bottom: Int
            if (i == 0) {
                // 特殊：左侧第一个
                A0(view, tileSize + spacing, 0)
                left = e0()
                top = g0()
                right = left + sideWidth
                bottom = top + sideWidth
            } else {
                // 右侧竖列
                A0(view, sideWidth + spacing, tileSize * 2 + spacing * 2)
                left = e0() + sideWidth + spacing
                // Item i sits (i - 1) tile-plus-spacing steps below the top, so items 1 to 3 span
                // the square's height and any later items continue below it.
                top = g0() + tileSize * (i - 1) + spacing * (i - 1)
                right = o0() - f0()
                bottom = top + tileSize
            }

            z0(view, left, top, right, bottom)
        }
    }

    override fun k(): Boolean = false

    override fun l(): Boolean = false

    override fun s0(): Boolean = true

    /**
     * Both sizes stay 0 until a layout pass runs with items, and every pass overwrites them.
     */
    var tileSize = 0

    var sideWidth = 0

}
