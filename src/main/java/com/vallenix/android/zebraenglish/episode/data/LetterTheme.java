/*
 * Describes a letter theme by an int id, a background image URL, a line image URL and a nullable
 * list of TrackControl entries. Each field has a plain getter and setter, and the class keeps no
 * checks or links between them.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LetterTheme extends BaseData {

    private int id;

    @Nullable
    private String backgroundImgUrl;

    @Nullable
    private String lineImageUrl;

    /**
     * Null and empty are both possible and distinct; callers must check for null before iterating.
     */
    @Nullable
    private List<TrackControl> trackControls;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Nullable
    public final String getBackgroundImgUrl() {
        return this.backgroundImgUrl;
    }

    public final void setBackgroundImgUrl(@Nullable String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    @Nullable
    public final String getLineImageUrl() {
        return this.lineImageUrl;
    }

    public final void setLineImageUrl(@Nullable String lineImageUrl) {
        this.lineImageUrl = lineImageUrl;
    }

    @Nullable
    public final List<TrackControl> getTrackControls() {
        return this.trackControls;
    }

    public final void setTrackControls(@Nullable List<TrackControl> trackControls) {
        this.trackControls = trackControls;
    }

}
