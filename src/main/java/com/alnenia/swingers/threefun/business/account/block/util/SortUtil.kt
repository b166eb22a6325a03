package com.alnenia.swingers.threefun.business.account.block.util

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnenia.swingers.threefun.business.account.block.model.ContactModel
import com.quavimex.base.ui.adapter.BaseMultiItemTypeAdapter

/**
 * The A-Z grouping of the contact lists: sorts the rows by first letter ("#" last), marks the
 * first row of each letter as its header, keeps the sticky letter over the list in step with the
 * scroll, and scrolls to a letter picked on the side bar.
 */
class SortUtil {

    /** Sorts [list] in place and returns its letters in order, one each. */
    fun sortDataList(list: MutableList<ContactModel>?): List<String> {
        if (list.isNullOrEmpty()) return emptyList()
        list.sortWith(compareBy<ContactModel>({ it.letter == "#" }, { it.letter }, { it.name.lowercase() }))
        val letters = mutableListOf<String>()
        list.forEach {
            it.isLetter = letters.lastOrNull() != it.letter
            if (it.isLetter) letters.add(it.letter)
        }
        return letters
    }

    /** Shows the letter of the first visible row in [tvLetter]; the next header pushes [layout] up. */
    fun onScrolled(recyclerView: RecyclerView?, layout: View?, tvLetter: TextView?) {
        val manager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val data = rows(recyclerView)
        val first = manager.findFirstVisibleItemPosition()
        if (first < 0 || first >= data.size) {
            layout?.visibility = View.GONE
            return
        }
        layout?.visibility = View.VISIBLE
        tvLetter?.text = data[first].letter
        val next = manager.findViewByPosition(first + 1)
        val height = layout?.height ?: 0
        layout?.translationY = if (next != null && first + 1 < data.size && data[first + 1].isLetter && next.top < height) {
            (next.top - height).toFloat()
        } else {
            0f
        }
    }

    /** Scrolls so that the first row of the letter [text] is at the top. */
    fun onChange(index: Int, text: String, recyclerView: RecyclerView?) {
        val position = rows(recyclerView ?: return).indexOfFirst { it.letter == text }
        if (position < 0) return
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: recyclerView.scrollToPosition(position)
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(recyclerView: RecyclerView): List<ContactModel> =
        (recyclerView.adapter as? BaseMultiItemTypeAdapter<ContactModel>)?.datas ?: emptyList()
}
