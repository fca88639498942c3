package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Choice question with pinyin audio; correctIndices are meant to point into optionImageUrls.
 */
public final class ChnChoiceChineseByReadPinyinContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private String correctAudioUrl;
    /**
     * Several indices allow more than one correct option; null means none are given.
     */
    @Nullable
    private List<Integer> correctIndices;
    @Nullable
    private List<String> optionImageUrls;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final List<Integer> getCorrectIndices() {
        return this.correctIndices;
    }

    @Nullable
    public final List<String> getOptionImageUrls() {
        return this.optionImageUrls;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String str) {
        this.audioUrl = str;
    }

    public final void setCorrectAudioUrl(@Nullable String str) {
        this.correctAudioUrl = str;
    }

    public final void setCorrectIndices(@Nullable List<Integer> list) {
        this.correctIndices = list;
    }

    public final void setOptionImageUrls(@Nullable List<String> list) {
        this.optionImageUrls = list;
    }

    public final void setText(@Nullable String str) {
        this.text = str;
    }
}
