/*
 * Runs the VIP upgrade screen: a self-turning pager of feature pages from VipAdapter and a row of
 * subscription tiles built from the view model's product list. The two user flags are read once
 * from the user store when the fragment is constructed. They drive both the page shift in onCreate
 * and which pages the adapter builds. onCreate must set startPage before init, which opens the
 * pager on that page and derives the analytics source name from it. Tapping a tile stores its
 * index in the view model and restyles every tile. A purchase event from the view model is tracked
 * and then shown as a non-cancelable dialog that closes the screen.
 */
package com.alnenia.swingers.threefun.business.vip

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.quavimex.base.ext.addAutoDismissAction
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.invisible
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.showDialog
import com.quavimex.base.ext.visible
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFontFitTextView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.vip.adapter.VipAdapter
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.oneMonthPrice
import com.alnenia.swingers.threefun.databinding.FragmentVipBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.analytics.AnalyticsManager
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import javax.inject.Inject

class VipFragment : MvxFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The first access needs viewModelFactory to be injected already; reading the lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel: VipViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(VipViewModel::class.java)
    }
    override fun viewModel() = viewModel
    override fun getLayoutId() = R.layout.fragment_vip
    override fun initVariableId() = 1
    override fun inject() = AndroidXInjection.inject(this)

    /**
     * Pager index the carousel opens on; it starts as the requested argument and is corrected in
     * onCreate.
     */
    private var startPage = 0
    /**
     * These property initializers run once when the fragment is created, so later changes in the
     * user store do not reach the flags or the adapter.
     */
    private val userStore = UserDataManager.getInstance().userStore
    /**
     * True only when gender equals 2, there is no partnerInfo and the photo status is verified;
     * the adapter then leaves out one page before all others.
     */
    private var singleFemaleAndVerified = userStore.gender == 2
            && userStore.partnerInfo == null && userStore.photoVerifiedStatus == AppConstant.PhotoVerifyStatus.VerifyStatusVerified.id
    /**
     * True when cityOrDistance equals 1; the adapter then leaves out the page at
     * VIP_POSITION_DISTANCE.
     */
    private val hideControlDistance = userStore.settings.cityOrDistance == 1
    /**
     * Analytics source name sent with the purchase event; stays empty until init, and stays empty
     * if the start page's image matches no case.
     */
    private var typeString="";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or no arguments bundle at all, means page 0.
        val requestedPage = arguments?.getInt("startPage") ?: 0
        startPage = requestedPage
        // The page index is shifted down by one for each page that VipAdapter leaves out before
        // it, keeping it on the same feature page. Both checks look at the requested page.
        if (singleFemaleAndVerified && requestedPage > 0) {
            startPage -= 1
        }
        // Example with both flags set and requested page 7: the first check gives 6 and this one,
        // since 7 > 6, gives 5. A request of exactly 6 gets only the first shift.
        if (hideControlDistance && requestedPage > VIP_POSITION_DISTANCE) {
            startPage -= 1
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.app_vip)
        val binding = dataBinding as FragmentVipBinding
        // First access to the lazy adapter, so it is built here with the flags computed at
        // construction.
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.setPageIndicator(intArrayOf(R.drawable.indicator_normal
                , R.drawable.indicator_selected))
        binding.viewPager.setFirstItemPos(startPage)//设置非待开始出现的pannel
        binding.viewPager.startTurning()
        // The !! throws a NullPointerException if the pager has no indicator view at this point.
        val pointView = binding.viewPager.pageTurningPoint!!
        val layoutParams = pointView.layoutParams as RelativeLayout.LayoutParams
        // Moves the indicator to 320dp below the top. The bottom rule is removed because keeping
        // both would pin both edges of the indicator.
        layoutParams.topMargin = QMUIDisplayHelper.dp2px(mActivity, 320)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        pointView.layoutParams = layoutParams
        // The source name comes from the page the pager opens on, not the page showing when the
        // user buys. Any image not listed gives "".
        typeString=when(adapter.getItem(startPage).imgId)
        {
            R.drawable.icon_airplane3 ->"UpgradeTypeDifferentLocations"// diff Locations
            R.drawable.icon_exchange_photos ->"UpgradeTypeExchangePhotos"
            R.drawable.icon_hiddenprofile4 ->"UpgradeTypeControlProfile"
            R.drawable.icon_sticky_to_top ->"UpgradeTypeStickyTop"
            R.drawable.icon_switch_distance ->"UpgradeTypeControlDistance"
            R.drawable.upgrade_boostprofile ->"UpgradeTypeBoostProfile"
            R.drawable.upgrade_like_me2 ->"UpgradeTypeWhoLikeMe"
            R.drawable.upgrade_limitless ->"UpgradeTypeUnlimitedLikes"
            R.drawable.upgrade_priority_message ->"UpgradeTypePriorityMessages"
            R.drawable.upgrade_sort_by ->"UpgradeTypeSortProspects"
            else ->""
        }
        requireView().findViewById<QMUIButton>(R.id.btnFreeTrial).shadowColor = Color.parseColor("#52DF0046")
        viewModel.init(false)
        // Without Google Play services the user gets the system error notification and the trial
        // button shows the network error text. init goes on either way.
        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mActivity)
        if (result != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().showErrorNotification(mActivity, result)
            binding.btnFreeTrial.setText(R.string.network_error)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // An empty list is ignored, so tiles from an earlier non-empty list stay on screen.
        viewModel.products.observe(viewLifecycleOwner, Observer<List<SkuDetails>>() {
            if (it.isEmpty()) {
                return@Observer
            }
            //region Premium
            val premiumNameArray = arrayOf("3 " + getString(R.string.months), "6 " + getString(R.string.months), "1 " + getString(R.string.month))
            // The container is cleared so that each new product list rebuilds the tiles rather
            // than adding to them.
            requireView().findViewById<LinearLayout>(R.id.vipContainer).removeAllViews()
            it.forEachIndexed { index, skuDetails ->
                val layout = layoutInflater.inflate(R.layout.item_premium_type, null) as FrameLayout
                requireView().findViewById<LinearLayout>(R.id.vipContainer).addView(layout)
                layout.findViewById<QMUIFontFitTextView>(R.id.tvTitle).text = premiumNameArray[index]
                // Each tile captures its own index, so a tap restyles the row around that
                // position.
                layout.setOnClickListener {
                    selectPremiumIndex(index)
                }
                when (index) {
                    0 -> {
                        // The three-month tile shows a per-month price, made from oneMonthPrice(3)
                        // followed by "/", a line break and the month label.
                        layout.findViewById<QMUIFontFitTextView>(R.id.tvPrice).text = skuDetails.oneMonthPrice(3) + "/\n" + getString(R.string.month)
                        val originalTotalPrice = it.last().getOriginalPriceAmountMicros() * 3
                        // Savings are measured against three (or six, below) times the one-month
                        // product's (last in the list) original price. Example: 10,000,000 micros × 3 =
                        // 30,000,000; a total of 24,000,000 gives (30,000,000 − 24,000,000) /
                        // 30,000,000 = 0.2, shown as "20%".
                        val savePercent = (originalTotalPrice - skuDetails.getOriginalPriceAmountMicros()).toFloat() / originalTotalPrice
                        layout.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).text = getString(R.string.save_format, "${(savePercent * 100).toInt()}%")
                        layout.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).visible()
                    }
                    1 -> {
                        layout.findViewById<QMUIFontFitTextView>(R.id.tvPrice).text = skuDetails.oneMonthPrice(6) + "/\n" + getString(R.string.month)
                        // Same as the three-month case with six months. Example: 10,000,000 × 6 =
                        // 60,000,000 against 42,000,000 gives 0.3, or "30%". toInt truncates, so
                        // 0.199 shows as "19%".
                        val originalTotalPrice = it.last().getOriginalPriceAmountMicros() * 6
                        val savePercent = (originalTotalPrice - skuDetails.getOriginalPriceAmountMicros()).toFloat() / originalTotalPrice
                        layout.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).text = getString(R.string.save_format, "${(savePercent * 100).toInt()}%")
                        layout.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).visible()
                    }
                    else -> {
                        // The one-month tile shows the product's own price text and no discount
                        // badge.
                        layout.findViewById<QMUIFontFitTextView>(R.id.tvPrice).text = skuDetails.price
                        layout.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).gone()
                    }
                }
            }
            // Reapplies the index kept in the view model after every rebuild, so the selection
            // survives new product lists and the view model's lifetime across recreation.
            selectPremiumIndex(viewModel.selectedPremiumIndex)
        })
        viewModel.launchBillingFlow.observe(viewLifecycleOwner, Observer<SkuDetails>() {
            // The view model only signals; the fragment passes its activity because the billing
            // flow is launched from an Activity.
            viewModel.launchBillingFlow(mActivity, it)
        })
        viewModel.showPayDialog.observe(viewLifecycleOwner, Observer<Any?>() {
            // Tracked before the dialog, using the source name fixed in init.
            AnalyticsManager.track("UpgradeVIPDidComplete", "source_screen" to typeString)
            showPaySuccessDialog()
        })
    }

    /**
     * Records the choice in the view model and restyles every child of the container. An index
     * with no matching child leaves all tiles in the unselected style.
     */
    private fun selectPremiumIndex(selectedIndex: Int) {
        viewModel.selectedPremiumIndex = selectedIndex
        val deltaWidth = QMUIDisplayHelper.dp2px(mActivity, 30)
        // The selected tile is 30dp wider than the others, so three tiles fill the screen.
        // Example: a 1080px screen at density 3 gives 90px, avg 330; 420 + 330 + 330 = 1080.
        val avgWidth = (QMUIDisplayHelper.getScreenWidth(mActivity) - deltaWidth) / 3
        requireView().findViewById<LinearLayout>(R.id.vipContainer).apply {
            val sum = childCount
            if (sum > 0) {
                for (i in 0 until sum) {
                    val view = getChildAt(i)
                    if (selectedIndex == i) {
                        view.isSelected = true
                        view.findViewById<QMUIFontFitTextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                        view.findViewById<QMUIFontFitTextView>(R.id.tvPrice).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).setBackgroundResource(R.drawable.vip_selected_discount_mask)
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).typeface = Typeface.DEFAULT_BOLD
                        // The tips text is hidden whenever any tile is selected and is never shown
                        // again here.
                        requireView().findViewById<TextView>(R.id.tvTips).invisible()
                        val paddingV = QMUIDisplayHelper.dp2px(mActivity, 8)
                        val paddingH = QMUIDisplayHelper.dp2px(mActivity, 5)
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).setTextSize(15f)
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).setPadding(paddingH, paddingV, paddingH, paddingV)
                        val params = view.layoutParams
                        params.width = avgWidth + deltaWidth
                        view.layoutParams = params
                        view.findViewById<LinearLayout>(R.id.layoutBorder).apply {
                            val paramsBorder = layoutParams
                            // The selected tile's border grows from 153dp to 170dp and gets 2dp
                            // padding; the else branch puts back 153dp and zero padding.
                            paramsBorder!!.height = QMUIDisplayHelper.dp2px(mActivity, 170)
                            layoutParams = paramsBorder
                        }
                        val padding2 = QMUIDisplayHelper.dp2px(mActivity, 2)
                        view.findViewById<LinearLayout>(R.id.layoutBorder).apply {
                            setPadding(padding2, padding2, padding2, padding2)
                        }
                    } else {
                        view.isSelected = false
                        view.findViewById<QMUIFontFitTextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_textcolor_333333))
                        view.findViewById<QMUIFontFitTextView>(R.id.tvPrice).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_textcolor_333333))
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_textcolor_333333))
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).setTypeface(Typeface.DEFAULT)
                        // Every style set in the selected branch is undone here, so a tile that
                        // loses the selection returns to its plain look.
                        val padding = QMUIDisplayHelper.dp2px(mActivity, 5)
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).setPadding(padding, padding, padding, padding)
                        view.findViewById<QMUIFontFitTextView>(R.id.tvDiscount).setTextSize(14f)
                        val params = view.layoutParams
                        params.width = avgWidth
                        view.layoutParams = params
                        view.findViewById<LinearLayout>(R.id.layoutBorder).apply {
                            val paramsBorder = layoutParams
                            paramsBorder!!.height = QMUIDisplayHelper.dp2px(mActivity, 153)
                            layoutParams = paramsBorder
                        }
                        view.findViewById<LinearLayout>(R.id.layoutBorder).apply {
                            setPadding(0, 0, 0, 0)
                        }
                    }
                }
            }
        }
    }

    private fun showPaySuccessDialog() {
        // The dialog cannot be dismissed by back or outside taps; only the OK action closes it,
        // and it then finishes the fragment.
        QMUIDialog.MessageDialogBuilder(mActivity)
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .setTitle(R.string.congratulations)
                .setMessage(R.string.you_have_upgrade_successfully)
                .addAutoDismissAction(getString(R.string.button_ok)) {
                    this@VipFragment.finish()
                }
                .showDialog()
    }

    //region Adapter
    private val adapter: VipAdapter by lazy {
        // The adapter receives the same two flags that onCreate uses to shift startPage, so the
        // index and the page list stay in step.
        VipAdapter(mActivity, singleFemaleAndVerified, hideControlDistance)
    }
    //endregion

    companion object {
        /**
         * Pager positions before any pages are left out. START and LIKE_ME are both 0. The derived
         * values are HIDEPROFILE 5, LOCATIONS 4, DISTANCE 6, SORT 7, STICKY 8 and PHOTOS 9.
         */
        const val VIP_POSITION_START = 0
        const val VIP_POSITION_LIKE_ME = 0
        const val VIP_POSITION_MAXBROSWE = 1
        const val VIP_POSITION_SUPERLIKE = 2
        const val VIP_POSITION_HIDEPROFILE = VIP_POSITION_SUPERLIKE + 3
        const val VIP_POSITION_LOCATIONS = VIP_POSITION_HIDEPROFILE - 1
        const val VIP_POSITION_DISTANCE = VIP_POSITION_HIDEPROFILE + 1
        const val VIP_POSITION_SORT = VIP_POSITION_DISTANCE + 1
        const val VIP_POSITION_STICKY = VIP_POSITION_DISTANCE + 2
        const val VIP_POSITION_PHOTOS = VIP_POSITION_STICKY + 1
    }
}
