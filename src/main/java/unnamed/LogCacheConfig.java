/*
 * Holds log cache settings: a count, a tag list, a byte limit and a function returning the current
 * user id. The constructor's last argument is a bitmask that selects defaults. equals calls both
 * id functions, so every comparison runs that code.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LogCacheConfig {
    public int count;
    @NotNull
    public Function0<Long> userIdGetter;
    @NotNull
    public List<String> tags;
    public final long maxBytes;

    /**
     * Bit 1 defaults count to 3, bit 2 defaults tags to an empty list, and bit 4 defaults maxBytes
     * to 1048576; for example, mask 5 keeps only the passed list.
     */
    public LogCacheConfig(int i, List list, long j, Function0 function0, int i2) {
        if ((i2 & 1) != 0) {
            i = 3;
        }
        if ((i2 & 2) != 0) {
            list = EmptyList.INSTANCE;
        }
        if ((i2 & 4) != 0) {
            j = 1048576;
        }
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(function0, "userIdGetter");
        this.count = i;
        this.tags = list;
        this.maxBytes = j;
        this.userIdGetter = function0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogCacheConfig)) {
            return false;
        }
        LogCacheConfig logCacheConfig = (LogCacheConfig) obj;
        // Two configs sharing one function object can still differ if it returns different ids on
        // the two calls.
        if (this.count != logCacheConfig.count || !Intrinsics.areEqual(this.tags, logCacheConfig.tags) || this.maxBytes != logCacheConfig.maxBytes || !Intrinsics.areEqual(this.userIdGetter, logCacheConfig.userIdGetter) || ((Number) this.userIdGetter.invoke()).longValue() != ((Number) logCacheConfig.userIdGetter.invoke()).longValue()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The returned id is left out of the hash; only the function object's own hashCode counts.
        return this.userIdGetter.hashCode() + (((this.tags.hashCode() + this.count * 31) * 31 + Long.hashCode(this.maxBytes)) * 31);
    }
}
