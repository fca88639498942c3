/*
 * Holds a question in which pictures are put in order after listening: the prompt audio, an answer
 * audio, the option image URLs and a list of correct indices. It extends QuestionContent directly,
 * so none of the listening base's fields apply. It has no validation of its own, and every field
 * may be null.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// 听音排列图片
public final class ChineseOrderPicContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private String correctAudioUrl;
    /**
     * Several indices can be held here rather than the single index used by the listening base.
     */
    @Nullable
    private List<Integer> correctIndices;
    @Nullable
    private List<String> optionImageUrls;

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
}
