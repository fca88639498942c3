/*
 * Extends Chapter with nullable wordcard and ChapterContent lists, an int display type and three
 * named display-type constants. The class does not check displayType against those constants and
 * stores any int.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.Chapter;
import com.vallenix.android.zebraenglish.episode.data.Wordcard;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LearnCharacterChapter extends Chapter {
    /**
     * Equals the default value of displayType, so a chapter built with the no-arg constructor and
     * never given a type compares equal to DISPLAY_TYPE_LEARN_CHARACTER.
     */
    public static final int DISPLAY_TYPE_LEARN_CHARACTER = 0;
    public static final int DISPLAY_TYPE_LEARN_CHARACTER_INTERACTIVE = 25;
    public static final int DISPLAY_TYPE_LEARN_CHARACTER_VIDEO_WITH_NODE = 44;
    /**
     * A single Companion instance, created once when the class loads. The Companion class declares
     * no fields or methods besides its constructor.
     */
    @NotNull
    public static final LearnCharacterChapter.Companion Companion = new LearnCharacterChapter.Companion(null);

    public static final class Companion {
        // The marker argument only distinguishes this constructor; it is always null.
        public Companion(DefaultConstructorMarker marker) {}
    }

    @Nullable private List<Wordcard> wordcards;
    @Nullable private List<ChapterContent> contents;
    private int displayType;

    @Nullable
    public final List<Wordcard> getWordcards() {
        return this.wordcards;
    }

    public final void setWordcards(@Nullable final List<Wordcard> wordcards) {
        this.wordcards = wordcards;
    }

    @Nullable
    public final List<ChapterContent> getContents() {
        return this.contents;
    }

    public final void setContents(@Nullable final List<ChapterContent> contents) {
        this.contents = contents;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    public final void setDisplayType(final int displayType) {
        this.displayType = displayType;
    }

    public LearnCharacterChapter() {
    }
}
