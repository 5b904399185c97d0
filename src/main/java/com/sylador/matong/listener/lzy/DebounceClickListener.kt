/*
 * Runs the wrapped block on a click only when at least 500 ms of elapsed realtime have passed
 * since the last accepted click.
 */
package com.sylador.matong.listener.lzy

import android.os.SystemClock
import android.view.View

class DebounceClickListener(private val block: () -> Unit) : View.OnClickListener {
    /**
     * Starting at -500 lets the very first click pass even when elapsedRealtime is still near
     * zero.
     */
    private var last = -500L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - last < 500) return
        last = now
        block()
    }
}
