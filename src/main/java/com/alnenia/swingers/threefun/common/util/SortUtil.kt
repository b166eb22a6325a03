package com.alnenia.swingers.threefun.common.util

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Letter index of a list: sorts it by [SortComparator], marks the first item of each letter and
 * keeps the list so that the side bar and the sticky letter can find positions in it.
 */
class SortUtil {
    private var items: List<ISort> = emptyList()

    /** Sorts [list] in place and returns its letters in list order, each once. */
    fun sortDataList(list: MutableList<out ISort>?): List<String> {
        if (list == null) return emptyList()
        // An item derives its letter from its name only while it is not marked first of its letter.
        list.forEach { it.setIsLetter(false) }
        list.sortWith(SortComparator())
        items = list.toList()
        val letters = mutableListOf<String>()
        items.forEach {
            val first = letters.lastOrNull() != it.letter
            it.setIsLetter(first)
            if (first) letters.add(it.letter)
        }
        return letters
    }

    /** Side bar touch: scrolls to the first item of [text]. */
    fun onChange(index: Int, text: String, recyclerView: RecyclerView?) {
        val position = items.indexOfFirst { it.letter == text }
        if (position < 0) return
        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            ?: recyclerView?.scrollToPosition(position)
    }

    /** Shows the letter of the first visible item in the sticky header. */
    fun onScrolled(recyclerView: RecyclerView?, layout: View?, tvLetter: TextView?) {
        val manager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val item = items.getOrNull(manager.findFirstVisibleItemPosition())
        layout?.visibility = if (item == null) View.GONE else View.VISIBLE
        if (item != null) tvLetter?.text = item.letter
    }
}
