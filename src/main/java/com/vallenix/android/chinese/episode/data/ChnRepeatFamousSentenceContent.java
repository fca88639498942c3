/*
 * Stores one question's two audio URLs, its text, three wildcard-typed Range lists and a
 * wildcard-typed CorrectAnswer list, all nullable. Each getter returns its field and each setter
 * replaces it, with no validation and no dependence between fields, so an unset field simply reads
 * as null. Nothing here relates the Range entries to positions in the text or to the answers.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.CorrectAnswer;
import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnRepeatFamousSentenceContent extends QuestionContent {
    @Nullable
    private String audioUrl;
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private String text;
    @Nullable
    private List<? extends Range> targets;
    @Nullable
    private List<? extends CorrectAnswer> correctAnswers;
    @Nullable
    private List<? extends Range> underlines;
    @Nullable
    private List<? extends Range> underDots;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable final String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    public final void setCorrectAudioUrl(@Nullable final String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable final String text) {
        this.text = text;
    }

    /**
     * Returns the field under the wider type List<Range> through an unchecked cast, so the caller
     * receives the very list that was stored, not a copy.
     */
    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>)this.targets;
    }

    public final void setTargets(@Nullable final List<? extends Range> targets) {
        this.targets = targets;
    }

    @Nullable
    public final List<CorrectAnswer> getCorrectAnswers() {
        return (List<CorrectAnswer>)this.correctAnswers;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list are visible
     * through getCorrectAnswers.
     */
    public final void setCorrectAnswers(@Nullable final List<? extends CorrectAnswer> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    @Nullable
    public final List<Range> getUnderlines() {
        return (List<Range>)this.underlines;
    }

    public final void setUnderlines(@Nullable final List<? extends Range> underlines) {
        this.underlines = underlines;
    }

    @Nullable
    public final List<Range> getUnderDots() {
        return (List<Range>)this.underDots;
    }

    public final void setUnderDots(@Nullable final List<? extends Range> underDots) {
        this.underDots = underDots;
    }
}
