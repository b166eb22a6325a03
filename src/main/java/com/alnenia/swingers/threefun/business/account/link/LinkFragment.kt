/*
 * Shows an incoming link invitation in one fragment, either to link accounts with a partner or to
 * add a user profile as a match. The arguments from newInstance are read in onAttach and put into
 * linkPartner or linkUserProfile, and init then builds the photo pager, title, gender tags and
 * buttons for whichever one is set. Button presses call LinkViewModel, and the LiveData observers
 * in initViewObservable react to the results by closing the screen, showing a match alert or
 * sending a chat message. refreshUserProfile and refreshLinkedProfile redraw the same views with
 * new data, and finish and onDestroy clear the cached link info.
 */
package com.alnenia.swingers.threefun.business.account.link

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.alerter.Alerter
import com.quavimex.base.ui.drawee.ProgressSimpleDraweeView
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alnenia.swingers.threefun.BranchHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.PartnerModel
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.profile.adapter.UserProfileAdapter
import com.alnenia.swingers.threefun.business.account.userinfo.widget.TagViewHelper
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.common.appexts.showRateUsDialog
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.analytics.annotation.ScreenName
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.im.model.ConversationType
import com.alnenia.swingers.threefun.manager.im.model.MessageType
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.PhotoModel
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import kotlinx.android.synthetic.main.fragment_resolve_link.*
import javax.inject.Inject

@ScreenName("ReceivePartner")
class LinkFragment : MvxFragment() {

