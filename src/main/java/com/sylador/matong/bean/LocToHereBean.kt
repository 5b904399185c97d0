/*
 * Immutable record of two integer values, a list of transport strings and an info text.
 */
package com.sylador.matong.bean

data class LocToHereBean constructor(
    val time: Int,
    val walk: Int,
    val transports: List<String>,
    val info : String
)
