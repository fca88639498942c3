/*
 * Measures wall-clock time between timeCostStart and timeCostEnd and keeps a running max, min,
 * total and count of these samples. Each end adds one sample, and once the trigger interval has
 * passed since the last report it hands max, min, average and count to the callback.
 * getAndClearTotalCostTime reads and resets the same statistics.
 */
package com.vallenix.engine.common.util;

public class TimeCostTool {
    public final static int TRIGGER_MODE_IMMEDIATELY = 0;

    private long mStartTimeMs = 0;
    private long mEndTimeMs = 0;
    private long mTriggerIntervalMs = 2000;
    private long mLastTriggerTime = 0;
    private long mRecordCnt = 0;
    private long mTotalCostTime = 0;
    private long mMaxCostTime = Long.MIN_VALUE;
    private long mMinCostTime = Long.MAX_VALUE;
    private TimeCostTrigger mTimeCostTriggerCallback = null;

    public TimeCostTool(TimeCostTrigger callback) {
        mTimeCostTriggerCallback = callback;
    }

    public TimeCostTool(int triggerMode, TimeCostTrigger callback) {
        mTimeCostTriggerCallback = callback;

        if (triggerMode == TRIGGER_MODE_IMMEDIATELY) {
            // An interval of -1 lets the check in timeCostEnd pass for any non-negative gap, so
            // each recorded sample reports.
            mTriggerIntervalMs = -1;
        }
    }

    // returns [maxTime, minTime, avgTime], or null if nothing was recorded
    synchronized public long[] getAndClearTotalCostTime() {
        long costTimes[] = null;
        if (mRecordCnt > 0) {
            // The average uses integer division, so a total of 25 over 4 records gives 6.
            costTimes = new long[]{mMaxCostTime, mMinCostTime, mTotalCostTime / mRecordCnt};

            mMaxCostTime = Long.MIN_VALUE;
            mMinCostTime = Long.MAX_VALUE;
            mTotalCostTime = 0;
            mRecordCnt = 0;

            mStartTimeMs = 0;
            mEndTimeMs = 0;
        }

        return costTimes;
    }

    public long getPassedTimeMs() {
        if (mStartTimeMs > 0) {
            return System.currentTimeMillis() - mStartTimeMs;
        } else {
            return 0;
        }
    }

    synchronized public void timeCostEnd() {
        // Start is reset only by getAndClearTotalCostTime, so several ends after one start each
        // add a sample.
        if (mStartTimeMs <= 0) {
            return;
        }

        long costTime = 0;
        mEndTimeMs = System.currentTimeMillis();
        costTime = mEndTimeMs - mStartTimeMs;
        if (costTime < 0) {
            return;
        }

        mMaxCostTime = Math.max(mMaxCostTime, costTime);
        mMinCostTime = Math.min(mMinCostTime, costTime);
        mTotalCostTime += costTime;
        ++mRecordCnt;

        if (mEndTimeMs - mLastTriggerTime >= mTriggerIntervalMs) {
            mLastTriggerTime = mEndTimeMs;

            if (mTimeCostTriggerCallback != null) {
                mTimeCostTriggerCallback.onTimeCostTrigger(mMaxCostTime, mMinCostTime,
                        mTotalCostTime / mRecordCnt, mRecordCnt);

                // Only max and min restart after a report, while total and count keep growing
                // until cleared, so the reported average covers every sample since the last clear.
                mMaxCostTime = Long.MIN_VALUE;
                mMinCostTime = Long.MAX_VALUE;
            }
        }
    }

    synchronized public void timeCostStart() {
        mStartTimeMs = System.currentTimeMillis();

        // Seeds the interval clock on the first start, so the first report waits a full interval.
        if (mLastTriggerTime == 0) {
            mLastTriggerTime = System.currentTimeMillis();
        }
    }


    public interface TimeCostTrigger {
        // unit: ms
        void onTimeCostTrigger(long max, long min, long avg, long record_cnt);
    }
}
