/*
 * Holds a question built from options, spelling words and target ranges, together with its text, a
 * tooltip, and image, audio, spelling audio and per-option audio URLs. Besides getUrlsToDownload,
 * which gathers the media URLs, and the cast in getTargets, members only store and return values.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;

public final class OrderLetterQuestionContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private String imageUrl;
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
    private List<? extends Range> targets;
    @Nullable
    private String text;
    @Nullable
    private String tooltipText;

    /**
     * Starts from imageUrl, audioUrl and spellingAudioUrl, in that order, then appends each
     * optionAudioUrls entry when that list is set. No filtering happens here. Whether null first
     * entries appear depends on arrayListOf, and null or empty option URLs are appended as they
     * are, so callers must check the entries themselves.
     */
    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        List<String> urlsToDownload = CollectionUtils3.arrayListOf(this.imageUrl, this.audioUrl, this.spellingAudioUrl);
        List<String> newList = this.optionAudioUrls;
        if (newList != null) {
            urlsToDownload.addAll(newList);
        }
        return urlsToDownload;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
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

    /**
     * The field accepts a list of any Range subtype, and this getter hands it back as List<Range>
     * through an unchecked cast that is not verified at run time.
     */
    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) this.targets;
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    @Nullable
    public final String getTooltipText() {
        return this.tooltipText;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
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

    /**
     * Accepts a list of any Range subtype and stores the reference without copying.
     */
    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setTooltipText(@Nullable String tooltipText) {
        this.tooltipText = tooltipText;
    }

}
