/*
 * Question data holding text, an audio URL, a correct-answer audio URL, option image URLs and a
 * list of correct indices. Each field is nullable and has its own setter, and no field is checked
 * against another.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnChoiceChineseByReadPinyinContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private String correctAudioUrl;
    /**
     * Entries are boxed Integers, so the list or any element may be null, and unboxing a null
     * element throws NullPointerException.
     */
    @Nullable
    private List<Integer> correctIndices;
    /**
     * Setters store the given list reference as is, so later changes to that list show through the
     * getter.
     */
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

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public final void setCorrectIndices(@Nullable List<Integer> correctIndices) {
        this.correctIndices = correctIndices;
    }

    public final void setOptionImageUrls(@Nullable List<String> optionImageUrls) {
        this.optionImageUrls = optionImageUrls;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
