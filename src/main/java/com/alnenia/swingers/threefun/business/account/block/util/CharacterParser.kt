/*
 * Maps a name to its uppercase first character when that character is A–Z, and to "#" when the
 * name is blank or starts with anything else.
 */
package com.alnenia.swingers.threefun.business.account.block.util

import java.util.Locale

object CharacterParser {

    private const val RegEx = "[a-zA-Z]"

    fun getFirstLetter(name: String): String {
        return if (name.isNotBlank()) {
            val letter = name[0].toString().uppercase(Locale.getDefault())
            // Accented letters fail this check, so "émile" gives "#".
            if (letter.matches(RegEx.toRegex())) {
                letter
            } else {
                "#"
            }
        } else {
            "#"
        }
    }
}
