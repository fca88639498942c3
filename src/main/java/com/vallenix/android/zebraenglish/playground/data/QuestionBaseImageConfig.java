/*
 * Holds an integer start index and an optional list of ImagePair values behind plain getters and
 * setters. The setter stores the caller's list by reference without copying, so later changes to
 * that list show through here. Nothing checks that startIdx falls within the list.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class QuestionBaseImageConfig extends BaseData {
    private int startIdx;
    @Nullable
    private List<ImagePair> imagePairs;

    public final int getStartIdx() {
        return startIdx;
    }

    public final void setStartIdx(int startIdx) {
        this.startIdx = startIdx;
    }

    @Nullable
    public final List<ImagePair> getImagePairs() {
        return imagePairs;
    }

    public final void setImagePairs(@Nullable List<ImagePair> imagePairs) {
        this.imagePairs = imagePairs;
    }
}
