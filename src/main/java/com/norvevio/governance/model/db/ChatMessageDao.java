/*
 * Persists ChatMessage objects in the blk_chat_message SQLite table through the DBHelper fetched
 * in the constructor. saveMessage copies nine fields of a message into a new row and returns its
 * row ID, updateMessage rewrites columns of rows matching the logged-in user, a peer number and a
 * time, and getMessagesList reads one page of at most 300 rows for a peer and chat type. The
 * public column constants are the keys callers must use in the ContentValues given to
 * updateMessage. Upload URL, sound status and the multiple-send flag are not written, so reloaded
 * messages carry their defaults.
 */
package com.norvevio.governance.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.norvevio.governance.model.entity.ChatMessage;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageDao {
    public static final String COLUMN_TIME = "date";//发送时间

    /**
     * 表名
     */
    public static final String TABLE_NAME = "blk_chat_message";
    /**
     * 消息id
     */
    public static final String COLUMN_CHAT_MSG_ID = "messageId";
    /**
     * 消息内容
     */
    public static final String COLUMN_CHAT_MSG_TEXT = "messageText";
    /**
     * 从哪个界面发出去的，如房-房友
     */
    public static final String COLUMN_CHAT_TYPE = "chat_type";
    /**
     * 是否读取过
     */
    public static final String COLUMN_IS_READ = "isRead";
    /**
     * 私聊界面布局
     * ext:是否来去(0-收到)或去(1-发去));type(0-文字)或(1-图片)或(2-声音)
     */
    public static final String COLUMN_LAYOUT_TYPE = "layoutType";
    /**
     * 发送状态0为发送成功，1为发送失败，2为发送中,3为已读
     */
    public static final String COLUMN_SEND_STATUS = "send_status";
    /**
     * 语音时长
     */
    public static final String COLUMN_SOUND_TIME = "soundTime";
    /**
     * @用户号码
     */
    public static final String COLUMN_OWN_NUMBER = "ownNumber";
    /**
     * @发给谁
     */
    public static final String COLUMN_TO_NUMBER = "toNumber";
    //读取显示消息条数
    private static final int SHOW_COUNT = 300;
    private DBHelper dbHelper;

    public ChatMessageDao(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    /**
     * 保存一条消息
     *
     * @param message
     */
    public synchronized long saveMessage(ChatMessage message) {
        /**获取可写数据库*/
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Stays -1 when the database is not open, the same value SQLiteDatabase.insert returns on
        // error, so -1 means no row was written.
        long existResult = -1;
        if (db.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_CHAT_MSG_TEXT, message.getMessageText());
            values.put(COLUMN_TO_NUMBER, message.getToNumber());
            values.put(COLUMN_IS_READ, message.getIsRead());
            values.put(COLUMN_LAYOUT_TYPE, message.getLayoutType());
            values.put(COLUMN_SOUND_TIME, message.getSoundTime());
            values.put(COLUMN_OWN_NUMBER, message.getOwnNumber());
            values.put(COLUMN_SEND_STATUS, message.getSendType());
            Logger.e("own---------------------->" + message.getOwnNumber() + "----to----------->" + message.getToNumber());
            // Stored from the long messageTime; getMessagesList orders pages by this column and
            // updateMessage takes it as a String argument to locate a row.
            values.put(COLUMN_TIME, message.getMessageTime());
            values.put(COLUMN_CHAT_TYPE, message.getSendFromWhatFace());
            // insert returns the new row ID; no messageId column is written, so owner, peer and
            // time are the only identity updateMessage can use.
            existResult = db.insert(TABLE_NAME, null, values);
        }
        Logger.e("save is---->" + existResult);
        return existResult;
    }

    /**
     * 根据toNumber和time更新对应消息
     */

    public void updateMessage(String toNumber, String time, ContentValues values) {
        Log.e("updateMessage", "-- start --");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Rows are located by owner, peer and time together; if two messages share all three,
            // one call updates both.
            String whereClause = COLUMN_OWN_NUMBER + "=? and " + COLUMN_TO_NUMBER + "=? and " + COLUMN_TIME + "=?";
            // The owner is always the logged-in user from UserInfo, so this call only touches rows
            // saved under that user's name.
            String[] whereArgs = {UserInfo.getInstance().getUser().getUsername(), toNumber, time};
            // update returns how many rows changed, 0 when nothing matched; the keys in values
            // must be the column constants above.
            int update = db.update(TABLE_NAME, values, whereClause, whereArgs);
            Log.e("ChatMsg", "update:　" + update);
        }
        Log.e("updateMessage", "-- end --");
    }

    /**
     * start is a row offset into the newest-first ordering: start 0 gives the newest 300 rows,
     * start 300 the 300 before them.
     */
    public List<ChatMessage> getMessagesList(int start, String toNumber, String chatType) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ChatMessage> msgs = new ArrayList<>();
        Logger.e("db.isOpen()--------->" + db.isOpen());
        if (db.isOpen()) {
            // Only toNumber and chatType are bound as arguments; SHOW_COUNT and start are
            // concatenated, and unlike updateMessage the owner number is not part of the filter.
            String sql = "select * from " + TABLE_NAME + " where " + COLUMN_TO_NUMBER + "=? and " + COLUMN_CHAT_TYPE + "=? order by " + COLUMN_TIME + " desc limit " + SHOW_COUNT + " offset " + start;
            Cursor cursor = db.rawQuery(sql, new String[]{toNumber, chatType});
            Logger.e("getMessagesList-------------->" + cursor.getCount());
            // 结果按时间倒序，从最后一行往前读以得到正序列表
            boolean node = cursor.moveToLast();
            while (node) {
                ChatMessage message = new ChatMessage();
                String msgText = cursor.getString(cursor.getColumnIndex(COLUMN_CHAT_MSG_TEXT));
                int is_read = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_READ));
                int layoutType = cursor.getInt(cursor.getColumnIndex(COLUMN_LAYOUT_TYPE));
                String soundTime = cursor.getString(cursor.getColumnIndex(COLUMN_SOUND_TIME));
                long times = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
                int sendsuccess = cursor.getInt(cursor.getColumnIndex(COLUMN_SEND_STATUS));
                // Statuses 0, 1 and 3 are read back as stored; any other value is read back as 2.
                if (sendsuccess != 0 && sendsuccess != 1 && sendsuccess != 3) {
                    // For example a stored 4 is returned as 2.
                    sendsuccess = 2;
                }
                String sendfrom = cursor.getString(cursor.getColumnIndex(COLUMN_CHAT_TYPE));
                String own_number = cursor.getString(cursor.getColumnIndex(COLUMN_OWN_NUMBER));
                message.setMessageText(msgText);
                message.setLayoutType(layoutType);
                message.setIsRead(is_read);
                message.setSoundTime(soundTime);
                message.setMessageTime(times);
                // The message is added before its last setters run; the list holds the same
                // object, so those values still appear in it.
                msgs.add(message);
                message.setSendType(sendsuccess);
                message.setSendFromWhatFace(sendfrom);
                // Taken from the argument rather than the row, which matches because of the where
                // clause.
                message.setToNumber(toNumber);
                message.setOwnNumber(own_number);
                node = cursor.moveToPrevious();
            }
            cursor.close();
        }
        // Empty, not null, when the database is not open.
        return msgs;
    }
}
