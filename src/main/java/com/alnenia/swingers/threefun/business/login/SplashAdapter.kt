/*
 * Supplies a pager with five static pages, one layout per page, and binds no data to them. The
 * inflater is captured when the adapter is attached to its RecyclerView and reused for every page,
 * and each position maps straight to its layout through the view type.
 */
package com.alnenia.swingers.threefun.business.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.alnenia.swingers.threefun.R

class SplashAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * The list order is the on-screen page order, because the position is both the view type and
     * the index into this list; for example, position 1 inflates item_splash_page_4.
     */
    private val views: ArrayList<Int> = arrayListOf(
        R.layout.item_splash_page_1,
        R.layout.item_splash_page_4,
        R.layout.item_splash_page_3,
        R.layout.item_splash_page_2,
        R.layout.item_splash_page_5
    )
    private var mLayoutInflater: LayoutInflater? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mLayoutInflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The !! assumes onAttachedToRecyclerView has already stored the inflater, and viewType is
        // a position in 0..4.
        val itemView = mLayoutInflater!!.inflate(views[viewType], parent, false)
        return ViewHolder(parent.context, itemView)
    }

    // Each page has its own layout, so the position doubles as the view type
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Nothing is bound because each page is fully described by its layout.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return views.size
    }
}
