/*
 * Lists route plans from the current position to a place taken from search history. Each plan is
 * mapped to a row bean holding duration, walking distance, lines and info.
 */
package com.sylador.matong.ui.activity

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.realtimebus.RealTimeBusManager
import com.sylador.matong.APP
import com.sylador.matong.adapter.ItemLocToHereAdapter
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.bean.LocToHereBean
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.databinding.ActivityLocToHereBinding

class GYLocToHereActivity : LZYBaseActivity<ActivityLocToHereBinding>() {
    override fun createBinding() = ActivityLocToHereBinding.inflate(layoutInflater)

    override fun provideToolbar() = binding.locToHereToolbar

    override fun initViews() {
        val place = intent.getSerializableExtra("historyItem") as SearchHistoryBean
        toolbar?.addToolBarBack()
        toolbar?.addToolBarTitle(place.searchName)
        val vm = APP.commonViewModel
        // cityCodeP must already be set or the !! throws. The current position is passed without a
        // null check.
        val list = RealTimeBusManager.getInstance()
            .planRoutes(vm.cityCodeP.value!!, vm.nowLatLngP.value, LatLng(place.locationLat, place.locationLng))
            .map { LocToHereBean(it.seconds, it.walkMeters, it.lines, it.info) }
        binding.locToHereRecycler.adapter = ItemLocToHereAdapter(this, list)
    }
}
