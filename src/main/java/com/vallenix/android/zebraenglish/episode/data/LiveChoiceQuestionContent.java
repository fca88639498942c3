/*
 * Holds a live choice question: prompt text and image, per-option x and y positions, widths,
 * heights, degrees and images, option strings, and the correct answer as a single index as well as
 * a list of indices. All fields are plain accessors; the only logic is getUrlsToDownload, which
 * lists only the main image.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;

public final class LiveChoiceQuestionContent extends QuestionContent {

    @Nullable
    private String text;

    @Nullable
    private String imageUrl;

    /**
     * These five Double lists each describe the options by name, but the class neither checks
     * their lengths against each other nor against the options or option images.
     */
    @Nullable
    private List<Double> xOptionPoses;

    @Nullable
    private List<Double> yOptionPoses;

    @Nullable
    private List<Double> optionWidths;

    @Nullable
    private List<Double> optionHeights;

    @Nullable
    private List<Double> degrees;

    @Nullable
    private List<String> optionImageUrls;

    @Nullable
    private List<String> options;

    /**
     * correctIndex and correctIndices are stored apart; setting one does not update the other, so
     * readers must agree on which one to use.
     */
    private int correctIndex;

    @Nullable
    private List<Integer> correctIndices;

    @Nullable
    public String getText() {
        return this.text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final List<Double> getXOptionPoses() {
        return this.xOptionPoses;
    }

    public final void setXOptionPoses(@Nullable List<Double> xOptionPoses) {
        this.xOptionPoses = xOptionPoses;
    }

    @Nullable
    public final List<Double> getYOptionPoses() {
        return this.yOptionPoses;
    }

    public final void setYOptionPoses(@Nullable List<Double> yOptionPoses) {
        this.yOptionPoses = yOptionPoses;
    }

    @Nullable
    public final List<Double> getOptionWidths() {
        return this.optionWidths;
    }

    public final void setOptionWidths(@Nullable List<Double> optionWidths) {
        this.optionWidths = optionWidths;
    }

    @Nullable
    public final List<Double> getOptionHeights() {
        return this.optionHeights;
    }

    public final void setOptionHeights(@Nullable List<Double> optionHeights) {
        this.optionHeights = optionHeights;
    }

    @Nullable
    public final List<Double> getDegrees() {
        return this.degrees;
    }

    public final void setDegrees(@Nullable List<Double> degrees) {
        this.degrees = degrees;
    }

    @Nullable
    public final List<String> getOptionImageUrls() {
        return this.optionImageUrls;
    }

    public final void setOptionImageUrls(@Nullable List<String> optionImageUrls) {
        this.optionImageUrls = optionImageUrls;
    }

    @Nullable
    public List<String> getOptions() {
        return this.options;
    }

    public void setOptions(@Nullable List<String> options) {
        this.options = options;
    }

    public final int getCorrectIndex() {
        return this.correctIndex;
    }

    public final void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

    @Nullable
    public final List<Integer> getCorrectIndices() {
        return this.correctIndices;
    }

    public final void setCorrectIndices(@Nullable List<Integer> correctIndices) {
        this.correctIndices = correctIndices;
    }

    /**
     * Returns a one-element list holding imageUrl, even when imageUrl is null; optionImageUrls are
     * not part of this list.
     */
    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        return CollectionUtils3.arrayListOf(new String[]{this.imageUrl});
    }
}
