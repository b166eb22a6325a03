/*
 * Runs a multi-page wizard that asks the logged-in user to fill in the profile fields missing from
 * the user store. On init it checks the store and builds an ordered list of page controllers, all
 * sharing one CachePerfectProfile draft, and shows them in a ViewPager that cannot be swiped. A
 * page moves forward only when its controller's handlePageCache accepts the input. The view
 * model's submit and email events call nextPage, and on the last page the whole draft goes to
 * updateUserProfile, whose success ends the wizard with RESULT_OK. The draft is saved in instance
 * state and restored before the controllers are built.
 */
package com.alnenia.swingers.threefun.business.account.perfect

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.tintStatusBar
import com.quavimex.base.ext.toast
import com.quavimex.base.ext.visible
import com.quavimex.base.photo.PhotoManager
import com.quavimex.base.ui.BaseFragment
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.busevent.ReLoginEvent
import com.alnenia.swingers.threefun.business.account.perfect.adapter.ViewPagerAdapter
import com.alnenia.swingers.threefun.business.account.perfect.controller.AboutmeController
import com.alnenia.swingers.threefun.business.account.perfect.controller.BaseController
import com.alnenia.swingers.threefun.business.account.perfect.controller.BasicInfoController
import com.alnenia.swingers.threefun.business.account.perfect.controller.EmailController
import com.alnenia.swingers.threefun.business.account.perfect.controller.GenderController
import com.alnenia.swingers.threefun.business.account.perfect.controller.LookingForController
import com.alnenia.swingers.threefun.business.account.perfect.controller.PasswordController
import com.alnenia.swingers.threefun.business.account.perfect.controller.SelectPhotoController
import com.alnenia.swingers.threefun.business.account.perfect.controller.UsePromoCodeController
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile
import com.alnenia.swingers.threefun.common.appexts.checkBirthday
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.data.ErrorCode
import com.alnenia.swingers.threefun.databinding.FragmentPerfectUserProfileBinding
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.im.ChatManager
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_perfect_user_profile.view.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PerfectUserProfileFragment : MvxFragment() {

    companion object {

        /**
         * Bundle key under which the draft is saved in onSaveInstanceState and read back in init.
         */
        const val FRAGMENT_SAVE_PERFECT_CACHE = "perfectCache"

    }

    private lateinit var btnBack: View

    /**
     * Set only after updateSuccess, so the back press that follows is passed on to the activity
     * instead of going back one page.
     */
    private var isOk = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val userDataManager = UserDataManager.instance
    /**
     * Every controller gets this same instance, so values entered on one page stay visible to the
     * others and to the final updateUserProfile call.
     */
    private var cachePerfectProfile = CachePerfectProfile()

    private val perfectViewModel: PerfectViewModel by lazy {
        ViewModelProviders.of(
            this, viewModelFactory
        ).get(PerfectViewModel::class.java)
    }


    /**
     * Created on the first onNext from sessionTimeOut. throttleLast means several ReLoginEvents
     * within one second cause a single logout. The isLogin check stops a second logout once the
     * user is already logged out, and the subscription ends at ON_DESTROY.
     */
    private val sessionOutSubject: PublishSubject<Any> by lazy {
        val mSubject = PublishSubject.create<Any>()
        val observable = mSubject.throttleLast(1, TimeUnit.SECONDS)
        observable.bindUntilEvent(
            this, Lifecycle.Event.ON_DESTROY
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<Any> {
                    override fun accept(t: Any) {
                        if (userDataManager.isLogin) {
                            userDataManager.logout()
                            ChatManager.disconnect()
                            Navigator.accountLogout(mActivity)
                        }
                    }

                }
            )

        return@lazy mSubject
    }

    /**
     * Keeps the entered values across fragment recreation, because init restores them before the
     * controllers capture the draft.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(FRAGMENT_SAVE_PERFECT_CACHE, cachePerfectProfile)
    }


    override fun inject() {
        AndroidXInjection.inject(this)
    }

    private var controllers = mutableListOf<BaseController>()

    override fun editMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    }

    override fun viewModel(): PerfectViewModel {
        return perfectViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_perfect_user_profile
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun init(savedInstanceState: Bundle?) {
        requireView().
        topbar.run {
            btnBack = addLeftImageButton(R.drawable.close_normal, QMUIViewHelper.generateViewId())
            btnBack.setOnFastClickListener {
                prevPage()
            }
            // setTitle returns the title view, which is styled once here; updateCurPositionTitle
            // later changes only its text.
            setTitle("").run {
                // The 2.x title is a QMUIQQFaceView, no TextView: font_medium's family is set directly.
                setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
                this.setTextColor(ContextCompat.getColor(mActivity, R.color.color_textcolor_333333))
            }

        }
        savedInstanceState?.getParcelable<CachePerfectProfile>(FRAGMENT_SAVE_PERFECT_CACHE)
            ?.let {
                cachePerfectProfile = it
            }
        val userStore = userDataManager.userStore
        // A couple profile also needs the partner's username and birthday; an empty value for
        // either counts as missing.
        val isMissedCouplesInfo =
            isCouple(userStore.gender) && (userStore.partnerUsername.isEmpty() || userStore.partnerBirthday.isEmpty())
        val isMissedPhotos = userStore.publicPhotos.isNullOrEmpty()
        val isMissedLookFor = userStore.matchGender == 0
        val isMissedGender = userStore.gender == 0
        val isMissedNameAndBirthday = userStore.username.isEmpty() || !userStore.birthday.checkBirthday()
        val isMissedAboutMe = userStore.aboutMe.isEmpty()
        // Email counts as missing only when matchGender is also unset.
        val isMissedEmail = isMissedLookFor && userStore.email.isEmpty()
        // The password page is added only when the store holds a non-blank phone.
        val isMissPassword = userStore.phone.isNotBlank()



        // An unset matchGender is treated as a fresh profile and gets the full sequence: Gender,
        // BasicInfo, LookingFor, Aboutme, an optional Email, an optional Password, then
        // SelectPhoto, which makes five to seven pages.
        if (isMissedLookFor) {
            controllers.add(GenderController(this as BaseFragment, cachePerfectProfile))
            controllers.add(BasicInfoController(this as BaseFragment, cachePerfectProfile))
            controllers.add(LookingForController(this as BaseFragment, cachePerfectProfile))
            controllers.add(AboutmeController(this as BaseFragment, cachePerfectProfile))
            if (isMissedEmail) {
                controllers.add(EmailController(this as BaseFragment, cachePerfectProfile))
            }
            if (isMissPassword) {
                controllers.add(PasswordController(this as BaseFragment, cachePerfectProfile))
            }
            controllers.add(SelectPhotoController(this as BaseFragment, cachePerfectProfile))
        } else {
            if (isMissedGender) {
                controllers.add(GenderController(this as BaseFragment, cachePerfectProfile))
            }
            if (isMissedNameAndBirthday || isMissedCouplesInfo) {
                // Prefills the draft so the basic-info page starts with the stored name. A
                // birthday that fails checkBirthday becomes "" rather than being shown.
                cachePerfectProfile.username = userDataManager.userStore.username
                cachePerfectProfile.birthday = userDataManager.userStore.birthday.takeIf {
                    it.checkBirthday()
                } ?: ""
                controllers.add(BasicInfoController(this as BaseFragment, cachePerfectProfile))
            }
            if (isMissedAboutMe) {
                controllers.add(AboutmeController(this as BaseFragment, cachePerfectProfile))
            }
            if (isMissedEmail) {
                controllers.add(EmailController(this as BaseFragment, cachePerfectProfile))
            }
            if (isMissedPhotos) {
                controllers.add(SelectPhotoController(this as BaseFragment, cachePerfectProfile))
            }
        }

        // Nothing is missing, so the activity closes without ever showing the pager.
        if (controllers.size <= 0){
            mActivity.finish()
            return
        }
        // Sets the first page's title and hides the back button before the pager exists.
        updateCurPositionTitle(0)

        with(getDataBinding<FragmentPerfectUserProfileBinding>()!!.viewPager) {
            // With swiping off, the page can change only through nextPage, which is gated by
            // handlePageCache, and through prevPage.
            setSwipeable(false)
            // Keeps every controller page alive, so leaving a page never destroys the views of
            // pages already filled in.
            offscreenPageLimit = controllers.size
            adapter = ViewPagerAdapter(controllers)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    controllers[position].onSupportVisible()
                    updateCurPositionTitle(position)
                }
            })
            // onPageSelected does not fire for the initial page, so its controller is told it is
            // visible here.
            controllers[0].onSupportVisible()

        }
    }

    override fun initViewObservable() {
        // Fired when a page submits; nextPage then validates the page and either advances or sends
        // the data.
        perfectViewModel.submitEvent.observe(viewLifecycleOwner, Observer {
            nextPage()
        })
        perfectViewModel.updateSuccess.observe(viewLifecycleOwner, Observer {
            isOk = true
            dismissLoadingDialog()
            // The result must be set before onBackPressed closes the fragment; isOk lets that back
            // press through.
            setFragmentResult(Activity.RESULT_OK, Bundle.EMPTY)
            mActivity.onBackPressed()
        })

        // Reached after the changed email has been saved, so the wizard continues from the email
        // page.
        perfectViewModel.updateEmailSuccess.observe(viewLifecycleOwner, Observer {
            nextPage()
        })
        perfectViewModel.updatePhotoSuccess.observe(viewLifecycleOwner, Observer {
            // Copies the store's public photos into the draft after an upload, so the final update
            // carries them.
            cachePerfectProfile.photos = userDataManager.userStore.publicPhotos
        })
    }


    /**
     * The back button is hidden on page 0, where prevPage would do nothing. The title is chosen
     * from the current controller's type.
     */
    private fun updateCurPositionTitle(position: Int) {
        if (position != 0) {
            btnBack.visible()
        } else {
            btnBack.gone()
        }
        val controller = controllers[position]

        when(controller){
            is GenderController ->{
                val linkUrlJsonInfo = CacheStore.linkUrlJsonInfo
                // The gender page gets a different title when link info exists and its profKey is
                // blank.
                if (linkUrlJsonInfo != null && linkUrlJsonInfo.profKey.isBlank()) {
                    requireView().
                    topbar.setTitle(R.string.my_gender)
                } else {
                    requireView().
                    topbar.setTitle(R.string.gender_title)
                }
            }
            is BasicInfoController->{
                requireView().
                topbar.setTitle(getString(R.string.basic_information))
            }
            is LookingForController->{
                requireView().
                topbar.setTitle(getString(R.string.looking_for_multiple))
            }
            is AboutmeController->{
                requireView().
                topbar.setTitle(R.string.about_me)
            }
            is SelectPhotoController ->{
                requireView().
                topbar.setTitle(R.string.upload_profile_photo)
            }
            is UsePromoCodeController ->{
                requireView().
                topbar.setTitle(R.string.use_promo_code)
            }
            is EmailController ->{
                requireView().
                topbar.setTitle(R.string.add_email)
            }
            is PasswordController ->{
                requireView().
                topbar.setTitle(R.string.create_a_password)
            }
        }
    }

    /**
     * Moves one page back and does nothing on the first page, so back can never take the pager
     * below index 0.
     */
    private fun prevPage() {
        requireView().
        viewPager.currentItem.let {
            if (it - 1 >= 0) {
                requireView().viewPager.currentItem = it - 1
            }
        }
    }

    private fun nextPage() {
        // If the current controller rejects its input, the pager stays on the same page.
        if (controllers[requireView().viewPager.currentItem].handlePageCache()) {
            val currentController = controllers[requireView().viewPager.currentItem]
            if (currentController is EmailController) {
                // A changed email is saved first; the page advances once that succeeds
                if (!cachePerfectProfile.email.isNullOrEmpty() && cachePerfectProfile.email != userDataManager.userStore.email) {
                    perfectViewModel.updateEmail(cachePerfectProfile.email!!)
                    return
                }
            }

            // On the last index the whole draft is sent instead of advancing. For example, with 3
            // pages, index 2 triggers updateUserProfile.
            if (requireView().viewPager.currentItem != controllers.size - 1) {
                val nextPos = requireView().viewPager.currentItem + 1
                requireView().viewPager.run {
                    currentItem = nextPos
                }
            } else {
                perfectViewModel.updateUserProfile(cachePerfectProfile)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request codes 21 and 22 is handled, and the photo paths go only to a
        // SelectPhotoController on the current page; any other page ignores them.
        if (resultCode == Activity.RESULT_OK && (requestCode == 21 ||
                    requestCode == 22)
        ) {
            PhotoManager.obtainPathResult(data)?.let { results ->
                requireView().
                viewPager?.run {
                    (controllers[currentItem] as? SelectPhotoController)?.let {
                        it.onFragmentResultPhoto(results)
                    }
                }

            }
        }
    }

    /**
     * Before success, the back key steps to the previous page and reports it handled, so on page 0
     * it is swallowed and nothing happens.
     */
    override fun onBackPressedSupport(): Boolean {
        if (isOk) {
            return false
        }
        prevPage()
        return true
    }

    @Subscribe
    fun sessionTimeOut(event: ReLoginEvent) {
        // The toast shows for every event, while the logout behind the subject runs at most once
        // per second.
        mActivity.toast(ErrorCode.errorCodeToString(111))
        sessionOutSubject.onNext(event)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reapplies the status bar tint each time this fragment becomes visible.
        tintStatusBar(false)
    }
}
