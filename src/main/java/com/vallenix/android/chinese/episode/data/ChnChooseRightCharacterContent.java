/*
 * Question data holding text, a correct-answer audio URL and a list of QuestionItem entries, all
 * nullable and settable one by one.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnChooseRightCharacterContent extends QuestionContent {
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private List<QuestionItem> items;
    @Nullable
    private String text;

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    /**
     * Stores the caller's list itself, so a null argument clears the items and later edits to the
     * list show through getItems.
     */
    public final void setItems(@Nullable List<QuestionItem> items) {
        this.items = items;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
