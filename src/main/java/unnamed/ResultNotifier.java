/*
 * Delivers a finished Lottie task's result to its listeners. A value goes to every success
 * listener. Otherwise the exception goes to every failure listener, or is logged as a warning when
 * there are none. Nothing happens before a result exists or after the task is cancelled.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ResultNotifier implements Runnable {

    public final LottieTask owner;

    public ResultNotifier(LottieTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        if (owner.result != null && !owner.task.isCancelled()) {
            LottieResult result = owner.result;
            Object value = result.value;
            if (value != null) {
                // Iterating over a copy lets a listener add or remove listeners during delivery
                // without breaking the loop.
                for (LottieListener listener : new ArrayList<LottieListener>(owner.successListeners)) {
                    listener.onResult(value);
                }
            } else {
                Throwable exception = result.exception;
                List<LottieListener> failureListeners = new ArrayList<LottieListener>(owner.failureListeners);
                if (failureListeners.isEmpty()) {
                    Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added.", exception);
                } else {
                    for (LottieListener listener : failureListeners) {
                        listener.onResult(exception);
                    }
                }
            }
        }
    }
}
