/*
 * Top-level helpers for the app's Android screens. They parse and format dates and ages, validate
 * sign-up text, build profile, location and price strings, configure bottom-sheet pickers and the
 * top bar, animate and throttle views, turn format strings into styled text, load blurred Fresco
 * images, check permissions, read raw query values and wrap AES/RSA encryption. Most parsing
 * helpers create a new SimpleDateFormat per call and catch every exception, so bad input gives 0,
 * null or an empty string instead of a crash. The profile and location builders read the signed-in
 * user's store from UserDataManager, and the rate dialog reads and writes CacheStore.
 */
package com.alnenia.swingers.threefun.common.appexts

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.drawee.ScalingBlurPostprocessor
import com.quavimex.base.util.AndroidUtils
import com.quavimex.base.util.MD5Util
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment
import com.alnenia.swingers.threefun.business.login.phone.internal.AES
import com.alnenia.swingers.threefun.business.login.phone.internal.RSA
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottomsheet.KSelectAgeRangeBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.KSelectDateBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.KSelectRecyclerBottomSheetBuilder
import com.alnenia.swingers.threefun.view.bottomsheet.OnSelectDoneListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import timber.log.Timber

fun getUtcTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")

/**
 * Returns null instead of throwing when the pattern is invalid. Without a timeZone the formatter
 * keeps the default zone, and it always uses the default locale.
 */
fun Date.format(format: String, timeZone: TimeZone? = null): String? {
    return try {
        val simpleDateFormat = SimpleDateFormat(format)
        timeZone?.run {
            simpleDateFormat.timeZone = this
        }
        simpleDateFormat.format(this)
    } catch (e: Throwable) {
        null

    }
}


/**
 * Parses the receiver as a UTC time and returns epoch milliseconds. Any failure, including an
 * unparseable string or an invalid pattern, yields 0, so callers can't tell a failed parse from
 * the epoch itself.
 */
fun String.toTimestamp(format: String): Long =
    try {
        val simpleDateFormat = SimpleDateFormat(format)
        simpleDateFormat.timeZone = getUtcTimeZone()
        simpleDateFormat.parse(this).time
    } catch (e: Throwable) {
        0
    }

/**
 * Removes both the icon and the full photo URIs from Fresco's caches so the next load fetches them
 * again. A null or empty field is skipped.
 */
fun Any.frescoEvictFromCache(model: PhotoModel) {
    if (!model.icon.isNullOrEmpty()) {
        Fresco.getImagePipeline().evictFromCache(Uri.parse(model.icon))
    }
    if (!model.photo.isNullOrEmpty()) {
        Fresco.getImagePipeline().evictFromCache(Uri.parse(model.photo))
    }
}


/**
 * Finds the QMUI top bar in the fragment's view and returns it, or null when the view doesn't
 * exist yet or has no top bar. The back button is wired through throttleFirstClick, so rapid taps
 * call finish() only once. A title of 0 leaves the title untouched. The bottom divider is drawn
 * 1px high with the split line and 0px without it.
 */
fun BaseFragment.initTopbar(@StringRes title: Int = 0, hasLeft: Boolean = true, withSplitLine: Boolean = true): QMUITopBar? {
    view?.run {
        findViewById<QMUITopBar?>(com.quavimex.mvvm.R.id.topbar)?.apply {
            if (hasLeft) {
                addLeftBackImageButton().throttleFirstClick().subscribe {
                    finish()
                }
            }

            if (title != 0) {
                setTitle(getString(title)).apply {
                    // One line at 17sp in the medium face (QMUI 2.x's title view does not auto-size).
                    setMaxLine(1)
                    setTextSize(QMUIDisplayHelper.sp2px(context, 17))
                    setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                }
            }
            updateBottomDivider(0, 0, if (withSplitLine) 1 else 0, ContextCompat.getColor(context, R.color.color_e5e5e5))
            return this
        }
        return null
    }
    return null
}

/**
 * Builds a recycler bottom sheet around the caller's adapter. Its rows are split by dividers inset
 * 15dp on the left only, and the listener is attached as the done action.
 */
fun Context.buildSelectOrientationDialog(adapter: RecyclerView.Adapter<*>,
                                         listener: View.OnClickListener): BottomSheetDialog {
    val dividerItemDecorations = HorizontalDividerItemDecoration.Builder(this)
        .color(ContextCompat.getColor(this, R.color.color_e5e5e5))
        .size(resources.getDimensionPixelSize(R.dimen.divider_height))
        .margin(QMUIDisplayHelper.dp2px(this, 15), 0).build()
    return KSelectRecyclerBottomSheetBuilder(this)
        .setAdapter(adapter)
        .addItemDecoration(dividerItemDecorations)
        .setOnDoneClickListener(listener)
        .build()
}

