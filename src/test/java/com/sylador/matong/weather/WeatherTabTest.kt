/*
 * Tests the weather tab against a local stub server, whose address replaces
 * AppConst.weatherBaseUrl; reset puts the original address back after each test. show sets the
 * city to search, clears toasts, and switches to tab 0 and back to tab 2 so the fragment searches
 * again. It then polls up to 100 times, running main-looper work and sleeping 50 ms each time,
 * which gives the real network call time to finish. The tests cover a found city, a second city,
 * an unknown city, a stopped server, the hourly high/low rule, and leaving the activity while a
 * request is in flight.
 */
package com.sylador.matong.weather

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylador.matong.*
import com.sylador.matong.adapter.ForecastHourAdapter
import com.sylador.matong.adapter.ForecastSearch15dAdapter
import com.sylador.matong.bean.WZRWeatherBean.DayDTO.HoursDTO
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.fragment.WNZYCalculateFragment
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import stubserver.WeatherServer
import java.time.LocalDate
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class WeatherTabTest {
    /**
     * The original base URL is kept so reset can restore it.
     */
    private val url = AppConst.weatherBaseUrl
    private val c = Robolectric.buildActivity(GYMainActivity::class.java).setup()
    private val a = c.get()
    private val f = a.supportFragmentManager.fragments.filterIsInstance<WNZYCalculateFragment>().single()
    private fun t(id: Int) = f.requireView().findViewById<TextView>(id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun rv(id: Int) = f.requireView().findViewById<RecyclerView>(id)

    @After
    fun reset() { AppConst.weatherBaseUrl = url }

    private fun show(city: String, done: () -> Boolean) {
        AppConst.searchWeatherCity = city
        ShadowToast.reset()
        a.setTabPosition(0)
        a.setTabPosition(2)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun showsTheCitysWeather() {
        // Port 0 lets the stub server pick a free port.
        val server = WeatherServer.start(0)
        AppConst.weatherBaseUrl = "http://127.0.0.1:${server.port()}/"
        show("北京市") { rv(R.id.rvForecast15).adapter != null }
        val d = rv(R.id.rvForecast15).adapter as ForecastSearch15dAdapter
        val days = d.datas.map { LocalDate.parse(it.date) }
        val hours = (rv(R.id.rvHour).adapter as ForecastHourAdapter).datas
        // The first day reads "今天", and each later day reads 周 plus a character chosen by ISO
        // weekday minus one, so Monday gives 周一 and Sunday gives 周日.
        assertEquals(listOf("今天") + days.drop(1).map { "周" + "一二三四五六日"[it.dayOfWeek.value - 1] }, (0..3).map { d.getWeekDay(it) })
        // 24 hourly entries and 4 days; the first hour is the current hour, zero-padded, for
        // example "09:00".
        assertEquals("北京 0°C 24 4 ${LocalDate.now()} %02d:00".format(LocalTime.now().hour), "${t(R.id.cityTvName)} ${t(R.id.tempTv)} ${hours.size} ${days.size} ${days[0]} ${hours[0].hours}")
        show("上海") { t(R.id.cityTvName) == "上海" }
        assertEquals("7°C", t(R.id.tempTv))
        show("杭州市") { toast() != null }
        // The toast names the city without its trailing 市.
        assertEquals("未找到杭州,请检查城市是否输入正确", toast())
        server.stop()
        show("北京") { toast() != null }
        // With the server stopped, the search shows a failure toast and the loading dialog is no
        // longer showing.
        assertEquals("获取失败", toast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun hoursAndHighLow() {
        // 48 values with index 3 blank: only the first 24 are listed, and high/low come from them,
        // 23 and 0.
        f.showHourly((0 until 48).map { HoursDTO("", if (it == 3) "" else "$it") })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("24 最高23°C / 最低0°C", "${rv(R.id.rvHour).adapter!!.itemCount} ${t(R.id.tempTvHighorlow)}")
        // 21.6 rounds to 22 in the high/low text.
        f.showHourly(listOf(HoursDTO("", "21.6"), HoursDTO("", "18")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("最高22°C / 最低18°C", t(R.id.tempTvHighorlow))
        // An empty list gives no rows and an empty high/low text.
        f.showHourly(listOf())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0 ", "${rv(R.id.rvHour).adapter!!.itemCount} ${t(R.id.tempTvHighorlow)}")
    }

    @Test
    fun leavingDuringASearch() {
        val server = WeatherServer.start(0)
        AppConst.weatherBaseUrl = "http://127.0.0.1:${server.port()}/"
        f.searchCity("北京")
        // The activity is destroyed while the request may still be running; the forecast list must
        // stay empty even after its response could have arrived.
        c.pause().stop().destroy()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        server.stop()
        assertTrue(f.mForecastList15.isEmpty())
    }
}
