/*
 * Holds a single correct-answer index as an int, which reads 0 until setCorrectIndex is called.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class CorrectAnswerItem extends BaseData {
    private int correctIndex;

    public final int getCorrectIndex() {
        return correctIndex;
    }

    public final void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

}
