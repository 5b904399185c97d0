/*
 * Immutable record of four strings: a name, a direction and two info fields.
 */
package com.sylador.matong.bean

data class SearchStationBean constructor(
    val name: String,
    val direction: String,
    val info1: String,
    val info2: String
)
