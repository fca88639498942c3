/*
 * Mutable zone record with an index, an image URL, a single position and a list of point
 * positions. Every object field starts non-null, and each setter rejects null through Kotlin's
 * parameter check, so getters never return null. The index starts at 0.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.tutor.common.model.BaseData;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdsorptionZone extends BaseData {

    private int index;

    @NotNull
    private String imageUrl = "";

    /**
     * Starts as Kotlin's shared read-only EmptyList, so adding to the default list throws; replace
     * it through setPointPositions instead.
     */
    @NotNull
    private List<Position> pointPositions = EmptyList.INSTANCE;

    /**
     * Each instance gets its own fresh Position.
     */
    @NotNull
    private Position position = new Position();

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final List<Position> getPointPositions() {
        return this.pointPositions;
    }

    @NotNull
    public final Position getPosition() {
        return this.position;
    }

    public final void setImageUrl(@NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setPointPositions(@NotNull List<Position> pointPositions) {
        Intrinsics.checkNotNullParameter(pointPositions, "<set-?>");
        this.pointPositions = pointPositions;
    }

    public final void setPosition(@NotNull Position position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }
}
