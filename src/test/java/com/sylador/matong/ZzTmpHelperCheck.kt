package com.sylador.matong

import android.os.Looper
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.sylador.matong.databinding.*
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.activity.HistoryAddItemActivity
import com.sylador.matong.ui.fragment.WNZYCalculateFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.WeatherServer

@RunWith(RobolectricTestRunner::class)
class ZzTmpHelperCheck {
    fun pump() { repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
    @Test
    fun check() {
        val server = WeatherServer.start(0)
        AppConst.weatherBaseUrl = "http://127.0.0.1:${server.port()}/"
        val a = Robolectric.buildActivity(GYMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        a.setTabppos(2)
        pump()
        val f = a.supportFragmentManager.fragments.filterIsInstance<WNZYCalculateFragment>()[0]
        val b = FragmentCalculateBinding.bind(f.requireView())
        println("CITY=" + b.cityTvName.text + " T=" + b.tempTv.text + " HL=" + b.tempTvHighorlow.text + " hours=" + b.rvHour.adapter?.itemCount + " days=" + b.rvForecast15.adapter?.itemCount + " vis=" + b.yubaoLl.visibility)
        AppConst.searchWeatherCity = "火星市"
        a.setTabppos(0); a.setTabppos(2)
        pump()
        println("TOAST=" + ShadowToast.getTextOfLatestToast())
        server.stop()
        AppConst.weatherBaseUrl = "http://127.0.0.1:1/"
        AppConst.searchWeatherCity = "北京"
        a.setTabppos(0); a.setTabppos(2)
        pump()
        println("TOAST2=" + ShadowToast.getTextOfLatestToast())
        val inf = LayoutInflater.from(a)
        ItemSearchHistoryBinding.inflate(inf); ItemSelectCityBinding.inflate(inf); ItemToHereBinding.inflate(inf); ItemSearchStationDetailBinding.inflate(inf)
        val h = Robolectric.buildActivity(HistoryAddItemActivity::class.java).setup().get()
        println("ADD=" + h.binding.etYmd.text + " " + h.binding.etHm.text + " rv=" + h.binding.rv.adapter?.itemCount)
        AppConst.searchWeatherCity = ""
    }
}
