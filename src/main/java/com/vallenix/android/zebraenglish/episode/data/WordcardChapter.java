/*
 * Holds the data for one word-card chapter as a Chapter subtype: content, word cards, questions,
 * an optional quiz, cards for the finish page, a display type and a finished flag. Every accessor
 * reads or writes its field directly with no checks. List getters hand back the stored list
 * itself, so edits made through a returned list change this chapter.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.chinese.episode.data.CocosConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class WordcardChapter extends Chapter {
    /**
     * Boxed and nullable even though it starts as false. The setter accepts null, so readers must
     * treat null as a third state and not as false.
     */
    @Nullable
    private Boolean cancelBoxAutoBroadcast = false;

    @Nullable
    private List<ChapterContent> contents;
    @Nullable
    private List<Wordcard> wordcards;
    @Nullable
    private List<Question> questions;
    @Nullable
    private Quiz quiz;
    @Nullable
    private List<Wordcard> finishPageWordcards;
    /**
     * Starts false and only setFinished changes it.
     */
    private boolean isFinished;
    /**
     * Starts at 0, which equals TYPE_NORMAL. setDisplayType stores any int, including values that
     * match none of the constants below.
     */
    private int displayType;
    @Nullable
    private CocosConfig cocosConfig;

    /**
     * The display type codes are not contiguous: they run 0 to 5, then 20 and 24, so a range check
     * such as 0..5 would reject the last two.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_BOX = 1;
    public static final int TYPE_HAMSTER = 2;
    public static final int TYPE_INTERACTION = 3;
    public static final int TYPE_WORD_REVIEW = 4;
    public static final int TYPE_WORD_FIXED = 5;
    public static final int TYPE_OPTIMIZATION = 20;
    public static final int TYPE_CHARACTER_INTERACT = 24;

    /**
     * Nothing here checks these indices against the size of wordcards or any other list, so
     * readers must bound-check before indexing.
     */
    @Nullable
    private List<Integer> coreWordIndices;

    public final int getDisplayType() {
        return this.displayType;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    @Nullable
    public final Boolean getCancelBoxAutoBroadcast() {
        return this.cancelBoxAutoBroadcast;
    }

    public final void setCancelBoxAutoBroadcast(@Nullable Boolean cancelBoxAutoBroadcast) {
        this.cancelBoxAutoBroadcast = cancelBoxAutoBroadcast;
    }

    @Nullable
    public final CocosConfig getCocosConfig() {
        return this.cocosConfig;
    }

    public final void setCocosConfig(@Nullable CocosConfig cocosConfig) {
        this.cocosConfig = cocosConfig;
    }

    @Nullable
    public final List<ChapterContent> getContents() {
        return this.contents;
    }

    public final void setContents(@Nullable List<ChapterContent> contents) {
        this.contents = contents;
    }

    @Nullable
    public final List<Wordcard> getWordcards() {
        return this.wordcards;
    }

    public final void setWordcards(@Nullable List<Wordcard> wordcards) {
        this.wordcards = wordcards;
    }

    @Nullable
    public final List<Question> getQuestions() {
        return this.questions;
    }

    public final void setQuestions(@Nullable List<Question> questions) {
        this.questions = questions;
    }

    @Nullable
    public final Quiz getQuiz() {
        return this.quiz;
    }

    public final void setQuiz(@Nullable Quiz quiz) {
        this.quiz = quiz;
    }

    @Nullable
    public final List<Wordcard> getFinishPageWordcards() {
        return this.finishPageWordcards;
    }

    public final void setFinishPageWordcards(@Nullable List<Wordcard> finishPageWordcards) {
        this.finishPageWordcards = finishPageWordcards;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    @Nullable
    public final List<Integer> getCoreWordIndices() {
        return this.coreWordIndices;
    }

    public final void setCoreWordIndices(@Nullable List<Integer> coreWordIndices) {
        this.coreWordIndices = coreWordIndices;
    }

    /**
     * Holds no members; the single instance below is created once when the class loads.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);
}
