/*
 * Orders ISort items so every "#" item comes before all lettered items. Among "#" items,
 * top-letter ones lead, and each of those two groups is ordered by sortName.
 */
package com.alnenia.swingers.threefun.common.util

import java.util.Comparator

class SortComparator : Comparator<ISort> {
    override fun compare(o1: ISort, o2: ISort): Int {
        return if (o1.letter == "#" && o2.letter == "#" && o1.isTopLetter && o2.isTopLetter) {
            o1.sortName.compareTo(o2.sortName)
        } else if (o1.letter == "#" && o2.letter == "#" && !o1.isTopLetter && !o2.isTopLetter) {
            o1.sortName.compareTo(o2.sortName)
        } else if (o1.letter == "#" && o2.letter == "#" && o1.isTopLetter && !o2.isTopLetter) {
            -1
        } else if ((o1.letter == "#" && o2.letter == "#" && !o1.isTopLetter && o2.isTopLetter) || (o1.letter != "#" && o2.letter == "#")) {
            1
        } else if (o1.letter == "#" && o2.letter != "#") {
            -1
        } else {
            // Lettered items compare only by letter, so two items with the same letter return 0.
            o1.letter.compareTo(o2.letter)
        }
    }
}
