/*
 * Builds a two-page invite screen, with a QR page and a share-link page, in a non-swipeable
 * ViewPager under a tab bar. Both pages are InviteChildFragment instances that reach this
 * fragment's InvitePartnerViewModel through parentFragment. The QR page loads a QR file, which the
 * top-bar button shares. The link page requests a share URL. The parent observes that URL, opens a
 * share sheet, and then follows pause and stop events in shareSetup to decide whether to log a
 * completed share.
 */
package com.alnenia.swingers.threefun.business.account.invite

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.backends.pipeline.Fresco
import com.flurry.android.FlurryAgent
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.fragmentation.ISupportFragment
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.adapter.FragmentViewPagerAdapter
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection

import kotlinx.android.synthetic.main.fragment_invite_partner_link.*
import kotlinx.android.synthetic.main.fragment_invite_partner_qr.*
import kotlinx.android.synthetic.main.fragment_invite_partner_tab.*

import javax.inject.Inject

/**
 * Host fragment that owns the view model, the tab and pager wiring, and the share-tracking state
 * that the link page sets off.
 */
class InvitePartnerFragment : MvxFragment() {

    /**
     * Top-bar share button created in init; the page listener shows it only while position 0, the
     * QR page, is selected.
     */
    private lateinit var shareQr: QMUIAlphaImageButton

    companion object {
        /**
         * The bundle key and its two values choose the layout and behaviour of an
         * InviteChildFragment; QR is also the fallback when the argument is missing.
         */
        private const val KEY_INVITE_TYPE = "key_invite_type"
        private const val KEY_INVITE_TYPE_QR = 0 // default
        private const val KEY_INVITE_TYPE_LINK = 1
    }

    //分享标识 0：无，1：拉起分享，2：分享中触发onPause，3：分享后触发onStop（记为分享成功）
    private var shareSetup: Int = 0

