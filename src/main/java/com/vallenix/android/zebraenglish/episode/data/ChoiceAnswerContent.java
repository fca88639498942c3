/*
 * Answer data for a choice question: it holds one chosen option index, which is zero until set.
 */
package com.vallenix.android.zebraenglish.episode.data;

public final class ChoiceAnswerContent extends AnswerContent {
    private int optionIdx;

    public final int getOptionIdx() {
        return optionIdx;
    }

    public final void setOptionIdx(int optionIdx) {
        this.optionIdx = optionIdx;
    }
}
