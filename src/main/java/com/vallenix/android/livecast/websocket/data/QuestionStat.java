/*
 * Stat subtype, decoded when type is 3, giving the current question, the stage it is in and
 * whether it is on.
 */
package com.vallenix.android.livecast.websocket.data;

import androidx.annotation.NonNull;

/**
 * 问题统计数据
 */

public class QuestionStat extends Stat {

    /**
     * Codes to compare with getStage; the field keeps whatever int arrives, so other values can
     * occur.
     */
    public static final int STAGE_DISPLAY = 1;
    public static final int STAGE_EXERCISE = 2;
    public static final int STAGE_END = 3;

    /**
     * 问题id
     */
    private long questionId;

    /**
     * 问题阶段
     */
    private int stage;

    /**
     * 是否有效
     */

    private boolean on;

    public long getQuestionId() {
        return questionId;
    }

    public int getStage() {
        return stage;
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

    public void setStage(int stage) {
        this.stage = stage;
    }

    @NonNull
    @Override
    public String toString() {
        // Log text; for example, id 7 at stage 2 with on set gives questionId:7 QuestionStat:2
        // questionStat.isOn:true.
        return "questionId:" + questionId + " QuestionStat:" +stage + " questionStat.isOn:"+on;
    }
}
