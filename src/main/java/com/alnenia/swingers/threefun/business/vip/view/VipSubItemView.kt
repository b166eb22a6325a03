/*
 * Shows one subscription plan card: a month-count title, prices taken from a Play Billing offer,
 * and a savings badge, and enlarges the card when it is selected. The init block inflates a layout
 * chosen by a styleable attribute into this view, and the bound views resolve lazily from it. The
 * month-price and old-price views are optional, so layouts without them still work. bindOffer
 * fills the texts and sets showOldPrice. updateSelection reads that flag and the badge text, so
 * bindOffer should run before it. Clicks go to the bordered container.
 */
package com.alnenia.swingers.threefun.business.vip.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.billingclient.api.ProductDetails
import com.quavimex.android.core.billing.BillingPeriod
import com.quavimex.android.core.billing.basePricingPhase
import com.quavimex.android.core.billing.billingPeriod
import com.quavimex.android.core.billing.currencySymbol
import com.quavimex.android.core.billing.offerPricingPhase
import com.quavimex.base.ext.dpToPx
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.show
import com.quavimex.base.ui.kotterknife.bindOptionalView
import com.quavimex.base.ui.kotterknife.bindView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.alnenia.swingers.threefun.R
import android.graphics.Typeface
import com.quavimex.base.util.FontProvider
import screen.ScreenScaler

/**
 * 购买页面价格显示[QMUIRoundLinearLayout]
 */
