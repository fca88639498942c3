/*
 * Wraps a click into two actions: one runs on every tap, and one runs only when at least
 * intervalMillis has passed since the last accepted tap. Timing uses
 * SystemClock.elapsedRealtime(), so wall-clock changes do not affect it. The last accepted time is
 * mutable state, so one instance should serve one view on the main thread.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DebouncedClickListener2 implements View.OnClickListener {
    public final long intervalMillis;
    public final Function0<Unit> onAnyClick;
    public final Function0<Unit> onDebouncedClick;
    /**
     * Starts at 0, so the first tap passes whenever the device has been up longer than
     * intervalMillis.
     */
    public long lastClickTime = 0;

    public DebouncedClickListener2(Function0<Unit> onAnyClick, long intervalMillis, Function0<Unit> onDebouncedClick) {
        this.onAnyClick = onAnyClick;
        this.intervalMillis = intervalMillis;
        this.onDebouncedClick = onDebouncedClick;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.onAnyClick.invoke();
        // With an interval of 500, taps at 1000, 1300 and 1600 run the debounced action at 1000
        // and 1600 only. The rejected tap at 1300 does not move the window.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.onDebouncedClick.invoke();
        // Stamped after the action returns, so the interval counts from the end of a slow action.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
