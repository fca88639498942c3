/*
 * Timer task that, on each run, offers the StopAction singleton to the dispatcher's queue; it only
 * enqueues and leaves acting on it to whatever drains that queue.
 */
package unnamed;

import com.bramenia.android.common.log.dispatch.CommonLogDispatcher;

import java.util.TimerTask;

public final class LogFlushTask extends TimerTask {

    public final CommonLogDispatcher dispatcher;

    public LogFlushTask(CommonLogDispatcher commonLogDispatcher) {
        this.dispatcher = commonLogDispatcher;
    }

    public void run() {
        CommonLogDispatcher.getQueue(this.dispatcher).offer(CommonLogDispatcher.Action.StopAction.INSTANCE);
    }
}
