/*
 * Drives the daily travel log opened from the index page. It adds records through the editor,
 * reads the day's rows and totals, switches days on the calendar and deletes a row. add opens the
 * editor from the log's add button, picks a kind, enters a price and a note, and saves. row binds
 * one adapter position into a fresh QuickViewHolder. The top-level pick measures and lays out a
 * RecyclerView at a fixed size so its holders exist, then clicks the holder at the given position;
 * AddItemTest also uses pick.
 */
package com.sylador.matong.travel

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.sylador.matong.R
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.activity.HistoryAddItemActivity
import com.sylador.matong.ui.activity.HistoryLayoutActivity
import com.sylador.matong.ui.fragment.IndexFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TravelLogTest {
    @Test
    fun logsTheChosenDay() {
        val main = Robolectric.buildActivity(GYMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (main.supportFragmentManager.fragments.first { it is IndexFragment } as IndexFragment).binding.clOut.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(HistoryLayoutActivity::class.java.name, started.component!!.className)
        val c = Robolectric.buildActivity(HistoryLayoutActivity::class.java, started).setup()
        val log = c.get()
        val b = log.binding
        // Before any record is added, the empty-state view is shown.
        assertEquals(View.VISIBLE, b.llNodata.visibility)
        add(log, 1, "3.5", "上班")
        add(log, 0, "2", "")
        assertEquals(View.GONE, b.llNodata.visibility)
        // Two records, 3.5 + 2 = 5.5.
        assertEquals("共2笔 ¥5.5", b.recordTv.text.toString())
        val rows = (0..1).map { row(log, it) }
        fun texts(id: Int) = rows.map { it.getView<TextView>(id).text.toString() }
        // The bus record, added second, is listed first.
        assertEquals(listOf("公交", "地铁"), texts(R.id.tv1))
        assertEquals(listOf("¥2", "¥3.5"), texts(R.id.tv_money))
        // An empty note is shown as 无备注.
        assertEquals(listOf("无备注", "上班"), texts(R.id.tv_des))
        assertEquals(R.drawable.icon_history_ditie, shadowOf(rows[1].getView<ImageView>(R.id.iv).drawable).createdFromResId)

        // jumpDate takes an ISO date string; yesterday has no records, so the empty state returns.
        b.miui10Calendar.jumpDate(LocalDate.now().minusDays(1).toString())
        assertEquals(View.VISIBLE, b.llNodata.visibility)
        b.miui10Calendar.jumpDate(LocalDate.now().toString())
        // Deletes row 0, the bus record, which leaves one metro record of 3.5.
        row(log, 0).getView<TextView>(R.id.tv_delete).performClick()
        assertEquals(listOf("地铁"), log.adapter.items.map { it.nickName })
        assertEquals("共1笔 ¥3.5", b.recordTv.text.toString())
        c.destroy()
    }

    fun row(log: HistoryLayoutActivity, pos: Int): QuickViewHolder =
        (log.adapter.createViewHolder(log.binding.rv, 0) as QuickViewHolder).also { log.adapter.bindViewHolder(it, pos) }

    fun add(log: HistoryLayoutActivity, kind: Int, price: String, note: String) {
        log.binding.ivAdd.performClick()
        val c = Robolectric.buildActivity(HistoryAddItemActivity::class.java, shadowOf(log).nextStartedActivity).setup()
        val a = c.get().binding
        pick(a.rv, kind)
        a.etPrice.setText(price)
        a.etDes.setText(note)
        a.tvSave.performClick()
        // A successful save finishes the editor.
        assertTrue(c.get().isFinishing)
        c.destroy()
    }
}

fun pick(rv: RecyclerView, pos: Int) {
    // An exact 1920-pixel spec gives the list room to lay out the few rows used here.
    val s = MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)
    rv.measure(s, s)
    rv.layout(0, 0, 1920, 1920)
    // Fails with a null pointer if the position was not laid out.
    rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
}
