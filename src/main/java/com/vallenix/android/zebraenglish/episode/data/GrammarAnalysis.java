/*
 * Result pair for one grammar item: a nullable name and an int star count that defaults to 0 and
 * is stored without range checks. Both values can be changed through plain setters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class GrammarAnalysis extends BaseData {
    @Nullable
    private String name;
    private int starCount;

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }
}
