/*
 * Bundles a startup sort result list with a map of startups by key and a map of child key lists,
 * giving it field-by-field equality, hashing and string form.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Startup sort store
 *
 * @property result sorter result
 * @property startupMap startups map
 * @property startupChildrenMap startup dependencies map
 */
public final class StartupSortStore {
    @NotNull
    public final List<Startup<?>> result;
    @NotNull
    public final Map<String, Startup<?>> startupMap;
    @NotNull
    public final Map<String, List<String>> startupChildrenMap;

    public StartupSortStore(@NotNull List<Startup<?>> result, @NotNull Map<String, ? extends Startup<?>> startupMap, @NotNull Map<String, ? extends List<String>> startupChildrenMap) {
        this.result = result;
        // The casts only widen the wildcard map types; the maps passed in are stored as given, not
        // copied.
        this.startupMap = (Map<String, Startup<?>>) (Map) startupMap;
        this.startupChildrenMap = (Map<String, List<String>>) (Map) startupChildrenMap;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two stores are equal only when all three fields are equal, compared in the order result,
        // startupMap, startupChildrenMap.
        if (this == o) {
            return true;
        } else if (!(o instanceof StartupSortStore)) {
            return false;
        } else {
            StartupSortStore other = (StartupSortStore)o;
            if (!Intrinsics.areEqual(this.result, other.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startupMap, other.startupMap)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.startupChildrenMap, other.startupChildrenMap);
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = this.result.hashCode();
        // Combines as (h(result)*31 + h(startupMap))*31 + h(children); hashes 1, 2 and 3 give
        // 33*31+3 = 1026.
        hash = (hash * 31 + this.startupMap.hashCode()) * 31;
        return hash + this.startupChildrenMap.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("StartupSortStore(result=").append(this.result).append(", startupMap=").append(this.startupMap).append(", startupChildrenMap=");
        // Output looks like StartupSortStore(result=..., startupMap=..., startupChildrenMap=...),
        // with appendMap writing the last map and the closing parenthesis.
        return Strings.appendMap(builder, this.startupChildrenMap, ')');
    }
}
