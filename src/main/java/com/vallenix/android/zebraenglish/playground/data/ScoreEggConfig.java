/*
 * Holds two integers, a question index and a duration, with plain accessors. The duration's unit
 * is not fixed here, neither value is range-checked, and both default to 0.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

/**
 * 积分彩蛋配置
 */
public final class ScoreEggConfig extends BaseData {
    private int questionIdx;
    private int duration;

    public final int getQuestionIdx() {
        return questionIdx;
    }

    public final void setQuestionIdx(int questionIdx) {
        this.questionIdx = questionIdx;
    }

    public final int getDuration() {
        return duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }
}
