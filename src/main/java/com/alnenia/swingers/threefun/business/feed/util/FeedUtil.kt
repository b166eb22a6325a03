/*
 * Builds the styled, clickable text shown under feed items: a praise line listing who liked the
 * post, and one line per comment, either plain or a reply. Each builder lays out the text first.
 * It then sets a medium-weight typeface and a click span over each user name at computed offsets.
 * Every click span forwards that name and id to a TextClickSpanListener. feedProcessing runs these
 * builders over a FeedModel, stores the results back on the model and its comments, and drops
 * replies whose quoted comment is absent.
 */
package com.alnenia.swingers.threefun.business.feed.util

import android.content.Context
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan
import android.view.View

import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.model.FeedModel
import com.alnenia.swingers.threefun.business.feed.model.FeedPraiseModel
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpan
import com.alnenia.swingers.threefun.business.feed.span.TextClickSpanListener
import com.alnenia.swingers.threefun.business.feed.span.VerticalImageSpan
import com.alnenia.swingers.threefun.common.appexts.isCouple

object FeedUtil {

    /**
     * Produces "name: comment"; for example "Ann" and "hi" give "Ann: hi", and both spans cover
     * 0..4, so the colon is bold and tappable too. With an empty name no span is set.
     */
    fun makeSingleCommentSpan(context: Context, childUserName: String, childUserId: String, commentContent: String, childListener: TextClickSpanListener? = null): SpannableStringBuilder {
        val content = String.format("%s: %s", childUserName, commentContent)
        val spannableStringBuilder = SpannableStringBuilder(content)
        if (childUserName.isNotEmpty()) {
            spannableStringBuilder.setSpan(TypefaceSpan("sans-serif-medium"), 0, childUserName.length + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            val span2 = object : TextClickSpan(context) {
                override fun onSpanClick(widget: View) {
                    // With a null listener the tap does nothing.
                    childListener?.onClickUserProfile(widget, childUserName, childUserId)
                }
            }
            spannableStringBuilder.setSpan(span2, 0, childUserName.length + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    /**
     * The offsets assume user_replies_to_user2 puts the parent name first and the child name at a
     * fixed distance after it, so changing the wording of that string means changing the offsets
     * here.
     */
    fun makeReplyCommentSpan(context: Context, parentUserName: String, parentUserId: String, childUserName: String, childUserId: String, commentContent: String, parentListener: TextClickSpanListener? = null, childListener: TextClickSpanListener? = null): SpannableStringBuilder {
        val content = context.getString(R.string.user_replies_to_user2, parentUserName, childUserName, commentContent)
        val spannableStringBuilder = SpannableStringBuilder(content)
        var flagIndex = 0
        if (parentUserName.isNotEmpty()) {
            spannableStringBuilder.setSpan(TypefaceSpan("sans-serif-medium"), 0, parentUserName.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            val span1 = object : TextClickSpan(context) {
                override fun onSpanClick(widget: View) {
                    parentListener?.onClickUserProfile(widget, parentUserName, parentUserId)
                }
            }
            spannableStringBuilder.setSpan(span1, 0, parentUserName.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            // Marks where the parent name ends; it stays 0 when the parent name is empty, so the
            // child offset is then counted from the start.
            flagIndex = parentUserName.length
        }
        if (childUserName.isNotEmpty()) {
            // fixed length of the text between the two names in user_replies_to_user2
            val startIndex = flagIndex + 12
            // For parent "Bo" and child "Cy": start = 2 + 12 = 14 and end = 14 + 2 + 1 = 17, so
            // the span also covers one character past the name.
            flagIndex = startIndex + childUserName.length + 1
            spannableStringBuilder.setSpan(TypefaceSpan("sans-serif-medium"), startIndex, flagIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
            val span2 = object : TextClickSpan(context) {
                override fun onSpanClick(widget: View) {
                    childListener?.onClickUserProfile(widget, childUserName, childUserId)
                }
            }
            spannableStringBuilder.setSpan(span2, startIndex, flagIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    /**
     * Returns null for a null or empty list. Otherwise the line is two spaces followed by the
     * names separated by commas, and the like icon covers the first space.
     */
    fun makePraiseSpan(context: Context, praises: List<FeedPraiseModel>?, listener: TextClickSpanListener? = null): SpannableStringBuilder? {
        praises?.let {
            if (it.isNotEmpty()) {
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append("  ")
                val size = it.size
                it.forEachIndexed { index, feedPraiseModel ->
                    val gender = feedPraiseModel.gender
                    // Throws if a praise has no username or userId.
                    var username = feedPraiseModel.username!!
                    val partnerUsername = feedPraiseModel.partnerUsername
                    if (isCouple(gender) && !partnerUsername.isNullOrEmpty()) {
                        // Couples show as "Name & Partner", and the click reports this combined
                        // text as the user name.
                        username += " & $partnerUsername"
                    }
                    val userId = feedPraiseModel.userId!!
                    // The offsets are read before the append, so each span covers only the name
                    // and not the separator; for example "A" then "B" give "  A, B" with spans
                    // 2..3 and 5..6.
                    val begin = spannableStringBuilder.length
                    val end = begin + username.length
                    spannableStringBuilder.append(username)
                    spannableStringBuilder.setSpan(TypefaceSpan("sans-serif-medium"), begin, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (index != size - 1) {
                        spannableStringBuilder.append(", ")
                    }
                    val span2 = object : TextClickSpan(context) {
                        override fun onSpanClick(widget: View) {
                            listener?.onClickUserProfile(widget, username, userId)
                        }
                    }
                    spannableStringBuilder.setSpan(span2, begin, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Covers the first of the two leading spaces, which is why they are appended
                // before any name.
                spannableStringBuilder.setSpan(VerticalImageSpan(context, R.drawable.icon_zan), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
                return spannableStringBuilder
            }
        }
        return null
    }

    /**
     * Sets only a click span, with no bold typeface, over the range 11 to 12 plus the name length.
     * That range depends on the wording of replies_to_user.
     */
    fun makeNoticeCommentSpan(context: Context, childUserName: String, childUserId: String, commentContent: String, childListener: TextClickSpanListener? = null): SpannableStringBuilder {
        val content = context.getString(R.string.replies_to_user, childUserName, commentContent)
        val spannableStringBuilder = SpannableStringBuilder(content)
        if (childUserName.isNotEmpty()) {
            val span2 = object : TextClickSpan(context) {
                override fun onSpanClick(widget: View) {
                    childListener?.onClickUserProfile(widget, childUserName, childUserId)
                }
            }
            // the user name starts at a fixed offset in replies_to_user
            spannableStringBuilder.setSpan(span2, 11, 12 + childUserName.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    /**
     * Mutates feed: sets praiseContentSpan when there are praises, and sets commentContentSpan on
     * every comment that is kept.
     */
    fun feedProcessing(context: Context, feed: FeedModel, listener: TextClickSpanListener) {
        feed.feedPraises?.let {
            if (it.isNotEmpty()) {
                feed.praiseContentSpan = makePraiseSpan(context, it, listener)
            }
        }
        if (!feed.feedComment.isNullOrEmpty()) {
            // An explicit iterator is used so comments can be removed while the list is being
            // walked.
            val commentIterator = feed.feedComment!!.iterator()
            while (commentIterator.hasNext()) {
                val item = commentIterator.next()
                if (!item.quoteId.isNullOrEmpty()) {
                    // Searches the whole list for each reply. A quoted comment removed earlier in
                    // the loop is no longer found, so replies to it are dropped as well.
                    val parentModel = feed.feedComment!!.find { it.id == item.quoteId }
                    if (parentModel == null) {
                        commentIterator.remove()
                        continue
                    }
                    // The reply's own author is passed as the first name and the quoted comment's
                    // author as the second.
                    var parentUserName = item.commentUsername
                    val parentUserId = item.commentUserId
                    if (isCouple(item.commentUserGender) && !item.commentPartnerUsername.isNullOrEmpty()) {
                        parentUserName += " & ${item.commentPartnerUsername}"
                    }
                    val commentUserId = parentModel.commentUserId
                    var commentUserName = parentModel.commentUsername
                    if (isCouple(parentModel.commentUserGender) && !parentModel.commentPartnerUsername.isNullOrEmpty()) {
                        commentUserName += " & ${parentModel.commentPartnerUsername}"
                    }
                    item.commentContentSpan = makeReplyCommentSpan(context, parentUserName, parentUserId, commentUserName, commentUserId, item.comment, listener, listener)
                } else {
                    var commentUserName = item.commentUsername
                    if (isCouple(item.commentUserGender) && !item.commentPartnerUsername.isNullOrEmpty()) {
                        commentUserName += " & ${item.commentPartnerUsername}"
                    }
                    // A comment without a quote is rendered as "name: comment".
                    item.commentContentSpan = makeSingleCommentSpan(context, commentUserName, item.commentUserId, item.comment, listener)
                }
            }
        }
    }
}
