/*
 * Shows a list of options as a picker and hands the user's choice back to the caller as a fragment
 * result. onCreate reads the option type and the previous value from the arguments, builds the
 * list and the starting selection, and init wires the confirm button and the list. Tapping a row
 * updates a multi-selection for the gender type and a single selection for every other type. For
 * types other than gender and locationDistance, tapping the row keyed "1" opens a map picker,
 * whose answer comes back through onFragmentResult. Confirm sets a result only when the choice
 * differs from the incoming value, then closes the screen.
 */
package com.alnenia.swingers.threefun.business.cardstack.filter

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ui.BaseFragment
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import com.alnenia.swingers.threefun.common.util.MustacheModel
import com.alnenia.swingers.threefun.common.util.MustacheUtil
import com.alnenia.swingers.threefun.manager.spcache.CacheStore
import com.alnenia.swingers.threefun.manager.spcache.LoginCacheStore
import com.alnenia.swingers.threefun.manager.user.UserDataManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_select.*

class SelectFragment : BaseFragment() {

    // Chosen in onCreate for each type and passed to initTopbar in init.
    private var titleRes = 0
    // Single selection; it stays null for the gender type, and the confirm handler uses that null
    // to pick the multi-select branch.
    private var selectModel: MustacheModel? = null
    private val userDataManager: UserDataManager = UserDataManager.getInstance()
    // Replaced in onCreate. The adapter takes this list when it is first built.
    private var data = listOf<MustacheModel>()
    // Selected rows for the gender type only.
    private var selectModels = ArrayList<MustacheModel>()

    private var selectType = "gender.mustache"
    // The key the caller passed in; for the gender type it is an integer bitmask of the selected
    // keys.
    private var lastValue = ""

