/*
 * Records one result of a dialog-material exercise: who and which mission, the score, stars, speak
 * count, finish flag, chapter session, and the per-page repeat reports. It implements ReadReport,
 * so it can be handled with other read reports, and every accessor reads or writes its field
 * directly.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class DialogMaterialReport extends BaseData implements ReadReport {
    private long id;
    private int userId;
    private int missionId;
    private double score;
    private int starCount;
    private long createdTime;
    private int speakTimes;
    private long dialogMaterialId;
    private boolean finished;
    @Nullable
    private String chapterSessionId;
    /**
     * Declared with a wildcard, so it accepts lists of any PageRepeatReport subtype. The getter
     * casts it back to List<PageRepeatReport>.
     */
    @Nullable
    private List<? extends PageRepeatReport> pageReports;
    /**
     * Same wildcard storage as pageReports, held separately. Which reports each one contains
     * depends on what the caller assigns.
     */
    @Nullable
    private List<? extends PageRepeatReport> allReports;

    public final long getDialogMaterialId() {
        return this.dialogMaterialId;
    }

    public final void setDialogMaterialId(long dialogMaterialId) {
        this.dialogMaterialId = dialogMaterialId;
    }

    public final boolean getFinished() {
        return this.finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Nullable
    public final String getChapterSessionId() {
        return this.chapterSessionId;
    }

    public final void setChapterSessionId(@Nullable String chapterSessionId) {
        this.chapterSessionId = chapterSessionId;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMissionId() {
        return this.missionId;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public double getScore() {
        return this.score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getStarCount() {
        return this.starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getSpeakTimes() {
        return this.speakTimes;
    }

    public void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }

    /**
     * Returns the stored list itself through an unchecked cast, with no copy made. Adding a plain
     * PageRepeatReport to a list that holds a narrower subtype compiles, but breaks later reads
     * that expect that subtype.
     */
    @Nullable
    public List<PageRepeatReport> getPageReports() {
        return (List<PageRepeatReport>) pageReports;
    }

    public void setPageReports(@Nullable List<? extends PageRepeatReport> pageReports) {
        this.pageReports = pageReports;
    }

    /**
     * Same uncast, uncopied return as getPageReports. It returns null when nothing was set.
     */
    @Nullable
    public List<PageRepeatReport> getAllReports() {
        return (List<PageRepeatReport>) allReports;
    }

    public void setAllReports(@Nullable List<? extends PageRepeatReport> allReports) {
        this.allReports = allReports;
    }
}
