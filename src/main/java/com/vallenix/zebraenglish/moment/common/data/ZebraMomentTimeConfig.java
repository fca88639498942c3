/*
 * Read-only holder of time settings: eight long values, a nullable list of ZebraMoment entries and
 * a nullable list of Long values. Only getters are declared and nothing in the class assigns a
 * field.
 */
package com.vallenix.zebraenglish.moment.common.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ZebraMomentTimeConfig extends BaseData {
    /**
     * With no constructor or setter here, a plain new instance reports 0 for every long field.
     */
    private long continuous;
    private long defTime;
    private long duration;
    private long endBreak;
    /**
     * Stays null, not empty, unless something outside this class assigns it. Callers must check
     * for null before they iterate.
     */
    @Nullable
    private List<ZebraMoment> eyeCareList;
    private long lock;
    private long startBreak;
    private long succession;
    /**
     * Stays null, not empty, unless something outside this class assigns it. Callers must check
     * for null before they iterate.
     */
    @Nullable
    private List<Long> timeList;

    public final long getContinuous() {
        return this.continuous;
    }

    public final long getDefTime() {
        return this.defTime;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getEndBreak() {
        return this.endBreak;
    }

    @Nullable
    public final List<ZebraMoment> getEyeCareList() {
        return this.eyeCareList;
    }

    public final long getLock() {
        return this.lock;
    }

    public final long getStartBreak() {
        return this.startBreak;
    }

    public final long getSuccession() {
        return this.succession;
    }

    @Nullable
    public final List<Long> getTimeList() {
        return this.timeList;
    }
}
