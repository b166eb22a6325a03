/*
 * Generic callback that hands one finished selection of type T to done.
 */
package com.alnenia.swingers.threefun.view.bottomsheet

interface OnSelectDoneListener<T> {
    fun done(t: T)
}
