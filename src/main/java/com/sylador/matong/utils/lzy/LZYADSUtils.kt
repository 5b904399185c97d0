// Stand-in for the project's ad wrapper: a plain stand-in, no ad is loaded or shown.
package com.sylador.matong.utils.lzy

import android.app.Activity
import android.view.ViewGroup
import com.sylador.matong.widget.dialog.LoadingDiaLog

class LZYADSUtils(tag: String, activity: Activity) {
    fun loadSimpleAd1(container: ViewGroup) {}

    fun loadSimpleAd3(container: ViewGroup) {}

    fun showAdCpTurnTab() {}

    fun showAdJLTurn(loadingDiaLog: LoadingDiaLog, block: () -> Unit) {
        loadingDiaLog.dismiss()
        block()
    }
}
