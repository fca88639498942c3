package com.vallenix.zebra.live.data.stroke;

import com.vallenix.zebra.live.engine.conan.Point;

/**
 * 带有宽度信息的点
 */
public class WidthPoint extends Point {
    private static final long DEFAULT_DURATION = 5000L;

    private float width = -1;

    private long endTime = 0;
    private long duration = DEFAULT_DURATION;

    private boolean isPaused = false;
    private long pauseTime = 0;

    public WidthPoint(float x, float y, float width) {
        super(x, y);
        this.width = width;

        // The point starts fading from the moment it is created.
        this.endTime = System.currentTimeMillis() + duration;
    }

    public WidthPoint(float x, float y, float width, long duration) {
        super(x, y);
        this.width = width;
        this.duration = duration;

        this.endTime = System.currentTimeMillis() + duration;
    }

    public WidthPoint(float x, float y) {
        super(x, y);
        width = 1f;

        this.endTime = System.currentTimeMillis() + duration;
    }

    /** 宽度随剩余时间衰减, 到达结束时间后为 0 */
    @Override
    public float getWidth() {
        long now = System.currentTimeMillis();
        if (isPaused) {
            now = pauseTime;
        }

        // width keeps the starting width, so every call scales it by the time left: at 4000 ms left
        // of 5000 and width 10, each call gives 8.
        float ret = width * (endTime - now) / duration;

        // Negative widths are clamped to 0 on return.
        return ret > 0 ? ret : 0;
    }

    /**
     * Pausing freezes time at pauseTime; resuming pushes endTime later by the paused time, so the
     * fade resumes where it stopped.
     */
    public void isPaused(boolean paused) {
        if (paused) {
            pauseTime = System.currentTimeMillis();
        } else if(isPaused && !paused) {
            endTime += System.currentTimeMillis() - pauseTime;
        }
        this.isPaused = paused;
    }
}
