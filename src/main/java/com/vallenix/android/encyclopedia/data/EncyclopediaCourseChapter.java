/*
 * Extends Chapter with encyclopedia course data: two lists of course contents, a mind map jump
 * URL, two transition animation URLs and an animation offset. Only the two content lists have
 * setters, and the other fields are read through getters alone.
 */
package com.vallenix.android.encyclopedia.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.episode.data.Chapter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EncyclopediaCourseChapter
        extends Chapter {
    public static final int $stable = 8;
    @Nullable
    private List<PediaCourseContent> contents;
    /**
     * Kept apart from contents, and its setter replaces the whole list rather than merging into
     * it.
     */
    @Nullable
    private List<PediaCourseContent> englishCourseContents;
    @Nullable
    private String mindMapJumpUrl;
    @Nullable
    private String transitionsAnimationUrl;
    @Nullable
    private String transAnimationVideoUrl;
    /**
     * Set to -1 when the object is built, and nothing in this class changes it afterwards.
     */
    private final long transAnimationOffSet =
            -1L;

    @Nullable
    public final List<PediaCourseContent> getContents() {
        return this.contents;
    }

    /**
     * Stores the given list reference as is, and a null argument clears the contents.
     */
    public final void setContents(@Nullable List<PediaCourseContent> contents) {
        this.contents = contents;
    }

    @Nullable
    public final List<PediaCourseContent> getEnglishCourseContents() {
        return this.englishCourseContents;
    }

    public final void setEnglishCourseContents(@Nullable List<PediaCourseContent> englishCourseContents) {
        this.englishCourseContents = englishCourseContents;
    }

    @Nullable
    public final String getMindMapJumpUrl() {
        return this.mindMapJumpUrl;
    }

    public final long getTransAnimationOffSet() {
        return this.transAnimationOffSet;
    }

    @Nullable
    public final String getTransAnimationVideoUrl() {
        return this.transAnimationVideoUrl;
    }

    @Nullable
    public final String getTransitionsAnimationUrl() {
        return this.transitionsAnimationUrl;
    }
}
