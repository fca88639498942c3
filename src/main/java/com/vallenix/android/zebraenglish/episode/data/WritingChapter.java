/*
 * Describes a writing chapter: the letters to practise, a display config id, a theme resource URL,
 * a material entry type and two cocos configs. The fields are plain stored values with no
 * validation. cocosConfig can be read but has no setter in this class.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.playground.data.CocosConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WritingChapter extends Chapter {
    /**
     * These are the codes for displayConfigId. The field itself starts at 0, which is neither
     * code, so a chapter whose id was never set matches no display config.
     */
    public static final int DISPLAY_CONFIG_EXERCISE = 1;
    public static final int DISPLAY_CONFIG_REVIEW = 2;

    @Nullable
    private CocosConfig cocosConfig;

    /**
     * Typed as Object, so callers must check its runtime type before casting it.
     */
    @Nullable
    private Object cocosCoverConfig;

    private int displayConfigId;

    @Nullable
    private String themeResourceUrl;

    @Nullable
    private List<WritingLetter> writingLetters;

    /**
     * Boxed, so null stays distinct from every number, including 0.
     */
    @Nullable
    private Integer writingMaterialEntryType;

    @Nullable
    public final CocosConfig getCocosConfig() {
        return this.cocosConfig;
    }

    @Nullable
    public final Object getCocosCoverConfig() {
        return this.cocosCoverConfig;
    }

    @Nullable
    public final List<WritingLetter> getWritingLetters() {
        return this.writingLetters;
    }

    @Nullable
    public final Integer getWritingMaterialEntryType() {
        return this.writingMaterialEntryType;
    }

    public final int getDisplayConfigId() {
        return this.displayConfigId;
    }

    @Nullable
    public final String getThemeResourceUrl() {
        return this.themeResourceUrl;
    }

    public final void setCocosCoverConfig(@Nullable Object cocosCoverConfig) {
        this.cocosCoverConfig = cocosCoverConfig;
    }

    public final void setDisplayConfigId(int displayConfigId) {
        this.displayConfigId = displayConfigId;
    }

    public final void setThemeResourceUrl(@Nullable String themeResourceUrl) {
        this.themeResourceUrl = themeResourceUrl;
    }

    public final void setWritingLetters(@Nullable List<WritingLetter> writingLetters) {
        this.writingLetters = writingLetters;
    }

    public final void setWritingMaterialEntryType(@Nullable Integer writingMaterialEntryType) {
        this.writingMaterialEntryType = writingMaterialEntryType;
    }

    /**
     * Holds no members; one instance is created when the class loads.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);
}
