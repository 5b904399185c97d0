/*
 * Checks the route plans from the current position to a picked place. routes wraps one place in a
 * search-history adapter, clicks its row, and opens the route activity from the intent that was
 * started. It then flattens each plan into one string of time, walking distance, the chain of
 * lines and the boarding text. Each line in the chain gets a trailing ">" when its next marker is
 * visible, so a transfer reads "2路>120路".
 */
package com.sylador.matong.search

import android.app.Activity
import android.widget.FrameLayout
import com.baidu.mapapi.model.LatLng
import com.sylador.matong.APP
import com.sylador.matong.adapter.ItemLocToHereAdapter
import com.sylador.matong.adapter.ItemLocToHereNumItemAdapter
import com.sylador.matong.adapter.ItemSearchHistoryAdapter
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.ui.activity.GYLocToHereActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    /**
     * A plain activity serves only as the starting point for the search-history click.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun routes(name: String, lat: Double, lng: Double): List<String> {
        // Only the name and coordinates matter here; the other bean fields are empty or zero.
        val ad = ItemSearchHistoryAdapter(host, listOf(SearchHistoryBean(name, 0, lat, lng, listOf(), "", 0)))
        ad.createViewHolder(FrameLayout(host), 0).also { ad.bindViewHolder(it, 0) }.itemView.performClick()
        val a = Robolectric.buildActivity(GYLocToHereActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rv = a.binding.locToHereRecycler
        val plans = rv.adapter as ItemLocToHereAdapter
        return (0 until plans.itemCount).map { i ->
            val h = plans.createViewHolder(rv, 0).also { plans.bindViewHolder(it, i) }
            val nums = h.numRecyclerView.adapter as ItemLocToHereNumItemAdapter
            // A visibility of 0 is View.VISIBLE.
            val lines = (0 until nums.itemCount).joinToString("") { j ->
                val n = nums.createViewHolder(h.numRecyclerView, 0).also { nums.bindViewHolder(it, j) }
                "${n.text.text}${if (n.next.visibility == 0) ">" else ""}"
            }
            "${h.time.text} ${h.walk.text} $lines ${h.info.text}"
        }
    }

    @Test
    fun directChangeAndUnreachable() {
        // The route search reads the city and the start position from the shared view model.
        APP.commonViewModel.cityCodeP.value = 131
        APP.commonViewModel.nowLatLngP.value = LatLng(39.915, 116.404)
        // Nearby places get direct single-line plans; only the first two plans are compared.
        assertEquals(listOf("10分钟 578米 1路 天安门东站上车，王府井站下车", "12分钟 578米 52路 天安门东站上车，王府井站下车"),
            routes("王府井百货", 39.9165, 116.418).take(2))
        assertEquals("25分钟 1.0公里 2路>120路 天安门东站上车，前门东站换乘120路，和平门站下车", routes("琉璃厂", 39.9005, 116.3915)[0])
        // A place with no plan yields an empty list, not an error.
        assertEquals(listOf<String>(), routes("颐和园", 39.9999, 116.2755))
    }
}
