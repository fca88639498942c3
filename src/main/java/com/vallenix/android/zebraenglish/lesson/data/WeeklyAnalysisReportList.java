/*
 * Weekly report data: a nullable list of per-mission report entries, a lesson id to jump to and a
 * purchased flag, each read and written through plain accessors.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 周报数据
 */

public final class WeeklyAnalysisReportList extends BaseData {

    /**
     * Stays null until set, so callers must check before iterating.
     */
    @Nullable
    private List<WeeklyAnalysisReportMissionMeta> weeklyAnalysisReportMissionMetas;

    /**
     * Defaults to 0 when never set.
     */
    private int jumpLessonId;
    private boolean purchased;

    @Nullable
    public final List<WeeklyAnalysisReportMissionMeta> getWeeklyAnalysisReportMissionMetas() {
        return weeklyAnalysisReportMissionMetas;
    }

    public final void setWeeklyAnalysisReportMissionMetas(
            @Nullable List<WeeklyAnalysisReportMissionMeta> list) {
        weeklyAnalysisReportMissionMetas = list;
    }

    public final int getJumpLessonId() {
        return jumpLessonId;
    }

    public final void setJumpLessonId(int lessonId) {
        jumpLessonId = lessonId;
    }

    public final boolean getPurchased() {
        return purchased;
    }

    public final void setPurchased(boolean isPurchased) {
        purchased = isPurchased;
    }
}
