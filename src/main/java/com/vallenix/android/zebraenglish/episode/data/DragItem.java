/*
 * Holds one draggable item's image URL, its position and two int indices, with non-null defaults
 * so the getters never yield null as long as the setters receive non-null values. It extends the
 * BaseData from com.vallenix.tutor.common.model, not the one the neighbouring data classes use.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.tutor.common.model.BaseData;

import org.jetbrains.annotations.NotNull;

public final class DragItem extends BaseData {
    /**
     * Both indices start at -1 rather than 0, so a freshly built item can be told apart from one
     * assigned index 0.
     */
    private int adsorptionZoneIndex = -1;
    private int index = -1;
    @NotNull
    private String imageUrl = "";
    @NotNull
    private Position position = new Position();

    public final int getAdsorptionZoneIndex() {
        return this.adsorptionZoneIndex;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final Position getPosition() {
        return this.position;
    }

    public final void setAdsorptionZoneIndex(final int adsorptionZoneIndex) {
        this.adsorptionZoneIndex = adsorptionZoneIndex;
    }

    public final void setImageUrl(@NotNull final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    public final void setPosition(@NotNull final Position position) {
        this.position = position;
    }
}
