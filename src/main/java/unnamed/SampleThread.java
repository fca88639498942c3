package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Background thread that hands every message to the listener. Message 1 is the periodic sample
 * tick: while running, each tick schedules the next one after the interval. Message 2 starts
 * frame monitoring.
 */
public final class SampleThread extends HandlerThread {

    public interface Listener {
        void dispatchEvent(int what, @Nullable Object obj);
    }

    @NotNull
    public final Handler handler;
    public volatile boolean running;

    public SampleThread(@NotNull final Listener listener, final long interval) {
        super("PerformanceMonitor Sample Thread");
        start();
        handler = new Handler(getLooper()) {
            @Override
            public void handleMessage(@NotNull Message msg) {
                listener.dispatchEvent(msg.what, msg.obj);
                if (msg.what == 1 && running) {
                    // A tick sent from outside (for example on resume) replaces the pending one,
                    // so there is never more than one tick chain.
                    removeMessages(1);
                    sendEmptyMessageDelayed(1, interval);
                }
            }
        };
    }

    public void startSampling() {
        running = true;
        handler.sendEmptyMessage(2);
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }
}
