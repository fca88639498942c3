/*
 * Accumulates a user's report for one episode: per-chapter and aggregated chapter reports, speak
 * times, star count, a finished flag, the id of the chapter report to show, and a semester report.
 * The fields are public and also have getters and setters, so direct writes and setter calls
 * change the same state. The only constructor takes the episode id first and the user id second.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程报告
 */
public class EpisodeReport extends BaseData {
    public int userId;
    public int episodeId;
    public int missionId;
    public int speakTimes;
    public List<ChapterReport> chapterReports;
    public List<AggregatedChapterReport> aggregatedChapterReports;
    public boolean finished;
    public long showChapterReportId;
    public int starCount;
    public SemesterReport semesterReport;

    public List<AggregatedChapterReport> getAggregatedChapterReports() {
        return aggregatedChapterReports;
    }

    public List<ChapterReport> getChapterReports() {
        return chapterReports;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public int getMissionId() {
        return missionId;
    }

    public SemesterReport getSemesterReport() {
        return semesterReport;
    }

    public long getShowChapterReportId() {
        return showChapterReportId;
    }

    public int getSpeakTimes() {
        return speakTimes;
    }

    public int getStarCount() {
        return starCount;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setAggregatedChapterReports(List<AggregatedChapterReport> aggregatedChapterReports) {
        this.aggregatedChapterReports = aggregatedChapterReports;
    }

    public void setChapterReports(List<ChapterReport> chapterReports) {
        this.chapterReports = chapterReports;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public void setShowChapterReportId(long showChapterReportId) {
        this.showChapterReportId = showChapterReportId;
    }

    public void setSpeakTimes(int speakTimes) {
        this.speakTimes = speakTimes;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    /**
     * chapterReports starts as an empty ArrayList, so entries can be added straight away;
     * aggregatedChapterReports and semesterReport stay null until set, and userId has no getter or
     * setter.
     */
    public EpisodeReport(int episodeId, int userId) {
        this.userId = userId;
        this.episodeId = episodeId;
        this.chapterReports = new ArrayList<>();
    }
}
