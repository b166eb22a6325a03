/*
 * Builds the match-preferences screen for the card stack: the age range, which genders to match,
 * the maximum distance and the search location. initView reads the saved values from userStore,
 * CacheStore and LoginCacheStore, fills the views and records a snapshot of the values on entry.
 * The controls write straight back to userStore while the user edits. The top bar's confirm button
 * compares the current values with that snapshot and posts a ReSearchEvent only if something
 * differs. Location and some other picks come back through onFragmentResult, which marks the
 * screen as changed.
 */
package com.alnenia.swingers.threefun.business.cardstack.filter

import android.app.Activity
import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.chibatching.kotpref.bulk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavimex.base.bus.EventBusManager
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ui.BaseFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.ReSearchEvent
import com.alnenia.swingers.threefun.business.cardstack.widget.QMUISlider
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.buildSelectAgeRangeDialog
import com.alnenia.swingers.threefun.common.appexts.getAge
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.appexts.mi2km
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.alnenia.swingers.threefun.view.bottomsheet.OnSelectDoneListener
import java.text.SimpleDateFormat
import java.util.Locale

class FilterFragment : BaseFragment() {

    /**
     * These last* fields are taken once in initView, before the user can edit anything. The
     * confirm button compares against them to decide whether a new search is needed.
     */
    private var lastAgeRange = ""
    private var lastMatchGender = 0
    private var lastDistance = 0
    /**
     * Set only by onFragmentResult. It makes confirm post the event even if the age, gender and
     * distance values all match the snapshot.
     */
    private var hasChange = false
    val userDataManager = UserDataManager.getInstance()
    private val genders by lazy { MustacheUtil.getDataList(mActivity, "gender.mustache") }
    /**
     * Holds the checked gender boxes in the order they were checked. The listener reads it to
     * rebuild matchGender and to decide which boxes stay enabled.
     */
    private val checkedViews = ArrayList<CompoundButton>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_filter
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
    }

    override fun onBackPressedSupport(): Boolean {
        return true
    }

    private fun initView() {
        offsetStatusBar()
        initTopbar(R.string.preferences, false)!!
            .addRightImageButton(
                R.drawable.button_select_n,
                QMUIViewHelper.generateViewId()
            )
            .setOnFastClickListener {
                // The age check compares the displayed "min - max" text, not the stored ages. This
                // works because the dialog and initView both write the label in the same format.
                if (!hasChange) {
                    if (requireView().findViewById<TextView>(R.id.tvAge).text.toString() != lastAgeRange) {
                        hasChange = true
                    }
                }
                if (!hasChange) {
                    val userStore = userDataManager.userStore
                    if (lastMatchGender != userStore.matchGender || lastDistance != userStore.maxDistance) {
                        hasChange = true
                    }
                }
                if (hasChange) {
                    EventBusManager.getInstance().post(ReSearchEvent())
                }
                // The screen closes whether or not anything changed.
                finish()
            }

        requireView().findViewById<LinearLayout>(R.id.btnAge)
            .throttleFirstClick()
            .subscribe {
                ageRangeDialog.show()
            }

        // Every check or uncheck rebuilds matchGender from scratch as the sum of the keys of all
        // boxes still checked. For example, with boxes keyed 1 and 4 checked it stores 5. Checking
        // boxes during initView also runs this code.
        val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkedViews.add(buttonView)
            } else {
                checkedViews.remove(buttonView)
            }
            // A single remaining checked option is disabled so it can't be unchecked
            (checkedViews.size > 1)
                .also { enabled ->
                    var previousGender = 0
                    checkedViews.forEach {
                        it.isEnabled = enabled
                        previousGender += (it.tag as MustacheModel).key.toInt()
                    }
                    userDataManager.userStore.matchGender = previousGender
                }
        }

        // The genders are added out of list order: indices 1/2 and 4/5 are swapped. This order
        // fixes each box's child position in the grid, and the restore loop further down relies on
        // it.
        addItem(genders[0], listener)
        addItem(genders[2], listener)
        addItem(genders[1], listener)
        addItem(genders[3], listener)
        addItem(genders[5], listener)
        addItem(genders[4], listener)
        addItem(genders[6], listener)
        addItem(genders[7], listener)

        requireView().findViewById<QMUISlider>(R.id.slider)
            .setCallback(object : QMUISlider.Callback {
                override fun onTouchDown(
                    slider: QMUISlider?,
                    progress: Int,
                    tickCount: Int,
                    hitThumb: Boolean
                ) {
                }

                override fun onProgressChange(
                    slider: QMUISlider?,
                    progress: Int,
                    tickCount: Int,
                    fromUser: Boolean
                ) {
                    // Progress is shifted by 10 to give miles. Together with the 0..190 clamp used
                    // on restore, this keeps the stored distance between 10 and 200.
                    val tmp = progress + 10
                    // Places the value label at the thumb's proportional x position. For example,
                    // width 1000 px, progress 45 and tickCount 190 give about 236.8 px before
                    // centring.
                    var offset = slider!!.width * (progress / tickCount.toFloat())
                    requireView().findViewById<TextView>(R.id.tvValue)
                        .text = "$tmp mi(${tmp.mi2km()}km)"
                    // Subtracting half the label's text width centres the label over that x
                    // position.
                    offset -= requireView().findViewById<TextView>(R.id.tvValue)
                        .paint.measureText(requireView().findViewById<TextView>(R.id.tvValue).text.toString()) / 2
                    val minOffset = 0
                    // The upper bound keeps the whole label on screen: screen width minus 30 dp
                    // minus the full text width. After this, offset is clamped into [0,
                    // maxOffset].
                    val maxOffset = QMUIDisplayHelper.getScreenWidth(mActivity) -
                            QMUIDisplayHelper.dp2px(mActivity, 30) -
                            requireView().findViewById<TextView>(R.id.tvValue)
                                .paint.measureText(requireView().findViewById<TextView>(R.id.tvValue).text.toString())
                    when {
                        offset < minOffset -> offset = minOffset.toFloat()
                        offset > maxOffset -> offset = maxOffset.toFloat()
                    }
                    requireView().findViewById<TextView>(R.id.tvValue).translationX = offset
                    // Every progress change saves the distance immediately, so leaving without
                    // confirming still keeps it.
                    userDataManager.userStore.maxDistance = tmp
                }

                override fun onStartMoving(slider: QMUISlider?, progress: Int, tickCount: Int) {
                }

                override fun onStopMoving(slider: QMUISlider?, progress: Int, tickCount: Int) {
                }

                override fun onTouchUp(slider: QMUISlider?, progress: Int, tickCount: Int) {
                }
            })

        // Opens the shared selector with type "location" and the current selection. The choice
        // comes back through onFragmentResult.
        requireView().findViewById<LinearLayout>(R.id.btnLocation)
            .throttleFirstClick()
            .subscribe {
                Navigator.selectFilterData(
                    this@FilterFragment,
                    "location",
                    LoginCacheStore.selectLocation.toString()
                )
            }

        val userStore = userDataManager.userStore
        var minAge = userStore.matchMinAge
        var maxAge = userStore.matchMaxAge
        // A default age range is computed when either stored bound is 0. It is centred on the
        // user's age, taken from a yyyy-MM-dd birthday. If parsing fails, the age stays at 30.
        if (minAge == 0 || maxAge == 0) {
            var age = 30
            val birthday = userStore.birthday
            if ("yyyy-MM-dd".isNotBlank()) {
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(
                        birthday
                    )
                    age = getAge(sdf!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The range is age ±12. For example, age 30 gives 18..42.
            userStore.matchMaxAge = age + 12
            userStore.matchMinAge = age - 12
            // Each bound is checked on its own against 18..80. For example, age 25 gives min 13,
            // which is raised to 18, and max 37. Age 70 gives max 82, which is lowered to 80.
            if (18 > userStore.matchMinAge || 80 < userStore.matchMinAge) {
                userStore.matchMinAge = 18
            }
            if (18 > userStore.matchMaxAge || 80 < userStore.matchMaxAge) {
                userStore.matchMaxAge = 80
            }
            minAge = userStore.matchMinAge
            maxAge = userStore.matchMaxAge
        }
        requireView().findViewById<TextView>(R.id.tvAge).text = "$minAge - $maxAge"
        lastAgeRange = requireView().findViewById<TextView>(R.id.tvAge).text.toString()
        // A stored distance of 0 is replaced with 100 miles before the snapshot is taken.
        if (userStore.maxDistance == 0) {
            userStore.maxDistance = 100
        }
        lastMatchGender = userStore.matchGender
        lastDistance = userStore.maxDistance
        // Each gender whose key shares any bit with matchGender gets its box checked. The model
        // index is mapped to its grid position; for example, genders[1] was added third, so it
        // sits at child 2.
        genders.forEachIndexed { index, mustacheModel ->
            if (lastMatchGender and mustacheModel.key.toInt() != 0) {
                // The grid holds the genders in the order they were added above
                val curindex = when (index) {
                    1 -> 2
                    2 -> 1
                    3 -> 3
                    4 -> 5
                    5 -> 4
                    6 -> 6
                    7 -> 7
                    else -> 0
                }
                ((requireView().findViewById<GridLayout>(R.id.gridLookingFor)).getChildAt(curindex) as CheckBox).isChecked =
                    true
            }
        }
        // The progress is set in a posted runnable, so it runs after initView returns rather than
        // during setup.
        requireView().findViewById<QMUISlider>(R.id.slider).post {
            requireView().findViewById<QMUISlider>(R.id.slider)?.run {
                // The stored miles are turned back into progress by undoing the +10 and clamping
                // to 0..190. For example, 100 mi becomes progress 90.
                var test = userStore.maxDistance - 10
                when {
                    test < 0 -> test = 0
                    test > 190 -> test = 190
                }
                setCurrentProgress(test)
            }
        }
        var value = ""
        // When selectLocation is 0, the cached city is shown, or the province if there is no city.
        // Any other selection shows selectAddress. If nothing is found, the text falls back to a
        // generic "near me" string.
        if (LoginCacheStore.selectLocation == 0) {
            if (!CacheStore.city.isNullOrEmpty()) {
                value = CacheStore.city
            } else if (!CacheStore.province.isNullOrEmpty()) {
                value = CacheStore.province
            }
        } else if (LoginCacheStore.selectAddress.isNotBlank()) {
            value = LoginCacheStore.selectAddress
        }
        if (value.isNotBlank()) {
            requireView().findViewById<TextView>(R.id.tvLocation).text =
                getString(R.string.located_near_city, value)
        } else {
            requireView().findViewById<TextView>(R.id.tvLocation).text =
                getString(R.string.located_near_me)
        }
    }

    /**
     * The dialog is built on first use, starting from the ages stored at that moment. Later opens
     * reuse the same instance.
     */
    private val ageRangeDialog: BottomSheetDialog by lazy {
        buildSelectAgeRangeDialog(
            mActivity,
            userDataManager.userStore.matchMinAge,
            userDataManager.userStore.matchMaxAge,
            object : OnSelectDoneListener<IntArray> {
                override fun done(t: IntArray) {
                    // Referring to ageRangeDialog inside its own initializer is fine here, because
                    // done can only run after the lazy value has been created and shown.
                    ageRangeDialog.dismiss()
                    // kotpref's bulk block writes both bounds together in a single preference
                    // edit. The label is then updated, and confirm compares that label with
                    // lastAgeRange.
                    userDataManager.userStore.bulk {
                        matchMinAge = t[0]
                        matchMaxAge = t[1]
                    }
                    requireView().findViewById<TextView>(R.id.tvAge)
                        ?.text = "${t.get(0)} - ${t.get(1)}"
                }
            }).build()
    }

    /**
     * Each item is inflated with no parent and then appended to the grid. Its position in the grid
     * is therefore the order in which addItem is called. The model is kept in the tag so the
     * listener can read its key.
     */
    private fun addItem(data: MustacheModel, listener: CompoundButton.OnCheckedChangeListener) {
        val tvItem = mActivity
            .layoutInflater
            .inflate(R.layout.item_looking_for, null)
            .also {
                it as CheckBox
                it.text = data.value
                it.tag = data
                it.setOnCheckedChangeListener(listener)
            }

        requireView().findViewById<GridLayout>(R.id.gridLookingFor).addView(tvItem)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Any OK result from the filter selector marks the screen as changed, even if the same
        // value was picked again.
        if (requestCode == Navigator.FRAGMENT_RESULT_SELECT_FILTER_DATA && resultCode == Activity.RESULT_OK && data != null) {
            hasChange = true
            // SELECT_KEY arrives as a string and is parsed with toInt, so a non-numeric key would
            // throw here.
            val selectInt = data.getString("SELECT_KEY", "0")
            val name = data.getString("SELECT_VALUE", "")
            when (data.getString("SELECT_TYPE")) {
                "location" -> {
                    // Only the location code is saved here, and the raw name is shown as the
                    // label. The "located near" wording used by initView is not applied to it.
                    LoginCacheStore.selectLocation = selectInt.toInt()
                    requireView().findViewById<TextView>(R.id.tvLocation).text = name
                }

                "gender.mustache" -> {
                    userDataManager.userStore.matchGender = selectInt.toInt()
                }
            }
        }
    }

}
