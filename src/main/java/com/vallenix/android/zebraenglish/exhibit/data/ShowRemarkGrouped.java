/*
 * Groups a list of ShowRemark objects under one show, together with the latest remark time and the
 * show's report audio and image URLs. It is a mutable bean extending BaseData.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 点评的分组数据
 *
 */
public final class ShowRemarkGrouped extends BaseData {
    private long latestShowRemarkTime;
    /**
     * Getter only in this class, so a new instance returns null.
     */
    @Nullable
    private String reportAudioUrl;
    @Nullable
    private String reportImageUrl;
    /**
     * Typed int here, while ShowRemark.getShowId returns long. Comparing the two widens this value
     * to long.
     */
    private int showId;
    /**
     * May be null, so check it before iterating. The setter stores the list object it receives,
     * and the getter returns that same object.
     */
    @Nullable
    private List<ShowRemark> showRemarkVOs;

    public final long getLatestShowRemarkTime() {
        return latestShowRemarkTime;
    }

    @Nullable
    public final String getReportAudioUrl() {
        return reportAudioUrl;
    }

    @Nullable
    public final String getReportImageUrl() {
        return reportImageUrl;
    }

    public final int getShowId() {
        return showId;
    }

    @Nullable
    public final List<ShowRemark> getShowRemarkVOs() {
        return showRemarkVOs;
    }

    public final void setLatestShowRemarkTime(long latestShowRemarkTime) {
        this.latestShowRemarkTime = latestShowRemarkTime;
    }

    public final void setShowId(int showId) {
        this.showId = showId;
    }

    public final void setShowRemarkVOs(@Nullable List<ShowRemark> showRemarkVOs) {
        this.showRemarkVOs = showRemarkVOs;
    }
}
