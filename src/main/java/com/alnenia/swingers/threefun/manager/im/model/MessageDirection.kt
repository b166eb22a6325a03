/*
 * Direction of a message, Send 0 and Receive 1; direction() maps a stored code back and throws
 * IllegalArgumentException for any other code, such as 2.
 */
package com.alnenia.swingers.threefun.manager.im.model

enum class MessageDirection(val value: Int) {
    Send(0),
    Receive(1);

    companion object {
        fun direction(direction: Int): MessageDirection {
            return when (direction) {
                0 -> Send
                1 -> Receive
                else -> throw IllegalArgumentException("direction $direction is invalid")
            }
        }
    }
}
