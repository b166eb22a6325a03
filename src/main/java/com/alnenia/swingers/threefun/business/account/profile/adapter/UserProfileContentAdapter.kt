/*
 * Turns one user profile into a vertically stacked screen backed by a list of mixed object types.
 * setUserProfile stores the profile, callback and owner flag, then builds an ordered list of the
 * UserProfile, ProfileTextInfo sections, a PartnerModel and a Boolean marker. Each
 * ItemViewDelegate registered in init claims items by runtime type and binds its own layout. Click
 * handlers and the nested mutual-matches adapter read the stored fields when they run rather than
 * at bind time, so they act on whatever profile was set most recently. buildBoldName composes the
 * headline text shared by the user and partner rows.
 */
package com.alnenia.swingers.threefun.business.account.profile.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.setImageEx
import com.quavimex.base.ext.setVisible
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.BaseActivity
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.MultiItemTypeAdapter
import com.quavimex.base.ui.adapter.base.ItemViewDelegate
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.MutualMatchesUserProfile
import com.alnenia.swingers.threefun.business.account.model.PartnerModel
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.profile.dialog.MutualMatchesDialog
import com.alnenia.swingers.threefun.business.account.profile.view.UserProfileCallBack
import com.alnenia.swingers.threefun.common.AppConstant
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.buildLocationInfo
import com.alnenia.swingers.threefun.common.appexts.genderToString
import com.alnenia.swingers.threefun.common.appexts.genderToString2
import com.alnenia.swingers.threefun.common.appexts.getAge
import com.alnenia.swingers.threefun.common.appexts.getGenderDefResId
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.setBlurImage
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.text.SimpleDateFormat
import java.util.Locale

