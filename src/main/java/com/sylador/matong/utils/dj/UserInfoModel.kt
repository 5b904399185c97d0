/*
 * Stores one flag, clPermission, in the private "user_info" preferences. It reads true until it is
 * set, and apply() writes to disk asynchronously.
 */
package com.sylador.matong.utils.dj

import android.content.Context
import dev.utils.DevUtils

object UserInfoModel {
    private val sp get() = DevUtils.getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE)

    fun getClPermission(): Boolean = sp.getBoolean("clPermission", true)

    fun setClPermission(show: Boolean) {
        sp.edit().putBoolean("clPermission", show).apply()
    }
}
