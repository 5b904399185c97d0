/*
 * Application entry point that initialises the toast and device utility libraries, then fills the
 * shared CommonViewModel in the companion. It seeds the view model from saved preferences and from
 * the bundled citycode.json asset. Any screen reading APP.commonViewModel depends on onCreate
 * having run first, because the field is lateinit.
 */
package com.sylador.matong

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.sylador.matong.bean.CityCodeJsonBean
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.viewmodel.CommonViewModel
import dev.utils.DevUtils
import per.wsj.commonlib.pravicy.ClipboardHacker

class APP : Application() {
    companion object {
        /**
         * Assigned only in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var commonViewModel: CommonViewModel
    }

    override fun onCreate() {
        super.onCreate()
        DevUtils.init(this)
        ToastUtils.init(this)
        ClipboardHacker.hook(this)
        commonViewModel = CommonViewModel()
        val prefs = MyPreferencesHelper(this)
        with(commonViewModel) {
            // Each saved value seeds both a field and its P-suffixed twin, so the pair starts out
            // equal.
            cityCode.value = prefs.cityCode
            cityCodeP.value = prefs.cityCode
            adCode.value = prefs.adCode
            adCodeP.value = prefs.adCode
            nowLatLng.value = prefs.recordLatLng
            nowLatLngP.value = prefs.recordLatLng
            cityName.value = prefs.cityName
            cityNameP.value = prefs.cityName
        }
        AppConst.searchWeatherCity = prefs.cityName
        // The whole asset is read into one string; use closes the reader even if reading fails.
        val json = assets.open("citycode.json").bufferedReader().use { it.readText() }
        // The anonymous TypeToken keeps the List element type, so Gson builds CityCodeJsonBean
        // items rather than generic maps.
        commonViewModel.cityCodeJson.value =
            Gson().fromJson(json, object : TypeToken<List<CityCodeJsonBean>>() {}.type)
    }
}
