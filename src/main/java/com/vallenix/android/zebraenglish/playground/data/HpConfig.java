/*
 * Pairs an hp value with a question index, both ints that read 0 until set and are stored without
 * range checks.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class HpConfig extends BaseData {
    private int hp;
    private int questionIdx;

    public final int getHp() {
        return hp;
    }

    public final int getQuestionIdx() {
        return questionIdx;
    }

    public final void setHp(int hp) {
        this.hp = hp;
    }

    public final void setQuestionIdx(int questionIdx) {
        this.questionIdx = questionIdx;
    }

}
