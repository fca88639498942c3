/*
 * Names the chat_msg SQLite table and its columns, lists the message type codes stored in
 * msg_type, and holds the SQL that creates or drops the table.
 */
package com.vallenix.zebra.live.module.chat.base;

public final class ChatMessageDbSchema {

    public static final String COLUMN_NAME_FILTER_FOR_ME = "filter_for_me";
    public static final String COLUMN_NAME_ID = "_id";  // _id为序列号从1开始
    public static final String COLUMN_NAME_MSG_TYPE = "msg_type";
    public static final String COLUMN_NAME_NPT = "_npt";
    public static final String COLUMN_NAME_OBJECT = "object";

    public static final int MSG_TYPE_ALL_BAN = 4;  //全员禁言
    public static final int MSG_TYPE_BAN = 2;  //老师禁言
    public static final int MSG_TYPE_CHAT = 1;
    public static final int MSG_TYPE_UNBAN = 3;  //老师解除禁言
    public static final int MSG_TYPE_UNKNOWN = 0;

    /**
     * _id autoincrements, so rows keep their insertion order. object holds the message as raw
     * bytes, while _npt, msg_type and filter_for_me are integer columns stored beside it.
     */
    public static final String SQL_CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS chat_msg (" +
            COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUMN_NAME_NPT + " INTEGER, " +
            COLUMN_NAME_MSG_TYPE + " INTEGER, " +
            COLUMN_NAME_FILTER_FOR_ME + " INTEGER, " +
            COLUMN_NAME_OBJECT + " BLOB)";

    /**
     * Drops the whole table, so the create statement must run again before the table is used.
     */
    public static final String SQL_DELETE_TABLE =
            "DROP TABLE IF EXISTS chat_msg";

    public static final String TABLE_NAME = "chat_msg";
}
