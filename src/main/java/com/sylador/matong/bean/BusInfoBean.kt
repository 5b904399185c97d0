package com.sylador.matong.bean

import java.io.Serializable

/**
 * Serializable so it can be put into Intent extras or a Bundle.
 */
data class BusInfoBean(
    val name: String,        // 车次号
    val toWhere: String,     // 地点
    val info1: String,       // 其他信息1
    val info2: String,       // 其他信息2
    val station: String,     // 当前停靠站点
    val startTime: String,  // 首班车时间
    val endTime: String,    // 末班车时间
    val uid: String,         // 导航路线
    val locationLat: Double,// 位置纬度
    val locationLng: Double // 位置经度
) : Serializable
