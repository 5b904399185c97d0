/*
 * A list of cities, each holding an id and a name, defaulting to empty.
 */
package com.sylador.matong.bean

class WZRCityListBean(val cityList: List<CityDTO> = listOf()) {
    class CityDTO(val id: String = "", val name: String = "")
}
