/*
 * Describes one line station with coordinates, type and a mutable bus-present flag.
 */
package com.sylador.matong.bean

data class BusLineItemDetailBean(
    val stationName: String,
    val type: Int,
    var haveBus: Boolean,
    val locationLat: Double,
    val locationLng: Double,
    val uid: String
) {
}
