/*
 * Holds one recommended entry's pack id, video flag and rank, plus exposure and click flags that
 * can still be changed after construction. The no-argument constructor goes through the masked
 * constructor with every default bit set, so every field starts out empty.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class RecommendItem extends BaseData {
    public static final int $stable = 8;
    @Nullable
    private final Integer packId;
    private final int isVideo;
    private final int rank;
    /**
     * isExpose and isClick are the only non-final fields, and setExpose and setClick change them
     * in place.
     */
    private int isExpose;
    private int isClick;

    public RecommendItem() {
        // Mask 31 is 1|2|4|8|16, which sets all five bits, so packId becomes null and each int
        // becomes 0.
        this(null, 0, 0, 0, 0, 31, null);
    }

    public RecommendItem(@Nullable Integer packId, int isVideo, int rank, int isExpose, int isClick) {
        this.packId = packId;
        this.isVideo = isVideo;
        this.rank = rank;
        this.isExpose = isExpose;
        this.isClick = isClick;
    }

    // Bits of mask select default values for the corresponding arguments.
    public RecommendItem(Integer packId, int isVideo, int rank, int isExpose, int isClick, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument by its default. For example, mask 6 (2|4) zeroes
        // isVideo and rank and keeps packId, isExpose and isClick as passed.
        this((mask & 1) != 0 ? null : packId, (mask & 2) != 0 ? 0 : isVideo, (mask & 4) != 0 ? 0 : rank, (mask & 8) != 0 ? 0 : isExpose, (mask & 16) != 0 ? 0 : isClick);
    }

    @Nullable
    public final Integer getPackId() {
        return this.packId;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int isClick() {
        return this.isClick;
    }

    public final int isExpose() {
        return this.isExpose;
    }

    public final int isVideo() {
        return this.isVideo;
    }

    public final void setClick(int isClick) {
        this.isClick = isClick;
    }

    public final void setExpose(int isExpose) {
        this.isExpose = isExpose;
    }
}
