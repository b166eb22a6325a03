/*
 * Lists phone country codes for selection and filters them by typed text. The constructor keeps
 * the full input as sourceList and shows it through mDatas after passing it to
 * sortUtil.sortDataList. The Filter matches against sourceList, never against the list currently
 * shown, so each new key starts from the full list. publishResults swaps the matches into mDatas,
 * sorts them again and redraws.
 */
package com.alnenia.swingers.threefun.business.login.phone.ui

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode
import com.alnenia.swingers.threefun.common.util.SortUtil

class PhoneCountryCodeAdapter(context: Context, data: List<PhoneCountryCode>) :
    CommonAdapter<PhoneCountryCode>(context, R.layout.phone_login_item_selete_country, arrayListOf()),
    Filterable {

    private val sortUtil = SortUtil()
    /**
     * Unfiltered list that every filter pass starts from; it is assigned once, in init.
     */
    private var sourceList: List<PhoneCountryCode> = listOf()

    init {
        sourceList = data
        mDatas = data
        sortUtil.sortDataList(mDatas)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(key: CharSequence?): FilterResults {
                // A null or empty key returns the whole sourceList, so clearing the search
                // restores every entry.
                val list = if (key.isNullOrEmpty()) {
                    sourceList
                } else {
                    sourceList.filter {
                        // The match is a case-insensitive substring test on either the code or the
                        // name. For example, key "23" matches code "233" and code "234".
                        it.countryCode.contains(key, true) || it.countryName.contains(
                            key,
                            true
                        )
                    }
                }

                return FilterResults().apply {
                    values = list
                }
            }

            override fun publishResults(key: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    // Only this callback changes mDatas after construction, so the shown rows
                    // always come from the last filter result.
                    mDatas = (results.values as List<PhoneCountryCode>)
                    sortUtil.sortDataList(mDatas)
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun convert(holder: ViewHolder, data: PhoneCountryCode, position: Int) {
        holder.setText(R.id.tvLabel, getCountryLabel(data))
        holder.setText(R.id.tvFlag, data.letter)
        // The divider shows only when isLetter is set and the row is not the first, so no divider
        // appears above the top row.
        holder.setVisible(R.id.viewDivider, position != 0 && data.isLetter)
        holder.setVisibleOrInvisible(R.id.tvFlag, data.isLetter)
    }

    /**
     * Builds the name, three tabs, then "+" and the code. For example, name "Ghana" with code
     * "233" gives "Ghana\t\t\t+233".
     */
    private fun getCountryLabel(phoneCountryCode: PhoneCountryCode) =
        "${phoneCountryCode.countryName}\t\t\t+${phoneCountryCode.countryCode}"

}
