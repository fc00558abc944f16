/*
 * Creates and versions the local SQLite file through SQLiteOpenHelper, building its one table from
 * the column names in ChatMessageDao. The helper is created lazily on the first getInstance call.
 * SQLiteOpenHelper then runs onCreate when the file is first made, and onUpgrade when DB_VERSION
 * is above the stored version.
 */
package com.norvevio.governance.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库，目前只有聊天消息表blk_chat_message（列名见ChatMessageDao）。
 * 进程内只有一个实例，持有的是Application Context。
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "blk_data.db";
    /**
     * Raising this number makes onUpgrade run on devices that already have the file, which drops
     * every stored message.
     */
    private static final int DB_VERSION = 1;

    /**
     * AUTOINCREMENT gives rows inserted without an id increasing keys that SQLite does not reuse
     * after deletes.
     */
    private static final String CREATE_CHAT_MESSAGE_TABLE = "create table " + ChatMessageDao.TABLE_NAME + " ("
            + ChatMessageDao.COLUMN_CHAT_MSG_ID + " integer primary key autoincrement, "
            + ChatMessageDao.COLUMN_CHAT_MSG_TEXT + " text, "
            + ChatMessageDao.COLUMN_TO_NUMBER + " text, "
            + ChatMessageDao.COLUMN_OWN_NUMBER + " text, "
            + ChatMessageDao.COLUMN_IS_READ + " integer, "
            + ChatMessageDao.COLUMN_LAYOUT_TYPE + " integer, "
            + ChatMessageDao.COLUMN_SOUND_TIME + " text, "
            + ChatMessageDao.COLUMN_SEND_STATUS + " integer, "
            + ChatMessageDao.COLUMN_TIME + " integer, "
            + ChatMessageDao.COLUMN_CHAT_TYPE + " text)";

    private static DBHelper mInstance;

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * synchronized so two threads making the first call together cannot build two helpers; keeping
     * the application context stops an Activity passed in from being held by the static field.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DBHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_CHAT_MESSAGE_TABLE);
    }

    /**
     * 聊天记录只是本地缓存，升级时直接重建表
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + ChatMessageDao.TABLE_NAME);
        // Reusing onCreate gives the rebuilt table the same schema as a fresh install.
        onCreate(db);
    }
}
