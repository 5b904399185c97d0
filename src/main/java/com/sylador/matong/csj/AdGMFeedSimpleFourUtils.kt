// Stand-in for the project's feed-ad wrapper: a plain stand-in, no ad; loading always reports an error.
package com.sylador.matong.csj

import android.app.Activity
import android.view.ViewGroup

object AdGMFeedSimpleFourUtils {
    interface GirdMenuStateListener {
        fun onSuccess()
        fun onError()
    }

    fun init(activity: Activity, listener: GirdMenuStateListener) {
        listener.onError()
    }

    fun showAd(container: ViewGroup, activity: Activity) {}

    fun initPreloading() {}
}
