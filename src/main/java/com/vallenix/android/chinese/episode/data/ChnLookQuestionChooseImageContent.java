/*
 * Carries a question's text, an audio URL and a list of QuestionItem values, each kept in a
 * nullable field with a plain getter and setter. The setters store the given reference as it is,
 * no field is checked or copied, and unset fields read as null.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnLookQuestionChooseImageContent extends QuestionContent {
    @Nullable
    private String text;
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private List<QuestionItem> items;

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable final String text) {
        this.text = text;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    public final void setCorrectAudioUrl(@Nullable final String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable final List<QuestionItem> items) {
        this.items = items;
    }
}
