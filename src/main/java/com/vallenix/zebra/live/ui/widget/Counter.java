/*
 * Shows an elapsed time and a total time, and can advance the elapsed value by one second on each
 * tick. countTime clamps both inputs to at least 0 and restarts the tick loop. run renders the
 * time, adds 1000 ms and posts itself again after a second. setTime renders the time and removes
 * pending ticks, so an outside call to it stops the loop. Inside run, the new tick is posted after
 * setTime, so the loop keeps going.
 */
package com.vallenix.zebra.live.ui.widget;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.common.util.TimeUtils;
import com.vallenix.zebra.live.common.util.ViewAccessor;

import unnamed.ComposeUtils;
import unnamed.StringBuilderFactory;

public class Counter extends BaseWidget implements Runnable {
    /**
     * Holds the same accessor that is handed to BaseWidget, so text updates and visibility act on
     * the same root.
     */
    private ViewAccessor viewAccessor;
    private long timeCount;
    private TextView totalTimeView;
    private long totalTime;
    private boolean crampTimeCount = false;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the ticks run on that
     * thread.
     */
    private Handler handler = new Handler();

    public Counter(View root) {
        totalTimeView = root.findViewById(R.id.live_total_time);
        viewAccessor = ViewAccessor.create(root);
        setViewAccessor(viewAccessor);
    }

    public Counter countTime(long count, long total) {
        this.totalTime = Math.max(0, total);
        this.timeCount = Math.max(0, count);
        // Clears any pending tick first, so repeated calls never leave two loops running.
        handler.removeCallbacks(this);
        handler.post(this);
        return this;
    }

    public Counter freeze() {
        handler.removeCallbacks(this);
        return this;
    }

    public long getTimeCount() {
        return timeCount;
    }

    public long getTotalTime() {
        return totalTime;
    }

    @Override
    public void run() {
        setTime(timeCount, totalTime);
        timeCount += 1000;
        handler.postDelayed(this, 1000);
    }

    /**
     * Re-renders at once so the new clamping takes effect without waiting for a tick.
     */
    public Counter setCrampTimeCount(boolean crampTimeCount) {
        this.crampTimeCount = crampTimeCount;
        setTime(this.timeCount, this.totalTime);
        return this;
    }

    public Counter setTime(long count, long total) {
        if (crampTimeCount) {
            // With clamping on, the elapsed time never shows past the total, for example 95000
            // against 90000 is stored as 90000.
            count = Math.min(count, total);
        }
        this.timeCount = count;
        this.totalTime = total;

        handler.removeCallbacks(this);
        // The total view's tag, if present, is put in front of the format so the formatted total
        // follows it.
        String prefix = (String) totalTimeView.getTag();
        if (prefix == null) {
            prefix = "";
        }
        // When the layout has no separate split view, a "/" is added in front of the total text.
        if (viewAccessor.findViewById(R.id.live_time_split) == null) {
            viewAccessor.setText(R.id.live_total_time,
                    StringBuilderFactory.create("/")
                            .append(String.format(ComposeUtils.concat(prefix, "%s"), TimeUtils.formatDurationInMsToMinute(total))).toString());
        } else {
            viewAccessor.setText(R.id.live_total_time,
                    String.format(ComposeUtils.concat(prefix, "%s"), TimeUtils.formatDurationInMsToMinute(total)));
        }
        viewAccessor.setText(R.id.live_count_time, TimeUtils.formatDurationInMsToMinute(count));
        return this;
    }
}
