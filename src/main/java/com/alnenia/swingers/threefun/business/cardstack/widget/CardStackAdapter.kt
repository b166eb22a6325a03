/*
 * Keeps the card list and a duplicate-free list of StackObservers; each change goes to the list
 * first and is announced after, so an observer reading the adapter sees the new state.
 */
package com.alnenia.swingers.threefun.business.cardstack.widget

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Data source of [CardStackView]: holds the cards and tells the registered observers when one is
 * inserted or removed, or when the whole stack is replaced.
 */
abstract class CardStackAdapter<T> {

    private val observers = mutableListOf<CardStackView.StackObserver>()
    protected val items = mutableListOf<T>()

    fun registerObserver(observer: CardStackView.StackObserver) {
        // A second registration is ignored, so an observer is never told of one change twice.
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun unregisterObserver(observer: CardStackView.StackObserver) {
        observers.remove(observer)
    }

    fun getItem(position: Int): T? = items.getOrNull(position)

    fun getCount(): Int = items.size

    open fun getViewType(position: Int): Int = 0

    @LayoutRes
    abstract fun getLayoutRes(viewType: Int): Int

    abstract fun bindView(view: View, item: T)

    fun setData(data: List<T>) {
        items.clear()
        items.addAll(data)
        observers.forEach { it.reset() }
    }

    fun insert(position: Int, item: T) {
        items.add(position, item)
        observers.forEach { it.onCardInserted(position) }
    }

    fun remove(position: Int) {
        // An out-of-range position is a silent no-op with no notification, whereas insert throws
        // on a bad position.
        if (position !in items.indices) return
        items.removeAt(position)
        observers.forEach { it.onCardRemoved(position) }
    }
}
