package unnamed;

import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public class Clock {
    /**
     * Looked up in the static block when the class is first initialized.
     */
    public static final String TIMEZONE_CN = "Asia/Shanghai";

    /**
     * Paired with startNanos so that later wall times follow the monotonic clock instead of jumps
     * in system time.
     */
    public static final long startWallMillis;

    public static final long startNanos;

    // Offset added to the local clock; Long.MAX_VALUE means no offset is known yet.
    public static AtomicLong serverOffset
            = new AtomicLong(Long.MAX_VALUE);

    static {
        TimeZone.getTimeZone(TIMEZONE_CN);

        startWallMillis = System.currentTimeMillis();
        startNanos = System.nanoTime();
    }

    // Wall-clock time derived from the monotonic clock since class initialization.
    public static long currentWallMillis() {
        // Integer division truncates toward zero, so 2,999,999 ns elapsed adds 2 ms, not 3. A
        // change to the system clock after class load is never seen here.
        return startWallMillis + ((System.nanoTime() - startNanos) / 1000000);
    }

    /**
     * Applies the server offset once one has been stored; until then it returns local derived
     * time.
     */
    public static long getServerTimeMillis() {
        long offset = Clock.serverOffset.get();
        // Long.MAX_VALUE is a sentinel, not a real offset, so it must never be added.
        if (offset == Long.MAX_VALUE) {
            return Clock.currentWallMillis();
        }
        return Clock.currentWallMillis() + offset;
    }

    // The time the Frog SDK stamps on its uploads: the server-corrected wall time.
    public long now() {
        return getServerTimeMillis();
    }
}
