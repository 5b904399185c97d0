/*
 * Process-wide mutable flags and settings kept in a singleton object; every value returns to its
 * default when the process restarts.
 */
package com.sylador.matong

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppConst {
    var is_show_ad = false
    var IS_NEED_REFRESH_FRAGMENT_MAP = false
    var IS_NEED_REFRESH_FRAGMENT_NEAR_STATION = false
    var HOME_PAGE_POSITION = 0
    var HOME_HISTORY_SIMPLE_IS_FIRST = true
    var searchWeatherCity = ""
    /**
     * Recomputed from the current clock on each read; Locale.US keeps the digits ASCII.
     */
    val localDateSt: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    var weatherBaseUrl = System.getProperty("weather.url") ?: "http://127.0.0.1:8765/"
}
