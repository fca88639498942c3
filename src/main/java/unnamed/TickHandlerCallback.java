/*
 * Drives a repeating tick for a TickTimer. Each message with what == 1 that arrives while running
 * is set schedules the next such message after getInterval() and then calls onFinish. Other
 * messages are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.functions.Function0;

public final class TickHandlerCallback implements Handler.Callback {
    public final TickTimer timer;

    public TickHandlerCallback(TickTimer tickTimer) {
        this.timer = tickTimer;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        TickTimer timer = this.timer;
        if (timer.running && msg.what == 1) {
            // Re-arm the next tick before notifying the listener
            Handler handler2 = timer.handler;
            if (handler2 != null) {
                handler2.sendEmptyMessageDelayed(1, timer.getInterval());
            }
            Function0<?> function0 = timer.onFinish;
            if (function0 != null) {
                function0.invoke();
            }
        }
        // Returning true, even for dropped messages, stops the Handler from passing the message on
        // to its own handleMessage.
        return true;
    }
}
