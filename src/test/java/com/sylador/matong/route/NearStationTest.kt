/*
 * Covers the nearby-stations page and its per-station bus list. The first test seeds a city and a
 * position in the shared view model and opens the page. It reads station names from position 1 on,
 * expands and collapses one station's buses, and opens a bus, which also records the bus in
 * history. It then moves the position and checks that a refresh click and a SimpleEvent(3) post
 * both reload the list. The second test builds LineAtStation values directly, converts them with
 * toBusInfo, and checks each arrival state's text and colour and the inner adapter's
 * two-rows-or-all rule.
 */
package com.sylador.matong.route

import android.graphics.Color
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.realtimebus.RealTimeBusManager
import com.sylador.matong.APP
import com.sylador.matong.adapter.ItemFragmentHomeNearStationAdapter
import com.sylador.matong.adapter.ItemFragmentHomeNearStationAdapter.MyViewHolder
import com.sylador.matong.adapter.ItemFragmentHomeNearStationItemAdapter
import com.sylador.matong.bean.BusInfoBean
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.event.SimpleEvent
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.ui.activity.GYBusDetailActivity
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.fragment.HomeNearStationFragment
import com.sylador.matong.ui.fragment.toBusInfo
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NearStationTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun nearStationsExpandOpenAndFollowPosition() {
        MyPreferencesHelper(app).cityCode = 131
        // The view-model values are set before the activity is built, so the page already has a
        // city and a position when it loads.
        APP.commonViewModel.cityCodeP.value = 131
        APP.commonViewModel.nowLatLngP.value = LatLng(39.915, 116.404)
        val controller = Robolectric.buildActivity(GYMainActivity::class.java).setup()
        val activity = controller.get()
        activity.setTabPosition(1)
        idle()
        val frag = activity.supportFragmentManager.fragments.filterIsInstance<HomeNearStationFragment>().single()
        val recycler = frag.binding.fragmentNearStationRecycler
        // Creates a holder of view type 1, the station row, and binds position i into it.
        fun row(i: Int): MyViewHolder {
            val adapter = recycler.adapter as ItemFragmentHomeNearStationAdapter
            return (adapter.createViewHolder(recycler, 1) as MyViewHolder).also { adapter.bindViewHolder(it, i) }
        }
        // Position 0 is not a station row, so names start at 1.
        fun names() = (1 until recycler.adapter!!.itemCount).map { row(it).name.text.toString() }
        assertEquals(listOf("天安门东", "天安门西", "南池子", "南长街"), names())
        val first = row(1)
        assertEquals("371米", first.distance.text.toString())
        val buses = first.busRecycler.adapter as ItemFragmentHomeNearStationItemAdapter
        // The first tap shows all six buses; the second tap collapses back to two.
        first.more.performClick()
        assertEquals(6, buses.itemCount)
        first.more.performClick()
        assertEquals(2, buses.itemCount)
        val bus = buses.createViewHolder(first.busRecycler, 0)
        buses.bindViewHolder(bus, 0)
        bus.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GYBusDetailActivity::class.java.name, started.component!!.className)
        val opened = started.getSerializableExtra("bus") as BusInfoBean
        // Opening a bus records exactly one history entry, with the same name.
        assertEquals(opened.name, MyDatabaseHelper(app).allHistory.single().name)

        APP.commonViewModel.nowLatLngP.value = LatLng(39.906, 116.404)
        frag.binding.fragmentNearStationRefresh.performClick()
        idle()
        // After moving about 1 km south and refreshing, the nearest station becomes 前门.
        assertEquals("前门", names().first())
        // A position far from the seeded stations; after the event, only the one non-station item
        // remains.
        APP.commonViewModel.nowLatLngP.value = LatLng(40.5, 116.0)
        EventBus.getDefault().post(SimpleEvent(3))
        idle()
        assertEquals(1, recycler.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun stateTextsColoursAndTwoRowsThenAll() {
        // Builds a line at a station that differs only in whether the stop is the first station
        // and how many stops remain.
        fun line(first: Boolean, remain: Int) = RealTimeBusManager.LineAtStation().apply {
            lineName = "1路"; uid = "bj1a"; toWhere = "东单"; station = "西单"; startTime = "05:00"; endTime = "23:00"
            location = LatLng(39.9135, 116.3875); firstStation = first; remainStops = remain
        }
        // States in order: first station with -1, not first with -1, first with 0, one stop away,
        // three stops away.
        val buses = listOf(line(true, -1), line(false, -1), line(true, 0), line(false, 1), line(false, 3)).map { it.toBusInfo() }
        // info2 shows the first and last departure times.
        assertEquals("首 05:00 末 23:00", buses[0].info2)
        val adapter = ItemFragmentHomeNearStationItemAdapter(app, buses)
        // Only the first two buses show until showMoreThan2 is called.
        assertEquals(2, adapter.itemCount)
        adapter.showMoreThan2()
        assertEquals(5, adapter.itemCount)
        val orange = app.getColor(com.sylador.matong.R.color.orange)
        val main = app.getColor(com.sylador.matong.R.color.demo_main_color)
        // createViewHolder needs a parent, and a RecyclerView with a layout manager serves.
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        val shown = (0 until 5).map {
            val h = adapter.createViewHolder(parent, 0)
            adapter.bindViewHolder(h, it)
            h.info1.text.toString() to h.info1.currentTextColor
        }
        // Each state maps to one text and colour; for example, 3 remaining stops gives "3站" in the
        // main colour, while 1 stop gives "即将到达" in orange.
        assertEquals(listOf("等待首站发车" to Color.RED, "等待发车" to Color.BLACK, "车已到站" to Color.GREEN,
            "即将到达" to orange, "3站" to main), shown)
        adapter.hideTo2()
        assertEquals(2, adapter.itemCount)
    }
}
