/*
 * Holds a prompt text, an assessment text, a list of example answers, an audio URL, an image URL
 * and a separate IPImageResource, plus an int reading ability. Every field is plain state with a
 * matching getter and setter. Nothing is derived, checked or gathered for download here.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class OpenQAContinuationContent extends QuestionContent {
    /**
     * 音频
     */
    @Nullable
    private String audioUrl;
    /**
     * 图片资源
     */
    @Nullable
    private IPImageResource imageResource;
    /**
     * 展示图片
     */
    @Nullable
    private String imageUrl;
    /**
     * 问题文本
     */
    @Nullable
    private String promptText;
    /**
     * 阅读能力
     */
    private int readingAbility;
    /**
     * 答案示例
     */
    @Nullable
    private List<String> referenceTexts;
    /**
     * 测评文本
     */
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final IPImageResource getImageResource() {
        return this.imageResource;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getPromptText() {
        return this.promptText;
    }

    /**
     * Primitive int, so it reads 0 until set; the class places no range on it.
     */
    public final int getReadingAbility() {
        return this.readingAbility;
    }

    /**
     * Returns the stored list reference itself, so edits made by a caller change this object's
     * data.
     */
    @Nullable
    public final List<String> getReferenceTexts() {
        return this.referenceTexts;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    /**
     * Sets imageResource only; imageUrl is a separate field that this setter leaves untouched, and
     * its own setter leaves imageResource untouched.
     */
    public final void setImageResource(@Nullable IPImageResource iPImageResource) {
        this.imageResource = iPImageResource;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setPromptText(@Nullable String promptText) {
        this.promptText = promptText;
    }

    public final void setReadingAbility(int readingAbility) {
        this.readingAbility = readingAbility;
    }

    public final void setReferenceTexts(@Nullable List<String> referenceTexts) {
        this.referenceTexts = referenceTexts;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

}
