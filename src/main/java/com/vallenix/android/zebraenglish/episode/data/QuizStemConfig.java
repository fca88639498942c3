/*
 * Holds a single String-to-Boolean display map for a quiz question stem, with a plain getter and
 * setter.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class QuizStemConfig extends BaseData {
    @Nullable
    private Map<String, Boolean> displayMap;

    @Nullable
    public final Map<String, Boolean> getDisplayMap() {
        return this.displayMap;
    }

    public final void setDisplayMap(@Nullable Map<String, Boolean> displayMap) {
        this.displayMap = displayMap;
    }
}
