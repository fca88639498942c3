package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One progress tick per run: reads the current position and hands it to the callback. Once
 * started, it runs again every interval ms on the main thread until stopped or cancelled.
 */
public final class ProgressCallbackJobImpl implements ProgressCallbackJob, ScheduledTask, Runnable {
    public final long interval;
    private final Function0<Long> currentPositionAction;
    private final Function1<? super Long, Unit> callback;

    public ProgressCallbackJobImpl(long interval, Function0<Long> currentPositionAction, Function1<? super Long, Unit> callback) {
        this.interval = interval;
        this.currentPositionAction = currentPositionAction;
        this.callback = callback;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    @Override
    public void run() {
        callback.invoke(currentPositionAction.invoke());
        if (running) {
            handler.postDelayed(this, interval);
        }
    }

    /**
     * Starts ticking at once; a job already running starts over.
     */
    public void start() {
        running = true;
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    /**
     * Stops the ticks; start() may run the job again.
     */
    @Override
    public void cancel() {
        stop();
    }
}
