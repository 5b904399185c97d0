/*
 * Immutable record of name, id, size and add time; it implements Serializable, and every field is
 * a String or Long.
 */
package com.sylador.matong.bean

import java.io.Serializable

data class EasyCardBean constructor(
    val name: String,
    val id: String,
    val size: String,
    val addTime: Long
) : Serializable
