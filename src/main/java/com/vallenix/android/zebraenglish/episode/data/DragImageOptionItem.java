/*
 * Describes one draggable image option: the image URL, a second URL named optionFilledImageUrl,
 * and where the option sits as an OptionDragPosition. All three fields start as null and change
 * only through their setters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class DragImageOptionItem extends BaseData {

    @Nullable
    private String imageUrl;

    @Nullable
    private String optionFilledImageUrl;

    /**
     * Held by reference; getPosition returns the stored object, so changes made to it affect this
     * item.
     */
    @Nullable
    private OptionDragPosition position;

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getOptionFilledImageUrl() {
        return this.optionFilledImageUrl;
    }

    @Nullable
    public final OptionDragPosition getPosition() {
        return this.position;
    }

    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setOptionFilledImageUrl(@Nullable final String optionFilledImageUrl) {
        this.optionFilledImageUrl = optionFilledImageUrl;
    }

    public final void setPosition(@Nullable final OptionDragPosition position) {
        this.position = position;
    }
}
