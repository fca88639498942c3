package com.vallenix.zebra.live.helper;

import android.os.Handler;

/**
 * Runs a task on a handler's thread again and again, one period apart, from start until stop.
 */
public class AutoCountHelper {

    private final Handler handler;
    private final Runnable task;
    private long period;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            task.run();
            handler.postDelayed(this, period);
        }
    };

    private AutoCountHelper(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public static AutoCountHelper create(Handler handler, Runnable task) {
        return new AutoCountHelper(handler, task);
    }

    public AutoCountHelper setPeriod(long periodMs) {
        this.period = periodMs;
        return this;
    }

    /**
     * Runs the task at once, then every period; a call while running changes nothing.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.post(tick);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void release() {
        stop();
    }
}
