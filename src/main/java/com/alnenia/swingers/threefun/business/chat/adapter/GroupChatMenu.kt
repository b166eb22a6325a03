/*
 * Holds a group chat menu entry's icon and title as Int values.
 */
package com.alnenia.swingers.threefun.business.chat.adapter

class GroupChatMenu(
        val icon: Int,
        val title: Int
)
