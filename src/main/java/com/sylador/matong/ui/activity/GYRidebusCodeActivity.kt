/*
 * Tells the user to open a bus or metro ride code and offers buttons that launch WeChat or Alipay.
 * The "position" extra picks the wording: 0 or absent means bus, any other value means metro. If
 * the target app is missing, a toast is shown instead of a crash.
 */
package com.sylador.matong.ui.activity

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.hjq.toast.ToastUtils
import com.sylador.matong.base.lzy.LZYBaseActivity
import com.sylador.matong.databinding.ActivityRidebusCodeBinding

class GYRidebusCodeActivity : LZYBaseActivity<ActivityRidebusCodeBinding>() {
    override fun createBinding() = ActivityRidebusCodeBinding.inflate(layoutInflater)

    override fun initViews() {
        val name = if (intent.getIntExtra("position", 0) == 0) "公交" else "地铁"
        binding.rideText.text = "${name}乘车码\n\n在微信或支付宝中打开${name}乘车码，扫码乘车"
        binding.rideWechat.setOnClickListener {
            // Starts the app's launcher activity by explicit component; if the app is not
            // installed, startActivity throws ActivityNotFoundException.
            val wx = Intent(Intent.ACTION_VIEW).setComponent(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
            open(wx.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP), "未安装微信，请前往应用商店下载")
        }
        binding.rideAlipay.setOnClickListener {
            // Works only if an installed app handles the alipays scheme; otherwise the same
            // exception path applies.
            open(Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp")), "未安装支付宝，请前往应用商店下载")
        }
    }

    private fun open(intent: Intent, missing: String) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(missing)
        }
    }
}
