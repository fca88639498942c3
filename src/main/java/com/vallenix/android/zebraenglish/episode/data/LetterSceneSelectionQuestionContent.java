/*
 * Holds the content of a letter scene-selection question: per-option position and size lists,
 * option image URLs, prompt audio, video, image and text, a correct-answer audio URL and the index
 * of the correct option. Its only logic is getUrlsToDownload, which gathers the media URLs that
 * the question needs into a single list.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;

public final class LetterSceneSelectionQuestionContent extends QuestionContent {

    @Nullable
    private List<Double> xOptionPoses;

    @Nullable
    private List<Double> yOptionPoses;

    @Nullable
    private List<Double> optionWidths;

    @Nullable
    private List<Double> optionHeights;

    @Nullable
    private List<String> optionImageUrls;

    @Nullable
    private String audioUrl;

    @Nullable
    private String videoUrl;

    @Nullable
    private String imageUrl;

    @Nullable
    private String text;

    @Nullable
    private String correctAudioUrl;

    /**
     * Defaults to 0; nothing in this class checks it against the number of options.
     */
    private int correctIndex;

    @Nullable
    public final List<Double> getXOptionPoses() {
        return this.xOptionPoses;
    }

    @Nullable
    public final List<Double> getYOptionPoses() {
        return this.yOptionPoses;
    }

    @Nullable
    public final List<Double> getOptionWidths() {
        return this.optionWidths;
    }

    @Nullable
    public final List<Double> getOptionHeights() {
        return this.optionHeights;
    }

    @Nullable
    public final List<String> getOptionImageUrls() {
        return this.optionImageUrls;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    public final int getCorrectIndex() {
        return this.correctIndex;
    }

    /**
     * Builds the list in a fixed order: audio, image, video and correct-answer audio first, then
     * every option image URL in its own order. With two option images the result has six entries.
     * A null option list adds nothing, because it is replaced by the empty list before addAll.
     */
    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        List list = CollectionUtils3.mutableListOf(new String[]{this.audioUrl, this.imageUrl, this.videoUrl, this.correctAudioUrl});
        List optionUrls = this.optionImageUrls;
        if (optionUrls == null) {
            optionUrls = EmptyList.INSTANCE;
        }
        list.addAll(optionUrls);
        return list;
    }

}
