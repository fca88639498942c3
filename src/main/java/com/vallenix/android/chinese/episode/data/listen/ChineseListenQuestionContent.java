/*
 * Base for the listening question contents, holding the audio URL, question text and single
 * correct index shared by its subclasses. The picture-choice and word-choice subclasses read
 * getAudioUrl and getText in their isValid checks.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import org.jetbrains.annotations.Nullable;

/**
 * 所有听音题型
 */
public class ChineseListenQuestionContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    /**
     * This is a primitive int, so it is 0 until setCorrectIndex is called.
     */
    private int correctIndex;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final int getCorrectIndex() {
        return this.correctIndex;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
