/*
 * Shows one in-app purchase option as a bordered card with a unit count, a per-unit price and the
 * full store price. The caller first calls bindProduct with a ProductDetails and the count it
 * stands for, then toggles setSelectedState as the user picks options. The per-unit text is built
 * by formatPrice from the offer's micros amount, with a currency prefix taken from the store's
 * formatted price. Click listeners are sent to the inner bordered container, so that box is the
 * tap target.
 */
package com.alnenia.swingers.threefun.business.account.userinfo.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.billingclient.api.ProductDetails
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.kotterknife.bindView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.alnenia.swingers.threefun.R
import java.math.RoundingMode
import java.text.DecimalFormat

class InAppItemView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val rootContainer: QMUIRoundLinearLayout by bindView(R.id.layoutBorder)
    private val titleView: TextView by bindView(R.id.tvTitle)
    private val totalPrice: TextView by bindView(R.id.tvPrice)
    private val onePrice: TextView by bindView(R.id.tvOnePrice)

    init {
        inflate(context, R.layout.item_inapp_view, this)
    }

    /**
     * Throws if the product has no one-time offer. The Long micros amount is divided by count with
     * integer division before the float division, so 9_990_000 over 3 gives 3_330_000 and then
     * 3.33; a count of 0 throws ArithmeticException.
     */
    private fun formatPrice(productDetail: ProductDetails, count: Int): String {
        val formatItem = productDetail.oneTimePurchaseOfferDetails!!
        val priceNum = (formatItem.priceAmountMicros / count / 1_000_000f)
        // Above 100 the price is shown whole with grouping, using DecimalFormat's default
        // half-even rounding, so 150.7 becomes "151". Otherwise it keeps up to two decimals, cut
        // down rather than rounded, so 3.339 becomes "3.33".
        val perNum = if (priceNum > 100) {
            DecimalFormat("#,###").format(priceNum)
        } else {
            val df = DecimalFormat("#,###.##")
            df.roundingMode = RoundingMode.DOWN
            df.format(priceNum)
        }
        // Currency prefix: everything before the first digit of the formatted price
        val currencyFormat = formatItem.formattedPrice.let {
            val temp = StringBuilder()
            for (item in it) {
                if (item.isDigit()) {
                    break
                }
                temp.append(item)
            }
            temp.toString()
        }

        return "$currencyFormat$perNum"
    }

    /**
     * The cast assumes the layout gives the container a QMUIRoundButtonDrawable background. Only
     * the stroke colour and the typeface change, and invalidateSelf redraws the border. The card
     * is also scaled to 115% while selected.
     */
    fun setSelectedState(select: Boolean) {
        (rootContainer.background as QMUIRoundButtonDrawable).apply {
            if (select) {
                setStroke(QMUIDisplayHelper.dp2px(context, 1), ContextCompat.getColor(context, R.color.border_black))
                onePrice.typeface = Typeface.DEFAULT_BOLD
            } else {
                setStroke(QMUIDisplayHelper.dp2px(context, 1), ContextCompat.getColor(context, R.color.color_e5e5e5))
                onePrice.typeface = Typeface.DEFAULT
            }
            invalidateSelf()
        }

        if (select) {
            scaleX = 1.15f
            scaleY = 1.15f
        } else {
            scaleX = 1f
            scaleY = 1f
        }
    }

    /**
     * The title shows the raw count and the total shows the store's own formatted price, while the
     * per-unit line is recomputed and followed by a slash and the "ea" string.
     */
    fun bindProduct(product: ProductDetails, count: Int) {
        visible()
        titleView.text = count.toString()
        onePrice.text = "${formatPrice(product, count)}/${context.getString(R.string.ea)}"
        val formatItem = product.oneTimePurchaseOfferDetails!!
        totalPrice.text = formatItem.formattedPrice
    }

    /**
     * Overridden so that a listener set on this view attaches to the bordered container rather
     * than to the outer FrameLayout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        rootContainer.setOnClickListener(l)
    }
}
