/*
 * Arranges up to four avatar child views in a constraint layout as one, two, three or four tiles.
 * setImages loads each URL into the child at the same index, with a drawable chosen by gender, and
 * then picks one of four apply methods by image count. Each apply method sets which of avatar_1 to
 * avatar_4 are visible, connects their edges to the parent and to each other in the shared
 * constraintSet, and applies it. The set is never cleared, so constraints from an earlier layout
 * stay in it unless a later layout connects the same edge again.
 */
package com.alnenia.swingers.threefun.business.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.loadImage
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import kotlin.math.min

class ChatAvatarLayout @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : QMUIConstraintLayout(context, attributeSet, defStyle) {

    val constraintSet = ConstraintSet()
    /**
     * Pixel gap between neighbouring avatars, used by the two-, three- and four-avatar layouts.
     * The one-avatar layout ignores it.
     */
    private var avatarMargin: Int = 0


    init {
        val array = context.obtainStyledAttributes(
                attributeSet, R.styleable.ChatAvatarLayout, defStyle, 0
        )
        // Index 0 is the first attribute of R.styleable.ChatAvatarLayout. If it is unset, the gap
        // between avatars is 0 px.
        avatarMargin = array.getDimensionPixelOffset(0, 0)
        array.recycle()
    }

    /**
     * Wraps a single URL and gender pair so that the one-avatar layout is chosen.
     */
    fun setImage(url: String, gender: Int) {
        setImages(listOf(url to gender))
    }

    fun setImages(images: List<Pair<String, Int>>) {
        // Counts above four are cut off: with six images, only the first four load and the
        // four-avatar layout is applied. An empty list loads nothing and matches no branch of the
        // when below, so the previous visibilities and constraints stay in effect.
        val maxCount = min(4, images.size)
        for (i in 0 until maxCount) {
            // Image i goes to the child at index i, whatever its id, and the cast requires that
            // child to be a SimpleDraweeView. getGenderDefResId turns the gender int into the
            // drawable resource passed to loadImage along with the URL.
            val urlGender = images[i]
            (getChildAt(i) as SimpleDraweeView).loadImage(
                    urlGender.first, ContextCompat.getDrawable(context, urlGender.second.getGenderDefResId())
            )
        }

        when (maxCount) {
            1 -> applyOneAvatarLayout()
            2 -> applyTwoAvatarsLayout()
            3 -> applyThreeAvatarsLayout()
            4 -> applyFourAvatarsLayout()
        }

    }

