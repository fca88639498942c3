/*
 * Holds one analysed dialog turn: the prompt text, a list of answer texts and a star count, each
 * reached through a plain getter and setter that performs no checks.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DialogAnalysis extends BaseData {

    /**
     * Null when unset; getAnswerTexts returns this same list reference, so changes made through it
     * show here.
     */
    @Nullable
    private List<String> answerTexts;

    @Nullable
    private String askText;

    /**
     * Starts at 0 until setStarCount is called, and no range is enforced.
     */
    private int starCount;

    @Nullable
    public final List<String> getAnswerTexts() {
        return this.answerTexts;
    }

    @Nullable
    public final String getAskText() {
        return this.askText;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    public final void setAnswerTexts(@Nullable final List<String> answerTexts) {
        this.answerTexts = answerTexts;
    }

    public final void setAskText(@Nullable final String askText) {
        this.askText = askText;
    }

    public final void setStarCount(final int starCount) {
        this.starCount = starCount;
    }
}
