/*
 * Immutable value pairing a city code string with its name; equality compares both fields.
 */
package com.sylador.matong.bean

data class CityCodeItemJsonBean constructor(val cityCode : String,val name:String)