class UserProfileContentAdapter(context: Context) :
    MultiItemTypeAdapter<Any>(context, ArrayList()) {


    /**
     * Loaded from orientation.mustache on first access and then reused. Lookups match an entry
     * whose key equals the numeric code as a string, so a sexOrient of 3 looks for the key "3".
     */
    private val orientations by lazy {
        MustacheUtil.getDataList(context, "orientation.mustache")
    }

    /**
     * Read inside click lambdas and the mutual-matches binder, so those use the latest profile
     * passed to setUserProfile, not the item bound in that row.
     */
    private var userProfile: UserProfile? = null
    private var callback: UserProfileCallBack? = null
    /**
     * When true, mutual-match avatars stay blurred even if both users liked each other.
     */
    private var owner: Boolean = false

    init {
        openLoadAnimation(1)
        // Binds the header row for the UserProfile item: name line, verification badge, partner
        // line, report and unlink buttons, gender and location.
        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun isForViewType(item: Any, position: Int): Boolean {
                return item is UserProfile
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.layout_user_profile_content_username
            }

            override fun convert(holder: ViewHolder, user: Any, position: Int) {
                val userProfile = user as UserProfile
                // With no stored partner, the safe call yields null and toString() turns it into
                // the string "null", which matches no ordinary usrId, so isMyPartner stays false.
                val isMyPartner =
                    (UserDataManager.getInstance().userStore.partnerInfo?.userId).toString() == userProfile.usrId
                holder.setText(
                    R.id.tvUserName,
                    buildBoldName(
                        userProfile.username,
                        userProfile.age,
                        userProfile.birthday,
                        userProfile.sexOrient
                    )
                )
                // The badge is shown only when the status equals the Verified id exactly; every
                // other status hides it.
                val verifyStatusVerified =
                    AppConstant.PhotoVerifyStatus.VerifyStatusVerified.id == userProfile.photoVerifiedStatus
                holder.setVisible(R.id.verificationLayout, verifyStatusVerified)
                val tvPartnerUserName = holder.getView<TextView>(R.id.tvPartnerUserName)
                // The partner line needs a couple gender, a non-empty partner name and an age
                // source (positive age or non-empty birthday). The else branch hides it explicitly
                // so a recycled view never keeps an earlier partner's text.
                if ((userProfile.gender.isCouple()) &&
                    userProfile.partnerUsername.isNotEmpty() &&
                    (userProfile.partnerAge > 0 || userProfile.partnerBirthday.isNotEmpty())
                )
                    run {
                        tvPartnerUserName.text = buildBoldName(
                            userProfile.partnerUsername,
                            userProfile.partnerAge,
                            userProfile.partnerBirthday,
                            userProfile.partnerSexOrient
                        )
                        tvPartnerUserName.visible()
                    }
                else
                    tvPartnerUserName.gone()

                val btnReport = holder.getView<View>(R.id.btnReport)
                // Reporting is hidden on the viewer's own profile and on the linked partner's
                // profile.
                btnReport.setVisible(userProfile.usrId != UserDataManager.getInstance().userStore.usrId && !isMyPartner)
                btnReport.setOnFastClickListener {
                    // Does nothing if either the stored profile or the callback is null.
                    this@UserProfileContentAdapter.userProfile?.let { callback?.clickReport(it) }
                }
                val btnUnlink = holder.getView<View>(R.id.btnUnlink) as QMUIRoundButton
                // Unlink appears only on the partner's profile, which is exactly where report is
                // hidden, so the two buttons never show together.
                btnUnlink.setVisible(isMyPartner)
                btnUnlink.setChangeAlphaWhenPress(true)
                btnUnlink.setOnFastClickListener {
                    this@UserProfileContentAdapter.userProfile?.let { callback?.unLinkPartner(it) }
                }

                // With no partnerInfo, a partner gender of 0 is passed.
                holder.setText(
                    R.id.tvGender,
                    userProfile.gender.genderToString2(
                        mContext,
                        userProfile.partnerInfo?.gender ?: 0
                    )
                )

                val tvLocation = holder.getView<TextView>(R.id.tvLocation)
                val locationInfo = context.buildLocationInfo(userProfile)
                // Hidden when the built location is null or empty, so no blank row takes up space.
                if (locationInfo.isNullOrEmpty()) {
                    tvLocation.gone()
                } else {
                    tvLocation.visible()
                    tvLocation.text = locationInfo
                }
            }


        })

        // Binds an About me or Private details section. Both use the same layout and differ only
        // by the ProfileTextInfo passed in.
        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun isForViewType(item: Any, position: Int): Boolean {
                return item is ProfileTextInfo
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.layout_user_profile_content_aboutme
            }

            override fun convert(holder: ViewHolder, item: Any, position: Int) {
                val info = item as ProfileTextInfo
                holder.getView<TextView>(R.id.tvTitleAboutMe).run {
                    // title is a string resource id, so this uses the resource overload of
                    // setText. The icon is placed at the start edge, which follows layout
                    // direction.
                    this.setText(info.title)
                    this.setCompoundDrawablesRelativeWithIntrinsicBounds(info.icon, 0, 0, 0)
                }
                holder.setText(R.id.tvAboutMe, info.message)
            }

        })

        // Binds the linked partner card. Clicking it reports the adapter's stored profile to the
        // callback, not the PartnerModel.
        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun isForViewType(item: Any, position: Int): Boolean {
                return item is PartnerModel
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.layout_user_profile_content_partner
            }

            override fun convert(holder: ViewHolder, t: Any, position: Int) {
                val partnerModel = t as PartnerModel
                holder.setText(
                    R.id.tvName,
                    buildBoldName(partnerModel.username, partnerModel.age, textSizeSp = 17)
                )
                val sb = StringBuilder()
                sb.append(partnerModel.gender.genderToString(mContext, true, false))
                // An orientation code of 0 adds nothing after the gender. A nonzero code appends
                // ", " and the matching entry's value.
                if (partnerModel.sexOrient != 0) {
                    sb.append(", ")
                    val orient = orientations.firstOrNull { it.key == partnerModel.sexOrient.toString() }
                    sb.append(orient?.value)
                }

                holder.setText(
                    R.id.tvInfo,
                    sb.toString()
                )
                val sdvPartner = holder.getView<SimpleDraweeView>(R.id.sdvPartner)
                // Loads the partner's icon URI when present, along with a gender-based default
                // drawable.
                sdvPartner.setImageEx(
                    partnerModel.photo?.icon?.toUri(),
                    AppCompatResources.getDrawable(mContext, partnerModel.gender.getGenderDefResId())
                )
                holder.itemView.setOnFastClickListener {
                    callback?.clickPartner(this@UserProfileContentAdapter.userProfile!!)
                }
            }

        })

        // Matches any Boolean item. setUserProfile adds true only for vaccinated users, and the
        // layout is static, so convert has nothing to bind.
        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun isForViewType(item: Any, position: Int): Boolean {
                return item is Boolean
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.layout_user_profile_content_vaccinated
            }

            override fun convert(holder: ViewHolder, t: Any, position: Int) {

            }


        })

        // Matches any List. The cast to MutualMatchesUserProfile is unchecked, so the list
        // elements must already have that type.
        addItemViewDelegate(object : ItemViewDelegate<Any> {
            override fun isForViewType(item: Any, position: Int): Boolean {
                return item is List<*>
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.layout_user_profile_content_mutual_matches
            }

            override fun convert(holder: ViewHolder, t: Any, position: Int) {
                val data = t as List<MutualMatchesUserProfile>
                // Casting mContext to BaseActivity requires the adapter to be created with an
                // activity context.
                holder.setOnClickListener(R.id.btnMutualTip) {
                    MutualMatchesDialog(mContext as BaseActivity).show()
                }
                val rvFriends = holder.getView<RecyclerView>(R.id.rvMutualFriends)
                // The inner RecyclerView is set up only once per view. Adding decoration and
                // adapter on every bind would stack dividers on recycled holders, so later binds
                // just push new data through updateData.
                if (rvFriends.adapter == null) {
                    // Transparent 10dp dividers act purely as horizontal spacing between avatars.
                    rvFriends.addItemDecoration(
                        VerticalDividerItemDecoration.Builder(
                            context
                        ).size(QMUIDisplayHelper.dp2px(context, 10))
                            .color(Color.TRANSPARENT).build()
                    )

                    val commonAdapter = object : CommonAdapter<MutualMatchesUserProfile>(
                        mContext,
                        R.layout.item_mutual_matches,
                        data
                    ) {
                        // Uses the adapter's stored profile and owner flag, so every avatar in the
                        // list shares one blur decision.
                        override fun convert(holder: ViewHolder, data: MutualMatchesUserProfile, position: Int) {
                            // Photos stay blurred unless both sides liked each other and this is not the owner's profile
                            var blur = true
                            val profile = userProfile
                            if (profile != null && profile.likedMe != 0 && profile.iLiked != 0 && !owner) {
                                blur = false
                            }
                            // The blur flag is stored in the view's tag because the item click
                            // listener below reads it back to choose dialog or navigation. Setting
                            // it before the null-icon check keeps the tag a Boolean even when no
                            // photo exists.
                            holder.getView<SimpleDraweeView>(R.id.sdvAvatar).tag = blur
                            if (!blur) {
                                data.photo?.icon?.let {
                                    holder.getView<SimpleDraweeView>(R.id.sdvAvatar).run {
                                        this.tag = blur
                                        this.setImageEx(it.toUri())
                                    }
                                }

                            } else {
                                data.photo?.icon?.let {
                                    holder.getView<SimpleDraweeView>(R.id.sdvAvatar).run {
                                        this.tag = blur
                                        this.setBlurImage(it.toUri(), null, 4, 25, 2)
                                    }
                                }

                            }

                        }
                    }
                    commonAdapter.onItemClickListener = object : SimpleOnItemClickListener() {
                        override fun onItemClick(holder: ViewHolder, position: Int) {
                            // A blurred avatar opens the explanation dialog instead of the
                            // profile. This requires mContext to be a BaseActivity whose
                            // topFragment is a BaseFragment.
                            val blur = holder.getView<SimpleDraweeView>(R.id.sdvAvatar).tag as Boolean
                            if (blur) {
                                MutualMatchesDialog(mContext as BaseActivity).show()
                            } else {
                                Navigator.openUserProfile(
                                    (mContext as BaseActivity).topFragment as BaseFragment,
                                    profileId = commonAdapter.getItem(position).usrId
                                )
                            }
                        }

                    }
                    rvFriends.adapter = commonAdapter
                } else {
                    (rvFriends.adapter as CommonAdapter<MutualMatchesUserProfile>).updateData(data)
                }
            }

        })
    }

    /**
     * Only the username carries the size, bold and color spans; age and orientation follow in
     * plain style. Example: "Sam", age 32, with an orientation code whose entry value is "X",
     * gives "Sam, 32, X" with only "Sam" styled. If the name is empty, the spans cover an empty
     * range.
     */
    private fun buildBoldName(
        userName: String,
        age: Int = 0,
        birthday: String? = null,
        sexOrient: Int = 0,
        textSizeSp: Int = 20
    ): CharSequence {
        val spannable = SpannableStringBuilder()
        spannable.append(userName)
        val start = 0
        val end = userName.length
        spannable.setSpan(
            AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(mContext, textSizeSp)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_textcolor_333333)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A positive age wins over the birthday. Otherwise the birthday is parsed as yyyy-MM-dd,
        // and if parsing throws, the stack trace is printed and the age is left out entirely.
        var ageString = ""
        if (age > 0) {
            ageString = age.toString()
        } else if (!birthday.isNullOrEmpty()) {
            try {
                ageString =
                    getAge(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday)!!).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (ageString.isNotEmpty()) {
            // With an empty name, the age starts the text and no leading comma is added.
            if (userName.isNotEmpty()) {
                spannable.append(", ")
            }
            spannable.append(ageString)
        }

        // A code of 0 gives "", and a code with no matching entry gives null. Both are skipped by
        // the isNullOrBlank check below.
        val oriString =
            if (sexOrient != 0) {
                val orient =
                    orientations.firstOrNull { it.key == sexOrient.toString() }
                orient?.value
            } else {
                ""
            }
        if (!oriString.isNullOrBlank()) {
            // Checks the whole built text, so the orientation gets a separating comma after either
            // the name or the age.
            if (spannable.isNotEmpty()) {
                spannable.append(", ")
            }
            spannable.append(oriString)
        }

        return spannable
    }

    /**
     * Stores owner, callback and profile before setNewData so that rebinding and later clicks see
     * the new values. The list order set here is the on-screen order: header, about me, private
     * details, partner, vaccinated.
     */
    fun setUserProfile(user: UserProfile, owner: Boolean, callback: UserProfileCallBack?) {
        this.owner = owner
        this.callback = callback
        this.userProfile = user
        val userProfileHolder = ArrayList<Any>()
        userProfileHolder.add(user)
        if (!user.aboutMe.isNullOrEmpty()) {
            userProfileHolder.add(
                ProfileTextInfo(
                    R.drawable.ic_profile_aboutme,
                    R.string.about_me,
                    user.aboutMe
                )
            )
        }

        // Private details are listed only when they are non-empty and the viewer is this user's
        // partner, or when both iLiked and likedMe are nonzero.
        if (!user.privateInfo.isNullOrEmpty() && (UserDataManager.getInstance().userStore.isMyPartner(user.usrId) || (user.iLiked != 0 && user.likedMe != 0))) {
            userProfileHolder.add(
                ProfileTextInfo(
                    R.drawable.ic_profile_private_info,
                    R.string.private_details,
                    user.privateInfo
                )
            )
        }

        if (user.partnerInfo != null) {
            userProfileHolder.add(user.partnerInfo!!)
        }

        // Any nonzero vaccinated value adds the Boolean marker that selects the vaccinated layout.
        if (user.vaccinated != 0) {
            userProfileHolder.add(true)
        }


        // Replaces the adapter's whole list, so rows from a previous profile do not remain.
        setNewData(userProfileHolder)

    }

}
