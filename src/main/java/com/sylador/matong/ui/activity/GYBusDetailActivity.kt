/*
 * Shows one bus line's direction, service hours and stop list. The line uid comes from the "bus"
 * extra when present and otherwise from "historyItem". That cast throws if neither extra exists.
 * When the bus manager has no line for the uid, the screen keeps only its back button.
 */
package com.sylador.matong.ui.activity

import androidx.appcompat.widget.Toolbar
import com.baidu.mapapi.realtimebus.RealTimeBusManager
import com.sylador.matong.adapter.ItemBusLineDetailAdapter
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.bean.BusInfoBean
import com.sylador.matong.bean.BusLineItemDetailBean
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.databinding.ActivityBusDetailBinding

class GYBusDetailActivity : LZYBaseActivity<ActivityBusDetailBinding>() {
    override fun createBinding(): ActivityBusDetailBinding {
        return ActivityBusDetailBinding.inflate(layoutInflater)
    }

    override fun provideToolbar(): Toolbar {
        return binding.busDetailToolbar
    }

    override fun initViews() {
        val bus = intent.getSerializableExtra("bus") as BusInfoBean?
        val uid = bus?.uid ?: (intent.getSerializableExtra("historyItem") as SearchHistoryBean).uid
        toolbar?.addToolBarBack()
        val line = RealTimeBusManager.getInstance().getBusLine(uid) ?: return
        toolbar?.addToolBarTitle(line.name)
        binding.busDetailTo.text = "开往 ${line.toWhere}"
        binding.busDetailTime.text = "首班 ${line.startTime}    末班 ${line.endTime}"
        val last = line.stops.size - 1
        // Each stop gets a position code: 0 for the first, 2 for the last and 1 in between. A
        // one-stop line gets 0, because the index-0 test comes first.
        val list = line.stops.mapIndexed { i, s ->
            BusLineItemDetailBean(s.name, if (i == 0) 0 else if (i == last) 2 else 1, s.haveBus, s.location.latitude, s.location.longitude, line.uid)
        }
        // The station from the bus extra is passed through; it is null when the screen was opened
        // from history.
        binding.busDetailRecycler.adapter = ItemBusLineDetailAdapter(this, list, bus?.station)
    }
}
