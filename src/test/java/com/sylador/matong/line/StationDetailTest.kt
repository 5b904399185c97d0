/*
 * Opens GYSearchStationDetailActivity from a search-history row for a station name. It checks the
 * toolbar title and, for each line at the station, its number, direction, status text and status
 * colour.
 */
package com.sylador.matong.line

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.sylador.matong.APP
import com.sylador.matong.R
import com.sylador.matong.adapter.ItemSearchHistoryAdapter
import com.sylador.matong.adapter.ItemSearchStationDetailAdapter
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.ui.activity.GYSearchStationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StationDetailTest {
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(name: String): GYSearchStationDetailActivity {
        // The entry's coordinates and empty line list are fixed; only the station name changes
        // between calls.
        val ad = ItemSearchHistoryAdapter(host, listOf(SearchHistoryBean(name, 2, 39.91, 116.4, listOf(), "", 0)))
        val h = ad.createViewHolder(FrameLayout(host), 0)
        ad.bindViewHolder(h, 0)
        h.itemView.performClick()
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(GYSearchStationDetailActivity::class.java, intent).setup().get()
    }

    private fun rows(a: GYSearchStationDetailActivity): List<String> {
        val rv = a.binding.stationDetailRecycler
        val ad = rv.adapter as ItemSearchStationDetailAdapter
        return (0 until ad.itemCount).map {
            val h = ad.createViewHolder(rv, 0)
            ad.bindViewHolder(h, it)
            "${h.numName.text} ${h.toWhere.text} ${h.info1.text} " + Integer.toHexString(h.info1.currentTextColor)
        }
    }

    @Test
    fun linesAtStationWithStateColours() {
        // City code 131 is seeded in the shared view model before the station screen is built.
        APP.commonViewModel.cityCodeP.value = 131
        val a = open("天安门东")
        assertEquals("天安门东", a.findViewById<TextView>(R.id.frame_toolbar_title).text.toString())
        // Each line appears once per direction, and equal status texts share a colour, for example
        // "即将到达" is ffff9800 in all three rows.
        assertEquals(listOf(
            "1路 开往 东单 即将到达 ffff9800", "1路 开往 西单 2站 ff1e88e5",
            "52路 开往 东单 车已到站 ff00ff00", "52路 开往 南长街 等待发车 ff000000",
            "2路 开往 前门 即将到达 ffff9800", "2路 开往 南池子 即将到达 ffff9800"), rows(a))
        a.findViewById<View>(R.id.frame_toolbar_back).performClick()
        assertTrue(a.isFinishing)
        assertEquals(listOf(
            "2路 开往 前门 3站 ff1e88e5", "2路 开往 南池子 等待首站发车 ffff0000",
            "120路 开往 东单 车已到站 ff00ff00", "120路 开往 和平门 车已到站 ff00ff00"), rows(open("前门")))
    }
}
