/*
 * Holds the one SQLiteOpenHelper behind the footprint store. init builds it for an application,
 * and database hands out its writable connection.
 */
package com.evsadex.obvefen.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The footprint store: one SQLite table [TABLE] in the app's private database "obvefen.db".
 */
object DbHelper {
    const val TABLE = "footprint"
    private var helper: SQLiteOpenHelper? = null
    private var context: Context? = null

    @JvmStatic
    fun init(application: Application) {
        // A second init with the same application keeps the existing helper; a different
        // application replaces it.
        if (context === application) return
        context = application
        helper = object : SQLiteOpenHelper(application, "obvefen.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL," +
                            " content TEXT NOT NULL, sid TEXT NOT NULL, time INTEGER NOT NULL, readStatus INTEGER NOT NULL)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }
    }

    /**
     * Throws until init has run. The first access creates the table through onCreate.
     */
    val database: SQLiteDatabase
        get() = helper!!.writableDatabase
}
