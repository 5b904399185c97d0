/*
 * Walks the history tab of the home page. The tab starts empty. Two lines are then written
 * straight into the database and shown with a trailing clean row. The test opens one line's detail
 * and clears everything. Rows are built by creating and binding view holders by hand, and at the
 * end the activity is destroyed and two static AppConst values are set back so they do not carry
 * over to later tests in the process.
 */
package com.sylador.matong.route

import android.os.Looper
import com.google.android.material.tabs.TabLayout
import com.sylador.matong.AppConst
import com.sylador.matong.R
import com.sylador.matong.adapter.ItemHomeHistoryAdapter
import com.sylador.matong.bean.BusInfoBean
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.ui.activity.GYBusDetailActivity
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.fragment.HomeHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HistoryLinesTest {
    @Test
    fun historyPageListsOpensAndCleans() {
        val app = RuntimeEnvironment.getApplication()
        MyPreferencesHelper(app).cityCode = 131
        val controller = Robolectric.buildActivity(GYMainActivity::class.java).setup()
        val activity = controller.get()
        // Advances the fake clock by 500 ms, running posted and delayed main-thread work within
        // that window.
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        activity.setTabPosition(1)
        idle()
        val tabs = activity.findViewById<TabLayout>(R.id.fragment_home_tab_layout)
        tabs.getTabAt(1)!!.select()
        idle()
        val frag = activity.supportFragmentManager.fragments.filterIsInstance<HomeHistoryFragment>().single()
        val recycler = frag.binding.fragmentHistoryRecycler
        assertEquals(0, recycler.adapter!!.itemCount)

        val db = MyDatabaseHelper(app)
        db.insertHistory("1路", "天安门东", "东单", "05:00", "23:00", 1000, "bj1a", 39.9137, 116.408)
        db.insertHistory("52路", "天安门东", "南长街", "05:30", "22:40", 2000, "bj52b", 39.9137, 116.408)
        // Switching away and back makes the history page show the rows just inserted.
        tabs.getTabAt(0)!!.select()
        tabs.getTabAt(1)!!.select()
        idle()
        val adapter = recycler.adapter as ItemHomeHistoryAdapter
        // Three items: two history lines plus the clean row at the end.
        assertEquals(3, adapter.itemCount)
        // Uses each position's own view type so the last row gets a CleanViewHolder rather than a
        // MyViewHolder.
        val rows = (0..2).map { adapter.createViewHolder(recycler, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) } }
        // 52路 was inserted second, with the larger value 2000, and is listed first.
        assertEquals("52路", (rows[0] as ItemHomeHistoryAdapter.MyViewHolder).name.text.toString())
        assertEquals("1路", (rows[1] as ItemHomeHistoryAdapter.MyViewHolder).name.text.toString())
        rows[1].itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GYBusDetailActivity::class.java.name, started.component!!.className)
        // The detail screen receives the line as a serializable BusInfoBean under "bus"; its uid
        // matches the inserted "bj1a".
        assertEquals("bj1a", (started.getSerializableExtra("bus") as BusInfoBean).uid)
        (rows[2] as ItemHomeHistoryAdapter.CleanViewHolder).clean.performClick()
        assertEquals(0, adapter.itemCount)
        // Cleaning empties both the adapter and the history table.
        assertEquals(0, db.allHistory.size)
        controller.pause().stop().destroy()
        AppConst.HOME_HISTORY_SIMPLE_IS_FIRST = true
        AppConst.HOME_PAGE_POSITION = 0
    }
}
