/*
 * Holds a city's code, name and pinyin, plus an isFirst flag.
 */
package com.sylador.matong.bean

data class CityCodeBean(
    val cityCode: String,
    val name: String,
    val pinyin: String,
    val isFirst: Boolean
) {
}
