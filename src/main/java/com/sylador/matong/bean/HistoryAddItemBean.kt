/*
 * Record whose fields are all vars, so callers can change any field in place, including the
 * isSelect flag.
 */
package com.sylador.matong.bean

data class HistoryAddItemBean  constructor(var nickName : String,var resId : Int,var resIdInt : Int,var isSelect : Boolean)
