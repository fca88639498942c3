/*
 * Holds a cursor string, a track string and an integer track type, with plain getters and setters
 * and no checks linking them.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class TrackControl extends BaseData {
    @Nullable
    private String cursor;
    @Nullable
    private String track;
    /**
     * Defaults to 0 when never set; the setter accepts any int, so this class defines no range of
     * valid types.
     */
    private int trackType;

    @Nullable
    public final String getCursor() {
        return this.cursor;
    }

    @Nullable
    public final String getTrack() {
        return this.track;
    }

    public final int getTrackType() {
        return this.trackType;
    }

    public final void setCursor(@Nullable String cursor) {
        this.cursor = cursor;
    }

    public final void setTrack(@Nullable String track) {
        this.track = track;
    }

    public final void setTrackType(int trackType) {
        this.trackType = trackType;
    }
}
