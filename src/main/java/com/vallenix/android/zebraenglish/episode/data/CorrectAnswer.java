/*
 * Mutable record of one accepted answer: its text, audio urls, keyword lists, sentence answers and
 * pronunciation lists, each with a plain getter and setter. Nothing here compares answers or
 * checks that related lists match in length; the class only holds the values.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CorrectAnswer extends BaseData {
    @Nullable
    private String audioUrl;
    @Nullable
    private String dialogAudioUrl;
    /**
     * Seven of the lists start as new empty ArrayList objects, so their getters return empty lists
     * on a fresh instance. Each instance gets its own lists, not shared ones.
     */
    @Nullable
    private List<String> additionalKeywords1 = new ArrayList<>();
    @Nullable
    private List<String> additionalKeywords2 = new ArrayList<>();
    @Nullable
    private List<String> additionalWordPronunciations1 = new ArrayList<>();
    @Nullable
    private List<String> additionalWordPronunciations2 = new ArrayList<>();
    /**
     * keywords alone has no initial list and starts null, so callers must handle null here even on
     * a fresh instance.
     */
    @Nullable
    private List<String> keywords;
    @Nullable
    private List<String> sentenceAnswerKeywords = new ArrayList<>();
    @Nullable
    private List<String> sentenceAnswers = new ArrayList<>();
    @Nullable
    private String text;
    @Nullable
    private List<String> wordPronunciations = new ArrayList<>();

    /**
     * Getters hand back the stored list itself, so changes made through it alter this answer.
     */
    @Nullable
    public final List<String> getAdditionalKeywords1() {
        return additionalKeywords1;
    }

    @Nullable
    public final List<String> getAdditionalKeywords2() {
        return additionalKeywords2;
    }

    @Nullable
    public final List<String> getAdditionalWordPronunciations1() {
        return additionalWordPronunciations1;
    }

    @Nullable
    public final List<String> getAdditionalWordPronunciations2() {
        return additionalWordPronunciations2;
    }

    @Nullable
    public final String getAudioUrl() {
        return audioUrl;
    }

    @Nullable
    public final String getDialogAudioUrl() {
        return dialogAudioUrl;
    }

    @Nullable
    public final List<String> getKeywords() {
        return keywords;
    }

    @Nullable
    public final List<String> getSentenceAnswerKeywords() {
        return sentenceAnswerKeywords;
    }

    @Nullable
    public final List<String> getSentenceAnswers() {
        return sentenceAnswers;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    @Nullable
    public final List<String> getWordPronunciations() {
        return wordPronunciations;
    }

    /**
     * Setters replace the list and allow null, so after a setter call any getter may return null,
     * even where the field began as an empty list.
     */
    public final void setAdditionalKeywords1(@Nullable List<String> additionalKeywords1) {
        this.additionalKeywords1 = additionalKeywords1;
    }

    public final void setAdditionalKeywords2(@Nullable List<String> additionalKeywords2) {
        this.additionalKeywords2 = additionalKeywords2;
    }

    public final void setAdditionalWordPronunciations1(@Nullable List<String> additionalWordPronunciations1) {
        this.additionalWordPronunciations1 = additionalWordPronunciations1;
    }

    public final void setAdditionalWordPronunciations2(@Nullable List<String> additionalWordPronunciations2) {
        this.additionalWordPronunciations2 = additionalWordPronunciations2;
    }

    /**
     * The audio url fields start null, and their setters store any value without checks.
     */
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

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    /**
     * The given list is stored as is, not copied, so later changes by the caller show through
     * getWordPronunciations.
     */
    public final void setWordPronunciations(@Nullable List<String> wordPronunciations) {
        this.wordPronunciations = wordPronunciations;
    }
}
