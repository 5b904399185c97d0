/*
 * Shows the spending records for the selected calendar date, with their count and total. A date
 * change in the calendar reloads from the database, and so does a HistoryGoEvent of type 1. The
 * bus subscription lasts from initViews until onDestroy.
 */
package com.sylador.matong.ui.activity

import android.view.View
import com.sylador.matong.AppConst
import com.sylador.matong.adapter.HistoryItemAdapter
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.database.MyDatabaseHelper
import com.sylador.matong.databinding.FragmentHistoryLayoutBinding
import com.sylador.matong.event.HistoryGoEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryLayoutActivity : LZYBaseActivity<FragmentHistoryLayoutBinding>() {
    val adapter = HistoryItemAdapter()
    /**
     * The selected date string serves both as the database query key and as the header text.
     */
    var dataym = AppConst.localDateSt

    override fun createBinding() = FragmentHistoryLayoutBinding.inflate(layoutInflater)

    override fun initViews() {
        // Kept registered while the add screen is in front, so its save reloads this list.
        EventBus.getDefault().register(this)
        binding.rv.adapter = adapter
        binding.ivBack.setOnClickListener { finish() }
        binding.ivAdd.setOnClickListener { start(this, HistoryAddItemActivity::class.java) }
        binding.miui10Calendar.setOnCalendarChangedListener { _, _, date ->
            dataym = date.toString()
            load()
        }
        binding.miui10Calendar.jumpDate(dataym)
    }

    fun load() {
        val list = MyDatabaseHelper(this).getDataHistoryByDate(dataym)
        // BigDecimal keeps the sum exact, and stripTrailingZeros with toPlainString prints it
        // compactly. Example: 12.50 and 3.50 give "16", and 60 and 40 give "100" rather than
        // "1E+2". An empty list sums to 0.
        val sum = list.sumOf { it.money.toBigDecimal() }.stripTrailingZeros().toPlainString()
        binding.tvDataSelection.text = dataym
        binding.recordTv.text = "共${list.size}笔 ¥$sum"
        // The empty-state view is visible only when the date has no records.
        binding.llNodata.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        adapter.submitList(list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryGoEvent(event: HistoryGoEvent) {
        if (event.type == 1) load()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
