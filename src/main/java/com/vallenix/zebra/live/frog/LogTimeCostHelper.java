/*
 * Times named intervals in one static ConcurrentHashMap: startCount stores TimeUtils.getNowTime
 * under the name, and endCount removes that entry and returns the current time minus it, or 0 for
 * a name not running.
 */
package com.vallenix.zebra.live.frog;

import com.vallenix.zebra.live.common.util.TimeUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 按名称统计时间区间耗时的公共方法
 */
public final class LogTimeCostHelper {
    @NotNull
    public static final LogTimeCostHelper INSTANCE = new LogTimeCostHelper();

    @NotNull
    private static final ConcurrentHashMap<String, Long> timerMap = new ConcurrentHashMap<>();

    /**
     * 开始计时，periodName是对计时的区间的描述。根据periodName来结束计时。
     */
    public static final void startCount(@NotNull String periodName) {
        // An empty name is never stored, and restarting a running name overwrites its start time.
        if (periodName.length() == 0) {
            return;
        }

        timerMap.put(periodName, TimeUtils.getNowTime());
    }

    public static final long endCount(@NotNull String periodName) {
        Long startTime = timerMap.remove(periodName);
        if (startTime != null) {
            return TimeUtils.getNowTime() - startTime;
        }
        return 0L;
    }

    private LogTimeCostHelper() {
    }
}
