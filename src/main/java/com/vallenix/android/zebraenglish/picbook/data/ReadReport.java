/*
 * Contract for report objects carrying an id, user, mission, score, star count, speak count,
 * creation time and two page-report lists. Callers can read and write these fields without knowing
 * the concrete report class; PicbookReport implements it.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface ReadReport {
    @Nullable
    List<PageRepeatReport> getAllReports();

    long getCreatedTime();

    long getId();

    int getMissionId();

    @Nullable
    List<PageRepeatReport> getPageReports();

    double getScore();

    int getSpeakTimes();

    int getStarCount();

    int getUserId();

    /**
     * The list setters take wildcard lists, so a list of any PageRepeatReport subtype can be
     * passed, while the getters expose plain List<PageRepeatReport>.
     */
    void setAllReports(@Nullable List<? extends PageRepeatReport> allReports);

    void setCreatedTime(long createdTime);

    void setId(long id);

    void setMissionId(int missionId);

    void setPageReports(@Nullable List<? extends PageRepeatReport> pageReports);

    void setScore(double score);

    void setSpeakTimes(int speakTimes);

    void setStarCount(int starCount);

    void setUserId(int userId);
}
