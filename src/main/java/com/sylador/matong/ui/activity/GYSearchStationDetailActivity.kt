/*
 * Lists the bus lines serving a station picked from search history. The station name is used for
 * both the toolbar title and the lookup.
 */
package com.sylador.matong.ui.activity

import androidx.appcompat.widget.Toolbar
import com.baidu.mapapi.realtimebus.RealTimeBusManager
import com.sylador.matong.APP
import com.sylador.matong.adapter.ItemSearchStationDetailAdapter
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.bean.SearchStationBean
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.databinding.ActivitySearchStationDetailBinding
import com.sylador.matong.ui.fragment.toBusInfo

class GYSearchStationDetailActivity : LZYBaseActivity<ActivitySearchStationDetailBinding>() {
    override fun createBinding(): ActivitySearchStationDetailBinding {
        return ActivitySearchStationDetailBinding.inflate(layoutInflater)
    }

    override fun provideToolbar(): Toolbar {
        return binding.stationDetailToolbar
    }

    override fun initViews() {
        val name = (intent.getSerializableExtra("historyItem") as SearchHistoryBean).searchName
        toolbar?.addToolBarBack()
        toolbar?.addToolBarTitle(name)
        // cityCodeP must be set or the !! throws. Each line passes through toBusInfo, which turns
        // its remaining stops into a status text. Only name, direction and the two info strings
        // are kept for the row.
        val list = RealTimeBusManager.getInstance().getStationLines(APP.commonViewModel.cityCodeP.value!!, name)
            .map { it.toBusInfo() }.map { SearchStationBean(it.name, it.toWhere, it.info1, it.info2) }
        binding.stationDetailRecycler.adapter = ItemSearchStationDetailAdapter(this, list)
    }
}
