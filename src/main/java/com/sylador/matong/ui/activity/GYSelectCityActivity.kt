/*
 * Lets the user pick a city from a paged, filterable list and stores the choice. The grouped city
 * data is flattened into one list in which the first city of each initial-letter group is flagged.
 * Picking a city updates the shared view model, the weather search name and the preferences, then
 * closes the screen.
 */
package com.sylador.matong.ui.activity

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.sylador.matong.APP
import com.sylador.matong.AppConst
import com.sylador.matong.adapter.ItemSelectCityAdapter
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.bean.CityCodeBean
import com.sylador.matong.databinding.ActivitySelectCityBinding
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.page.CityViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GYSelectCityActivity : LZYBaseActivity<ActivitySelectCityBinding>() {
    override fun createBinding() = ActivitySelectCityBinding.inflate(layoutInflater)

    override fun initViews() {
        // cityCodeJson must already be loaded or the !! below throws.
        val viewModel = ViewModelProvider(this)[CityViewModel::class.java]
        viewModel.setCities(APP.commonViewModel.cityCodeJson.value!!.flatMap { group ->
            group.city.mapIndexed { i, c -> CityCodeBean(c.cityCode, c.name, group.initial, i == 0) }
        })
        val adapter = ItemSelectCityAdapter()
        adapter.setOnMyItemClickListener(object : ItemSelectCityAdapter.OnMyItemClickListener {
            override fun onItemClick(city: CityCodeBean) {
                val code = city.cityCode.toInt()
                APP.commonViewModel.cityCodeP.value = code
                APP.commonViewModel.cityNameP.value = city.name
                AppConst.searchWeatherCity = city.name
                with(MyPreferencesHelper(this@GYSelectCityActivity)) {
                    cityCode = code
                    cityName = city.name
                }
                finish()
            }
        })
        binding.selectCityRecycler.adapter = adapter
        // Every text change becomes the new query; null text is passed on as null.
        binding.selectCitySearch.doAfterTextChanged { viewModel.setQuery(it?.toString()) }
        lifecycleScope.launch {
            // collectLatest cancels a still-running submitData when a newer paging stream arrives,
            // for example after the query changes. The loop lives as long as the activity's
            // lifecycle.
            viewModel.pagedCities.collectLatest { adapter.submitData(it) }
        }
    }
}
