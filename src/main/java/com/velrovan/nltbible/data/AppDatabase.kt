/*
 * Wraps SQLiteOpenHelper in a small untyped row API: callers name a table and pass column-to-value
 * pairs, and rows come back as maps keyed by column name. The schema exists only in the TABLES
 * strings, which onCreate runs once for a new database file. Every table has an autoincrement id,
 * which update and the default row order rely on. Reads and writes go through readableDatabase and
 * writableDatabase, which open the file on first use.
 */
package com.velrovan.nltbible.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** What the user saves: one SQLite database, a table for each kind of row. */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "nltbible.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        TABLES.forEach { db.execSQL(it) }
    }

    /**
     * The version stays 1 and this method does nothing, so edits to TABLES reach only databases
     * created afresh.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Rows of [table] matching [where] (with ? for each of [args]), as column name to value. */
    fun rows(table: String, where: String? = null, vararg args: Any, orderBy: String = "id"): List<Map<String, Any?>> =
        readableDatabase.query(table, null, where, args.map { it.toString() }.toTypedArray(), null, null, orderBy).use { c ->
            List(c.count) { i ->
                c.moveToPosition(i)
                // Integer columns come back as Long, which is why callers cast with "as Long". For
                // example, completed stored as 1 reads as 1L, while every non-integer, non-null
                // type is read with getString.
                c.columnNames.associateWith { name ->
                    val col = c.getColumnIndexOrThrow(name)
                    when (c.getType(col)) {
                        android.database.Cursor.FIELD_TYPE_INTEGER -> c.getLong(col)
                        android.database.Cursor.FIELD_TYPE_NULL -> null
                        else -> c.getString(col)
                    }
                }
            }
        }

    /**
     * Returns the new row id, or -1 if SQLite rejects the insert.
     */
    fun insert(table: String, vararg values: Pair<String, Any?>): Long = writableDatabase.insert(table, null, values(values))

    /**
     * Matches on id alone and returns how many rows changed, either 0 or 1.
     */
    fun update(table: String, id: Long, vararg values: Pair<String, Any?>) =
        writableDatabase.update(table, values(values), "id = ?", arrayOf(id.toString()))

    /**
     * Each arg is bound as its toString, the same as in rows.
     */
    fun delete(table: String, where: String, vararg args: Any) =
        writableDatabase.delete(table, where, args.map { it.toString() }.toTypedArray())

    /** Empties every table: the reset of the user's data. */
    fun clear() = TABLES.map { it.substringAfter("TABLE ").substringBefore(" ") }.forEach { writableDatabase.delete(it, null, null) }

    /**
     * Int and Long stay integers and Boolean becomes 1 or 0, so they compare with integer columns;
     * any other value, such as a Double, is stored as text.
     */
    private fun values(values: Array<out Pair<String, Any?>>) = ContentValues().apply {
        values.forEach { (key, value) ->
            when (value) {
                null -> putNull(key)
                is Int -> put(key, value)
                is Long -> put(key, value)
                is Boolean -> put(key, if (value) 1 else 0)
                else -> put(key, value.toString())
            }
        }
    }

    companion object {
        /**
         * clear takes each table name from these strings: "CREATE TABLE comments (id …" becomes
         * "comments" after "TABLE " and before the next space. For that reason, each name must be
         * followed by a space.
         */
        private val TABLES = listOf(
            "CREATE TABLE comments (id INTEGER PRIMARY KEY AUTOINCREMENT, book INTEGER, chapter INTEGER, verse INTEGER, text TEXT)",
            "CREATE TABLE verse_images (id INTEGER PRIMARY KEY AUTOINCREMENT, book INTEGER, chapter INTEGER, verse INTEGER)",
            "CREATE TABLE plans (id INTEGER PRIMARY KEY AUTOINCREMENT, plan_id INTEGER, started TEXT, completed INTEGER)",
            "CREATE TABLE plan_days (id INTEGER PRIMARY KEY AUTOINCREMENT, plan INTEGER, day INTEGER)",
            "CREATE TABLE alarms (id INTEGER PRIMARY KEY AUTOINCREMENT, hour INTEGER, minute INTEGER, label TEXT, days TEXT, enabled INTEGER)",
            "CREATE TABLE calendar_notes (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, title TEXT)",
            "CREATE TABLE wallpaper_favourites (id INTEGER PRIMARY KEY AUTOINCREMENT, image TEXT)",
            "CREATE TABLE text_favourites (id INTEGER PRIMARY KEY AUTOINCREMENT, author TEXT, text_id TEXT, text TEXT)",
            "CREATE TABLE video_favourites (id INTEGER PRIMARY KEY AUTOINCREMENT, video_id TEXT)",
            "CREATE TABLE story_read (id INTEGER PRIMARY KEY AUTOINCREMENT, qid TEXT)",
            "CREATE TABLE story_kept (id INTEGER PRIMARY KEY AUTOINCREMENT, qid TEXT)",
            "CREATE TABLE prayer_requests (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT)",
            "CREATE TABLE kept_churches (id INTEGER PRIMARY KEY AUTOINCREMENT, church_id TEXT)",
            "CREATE TABLE product_favourites (id INTEGER PRIMARY KEY AUTOINCREMENT, product_id TEXT)",
            "CREATE TABLE notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, text TEXT, time INTEGER)",
        )
    }
}
