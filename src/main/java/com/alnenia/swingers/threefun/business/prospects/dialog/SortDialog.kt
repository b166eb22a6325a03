/*
 * A popup that shows a list of seven sort options, each made from a label in `data` and the
 * drawable at the same index in `icons`. The row whose position equals `checkedIndex` is drawn as
 * selected. Tapping a row closes the popup, stores that row as checked and passes its position to
 * `consumer`. Callers can also mark the current option with `setCheckedIndex`, which redraws the
 * list.
 */
package com.alnenia.swingers.threefun.business.prospects.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavimex.base.ui.adapter.CommonAdapter
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.view.KMaxHeightRecyletView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.functions.Consumer

class SortDialog(context: Context, private val consumer: Consumer<Int>) : QMUIPopup(context,
  1) {
  private var checkedIndex = 0
  private var data = arrayListOf<String>()
  /**
   * Icons are looked up by row position, so this order has to match the `collation_N` labels, and
   * the count has to stay seven.
   */
  private val icons = arrayListOf(R.drawable.selector_sort_most_recent,
    R.drawable.selector_sort_last_login,
    R.drawable.selector_sort_distance,
    R.drawable.selector_sort_name,
    R.drawable.selector_sort_couple,
    R.drawable.selector_sort_female,
    R.drawable.selector_sort_male)
  /**
   * The lazy block fills `data` on its first access. That happens when `init` assigns the adapter,
   * so the labels load only once.
   */
  private val adapter by lazy {
    // Sort option labels are the string resources collation_1 .. collation_7
    for (index in 1..7) {
      data.add(context.getString(
        context.resources.getIdentifier("collation_${index}", "string",
          context.packageName)))
    }
    object : CommonAdapter<String>(mContext, R.layout.item_sort, data) {
      override fun convert(holder: ViewHolder, t: String, position: Int) {
        val tv = holder.getView<TextView>(R.id.tv)
        // The selected state is re-evaluated on every bind, which is why `setCheckedIndex` only
        // needs a redraw.
        tv.isSelected = (position == checkedIndex)
        tv.text = t
        tv.setCompoundDrawablesWithIntrinsicBounds(icons[position],
          0,
          0,
          0)
      }
    }.apply {
      setOnItemClickListener(object : SimpleOnItemClickListener() {
        override fun onItemClick(holder: ViewHolder, position: Int) {
          // The popup is dismissed first, then `checkedIndex` is stored so the tapped row is
          // highlighted the next time it opens. For example, tapping the third row sets
          // `checkedIndex` to 2 and sends 2 to `consumer`.
          dismiss()
          checkedIndex = position
          consumer.accept(position)
        }
      })
    }
  }


  private val recycler by lazy { KMaxHeightRecyletView(mContext) }

  init {
    // Each divider is 1 pixel high and starts 46dp from the left edge.
    recycler.addItemDecoration(
      HorizontalDividerItemDecoration.Builder(mContext).size(1).color(
        Color.parseColor("#33f5f5f5")).margin(QMUIDisplayHelper.dp2px(mContext,
        46),
        0).build())
    recycler.setBackgroundColor(Color.parseColor("#313131"))
    recycler.layoutManager = LinearLayoutManager(mContext)
    recycler.overScrollMode = View.OVER_SCROLL_NEVER
    // The list is capped at 300dp tall and scrolls beyond that.
    recycler.maxHeight = QMUIDisplayHelper.dp2px(mContext, 300)
    contentView = recycler
    // Reading `adapter` here runs its lazy block, which loads the labels and the click handler.
    recycler.adapter = adapter
    mArrowUp.setImageResource(R.drawable.icon_arrow_up)
    mRootView.findViewById<View>(R.id.box).setBackgroundColor(Color.TRANSPARENT)
    setPopupLeftRightMinMargin(QMUIDisplayHelper.dp2px(mContext, 10))
    setPositionOffsetYWhenBottom(-QMUIDisplayHelper.dp2px(mContext, 15))
    // A negative top margin of 4dp on the box pulls the content up against the arrow.
    val layoutParams = mRootView.findViewById<View>(R.id.box).layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = -QMUIDisplayHelper.dp2px(mContext, 4)
    mRootView.findViewById<View>(R.id.box).layoutParams = layoutParams
  }

  /**
   * An index outside 0..6 leaves no row selected, because no position will equal it.
   */
  fun setCheckedIndex(index: Int) {
    checkedIndex = index
    adapter.notifyDataSetChanged()
  }


}