    /**
     * Argument keys. newInstance writes them and onAttach reads them, so the two must stay in
     * step.
     */
    companion object {
        private const val KEY_LINK_USER = "link_profile"
        private const val KEY_LINK_USER_KEY = "link_profile_key"
        private const val KEY_LINK_PARTNER_USER = "link_partner_user"

        /**
         * Only one payload is stored: a partner wins over a user, and the key goes only with a
         * user. If both partner and user are null, no arguments bundle is set and requireArguments
         * in onAttach throws.
         */
        fun newInstance(
            partner: PartnerModel? = null,
            user: UserProfile? = null,
            key: String? = null
        ) = LinkFragment().apply {
            if (partner != null) {
                arguments = bundleOf(KEY_LINK_PARTNER_USER to partner)
            } else if (user != null) {
                arguments = bundleOf(
                    KEY_LINK_USER to user,
                    KEY_LINK_USER_KEY to key
                )
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * At most one of these two is set per instance, and it decides which branch init, finish and
     * autoAnalytics take. Both can be replaced later by the refresh methods.
     */
    var linkPartner: PartnerModel? = null
    var linkUserProfile: UserProfile? = null
    /**
     * Passed with the profile to viewModel.addMatch and must be non-null by the time the add
     * button is pressed, or the !! there throws.
     */
    private var linkUserProfileKey: String? = null
    /**
     * The gender tag chosen in the couple layout. It stays null until the listener sets it, and
     * while null the action button is disabled and likeAccount gets an empty key.
     */
    private var selectedGender: MustacheModel? = null
    private var tagViewHelper: TagViewHelper<MustacheModel>? = null

    /**
     * The pager adapter for the user-profile path. Its requestPhoto does nothing, unlike the
     * adapter built in refreshUserProfile. updateCurrentPhoto always counts pages through this
     * instance.
     */
    private val adapter by lazy {
        object : UserProfileAdapter(mActivity) {
            override fun requestPhoto(view: View, user: UserProfile) {
                // Private photo requests are not handled from this pager
            }
        }
    }

    /**
     * Built lazily so viewModelFactory can be injected first. Reading it before injection would
     * throw because the field is lateinit.
     */
    private val viewModel: LinkViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LinkViewModel::class.java)
    }

    override fun viewModel(): LinkViewModel {
        return viewModel
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    /**
     * Only copies the arguments into fields. The views are built later in init.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (requireArguments().containsKey(KEY_LINK_USER)) {
            linkUserProfile = requireArguments().getParcelable(KEY_LINK_USER)
            linkUserProfileKey = requireArguments().getString(KEY_LINK_USER_KEY)
        } else if (requireArguments().containsKey(KEY_LINK_PARTNER_USER)) {
            linkPartner = requireArguments().getParcelable(KEY_LINK_PARTNER_USER)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The header height follows the screen width, so the photo area scales with the device.
        zoomView.setHeaderViewSize(-1, QMUIDisplayHelper.getScreenWidth(context))
        val photos = mutableListOf<PhotoModel>()
        // Partner path: a single-page pager showing the partner's one photo, if any. With a null
        // photo the list stays empty and the pager shows no pages.
        if (linkPartner != null) {
            // Sends a Branch event tagged with the partner id each time this screen is built for a
            // partner.
            BranchHelper.logEventLinkCoupleEvent(
                linkPartner!!.userId.toString(),
                "DisplayLinkCoupleActivity"
            )
            if (linkPartner!!.photo != null) {
                photos.add(linkPartner!!.photo!!)
            }
            val pagerBinding: ViewPager2 = zoomView.findViewById(R.id.viewPager)
            pagerBinding.adapter =
                object : CommonAdapter<PhotoModel>(
                    requireContext(),
                    R.layout.item_user_proifle_public_photo,
                    photos
                ) {
                    override fun convert(holder: ViewHolder, data: PhotoModel, position: Int) {
                        holder.getView<ProgressSimpleDraweeView>(
                            R.id.iconPhoto
                        ).setImage(data.photo)
                    }
                }
            // Only the bottom padding of the zoom view is zeroed. The other three sides are kept.
            zoomView.zoomView!!.setPadding(
                zoomView.zoomView!!.paddingLeft,
                zoomView.zoomView!!.paddingTop,
                zoomView.zoomView!!.paddingRight,
                0
            )
            val titleView: TextView = zoomView.contentView!!.findViewById(R.id.tvTitle)
            titleView.text = getString(
                R.string.link_account_with_name_format, linkPartner!!.username
            )
            val descView: TextView = zoomView.contentView!!.findViewById(R.id.tvDesc)
            descView.gone()
            // When the current user's own gender counts as a couple, they must pick a gender tag
            // before linking. Otherwise the tags and message are hidden and a plain link button is
            // shown.
            if (UserDataManager.getInstance().userStore.gender.isCouple()) {
                val messageView: TextView = zoomView.contentView!!.findViewById(R.id.tvMessage)
                messageView.visible()
                val tagView: QMUIFloatLayout = zoomView.contentView!!.findViewById(R.id.tagView)
                tagView.visible()
                // The selection listener stores the chosen tag and enables the action button.
                // Returning true accepts the selection.
                tagViewHelper = TagViewHelper(
                    mActivity, zoomView.contentView!!.findViewById<QMUIFloatLayout>(R.id.tagView),
                    object : TagViewHelper.onTagSelectedListener<MustacheModel> {
                        override fun onSelected(data: MustacheModel?): Boolean {
                            selectedGender = data
                            val btnAction: QMUIRoundButton =
                                zoomView.contentView!!.findViewById(R.id.btnAction)
                            btnAction.isEnabled = true
                            return true
                        }
                    }
                )
                // Each tag pairs a string key with a label, and the key of the chosen one is what
                // likeAccount receives.
                tagViewHelper!!.addViews(
                    listOf(
                        MustacheModel("1", getString(R.string.male)),
                        MustacheModel("2", getString(R.string.female)),
                        MustacheModel("128", getString(R.string.gender_non_binary)),
                        MustacheModel("64", getString(R.string.gender_trans_man)),
                        MustacheModel("32", getString(R.string.gender_trans))
                    )
                )
                titleView.setPadding(
                    titleView.paddingLeft,
                    0,
                    titleView.paddingRight,
                    titleView.paddingBottom
                )

                val btnAction: QMUIRoundButton = zoomView.contentView!!.findViewById(R.id.btnAction)
                val mlp = btnAction.layoutParams as ViewGroup.MarginLayoutParams
                mlp.topMargin = QMUIDisplayHelper.dp2px(requireContext(), 20)
                btnAction.layoutParams = mlp
                btnAction.setText(R.string.button_change_and_link)
                // On first display selectedGender is null, so the button starts disabled until a
                // tag is tapped.
                btnAction.isEnabled = selectedGender != null
            } else {
                titleView.setPadding(
                    titleView.paddingLeft,
                    QMUIDisplayHelper.dp2px(requireContext(), 20),
                    titleView.paddingRight,
                    titleView.paddingBottom
                )

                val btnAction: QMUIRoundButton = zoomView.contentView!!.findViewById(R.id.btnAction)
                val mlp = btnAction.layoutParams as ViewGroup.MarginLayoutParams
                mlp.topMargin = QMUIDisplayHelper.dp2px(requireContext(), 45)
                btnAction.layoutParams = mlp

                val messageView: TextView = zoomView.contentView!!.findViewById(R.id.tvMessage)
                messageView.gone()

                val tagView: QMUIFloatLayout = zoomView.contentView!!.findViewById(R.id.tagView)
                tagView.gone()
                btnAction.setText(R.string.button_link)
            }
            // The listener reads linkPartner and selectedGender at click time, so a later
            // refreshLinkedProfile or tag change is picked up without rebinding. With no tag
            // selected, an empty key is sent.
            val btnAction: QMUIRoundButton = zoomView.contentView!!.findViewById(R.id.btnAction)
            btnAction.setOnFastClickListener {
                viewModel.likeAccount(linkPartner!!, selectedGender?.key.orEmpty())
            }
            val btnDecline: QMUIButton = zoomView.contentView!!.findViewById(R.id.btnDecline)
            btnDecline.setOnFastClickListener {
                finish()
            }
        } else if (linkUserProfile != null) {
            val pagerBinding: ViewPager2 = zoomView.findViewById(R.id.viewPager)
            // onPageScrolled fires repeatedly while swiping, with the leftmost visible page, so
            // the indicator tracks the page being dragged.
            pagerBinding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    updateCurrentPhoto(position)
                }
            })
            adapter.apply {
                pagerBinding.adapter = this
                // The second argument is true when the profile shown is the signed-in user's own.
                setUserProfile(
                    linkUserProfile!!,
                    linkUserProfile!!.usrId == UserDataManager.getInstance().userStore.usrId
                )
            }
            // Sets the indicator once for the starting page, since no scroll callback has fired
            // yet.
            updateCurrentPhoto(pagerBinding.currentItem)
            zoomView.zoomView!!.setPadding(
                zoomView.zoomView!!.paddingLeft,
                zoomView.zoomView!!.paddingTop,
                zoomView.zoomView!!.paddingRight,
                0
            )
            val titleView: TextView = zoomView.contentView!!.findViewById(R.id.tvTitle)
            titleView.text = getString(
                R.string.add_your_match_format,
                linkUserProfile!!.getUserNameExt()
            )
            val descView: TextView = zoomView.contentView!!.findViewById(R.id.tvDesc)
            descView.text = getString(
                R.string.add_your_match_message_format,
                linkUserProfile!!.getUserNameExt()
            )

            val tagView: QMUIFloatLayout = zoomView.contentView!!.findViewById(R.id.tagView)
            tagView.gone()
            val messageView: TextView = zoomView.contentView!!.findViewById(R.id.tvMessage)
            messageView.gone()

            val btnAction: QMUIRoundButton = zoomView.contentView!!.findViewById(R.id.btnAction)
            btnAction.setText(R.string.button_add)
            btnAction.setOnFastClickListener {
                // Both the key and the profile must be set here, or the !! throws.
                viewModel.addMatch(linkUserProfileKey!!, linkUserProfile!!)
            }
            val btnDecline: QMUIButton = zoomView.contentView!!.findViewById(R.id.btnDecline)
            btnDecline.setOnFastClickListener {
                finish()
            }
        }
        // Done after both branches so the action and decline buttons fade when pressed or
        // disabled, whichever layout was built.
        zoomView.contentView!!.findViewById<QMUIRoundButton>(R.id.btnAction).setChangeAlphaWhenDisable(true)
        zoomView.contentView!!.findViewById<QMUIRoundButton>(R.id.btnAction).setChangeAlphaWhenPress(true)

        zoomView.contentView!!.findViewById<QMUIButton>(R.id.btnDecline).setChangeAlphaWhenDisable(true)
        zoomView.contentView!!.findViewById<QMUIButton>(R.id.btnDecline).setChangeAlphaWhenPress(true)
        // The OK result is set as soon as the screen is built, before any button is pressed.
        setFragmentResult(Activity.RESULT_OK, Bundle.EMPTY)
        // Scrolls the root view to the bottom so the title and buttons are in view on open.
        zoomView.pullRootView.fullScroll(ScrollView.FOCUS_DOWN)
    }

    // Shows the "position / count" indicator only when there is more than one photo
    private fun updateCurrentPhoto(index: Int) {
        // With 0 or 1 pages the indicator is hidden. Otherwise it shows one-based text, for
        // example index 0 with 3 pages gives "1 / 3". A missing tvSelectPhoto view is skipped
        // through the safe calls.
        if (1 >= adapter.itemCount) {
            val view: TextView? =
                zoomView.headerView!!.findViewById(R.id.tvSelectPhoto)
            view?.gone()
        } else {
            val view: TextView? =
                zoomView.headerView!!.findViewById(R.id.tvSelectPhoto)
            view?.visible()
            view?.text = StringBuilder()
                .append(index + 1)
                .append(" / ")
                .append(adapter.itemCount)
                .toString()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The pair is unpacked as username first, then user id, to match the userMatched
        // parameters.
        viewModel.userMatched.observe(viewLifecycleOwner, Observer {
            userMatched(it.first, it.second)
        })
        // A completed link closes the screen, which also clears the cached link info in finish.
        viewModel.linked.observe(viewLifecycleOwner, Observer {
            finish()
        })
        // Refreshes the pager so photo views redraw, then asks the profile owner in a single chat
        // for private photos. This needs linkUserProfile to be set.
        viewModel.requestToSeePrivatePhotos.observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
            ChatManager.sendMessage(
                ConversationType.Single,
                linkUserProfile!!.usrId,
                getString(R.string.can_i_see_your_private_photos),
                MessageType.ReqPrivatePhoto
            )
        })
    }

    /**
     * The cached link info is cleared before closing so the same link is not shown again. Close
     * statistics are sent only for the user-profile path, after super.finish.
     */
    override fun finish() {
        if (linkUserProfile != null || linkPartner != null) {
            CacheStore.setLinkUrlJsonInfo(null)
        }
        super.finish()
        if (linkUserProfile != null) {
            viewModel.closeActStatistics()
        }
    }

    /**
     * Replaces the shown profile without rebuilding the screen. The fields are updated first
     * because the new adapter and the texts read them.
     */
    fun refreshUserProfile(key: String, user: UserProfile) {
        linkUserProfileKey = key
        linkUserProfile = user
        val viewPager: ViewPager2 = zoomView.findViewById(R.id.viewPager)
        // The current page is saved before swapping adapters and restored afterwards, so the user
        // stays on the same photo index.
        val index = viewPager.currentItem
        // Unlike the field adapter, this one forwards photo taps to
        // viewModel.requestSeePrivatePhotos, whose result is handled by the observer in
        // initViewObservable.
        val profileAdapter = object : UserProfileAdapter(mActivity) {
            override fun requestPhoto(view: View, user: UserProfile) {
                viewModel.requestSeePrivatePhotos(user)
            }
        }
        viewPager.adapter = profileAdapter
        viewPager.setCurrentItem(index)
        profileAdapter.setUserProfile(
            linkUserProfile!!,
            linkUserProfile!!.usrId == UserDataManager.getInstance().userStore.usrId
        )
        zoomView.contentView!!.findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.add_your_match_format, linkUserProfile!!.getUserNameExt())
        zoomView.contentView!!.findViewById<TextView>(R.id.tvDesc).text =
            getString(R.string.add_your_match_message_format, linkUserProfile!!.getUserNameExt())
    }

    /**
     * Redraws the partner layout like the partner branch of init, but leaves click listeners
     * alone. Those read linkPartner when tapped, so the new partner is used.
     */
    fun refreshLinkedProfile(user: PartnerModel) {
        linkPartner = user
        val photos = mutableListOf<PhotoModel>()
        if (linkPartner!!.photo != null) {
            photos.add(linkPartner!!.photo!!)
        }
        val pagerBinding: ViewPager2 = zoomView.findViewById(R.id.viewPager)
        pagerBinding.adapter =
            object : CommonAdapter<PhotoModel>(
                requireContext(),
                R.layout.item_user_proifle_public_photo,
                photos
            ) {
                override fun convert(holder: ViewHolder, data: PhotoModel, position: Int) {
                    holder.getView<ProgressSimpleDraweeView>(
                        R.id.iconPhoto
                    ).setImage(data.photo)
                }
            }
        val titleView: TextView = zoomView.contentView!!.findViewById(R.id.tvTitle)
        titleView.text = getString(
            R.string.link_account_with_name_format, linkPartner!!.username
        )
        val descView: TextView = zoomView.contentView!!.findViewById(R.id.tvDesc)
        descView.gone()
        if (UserDataManager.getInstance().userStore.gender.isCouple()) {
            val messageView: TextView = zoomView.contentView!!.findViewById(R.id.tvMessage)
            messageView.visible()
            val tagView: QMUIFloatLayout = zoomView.contentView!!.findViewById(R.id.tagView)
            tagView.visible()
            // A new helper replaces the old reference. The listener again stores the tag and
            // enables the action button.
            tagViewHelper = TagViewHelper(
                mActivity, zoomView.contentView!!.findViewById<QMUIFloatLayout>(R.id.tagView),
                object : TagViewHelper.onTagSelectedListener<MustacheModel> {
                    override fun onSelected(data: MustacheModel?): Boolean {
                        selectedGender = data
                        val btnAction: QMUIRoundButton =
                            zoomView.contentView!!.findViewById(R.id.btnAction)
                        btnAction.isEnabled = true
                        return true
                    }
                }
            )
            tagViewHelper!!.addViews(
                listOf(
                    MustacheModel("1", getString(R.string.male)),
                    MustacheModel("2", getString(R.string.female)),
                    MustacheModel("128", getString(R.string.gender_non_binary)),
                    MustacheModel("64", getString(R.string.gender_trans_man)),
                    MustacheModel("32", getString(R.string.gender_trans))
                )
            )
            titleView.setPadding(
                titleView.paddingLeft,
                0,
                titleView.paddingRight,
                titleView.paddingBottom
            )

            val btnAction: QMUIRoundButton = zoomView.contentView!!.findViewById(R.id.btnAction)
            val mlp = btnAction.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = QMUIDisplayHelper.dp2px(requireContext(), 20)
            btnAction.layoutParams = mlp
            btnAction.setText(R.string.button_change_and_link)
            // A tag picked before the refresh keeps the button enabled, because selectedGender is
            // not reset here.
            btnAction.isEnabled = selectedGender != null
        } else {
            titleView.setPadding(
                titleView.paddingLeft,
                QMUIDisplayHelper.dp2px(requireContext(), 20),
                titleView.paddingRight,
                titleView.paddingBottom
            )

            val btnAction: QMUIRoundButton = zoomView.contentView!!.findViewById(R.id.btnAction)
            val mlp = btnAction.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin = QMUIDisplayHelper.dp2px(requireContext(), 45)
            btnAction.layoutParams = mlp

            val messageView: TextView = zoomView.contentView!!.findViewById(R.id.tvMessage)
            messageView.gone()

            val tagView: QMUIFloatLayout = zoomView.contentView!!.findViewById(R.id.tagView)
            tagView.gone()
            btnAction.setText(R.string.button_link)
        }
    }

    /**
     * Shown on a mutual like: a top alert with the username in the title, then the rate-us prompt,
     * then the matched user's profile is opened by id.
     */
    private fun userMatched(username: String, userId: String) {
        Alerter.create(mActivity)
            .setIcon(R.drawable.match_profile_like)
            .setTitle(String.format(getString(R.string.you_like_each_other), username))
            .setBackgroundColorRes(R.color.colorAccent)
            .show()
        mActivity.showRateUsDialog(
            R.string.love_app_when_match
        )
        Navigator.openUserProfile(this, profileId = userId)
    }

    /**
     * Clears the cached link info on every destroy, even when finish was never called.
     */
    override fun onDestroy() {
        super.onDestroy()
        CacheStore.setLinkUrlJsonInfo(null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_resolve_link
    }

    /**
     * Automatic analytics runs only for the partner path.
     */
    override fun autoAnalytics(): Boolean {
        return linkPartner != null
    }

    override fun canHideStatusBar(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 1
    }
}
