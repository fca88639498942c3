/*
 * Shared holder for the app start, kept as a wall-clock date plus a nanosecond reading, and for
 * whether that start was cold. Each value is accepted once under the instance lock, and later
 * calls leave it unchanged.
 */
package unnamed;

import java.util.Date;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class StartupMarker {
    @NotNull
    public static StartupMarker instance = new StartupMarker();

    @Nullable
    public Date startDate;

    @Nullable
    public Long startNanos;

    @Nullable
    public Long lastNanos;

    @Nullable
    public Boolean coldStart = null;

    /**
     * The first pair is kept only once both parts are set, and lastNanos is not written here.
     */
    public synchronized void recordStart(final long startNanos, @NotNull final Date startDate) {
        // Only the first recorded start is kept
        if (this.startDate != null && this.startNanos != null) {
            return;
        }
        this.startDate = startDate;
        this.startNanos = startNanos;
    }

    public synchronized void recordColdStart(boolean coldStart) {
        // Only the first value is kept
        if (this.coldStart != null) {
            return;
        }
        this.coldStart = coldStart;
    }
}
