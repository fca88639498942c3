/*
 * Holds an answer as a nullable map from one integer to another, set and read as a whole.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class LineAnswerContent extends AnswerContent {

    @Nullable
    private Map<Integer, Integer> answerPair;

    @Nullable
    public final Map<Integer, Integer> getAnswerPair() {
        return this.answerPair;
    }

    /**
     * Keeps the caller's map reference as is; a later change to that map is seen through
     * getAnswerPair.
     */
    public final void setAnswerPair(@Nullable Map<Integer, Integer> answerPair) {
        this.answerPair = answerPair;
    }

}
