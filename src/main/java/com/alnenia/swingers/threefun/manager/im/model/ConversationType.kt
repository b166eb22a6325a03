/*
 * Two conversation kinds with integer codes: Single is 0 and Group is 1.
 */
package com.alnenia.swingers.threefun.manager.im.model

enum class ConversationType(val type: Int) {
    Single(0),
    Group(1)
}