/**
 * Plain-function form of the extension above. An extension on Context and a function taking a
 * Context first compile to the same static JVM signature, so the JvmName keeps them apart; the
 * other JvmName wrappers below exist for the same reason.
 */
@JvmName("buildSelectOrientationDialogIn")
fun buildSelectOrientationDialog(context: Context, adapter: RecyclerView.Adapter<*>, listener: View.OnClickListener) =
    context.buildSelectOrientationDialog(adapter, listener)

fun Context.buildSelectAgeDialog(date: Calendar,
                                 listener: OnSelectDoneListener<Date>): KSelectDateBottomSheetBuilder {
    // 起始时间
    val startDate = Calendar.getInstance()
    startDate.time = Date()
    // The indexed assignment calls Calendar.set(year, month, day). It moves today back 80 years on
    // the same month and day. The end date below uses 18 years, so a picker opened on day D of
    // month M in year Y spans (Y-80, M, D) to (Y-18, M, D).
    startDate[startDate[Calendar.YEAR] - 80, startDate[Calendar.MONTH]] = startDate[Calendar.DAY_OF_MONTH]
    // 结束时间
    val endDate = Calendar.getInstance()
    endDate.time = Date()
    endDate[endDate[Calendar.YEAR] - 18, endDate[Calendar.MONTH]] = endDate[Calendar.DAY_OF_MONTH]

    // Returns the configured builder, not a shown dialog, so the caller must still build and show
    // it. The initial date should lie inside the 18-to-80-year range set here.
    return KSelectDateBottomSheetBuilder(this)
        .isCyclic(true)
        .setTextColorCenter(ContextCompat.getColor(this, R.color.color_textcolor_333333))
        .setTextColorOut(ContextCompat.getColor(this, R.color.color_textcolor_999999))
        .setDividerColor(ContextCompat.getColor(this, R.color.color_divider_bbbbbb))
        .setRangDate(startDate, endDate)
        .setDate(date)
        .setOnDoneClickListener(listener)
}

@JvmName("buildSelectAgeDialogIn")
fun buildSelectAgeDialog(context: Context, date: Calendar, listener: OnSelectDoneListener<Date>) =
    context.buildSelectAgeDialog(date, listener)


/**
 * Like the age picker, this returns an unbuilt builder. The two ages are passed straight to
 * setAgeRange with no ordering or bounds check here.
 */
fun buildSelectAgeRangeDialog(context: Context, startAge: Int,
                                      endAge: Int,
                                      listener: OnSelectDoneListener<IntArray>): KSelectAgeRangeBottomSheetBuilder {

    return KSelectAgeRangeBottomSheetBuilder(context)
        .setDividerColor(ContextCompat.getColor(context, R.color.color_divider_bbbbbb))
        .setTextColorCenter(ContextCompat.getColor(context, R.color.color_textcolor_333333))
        .setTextColorOut(ContextCompat.getColor(context, R.color.color_textcolor_999999))
        .setAgeRange(startAge, endAge)
        .setOnDoneClickListener(listener)
}

//判断邮箱格式
fun String.checkEmail(): Boolean {
    val emailFormat="^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$"
    return Regex(emailFormat).matches(this)
}

@JvmName("checkEmailText")
fun checkEmail(email: String) = email.checkEmail()

fun String.findEmail(): String? {
    val pattern = "([-a-zA-Z_0-9.]+)@(\\w+(\\.[a-zA-Z]{2,})+)"
    val result = Regex(pattern).find(this)
    return result?.value
}

/**
 * True when the receiver parses as yyyy-MM-dd and the age is 18 to 80, both ends included. A parse
 * failure leaves age at 0, so malformed text is rejected as if the user were under 18.
 */
