/*
 * Pairs a nullable ResultListener callback with a dedicated object used as a lock.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyLockHolder {
    @Nullable
    public ResultListener callback;
    @NotNull
    public final Object lock = new Object();
}
