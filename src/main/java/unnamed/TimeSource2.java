/*
 * Exposes a singleton whose START_NANOS records System.nanoTime() once, at class initialization;
 * toString returns a fixed label.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TimeSource2 {
    @NotNull
    public static final TimeSource2 INSTANCE = new TimeSource2();
    public static final long START_NANOS = System.nanoTime();

    @Override
    @NotNull
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
