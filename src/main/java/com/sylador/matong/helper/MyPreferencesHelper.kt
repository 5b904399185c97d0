/*
 * Wraps one private SharedPreferences file with typed properties. Getters read the stored value
 * each time and setters write through apply, so the object itself caches nothing.
 */
package com.sylador.matong.helper

import android.content.Context
import com.baidu.mapapi.model.LatLng

class MyPreferencesHelper(context: Context) {
    private val sp = context.getSharedPreferences("matong_prefs", Context.MODE_PRIVATE)

    /**
     * A value of -1 means no city has been saved; GYMainActivity checks for it on first resume.
     */
    var cityCode: Int
        get() = sp.getInt("cityCode", -1)
        set(value) = sp.edit().putInt("cityCode", value).apply()

    var adCode: Int
        get() = sp.getInt("adCode", -1)
        set(value) = sp.edit().putInt("adCode", value).apply()

    /**
     * Doubles are kept as raw long bits because SharedPreferences has no double type. With nothing
     * saved, both coordinates read back as -1.0.
     */
    var recordLatLng: LatLng
        get() = LatLng(
            Double.fromBits(sp.getLong("lat", (-1.0).toRawBits())),
            Double.fromBits(sp.getLong("lng", (-1.0).toRawBits()))
        )
        set(value) = sp.edit().putLong("lat", value.latitude.toRawBits())
            .putLong("lng", value.longitude.toRawBits()).apply()

    var cityName: String
        get() = sp.getString("cityName", "") ?: ""
        set(value) = sp.edit().putString("cityName", value).apply()
}