    // Built lazily so that it is created after onCreate has assigned data; building it earlier
    // would bind the empty starting list.
    private val adapter: CommonAdapter<MustacheModel> by lazy {
        object : CommonAdapter<MustacheModel>(mActivity, R.layout.item_select, data) {
            override fun convert(
                holder: ViewHolder,
                data: MustacheModel,
                position: Int
            ) {
                holder.setText(R.id.itemText, data.value)
                // Gender rows show a check for each member of the set; other types check only the
                // one selected row.
                if (selectType == "gender.mustache") {
                    holder.setVisible(R.id.ivSelect, selectModels.contains(data))
                } else {
                    holder.setVisible(R.id.ivSelect, selectModel == data)
                }
            }
        }.apply {
            setOnItemClickListener(object : SimpleOnItemClickListener(false) {

                override fun onItemClick(holder: ViewHolder, position: Int) {
                    val item = getItem(position)
                    when (selectType) {
                        "gender.mustache" -> {
                            //性别
                            if (selectModels.contains(item)) {
                                // At least one gender must stay selected, so a tap on the last
                                // checked row is ignored.
                                if (selectModels.size == 1) {
                                    return
                                }
                                selectModels.remove(item)
                            } else {
                                selectModels.add(item)
                            }
                            // Only this row's check changes here, while single-select changes need
                            // a full refresh to clear the old check.
                            notifyItemChanged(position)
                        }
                        "locationDistance.mustache" -> {
                            if (selectModel != item) {
                                selectModel = item
                                notifyDataSetChanged()
                            }
                        }
                        else -> {
                            //位置信息
                            if (item.key == 1.toString()) {
                                //选择位置
                                if (!userDataManager.isVip()) {
                                    // The return comes before the selection changes, so a non-VIP
                                    // user's current choice stays as it was.
                                    Navigator.subscriptionVip(this@SelectFragment, 4)
                                    return
                                }
                                // The row is still selected below; the picked address comes back
                                // through onFragmentResult.
                                Navigator.selectMapLocation(this@SelectFragment)
                            }
                            if (selectModel != item) {
                                selectModel = item
                                notifyDataSetChanged()
                                // The location choice is stored at once, before the user confirms.
                                LoginCacheStore.selectLocation = item.key.toInt()
                            }
                        }
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_select

    override fun onBackPressedSupport(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to the gender type and an empty previous value.
            selectType = it.getString("SELECT_TYPE", "gender.mustache")
            lastValue = it.getString("SELECT_VALUE", "")
            when (selectType) {
                SELECT_LOCATION -> {
                    titleRes = R.string.distance
                    data = createLocationData()
                    // lastValue is matched against the keys "0" and "1"; if nothing matches,
                    // selectModel stays null.
                    selectModel = data.find { model -> model.key == lastValue }
                }
                "gender.mustache" -> {
                    titleRes = R.string.looking_for
                    data = MustacheUtil.getDataList(mActivity, selectType)
                    // Each key is tested as a bit against the mask, e.g. lastValue "5" with keys
                    // "1", "2" and "4" selects the rows keyed 1 and 4.
                    data.forEach { mustache ->
                        val check = lastValue.toLong() and mustache.key.toLong() != 0L
                        if (check) {
                            selectModels.add(mustache)
                        }
                    }
                }
                else -> {
                    titleRes = R.string.distance
                    data = MustacheUtil.getDataList(mActivity, selectType)
                    selectModel = data.find { model -> model.key == lastValue }
                }
            }
        }
    }

    // Builds two rows whose positions onFragmentResult depends on: index 0, key "0", is the
    // current area (city, else province, else a generic label), and index 1, key "1", is the
    // chosen address or a prompt to pick one.
    private fun createLocationData(): MutableList<MustacheModel> {
        val data = ArrayList<MustacheModel>()
        val type0Key = 0.toString()

        val value = when {
            CacheStore.city.isNotBlank() -> {
                getString(R.string.located_near_city, CacheStore.city)
            }
            CacheStore.province.isNotBlank() -> {
                getString(R.string.located_near_city, CacheStore.province)
            }
            else -> getString(R.string.located_near_me)
        }
        data.add(MustacheModel(type0Key, value))

        val type1Key = 1.toString()
        val value1 = if (LoginCacheStore.selectAddress.isNullOrEmpty()) {
            getString(R.string.choose_a_different_location)
        } else {
            getString(R.string.located_near_city, LoginCacheStore.selectAddress)
        }
        data.add(MustacheModel(type1Key, value1))
        return data
    }

    override fun init(savedInstanceState: Bundle?) {
        offsetStatusBar()
        val editText: QMUIAlphaImageButton = initTopbar(titleRes, false)!!.addRightImageButton(
            R.drawable.button_select_n,
            QMUIViewHelper.generateViewId()
        )
        editText.throttleFirstClick().subscribe {
            if (selectModel != null) {
                // After a map pick, the location type returns a result even when the key is
                // unchanged, because the address behind key "1" may be new.
                if (selectType != SELECT_LOCATION || !changeLocation) {
                    if (lastValue == selectModel!!.key) {
                        //无需更改
                        finish()
                        return@subscribe
                    }
                }
                val bundle = Bundle()
                bundle.putString("SELECT_TYPE", selectType)
                bundle.putString("SELECT_KEY", selectModel!!.key)
                bundle.putString("SELECT_VALUE", selectModel!!.value)
                // The caller receives the type, the chosen key and its label.
                setFragmentResult(Activity.RESULT_OK, bundle)
            } else {
                //多选
                if (selectModels.isNotEmpty()) {
                    val stringBuffer = StringBuffer()
                    // Adding the keys gives the same mask that onCreate decodes when each key is a
                    // separate bit, e.g. 1 + 4 = 5.
                    var key = 0
                    selectModels.forEach { model ->
                        key += model.key.toInt()
                        if (stringBuffer.isNotEmpty()) {
                            stringBuffer.append(", ")
                        }
                        stringBuffer.append(model.value)
                    }
                    // An unchanged mask closes the screen without a result.
                    if (lastValue != key.toString()) {
                        val bundle = Bundle()
                        bundle.putString("SELECT_TYPE", selectType)
                        bundle.putString("SELECT_KEY", key.toString())
                        bundle.putString("SELECT_VALUE", stringBuffer.toString())
                        setFragmentResult(Activity.RESULT_OK, bundle)
                    }
                }
            }
            // Reached on every confirm path except the early return for an unchanged single
            // selection.
            finish()
        }

        recycler.layoutManager = LinearLayoutManager(mActivity)
        recycler.hasFixedSize()
        recycler.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mActivity)
                .color(ContextCompat.getColor(mActivity, R.color.color_divider_bbbbbb))
                .size(mActivity.resources.getDimensionPixelSize(R.dimen.divider_height))
                .margin(mActivity.resources.getDimensionPixelSize(R.dimen.activity_horizontal_padding), 0)
                .build()
        )
        recycler.adapter = adapter
    }

    // Set once the map picker returns OK, so that confirm sends the new address even when the key
    // is the same.
    private var changeLocation = false
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // The result of the map location picker
        if (requestCode == Navigator.FRAGMENT_RESULT_SELECT_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                changeLocation = true
                // Index 1 is the custom-location row from createLocationData; its label is rebuilt
                // from the newly saved address.
                this.data[1].value =
                    getString(R.string.located_near_city, LoginCacheStore.selectAddress)
                adapter.notifyItemChanged(1)
            } else {
                // If the picker was cancelled and no address was ever saved, row 1 has nothing
                // behind it, so both the selection and the stored location fall back to row 0.
                if (LoginCacheStore.selectAddress.isNullOrEmpty()) {
                    selectModel = this.data[0]
                    LoginCacheStore.selectLocation = this.data[0].key.toInt()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * Argument value that selects the two-row location list built by createLocationData.
         */
        const val SELECT_LOCATION = "location"
    }
}
