/*
 * One immutable picture option that holds its image url and whether it is the correct choice.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChoosePicQuestionItem extends BaseData {
    private final boolean correct;
    @Nullable
    private final String imageUrl;

    public ChoosePicQuestionItem(@Nullable String imageUrl, boolean correct) {
        this.imageUrl = imageUrl;
        this.correct = correct;
    }

    /**
     * Mask bit 1 replaces imageUrl with null; correct is always passed through, and the marker is
     * ignored.
     */
    public ChoosePicQuestionItem(String imageUrl, boolean correct, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : imageUrl, correct);
    }

    public final boolean getCorrect() {
        return correct;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }
}
