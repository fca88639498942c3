/*
 * Immutable pair of a matched string and its IntRange2 position, with value-based equality and
 * hashing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchGroup {

    @NotNull
    public final String value;

    @NotNull
    public final IntRange2 range;

    public MatchGroup(@NotNull String value, @NotNull IntRange2 range) {
        this.value = value;
        this.range = range;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        return EqualityChecks.areEqual(this.value, matchGroup.value) && EqualityChecks.areEqual(this.range, matchGroup.range);
    }

    public int hashCode() {
        // Combines the two hashes with multiplier 31, so groups with equal value and range always
        // hash alike and work as map keys.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @NotNull
    public String toString() {
        return StringBuilderFactory.startWith("MatchGroup(value=").append(this.value).append(", range=").append(this.range).append(')').toString();
    }
}
