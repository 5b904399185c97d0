/*
 * Searches places in the current city on every text change and shows the results with the
 * search-history row adapter.
 */
package com.sylador.matong.ui.activity

import androidx.core.widget.doAfterTextChanged
import com.baidu.mapapi.realtimebus.RealTimeBusManager
import com.sylador.matong.APP
import com.sylador.matong.adapter.ItemSearchHistoryAdapter
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.database.SearchHistoryBean
import com.sylador.matong.databinding.ActivitySearchBinding

class GYSearchActivity : LZYBaseActivity<ActivitySearchBinding>() {
    override fun createBinding() = ActivitySearchBinding.inflate(layoutInflater)

    override fun provideToolbar() = binding.searchToolbar

    override fun initViews() {
        toolbar?.addToolBarBack()
        binding.searchEdit.doAfterTextChanged { text ->
            val key = text.toString().trim()
            // An empty or whitespace-only query shows an empty list without searching. Otherwise
            // cityCodeP must be set or the !! throws.
            val list = if (key.isEmpty()) listOf() else RealTimeBusManager.getInstance()
                .search(APP.commonViewModel.cityCodeP.value!!, key)
                .map { SearchHistoryBean(it.name, it.type, it.location.latitude, it.location.longitude, it.busNames, it.uid, 0) }
            // A new adapter is built on every keystroke and replaces the previous results.
            binding.searchRecycler.adapter = ItemSearchHistoryAdapter(this, list)
        }
    }
}
