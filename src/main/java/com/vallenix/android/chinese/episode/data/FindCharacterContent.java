/*
 * Holds a question's text, audio and image URLs, a list of option strings and four lists of Double
 * numbers, each in a nullable field with a plain getter and setter. The class keeps no link
 * between the options and the Double lists and checks no lengths. Any pairing of entries by index,
 * and any meaning of the numbers, is left to the code that reads them.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FindCharacterContent extends QuestionContent {
    @Nullable
    private String text;
    @Nullable
    private String audioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private List<String> options;
    /**
     * Elements are boxed Double, so a list may hold null entries, and unboxing such an entry to
     * double throws NullPointerException.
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
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable final String text) {
        this.text = text;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable final String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final List<String> getOptions() {
        return this.options;
    }

    public final void setOptions(@Nullable final List<String> options) {
        this.options = options;
    }

    /**
     * Accessor names use the capital X and Y of the field names. The setters store the list
     * reference without copying it.
     */
    @Nullable
    public final List<Double> getXOptionPoses() {
        return this.xOptionPoses;
    }

    public final void setXOptionPoses(@Nullable final List<Double> xOptionPoses) {
        this.xOptionPoses = xOptionPoses;
    }

    @Nullable
    public final List<Double> getYOptionPoses() {
        return this.yOptionPoses;
    }

    public final void setYOptionPoses(@Nullable final List<Double> yOptionPoses) {
        this.yOptionPoses = yOptionPoses;
    }

    @Nullable
    public final List<Double> getOptionWidths() {
        return this.optionWidths;
    }

    public final void setOptionWidths(@Nullable final List<Double> optionWidths) {
        this.optionWidths = optionWidths;
    }

    @Nullable
    public final List<Double> getOptionHeights() {
        return this.optionHeights;
    }

    public final void setOptionHeights(@Nullable final List<Double> optionHeights) {
        this.optionHeights = optionHeights;
    }
}
