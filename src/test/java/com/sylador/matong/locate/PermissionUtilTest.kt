/*
 * Checks two flows of PermissionUtil under Robolectric. The top-level answer replies to the
 * request the activity started for a result with a one-entry names/results pair, which lets the
 * builder's onGranted or onDenied callback run. The test answers a denied request and then a
 * granted one and expects the callbacks in that order. It then checks which settings screen
 * gotoSetting opens, first with activity checking off and then with only the default settings
 * intent resolvable.
 */
package com.sylador.matong.locate

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.*
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import per.wsj.commonlib.permission.*

fun answer(a: Activity, p: String, r: Int) = shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, -1,
    Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(p))
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(r)))

@RunWith(RobolectricTestRunner::class)
class PermissionUtilTest {
    @Test
    fun resultsAndSettingsByMaker() {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val got = mutableListOf<String>()
        // Denied is answered first and granted second, so the expected list is ["denied",
        // "granted"].
        for (r in intArrayOf(PERMISSION_DENIED, PERMISSION_GRANTED)) {
            PermissionUtil.with(a).permission(CAMERA).onGranted { got += "granted" }.onDenied { got += "denied" }.start()
            // Runs the main looper's pending work from start() before answer reads
            // nextStartedActivityForResult, which would otherwise find no request.
            shadowOf(Looper.getMainLooper()).idle()
            answer(a, CAMERA, r)
        }
        assertEquals(listOf("denied", "granted"), got)
        ShadowBuild.setManufacturer("Xiaomi")
        // Calls gotoSetting and returns the intent it started.
        fun setting() = PermissionUtil.gotoSetting(a).let { shadowOf(a).nextStartedActivity }
        assertEquals("miui.intent.action.APP_PERM_EDITOR", setting().action)
        // From here startActivity fails for intents no activity resolves, so the vendor editor
        // intent can no longer be the one started.
        shadowOf(a.application).checkActivities(true)
        shadowOf(a.packageManager).addResolveInfoForIntent(PermissionSetting.defaultApi(a), ResolveInfo())
        assertEquals("package:" + a.packageName, setting().dataString)
    }
}
