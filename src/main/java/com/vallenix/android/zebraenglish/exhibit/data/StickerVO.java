/*
 * Describes a sticker that a ShowRemark can hold: its id, name, two image URLs and a load-failure
 * flag.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class StickerVO extends BaseData {
    private int id;
    @Nullable
    private String name;
    @Nullable
    private String imageUrl;
    @Nullable
    private String stickerUrl;
    /**
     * The only field with a setter. It starts false, and setLoadFailure is the one way this class
     * changes it.
     */
    private boolean isLoadFailure;

    public final int getId() {
        return id;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getStickerUrl() {
        return stickerUrl;
    }

    public final boolean isLoadFailure() {
        return isLoadFailure;
    }

    public final void setLoadFailure(boolean loadFailure) {
        isLoadFailure = loadFailure;
    }
}
