/*
 * Exercises the route tab's top bar and the city picker. It covers the city and weather text for
 * seeded coordinates, the weather text under a comma-decimal locale, choosing a city with search
 * and paging, and CityPagingSource's pages, filter and letter marks. Each UI test seeds
 * preferences and APP.commonViewModel, then opens tab 1 of the main activity.
 */
package com.sylador.matong.city

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.baidu.mapapi.model.LatLng
import com.sylador.matong.APP
import com.sylador.matong.R
import com.sylador.matong.adapter.ItemSelectCityAdapter
import com.sylador.matong.bean.CityCodeBean
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.page.CityPagingSource
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.activity.GYSelectCityActivity
import com.sylador.matong.ui.fragment.RouteFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SelectCityTest {
    private fun settle(done: () -> Boolean) {
        // Runs up to 60 rounds of 100 ms simulated looper time plus 50 ms of real sleep, about 3 s
        // of real time, so background loads can finish. It returns as soon as done() holds;
        // otherwise the assertions that follow report the failure.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun routeTab(at: LatLng = LatLng(39.915, 116.404)): RouteFragment {
        val app = RuntimeEnvironment.getApplication()
        // City code 131 is written to both preferences and the view model before the activity
        // exists, so the route tab starts from that city.
        with(MyPreferencesHelper(app)) { cityCode = 131; cityName = "北京市" }
        with(APP.commonViewModel) {
            cityCodeP.value = 131
            nowLatLngP.value = at
            adCodeP.value = 110101
        }
        val main = Robolectric.buildActivity(GYMainActivity::class.java).setup().get()
        main.setTabPosition(1)
        return main.supportFragmentManager.findFragmentByTag("tab1") as RouteFragment
    }

    @Test
    fun topBarShowsCityAndWeather() {
        val b = routeTab().binding
        settle { b.fragmentHomeTopWeather.text == "0℃ 晴" }
        assertEquals("北京市", b.fragmentHomeTopCity.text)
        assertEquals("0℃ 晴", b.fragmentHomeTopWeather.text)
    }

    @Test
    fun topBarWeatherInACommaDecimalLocale() {
        val locale = Locale.getDefault()
        // The default locale is switched before the activity is built and restored in finally, so
        // later tests keep the original locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            val b = routeTab(LatLng(31.2304, 121.4737)).binding
            settle { b.fragmentHomeTopWeather.text.contains("℃") }
            assertEquals("7℃ 多云", b.fragmentHomeTopWeather.text)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun chooseCityFromTheTopBar() {
        val route = routeTab()
        route.binding.fragmentHomeTopCity.performClick()
        val intent = shadowOf(route.requireActivity()).nextStartedActivity
        assertEquals(GYSelectCityActivity::class.java.name, intent.component!!.className)
        val city = Robolectric.buildActivity(GYSelectCityActivity::class.java, intent).setup().get()
        val adapter = city.binding.selectCityRecycler.adapter as ItemSelectCityAdapter
        fun names() = adapter.snapshot().items.map { it.name }
        // The first page holds 20 rows. Searching "州" narrows it to five names in the picker's
        // order, and clearing the search restores 20.
        settle { adapter.itemCount == 20 }
        city.binding.selectCitySearch.setText("州")
        settle { adapter.itemCount < 20 }
        assertEquals(listOf("福州市", "广州市", "杭州市", "苏州市", "郑州市"), names())
        city.binding.selectCitySearch.setText("")
        settle { adapter.itemCount == 20 }
        val holder = adapter.createViewHolder(FrameLayout(city), 0)
        // Binding position 19, the last loaded row, makes the paging adapter fetch the next page,
        // which grows the list to 32.
        adapter.bindViewHolder(holder, 19)
        settle { adapter.itemCount == 32 }
        val i = names().indexOf("上海市")
        adapter.bindViewHolder(holder, i)
        // Clicking the name sets cityCodeP to 289 and finishes the picker, and the route tab's top
        // bar then shows the chosen city.
        holder.itemView.findViewById<TextView>(R.id.item_select_city_name).performClick()
        assertEquals(289, APP.commonViewModel.cityCodeP.value)
        assertTrue(city.isFinishing)
        settle { route.binding.fragmentHomeTopCity.text == "上海市" }
        assertEquals("上海市", route.binding.fragmentHomeTopCity.text)
    }

    @Test
    fun pagingSourcePagesFiltersAndMarksLetters() = runBlocking {
        val cities = listOf("北京市" to "B", "成都市" to "C", "常州市" to "C", "长沙市" to "C", "广州市" to "G")
            .mapIndexed { i, (n, p) -> CityCodeBean("$i", n, p, false) }
        suspend fun load(key: Int, size: Int, q: String? = null) =
            CityPagingSource(cities, q).load(LoadParams.Refresh(key, size, false))
        fun LoadResult<Int, CityCodeBean>.rows() =
            (this as LoadResult.Page).data.map { it.name + if (it.isFirst) "*" else "" }
        // Keys are page indexes. Page 0 of size 3 holds rows 0 to 2 with keys (null, 1), and page
        // 1 holds rows 3 and 4 with keys (0, null). 长沙市 is marked there because marking restarts
        // on each page.
        val p0 = load(0, 3) as LoadResult.Page
        assertEquals(listOf("北京市*", "成都市*", "常州市"), p0.rows())
        assertEquals(listOf(null, 1), listOf(p0.prevKey, p0.nextKey))
        val p1 = load(1, 3) as LoadResult.Page
        assertEquals(listOf("长沙市*", "广州市*"), p1.rows())
        assertEquals(listOf(0, null), listOf(p1.prevKey, p1.nextKey))
        // After filtering, each remaining row is first of its letter. An empty query filters
        // nothing, and page 2 lies past the data, so it returns Error.
        assertEquals(listOf("常州市*", "广州市*"), load(0, 5, "州").rows())
        assertEquals(listOf("北京市*", "成都市*", "常州市", "长沙市", "广州市*"), load(0, 5, "").rows())
        assertTrue(load(2, 3) is LoadResult.Error)
    }
}
