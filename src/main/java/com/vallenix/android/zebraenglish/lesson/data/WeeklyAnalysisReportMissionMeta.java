/*
 * Describes one mission entry in a weekly report: an H5 page URL and its description, an expected
 * time, the entry's own id, a mission id, a name and a subject. All are plain fields behind
 * getters and setters with no checks or conversion.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

/**
 * 周报mission数据
 */

public final class WeeklyAnalysisReportMissionMeta extends BaseData {

    /**
     * Any of the nullable strings may be missing, so callers should check before loading or
     * showing them.
     */
    @Nullable
    private String h5Url;

    @Nullable
    private String h5Desc;

    private long expectedTime;
    private long id;
    private int missionId;

    @Nullable
    private String name;
    /**
     * Starts at 1 rather than 0 when an instance is constructed and nothing overwrites it.
     */
    private int subject = 1;

    @Nullable
    public final String getH5Url() {
        return h5Url;
    }

    public final void setH5Url(@Nullable String url) {
        h5Url = url;
    }

    @Nullable
    public final String getH5Desc() {
        return h5Desc;
    }

    public final void setH5Desc(@Nullable String desc) {
        h5Desc = desc;
    }

    public final long getExpectedTime() {
        return expectedTime;
    }

    public final void setExpectedTime(long time) {
        expectedTime = time;
    }

    public final long getId() {
        return id;
    }

    public final void setId(long metaId) {
        id = metaId;
    }

    public final int getMissionId() {
        return missionId;
    }

    public final void setMissionId(int id) {
        missionId = id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setName(@Nullable String value) {
        name = value;
    }

    public final int getSubject() {
        return subject;
    }

    public final void setSubject(int value) {
        subject = value;
    }
}
