package com.vallenix.zebra.live.module.playercounttimer;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.MainThread;

import java.lang.ref.WeakReference;

/**
 * 尽可能精确的计时器, 主线程只能调用这个类
 */
@MainThread
public abstract class PlayerCountTimer {

    /**
     * Single message type; removing it clears every pending tick at once.
     */
    private static final int MSG = 1;

    // countdown interval (ms)
    private long countInterval;

    // whether this timer is started
    private boolean mStarted;

    // internal handler
    private final Handler mHandler;

    private static final long DEFAULT_INTERVAL = 1000;

    /**
     * Changes the countdown interval to millis. This change takes effect immediately, if the timer's
     * currently runnning.
     * <p>
     * <p>The current countdown is not affected. The new interval starts after this call, i.e,
     * immediately after all the current pending messages are removed
     *
     * @param millis the number of millis to countdown in each tick
     */
    public void setCountInterval(long millis) {
        // Zero or negative would make the catch-up loop in handleMessage never finish.
        if (millis <= 0) {
            throw new IllegalArgumentException("countInterval must be positive");
        }
        countInterval = millis;
        if (mStarted) {
            // re-send to keep interval fixed
            mHandler.removeMessages(MSG);
            // Ticks immediately, then the new interval applies from this tick.
            mHandler.sendEmptyMessage(MSG);
        }
    }

    /**
     * Constructing a PlayerCountTimer with the default interval. The timer is started when you call
     * {@link #start()}
     */
    public PlayerCountTimer() {
        countInterval = DEFAULT_INTERVAL;
        mStarted = false;
        mHandler = new InternalHandler(this);
    }

    /**
     * Start the player count timer. Note: {@link #onTick()}
     * will be called immediately, and then every interval millis.
     */
    public void start() {
        // A second start would queue another message and double the tick rate.
        if (mStarted) {
            // already running, however, you can set new interval if you want.
            return;
        }
        mStarted = true;
        mHandler.sendEmptyMessage(MSG);
    }

    /**
     * Stops this time.
     */
    public void stop() {
        mStarted = false;
        mHandler.removeMessages(MSG);
    }

    /**
     * Callback fired on regular interval.
     */
    public abstract void onTick();

    /**
     * Holds the timer weakly so queued messages do not keep it alive; once collected, the next
     * message ends the loop.
     */
    public static class InternalHandler extends Handler {
        private WeakReference<PlayerCountTimer> timerRef;

        public InternalHandler(PlayerCountTimer timer) {
            timerRef = new WeakReference<>(timer);
        }

        @Override
        public void handleMessage(Message msg) {
            final PlayerCountTimer timer = timerRef.get();
            if (timer == null) {
                return;
            }
            // calculate the delay time
            long realDelay = SystemClock.elapsedRealtime();
            // Start time is taken before onTick so its run time is subtracted from the delay.
            timer.onTick();
            if (!timer.mStarted) {
                return;
            }
            // take into account user's onTick taking time to execute
            realDelay = realDelay + timer.countInterval - SystemClock.elapsedRealtime();
            // special case: user's onTick takes more than interval to
            // complete.
            while (realDelay < 0) {
                realDelay += timer.countInterval;
            }
            sendEmptyMessageDelayed(MSG, realDelay);
        }
    }

}
