/*
 * One search_history row; Serializable, so it can travel in a Bundle or Intent.
 */
package com.sylador.matong.database

import java.io.Serializable

data class SearchHistoryBean(
    val searchName: String,
    val type: Int,
    val locationLat: Double,
    val locationLng: Double,
    val busNum: List<String>,
    val uid: String,
    val time: Long
) : Serializable
