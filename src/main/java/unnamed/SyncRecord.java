/*
 * Immutable record for one sync entry: its config, key, name and optional start and end times,
 * plus an enabled flag derived from the config.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncRecord {
    public final boolean enabled;

    @NotNull
    public final SyncConfigs.Entry config;

    @Nullable
    public final Long endTime;

    @Nullable
    public final Long startTime;

    @NotNull
    public final String key;

    @NotNull
    public final String name;

    public SyncRecord(@NotNull SyncConfigs.Entry config, @NotNull String key, @NotNull String name, @Nullable Long startTime, @Nullable Long endTime) {
        // Only key is checked here, and a null config fails at the enabled line instead.
        Intrinsics.checkNotNullParameter(key, "key");
        this.config = config;
        this.key = key;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        // Any nonzero config value counts as enabled, including negative ones.
        this.enabled = config.value != 0;
        if (endTime != null) {
            endTime.longValue();
        }
    }
}
