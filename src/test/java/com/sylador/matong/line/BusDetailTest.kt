/*
 * Opens GYBusDetailActivity from a near-station row and from a search-history row, then checks the
 * title, the direction text and the stop rows. A plain host activity is the adapters' context, so
 * the intent fired by a row click is recorded on it and replayed to build the detail activity.
 */
package com.sylador.matong.line

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylador.matong.R
import com.sylador.matong.adapter.ItemBusLineDetailAdapter
import com.sylador.matong.adapter.ItemFragmentHomeNearStationItemAdapter
import com.sylador.matong.adapter.ItemSearchHistoryAdapter
import com.sylador.matong.bean.BusInfoBean
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.ui.activity.GYBusDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusDetailTest {
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun <VH : RecyclerView.ViewHolder> open(ad: RecyclerView.Adapter<VH>): GYBusDetailActivity {
        val h = ad.createViewHolder(FrameLayout(host), 0)
        // Binding row 0 and clicking it fires the activity start that nextStartedActivity then
        // returns.
        ad.bindViewHolder(h, 0)
        h.itemView.performClick()
        val intent: Intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(GYBusDetailActivity::class.java, intent).setup().get()
    }

    private fun rows(a: GYBusDetailActivity): List<String> {
        val rv = a.binding.busDetailRecycler
        val ad = rv.adapter as ItemBusLineDetailAdapter
        return (0 until ad.itemCount).map {
            val h = ad.createViewHolder(rv, 0)
            ad.bindViewHolder(h, it)
            "${h.mark.text}${h.name.text}" + (if (h.bus.visibility == View.VISIBLE) "车" else "") +
                (if (h.name.currentTextColor == Color.BLACK) "" else "*")
        }
    }

    @Test
    fun opensLineFromNearStationAndHistory() {
        val bus = BusInfoBean("1路", "东单", "即将到达", "", "天安门东", "05:30", "23:00", "bj1a", 39.9137, 116.408)
        val a = open(ItemFragmentHomeNearStationItemAdapter(host, listOf(bus)))
        assertEquals("1路", a.findViewById<TextView>(R.id.frame_toolbar_title).text.toString())
        assertEquals("开往 东单", a.binding.busDetailTo.text.toString())
        // From the near-station row, stop 2 shows the bus marker and stop 3 is highlighted.
        assertEquals(listOf("起西单", "2天安门西车", "3天安门东*", "4王府井", "终东单"), rows(a))
        a.findViewById<View>(R.id.frame_toolbar_back).performClick()
        assertTrue(a.isFinishing)

        val item = SearchHistoryBean("1路", 1, 39.9135, 116.3875, listOf("西单-东单"), "bj1a", 0)
        val b = open(ItemSearchHistoryAdapter(host, listOf(item)))
        // From history, the stops and the bus marker match, but no stop is highlighted.
        assertEquals(listOf("起西单", "2天安门西车", "3天安门东", "4王府井", "终东单"), rows(b))
    }
}
