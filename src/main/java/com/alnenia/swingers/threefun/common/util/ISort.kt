/*
 * Contract for items that expose a letter and a sort name and carry a letter flag set through
 * setIsLetter.
 */
package com.alnenia.swingers.threefun.common.util

interface ISort {
    val letter: String
    val sortName: String
    fun setIsLetter(isLetter: Boolean)
    val isTopLetter: Boolean
}
