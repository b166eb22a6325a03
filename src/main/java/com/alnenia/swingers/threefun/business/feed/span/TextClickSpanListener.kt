/*
 * Callback that the feed spans invoke when a user name in formatted text is tapped.
 */
package com.alnenia.swingers.threefun.business.feed.span

import android.view.View

interface TextClickSpanListener {
    fun onClickUserProfile(view: View, userName: String, userId: String)
}
