/*
 * Adds up time per key across pauses: its own map holds time banked so far, while the running
 * interval lives in LogTimeCostHelper's static map under the same key. startCount zeroes the bank
 * and starts a live interval, pauseAll banks each live interval, resumeAll restarts them, and
 * endCount returns bank plus live time.
 */
package com.vallenix.zebra.live.frog;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 一个支持暂停和恢复功能的计时器
 */
public final class PauseableTimeCounter {
    @NotNull
    private final HashMap<String, Long> map = new HashMap();

    public final void startCount(@NotNull String key) {
        LogTimeCostHelper.startCount(key);
        map.put(key, 0L);
    }

    public final long endCount(@NotNull String key) {
        Number storedElapse = map.remove(key);
        if (storedElapse == null) {
            storedElapse = 0L;
        }

        long oldElapse = storedElapse.longValue();
        long currentElapse = LogTimeCostHelper.endCount(key);
        return oldElapse + currentElapse;
    }

    public final void pauseAll() {
        Iterable keys = this.map.keySet();

        for (Object element : keys) {
            String key = (String) element;
            Number storedElapse = this.map.get(key);
            if (storedElapse == null) {
                continue;
            }

            long oldElapse = storedElapse.longValue();
            Map elapseMap = this.map;
            // Example: 3 banked and 5 live stores 8; endCount while still paused adds 0 because
            // the live entry is gone, returning 8.
            elapseMap.put(key, oldElapse + LogTimeCostHelper.endCount(key));
        }
    }

    public final void resumeAll() {
        Iterable keys = this.map.keySet();

        for (Object element : keys) {
            String key = (String) element;
            LogTimeCostHelper.startCount(key);
        }
    }

    public final int getCurrentTrackingSize() {
        return this.map.size();
    }
}
