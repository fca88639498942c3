/*
 * Counts frames as frameTick is called, using wall-clock time. The first tick fires a one-time
 * first-frame callback. After that, whenever more than the trigger interval has passed since the
 * last report, it reports frames, elapsed milliseconds and burst count for that window, then
 * resets the window counters. It also recomputes the burst thresholds from the overall average FPS
 * since the first frame. getFPSInfo hands out a copy of the latest window, and both public methods
 * are synchronized.
 */
package com.vallenix.engine.common.util;

import java.util.HashMap;

public class FPSCounterTool {
    public interface FPSCountTriggeInterface {
        void onFirstFrameTriggered();
        void onFPSCounterTriggered(HashMap<String, Long> counterInfo);
    }

    private long mFirstFrameTickTimeMs = 0;
    private long mBurstCnt = 0;
    private long mFrameIntervalTickCount = 0;
    private long mFrameTotalTickCount = 0;
    private long mLastFrameTickTime = 0;
    private long mLastTriggerTimeMs = 0;
    /**
     * Default report window of 1000 ms; the two-argument constructor replaces it.
     */
    private long mTriggerIntervalMs = 1000;
    private FPSCountTriggeInterface mTriggeInterface = null;
    /**
     * Both thresholds stay 0 until the first report, so no bursts are counted in the first window.
     */
    private long mMaxIntervalOfPerFrameMs = 0;
    private long mMinIntervalOFPerFrameMs = 0;
    private float mMaxFps = Float.MIN_VALUE;
    private float mMinFps = Float.MAX_VALUE;
    private float mAvgFps = 0.0f;
    private float mBurstRate = 0.0f;

    public static class FPSInfo {
        public long frameCnt;
        public long durationMs;
        public long burstCnt;
        public long firstFrameTickTimeMs;

        public FPSInfo() {
        }
        public FPSInfo(FPSInfo other) {
            this.frameCnt = other.frameCnt;
            this.durationMs = other.durationMs;
            this.burstCnt = other.burstCnt;
            this.firstFrameTickTimeMs = other.firstFrameTickTimeMs;
        }

        public FPSInfo(long frameCnt, long durationMs, long burstCnt, long firstFrameTickTimeMs) {
            this.frameCnt = frameCnt;
            this.durationMs = durationMs;
            this.burstCnt = burstCnt;
            this.firstFrameTickTimeMs = firstFrameTickTimeMs;
        }
    }

    /**
     * Snapshot of the last reported window, copied out by getFPSInfo.
     */
    private FPSInfo fpsInfoObj = new FPSInfo();

    public FPSCounterTool(FPSCountTriggeInterface triggeInterface) {
        mTriggeInterface = triggeInterface;
    }

    public FPSCounterTool(long triggerInterval, FPSCountTriggeInterface triggeInterface) {
        mTriggeInterface = triggeInterface;
        mTriggerIntervalMs = triggerInterval;
    }

    public synchronized void frameTick() {
        mFrameIntervalTickCount++;
        mFrameTotalTickCount++;

        // 0 means "not yet set", so the first-frame callback fires only on the first tick.
        if (mFirstFrameTickTimeMs == 0) {
            mFirstFrameTickTimeMs = System.currentTimeMillis();
            fpsInfoObj.firstFrameTickTimeMs = mFirstFrameTickTimeMs;
            if (mTriggeInterface != null) {
                mTriggeInterface.onFirstFrameTriggered();
            }
        }

        if (mLastFrameTickTime == 0) {
            mLastFrameTickTime = System.currentTimeMillis();
        } else {
            long frameIntervalMs = System.currentTimeMillis() - mLastFrameTickTime;
            // At an average of 25 fps the bounds are 60 ms and 20 ms, so a gap of 70 ms or 15 ms
            // counts as one burst.
            boolean isBurst = mMaxIntervalOfPerFrameMs > 0
                            && mMinIntervalOFPerFrameMs > 0
                            && (frameIntervalMs > mMaxIntervalOfPerFrameMs
                                || frameIntervalMs < mMinIntervalOFPerFrameMs);
            if (isBurst)
                mBurstCnt++;
            mLastFrameTickTime = System.currentTimeMillis();
        }

        // The first tick only starts the timer. A report needs a later tick more than
        // mTriggerIntervalMs after it.
        if (mLastTriggerTimeMs == 0) {
            mLastTriggerTimeMs = System.currentTimeMillis();
        } else {
            long interval = System.currentTimeMillis()  - mLastTriggerTimeMs;
            if (interval > mTriggerIntervalMs) {
                mLastTriggerTimeMs = System.currentTimeMillis();
                long durationMs = mLastTriggerTimeMs - mFirstFrameTickTimeMs;
                long frameIntervalTickCount = mFrameIntervalTickCount;
                // Cumulative, not per window: 300 frames in 10000 ms since the first frame gives
                // 30 fps.
                mAvgFps = mFrameTotalTickCount * 1.0f * 1000 / durationMs;
                fpsInfoObj.frameCnt = frameIntervalTickCount;
                // The snapshot duration is the time since the previous report, and frameCnt covers
                // only that window.
                fpsInfoObj.durationMs = interval;
                fpsInfoObj.burstCnt = mBurstCnt;
                if (mTriggeInterface != null) {
                    // A new map per report, so the receiver may keep it.
                    HashMap<String, Long> info = new HashMap<>();
                    info.put("frameCnt", mFrameIntervalTickCount);
                    info.put("duration", interval);
                    info.put("burstCnt", mBurstCnt);
                    mTriggeInterface.onFPSCounterTriggered(info);
                }
                mBurstCnt = 0;
                mFrameIntervalTickCount = 0;
                // The long cast truncates: at 30 fps the bounds become 50 ms and 16 ms.
                mMaxIntervalOfPerFrameMs = (long) (1500 / mAvgFps);
                mMinIntervalOFPerFrameMs = (long) (1000 / mAvgFps / 2);
            }
        }
    }

    public synchronized FPSInfo getFPSInfo() {
        // A copy, so later ticks do not change what the caller holds.
        return new FPSInfo(fpsInfoObj);
    }
}
