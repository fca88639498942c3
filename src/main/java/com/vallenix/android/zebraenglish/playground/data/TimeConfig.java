/*
 * Holds a weekly window as two integer days and two double times, each behind a plain getter and
 * setter. No code here checks that the start comes before the end or that the days fall in any
 * range. How a start day later than the end day is handled is left to whoever reads these values.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class TimeConfig extends BaseData {
    private int startDayInWeek;
    private int endDayInWeek;
    /**
     * Doubles, so fractional times are kept rather than truncated.
     */
    private double startTime;
    private double endTime;

    public final int getStartDayInWeek() {
        return startDayInWeek;
    }

    public final void setStartDayInWeek(int startDayInWeek) {
        this.startDayInWeek = startDayInWeek;
    }

    public final int getEndDayInWeek() {
        return endDayInWeek;
    }

    public final void setEndDayInWeek(int endDayInWeek) {
        this.endDayInWeek = endDayInWeek;
    }

    public final double getStartTime() {
        return startTime;
    }

    public final void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public final double getEndTime() {
        return endTime;
    }

    public final void setEndTime(double endTime) {
        this.endTime = endTime;
    }
}
