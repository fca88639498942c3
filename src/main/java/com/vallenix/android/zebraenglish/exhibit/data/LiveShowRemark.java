/*
 * Holds one remark with audio, video and mission details plus its list of LiveShowRemarkAction
 * items. Every field has a getter and none has a setter in this class, so values arrive only by
 * direct field assignment. Reference fields may be null except missionImageUrl, and primitive
 * fields start at 0.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;

public final class LiveShowRemark extends BaseData {
    /**
     * Primitive numeric fields like this one default to 0, so an unset value reads the same as a
     * real zero.
     */
    private int audioDuration;

    @org.jetbrains.annotations.Nullable
    private String audioUrl;
    private long id;

    /**
     * Nullable, and getLiveShowRemarkActionList returns this stored list itself, so changes a
     * caller makes to it show up in this object.
     */
    @org.jetbrains.annotations.Nullable
    private ArrayList<LiveShowRemarkAction> liveShowRemarkActionList;
    /**
     * The date is held as an int and the time as a long; they are separate fields, and nothing
     * here keeps them in step.
     */
    private int missionExpectedDate;
    private long missionExpectedTime;

    /**
     * Final and set by its initializer, with no setter, so every instance returns the same value
     * from getMissionImageUrl.
     */
    @org.jetbrains.annotations.NotNull
    private final String missionImageUrl = "";

    @org.jetbrains.annotations.Nullable
    private String missionName;
    private int reportStarCount;
    private int videoDuration;
    /**
     * Width and height are independent ints that both default to 0 when unset.
     */
    private int videoHeight;

    @org.jetbrains.annotations.Nullable
    private String videoUrl;
    private int videoWidth;

    public final int getAudioDuration() {
        return this.audioDuration;
    }

    @org.jetbrains.annotations.Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final long getId() {
        return this.id;
    }

    @org.jetbrains.annotations.Nullable
    public final ArrayList<LiveShowRemarkAction> getLiveShowRemarkActionList() {
        return this.liveShowRemarkActionList;
    }

    public final int getMissionExpectedDate() {
        return this.missionExpectedDate;
    }

    public final long getMissionExpectedTime() {
        return this.missionExpectedTime;
    }

    @org.jetbrains.annotations.NotNull
    public final String getMissionImageUrl() {
        return this.missionImageUrl;
    }

    @org.jetbrains.annotations.Nullable
    public final String getMissionName() {
        return this.missionName;
    }

    public final int getReportStarCount() {
        return this.reportStarCount;
    }

    public final int getVideoDuration() {
        return this.videoDuration;
    }

    public final int getVideoHeight() {
        return this.videoHeight;
    }

    @org.jetbrains.annotations.Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final int getVideoWidth() {
        return this.videoWidth;
    }
}
