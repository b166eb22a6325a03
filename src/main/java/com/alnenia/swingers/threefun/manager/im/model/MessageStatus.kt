/*
 * Message delivery states, coded 1 to 6 from Sending through Played.
 */
package com.alnenia.swingers.threefun.manager.im.model

enum class MessageStatus(val value: Int) {
    Sending(1),
    Failure(2),
    Sent(3),
    Unread(4),
    Read(5),
    Played(6),
}
