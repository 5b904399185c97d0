/*
 * Weather data for one city: current-day conditions with an hourly list, plus a per-day list. All
 * values are strings and every field defaults to empty.
 */
package com.sylador.matong.bean

class WZRWeatherBean(val city: String = "", val day: DayDTO = DayDTO(), val month: List<MonthDTO> = listOf()) {
    class DayDTO(
        val tem: String = "",
        val wea: String = "",
        val weaImg: String = "",
        val humidity: String = "",
        val win: String = "",
        val winSpeed: String = "",
        val hours: List<HoursDTO> = listOf()
    ) {
        class HoursDTO(val hours: String = "", val tem: String = "", val wea: String = "", val weaImg: String = "")
    }

    class MonthDTO(
        val date: String = "",
        val weaDay: String = "",
        val weaDayImg: String = "",
        val tem1: String = "",
        val tem2: String = ""
    )
}
