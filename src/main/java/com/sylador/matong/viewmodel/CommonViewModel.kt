/*
 * Shared LiveData holder for location and city state that screens observe. The tests reach it as
 * APP.commonViewModel, seed its P-suffixed fields directly, and read cityCodeP after a city is
 * chosen or the app restarts.
 */
package com.sylador.matong.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baidu.mapapi.model.LatLng
import com.sylador.matong.bean.CityCodeJsonBean

class CommonViewModel : ViewModel() {
    val cityCode = MutableLiveData<Int>()
    val cityCodeP = MutableLiveData<Int>()
    val adCode = MutableLiveData<Int>()
    val adCodeP = MutableLiveData<Int>()
    val nowLatLng = MutableLiveData<LatLng>()
    val nowLatLngP = MutableLiveData<LatLng>()
    val cityName = MutableLiveData<String>()
    val cityNameP = MutableLiveData<String>()
    val openGetLL = MutableLiveData<Boolean>()
    val cityCodeJson = MutableLiveData<List<CityCodeJsonBean>>()
}
