/*
 * SQLite store "matong.db" with four tables: card, search_history, line_history and data_history.
 * Reads go through query, which runs raw SQL, maps each row with a lambda and returns a list.
 * Writes go through write. Both helpers open the database, run, and close it, so each public call
 * stands alone. Search and line history use update-then-insert, so a repeated key refreshes its
 * row instead of adding one, and every read lists newest first.
 */
package com.sylador.matong.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.sylador.matong.bean.BusInfoBean
import com.sylador.matong.bean.EasyCardBean

class MyDatabaseHelper(context: Context) : SQLiteOpenHelper(context, "matong.db", null, 1) {

    /**
     * Runs only when the database file does not exist yet; with onUpgrade empty, raising the
     * version leaves existing tables unchanged.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE card (card_no TEXT PRIMARY KEY, name TEXT, size TEXT, addTime INTEGER)")
        db.execSQL(
            "CREATE TABLE search_history (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type INTEGER," +
                " lat REAL, lng REAL, busNum TEXT, uid TEXT, time INTEGER)"
        )
        db.execSQL(
            "CREATE TABLE line_history (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, station TEXT," +
                " toWhere TEXT, startTime TEXT, endTime TEXT, time INTEGER, uid TEXT, lat REAL, lng REAL)"
        )
        db.execSQL(
            "CREATE TABLE data_history (cardId INTEGER PRIMARY KEY AUTOINCREMENT, nickName TEXT, resId INTEGER," +
                " money TEXT, addTime INTEGER, notes TEXT, dataym TEXT, timehm TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * use closes both the cursor and the database once the rows are copied, so the returned list
     * stays usable.
     */
    private fun <T> query(sql: String, row: (Cursor) -> T): List<T> = readableDatabase.use { db ->
        db.rawQuery(sql, null).use { c ->
            val list = ArrayList<T>()
            while (c.moveToNext()) list.add(row(c))
            list
        }
    }

    private fun write(block: (SQLiteDatabase) -> Unit) = writableDatabase.use(block)

    fun insertCard(bean: EasyCardBean) {
        val cv = ContentValues()
        cv.put("card_no", bean.id)
        cv.put("name", bean.name)
        cv.put("size", bean.size)
        cv.put("addTime", bean.addTime)
        // CONFLICT_REPLACE: a second insert with the same card_no replaces the earlier row.
        write { it.insertWithOnConflict("card", null, cv, SQLiteDatabase.CONFLICT_REPLACE) }
    }

    fun getAllCards(): List<EasyCardBean> =
        query("SELECT name, card_no, size, addTime FROM card ORDER BY addTime DESC") {
            // Columns are read by index, so the SELECT order must match the EasyCardBean
            // constructor order.
            EasyCardBean(it.getString(0), it.getString(1), it.getString(2), it.getLong(3))
        }

    fun insertOrUpdateSearchHistory(
        name: String, type: Int, lat: Double, lng: Double, busNum: List<String>, uid: String
    ) {
        val cv = ContentValues()
        cv.put("name", name)
        cv.put("type", type)
        cv.put("lat", lat)
        cv.put("lng", lng)
        // The bus list is stored as a JSON array string and parsed back in allSearchHistory.
        cv.put("busNum", Gson().toJson(busNum))
        cv.put("uid", uid)
        cv.put("time", System.currentTimeMillis())
        write {
            // update returns the number of rows changed; zero means no row has this name and type,
            // so a new row is inserted. Saving the same name and type twice leaves one row
            // carrying the later time.
            if (it.update("search_history", cv, "name = ? AND type = ?", arrayOf(name, type.toString())) == 0) {
                it.insert("search_history", null, cv)
            }
        }
    }

    val allSearchHistory: List<SearchHistoryBean>
        get() = query("SELECT name, type, lat, lng, busNum, uid, time FROM search_history ORDER BY time DESC, id DESC") {
            SearchHistoryBean(
                it.getString(0), it.getInt(1), it.getDouble(2), it.getDouble(3),
                Gson().fromJson(it.getString(4), Array<String>::class.java).toList(),
                it.getString(5), it.getLong(6)
            )
        }

    fun deleteAllSearchHistory() {
        write { it.delete("search_history", null, null) }
    }

    fun insertHistory(
        name: String, station: String, toWhere: String, startTime: String, endTime: String,
        time: Long, uid: String, lat: Double, lng: Double
    ) {
        val cv = ContentValues()
        cv.put("name", name)
        cv.put("station", station)
        cv.put("toWhere", toWhere)
        cv.put("startTime", startTime)
        cv.put("endTime", endTime)
        cv.put("time", time)
        cv.put("uid", uid)
        cv.put("lat", lat)
        cv.put("lng", lng)
        write {
            // Same pattern, keyed on name and station; here the caller supplies the time.
            if (it.update("line_history", cv, "name = ? AND station = ?", arrayOf(name, station)) == 0) {
                it.insert("line_history", null, cv)
            }
        }
    }

    val allHistory: List<BusInfoBean>
        get() = query(
            "SELECT name, toWhere, station, startTime, endTime, uid, lat, lng FROM line_history ORDER BY time DESC, id DESC"
        ) {
            // Constructor positions 3 and 4 get empty strings; every other argument maps by index
            // to the SELECT columns.
            BusInfoBean(
                it.getString(0), it.getString(1), "", "", it.getString(2), it.getString(3),
                it.getString(4), it.getString(5), it.getDouble(6), it.getDouble(7)
            )
        }

    fun deleteAllHistory() {
        write { it.delete("line_history", null, null) }
    }

    /**
     * cardId is left out, so insert lets SQLite assign it and update never changes it.
     */
    private fun values(bean: HistoryItemBean) = ContentValues().apply {
        put("nickName", bean.nickName)
        put("resId", bean.resId)
        put("money", bean.money)
        put("addTime", bean.addTime)
        put("notes", bean.notes)
        put("dataym", bean.dataym)
        put("timehm", bean.timehm)
    }

    fun insertDataHistory(bean: HistoryItemBean) {
        write { it.insert("data_history", null, values(bean)) }
    }

    fun updateDataHistory(bean: HistoryItemBean) {
        // A cardId with no matching row changes nothing and raises no error.
        write { it.update("data_history", values(bean), "cardId = ?", arrayOf(bean.cardId.toString())) }
    }

    fun deleteDataHistory(cardId: Long) {
        write { it.delete("data_history", "cardId = ?", arrayOf(cardId.toString())) }
    }

    val dataHistory: List<HistoryItemBean>
        get() = query(
            "SELECT cardId, nickName, resId, money, addTime, notes, dataym, timehm FROM data_history" +
                " ORDER BY addTime DESC, cardId DESC"
        ) {
            HistoryItemBean(
                it.getLong(0), it.getString(1), it.getInt(2), it.getString(3), it.getLong(4),
                it.getString(5), it.getString(6), it.getString(7)
            )
        }

    /**
     * Keeps only the digit runs as integers, ignoring separators and leading zeros: "07/3" and
     * "7-03" both give [7, 3]. A run too long for an Int throws NumberFormatException.
     */
    private fun day(s: String) = Regex("\\d+").findAll(s).map { it.value.toInt() }.toList()

    /**
     * Loads every data_history row and filters in memory, keeping the newest-first order of
     * dataHistory.
     */
    fun getDataHistoryByDate(dataym: String): List<HistoryItemBean> =
        dataHistory.filter { day(it.dataym) == day(dataym) }
}
