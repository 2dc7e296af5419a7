/*
 * Keeps footprint records in DbHelper's SQLite table. saveHistory feeds a received SoundData into
 * the same insert path the page uses. Add, edit and remove each run their whole list in one
 * transaction through inTransaction. selectFootprintData builds one parameterised query from
 * whichever filters are set. DbHelper.init must have run before any call here.
 */
package com.evsadex.obvefen

import android.content.ContentValues
import com.evsadex.obvefen.database.DbHelper
import com.evsadex.obvefen.database.ObveFenFootprintModel
import com.evsadex.obvefen.database.ObveFenFootprintSelectModel
import com.soundbus.swsdk.bean.SoundData

/**
 * The footprint records in [DbHelper]'s store: each received sound, and the records the page adds,
 * edits, removes and lists.
 */
object HistoryManager {

    @JvmStatic
    fun saveHistory(soundData: SoundData) {
        // Null content or sid becomes an empty string because both columns are NOT NULL; the
        // insert result is ignored.
        addDataWithContents(listOf(ObveFenFootprintModel(content = soundData.content ?: "",
            sid = soundData.sid ?: "", time = System.currentTimeMillis())))
    }

    /**
     * Newest first; [ObveFenFootprintSelectModel.size] records from page [ObveFenFootprintSelectModel.page]
     * (0 is the first), all when size < 0. A title, a time range (ms) and a read status >= 0 filter.
     */
    @JvmStatic
    fun selectFootprintData(model: ObveFenFootprintSelectModel): List<ObveFenFootprintModel> {
        val where = mutableListOf<String>()
        val args = mutableListOf<String>()
        // The title matches anywhere, so "bus" becomes "%bus%". Each clause is added together with
        // its argument, which keeps the ? marks and args in step.
        if (model.title.isNotEmpty()) { where += "title LIKE ?"; args += "%${model.title}%" }
        if (model.startTime > 0) { where += "time >= ?"; args += model.startTime.toString() }
        if (model.endTime > 0) { where += "time <= ?"; args += model.endTime.toString() }
        if (model.readStatus >= 0) { where += "readStatus = ?"; args += model.readStatus.toString() }
        // The limit is offset then count. Page 2 with size 10 gives "20,10", which is rows 21 to
        // 30. Size 0 gives "0,0", which returns no rows.
        val limit = if (model.size < 0) null else "${model.page * model.size},${model.size}"
        val list = mutableListOf<ObveFenFootprintModel>()
        // Records with the same time come out higher id first, so the later insert leads. With no
        // filter the selection is null and every row matches.
        DbHelper.database.query(DbHelper.TABLE, null, where.joinToString(" AND ").ifEmpty { null },
            args.toTypedArray(), null, null, "time DESC, id DESC", limit).use { c ->
            while (c.moveToNext()) {
                // The indexes follow the table's column order in DbHelper because the projection
                // is null, so reordering those columns breaks this read.
                list += ObveFenFootprintModel(c.getLong(0), c.getString(1), c.getString(2),
                    c.getString(3), c.getLong(4), c.getInt(5))
            }
        }
        return list
    }

    @JvmStatic
    fun addDataWithContents(list: List<ObveFenFootprintModel>?): Boolean =
        inTransaction(list) { DbHelper.database.insert(DbHelper.TABLE, null, values(it)) != -1L }

    @JvmStatic
    fun editDataWithContents(list: List<ObveFenFootprintModel>?): Boolean =
        inTransaction(list) {
            // An id that matches no row updates 0 rows, and the whole list is rolled back.
            DbHelper.database.update(DbHelper.TABLE, values(it), "id = ?", arrayOf(it.id.toString())) == 1
        }

    /**
     * The same id listed twice fails on its second delete, which finds no row, so nothing is
     * removed.
     */
    @JvmStatic
    fun removeDataWithContents(list: List<ObveFenFootprintModel>?): Boolean =
        inTransaction(list) { DbHelper.database.delete(DbHelper.TABLE, "id = ?", arrayOf(it.id.toString())) == 1 }

    @JvmStatic
    fun removeUserAllFootprintData(): Boolean {
        DbHelper.database.delete(DbHelper.TABLE, null, null)
        return true
    }

    /**
     * id is left out, so an insert gets a fresh id and an update never rewrites it.
     */
    private fun values(model: ObveFenFootprintModel) = ContentValues().apply {
        put("title", model.title)
        put("content", model.content)
        put("sid", model.sid)
        put("time", model.time)
        put("readStatus", model.readStatus)
    }

    /** All or nothing: false, and nothing changed, when the list is null or one record fails. */
    private fun inTransaction(list: List<ObveFenFootprintModel>?, each: (ObveFenFootprintModel) -> Boolean): Boolean {
        if (list == null) return false
        val db = DbHelper.database
        db.beginTransaction()
        try {
            // all stops at the first false and leaves later records untried. An empty list commits
            // nothing and returns true.
            if (list.all(each)) {
                db.setTransactionSuccessful()
                return true
            }
            return false
        } finally {
            db.endTransaction()
        }
    }
}
