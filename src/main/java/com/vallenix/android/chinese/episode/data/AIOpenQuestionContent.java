/*
 * Holds one open question's data: body text, prompt text, image and audio URLs, a correct-answer
 * audio URL, a reading-ability integer and a list of accepted answers. It has only getters, so
 * this class never changes a value itself. Every reference field may be null, and readingAbility
 * is 0 unless it is filled in.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.lesson.data.RichText;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AIOpenQuestionContent extends QuestionContent {

    @Nullable
    private String audioUrl;
    @Nullable
    private List<CorrectAnswer> correctAnswers;
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private String imageUrl;
    private int readingAbility;
    @Nullable
    private String promptText;
    @Nullable
    private String text;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final List<CorrectAnswer> getCorrectAnswers() {
        return this.correctAnswers;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getPromptText() {
        return this.promptText;
    }

    public final int getReadingAbility() {
        return this.readingAbility;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * One accepted answer, held as a nullable RichText; like the other episode models, it extends
     * BaseData.
     */
    public static final class CorrectAnswer extends BaseData {
        @Nullable
        private RichText richText;

        @Nullable
        public final RichText getRichText() {
            return this.richText;
        }
    }
}
