/*
 * Holds a result image URL, a result text and a star count. The count is a primitive int that
 * reads 0 until set, while the two strings start null.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class PhonicAnalysis extends BaseData {
    /**
     * 结果图
     */
    @Nullable
    private String imageUrl;
    /**
     * 星数
     */
    private int starCount;
    /**
     * 结果文案
     */
    @Nullable
    private String text;

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Any int is accepted; no range is enforced here.
     */
    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

}
