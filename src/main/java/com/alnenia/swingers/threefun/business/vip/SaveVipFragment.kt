/*
 * Shows a discounted VIP subscription offer: a carousel of feature pages, a title with a fixed
 * discount figure, and three plans that show a struck-through regular price beside an introductory
 * price. onCreate turns the requested start page into an adapter position. init then builds the
 * top bar, title and carousel, asks the view model to load discounted products, and checks Google
 * Play services. initViewObservable fills the plan rows when products arrive and reacts to billing
 * and payment-success events. selectPremiumIndex keeps the chosen plan in the view model's
 * selectedPremiumIndex and reuses one ConstraintSet to move the highlight behind the chosen row.
 */
package com.alnenia.swingers.threefun.business.vip

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.TransitionManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.getStatusBarHeight
import com.quavimex.base.ext.invisible
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ext.visible
import com.quavimex.mvvm.MvxFragment
import com.lihang.ShadowLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.QMUIFontFitTextView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.vip.adapter.VipAdapter
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.appexts.applySpanV2
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.databinding.FragmentSaveVipBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.analytics.AnalyticsManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class SaveVipFragment : MvxFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun viewModel(): VipViewModel = viewModel
    /**
     * Lazy because the factory is field-injected, so the first access must come after inject() has
     * run.
     */
    private val viewModel: VipViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[VipViewModel::class.java]
    }
    /**
     * Read once when the fragment is constructed, so both flags below keep the values from that
     * moment.
     */
    private val userStore = UserDataManager.getInstance().userStore
    /**
     * True only when gender is 2, partnerInfo is null and the photo status equals the verified id.
     * The adapter gets this flag, and onCreate uses it to shift the start page.
     */
    private var singleFemaleAndVerified = userStore.gender == 2 && userStore.partnerInfo == null &&
            userStore.photoVerifiedStatus == AppConstant.PhotoVerifyStatus.VerifyStatusVerified.id
    /**
     * True when the cityOrDistance setting is 1. The adapter gets it, and onCreate uses it to
     * shift start pages above 6.
     */
    private val hideControlDistance  = UserDataManager.getInstance().userStore.settings.cityOrDistance == 1
    /**
     * Lazy so it is built with mActivity and both flags already known. Its page list must match
     * the start-page shifts made in onCreate.
     */
    private val adapter: VipAdapter by lazy {
        VipAdapter(mActivity, singleFemaleAndVerified, hideControlDistance, R.layout.item_save_vip)


    }
    /**
     * Cloned again from the container on every selection, so it never carries stale constraints
     * from an earlier layout.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Adapter position of the first carousel page, after the shifts in onCreate.
     */
    private var startPage: Int = 0
    /**
     * Analytics source label for the first page shown. It stays empty when that page's image has
     * no mapping.
     */
    private var typeString = ""

    override fun inject() = AndroidXInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when there are no arguments or no startPage key.
        val requestedPage = arguments?.getInt("startPage", 0) ?: 0
        startPage = requestedPage
        // Shift the start page for pages the adapter leaves out before it (checked on the
        // requested page)
        if (singleFemaleAndVerified) {
            // Both checks test the original requested page, not the already shifted value. With
            // both flags set, page 8 becomes 6. With only this flag, page 0 stays 0 and page 1
            // becomes 0.
            if (requestedPage > 0) {
                startPage--
            }
        }
        if(hideControlDistance){
            // Only pages above 6 move. With this flag alone, 7 becomes 6 while 6 stays 6.
            if (requestedPage > 6) {
                startPage--
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        // Sets an OK result with an empty bundle as soon as the view is set up, before any
        // purchase happens.
        setFragmentResult(Activity.RESULT_OK, Bundle.EMPTY)

        requireView()
            .findViewById<NestedScrollView>(R.id.vip_content_view)
            .apply {
                // The cast assumes the scroll view's parent uses margin layout params. The
                // status-bar height is added as top margin beside the offsetStatusBar call.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
                    .apply { topMargin = mActivity.getStatusBarHeight() }
            }

        // All-zero divider values clear the bottom divider. The added close button is tinted grey
        // and closes the fragment through a fast-click guard.
        requireView().findViewById<QMUITopBar>(R.id.topbar)
            .apply { updateBottomDivider(0, 0, 0, 0) }
            .addLeftImageButton(R.drawable.close_normal_v2, QMUIViewHelper.generateViewId())
            .apply {
                ImageViewCompat.setImageTintList(
                    this, ContextCompat.getColorStateList(mActivity, R.color.color_cccccc)
                )
            }
            .setOnFastClickListener { finish() }

        (dataBinding!! as FragmentSaveVipBinding).apply {
            // Rows map to indices 0, 1 and 2. Taps do nothing until products exist, because
            // selectPremiumIndex ignores indices with no product.
            vipNowSubscribeNowOneMonthText.setOnClickListener { selectPremiumIndex(0) }
            vipNowSubscribeNowSixMonthsText.setOnClickListener { selectPremiumIndex(1) }
            vipNowSubscribeNowOneYearText.setOnClickListener { selectPremiumIndex(2) }

            val str = String.format(getString(R.string.save_title), "33%")
            // The discount text is formatted into the title. The helper passes a segment index:
            // index 1 gets bold 46sp, and every other index gets bold 24sp in the accent colour.
            vipSaveTitleText.text = str.applySpanV2 { index, _ ->
                if(index!=1){
                    arrayOf(
                        StyleSpan(Typeface.BOLD),
                        AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(mActivity, 24)),
                        ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorAccent))
                    )
                }else {
                    arrayOf(
                        StyleSpan(Typeface.BOLD),
                        AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(mActivity, 46))
                    )
                }
            }

            // Stays hidden until the products observer receives a non-empty list.
            vipSubscribeListContainer.invisible()

            viewPager.setAdapter(adapter)
            viewPager.setPageIndicator(
                intArrayOf(R.drawable.indicator_normal, R.drawable.indicator_selected)
            )
            // The !! expects the pager to already have its indicator view. The cast assumes a
            // RelativeLayout parent, and the indicator gets a 15dp bottom margin.
            viewPager.getPageTurningPoint()!!.apply {
                layoutParams = (layoutParams as RelativeLayout.LayoutParams)
                    .apply { bottomMargin = QMUIDisplayHelper.dp2px(mActivity, 15) }
            }
            viewPager.setFirstItemPos(startPage)


            // startPage must be a valid adapter position here, or the lookup fails.
            val imageId = adapter.getItem(startPage).imgId
            // Maps the first page's image to the label sent with the purchase-complete event.
            // Images without a mapping give an empty label.
            typeString = when (imageId) {
                R.drawable.upgrade_boostprofile -> "UpgradeTypeBoostProfile"
                R.drawable.upgrade_like_me2 -> "UpgradeTypeWhoLikeMe"
                R.drawable.upgrade_limitless -> "UpgradeTypeUnlimitedLikes"
                R.drawable.upgrade_sort_by -> "UpgradeTypeSortProspects"
                R.drawable.upgrade_priority_message -> "UpgradeTypePriorityMessages"
                R.drawable.icon_exchange_photos -> "UpgradeTypeExchangePhotos"
                R.drawable.icon_sticky_to_top -> "UpgradeTypeStickyTop"
                R.drawable.icon_hiddenprofile4 -> "UpgradeTypeControlProfile"
                R.drawable.icon_airplane3 -> "UpgradeTypeDifferentLocations"
                R.drawable.icon_switch_distance -> "UpgradeTypeControlDistance"
                else -> ""
            }
            // Auto-turning starts only after the adapter, indicator and first position are set.
            viewPager.startTurning()


            // discount = true asks the view model for the discounted product set that the observer
            // below displays.
            this@SaveVipFragment.viewModel.init(discount = true)

            val gms =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mActivity)
            // Anything other than SUCCESS shows Play's own error notification and swaps the button
            // label. Nothing else on the screen is disabled.
            if (gms != ConnectionResult.SUCCESS) {
                GoogleApiAvailability.getInstance().showErrorNotification(mActivity, gms)
                vipSubscribeBtn.setText(R.string.network_error)

            }

        }
    }

    override fun initVariableId(): Int = 1
    override fun getLayoutId(): Int = R.layout.fragment_save_vip


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            products.observe(viewLifecycleOwner) {
                // An empty list leaves the container hidden and selects nothing.
                if (it.isNotEmpty()) {
                    requireView().findViewById<ConstraintLayout>(R.id.vip_subscribe_list_container)
                        .visible()

                    it.forEachIndexed { index, skuDetails ->
                        when (index) {
                            // Index 0 and any index above 2 fall into this branch. Every such
                            // entry writes to the one-month views, so the last one wins.
                            !in 1..2 -> {
                                requireView()
                                    .findViewById<QMUIFontFitTextView>(R.id.vip_was_subscribe_was_one_month_text)
                                    .text = SpannableStringBuilder().apply {
                                    // The builder is new, so start is 0 and the strikethrough
                                    // covers the whole appended price text.
                                    val span = StrikethroughSpan()
                                    var start = length
                                    append(skuDetails.price + "/" + getString(R.string.month))
                                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                }

                                requireView()
                                    .findViewById<QMUIFontFitTextView>(R.id.vip_now_subscribe_now_one_month_text)
                                    .text =
                                    skuDetails.introductoryPrice + "/" + getString(R.string.month)
                            }
                            // The product at index 1 fills the six-months views with a "/3 months"
                            // suffix.
                            1 -> {
                                requireView()
                                    .findViewById<QMUIFontFitTextView>(R.id.vip_was_subscribe_was_six_months_text)
                                    .text = SpannableStringBuilder().apply {
                                    val span = StrikethroughSpan()
                                    var start = length
                                    append(skuDetails.price + "/3 " + getString(R.string.months))
                                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                }

                                requireView()
                                    .findViewById<QMUIFontFitTextView>(R.id.vip_now_subscribe_now_six_months_text)
                                    .text =
                                    skuDetails.introductoryPrice + "/3 " + getString(R.string.months)
                            }
                            // The product at index 2 fills the one-year views with a "/6 months"
                            // suffix.
                            2 -> {
                                requireView()
                                    .findViewById<QMUIFontFitTextView>(R.id.vip_was_subscribe_was_one_year_text)
                                    .text = SpannableStringBuilder().apply {
                                    val span = StrikethroughSpan()
                                    var start = length
                                    append(skuDetails.price + "/6 " + getString(R.string.months))
                                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                }

                                requireView()
                                    .findViewById<QMUIFontFitTextView>(R.id.vip_now_subscribe_now_one_year_text)
                                    .text =
                                    skuDetails.introductoryPrice + "/6 " + getString(R.string.months)
                            }
                        }
                    }

                    // Runs after all texts are written. It re-applies the selection kept in the
                    // view model, so the highlight survives new emissions and recreated views.
                    selectPremiumIndex(viewModel.selectedPremiumIndex)
                }
            }

            launchBillingFlow.observe(viewLifecycleOwner) {
                // Passes the activity to the view model, which starts the purchase with the value
                // this event carries.
                viewModel.launchBillingFlow(mActivity, it)
            }

            showPayDialog.observe(viewLifecycleOwner) {
                // Tracks the completed upgrade with the label chosen in init, then shows the
                // blocking success dialog.
                AnalyticsManager.track(
                    "UpgradeVIPDidComplete",
                    "source_screen" to typeString
                )
                showPaySuccessDialog()
            }
        }
    }


    /**
     * Does nothing if products are not loaded yet or the index has no product. Otherwise it stores
     * the index and restyles all three rows: accent bold for the chosen row, plain dark text for
     * the others.
     */
    private fun selectPremiumIndex(selectedIndex: Int) {
        viewModel.products.value?.getOrNull(selectedIndex)?.let { skuDetails ->
            viewModel.selectedPremiumIndex = selectedIndex

            val subscribeTexts = listOf(
                requireView()
                    .findViewById<QMUIFontFitTextView>(R.id.vip_now_subscribe_now_one_month_text),
                requireView()
                    .findViewById<QMUIFontFitTextView>(R.id.vip_now_subscribe_now_six_months_text),
                requireView()
                    .findViewById<QMUIFontFitTextView>(R.id.vip_now_subscribe_now_one_year_text)
            )
            // Cloning the container's current constraints keeps every other constraint. Only the
            // shadow view's top and bottom are then re-pinned.
            constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.vip_subscribe_list_container))
            subscribeTexts.forEachIndexed { index, tvSubscribe ->
                if (index == selectedIndex) {
                    tvSubscribe.setTextColor(
                        ContextCompat.getColor(mActivity, R.color.colorAccent)
                    )
                    tvSubscribe.setTypeface(Typeface.DEFAULT_BOLD)
                    constraintSet
                        .apply {
                            // Pins the highlight's top and bottom to the chosen row, so the
                            // highlight sits exactly behind that row.
                            connect(
                                requireView().findViewById<ShadowLayout>(R.id.vip_subscribe_selected_shadow_view).id,
                                ConstraintSet.TOP,
                                tvSubscribe.id,
                                ConstraintSet.TOP
                            )
                            connect(
                                requireView().findViewById<ShadowLayout>(R.id.vip_subscribe_selected_shadow_view).id,
                                ConstraintSet.BOTTOM,
                                tvSubscribe.id,
                                ConstraintSet.BOTTOM
                            )
                        }
                } else {
                    tvSubscribe.setTextColor(
                        ContextCompat.getColor(mActivity, R.color.color_textcolor_333333)
                    )
                    tvSubscribe.setTypeface(Typeface.DEFAULT)
                }
            }

            // This must run before applyTo so the layout change animates instead of jumping.
            TransitionManager
                .beginDelayedTransition(
                requireView().findViewById(R.id.vip_subscribe_list_container)
            )

            constraintSet.applyTo(
                requireView().findViewById(R.id.vip_subscribe_list_container)
            )
            // The bottom tip shows the regular price, not the introductory one.
            requireView().findViewById<QMUISpanTouchFixTextView>(R.id.vip_bottom_tips_text).text =  String.format(
                getString(R.string.save_vip_bottom_tips),
                skuDetails.price
            )
        }
    }

    /**
     * The dialog cannot be cancelled or dismissed by touching outside it. Only the OK action
     * closes it, and that also closes the fragment.
     */
    private fun showPaySuccessDialog() {
        QMUIDialog.MessageDialogBuilder(mActivity)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setTitle(R.string.congratulations)
            .setMessage(R.string.you_have_upgrade_successfully)
            .addAutoDismissAction(getString(R.string.button_ok)) {
                finish()
            }
            .showDialog()
    }

}
