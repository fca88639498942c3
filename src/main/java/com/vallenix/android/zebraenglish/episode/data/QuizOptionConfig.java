/*
 * Holds option display settings for a quiz: a String-to-Boolean display map and a distractor
 * count. Both are plain fields with getters and setters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class QuizOptionConfig extends BaseData {
    @Nullable
    private Map<String, Boolean> displayMap;

    /**
     * Not range-checked here; it is 0 until set, and a negative value is stored as given.
     */
    private int distractorCount;

    @Nullable
    public final Map<String, Boolean> getDisplayMap() {
        return this.displayMap;
    }

    public final void setDisplayMap(@Nullable Map<String, Boolean> displayMap) {
        this.displayMap = displayMap;
    }

    public final int getDistractorCount() {
        return this.distractorCount;
    }

    public final void setDistractorCount(int distractorCount) {
        this.distractorCount = distractorCount;
    }
}
