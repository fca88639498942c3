/*
 * Holds a picture-choice listening question built on QuestionContent directly, so it declares its
 * own audio URL and text. It uses a list of correct indices instead of the base's single index.
 * Options can be described by image URLs, image paths and texts, held in three separate lists. No
 * member here ties the lengths of those lists together.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// 听音选图片
public final class ChnListenChoosePicQuestionContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    /**
     * Several correct positions can be held. None are checked against the option lists.
     */
    @Nullable
    private List<Integer> correctIndices;
    /**
     * Set independently of optionImageUrls, so either list may be null while the other is filled.
     */
    @Nullable
    private List<String> optionImagePaths;
    @Nullable
    private List<String> optionImageUrls;
    @Nullable
    private List<String> optionTexts;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final List<Integer> getCorrectIndices() {
        return this.correctIndices;
    }

    @Nullable
    public final List<String> getOptionImagePaths() {
        return this.optionImagePaths;
    }

    @Nullable
    public final List<String> getOptionImageUrls() {
        return this.optionImageUrls;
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

    public final void setCorrectIndices(@Nullable List<Integer> correctIndices) {
        this.correctIndices = correctIndices;
    }

    public final void setOptionImagePaths(@Nullable List<String> optionImagePaths) {
        this.optionImagePaths = optionImagePaths;
    }

    public final void setOptionImageUrls(@Nullable List<String> optionImageUrls) {
        this.optionImageUrls = optionImageUrls;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
