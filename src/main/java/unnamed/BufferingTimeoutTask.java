/*
 * When run, reports a buffering timeout to the callback with code 0 and a message such as
 * "Buffering Timeout 5000" for 5000 ms, then clears every pending callback and message on the
 * handler.
 */
package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function2;

public final class BufferingTimeoutTask implements Runnable {

    public final Function2 callback;
    public final long timeoutMillis;
    public final Handler handler;

    public BufferingTimeoutTask(Function2 function2, long timeoutMillis, Handler handler) {
        this.callback = function2;
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.callback.invoke(0, new StringBuilder("Buffering Timeout ").append(this.timeoutMillis).toString());
        this.handler.removeCallbacksAndMessages(null);
    }
}
