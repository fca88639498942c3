/*
 * Measures how long each WebAppLoadPeriod takes and reports file sizes in KiB. A static map,
 * filled when the class loads, holds one TimeCostUnit for every period, so the lookups below
 * always find an entry for a non-null period. Callers must call startCount and then endCount for
 * the same period. getCounterString then returns the elapsed time as text, or "0" if endCount has
 * not run yet or the clock went backwards. The timers are global: any two callers that use the
 * same period overwrite each other's start and end times.
 */
package com.vallenix.zebra.live.module.webapp.log;

import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.common.util.TimeUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ComposeUtils;

/**
 * 互动打点统计工具
 * 在所有的耗时判断点区域，申明计时器
 */
public final class WebAppTimeCostHelper {

    public static final WebAppTimeCostHelper INSTANCE = new WebAppTimeCostHelper();

    /**
     * Entries are only added in the static block below, and all reads go through get().
     */
    private static final ConcurrentHashMap<WebAppLogHelper.WebAppLoadPeriod, TimeCostUnit> timerMap = new ConcurrentHashMap<>();

    static {
        for (WebAppLogHelper.WebAppLoadPeriod webAppLoadPeriod : WebAppLogHelper.WebAppLoadPeriod.values()) {
            timerMap.put(webAppLoadPeriod, new TimeCostUnit(0L, 0L, "0"));
        }
    }

    private WebAppTimeCostHelper() {

    }

    @NotNull
    public static final String getUnzipFileDirString(@NotNull String filePath) {
        File file = new File(filePath);
        // Integer division truncates to whole KiB, so a 1500-byte directory reports "1".
        long dirSize = FileUtils.getDirSize(file) / ((long) 1024);
        return String.valueOf(dirSize);
    }

    @NotNull
    public static final String getDownloadFileLengthString(@NotNull String fileName) {
        // The size is read from the archive named fileName followed by ".zip", not from fileName
        // itself.
        File file = new File(ComposeUtils.concat(fileName, ".zip"));
        long fileLength = FileUtils.getFileLength(file) / ((long) 1024);
        return String.valueOf(fileLength);
    }

    @Nullable
    public static final String getCounterString(@NotNull WebAppLogHelper.WebAppLoadPeriod periodName) {
        TimeCostUnit timeCostUnit = timerMap.get(periodName);
        // A null result can only come from a period that has no entry, and the static block adds
        // one for every constant.
        return timeCostUnit != null ? timeCostUnit.getTimeCostString() : null;
    }

    public static final void startCount(@NotNull WebAppLogHelper.WebAppLoadPeriod periodName) {
        // startCount only overwrites startTime. The last result string stays until endCount runs
        // again.
        TimeCostUnit timeCostUnit = timerMap.get(periodName);
        if (timeCostUnit != null) {
            timeCostUnit.startTimeCount();
        }
    }

    public static final void endCount(@NotNull WebAppLogHelper.WebAppLoadPeriod periodName) {
        TimeCostUnit timeCostUnit = timerMap.get(periodName);
        if (timeCostUnit != null) {
            timeCostUnit.endTimeCount();
        }
    }


    /**
     * 计数单元
     */
    public static final class TimeCostUnit {
        private long startTime;
        private long endTime;
        @NotNull
        private String timeCostString;

        /**
         * Negative spans give "0". For example, start 100 and end 350 give "250", while start 350
         * and end 100 give "0".
         */
        private final String generateTimeStr(long start, long end) {
            String result;
            if (end >= start) {
                long cost = end - start;
                result = String.valueOf(cost);
            } else {
                result = "0";
            }

            return result;
        }

        public final void startTimeCount() {
            this.startTime = TimeUtils.getNowTime();
        }

        public final void endTimeCount() {
            this.endTime = TimeUtils.getNowTime();
            // The result is computed and cached at once, so a later startCount does not change
            // what getTimeCostString returns.
            this.timeCostString = this.generateTimeStr(this.startTime, this.endTime);
        }

        @NotNull
        public final String getTimeCostString() {
            return this.timeCostString;
        }

        /**
         * Clears only the timestamps. timeCostString keeps the last measured value.
         */
        public final void reset() {
            this.startTime = 0L;
            this.endTime = 0L;
        }

        public TimeCostUnit(long startTime, long endTime, @NotNull String timeCostString) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.timeCostString = timeCostString;
        }

        public TimeCostUnit() {
            this(0L, 0L, "0");
        }
    }
}
