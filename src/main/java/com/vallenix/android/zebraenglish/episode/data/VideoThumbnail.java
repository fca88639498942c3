/*
 * Pairs an image URL with a long offset; with no setters here, both stay null and 0 unless set
 * outside these methods.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class VideoThumbnail extends BaseData {
    @Nullable
    private String imageUrl;
    private long offset;

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final long getOffset() {
        return this.offset;
    }
}
