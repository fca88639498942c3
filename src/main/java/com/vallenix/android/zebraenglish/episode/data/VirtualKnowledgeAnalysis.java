/*
 * Pairs a star count with a teaching requirements string; both are plain fields behind accessors,
 * starCount starting at 0 and teachingRequirements at null until set.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class VirtualKnowledgeAnalysis extends BaseData {

    private int starCount;

    @Nullable
    private String teachingRequirements;

    public final int getStarCount() {
        return starCount;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    @Nullable
    public final String getTeachingRequirements() {
        return teachingRequirements;
    }

    public final void setTeachingRequirements(@Nullable String teachingRequirements) {
        this.teachingRequirements = teachingRequirements;
    }

}
