/*
 * A Chapter subclass for reading content, holding a bridge book, a list of reading contents, a
 * quiz, a display type and an English article. skipVideo derives a yes/no result from displayType.
 * The static constants name the display type values.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.bridgebook.data.BridgeBook;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReadingChapter extends Chapter {
    /**
     * Holds an instance of the empty nested class. Nothing else in this file uses it.
     */
    @NotNull
    public static final ChapterDataCache Companion = new ChapterDataCache(null);
    /**
     * Display type values. skipVideo checks only TYPE_READING_D1 (0) and TYPE_READING_D2 (21).
     */
    public static final int TYPE_READING_ARTICLE_WITHOUT_VIDEO = 48;
    public static final int TYPE_READING_ARTICLE_WITH_VIDEO = 49;
    public static final int TYPE_READING_D1 = 0;
    public static final int TYPE_READING_D2 = 21;

    @Nullable
    private BridgeBook bridgeBook;

    @Nullable
    private List<ReadingChapterContent> contents;

    @Nullable
    private Quiz quiz;

    @Nullable
    private Integer displayType;

    @Nullable
    private ChineseBookVO englishArticle;

    /**
     * Returns true only when displayType is 21 (TYPE_READING_D2). Example: null gives false, 0
     * gives false, 48 gives false and 21 gives true.
     */
    public final boolean skipVideo() {
        Integer displayType = this.displayType;
        if (displayType != null) {
            displayType.intValue();
            Integer currentType = this.displayType;
            // The 0 check cannot change the result, since 0 already fails the equals-21 test.
            if (!(currentType != null && currentType.intValue() == 0) && currentType != null && currentType.intValue() == 21) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public final BridgeBook getBridgeBook() {
        return this.bridgeBook;
    }

    @Nullable
    public final List<ReadingChapterContent> getContents() {
        return this.contents;
    }

    @Nullable
    public final Integer getDisplayType() {
        return this.displayType;
    }

    @Nullable
    public final ChineseBookVO getEnglishArticle() {
        return this.englishArticle;
    }

    @Nullable
    public final Quiz getQuiz() {
        return this.quiz;
    }

    public final void setBridgeBook(@Nullable BridgeBook bridgeBook) {
        this.bridgeBook = bridgeBook;
    }

    public final void setContents(@Nullable List<ReadingChapterContent> contents) {
        this.contents = contents;
    }

    public final void setDisplayType(@Nullable Integer displayType) {
        this.displayType = displayType;
    }

    public final void setEnglishArticle(@Nullable ChineseBookVO englishArticle) {
        this.englishArticle = englishArticle;
    }

    public final void setQuiz(@Nullable Quiz quiz) {
        this.quiz = quiz;
    }

    /**
     * Its only constructor takes a marker and does nothing; the class has no members.
     */
    public static final class ChapterDataCache {
        public ChapterDataCache(DefaultConstructorMarker marker) {}
    }
}
