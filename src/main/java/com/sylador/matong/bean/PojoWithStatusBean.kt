/*
 * Wraps any non-null object with a mutable status flag; equality compares the wrapped object and
 * the flag.
 */
package com.sylador.matong.bean

data class PojoWithStatusBean constructor(val pojo : Any,var status : Boolean)
