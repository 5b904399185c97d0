/*
 * Tests the travel-record editor and the record table behind it. open starts the editor with a
 * "position" extra: the default 0 adds a new record, and a stored card id reopens that record. ok
 * presses a dialog's positive button and runs pending main-thread work. addsAndEdits saves a
 * record, then edits its date, time, kind and price and checks the single stored row.
 * recordRulesAndFilters checks lookup by date, update and delete in the database, and the input
 * limits of the price and note fields.
 */
package com.sylador.matong.travel

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.sylador.matong.database.HistoryItemBean
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.ui.activity.HistoryAddItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddItemTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = MyDatabaseHelper(app)

    fun open(id: Long = 0) = Robolectric.buildActivity(HistoryAddItemActivity::class.java,
        Intent(app, HistoryAddItemActivity::class.java).putExtra("position", id)).setup().get()

    fun ok(dialog: android.app.AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addsAndEdits() {
        val add = open()
        // Saving with no price shows a toast and keeps the editor open.
        add.binding.tvSave.performClick()
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        // pick is the top-level helper in TravelLogTest.kt, in the same package.
        pick(add.binding.rv, 1)
        add.binding.etPrice.setText("3.5")
        add.binding.tvSave.performClick()
        assertTrue(add.isFinishing)
        val id = db.dataHistory.single().cardId

        val edit = open(id)
        val b = edit.binding
        assertEquals("3.5", b.etPrice.text.toString())
        assertFalse(edit.historyAddItemAdapter.items[1].isSelect)
        b.etYmd.performClick()
        // DatePicker months start at 0, so (2025, 0, 2) is stored as "2025/1/2".
        ok((ShadowDialog.getLatestDialog() as DatePickerDialog).apply { datePicker.updateDate(2025, 0, 2) })
        b.etHm.performClick()
        ok((ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(18, 30) })
        pick(b.rv, 2)
        b.etPrice.setText("20")
        b.tvSave.performClick()
        val r = db.dataHistory.single()
        // Kind position 2 stores resId 2 with the name 出租.
        assertEquals(listOf(id, "出租", 2, "20", "2025/1/2", "18:30"), listOf(r.cardId, r.nickName, r.resId, r.money, r.dataym, r.timehm))
    }

    @Test
    fun recordRulesAndFilters() {
        // Only addTime and the day string vary between the beans.
        fun bean(t: Long, day: String) = HistoryItemBean(0, "", 0, "2", t, "", day, "")
        db.insertDataHistory(bean(1, "2026/05/01"))
        db.insertDataHistory(bean(2, "2026/5/1"))
        db.insertDataHistory(bean(3, "2026/05/11"))
        // A query in "2026-05-01" form matches both "2026/05/01" and "2026/5/1" but not
        // "2026/05/11"; newer addTime comes first, giving [2, 1].
        val day = db.getDataHistoryByDate("2026-05-01")
        assertEquals(listOf(2L, 1L), day.map { it.addTime })
        db.updateDataHistory(day[0].copy(money = "9"))
        db.deleteDataHistory(day[1].cardId)
        // A query in the "2026/5/1" form finds the same day, now holding only the updated record.
        assertEquals(listOf("9"), db.getDataHistoryByDate("2026/5/1").map { it.money })
        assertEquals(2, db.dataHistory.size)

        val b = open().binding
        // Typing one character at a time: "05" becomes "5", ".5" becomes "0.5", and "1.234" stops
        // at two decimals as "1.23".
        for ((typed, shown) in listOf("05" to "5", ".5" to "0.5", "1.234" to "1.23")) {
            b.etPrice.setText("")
            typed.forEach { b.etPrice.append("$it") }
            assertEquals(shown, b.etPrice.text.toString())
        }
        // Twenty characters are typed, but only 15 are kept, and the counter shows 15/15.
        b.etDes.setText("abcdefghijklmnopqrst")
        assertEquals("abcdefghijklmno 15/15", "${b.etDes.text} ${b.tvCount.text}")
    }
}
