/*
 * Holds the data of one question as nullable fields: a text, two media URLs, several lists of
 * Range values, a list of CorrectAnswer values, an Integer flag and an optional nested PrereadItem
 * that repeats a text, an audio URL and its own two Range lists. Every accessor only reads or
 * assigns one field, so nothing is validated, copied or derived, and the setters can run in any
 * order. A field that is never set stays null, so each caller has to check for null before use.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.CorrectAnswer;
import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.Range;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Extends QuestionContent, so an instance can be passed wherever that base type is expected; it
 * adds no behaviour of its own beyond field access.
 */
public final class ChnLookAnswerContent extends QuestionContent {
    @Nullable
    private String text;
    @Nullable
    private List<? extends Range> targets;
    @Nullable
    private List<? extends CorrectAnswer> correctAnswers;
    @Nullable
    private String imageUrl;
    @Nullable
    private String audioUrl;
    @Nullable
    private List<? extends Range> underlines;
    @Nullable
    private List<? extends Range> underDots;
    @Nullable
    private Integer supportPreread;
    @Nullable
    private PrereadItem prereadItem;

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable final String text) {
        this.text = text;
    }

    /**
     * Returns the stored list object itself under the wider type List<Range>. The generic cast is
     * unchecked and does no copy or check at runtime, so changes made through the result show up
     * in this object and the other way round. The other Range and CorrectAnswer getters follow the
     * same pattern.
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

    public final void setCorrectAnswers(@Nullable final List<? extends CorrectAnswer> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable final String audioUrl) {
        this.audioUrl = audioUrl;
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

    /**
     * Boxed Integer, so it is null when never set and otherwise any int value. The class itself
     * never reads it or ties it to prereadItem.
     */
    @Nullable
    public final Integer getSupportPreread() {
        return this.supportPreread;
    }

    public final void setSupportPreread(@Nullable final Integer supportPreread) {
        this.supportPreread = supportPreread;
    }

    @Nullable
    public final PrereadItem getPrereadItem() {
        return this.prereadItem;
    }

    public final void setPrereadItem(@Nullable final PrereadItem prereadItem) {
        this.prereadItem = prereadItem;
    }

    /**
     * Nested value type that extends BaseData rather than QuestionContent. Its underlines and
     * underDots lists are separate from the outer object's lists of the same names, so setting one
     * pair leaves the other untouched.
     */
    public static final class PrereadItem extends BaseData {
        @Nullable
        private String text;
        @Nullable
        private String audioUrl;
        @Nullable
        private String wordPronunciation;
        @Nullable
        private List<? extends Range> underlines;
        @Nullable
        private List<? extends Range> underDots;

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
        public final String getWordPronunciation() {
            return this.wordPronunciation;
        }

        public final void setWordPronunciation(@Nullable final String wordPronunciation) {
            this.wordPronunciation = wordPronunciation;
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
}
