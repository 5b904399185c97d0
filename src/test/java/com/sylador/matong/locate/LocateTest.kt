/*
 * Drives location through Robolectric's shadow LocationManager. The first test covers a denied
 * permission, a granted retry with a first fix, a simulated restart that keeps the stored city, a
 * new fix, and GPS switched off. The second test lets the first fix arrive late, then checks the
 * near-station list and a relocation.
 */
package com.sylador.matong.locate

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.location.*
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import com.sylador.matong.APP
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.fragment.HomeNearStationFragment
import com.sylador.matong.ui.fragment.IndexFragment
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val lm = shadowOf(app.getSystemService(LocationManager::class.java))
    /**
     * Each idle advances the main looper by one simulated second. fix() feeds a GPS location and
     * then idles, so listeners and the views they update have run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun fix(lat: Double, lng: Double) = lm.simulateLocation(Location(GPS_PROVIDER).also { it.latitude = lat; it.longitude = lng }).also { idle() }
    private fun start() = Robolectric.buildActivity(GYMainActivity::class.java).setup().also { idle() }
    private fun GYMainActivity.index() = supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single().binding

    @Test
    fun locateRestartAndToasts() {
        lm.setProviderEnabled(GPS_PROVIDER, true)
        val first = start()
        val a = first.get()
        answer(a, ACCESS_FINE_LOCATION, PERMISSION_DENIED)
        assertEquals("权限被拒绝，无法使用该功能", getTextOfLatestToast())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        a.index().tvStartPermission.performClick()
        fix(39.915, 116.404)
        assertEquals("北京市 131", "${a.index().tvCity.text} ${MyPreferencesHelper(app).cityCode}")
        // The first activity is destroyed and the last known location cleared, so the city checked
        // after app.onCreate is not served from a cached fix.
        first.pause().stop().destroy()
        lm.setLastKnownLocation(GPS_PROVIDER, null)
        app.onCreate()
        val b = start().get()
        assertEquals("北京市 131", "${b.index().tvCity.text} ${APP.commonViewModel.cityCodeP.value}")
        fix(31.2304, 121.4737)
        assertEquals("上海市", b.index().tvCity.text.toString())
        // With GPS disabled, clicking the start-permission view must produce the GPS toast instead
        // of locating.
        lm.setProviderEnabled(GPS_PROVIDER, false)
        b.index().tvStartPermission.performClick()
        assertEquals("请打开GPS定位！", getTextOfLatestToast())
    }

    @Test
    fun lateFirstFixFillsNearStationsAndRelocatingListensOnce() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        lm.setProviderEnabled(GPS_PROVIDER, true)
        val a = start().get()
        a.setTabPosition(1)
        // Six simulated seconds without a fix must produce the failure toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("获取定位失败！请检查是否打开GPS", getTextOfLatestToast())
        fix(39.915, 116.404)
        val near = a.supportFragmentManager.fragments.filterIsInstance<HomeNearStationFragment>().single()
        // The late fix still fills the near-station list with five rows.
        assertEquals(5, near.binding.fragmentNearStationRecycler.adapter?.itemCount)
        a.index().tvStartPermission.performClick()
        idle()
        assertEquals(4, a.supportFragmentManager.fragments.filterIsInstance<IndexFragment>().single().getPointNum)
    }
}
