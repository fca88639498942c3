/*
 * Holds a process-wide ready flag, volatile so a write is seen across threads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedState implements SingletonMarker {
    public static volatile boolean ready;
    @NotNull
    public static final SharedState INSTANCE = new SharedState();
}
