package com.alnenia.swingers.threefun.business.feed.widget

import android.view.View

/**
 * Not a fun interface, so Kotlin callers need an object expression rather than a lambda.
 */
interface CommentClickListener {
    /**
     * 内容点击事件
     *
     * @param view
     * @param index     父评论或回复评论位置
     * @param position  回复评论整体位置
     * @param commentId 评论id
     */
    fun onClickComment(
        view: View,
        index: Int,
        position: Int,
        userId: String,
        userName: String,
        commentId: String
    )
}
