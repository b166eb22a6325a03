/*
 * Renders a vertical list of feed comments as text views, reusing child views instead of building
 * new ones on every bind. addComments brings the child count in line with the list: extra children
 * are removed, existing ones get new text and tags, and missing ones are taken from the pool or
 * built fresh. Removed children reach the pool through the hierarchy listener registered in init.
 * Each view stores its comment and adapter position as tags, which the click handler reads at tap
 * time, so rebinding a reused view also changes what its click reports.
 */
package com.alnenia.swingers.threefun.business.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quavimex.base.ext.throttleFirstClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.feed.model.FeedCommentModel
import com.alnenia.swingers.threefun.business.feed.util.SimpleWeakObjectPool
import com.alnenia.swingers.threefun.business.feed.widget.CommentClickListener
import com.alnenia.swingers.threefun.common.appexts.isCouple

class VerticalCommentWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewGroup.OnHierarchyChangeListener {

    /**
     * Filled by onChildViewRemoved and drained by addComments. When get returns null, there is no
     * view available to reuse.
     */
    private val COMMENT_TEXT_POOL = SimpleWeakObjectPool<View>()

    private var mComments: List<FeedCommentModel>? = null
    private var mCommentLayoutParams: LinearLayout.LayoutParams? = null
    /**
     * 5 dp converted to pixels, used both as extra line spacing inside a comment and as the bottom
     * margin between comments.
     */
    private var mCommentVerticalSpace = QMUIDisplayHelper.dp2px(context, 5)

    init {
        setOnHierarchyChangeListener(this)
    }

    fun addComments(
        position: Int,
        comments: List<FeedCommentModel>,
        listener: CommentClickListener
    ) {
        mComments = comments
        val maxChildCount = super.getChildCount()
        val maxViewCount = comments.size
        // Example: 5 children and 3 comments removes 2 views starting at index 3. The removal
        // fires onChildViewRemoved, so both views land in the pool.
        if (maxChildCount > maxViewCount) {
            removeViewsInLayout(maxViewCount, maxChildCount - maxViewCount)
        }
        for (viewIndex in 0 until maxViewCount) {
            val view: View? =
                if (viewIndex < maxChildCount) getChildAt(viewIndex) else null
            val data = comments[viewIndex]
            if (view == null) {
                // Reuse a previously removed comment view when one is still pooled
                val tempView = COMMENT_TEXT_POOL.get()
                if (tempView == null) {
                    addViewInLayout(
                        makeCommentItemView(position, data, viewIndex, listener),
                        viewIndex,
                        generateMarginLayoutParams(viewIndex),
                        true
                    )
                } else {
                    // Tags are refreshed because the click handler reads the comment and position
                    // from them when tapped, not from values captured at creation.
                    tempView.setTag(R.id.commentModel, data)
                    tempView.setTag(R.id.commentPosition, position)
                    addCommentItemView(tempView, data, viewIndex)
                }
            } else {
                view.setTag(R.id.commentModel, data)
                view.setTag(R.id.commentPosition, position)
                updateCommentData(view, data)
            }
        }
        // The InLayout add and remove calls do not request a layout themselves, so a single
        // request is made after the whole pass.
        requestLayout()
    }

    private fun addCommentItemView(
        inflate: View,
        data: FeedCommentModel,
        viewIndex: Int
    ) {
        // A pooled view that is not a TextView is not re-added. Every comment must carry a
        // non-null commentContentSpan, or the !! throws.
        if (inflate is TextView) {
            inflate.text = data.commentContentSpan!!
            addViewInLayout(inflate, viewIndex, generateMarginLayoutParams(viewIndex), true)
        }
    }


    private fun makeCommentItemView(
        position: Int,
        data: FeedCommentModel,
        viewIndex: Int,
        clickListener: CommentClickListener
    ): View {
        val inflate = QMUISpanTouchFixTextView(context).apply {
            id = QMUIViewHelper.generateViewId()
            setTextColor(ContextCompat.getColor(context, R.color.color_comment_text))
            setBackgroundResource(R.drawable.bg_feed_comment)
            textSize = 15F
            setLineSpacing(mCommentVerticalSpace.toFloat(), 1F)
            text = data.commentContentSpan!!

            setTag(R.id.commentModel, data)
            setTag(R.id.commentPosition, position)
        }.also { inflater -> inflater.setMovementMethodDefault() }

        inflate.throttleFirstClick().subscribe {
            // Reading tags here means a recycled view reports the comment it currently shows. The
            // index passed below, however, stays the one it was created with.
            val clickCommentPosition = inflate.getTag(R.id.commentPosition) as Int
            val clickComment = inflate.getTag(R.id.commentModel) as FeedCommentModel
            // A couple with a non-empty partner name is labelled "A & B". In every other case only
            // commentUsername is used.
            val name = if (clickComment.commentUserGender.isCouple()) {
                if (!clickComment.commentPartnerUsername.isNullOrEmpty()) {
                    "${clickComment.commentUsername} & ${clickComment.commentPartnerUsername}"
                } else {
                    clickComment.commentUsername
                }
            } else {
                clickComment.commentUsername
            }
            clickListener.onClickComment(
                view = inflate,
                index = viewIndex,
                position = clickCommentPosition,
                userId = clickComment.commentUserId,
                userName = name,
                commentId = clickComment.id,
            )
        }
        return inflate
    }

    private fun updateCommentData(
        view: View,
        data: FeedCommentModel
    ) {
        if (view is TextView) {
            view.text = data.commentContentSpan!!
        }
    }

    private fun generateMarginLayoutParams(viewIndex: Int): LinearLayout.LayoutParams {
        // Created once and returned on every call, so each added child receives this same params
        // object.
        if (mCommentLayoutParams == null) {
            mCommentLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        // Index 0 leaves the margin unchanged. Later indices get the spacing margin, except the
        // last one. With 3 comments, index 1 gets mCommentVerticalSpace and index 2 gets 0.
        if (mComments != null && viewIndex > 0) {
            mCommentLayoutParams!!.bottomMargin =
                if (viewIndex == mComments!!.size - 1) 0 else mCommentVerticalSpace
        }
        return mCommentLayoutParams!!
    }

    override fun onChildViewAdded(parent: View?, child: View?) {}
    override fun onChildViewRemoved(parent: View?, child: View?) {
        // This also fires for the removeViewsInLayout call in addComments, so trimmed comment
        // views become reusable.
        if (child != null) COMMENT_TEXT_POOL.put(child)
    }
}
