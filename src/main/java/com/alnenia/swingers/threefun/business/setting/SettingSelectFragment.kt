/*
 * Shows a single-choice list of setting options read from the data file named by the fragment
 * argument, checks the option matching the stored user setting, and passes a newly tapped option
 * to SettingSelectViewModel. newInstance stores the file name in the arguments, and init reads it
 * through the lazy type property. init sets the title and the initial selection for that type,
 * then builds an adapter that checks the row equal to selectItem. The click listener changes
 * selectItem, redraws the list and calls the matching view model method. viewModelFactory must be
 * injected before viewModel is first read, because the lazy delegate uses it.
 */
package com.alnenia.swingers.threefun.business.setting

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.quavimex.mvvm.MvxFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.injection.AndroidXInjection
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import javax.inject.Inject
import android.widget.CheckedTextView
import kotlinx.android.synthetic.main.fragment_settings_select.*

class SettingSelectFragment : MvxFragment() {

    companion object {
        fun newInstance(type: String): SettingSelectFragment {
            val fragment = SettingSelectFragment()
            // The type is read back lazily by the type property under the same key.
            fragment.arguments = bundleOf(KeySettingSelectType to type)
            return fragment
        }
        const val KeySettingSelectType = "setting_select_type"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun viewModel(): SettingSelectViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_settings_select
    override fun initVariableId(): Int = 1
    override fun inject() = AndroidXInjection.inject(this)

    // Stays null when no option key matches the stored value, and then no row is checked.
    internal var selectItem: MustacheModel? = null

    private val viewModel: SettingSelectViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SettingSelectViewModel::class.java]
    }

    private val type: String by lazy {
        // If the argument is missing, the distance list is used.
        requireArguments().getString(KeySettingSelectType, "distanceType.mustache")
    }

    private val userStore = UserDataManager.instance.userStore

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        // This same list backs the adapter and the initial lookup, so the list row and selectItem
        // can be compared directly.
        val tempArray = MustacheUtil.getDataList(mActivity, type)

        // Any other type gets no title and no selection, and a tap on it calls nothing on the view
        // model.
        when (type) {
            "distanceType.mustache" -> {
                initTopbar(R.string.system_of_measurement)
                // The stored Int is compared as text; for example, metricKm 1 matches the option
                // whose key is "1".
                selectItem = tempArray.find { it.key == userStore.settings.metricKm.toString() }
            }
            "locationType.mustache" -> {
                initTopbar(R.string.show_my_location_with)
                selectItem = tempArray.find { it.key == userStore.settings.cityOrDistance.toString() }
            }
        }

        val settingAdapter = object : CommonAdapter<MustacheModel>(mActivity, R.layout.item_setting_select, tempArray) {
            override fun convert(holder: ViewHolder, data: MustacheModel, position: Int) {
                val selectText = holder.getView<CheckedTextView>(R.id.btnSettingSelect)
                selectText.text = data.value
                // Uses MustacheModel equality, so only the row equal to selectItem is checked.
                selectText.isChecked = data == selectItem
            }
        }

        settingAdapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                val tag = settingAdapter.getItem(position) as MustacheModel
                // Tapping the row that is already checked sends no request.
                if (tag != selectItem) {
                    selectItem = tag
                    // Redrawing every row clears the old check. The new row is checked at once,
                    // before the request finishes.
                    settingAdapter.notifyDataSetChanged()
                    when (type) {
                        "distanceType.mustache" -> viewModel.changeDistanceType(tag.key.toInt())
                        "locationType.mustache" -> viewModel.changeLocationType(tag.key.toInt())
                    }
                }
            }
        })

        settingsRecycler.adapter = settingAdapter
        settingsRecycler.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mActivity)
                .size(resources.getDimensionPixelSize(R.dimen.divider_height))
                .color(ContextCompat.getColor(mActivity, R.color.color_divider_bbbbbb))
                .build()
        )
    }
}
