/*
 * Shows a static offline help page. The trailing web address in each of its text views becomes a
 * tappable link. init scans the htmlContent layout once when the fragment starts. Each matching
 * text view gets a larger, colored, underlined span over its address, and tapping the span opens
 * that address in an external app through Navigator.
 */
package com.alnenia.swingers.threefun.business.web

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.LinearLayout

import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar

class FaqOfflineFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_faq_offline
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.fix_connection_error)

        val htmlContent = requireView().findViewById<LinearLayout>(R.id.htmlContent)
        // Turn the text from "http" to the end of each text view into a clickable link
        with(htmlContent) {
            val des = this
            // Only direct children are checked, so text views nested inside another layout are
            // left unchanged.
            var i = 0
            val len = des.childCount
            while (i < len) {
                val v: View = des.getChildAt(i)
                if (v is QMUISpanTouchFixTextView) {
                    // Link touch handling is set up on the view before the span is attached.
                    v.setMovementMethodDefault()
                    val text = v.text
                    // The range runs from the first "http" to the end of the text. For a
                    // 40-character text with "http" at index 25, characters 25 to 39 become the
                    // link.
                    val startIndex = text.indexOf("http")
                    val endIndex = text.length
                    val link = text.subSequence(startIndex, endIndex).toString()
                    val spannableString = SpannableStringBuilder(text)
                    // The size span and the touch span cover the same range, with 15sp converted
                    // to pixels for the current display.
                    spannableString.setSpan(AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(mActivity, 15)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    // The second color is the first one with a 7f alpha byte added.
                    val span = object : QMUITouchableSpan(Color.parseColor("#0F58DD"), Color.parseColor("#7f0F58DD"), 0, 0) {
                        override fun onSpanClick(widget: View) {
                            // link is captured separately for each text view, so every span opens
                            // its own address as an ACTION_VIEW intent.
                            Navigator.startActivityExternal(mActivity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        }
                    }
                    span.setIsNeedUnderline(true)
                    spannableString.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Assigning the built text is what shows the spans; without this line the view
                    // keeps its plain text.
                    v.text = spannableString
                }

                i++
            }
        }
    }

}
