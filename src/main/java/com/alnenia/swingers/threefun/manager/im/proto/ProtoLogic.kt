package com.alnenia.swingers.threefun.manager.im.proto

/**
 * Current millis, then this string, then a random number from 100000 to 999999, e.g. "abc" gives
 * <millis>abc523114.
 */
fun String.generateMessageId(): String = buildString {
    append(System.currentTimeMillis().toString())
    append(this@generateMessageId)
    append(((Math.random() * 9 + 1) * 100000).toInt())
}
