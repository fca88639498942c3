/*
 * Runnable that stops the PerformanceLagManager monitor; the static instance lets the same object
 * be posted wherever stopping is needed.
 */
package unnamed;

import com.bramenia.android.apm.lag.PerformanceLagManager;

public final class LagManagerStopTask implements Runnable {
    public static final LagManagerStopTask instance = new LagManagerStopTask();
    @Override
    public final void run() {
        PerformanceLagManager.INSTANCE.stopMonitor();
    }
}
