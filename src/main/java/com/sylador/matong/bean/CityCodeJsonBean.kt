/*
 * Groups a list of city entries under one initial string, as an immutable data class.
 */
package com.sylador.matong.bean

data class CityCodeJsonBean constructor(val initial : String,val city :List<CityCodeItemJsonBean>)
