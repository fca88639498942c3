/*
 * Schedules ticks by posting message 1 to a Handler whose TickHandlerCallback is given this timer.
 * start creates the Handler on first use, clears any pending tick, sets running and posts a tick
 * at once. stop removes only queued ticks; cancel removes every message and drops the Handler, so
 * the next start builds a new one.
 */
package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public class TickTimer {
    public @Nullable Function0<Unit> onFinish;
    public final long interval;
    public @Nullable Handler handler;
    public boolean running;

    public TickTimer(final long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return this.interval;
    }

    public final void cancel() {
        this.running = false;
        final Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages((Object) null);
        }
        this.handler = null;
    }

    public final void start() {
        if (this.handler == null) {
            // Handler(Callback) binds to the calling thread's Looper, so start must run on a
            // thread that has one, or it throws.
            this.handler = new Handler(new TickHandlerCallback(this));
        }
        this.stop();
        this.running = true;
        final Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    public final void startIfIdle() {
        if (this.running) {
            return;
        }
        this.start();
    }

    public final void stop() {
        this.running = false;
        final Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(1);
        }
    }
}
