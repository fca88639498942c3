/*
 * Keeps chat messages in one SQLite table, chat_msg, through a single process-wide instance whose
 * helper is bound to the application context. Rows hold an NPT, a message type, a for-me flag and
 * a serialized object; clear and insertAllChatMessages each work inside one transaction and log
 * errors instead of throwing them, while queryLatestChatMessage returns an open cursor over the
 * newest rows in ascending order.
 */
package com.vallenix.zebra.live.module.chat.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;

import java.util.Collection;

/**
 * 聊天记录缓存数据库
 * 持久化存储聊天消息
 * 主要包含两种消息，全体可见和仅自己可见
 */
public final class ChatMsgDbCache {

    /**
     * Takes the newest maxCount rows by descending NPT, with _id breaking ties between rows of
     * equal NPT, then re-sorts them ascending; with LIMIT 2 and rows at NPT 10, 20 and 30, the
     * cursor yields 20 then 30.
     */
    private static final String DEFAULT_QUERY_FORMAT =
            "SELECT * FROM " +
                    "(SELECT * FROM chat_msg " +
                    "ORDER BY _npt DESC, _id DESC " +
                    "LIMIT ?) " +
                    "ORDER BY _npt ASC, _id ASC";
    /**
     * Same window, but only over rows with filter_for_me=1, so the limit counts for-me rows alone.
     */
    private static final String FOR_ME_FILTER_QUERY_FORMAT =
            "SELECT * FROM " +
                    "(SELECT * FROM chat_msg WHERE filter_for_me=1 " +
                    "ORDER BY _npt DESC, _id DESC " +
                    "LIMIT ?) " +
                    "ORDER BY _npt ASC, _id ASC";

    /**
     * The instance, and with it the database helper, is created when the holder class is first
     * initialised.
     */
    public static ChatMsgDbCache getInstance() {
        return CacheManagerInstanceHolder.holder;
    }

    public static class ChatMessageDbHelper extends SQLiteOpenHelper {
        /**
         * Changing this number triggers onUpgrade or onDowngrade on existing installs, and both
         * empty the cache.
         */
        private static final int DATABASE_VERSION = 2;
        private static final String DATABASE_NAME = "chat_msg_cache.db";

        public ChatMessageDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS chat_msg (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "_npt INTEGER, " +
                    "msg_type INTEGER, " +
                    "filter_for_me INTEGER, " +
                    "object BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Existing rows are discarded rather than migrated; onDowngrade reuses this path.
            db.execSQL("DROP TABLE IF EXISTS chat_msg");
            onCreate(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onUpgrade(db, oldVersion, newVersion);
        }
    }

    public static class CacheManagerInstanceHolder {
        public static ChatMsgDbCache holder = new ChatMsgDbCache();

        private CacheManagerInstanceHolder() {
        }
    }

    /**
     * The database file is opened only when getWritableDatabase or getReadableDatabase is first
     * called.
     */
    private final ChatMessageDbHelper dbHelper = new ChatMessageDbHelper(LiveAndroid.getApplication());
    private final ICLogger logger = LiveClogFactory.createBaseLog("chatMsgDbCache");

    private ChatMsgDbCache() {
    }

    private ContentValues translateChatMessage(ChatMsgDataFetcher.ChatMsgUserDataWrapper<IUserData> msgWrapper) {
        long npt = msgWrapper.getNpt();
        IUserData msg = msgWrapper.getUserData();

        return null;
    }

    /**
     * 清除所有消息(请在子线程中工作)
     */
    public void clear() {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // A null where clause deletes every row; AUTOINCREMENT ids keep growing after the
                // delete instead of restarting.
                db.delete("chat_msg", null, null);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception exception) {
            logger.e("clearFail", "reason", exception.toString());
        }
    }

    /**
     * 手动插入聊天记录缓存(请在子线程中工作)
     * @param chatMessages 需要插入的聊天记录
     */
    public void insertAllChatMessages(@NonNull Collection<ChatMsgDataFetcher.ChatMsgUserDataWrapper<IUserData>> chatMessages) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Items whose translation is null are skipped; the batch commits as one unit, and
                // an exception before setTransactionSuccessful rolls back every insert in it.
                for (ChatMsgDataFetcher.ChatMsgUserDataWrapper<IUserData> message : chatMessages) {
                    ContentValues deserializedMessage = translateChatMessage(message);
                    if (deserializedMessage != null) {
                        db.insert("chat_msg", null, deserializedMessage);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception exception) {
            logger.e("insertFail", "reason", exception.toString());
        }
    }

    /**
     * 读取过滤后的聊天记录(请在子线程中工作)
     *
     * @param maxCount   最大消息数量
     * @param filterType 过滤方法
     * @return 过滤后的消息
     */
    public Cursor queryLatestChatMessage(int maxCount, @NonNull ChatMsgFilterType filterType) {
        // A filter type with no query, or a failed query, ends in a null return, so callers must
        // handle null.
        String queryFormat = null;
        switch (filterType) {
            case DEFAULT:
                queryFormat = DEFAULT_QUERY_FORMAT;
                break;
            case FOR_ME:
                queryFormat = FOR_ME_FILTER_QUERY_FORMAT;
                break;
            default:
                break;
        }
        if (queryFormat != null) {
            try {
                // maxCount is bound as a string to LIMIT; the result of moveToFirst, false for an
                // empty result, is ignored, and the caller receives an open cursor to close.
                final Cursor result = dbHelper.getReadableDatabase().rawQuery(queryFormat,
                        new String[]{String.valueOf(maxCount)});
                result.moveToFirst();
                return result;
            } catch (Exception exception) {
                logger.e("queryFail", "reason", exception.toString());
            }
        }
        return null;
    }

}