    /**
     * Filled by AndroidXInjection in inject(); the lazy viewModel reads it, so viewModel must not
     * be accessed before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access through the injected factory and scoped to this fragment, so both
     * child pages get the same instance.
     */
    private val viewModel: InvitePartnerViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(InvitePartnerViewModel::class.java)
    }

    /**
     * Built when the fragment is constructed; this order puts QR at position 0 and link at
     * position 1, which the page listener and the tab titles rely on.
     */
    private val fragList: MutableList<Fragment> = mutableListOf<Fragment>(
            InviteChildFragment.newInstance(KEY_INVITE_TYPE_QR),
            InviteChildFragment.newInstance(KEY_INVITE_TYPE_LINK)
    )

    override fun viewModel(): InvitePartnerViewModel {
        return viewModel
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_partner_tab
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.invite_my_partner)?.apply {
            shareQr = addRightImageButton(R.drawable.btn_share_qr, QMUIViewHelper.generateViewId()).apply {
                imageTintList = ContextCompat.getColorStateList(mActivity, R.color.color_textcolor_333333)
            }
            // Does nothing until the view model has produced a QR file, so a tap before the QR
            // loads is ignored.
            shareQr.setOnFastClickListener {
                viewModel.qrCodeFile.value?.let { Navigator.sharePic(mActivity, it) }
            }
        }

        // The non-null assertion throws if the drawable can't be loaded; bounds are set to its
        // intrinsic size so the tab bar can draw it.
        val drawable = ContextCompat.getDrawable(mActivity, R.drawable.shape_invite_partner_indicator)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        invite_tab.setIndicatorDrawable(drawable)

        invite_tab.setTabTextSize(QMUIDisplayHelper.sp2px(mActivity, 17))
        invite_tab.setHasIndicator(true)
        invite_tab.setDefaultNormalColor(ContextCompat.getColor(mActivity, R.color.colorAccent))
        invite_tab.setDefaultSelectedColor(ContextCompat.getColor(mActivity, R.color.pure_white))
        invite_tab.setIndicatorWidthAdjustContent(false)
        // Pages change only from the tabs, and the limit of 2 keeps both children alive, so
        // switching tabs doesn't re-create them or rerun their requests.
        invite_viewpager.setSwipeable(false)
        invite_viewpager.offscreenPageLimit = 2
        // The share button shares only the QR file, so it is hidden whenever the link page is
        // selected.
        invite_viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                shareQr.setVisible(position == 0)
            }
        })

        val stringList: MutableList<String> =
                mutableListOf(getString(R.string.scan_qr_code), getString(R.string.share_link))
        invite_viewpager.adapter = FragmentViewPagerAdapter(childFragmentManager, fragList, stringList)
        // Tab titles come from stringList through the adapter, in the same order as fragList.
        invite_tab.setupWithViewPager(invite_viewpager, true)

        // shareSetup becomes 1 when the share sheet opens, 2 on the next pause, and 3 on a stop
        // while it is 2, which counts as a finished share. A resume while it is still 2 means the
        // user came back without leaving, so the share counts as cancelled. Every resume resets it
        // to 0.
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
            fun onStart() {
                Log.d("Share", "ON_START")
            }

            @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
            fun onResume() {
                Log.d("Share", "ON_RESUME")
                if (shareSetup == 2) {
                    Log.d("Share", "分享取消")
                }
                shareSetup = 0
            }

            @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
            fun onPaused() {
                // Only the first pause after launching a share moves the state on; pauses at any
                // other time leave it unchanged.
                if (shareSetup == 1) shareSetup = 2
                Log.d("Share", "ON_PAUSE")
            }

            @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
            fun onStop() {
                Log.d("Share", "ON_STOP")
                // Example: share opens (1), the share UI covers the screen and pauses (2), then
                // stops (3), and the event is logged. Returning later resumes and resets the state
                // to 0.
                if (shareSetup == 2) {
                    shareSetup = 3
                    FlurryAgent.logEvent("ShareLinkCoupleDeepLink")
                    Log.d("Share", "分享成功")
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each URL the view model emits opens a share sheet and sets tracking to 1; the observer
        // is bound to the view lifecycle.
        viewModel.linkPartnerUrl.observe(viewLifecycleOwner, Observer {
            shareSetup = 1

            Navigator.shareLink(requireContext(), it, getString(R.string.invite_my_partner_title2))
            Log.d("Share", "shareLink")
        })

    }

    class InviteChildFragment : BaseFragment() {
        /**
         * Read lazily from the arguments set by newInstance; requireArguments throws if there are
         * none.
         */
        private val type by lazy {
            requireArguments().getInt(KEY_INVITE_TYPE, KEY_INVITE_TYPE_QR)
        }

        /**
         * The cast requires this child to be hosted by InvitePartnerFragment, and it shares that
         * fragment's view model.
         */
        private val viewModel by lazy {
            (parentFragment as InvitePartnerFragment).viewModel
        }

        override fun getLayoutId(): Int {
            // Any type other than the QR value selects the link layout.
            return if (type == KEY_INVITE_TYPE_QR) R.layout.fragment_invite_partner_qr else R.layout.fragment_invite_partner_link
        }

        override fun init(savedInstanceState: Bundle?) {
            if (type == KEY_INVITE_TYPE_QR) {
                btnScan.setOnFastClickListener {
                    mActivity.start(QRScanFragment())
                }
                viewModel.qrCodeFile.observe(viewLifecycleOwner, Observer {
                    val uri = Uri.fromFile(it)
                    //先清除缓存，再加载新地址被缓存的图片
                    Fresco.getImagePipeline().evictFromCache(uri)
                    sdvQrCode.setImageURI(uri, this)
                })
                // Starts the QR request; the result reaches the observer above and the parent's
                // share button through qrCodeFile.
                viewModel.getQRUrl()
            } else {
                // The link page shows the avatar, and a tap asks for a share URL, which the
                // parent's linkPartnerUrl observer turns into a share sheet.
                sdvUser.setImageURI(viewModel.avatarUri, null)
                btnShare.setOnFastClickListener {
                    viewModel.getShareLinkPartnerUrl()
                }
            }

            // Runs for both page types, so both layouts must contain tvContent.
            val textView = requireView().findViewById<TextView>(R.id.tvContent)

            // 设置 TextView 可点击
            textView.movementMethod = LinkMovementMethod.getInstance();

            //解析 %s 等占位符，替换为可点击的图标
            val text_content = getString(R.string.link_couple_message3)
            // Text for each placeholder in order; its size caps how many placeholders become
            // icons, and any later ones are copied as plain text.
            val args = arrayOf("[icon]")
            val span_arr = args
            var args_count = 0
            val len = text_content.length
            val span_b = SpannableStringBuilder()
            var i = 0
            while (i < len) {
                // Next '%' after i, so a whole run of plain text is copied with one append.
                val ampIndex = text_content.indexOf('%', i + 1)

                // append can be efficiently called with (CharSequence, int, int)
                if (text_content[i] != '%') {
                    // special case: no more formatters
                    val nextIndex = if (ampIndex == -1) len else ampIndex
                    // Example: for "Tap %s here", the first pass copies "Tap " up to index 4, and
                    // the next pass handles "%s".
                    span_b.append(text_content, i, nextIndex)
                    Log.d("ApplySpan", span_b.toString())
                    i = nextIndex
                    continue
                }

                // the formatter char follows '%' at i + 1;
                // the args_count check keeps the lookup within span_arr
                if (args_count < span_arr.size && text_content[i + 1] in arrayOf('S', 's', 'D', 'd', 'F', 'f')) {
                    // Only %s, %d and %f, in either case, are replaced; with one argument, only
                    // the first one becomes the icon.
                    val span = span_arr[args_count]
                    // length of the string builder before appending the span
                    val span_i = span_b.length

                    // The inserted text gives the spans characters to cover; the image is drawn
                    // over them.
                    span_b.append(span.toString())
                    Log.d("ApplySpan", span_b.toString())
                    val drawable = ContextCompat.getDrawable(requireContext(),
                            R.drawable.icon_link_couple_faq)

                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
                    }
                    val span1 = QMUIAlignMiddleImageSpan(drawable, -100)
                    span1.setAvoidSuperChangeFontMetrics(true)

                    // The image and the click handler share one range, so tapping the icon opens
                    // the help page.
                    val spans = arrayOf<Any>(
                            span1,
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    Navigator.openWebUrl(this@InviteChildFragment, "https://www.app-help.example/faq.html?app_type=2&target=24&is_text_page=1")
                                }
                            }
                    )
                    // Range example: builder length 4 before the append plus the 6 inserted
                    // characters gives 4 to 10.
                    for (item: Any in spans) {
                        span_b.setSpan(item, span_i, span_i + span.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    // step over '%' and the formatter char
                    i += 2
                    args_count++
                } else {
                    // Reached for a '%' that isn't followed by a handled letter, or after every
                    // argument is used; the '%' is copied as-is.
                    span_b.append(text_content[i])
                    Log.d("ApplySpan", span_b.toString())
                    // even we only step throughs 1 position, but since
                    // we're going to recheck the next iteration which
                    // copies the content of next char forwardly, we're not
                    // having problem
                    i += 1
                }
            }

            // The LinkMovementMethod set earlier is what makes the ClickableSpan in this text
            // respond to taps.
            textView.setText(span_b)
        }

        /**
         * Sends child navigation to the host activity instead of this fragment's own stack.
         */
        override fun start(toFragment: ISupportFragment?) {
            super.mActivity.start(toFragment)
        }

        companion object {
            /**
             * position is the invite type (0 QR, 1 link), kept in the arguments so it survives
             * re-creation.
             */
            fun newInstance(position: Int): Fragment {
                val fragment = InviteChildFragment()
                fragment.arguments = bundleOf(KEY_INVITE_TYPE to position)
                return fragment
            }
        }

    }
}
