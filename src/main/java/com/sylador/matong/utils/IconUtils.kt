/*
 * Maps a weather image key to a drawable resource. The match is exact and case-sensitive, and any
 * key not listed falls back to icon_weather_qing.
 */
package com.sylador.matong.utils

import android.content.Context
import com.sylador.matong.R

object IconUtils {
    fun getDayIconDark(context: Context, weaImg: String): Int = when (weaImg) {
        "yun" -> R.drawable.icon_weather_yun
        "yin" -> R.drawable.icon_weather_yin
        "yu" -> R.drawable.icon_weather_yu
        "xue" -> R.drawable.icon_weather_xue
        "lei" -> R.drawable.icon_weather_lei
        "wu" -> R.drawable.icon_weather_wu
        else -> R.drawable.icon_weather_qing
    }
}
