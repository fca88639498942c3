/*
 * Keeps the latest time recorded for each key in a concurrent map, so writes and clears may come
 * from different threads; a repeated key overwrites its old time.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class TimestampStore implements ExpiryTimeListener {
    @NotNull
    public final Map<String, Long> timestamps = new ConcurrentHashMap<>();

    @Override
    public void recordTime(@NotNull String key, long time) {
        this.timestamps.put(key, Long.valueOf(time));
    }

    @Override
    public void clear() {
        this.timestamps.clear();
    }
}
