/*
 * Declares a store of HostResolution lists keyed by nullable strings. It has put and two lookups,
 * get allowing null and getOrEmpty declared non-null, plus filterList and mapList, which turn a
 * possibly null list into a non-null one.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListCache {
    void put(@Nullable String key, @NotNull List<HostResolution> list);

    @NotNull
    List<HostResolution> filterList(@Nullable List<HostResolution> list);

    @NotNull
    List<HostResolution> mapList(@Nullable List<HostResolution> list);

    @NotNull
    List<HostResolution> getOrEmpty(@Nullable String key);

    @Nullable
    List<HostResolution> get(@Nullable String key);
}
