/*
 * Read-only sentence-completion question data: stem text and media urls, answer ranges as targets,
 * and the accepted answers as CorrectAnswer entries.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CompleteSentenceQuestionContent extends QuestionContent {
    /**
     * No field has a setter or constructor argument in this class, so each getter returns null
     * unless the field is filled from outside its declared methods.
     */
    @Nullable
    private String audioUrl;
    @Nullable
    private List<CorrectAnswer> correctAnswers;
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private List<AnswerRange> targets;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return audioUrl;
    }

    @Nullable
    public final List<CorrectAnswer> getCorrectAnswers() {
        return correctAnswers;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return correctAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final List<AnswerRange> getTargets() {
        return targets;
    }

    @Nullable
    public final String getText() {
        return text;
    }
}