fun String.checkBirthday(): Boolean {
    val format = "yyyy-MM-dd"
    var age = 0
    if (format.isNotBlank()) {
        try {
            age = SimpleDateFormat(format, Locale.getDefault()).parse(this)!!.getAge()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return !(age < 18 || age > 80)
}

fun String.checkUserName(): Boolean {
    // Counts UTF-16 chars without trimming, so 3 to 12 characters including spaces pass.
    return length in 3..12
}

fun String.checkAboutme(): Boolean {
    // Surrounding whitespace is ignored, so ten spaces around "hi" still fail.
    return trim().length >= 10
}

/**
 * Concatenates the current Unix time in seconds, the receiver and a random number.
 * (random*9+1)*100000 lies in [100000, 1000000), so the suffix is always six digits, 100000 to
 * 999999.
 */
fun String.getMeesageId() = (System.currentTimeMillis() / 1000).toString() +
        this +
        ((Math.random() * 9 + 1) * 100000).toInt().toString()

/**
 * The receiver is the text to parse and the date parameter is the pattern. A blank pattern returns
 * at once. On a parse failure the exception is printed and func is never called, so the callback
 * runs only on success.
 */
fun String.getDate(date: String, func: (date: Date) -> Unit) {
    if (date.isBlank()) return
    try {
        SimpleDateFormat(date, Locale.getDefault()).parse(this)!!.run {
            func(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A non-zero coupleGender switches the lookup table to singleGender.mustache. When showCouple is
 * set, the person's own label is combined with the couple label through two format strings. With a
 * zero coupleGender only gender.mustache is used. A key that isn't found in either table gives an
 * empty label instead of an error.
 */
fun Int.genderToString2(context: Context, coupleGender: Int, showCouple: Boolean = true): CharSequence {
    if (coupleGender != 0) {
        val gender = MustacheUtil.getDataList(context,
            "singleGender.mustache").firstOrNull { (it as MustacheModel).key == this.toString() }
        var genderString = (gender as? MustacheModel)?.value ?: ""

        if (showCouple) {
            val coupleGenderModel = MustacheUtil.getDataList(context,
                "singleGender.mustache").firstOrNull { (it as MustacheModel).key == coupleGender.toString() }
            val coupleGenderString = (coupleGenderModel as? MustacheModel)?.value ?: ""
            genderString = String.format(context.getString(R.string.couple_gender_format), genderString, context.getString(R.string.couple_format, genderString, coupleGenderString))
        }

        return genderString
    } else {
        val gender = MustacheUtil.getDataList(context,
            "gender.mustache").firstOrNull { (it as MustacheModel).key == this.toString() }
        var genderString = (gender as? MustacheModel)?.value ?: ""

        return genderString
    }
}

/**
 * Picks the couple placeholder drawable when isCouple() is true for this value, and the single one
 * otherwise.
 */
@DrawableRes
fun Int.getGenderDefResId(): Int {
    return if (this.isCouple()) R.drawable.icon_profile2 else R.drawable.icon_profile1
}

@JvmName("getGenderDefResIdOf")
fun getGenderDefResId(gender: Int) = gender.getGenderDefResId()

@DrawableRes
fun getGenderBgDefResId(gender: Int): Int = with(gender) {
    if (this.isCouple()) R.drawable.icon_user_couple_avatar_default else R.drawable.icon_user_avatar_default
}

/**
 * For multi-month plans this divides the micros price by 1,000,000 and then by month. For example
 * 59,990,000 micros over 6 months is 9.998, which is at or below the default threshold of 100, so
 * it is formatted with two decimals rounded down to "9.99". A price above the threshold drops
 * decimals, so 1,200 over 6 gives "200". For a month of 1 or less the store's own formatted price
 * is returned unchanged.
 */
fun SkuDetails.oneMonthPrice(month: Int, useOriginalPrice: Boolean = true, useDecimalNumber: Int = 100): String {
    if (month > 1) {
        val onePrice = (if (useOriginalPrice) originalPriceAmountMicros else introductoryPriceAmountMicros) / 1.0E6f / month
        val priceNumber =
            if (onePrice > useDecimalNumber) {
                DecimalFormat("#,###").format(onePrice)
            } else {
                DecimalFormat("#,###.##").apply {
                    roundingMode = RoundingMode.DOWN
                }.format(onePrice)
            }
        // The currency symbol is taken as every character of the formatted price before its first
        // digit, so "$59.99" gives "$". A price that starts with a digit gives an empty prefix,
        // and the symbol is lost.
        val currency = price
            .run {
                val builder = StringBuilder()
                for (element in this) {
                    if (element.isDigit()) {
                        break
                    }
                    builder.append(element)
                }
                builder.toString()
            }
        return "${currency}${priceNumber}"
    }
    return if (useOriginalPrice) price else introductoryPrice
}

/**
 * Upper-cases the first character of every word. Words are split on whitespace when no delimiters
 * are given, and only on the given delimiters otherwise. "hello world" becomes "Hello World",
 * while with '-' as the only delimiter "a-b c" becomes "A-B c". Characters after the first are
 * left as they are. Blank input is returned unchanged.
 */
fun String.textCapWords(vararg delimiters: Char): String {
    val length = delimiters.size

    if (isBlank()) return this
    var capNext = true
    val chars = toCharArray()
    chars.forEachIndexed { index, char ->
        if (if (length == 0) {
                Character.isWhitespace(char)
            } else {
                delimiters.contains(char)
            }) {
            capNext = true
        } else if (capNext) {
            chars[index] = Character.toTitleCase(char)
            capNext = false
        }
    }
    return String(chars)
}

/**
 * Unlike format(), an invalid pattern throws here instead of returning null.
 */
fun Date.getTimestamp(format: String): String {
    val formatter = SimpleDateFormat(format)
    return formatter.format(this)
}

/**
 * Compares calendar year, month and day in the default time zone, so two instants can be the same
 * day in one zone and differ in another.
 */
fun isSameDay(day: Date, date: Date): Boolean = with(day) {
    val calendar = Calendar.getInstance()

    calendar.time = this
    val nowYear = calendar[Calendar.YEAR]
    val nowMonth = calendar[Calendar.MONTH]
    val nowDay = calendar[Calendar.DAY_OF_MONTH]
    calendar.time = date
    val paramYear = calendar[Calendar.YEAR]
    val paramMonth = calendar[Calendar.MONTH]
    val paramDay = calendar[Calendar.DAY_OF_MONTH]

    nowYear == paramYear && nowMonth == paramMonth && nowDay == paramDay
}

/**
 * Counts full years up to today in the default zone. The year difference is reduced by one when
 * this year's birthday hasn't come yet. A birthday one day later in the year than today, 30 years
 * back, gives 29. A future date gives a negative age.
 */
fun Date.getAge(): Int {
    val calendar = Calendar.getInstance()

    calendar.time = Date()
    val curYear = calendar[Calendar.YEAR]
    val curMonth = calendar[Calendar.MONTH]
    val curDay = calendar[Calendar.DAY_OF_MONTH]

    calendar.time = this
    val birthdayYear = calendar[Calendar.YEAR]
    val birthdayMonth = calendar[Calendar.MONTH]
    val birthdayDay = calendar[Calendar.DAY_OF_MONTH]

    var age = curYear - birthdayYear
    if (curMonth < birthdayMonth || (curMonth == birthdayMonth && curDay < birthdayDay)) {
        age -= 1
    }
    return age
}

@JvmName("getAgeOf")
fun getAge(birthday: Date) = birthday.getAge()

/**
 * Today's dates give "Today". Other dates in the current year give a short month and two-digit
 * day, so month index 2 and day 5 give "Mar 05". Dates in any other year, past or future, append
 * the year. Calendar months are 0-based, which is why the month can index the arrays directly.
 */
fun Date.getDateString(): String {
    val calendar = Calendar.getInstance()

    calendar.time = this
    val year = calendar[Calendar.YEAR]
    val month = calendar[Calendar.MONTH]
    val day = calendar[Calendar.DAY_OF_MONTH]

    calendar.time = Date()
    val curYear = calendar[Calendar.YEAR]
    val curMonth = calendar[Calendar.MONTH]
    val curDay = calendar[Calendar.DAY_OF_MONTH]

    return when {
        year == curYear && month == curMonth && day == curDay -> {
            "Today"
        }
        year == curYear -> {
            val month2 = arrayOf("Jan",
                "Feb",
                "Mar",
                "Apr",
                "May",
                "Jun",
                "Jul",
                "Aug",
                "Sep",
                "Oct",
                "Nov",
                "Dec")
            "${month2[month]} ${DecimalFormat("00").format(day)}"
        }
        else -> {
            val month2 = arrayOf("Jan",
                "Feb",
                "Mar",
                "Apr",
                "May",
                "Jun",
                "Jul",
                "Aug",
                "Sep",
                "Oct",
                "Nov",
                "Dec")
            "${month2[month]} ${DecimalFormat("00").format(day)} $year"
        }
    }
}

/**
 * Builds "name, age", and for couples adds " & partner, age". The partner part is added only when
 * both the partner's name and birthday are set and neither is the literal string "null". A
 * birthday that fails to parse just omits that age. The comma is written only when the matching
 * name is non-empty.
 */
fun buildCurrentProfileTitle(context: Context): CharSequence = with(context) {
    val userStore = UserDataManager.getInstance().userStore
    val buffer = buildString {
        append(userStore.username)

        if (!userStore.birthday.isNullOrEmpty()) {
            userStore.birthday?.let {
                "yyyy-MM-dd".run {
                    if (isNotBlank()) {
                        try {
                            SimpleDateFormat(this, Locale.getDefault()).parse(it)?.run {
                                if (userStore.username?.isNotEmpty() == true) {
                                    append(", ")
                                }
                                append(this.getAge())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        if (userStore.gender.isCouple()) {
            if (!userStore.partnerUsername.isNullOrEmpty() && userStore.partnerUsername != "null") {
                if (!userStore.partnerBirthday.isNullOrEmpty() && userStore.partnerBirthday != "null") {
                    append(" & ")
                    append(userStore.partnerUsername)
                    userStore.partnerBirthday?.let {
                        "yyyy-MM-dd".run {
                            if (isNotBlank()) {
                                try {
                                    SimpleDateFormat(this, Locale.getDefault()).parse(it)?.run {
                                        if (userStore.partnerUsername?.isNotEmpty() == true) {
                                            append(", ")
                                        }
                                        append(this.getAge())
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    buffer
}

/**
 * Returns the online label only when the status is 1 and the last login lies less than 30 whole
 * minutes before the adjusted current time. The current instant is first shifted back by the local
 * zone and DST offsets, and the parsed login uses the default zone. Integer division floors the
 * minutes, so 29m59s still counts as 29. Every other case, including a parse failure, returns an
 * empty string.
 */
fun Context.calLastLoginInfo(lastLogin: String, status: Int): String {
    var title = ""
    if (1 == status) {
        val format = "yyyy-MM-dd HH:mm:ss"
        if (format.isNotBlank()) {
            try {
                val date = SimpleDateFormat(format, Locale.getDefault()).parse(lastLogin)!!
                // 上次在线时间
                // 计算和当前时间差
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MILLISECOND,
                    -(calendar[Calendar.ZONE_OFFSET] + calendar[Calendar.DST_OFFSET]))
                val delta = calendar.timeInMillis - date.time
                if (delta / 60000 < 30) {
                    title = getString(R.string.online)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return title
}

/**
 * With cityOrDistance 1 this joins the non-blank city and state with ", ". The country is added
 * only when it differs from the signed-in user's own country. Otherwise, if showDistance is 1, the
 * distance is clamped to at least 3 and formatted. For example 1.2 becomes 3, which is shown as 3
 * or, multiplied by 1.6, as 5 depending on metricKm. A null settings object throws at the first
 * check.
 */
fun Context.getDistanceOrCity(bean: UserProfile): String {
    var distance: String? = ""

    if (bean.settings!!.cityOrDistance == 1) {

        val parts = ArrayList<String>()
        if (!bean.city.isNullOrBlank()) {
            parts.add(bean.city!!)
        }

        if (!bean.state.isNullOrBlank()) {
            parts.add(bean.state!!)
        }

        if (!bean.country.isNullOrBlank() &&
            UserDataManager.getInstance().userStore.country != bean.country) {
            parts.add(bean.country!!)
        }

        distance = parts.joinToString(", ")
    } else {
        if (bean.settings?.showDistance == 1) {
            var distanceMile = bean.distance
            if (distanceMile < 3) {
                distanceMile = 3F
            }
            distance = if (UserDataManager.getInstance().userStore.settings.metricKm == 0) {
                // 是否显示公制
                getString(R.string.distance2_format,
                    DecimalFormat("#,###").format(distanceMile.roundToInt()))
            } else {
                getString(R.string.distance_format,
                    DecimalFormat("#,###").format((distanceMile * 1.6).roundToInt()))
            }
        } else {
            distance = ""
        }
    }
    return distance ?: ""
}

fun Context.buildLocationInfo(bean: UserProfile, active: Boolean = true): String {
    // Adds the ", " separator only when the distance or city part isn't empty, so the result never
    // starts with a comma. Missing settings fall back to status 1, which lets the online check
    // run.
    val buffer = StringBuffer().apply {
        append(getDistanceOrCity(bean))

        // 显示在线状态
        if (active) {
            val lastString = calLastLoginInfo(bean.lastLogin, bean.settings?.showOnlineStatus ?: 1)
            if (lastString.isNotEmpty()) {
                if (isNotEmpty()) {
                    append(", ")
                }
                append(lastString)
            }
        }
    }

    return buffer.toString()
}

/**
 * Parses a yyyy-MM-dd HH:mm:ss string and renders it with getDateString. A malformed date gives an
 * empty string.
 */
fun Context.buildTime(date: String): String {
    val format = "yyyy-MM-dd HH:mm:ss"
    var time = ""
    if (format.isNotBlank()) {
        try {
            time = SimpleDateFormat(format, Locale.getDefault()).parse(date)?.run {
                this.getDateString()
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return time
}

@JvmName("buildTimeIn")
fun buildTime(context: Context, date: String) = context.buildTime(date)

/**
 * Alpha is reset to 1 after the view is gone, so a later plain visible() shows it fully opaque
 * instead of invisible.
 */
fun View.fadeOutAndHide() {
    animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            gone()
            alpha = 1f
        }
    }).start()
}

/**
 * ViewPropertyAnimator keeps its listener between animations, so clearing it here stops an earlier
 * fadeOutAndHide listener from hiding the view when this fade-in ends.
 */
fun View.fadeInAndShow() {
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(300).setListener(null).start()
}


/**
 * Runs only while rateEnable is 1 and at least ten minutes (600,000 ms) have passed since the last
 * attempt. The timestamp is stored before the dialog is requested, so repeated calls within that
 * window do nothing. The callback reaches the context through a WeakReference and does nothing if
 * it has already been collected. Choosing to rate opens the market and sets rateEnable to 0, so
 * the dialog is never offered again.
 */
fun Context.showRateUsDialog(@StringRes title: Int, listener: DialogInterface.OnDismissListener? = null) {
    if (CacheStore.rateEnable == 1) {
        System.currentTimeMillis().let {
            if (it - CacheStore.rateLastTime > 10 * 60 * 1000) {
                CacheStore.rateLastTime = it
                val weakSelf = WeakReference(this)
                Navigator.rateUs(this, {
                    weakSelf.get()?.run {
                        QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(title)
                            .setMessage(R.string.give_us_5_stars_in_message)
                            .addAutoDismissAction(getString(R.string.button_no))
                            .addAutoDismissAction(getString(R.string.rate_us)) {
                                Navigator.gotoMarket(this@run)
                                CacheStore.rateEnable = 0
                            }
                            .showDialog()?.run {
                                setOnDismissListener(listener)
                            }
                    }
                })
            }
        }
    }
}

/**
 * The typeface is set to the default before the transformation is set. The text stays masked
 * through PasswordTransformationMethod.
 */
fun EditText.passwordFix() {
    typeface = Typeface.DEFAULT
    transformationMethod = PasswordTransformationMethod()
}

fun String?.isEnglish(): Boolean {
    // The regex must match the whole string, so only ASCII letters pass. An empty string is true
    // and null is false.
    val format = "^[a-zA-Z]*"
    return this?.run {
        Regex(format).matches(this)
    } ?: false
}

fun View.setOnFastClickListener(block: (v: View) -> Unit) {
    setOnClickListener(throttleClick(block))
}

/**
 * The click block runs only when AndroidUtils.checkFastClick() returns true, so taps it rejects
 * are dropped, not queued.
 */
fun throttleClick(block: (v: View) -> Unit): View.OnClickListener {
    return View.OnClickListener { v ->
        //防重点击
        if (AndroidUtils.checkFastClick()) {
            block(v)
        }
    }
}

/// ===== value ext start ====
fun Int.mi2km(): Int {
    // Rounds to the nearest whole number, so 10 becomes 16.
    return (this * 1.6f).roundToInt()
}

fun Int.km2mi(): Int {
    // Rounds to the nearest whole number, so 10 becomes 6.
    return (this * 0.6f).roundToInt()
}
/// ==== value ext end =====

fun SimpleDraweeView.setBlurImage(
    blurUri: Uri,
    resourceDrawable: Drawable? = null,
    iterations: Int = 10,
    radius: Int = 0,
    scale: Int = 4,
    shadowColor: Int = 0
) {
    // The same drawable serves as placeholder and failure image, both center-cropped.
    resourceDrawable?.run {
        hierarchy.setPlaceholderImage(this, ScalingUtils.ScaleType.CENTER_CROP)
        hierarchy.setFailureImage(this, ScalingUtils.ScaleType.CENTER_CROP)
    }
    // A radius of 0 falls back to 25. Iterations and scale are passed through to
    // ScalingBlurPostprocessor unchanged.
    val request = ImageRequestBuilder.newBuilderWithSource(blurUri).setPostprocessor(
        ScalingBlurPostprocessor(
            iterations,
            if (radius == 0) 25 else radius,
            scale
        )
    ).build()
    val controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
        .setOldController(this.controller).build()
    setController(controller)

    // A shadowColor of 0 leaves any earlier color filter in place instead of clearing it.
    if (shadowColor != 0) {
        setColorFilter(shadowColor, PorterDuff.Mode.MULTIPLY)
    }
}

/**
 * Walks the fragment list from the last added to the first. It returns true at the first
 * UserProfileFragment that reports the given user, and false when none does.
 */
fun FragmentManager.hasTargetProfile(userId: String): Boolean {
    val reversedFragmentList = fragments.listIterator(fragments.size)
    while (reversedFragmentList.hasPrevious()) {
        val prevFragment = reversedFragmentList.previous()
        if (prevFragment is UserProfileFragment) {
            if (prevFragment.isTargetUserProfile(userId)) {
                return true
            }
        }
    }
    return false
}

/**
 * Replaces each "%d", "%f" or "%s" (either case) in turn with the next argument's toString(), then
 * applies block(argIndex)'s spans over the inserted text. For "%s has %d" with ["Ann", 3] the
 * result is "Ann has 3", with index 0's spans on [0,3) and index 1's on [8,9). Once arguments run
 * out, a '%' is copied literally and the letter after it follows as plain text. A '%' before any
 * other character is copied as well.
 */
fun String.applySpan(args: Array<out Any?>, block: (index: Int) -> Array<out Any?>): CharSequence {
    val argSize = args.size
    val strLength = this.length
    var argIndex = 0
    val fmt = this
    var i = 0
    val builder = SpannableStringBuilder()
    while (i < strLength) {
        val f = fmt.indexOf('%', i)
        var next = if (f == -1) { //f==-1 表示未找到了
            strLength
        } else {
            f
        }
        when {
            // Copies all plain text up to the next '%' in one step instead of char by char.
            fmt[i] != '%' -> {
                builder.append(fmt.substring(i, next))
                Log.d("ApplySpan", builder.toString())
            }
            argIndex >= argSize -> {
                builder.append(fmt[i])
                next = i + 1
                Log.d("ApplySpan", builder.toString())
            }
            i + 1 < strLength && (fmt[i + 1] == 'd' || fmt[i + 1] == 'D'
                    || fmt[i + 1] == 'f' || fmt[i + 1] == 'F'
                    || fmt[i + 1] == 's' || fmt[i + 1] == 'S') -> {
                val temp = args[argIndex].toString()
                val pos = builder.length
                builder.append(temp)
                next = i + 2 // 防止取到前面连续的d F
                Log.d("ApplySpan", builder.toString())
                block.invoke(argIndex++).forEach { span ->
                    builder.setSpan(span, pos, pos + temp.length, SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            else -> {
                builder.append(fmt[i])
                next = i + 1
                Log.d("ApplySpan", builder.toString())
            }
        }
        i = next
    }
    return builder
}

fun String.applySpanV2(block: (index: Int, text: String) -> Array<out Any?>): CharSequence {
    val str = this
    val builder = SpannableStringBuilder(str)
    var deltaCount = 0

    // Matches "{tag{text}}", where tag is optional digits and text is either a single newline or a
    // lazy run of non-newline chars. "Hi {1{Bob}}!" becomes "Hi Bob!" and block(1, "Bob")'s spans
    // cover [3,6). An empty tag is passed as 0.
    val pattern = "\\{(\\d*)\\{(\\n|.+?)\\}\\}"
    val regex = Regex(pattern)
    val matches = regex.findAll(str)

    for (match in matches) {
        val groups = match.groups
        val tag = groups[1]?.value?.toIntOrNull() ?: 0
        val text = groups[2]?.value ?: ""

        // earlier replacements shortened the builder by deltaCount chars
        val start = match.range.first - deltaCount
        builder.replace(start, start + match.value.length, text)

        deltaCount += match.value.length - text.length

        block.invoke(tag, text).forEach { span ->
            builder.setSpan(span, start, start + text.length, SPAN_INCLUSIVE_EXCLUSIVE)
        }

        Timber.tag("ApplySpanV2").d("${match.value} ==> $text")
    }
    return builder
}

@JvmName("applySpanV2Text")
fun applySpanV2(text: String, block: (index: Int, text: String) -> Array<out Any?>) = text.applySpanV2(block)

/**
 * Removes through the iterator, so it works while iterating. It returns true if at least one
 * element was removed.
 */
fun <E> MutableCollection<E>.removeIfEx(filter: (E) -> Boolean): Boolean {

    var removed = false
    val each = iterator()
    while (each.hasNext()) {
        if (filter(each.next())) {
            each.remove()
            removed = true
        }
    }

    return removed
}

fun Context.isPermissionDenied(permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED
}

fun Context.isPermissionGranted(permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * requireContext() throws when the fragment isn't attached, so call this only between attach and
 * detach; the granted check below has the same requirement.
 */
fun Fragment.isPermissionDenied(permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_DENIED
}

fun Fragment.isPermissionGranted(permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Returns the still-encoded value of the query parameter [key], or null if absent.
 */
fun Uri.getQueryParameterNoDecode(key: String): String? {
    if (isOpaque) {
        throw UnsupportedOperationException("This isn't a hierarchical URI.")
    }

    val query = encodedQuery ?: return null

    // The key is encoded so it can be compared with the raw query text. Values are returned
    // exactly as encoded.
    val encodedKey = Uri.encode(key, null)
    val length = query.length
    var start = 0
    do {
        val nextAmpersand = query.indexOf('&', start)
        val end = if (nextAmpersand != -1) nextAmpersand else length
        // An '=' found past this pair's '&' belongs to a later pair, so the separator is clamped
        // to the pair's end. A bare key then counts as having an empty value.
        var separator = query.indexOf('=', start)
        if (separator > end || separator == -1) {
            separator = end
        }
        // In "a=1&bb=x%20y&c", the key "bb" matches the pair starting at 4 and returns "x%20y".
        // The key "c" has no '=', so it returns "". The first pair whose name matches wins.
        if (separator - start == encodedKey.length && query.regionMatches(
                start,
                encodedKey,
                0,
                encodedKey.length
            )
        ) {
            return if (separator == end) {
                ""
            } else {
                query.substring(separator + 1, end)
            }
        }
        // Advances past the '&' to the next pair, or leaves the loop after the last pair with
        // nothing found.
        start = if (nextAmpersand != -1) nextAmpersand + 1 else break
    } while (true)
    return null
}

fun Boolean.toInt(): Int {
    return if (this) {
        1
    } else {
        0
    }
}

/**
 * Generates 16 random bytes and writes them as 32 hex characters. Their MD5 string becomes the AES
 * password. The result holds the password at index 0 and the AES output at index 1, and callers
 * need both.
 */
fun String.encrypt(): Array<String> {
    val randomBytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val passwordB = MD5Util.get32MD5String(randomBytes.joinToString("") { "%02x".format(it) })//生成随机密码
    val encrypt = AES.encrypt(this, passwordB)//获取aes加密字符串
    return arrayOf(passwordB, encrypt)
}

@JvmName("encryptText")
fun encrypt(text: String) = text.encrypt()

fun String.encrypt2(): String {
    val pbPass = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxh3+9NNh45QP5RmevXBxDzSTNNxpxL/Q4Enfa789ljrgcRucF72K4hxXFX2kLmu41KHKNefKFxsL6ux2NSZx0a3cKd1iJ+u8Nda56k0Wa//iJLi6P/vtoqD+DiJbacA5vCixIGnMNplw4lZxgg5QuDO4jxAxH5Dn3lnYN0jJAPj/NEkXtHwnU2iCt3f0MH2x8UlkeeoZNvPldMrFYpseQD+/n7jaiOWPe4jn/MV9zv9j9zypsxHVENzzvgrQujJYciHN+UlRH6bsHIIGFSOlwHx1BvuCrIFdeQwZA4ETP9btqraWYyj/SGsp8sivPPkV/joY5Aue0W1PMJEoX0MlZQIDAQAB"
    // The constant string is passed as the first argument to RSA.encrypt with the receiver as the
    // second, and the result is returned unchanged.
    val rsaPublicKey = RSA.encrypt(pbPass, this)
    return rsaPublicKey
}

@JvmName("encrypt2Text")
fun encrypt2(text: String) = text.encrypt2()
