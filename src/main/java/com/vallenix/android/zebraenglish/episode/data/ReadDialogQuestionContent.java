/*
 * A QuestionContent for a dialog reading question, with texts and image, audio, answer audio and
 * dialog audio URLs. Its getUrlsToDownload override picks the media that Quiz.getUrlsToDownload
 * collects for this content.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;

public final class ReadDialogQuestionContent extends QuestionContent {
    @Nullable
    private String text;

    @Nullable
    private String imageUrl;

    @Nullable
    private String answerText;

    @Nullable
    private String audioUrl;

    @Nullable
    private String answerAudioUrl;

    @Nullable
    private String dialogAudioUrl;

    @Nullable
    public final String getAnswerAudioUrl() {
        return this.answerAudioUrl;
    }

    public final void setAnswerAudioUrl(@Nullable String answerAudioUrl) {
        this.answerAudioUrl = answerAudioUrl;
    }

    @Nullable
    public final String getAnswerText() {
        return this.answerText;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Nullable
    public final String getDialogAudioUrl() {
        return this.dialogAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * Returns imageUrl, answerAudioUrl and dialogAudioUrl in that order; audioUrl is not included.
     * Null fields are passed in as they are, and Quiz filters them out later.
     */
    @Override // QuestionContent
    @NotNull
    public List<String> getUrlsToDownload() {
        return CollectionUtils3.arrayListOf(new String[]{this.imageUrl, this.answerAudioUrl, this.dialogAudioUrl});
    }
}
