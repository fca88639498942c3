/*
 * Describes one accepted answer: an answer text, two audio links and four string lists for
 * keywords, sentences, sentence answers and sentence-answer keywords. Each field is nullable and
 * passed through by reference, so a list returned by a getter is the stored list itself.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ShortAnswerCorrectAnswer extends BaseData {
    /**
     * audioUrl and dialogAudioUrl are independent links, and either may be null.
     */
    @Nullable
    private String audioUrl;
    @Nullable
    private String dialogAudioUrl;
    /**
     * keywords and sentenceAnswerKeywords are separate lists. Nothing here keeps either one in
     * step with sentences or sentenceAnswers.
     */
    @Nullable
    private List<String> keywords;
    @Nullable
    private List<String> sentenceAnswerKeywords;
    /**
     * sentenceAnswers and sentences may differ in length, because this class enforces no pairing
     * by index.
     */
    @Nullable
    private List<String> sentenceAnswers;
    @Nullable
    private List<String> sentences;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final String getDialogAudioUrl() {
        return this.dialogAudioUrl;
    }

    @Nullable
    public final List<String> getKeywords() {
        return this.keywords;
    }

    @Nullable
    public final List<String> getSentenceAnswerKeywords() {
        return this.sentenceAnswerKeywords;
    }

    @Nullable
    public final List<String> getSentenceAnswers() {
        return this.sentenceAnswers;
    }

    @Nullable
    public final List<String> getSentences() {
        return this.sentences;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setDialogAudioUrl(@Nullable String dialogAudioUrl) {
        this.dialogAudioUrl = dialogAudioUrl;
    }

    public final void setKeywords(@Nullable List<String> keywords) {
        this.keywords = keywords;
    }

    public final void setSentenceAnswerKeywords(@Nullable List<String> sentenceAnswerKeywords) {
        this.sentenceAnswerKeywords = sentenceAnswerKeywords;
    }

    public final void setSentenceAnswers(@Nullable List<String> sentenceAnswers) {
        this.sentenceAnswers = sentenceAnswers;
    }

    public final void setSentences(@Nullable List<String> sentences) {
        this.sentences = sentences;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
