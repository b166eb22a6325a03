/*
 * Runs the edit-profile screen. A top-bar confirm button calls the view model's save. Each time
 * the fragment becomes visible, it rebuilds the photo pager from the stored user, picks the
 * about-me hint and shows the page indicator only when there is more than one page. Taps reported
 * through the view model's click event open the photo manager, vaccine status or user info screens
 * through Navigator. The adapter is lateinit and assigned in init, so onSupportVisible depends on
 * init having run first; reading it earlier throws.
 */
package com.alnenia.swingers.threefun.business.account.profile

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.visible
import com.quavimex.mvvm.MvxFragment
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.model.UserProfile
import com.alnenia.swingers.threefun.business.account.profile.adapter.UserProfileAdapter
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.isCouple
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.indicator.CircleIndicator
import javax.inject.Inject

class EditProfileFragment : MvxFragment() {
    override fun viewModel(): EditProfileViewModel {
        return viewModel
    }

    override fun editMode(): Int {
        // Asks the window to resize, rather than pan, when the soft keyboard opens.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    override fun inject() {
        AndroidXInjection.inject(this)
    }

    override fun initVariableId(): Int {
        return 1
    }

    /**
     * Created on first access, scoped to this fragment, through the injected factory, so
     * viewModelFactory must be injected before anything reads viewModel.
     */
    private val viewModel: EditProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EditProfileViewModel::class.java)
    }

    private lateinit var adapter: UserProfileAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        initTopbar(R.string.edit_profile)?.run {
            // The button gets a freshly generated view id. Its click calls update(), which
            // validates, sends the changes and closes the screen.
            addRightImageButton(R.drawable.selector_select, QMUIViewHelper.generateViewId())?.run {
                setOnFastClickListener {
                    viewModel.update()
                }
            }
        }
        adapter = object : UserProfileAdapter(mActivity) {
            override fun requestPhoto(view: View, user: UserProfile) {
                // Photo requests are ignored on this screen
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_profile
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        val store = UserDataManager.getInstance().userStore
        // The store is re-read on every visibility, so changes made in screens opened from here,
        // such as photo management, appear on return.
        adapter.setUserProfile(store.converProfile(), true, true)
        requireView().findViewById<ViewPager2>(R.id.profile_photos_vp2).adapter = adapter

        // The placeholder1 hint is used only for a non-couple gender with no linked couple; a
        // couple gender or a linked couple gets the other hint.
        requireView().findViewById<EditText>(R.id.profile_about_me_edit).setHint(if (!store.gender.isCouple() && !store.hasLinkCouple) {
            R.string.about_me_placeholder1
        } else {
            R.string.about_me_placeholder
        })
        // With zero or one page there is nothing to indicate, so the indicator is hidden. With
        // itemCount 3 it is shown and bound to the pager.
        if (adapter.itemCount <= 1) {
            requireView().findViewById<CircleIndicator>(R.id.profile_photos_indicator).gone()
        } else {
            requireView().findViewById<CircleIndicator>(R.id.profile_photos_indicator).visible()
            requireView().findViewById<CircleIndicator>(R.id.profile_photos_indicator).setViewPager2(requireView().findViewById<ViewPager2>(R.id.profile_photos_vp2))
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // View ids not listed here are ignored.
        viewModel.uc.clickViewEvent.observe(viewLifecycleOwner, Observer {
            when (it.viewId) {
                R.id.profile_edit_photos_btn -> {
                    Navigator.managePhoto(this)
                }
                R.id.profile_covid_title -> {
                    Navigator.changeVaccineStatus(this)
                }
                R.id.profile_gender_title -> {
                    Navigator.openUserInfo(this)
                }
            }
        })
    }

}
