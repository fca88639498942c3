/*
 * Adds choice-question data to QuestionContent: prompt audio, explanation audio, text and a list
 * of option items. No constructor is declared, so every field starts as null until a setter fills
 * it. Each field can be set again at any time.
 */
package com.vallenix.android.zebraart.episode.painting.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Not declared final, so it can be subclassed, but its getters and setters are final and cannot be
 * overridden.
 */
public class ArtChooseQuestionContent extends QuestionContent {
    @Nullable
    private String audioUrl;

    @Nullable
    private String explainAudioUrl;

    @Nullable
    private List<OptionItem> items;

    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getExplainAudioUrl() {
        return this.explainAudioUrl;
    }

    @Nullable
    public final List<OptionItem> getItems() {
        return this.items;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setExplainAudioUrl(@Nullable String explainAudioUrl) {
        this.explainAudioUrl = explainAudioUrl;
    }

    /**
     * Stores the list reference itself, so later changes made through that list are visible
     * through getItems.
     */
    public final void setItems(@Nullable List<OptionItem> items) {
        this.items = items;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
