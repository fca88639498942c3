/*
 * Timer task that, on each run, offers the Tick signal to the dispatcher's signal queue, never
 * waiting on it.
 */
package unnamed;

import com.bramenia.android.frog.dispatch.Dispatcher;

import java.util.TimerTask;

public final class CacheTimerTask extends TimerTask {

    public final Dispatcher dispatcher;

    public CacheTimerTask(Dispatcher dispatcher2) {
        this.dispatcher = dispatcher2;
    }

    public void run() {
        this.dispatcher.signals.offer(Dispatcher.Signal.Tick.INSTANCE);
    }
}
