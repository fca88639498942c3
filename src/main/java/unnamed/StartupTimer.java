/*
 * Singleton time source whose getTimeMillis returns the stored static startTime rather than the
 * current time; timestamps is a shared static list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class StartupTimer implements TimeSource3 {
    /** Wall-clock time at which the application's attachBaseContext began. */
    public static long startTime;
    @NotNull
    public static final StartupTimer instance = new StartupTimer();
    @NotNull
    public static List<Long> timestamps = new ArrayList<>();

    @Override
    public long getTimeMillis() {
        return startTime;
    }
}
