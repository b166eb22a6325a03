/*
 * Runs a CommonAdapter over a shared string list in a RecyclerView given a fixed 480×2000 layout,
 * then reads the text of the rows. convert writes each item's position and value, which shows that
 * positions count items, not adapter rows, when a header is present. The paging test lays out
 * repeatedly and counts requests to OnLoadMoreListener. It checks that one request is made per
 * page until loadMoreComplete, and none after loadMoreEnd.
 */
package com.quavimex.base.ui.adapter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavimex.base.ui.adapter.base.ViewHolder
import com.quavimex.base.ui.adapter.listener.OnLoadMoreListener
import com.quavimex.base.ui.adapter.listener.SimpleOnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A one-row-type list with a header, clicks and paging, laid out in a RecyclerView. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The adapter is given this list and the paging test adds to it directly. Each test instance
     * starts again with "a" and "b".
     */
    private val data = mutableListOf("a", "b")
    private val recycler = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private val adapter = object : CommonAdapter<String>(context, android.R.layout.simple_list_item_1, data) {
        override fun convert(holder: ViewHolder, t: String, position: Int) {
            holder.setText(android.R.id.text1, "$position:$t")
        }
    }

    /**
     * Without an exact measure and layout the RecyclerView creates no child views; the idle then
     * runs work posted during layout.
     */
    private fun layout() {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 2000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only TextView children are read, so the header FrameLayout is left out.
     */
    private fun texts() = (0 until recycler.childCount).mapNotNull { (recycler.getChildAt(it) as? TextView)?.text?.toString() }

    @Before
    fun setUp() {
        // The adapter is attached before each test, so headers and listeners added in a test apply
        // to an adapter already on the view.
        recycler.adapter = adapter
    }

    @Test
    fun rowsShowTheItemsBelowTheHeaderAndClicksGiveTheItemIndex() {
        adapter.addHeaderView(FrameLayout(context))
        val clicked = mutableListOf<Int>()
        adapter.setOnItemClickListener(object : SimpleOnItemClickListener() {
            override fun onItemClick(holder: ViewHolder, position: Int) {
                clicked += position
            }
        })
        layout()
        assertEquals(listOf("0:a", "1:b"), texts())

        // Child 0 is the header, so child 2 is the row for "b". Its click reports 1, its index in
        // data, not adapter position 2.
        recycler.getChildAt(2).performClick()
        assertEquals(listOf(1), clicked)
    }

    @Test
    fun endOfTheListAsksForTheNextPageOnceUntilItComes() {
        var asked = 0
        adapter.setOnLoadMoreListener(OnLoadMoreListener { asked++ })
        layout()
        // A second layout while the first request is still open must not ask again.
        layout()
        assertEquals(1, asked)
        // With two items the count is one higher than data while paging is on.
        assertEquals(3, adapter.itemCount)

        data += "c"
        // The new page is added first, then loading is marked done, so reaching the end again
        // makes a second request.
        adapter.loadMoreComplete()
        layout()
        assertEquals(2, asked)

        // After loadMoreEnd(true) the count equals the three items and no further request is made.
        adapter.loadMoreEnd(true)
        layout()
        assertEquals(3, adapter.itemCount)
        assertEquals(2, asked)
    }
}
