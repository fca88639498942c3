/*
 * Records one vidstory reading result: the user, the vidstory and mission, a chapter session id,
 * stars, speak count, creation time and two lists of page repeat reports. Most accessors implement
 * ReadReport, so generic report code reads and writes these fields; vidstoryId and
 * chapterSessionId have only their own accessors here. No value is computed or checked.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.picbook.data.PageRepeatReport;
import com.vallenix.android.zebraenglish.picbook.data.ReadReport;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class VidstoryReport extends BaseData implements ReadReport {

    /**
     * id is long, as the ReadReport accessor requires, while userId and missionId are int.
     */
    private long id;

    private int userId;

    private long vidstoryId;

    @Nullable
    private String chapterSessionId;

    private int missionId;

    private int starCount;

    private int speakTimes;

    private long createdTime;

    @Nullable
    private List<? extends PageRepeatReport> pageReports;

    @Nullable
    private List<? extends PageRepeatReport> allReports;

    /**
     * This report stores no score: getScore always returns 0 and setScore discards its argument.
     */
    @Override
    public double getScore() {
        return 0;
    }

    @Override
    public void setScore(double d) {

    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int getMissionId() {
        return missionId;
    }

    @Override
    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    @Override
    public int getStarCount() {
        return starCount;
    }

    @Override
    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final long getVidstoryId() {
        return vidstoryId;
    }

    public final void setVidstoryId(long vidstoryId) {
        this.vidstoryId = vidstoryId;
    }

    @Override
    public long getCreatedTime() {
        return createdTime;
    }

    @Override
    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public int getSpeakTimes() {
        return speakTimes;
    }

    @Override
    public void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }

    @Nullable
    public final String getChapterSessionId() {
        return chapterSessionId;
    }

    public final void setChapterSessionId(@Nullable String chapterSessionId) {
        this.chapterSessionId = chapterSessionId;
    }

    /**
     * The stored wildcard list is returned under the wider element type by an unchecked cast; it
     * is the same list object, not a copy, so a caller adding elements changes the list this
     * report holds.
     */
    @Override
    @Nullable
    public List<PageRepeatReport> getPageReports() {
        return (List<PageRepeatReport>) pageReports;
    }

    @Override
    public void setPageReports(@Nullable List<? extends PageRepeatReport> pageReports) {
        this.pageReports = pageReports;
    }

    /**
     * Same cast and sharing as getPageReports, applied to the separate allReports list.
     */
    @Override
    @Nullable
    public List<PageRepeatReport> getAllReports() {
        return (List<PageRepeatReport>) allReports;
    }

    @Override
    public void setAllReports(@Nullable List<? extends PageRepeatReport> allReports) {
        this.allReports = allReports;
    }

}
