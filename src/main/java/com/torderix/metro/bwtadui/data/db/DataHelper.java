/*
 * Keeps advert show and click records in one local SQLite table until they are uploaded. addLog
 * inserts a row per event, getLogs reads every row back oldest first, and clearIds deletes the
 * rows whose ids were uploaded. All three open the database through the singleton's db(). The
 * nested DbHelper creates the table when the database file is first made, and its AUTOINCREMENT id
 * is what getLogs puts on each record and what clearIds takes back as strings.
 */
package com.torderix.metro.bwtadui.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torderix.metro.bwtadui.api.entity.UpdateAdvertInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The show/click logs of own adverts, kept in a database until they are uploaded.
 */
public class DataHelper {

    private static final String TABLE = "advert_log";
    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DataHelper sInstance;
    private DbHelper mDb;
    private Context mContext;

    public interface UploadCallBack {
        void done();
    }

    public interface UploadCallBackWithData {
        void callback(boolean isSucc, List<UpdateAdvertInfo> infos);
    }

    public static DataHelper getInstance() {
        if (sInstance == null) {
            synchronized (DataHelper.class) {
                if (sInstance == null) {
                    sInstance = new DataHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * synchronized so two threads can't both create a DbHelper. Comparing application contexts
     * means callers with different Activity contexts share one helper. If a different application
     * context arrives, the old helper is closed before it is replaced.
     */
    private synchronized SQLiteDatabase db(Context context) {
        if (mDb == null || mContext != context.getApplicationContext()) {
            if (mDb != null) {
                mDb.close();
            }
            mContext = context.getApplicationContext();
            mDb = new DbHelper(mContext);
        }
        return mDb.getWritableDatabase();
    }

    public void addLog(Context context, UpdateAdvertInfo info) {
        ContentValues values = new ContentValues();
        values.put("type", info.getType());
        values.put("advertisementId", info.getAdvertisementId());
        values.put("adspaceCode", info.getAdspaceCode());
        values.put("adMaterielId", info.getAdMaterielId());
        values.put("cityId", info.getCityId());
        values.put("time", info.getTime());
        db(context).insert(TABLE, null, values);
    }

    public List<UpdateAdvertInfo> getLogs(Context context) {
        List<UpdateAdvertInfo> logs = new ArrayList<>();
        // Ordered by id, so the oldest record comes first. try-with-resources closes the cursor
        // even when getColumnIndexOrThrow throws on a missing column.
        try (Cursor c = db(context).query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                UpdateAdvertInfo info = new UpdateAdvertInfo();
                info.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                info.setType(c.getInt(c.getColumnIndexOrThrow("type")));
                info.setAdvertisementId(c.getString(c.getColumnIndexOrThrow("advertisementId")));
                info.setAdspaceCode(c.getString(c.getColumnIndexOrThrow("adspaceCode")));
                info.setAdMaterielId(c.getString(c.getColumnIndexOrThrow("adMaterielId")));
                info.setCityId(c.getString(c.getColumnIndexOrThrow("cityId")));
                info.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
                logs.add(info);
            }
        }
        return logs;
    }

    /** Deletes the uploaded logs of the given ids. */
    public void clearIds(Context context, String[] ids) {
        SQLiteDatabase db = db(context);
        // One transaction for the whole batch. If any delete throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every deletion back. Ids that match no row delete
        // nothing, and an empty array commits an empty transaction.
        db.beginTransaction();
        try {
            for (String id : ids) {
                db.delete(TABLE, "id = ?", new String[]{id});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // Version 1 of bwtad_log.db; onCreate runs only when the file doesn't exist yet.
            super(context, "bwtad_log.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER,"
                    + " advertisementId TEXT, adspaceCode TEXT, adMaterielId TEXT, cityId TEXT, time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
