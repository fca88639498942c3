/*
 * Holds settings for showing a quiz's correct answer: a displayed flag and a String-to-Boolean
 * display map. Both are plain fields with getters and setters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class QuizCorrectAnswerConfig extends BaseData {
    /**
     * Primitive, so it is false until setDisplayed(true) is called.
     */
    private boolean displayed;

    @Nullable
    private Map<String, Boolean> displayMap;

    @Nullable
    public final Map<String, Boolean> getDisplayMap() {
        return this.displayMap;
    }

    public final void setDisplayMap(@Nullable Map<String, Boolean> displayMap) {
        this.displayMap = displayMap;
    }

    public final boolean getDisplayed() {
        return this.displayed;
    }

    public final void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }
}
