/*
 * Holds an exam id, start and end times and an optional text. The no-argument constructor sets the
 * three final longs to -1 and leaves tvDesc null, and the class declares no setters for any of
 * them.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class LockedMissionExtension extends BaseData{

    private final long examId;
    private final long startTime;
    private final long endTime;
    @Nullable
    private String tvDesc;

    public LockedMissionExtension() {
        examId = -1L;
        startTime = -1L;
        endTime = -1L;
    }

    public final long getExamId() {
        return this.examId;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    @Nullable
    public final String getTvDesc() {
        return this.tvDesc;
    }

}
