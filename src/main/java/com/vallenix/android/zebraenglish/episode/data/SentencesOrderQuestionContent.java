/*
 * Question content holding a prompt text, an audio link, a list of SentencesOrderChoiceItem
 * entries and a separate list of option strings. Every field is nullable and is stored and
 * returned by reference, with no checks or copying.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SentencesOrderQuestionContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private List<SentencesOrderChoiceItem> items;
    /**
     * optionTexts is kept apart from items. Nothing in this class keeps the two lists the same
     * length or in matching order, so any code that pairs them by index must check both.
     */
    @Nullable
    private List<String> optionTexts;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final List<SentencesOrderChoiceItem> getItems() {
        return this.items;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setItems(@Nullable List<SentencesOrderChoiceItem> items) {
        this.items = items;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
