/*
 * Abstract base for conjunction question content. It holds the stem audio, option texts, correct
 * option index and stem type shared by its subclasses. The only constructor reachable from other
 * classes takes a marker, ignores it and chains to the private no-argument constructor, so
 * subclasses call super(null).
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConjunctionQuesContent extends QuestionContent {
    @NotNull
    public static final QuesStemTypeCompanion QuesStemType = new QuesStemTypeCompanion((DefaultConstructorMarker) null);
    /**
     * Values for questionStemType, which starts at 0 and so means a sentence stem until it is set.
     */
    public static final int STEM_TYPE_DIALOG = 1;
    public static final int STEM_TYPE_SENTENCE = 0;
    @Nullable
    private String audioUrl;
    /**
     * Boxed and nullable, so null marks an unset answer, unlike a primitive index, which would
     * start at 0.
     */
    @Nullable
    private Integer correctIndex;
    @Nullable
    private List<String> optionTexts;
    private int questionStemType;

    public static final class QuesStemTypeCompanion {

        public QuesStemTypeCompanion(DefaultConstructorMarker marker) {
        }
    }

    private ConjunctionQuesContent() {
    }

    @Nullable
    public final String getAudioUrl() {
        return audioUrl;
    }

    @Nullable
    public final Integer getCorrectIndex() {
        return correctIndex;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return optionTexts;
    }

    public final int getQuestionStemType() {
        return questionStemType;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrectIndex(@Nullable Integer correctIndex) {
        this.correctIndex = correctIndex;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public final void setQuestionStemType(int questionStemType) {
        this.questionStemType = questionStemType;
    }

    public ConjunctionQuesContent(DefaultConstructorMarker marker) {
        this();
    }
}
