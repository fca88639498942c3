/*
 * Timer task that, on each run, only offers the Clear action to the dispatcher's action queue and
 * does no other work.
 */
package unnamed;

import com.bramenia.android.frog.dispatch.Dispatcher;

import java.util.TimerTask;

public final class FrogFlushTask extends TimerTask {
    public final Dispatcher dispatcher;

    public FrogFlushTask(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        this.dispatcher.actions.offer(Dispatcher.Action.Clear.INSTANCE);
    }
}
