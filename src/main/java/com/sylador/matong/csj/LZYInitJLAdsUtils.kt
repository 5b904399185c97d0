// Stand-in for the project's reward-ad wrapper: a plain stand-in, no ad; it goes straight on.
package com.sylador.matong.csj

import android.app.Activity
import com.sylador.matong.widget.dialog.LoadingDiaLog

object LZYInitJLAdsUtils {
    fun showAdJLTurn(loadingDiaLog: LoadingDiaLog, activity: Activity, block: () -> Unit) {
        loadingDiaLog.dismiss()
        block()
    }
}
