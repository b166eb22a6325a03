package com.alnenia.swingers.threefun.business.feed.widget

/**
 * 软键盘变化监听
 */
interface KeyboardHeightObserver {
    /**
     *
     * @param heightDiff 软键盘高度
     */
    fun onVisibilityChanged(heightDiff: Int)
}
