package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One progress tick per run: reads the current position and hands it to the callback. interval is
 * the period in ms at which its scheduler runs it.
 */
public final class ProgressCallbackJobImpl implements ProgressCallbackJob, Runnable {
    public final long interval;
    private final Function0<Long> currentPositionAction;
    private final Function1<? super Long, Unit> callback;

    public ProgressCallbackJobImpl(long interval, Function0<Long> currentPositionAction, Function1<? super Long, Unit> callback) {
        this.interval = interval;
        this.currentPositionAction = currentPositionAction;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke(currentPositionAction.invoke());
    }
}
