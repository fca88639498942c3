/*
 * A start and end time pair whose equality, hash and ordering all look only at startTime.
 */
package com.vallenix.zebra.live.common.data;

public class TimeRangeData extends BaseData implements Comparable<TimeRangeData> {
    public long startTime;
    public long endTime;

    public TimeRangeData() {
    }

    public void copyTime(TimeRangeData data) {
        startTime = data.startTime;
        endTime = data.endTime;
    }

    /**
     * Equal whenever the startTimes match, whatever endTime is: {100,200} and {100,300} count as
     * equal, so a HashSet or TreeSet keeps only one of them.
     */
    @Override
    public boolean equals(Object o) {
        TimeRangeData other = (TimeRangeData) o;
        return startTime == other.startTime;

    }

    /**
     * The cast to int keeps only the low 32 bits of startTime.
     */
    @Override
    public int hashCode() {
        return (int) startTime;
    }

    @Override
    public int compareTo(TimeRangeData timeRangeData) {
        if (startTime > timeRangeData.startTime) {
            return 1;
        } else if (startTime < timeRangeData.startTime) {
            return -1;
        }
        return 0;
    }
}
