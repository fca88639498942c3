/*
 * Holds a spelling question's content: prompt text, tooltip, image and audio URLs, option lists
 * with their texts and audio URLs, a correct index, a spelling audio URL and timed spelling words.
 * Apart from plain accessors, its only logic is getUrlsToDownload, which reports just the image
 * and main audio URLs. getOptions, getText and their setters are not final, so subclasses may
 * override them.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;

public class SpellQuestionContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    /**
     * Defaults to 0 when never set, and no method here checks it against the size of any option
     * list.
     */
    private int correctIndex;
    @Nullable
    private String imageUrl;
    /**
     * Kept separately from options and optionTexts; nothing here keeps the three lists the same
     * length.
     */
    @Nullable
    private List<String> optionAudioUrls;
    @Nullable
    private List<String> optionTexts;
    @Nullable
    private List<String> options;
    @Nullable
    private String spellingAudioUrl;
    @Nullable
    private List<SpellingWord> spellingWords;
    @Nullable
    private String text;
    @Nullable
    private String tooltipText;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final int getCorrectIndex() {
        return this.correctIndex;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<String> getOptionAudioUrls() {
        return this.optionAudioUrls;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    @Nullable
    public List<String> getOptions() {
        return this.options;
    }

    @Nullable
    public final String getSpellingAudioUrl() {
        return this.spellingAudioUrl;
    }

    @Nullable
    public final List<SpellingWord> getSpellingWords() {
        return this.spellingWords;
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    @Nullable
    public final String getTooltipText() {
        return this.tooltipText;
    }

    /**
     * Builds the list from imageUrl, then audioUrl, only; spellingAudioUrl, optionAudioUrls and
     * the spelling words are not included, so callers of this method do not receive them. How null
     * entries are handled depends on CollectionUtils3.listOfElements.
     */
    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        return CollectionUtils3.listOfElements(new String[]{this.imageUrl, this.audioUrl});
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setOptionAudioUrls(@Nullable List<String> optionAudioUrls) {
        this.optionAudioUrls = optionAudioUrls;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public void setOptions(@Nullable List<String> options) {
        this.options = options;
    }

    public final void setSpellingAudioUrl(@Nullable String spellingAudioUrl) {
        this.spellingAudioUrl = spellingAudioUrl;
    }

    public final void setSpellingWords(@Nullable List<SpellingWord> spellingWords) {
        this.spellingWords = spellingWords;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setTooltipText(@Nullable String tooltipText) {
        this.tooltipText = tooltipText;
    }
}
