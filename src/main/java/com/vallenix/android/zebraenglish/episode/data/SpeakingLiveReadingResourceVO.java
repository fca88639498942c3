/*
 * Holds twelve nullable URL strings in four groups: encourage, follow, leading and second leading.
 * Each group has an HD video URL, an SD video URL and an image URL. All twelve have getters, but
 * only the four HD video URLs have setters here, so the SD and image values stay null unless
 * assigned by code outside this class's methods. No method checks or derives a URL.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SpeakingLiveReadingResourceVO extends BaseData {
    /**
     * Encourage group: HD video, SD video, then image URL; the follow, leading and second leading
     * groups below repeat this order.
     */
    @Nullable
    private String encourageHdVideoUrl;
    @Nullable
    private String encourageSdVideoUrl;
    @Nullable
    private String encourageVideoImageUrl;
    @Nullable
    private String followHdVideoUrl;
    @Nullable
    private String followSdVideoUrl;
    @Nullable
    private String followVideoImageUrl;
    @Nullable
    private String leadingHdVideoUrl;
    @Nullable
    private String leadingSdVideoUrl;
    @Nullable
    private String leadingVideoImageUrl;
    @Nullable
    private String secondLeadingHdVideoUrl;
    @Nullable
    private String secondLeadingSdVideoUrl;
    @Nullable
    private String secondLeadingVideoImageUrl;

    /**
     * Each getter returns its stored field directly, which is null when nothing was assigned.
     */
    @Nullable
    public final String getEncourageHdVideoUrl() {
        return this.encourageHdVideoUrl;
    }

    @Nullable
    public final String getEncourageSdVideoUrl() {
        return this.encourageSdVideoUrl;
    }

    @Nullable
    public final String getEncourageVideoImageUrl() {
        return this.encourageVideoImageUrl;
    }

    @Nullable
    public final String getFollowHdVideoUrl() {
        return this.followHdVideoUrl;
    }

    @Nullable
    public final String getFollowSdVideoUrl() {
        return this.followSdVideoUrl;
    }

    @Nullable
    public final String getFollowVideoImageUrl() {
        return this.followVideoImageUrl;
    }

    @Nullable
    public final String getLeadingHdVideoUrl() {
        return this.leadingHdVideoUrl;
    }

    @Nullable
    public final String getLeadingSdVideoUrl() {
        return this.leadingSdVideoUrl;
    }

    @Nullable
    public final String getLeadingVideoImageUrl() {
        return this.leadingVideoImageUrl;
    }

    @Nullable
    public final String getSecondLeadingHdVideoUrl() {
        return this.secondLeadingHdVideoUrl;
    }

    @Nullable
    public final String getSecondLeadingSdVideoUrl() {
        return this.secondLeadingSdVideoUrl;
    }

    @Nullable
    public final String getSecondLeadingVideoImageUrl() {
        return this.secondLeadingVideoImageUrl;
    }

    /**
     * Only the HD setters exist, and each stores its value unchecked, including null.
     */
    public final void setEncourageHdVideoUrl(@Nullable String encourageHdVideoUrl) {
        this.encourageHdVideoUrl = encourageHdVideoUrl;
    }

    public final void setFollowHdVideoUrl(@Nullable String followHdVideoUrl) {
        this.followHdVideoUrl = followHdVideoUrl;
    }

    public final void setLeadingHdVideoUrl(@Nullable String leadingHdVideoUrl) {
        this.leadingHdVideoUrl = leadingHdVideoUrl;
    }

    public final void setSecondLeadingHdVideoUrl(@Nullable String secondLeadingHdVideoUrl) {
        this.secondLeadingHdVideoUrl = secondLeadingHdVideoUrl;
    }
}
