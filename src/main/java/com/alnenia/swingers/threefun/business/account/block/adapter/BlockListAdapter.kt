/*
 * Shows contacts grouped under letter header rows, either as a blocked list with an unblock button
 * or as a selectable list with a check mark, chosen by the blocked flag. sourceList keeps the full
 * data and mDatas holds what is shown; the filter rebuilds mDatas from sourceList by a subsequence
 * match. After each data change the adapter rebuilds letterList through SortUtil and reports the
 * visible count through dataChanged. Subclasses supply dataChanged and onItemUnblock.
 */
package com.alnenia.swingers.threefun.business.account.block.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quavimex.base.ext.gone
import com.quavimex.base.ext.visible
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.block.model.ContactModel
import com.alnenia.swingers.threefun.business.account.block.util.SortUtil
import com.alnenia.swingers.threefun.business.chat.ui.CheckImageView
import com.alnenia.swingers.threefun.common.appexts.setOnFastClickListener

abstract class BlockListAdapter(context: Context, private val blocked: Boolean) :
    CommonAdapter<ContactModel>(
        context,
        if (blocked) R.layout.item_blocked_contacts_list else R.layout.item_block_contacts_list,
        mutableListOf()
    ), Filterable {

    /**
     * Divider inset in pixels, 15dp, applied only to non-header rows.
     */
    private val margin = QMUIDisplayHelper.dp2px(context, 15)
    private val sortUtil = SortUtil()
    /**
     * Full unfiltered data, so it must be kept in step with mDatas on remove and clear, or a reset
     * filter would bring removed rows back.
     */
    private var sourceList = mutableListOf<ContactModel>()

    var letterList: List<String> = mutableListOf()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stores the list so that onChange can scroll it, which means onChange relies on this
        // having run first.
        setRecyclerView(recyclerView)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }


    /**
     * Both branches set the divider margins because holders are recycled, and a reused view would
     * otherwise keep the previous row's inset.
     */
    override fun convert(holder: ViewHolder, data: ContactModel, position: Int) {
        holder.setVisible(R.id.tvFlag, data.isLetter)
        if (data.isLetter) {
            holder.setText(R.id.tvFlag, data.letter)
            val view = holder.getView<View>(R.id.viewDivider)
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            view.layoutParams = layoutParams

        } else {
            val view = holder.getView<View>(R.id.viewDivider)
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
            view.layoutParams = layoutParams
        }
        holder.setText(R.id.tvUserName, data.name)
        val tvContent = holder.getView<TextView>(R.id.tvUserContent)
        // An empty joined string means the contact has no phones or emails, so the second line is
        // hidden.
        if (data.getPhoneOrEmail().isEmpty()) {
            tvContent.gone()
        } else {
            tvContent.visible()
            tvContent.text = data.getPhoneOrEmail()
        }

        // Only the selectable layout's check view is bound here.
        if (!blocked) {
            val ivSelected = holder.getView<CheckImageView>(R.id.ivSelected)
            ivSelected.setChecked(data.isSelected)
        }

    }

    override fun onViewHolderCreated(holder: ViewHolder, viewGroup: ViewGroup?, itemView: View?) {
        super.onViewHolderCreated(holder, viewGroup, itemView)
        // The listener is attached once per holder and reads adapterPosition at click time, so it
        // uses the row's current position rather than the one at creation.
        itemView?.findViewById<View>(R.id.btnUnBlock)?.let {
            it.setOnFastClickListener {
                val layoutPosition = holder.adapterPosition
                val item = mDatas[layoutPosition]
                onItemUnblock(layoutPosition, item)
            }
        }
        
    }

    /**
     * sourceList is a separate list filled from the incoming data, and letterList is derived from
     * that data before the adapter stores it.
     */
    override fun setNewData(data: MutableList<ContactModel>?) {
        sourceList.clear()
        if (!data.isNullOrEmpty()) {
            sourceList.addAll(data)
        }

        letterList = sortUtil.sortDataList(data)

        super.setNewData(data)
        dataChanged(mDatas.size)
    }

    /**
     * Removes the first entry equal by name, phones and emails from both lists, then rebuilds the
     * letters and reports the new size.
     */
    fun remove(item: ContactModel) {
        sourceList.remove(item)
        mDatas.remove(item)

        notifyDataSetChanged()

        letterList = sortUtil.sortDataList(mDatas)
        dataChanged(mDatas.size)
    }

    override fun clear() {
        sourceList.clear()
        mDatas.clear()
        notifyDataSetChanged()

        letterList = emptyList()
        dataChanged(mDatas.size)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // With no constraint, the unfiltered list object itself, not a copy, is returned
                // and becomes mDatas.
                val filterList = if (constraint.isNullOrEmpty()) {
                    sourceList
                } else {
                    // matches entries containing the typed characters in order
                    var regex = ".*"
                    // For the input "ab" this builds ".*a.*b.*", which matches "xaxb".
                    // Regex.escape makes characters such as "+" match literally, the leading and
                    // trailing ".*" are needed because matches tests the whole string, and
                    // matching is case-sensitive.
                    for (character in constraint.toString()) {
                        regex += "${Regex.escape(character.toString())}.*"
                    }
                    val regexFilter = Regex(regex)
                    // A contact passes if its name, any phone or any email matches.
                    sourceList.filter { model ->
                        model.phones?.any { regexFilter.matches(it) } == true
                                || model.emails?.any { regexFilter.matches(it) } == true
                                || regexFilter.matches(model.name)
                    }
                }

                return FilterResults().apply {
                    values = filterList
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filter calls this on the main thread, and a null result leaves the list
                // unchanged. The values are always the list built in performFiltering, and
                // letterList is recomputed for the shown subset only.
                results ?: return
                mDatas = results.values as MutableList<ContactModel>
                letterList = sortUtil.sortDataList(mDatas)
                notifyDataSetChanged()
                dataChanged(mDatas.size)
            }
        }
    }


    /**
     * Forwards scrolling to SortUtil so it can update the floating letter view.
     */
    fun onScrolled(recyclerView: RecyclerView?, layout: View?, tvLetter: TextView?) {
        sortUtil.onScrolled(recyclerView, layout, tvLetter)
    }

    /**
     * Jumps to a letter chosen in the index through the stored RecyclerView.
     */
    fun onChange(index: Int, text: String) {
        sortUtil.onChange(index, text, getRecyclerView())
    }

    /**
     * Called after each data change with the number of rows now shown.
     */
    abstract fun dataChanged(size: Int)

    /**
     * Receives the adapter position at click time and the item at that position.
     */
    abstract fun onItemUnblock(position: Int, item: ContactModel)

}
