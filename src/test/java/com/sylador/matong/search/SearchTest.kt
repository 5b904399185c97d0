/*
 * Exercises place and line search from the home page and the guard on the route page. rows binds
 * every search-history row by hand. text renders a row as its name followed by its distance when
 * the distance view is visible, or by its address otherwise. The first test searches and picks a
 * station, a place and a line, each of which opens a different activity. It then checks that home
 * history lists them newest first, that re-picking an entry moves it to the top without
 * duplicating it, and that the clean button empties both the list and the table. The second test
 * checks that a search with no city in the view model shows a toast and starts nothing.
 */
package com.sylador.matong.search

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.sylador.matong.APP
import com.sylador.matong.adapter.ItemSearchHistoryAdapter
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.activity.GYSearchActivity
import com.sylador.matong.ui.fragment.HomeFragment
import com.sylador.matong.ui.fragment.RouteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Advances the fake clock by one second so delayed work, such as a debounced search, can run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun rows(rv: RecyclerView): List<ItemSearchHistoryAdapter.MyViewHolder> {
        val ad = rv.adapter as ItemSearchHistoryAdapter
        return (0 until ad.itemCount).map { i -> ad.createViewHolder(rv, 0).also { ad.bindViewHolder(it, i) } }
    }

    /**
     * A visibility of 0 is View.VISIBLE.
     */
    private fun text(h: ItemSearchHistoryAdapter.MyViewHolder) =
        "${h.sName.text} ${if (h.distance.visibility == 0) h.distanceText.text else h.address.text}"

    @Test
    fun searchPickAndHistoryOnTab3() {
        MyPreferencesHelper(app).cityCode = 131
        APP.commonViewModel.cityCodeP.value = 131
        APP.commonViewModel.nowLatLngP.value = LatLng(39.915, 116.404)
        val main = Robolectric.buildActivity(GYMainActivity::class.java).setup()
        // Tab 3 hosts HomeFragment with the search bar and search history.
        main.get().setTabPosition(3)
        idle()
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.binding.fragmentHomeTopSearch.performClick()
        val search = Robolectric.buildActivity(GYSearchActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        val rv = search.binding.searchRecycler
        // Types a key, clicks the given result row, and returns the short class name of the
        // activity started.
        fun pick(key: String, row: Int): String {
            search.binding.searchEdit.setText(key)
            rows(rv)[row].itemView.performClick()
            idle()
            return shadowOf(search).nextStartedActivity.component!!.shortClassName
        }
        search.binding.searchEdit.setText("王府井")
        assertEquals(listOf("王府井百货 1.2km", "王府井 1.1km"), rows(rv).map(::text))
        // Row 1 for "王府井" is a station and opens the station detail screen.
        assertEquals(".ui.activity.GYSearchStationDetailActivity", pick("王府井", 1))
        assertEquals(".ui.activity.GYLocToHereActivity", pick("王府井百货", 0))
        assertEquals(".ui.activity.GYBusDetailActivity", pick("120", 0))
        // Pause and resume so home history shows the three picks just made.
        main.pause().resume()
        // Most recent first; a line row shows its end stops as the address, for example "和平门-东单".
        assertEquals(listOf("120路 和平门-东单", "王府井百货 1.2km", "王府井 1.1km"), rows(home.binding.activitySearchHistoryRecycler).map(::text))
        pick("王府井", 1)
        main.pause().resume()
        // Re-picking "王府井" moves it to the front and the list stays at three entries.
        assertEquals(listOf("王府井", "120路", "王府井百货"), rows(home.binding.activitySearchHistoryRecycler).map { it.sName.text.toString() })
        home.binding.itemHistoryClean.performClick()
        assertEquals(0, home.binding.activitySearchHistoryRecycler.adapter!!.itemCount)
        assertEquals(listOf<SearchHistoryBean>(), MyDatabaseHelper(app).allSearchHistory)
    }

    @Test
    fun noPositionOrCityToastsAndStays() {
        MyPreferencesHelper(app).cityCode = 131
        val main = Robolectric.buildActivity(GYMainActivity::class.java).setup()
        main.get().setTabPosition(1)
        idle()
        val route = main.get().supportFragmentManager.fragments.filterIsInstance<RouteFragment>().single()
        // The city was never set in the view model, so both an invalid (-1, -1) position and a
        // real one must be refused.
        for (ll in listOf(LatLng(-1.0, -1.0), LatLng(39.915, 116.404))) {
            APP.commonViewModel.nowLatLngP.value = ll
            route.binding.fragmentHomeTopSearch.performClick()
            idle()
            assertEquals("请先设置目标城市或者给予定位权限或数据", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(main.get()).nextStartedActivity)
        }
    }
}
