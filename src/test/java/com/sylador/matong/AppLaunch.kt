/*
 * Launches the launcher activity under Robolectric against a local stub weather server, optionally
 * after simulating a GPS fix. It then visits tabs 0, 1, 2, 3 and back to 0. For each tab it waits
 * for work to settle, prints every visible text and writes a PNG of the window under target/.
 * Native graphics mode makes the drawn bitmap contain real pixels.
 */
package com.sylador.matong

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylador.matong.ui.activity.GYMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.WeatherServer
import java.io.File
import java.time.Duration

/** The app's start under Robolectric: `mvn -B test -Dtest=AppLaunch [-Dposition=39.915,116.404]`. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLaunch {
    @Test
    fun launch() {
        // Port 0 lets the server take any free port. The base URL ends in a slash as Retrofit
        // requires, and GetHttpDataUtil rebuilds its service when it sees the new URL.
        val server = WeatherServer.start(0)
        AppConst.weatherBaseUrl = "http://127.0.0.1:${server.port()}/"
        val app = RuntimeEnvironment.getApplication()
        // Only a value containing a comma is used, for example -Dposition=39.915,116.404. Without
        // one, no location is simulated.
        System.getProperty("position")?.takeIf { it.contains(",") }?.let { setPosition(app, it) }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<GYMainActivity>, intent).setup()
        val activity = controller.get()
        for (tab in listOf(0, 1, 2, 3, 0)) {
            activity.setTabPosition(tab)
            settle()
            val root = activity.window.decorView
            println("== tab $tab: " + texts(root).joinToString(" | "))
            shot(root, File("target/screen-tab$tab.png"))
        }
        server.stop()
    }

    private fun setPosition(app: Application, position: String) {
        // "31.2304, 121.4737" becomes latitude 31.2304 and longitude 121.4737; a non-number throws
        // NumberFormatException.
        val (lat, lng) = position.split(",").map { it.trim().toDouble() }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 10f; time = System.currentTimeMillis()
        })
    }

    private fun settle() {
        // Each round sleeps 100 ms of real time so work on other threads can progress, then
        // advances the main looper by 300 ms. Twenty rounds give about 2 s of real time and 6 s of
        // simulated time.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }

    private fun texts(v: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees add
        // nothing. Buttons count too, because they are TextViews.
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun shot(root: View, file: File) {
        // Bitmap.createBitmap rejects a zero size, so a root that has not been laid out still
        // yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
