/*
 * Pairs a name with a star count. The count is a primitive int that reads 0 until set, and the
 * class places no bounds on it.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ParagraphAnalysis extends BaseData {
    /**
     * 名称
     */
    @Nullable
    private String name;
    /**
     * 星数
     */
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
