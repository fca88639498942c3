/*
 * Question content made of six independent nullable string lists for options, word images and
 * extra audio, each with a plain getter and setter. Nothing here checks that the lists have
 * matching sizes. Code that indexes one list with a position taken from another must check bounds
 * itself.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChooseStickersContent extends QuestionContent {
    /**
     * All six lists start null until their setter is called, and the getters return that null
     * rather than an empty list.
     */
    @Nullable
    private List<String> funnyAudioUrls;
    @Nullable
    private List<String> optionAudioUrls;
    @Nullable
    private List<String> optionImageUrls;
    @Nullable
    private List<String> optionTexts;

    @Nullable
    private List<String> optionVideoUrls;
    @Nullable
    private List<String> wordImageUrls;

    @Nullable
    public final List<String> getFunnyAudioUrls() {
        return funnyAudioUrls;
    }

    @Nullable
    public final List<String> getOptionAudioUrls() {
        return optionAudioUrls;
    }

    @Nullable
    public final List<String> getOptionImageUrls() {
        return optionImageUrls;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return optionTexts;
    }

    @Nullable
    public final List<String> getOptionVideoUrls() {
        return optionVideoUrls;
    }

    @Nullable
    public final List<String> getWordImageUrls() {
        return wordImageUrls;
    }

    /**
     * Each setter stores the caller's list object itself, so later changes to that list show
     * through the matching getter.
     */
    public final void setFunnyAudioUrls(@Nullable List<String> funnyAudioUrls) {
        this.funnyAudioUrls = funnyAudioUrls;
    }

    public final void setOptionAudioUrls(@Nullable List<String> optionAudioUrls) {
        this.optionAudioUrls = optionAudioUrls;
    }

    public final void setOptionImageUrls(@Nullable List<String> optionImageUrls) {
        this.optionImageUrls = optionImageUrls;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public final void setOptionVideoUrls(@Nullable List<String> optionVideoUrls) {
        this.optionVideoUrls = optionVideoUrls;
    }

    public final void setWordImageUrls(@Nullable List<String> wordImageUrls) {
        this.wordImageUrls = wordImageUrls;
    }
}
