/*
 * Holds a station's name, position, distance and the buses passing it.
 */
package com.sylador.matong.bean

import com.baidu.mapapi.model.LatLng

data class BusStationBean (
    val name: String,
    val passBus: List<BusInfoBean>,
    val location: LatLng,
    val distance: Int,
) {

}