class VipSubItemView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    private val rootContainer: QMUIRoundLinearLayout by bindView(R.id.layoutBorder)
    private val titleView: TextView by bindView(R.id.tvTitle)
    /**
     * A layout without this id yields null, which the ?. and ?.let uses below tolerate.
     */
    private val monthPrice: TextView? by bindOptionalView(R.id.tvMonthPrice)

    private val totalPrice: TextView by bindView(R.id.tvPrice)
    private val oldPrice: TextView? by bindOptionalView(R.id.tvOldPrice)
    private val discount: TextView by bindView(R.id.tvDiscount)

    /**
     * Set by bindOffer and read by updateSelection to choose whether the old-price view or the
     * per-month view gets bolded.
     */
    var showOldPrice:Boolean = false

    init {
        context.obtainStyledAttributes(attr, R.styleable.VipSubItemView).apply {
            // Index 0 is the first attribute of the VipSubItemView styleable. Without it,
            // item_premium_type is inflated. The TypedArray is recycled once the id has been read.
            val layoutId = getResourceId(0, R.layout.item_premium_type)
            recycle()
            View.inflate(context, layoutId, this@VipSubItemView)
        }
    }

    fun updateSelection(isSelected: Boolean) {
        // The cast throws ClassCastException if the container's background is not a
        // QMUIRoundButtonDrawable.
        val qmuiBackgroundDrawable = rootContainer.background as QMUIRoundButtonDrawable
        // The badge appears only for a selected card whose text bindOffer filled in. A never-bound
        // badge stays hidden.
        if (discount.text.isNotBlank() && isSelected) {
            discount.show()
        } else {
            discount.gone()
        }

        if (isSelected) {
            qmuiBackgroundDrawable.setStroke(
                1.dpToPx(), ContextCompat.getColor(context, R.color.border_black),
            )

            if (showOldPrice) {
                oldPrice?.typeface = Typeface.create(FontProvider.defaultTypeface(), Typeface.BOLD)
                totalPrice.typeface = Typeface.create(FontProvider.defaultTypeface(), Typeface.BOLD)
            } else {
                monthPrice?.typeface = Typeface.create(FontProvider.defaultTypeface(), Typeface.BOLD)
                totalPrice.typeface = Typeface.create(FontProvider.defaultTypeface(), Typeface.BOLD)
            }

        } else {
            //No selected
            qmuiBackgroundDrawable.setStroke(
                QMUIDisplayHelper.dp2px(context, 1), ContextCompat.getColor(context, R.color.color_e5e5e5)
            )

            if (showOldPrice) {
                oldPrice?.typeface = FontProvider.defaultTypeface()
                totalPrice.typeface = FontProvider.defaultTypeface()
            } else {
                monthPrice?.typeface = FontProvider.defaultTypeface()
                totalPrice.typeface = FontProvider.defaultTypeface()
            }
        }
        // Forces the drawable to redraw with the stroke just changed.
        qmuiBackgroundDrawable.invalidateSelf()
        // A selected card is drawn 15% larger around its pivot. This does not change its layout
        // size.
        if (isSelected) {
            scaleX = 1.15f
            scaleY = 1.15f
        } else {
            scaleX = 1.0f
            scaleY = 1.0f
        }
    }

    /**
     * Returns the savings percent it shows. Example: oneMonthPrice 10_000_000 micros, month 12,
     * base price 96_000_000 micros gives origin 120_000_000, (120M−96M)/120M×100 = 20, shown as
     * 20%. oneMonthPrice must therefore be in micros, like priceAmountMicros.
     */
    fun bindOffer(
        offerDetails: ProductDetails.SubscriptionOfferDetails,
        oneMonthPrice: Long,
        month: Int,
        showOldPrice: Boolean = false,
    ): Int {
        this.showOldPrice = showOldPrice
        this.show()


        rootContainer.layoutParams = rootContainer.layoutParams.apply {
            height = ScreenScaler.scale(140.dpToPx())
        }

        // A month of 1 or less uses the singular string, e.g. "1 month"; 3 gives "3 months".
        titleView.text =
            buildString {
                append(month)
                append(' ')
                append(
                    context.getString(
                        if (month > 1) {
                            R.string.months
                        } else {
                            R.string.month
                        }
                    )
                )
            }
        // Old-price mode shows the struck-out base price beside the offer price. Otherwise it
        // shows the base price per month with a "/mo" suffix, and the base price as the total.
        if (showOldPrice) {
            oldPrice?.let {
                val sf = SpannableStringBuilder()
                val strikethroughSpan = StrikethroughSpan()
                // The builder is empty, so index is 0 and the strikethrough covers the whole
                // appended price.
                var index = sf.length
                sf.append(offerDetails.basePricingPhase().formattedPrice)
                sf.setSpan(
                    strikethroughSpan, index, sf.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                it.text = SpannedString(sf)
            }

            totalPrice.text = offerDetails.offerPricingPhase().formattedPrice
        } else {
            monthPrice?.let {
                it.text = formatPrice(offerDetails, true) + "/" + context.getString(R.string.mo)
            }
            totalPrice.text = offerDetails.basePricingPhase().formattedPrice
        }

        var discountInt = 0
        // A single month without old-price mode keeps 0 and hides the badge. In old-price mode the
        // comparison still uses the base price, not the offer price.
        if (showOldPrice || month > 1) {
            val originPrice = oneMonthPrice.toFloat() * month
            val finalPrice = offerDetails.basePricingPhase().priceAmountMicros
            // toInt truncates, so 19.9 becomes 19. A base price above month × oneMonthPrice gives
            // a negative value and hides the badge. A zero oneMonthPrice yields NaN or negative
            // infinity, which become 0 or Int.MIN_VALUE and also hide it.
            discountInt = ((originPrice - finalPrice) / originPrice * 100).toInt()
        }
        if (discountInt > 0) {
            discount.text = context.getString(R.string.save_format, discountInt.toString() + "%")
            discount.show()
        } else {
            discount.gone()
        }

        return discountInt
    }

    /**
     * Gives a per-month price: sub true reads the base phase, false the offer phase. P3M, P6M and
     * P1Y micros are divided by 3, 6 or 12 with Long truncation. Any other period keeps the full
     * amount.
     */
    fun formatPrice(
        offerDetails: ProductDetails.SubscriptionOfferDetails,
        sub: Boolean
    ): String {
        val pricing = if (sub)
            offerDetails.basePricingPhase()
        else
            offerDetails.offerPricingPhase()
        val period = pricing.billingPeriod()
        val price = when (period) {
            BillingPeriod.P3M -> pricing.priceAmountMicros / 3
            BillingPeriod.P6M -> pricing.priceAmountMicros / 6
            BillingPeriod.P1Y -> pricing.priceAmountMicros / 12
            else -> pricing.priceAmountMicros
        }
        val currency = pricing.currencySymbol()

        val priceFloat = price.toFloat() / 1_000_000f // 将以微为单位的价格转换为标准单位

        // Above 100 the default HALF_EVEN rounding drops decimals, so 1234.5 becomes "1,234".
        // Otherwise UP rounding keeps at most two decimals and drops trailing zeros. Example: P1Y
        // 59_990_000 micros /12 = 4_999_166, 4.999166 rounds up to "5".
        val formattedPrice: String = if (priceFloat > 100) {
            // 如果价格大于 100，使用无小数的格式
            java.text.DecimalFormat("#,###").format(priceFloat)
        } else {
            val df = java.text.DecimalFormat("#,###.##")
            df.roundingMode = java.math.RoundingMode.UP
            df.format(priceFloat)
        }

        // The symbol is prepended with no space, e.g. "$5".
        return currency + formattedPrice
    }

    /**
     * The listener goes to the bordered container, so taps register on that inner view rather than
     * on this FrameLayout itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        rootContainer.setOnClickListener(l)
    }

}
