/*
 * Returns the time elapsed since a start value taken from SystemClock.elapsedRealtimeNanos as
 * milliseconds in a double; for example, 2,500,000 ns gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTime {

    public static final double nanosToMillis = 1.0 / Math.pow(10.0, 6.0);
    public static final int zero = 0;

    public static double elapsedMillis(long startNanos) {
        return ((double) (SystemClock.elapsedRealtimeNanos() - startNanos)) * nanosToMillis;
    }
}
