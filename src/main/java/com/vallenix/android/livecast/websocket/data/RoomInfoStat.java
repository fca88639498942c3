/*
 * Stat subtype, decoded when type is 2 or held inside RoomStat, with the room's user count and
 * stage code. It has no setters, so its values arrive through deserialization.
 */
package com.vallenix.android.livecast.websocket.data;

/**
 * 房间统计信息
 */

public class RoomInfoStat extends Stat {

    /**
     * 进入房间未上课
     */
    public static final int STAGE_CREATED = 1;

    /**
     * 开课中
     */
    public static final int STAGE_OPEN = 2;

    /**
     * 下课
     */
    public static final int STAGE_CLOSED = 3;

    public static final int STAGE_STREAM_CLOSED = 4;

    /**
     * 房间内人数
     */
    private int userCount;

    /**
     * 房间状态
     */
    private int stage;

    public int getStage() {
        return stage;
    }

    public int getUserCount() {
        return userCount;
    }
}
