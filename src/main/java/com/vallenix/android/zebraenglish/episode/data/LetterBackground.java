/*
 * Background styling made of a colour string and left and right image URLs. It has only getters,
 * so all three stay null unless filled from outside this class.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class LetterBackground extends BaseData {
    @Nullable
    private String backgroundColor;
    @Nullable
    private String leftImageUrl;
    @Nullable
    private String rightImageUrl;

    @Nullable
    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Nullable
    public final String getLeftImageUrl() {
        return this.leftImageUrl;
    }

    @Nullable
    public final String getRightImageUrl() {
        return this.rightImageUrl;
    }
}
