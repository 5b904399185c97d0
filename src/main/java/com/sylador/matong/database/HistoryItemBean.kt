/*
 * One data_history row; cardId is the table's autoincrement key.
 */
package com.sylador.matong.database

data class HistoryItemBean(
    val cardId: Long,
    val nickName: String,
    val resId: Int,
    val money: String,
    val addTime: Long,
    val notes: String,
    val dataym: String,
    val timehm: String
)
