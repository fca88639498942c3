/*
 * Combined snapshot, decoded when type is 1, that holds a room info, question, rank and flower
 * stat together. Any of the four is null when the payload leaves it out, so each getter's result
 * needs a check.
 */
package com.vallenix.android.livecast.websocket.data;

/**
 * WebSocket 服务端心跳数据
 */

public class RoomStat extends Stat{

    /**
     * 房间信息，包括人数、状态
     */
    private RoomInfoStat roomInfoStat;

    /**
     * 问题统计，包括id、题目状态
     */
    private QuestionStat questionStat;

    /**
     * 题目排名统计数据
     */
    private QuestionRankStat questionRankStat;

    /**
     * 学员点赞数据
     */
    private FlowerStat flowerStat;

    public FlowerStat getFlowerStat() {
        return flowerStat;
    }

    public QuestionRankStat getQuestionRankStat() {
        return questionRankStat;
    }

    public QuestionStat getQuestionStat() {
        return questionStat;
    }

    public RoomInfoStat getRoomInfoStat() {
        return roomInfoStat;
    }
}
