/*
 * Checks the ride-code page reached from the index page's metro and bus entries. Each entry opens
 * the code activity, whose first text line names the mode. On the bus page, the WeChat button
 * starts WeChat's launcher component and the Alipay button starts a platform URI. Once activity
 * checking is on, neither target resolves, and each button shows a not-installed toast instead.
 */
package com.sylador.matong.ride

import android.content.ComponentName
import android.os.Looper
import android.view.View
import com.sylador.matong.helper.MyPreferencesHelper
import com.sylador.matong.ui.activity.GYMainActivity
import com.sylador.matong.ui.activity.GYRidebusCodeActivity
import com.sylador.matong.ui.fragment.IndexFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RideCodeTest {
    @Test
    fun busAndMetroPagesOpenWeChatAndAlipay() {
        val app = RuntimeEnvironment.getApplication()
        MyPreferencesHelper(app).cityCode = 131
        val main = Robolectric.buildActivity(GYMainActivity::class.java).setup().get()
        val index = (main.supportFragmentManager.fragments.first { it is IndexFragment } as IndexFragment).binding
        // Taps an entry, runs pending main-thread work, and builds the code activity from the
        // intent the main activity started.
        fun open(entry: View): GYRidebusCodeActivity {
            entry.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return Robolectric.buildActivity(GYRidebusCodeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }
        // Only the first line of the text is compared; any lines after it are ignored.
        assertEquals("地铁乘车码", open(index.spMetroCode).binding.rideText.text.lines()[0])
        val bus = open(index.spBusCode)
        assertEquals("公交乘车码", bus.binding.rideText.text.lines()[0])
        bus.binding.rideWechat.performClick()
        assertEquals(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"), shadowOf(bus).nextStartedActivity.component)
        bus.binding.rideAlipay.performClick()
        assertEquals("alipays://platformapi/startapp", shadowOf(bus).nextStartedActivity.dataString)

        // Makes startActivity fail for intents with no resolving activity, which here is both
        // payment apps.
        shadowOf(app).checkActivities(true)
        bus.binding.rideWechat.performClick()
        assertEquals("未安装微信，请前往应用商店下载", ShadowToast.getTextOfLatestToast())
        bus.binding.rideAlipay.performClick()
        assertEquals("未安装支付宝，请前往应用商店下载", ShadowToast.getTextOfLatestToast())
        shadowOf(app).checkActivities(false)
    }
}
