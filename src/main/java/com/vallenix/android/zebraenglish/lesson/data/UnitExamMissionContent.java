/*
 * Read-only block of exam id, exam type, start time and end time. Each field is final and
 * initialized to -1.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

public final class UnitExamMissionContent extends BaseData {
    /**
     * Each field is a final long or int with a constant -1 initializer. No setter exists.
     */
    private final long endTime = -1;
    private final long examId = -1;
    private final int examType = -1;
    private final long startTime = -1;

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getExamId() {
        return this.examId;
    }

    public final int getExamType() {
        return this.examType;
    }

    public final long getStartTime() {
        return this.startTime;
    }
}
