/*
 * Forwards info-level messages to android.util.Log.
 */
package com.sylador.matong.utils.lzy

import android.util.Log

object LZYLog {
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
