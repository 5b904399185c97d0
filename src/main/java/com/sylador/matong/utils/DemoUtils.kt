/*
 * Stateless helpers: a GPS-provider check, a great-circle distance shown as a short metre or
 * kilometre label, and a main-thread poller that keeps a LoadingDiaLog open until a condition
 * holds or a time limit runs out, then calls the matching callback.
 */
package com.sylador.matong.utils

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.sylador.matong.widget.dialog.LoadingDiaLog
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object DemoUtils {
    fun isGpsEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * Uses the haversine formula on a sphere of 6,371,000 m. One degree of latitude at equal
     * longitude is about 111,195 m, which prints as "111.2km". Below 1000 m the metres are
     * truncated, so 999.9 m prints as "999m".
     */
    fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): String {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        val d = 2 * 6371000.0 * asin(sqrt(a))
        // Locale.US keeps a dot as the decimal mark under any default locale.
        return if (d < 1000) "${d.toInt()}m" else String.format(Locale.US, "%.1fkm", d / 1000)
    }

    fun showLoadingDialogWithLimit(
        context: Context, limitMs: Long, stepMs: Long,
        predicate: () -> Boolean, onSuccess: () -> Unit, onFail: () -> Unit
    ) {
        val dialog = LoadingDiaLog(context)
        dialog.show()
        val handler = Handler(Looper.getMainLooper())
        val start = SystemClock.uptimeMillis()
        handler.post(object : Runnable {
            override fun run() {
                // The predicate is checked before the elapsed time, so a condition that is true on
                // the final check still counts as success. With limitMs 3000 and stepMs 500, the
                // checks fall at roughly 0, 500, and so on up to 3000 ms.
                when {
                    predicate() -> {
                        dialog.dismiss()
                        onSuccess()
                    }
                    SystemClock.uptimeMillis() - start >= limitMs -> {
                        dialog.dismiss()
                        onFail()
                    }
                    else -> handler.postDelayed(this, stepMs)
                }
            }
        })
    }
}
