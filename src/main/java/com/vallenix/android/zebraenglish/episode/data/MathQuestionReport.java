/*
 * Extends the base question report with a single option index, a primitive int that reads 0 until
 * set.
 */
package com.vallenix.android.zebraenglish.episode.data;

public final class MathQuestionReport extends AbstractBaseQuestionReport {
    private int optionIndex;

    public final int getOptionIndex() {
        return this.optionIndex;
    }

    public final void setOptionIndex(int optionIndex) {
        this.optionIndex = optionIndex;
    }

}
