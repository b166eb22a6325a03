/*
 * Key and value pair whose string form is the value alone, so printing it shows only the value.
 */
package com.alnenia.swingers.threefun.common.util

data class MustacheModel(var key: String, var value: String) {
    override fun toString(): String {
        return this.value
    }
}
