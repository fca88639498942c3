/*
 * Stat subtype for a question's ranking, decoded when type is 4, linking a question id to a rank
 * id with an on flag; its setters let the object be built or changed outside deserialization.
 */
package com.vallenix.android.livecast.websocket.data;

/**
 * 题目排名统计数据
 */

public class QuestionRankStat extends Stat {

    /**
     * 问题id
     */
    private long questionId;

    /**
     * 对应的排名id
     */
    private long rankId;

    /**
     * 是否有效
     */
    private boolean on;

    public long getQuestionId() {
        return questionId;
    }

    public long getRankId() {
        return rankId;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setRankId(long rankId) {
        this.rankId = rankId;
    }
}