    /**
     * Shows avatar_1 alone, with all four of its edges pinned to the parent so it sits between the
     * parent's edges. The other three avatars are set to GONE.
     */
    fun applyOneAvatarLayout() {
        constraintSet.setVisibility(R.id.avatar_1, View.VISIBLE)
        constraintSet.setVisibility(R.id.avatar_2, View.GONE)
        constraintSet.setVisibility(R.id.avatar_3, View.GONE)
        constraintSet.setVisibility(R.id.avatar_4, View.GONE)
        // avatar_1
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )
        // Nothing changes on screen until applyTo pushes the accumulated constraints and
        // visibilities onto the children.
        constraintSet.applyTo(this)
    }



    /**
     * Makes avatar_1 and avatar_2 a horizontal chain, with each spanning parent top to bottom.
     * avatar_1's end links to avatar_2's start with avatarMargin, and avatar_2's start links back
     * with 0. With a margin of 8 px, the tiles are 8 px apart.
     */
    fun applyTwoAvatarsLayout() {
        constraintSet.setVisibility(R.id.avatar_1, View.VISIBLE)
        constraintSet.setVisibility(R.id.avatar_2, View.VISIBLE)
        constraintSet.setVisibility(R.id.avatar_3, View.GONE)
        constraintSet.setVisibility(R.id.avatar_4, View.GONE)
        // avatar_1
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.END, R.id.avatar_2, ConstraintSet.START,
                avatarMargin
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
        )
        // avatar_2
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.START, R.id.avatar_1, ConstraintSet.END, 0
        )
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(this)
    }

    /**
     * Puts avatar_1 on the left at full height and stacks avatar_2 over avatar_3 on the right. The
     * horizontal gap sits on the start edge of both right-hand tiles, each avatarMargin after
     * avatar_1's end. avatar_1's end links to avatar_2 with 0. The right column is a vertical
     * chain whose gap comes from avatar_2's bottom margin, with avatar_3's top linking back with
     * 0.
     */
    fun applyThreeAvatarsLayout() {
        constraintSet.setVisibility(R.id.avatar_1, View.VISIBLE)
        constraintSet.setVisibility(R.id.avatar_2, View.VISIBLE)
        constraintSet.setVisibility(R.id.avatar_3, View.VISIBLE)
        constraintSet.setVisibility(R.id.avatar_4, View.GONE)
        // avatar_1
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.END, R.id.avatar_2, ConstraintSet.START, 0
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
        )
        // avatar_2
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.START, R.id.avatar_1, ConstraintSet.END,
                avatarMargin
        )
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.BOTTOM, R.id.avatar_3, ConstraintSet.TOP,
                avatarMargin
        )
        // avatar_3
        constraintSet.connect(
                R.id.avatar_3, ConstraintSet.START, R.id.avatar_1, ConstraintSet.END,
                avatarMargin
        )
        constraintSet.connect(
                R.id.avatar_3, ConstraintSet.TOP, R.id.avatar_2, ConstraintSet.BOTTOM
        )
        constraintSet.connect(
                R.id.avatar_3, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        constraintSet.connect(
                R.id.avatar_3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(this)
    }



    /**
     * <pre>
     * +-------------+-------------+
     * |             |             |
     * |      1      |      2      |
     * |             |             |
     * |             |             |
     * +-------------+-------------+
     * |             |             |
     * |      4      |      3      |
     * |             |             |
     * |             |             |
     * +-------------+-------------+
     * </pre>
     */
    fun applyFourAvatarsLayout() {
        // Builds the 2x2 grid in the diagram. The rows are horizontal chains (1 with 2, 4 with 3),
        // and the columns are vertical chains (1 over 4, 2 over 3). Each gap carries avatarMargin
        // on one side only: avatar_1's end and avatar_3's start across the rows, and avatar_4's
        // top and avatar_2's bottom down the columns. With a margin of 8 px, every row and column
        // therefore has exactly an 8 px gap.
        constraintSet.setVisibility(R.id.avatar_1, View.VISIBLE)
        constraintSet.setVisibility(R.id.avatar_2, View.VISIBLE)
        constraintSet.setVisibility(R.id.avatar_3, View.VISIBLE)
        constraintSet.setVisibility(R.id.avatar_4, View.VISIBLE)
        // avatar_1
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.END, R.id.avatar_2, ConstraintSet.START,
                avatarMargin
        )
        constraintSet.connect(
                R.id.avatar_1, ConstraintSet.BOTTOM, R.id.avatar_4, ConstraintSet.TOP
        )
        // avatar_2
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.START, R.id.avatar_1, ConstraintSet.END, 0
        )
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        constraintSet.connect(
                R.id.avatar_2, ConstraintSet.BOTTOM, R.id.avatar_3, ConstraintSet.TOP,
                avatarMargin
        )
        // avatar_3
        constraintSet.connect(
                R.id.avatar_3, ConstraintSet.START, R.id.avatar_4, ConstraintSet.END,
                avatarMargin
        )
        constraintSet.connect(
                R.id.avatar_3, ConstraintSet.TOP, R.id.avatar_2, ConstraintSet.BOTTOM
        )
        constraintSet.connect(
                R.id.avatar_3, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        constraintSet.connect(
                R.id.avatar_3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
        )
        // avatar_4
        constraintSet.connect(
                R.id.avatar_4, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        constraintSet.connect(
                R.id.avatar_4, ConstraintSet.TOP, R.id.avatar_1, ConstraintSet.BOTTOM,
                avatarMargin
        )
        constraintSet.connect(
                R.id.avatar_4, ConstraintSet.END, R.id.avatar_3, ConstraintSet.START
        )
        constraintSet.connect(
                R.id.avatar_4, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(this)
    }
}
