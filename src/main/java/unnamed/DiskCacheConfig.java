/*
 * Immutable pair of a disk-cache switch and an expiry time, with value equality, hashing and a
 * readable text form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiskCacheConfig {
    public final boolean diskCacheEnabled;

    public final long diskCacheExpiredTime;

    public DiskCacheConfig() {
        this(false, 0, 3);
    }

    /**
     * Bit 0 of i forces caching on, and bit 1 replaces j with 1814400000 ms, which is 21 days. The
     * no-argument constructor passes 3, so it gives caching enabled with that expiry.
     */
    public DiskCacheConfig(boolean z, long j, int i) {
        z = (i & 1) != 0 ? true : z;
        long j2 = (i & 2) != 0 ? 1814400000L : j;
        this.diskCacheEnabled = z;
        this.diskCacheExpiredTime = j2;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiskCacheConfig)) {
            return false;
        }
        DiskCacheConfig other = (DiskCacheConfig) obj;
        return this.diskCacheEnabled == other.diskCacheEnabled && this.diskCacheExpiredTime == other.diskCacheExpiredTime;
    }

    public int hashCode() {
        boolean z = this.diskCacheEnabled;
        int i2 = z ? 1 : 0;
        int i6 = i2 * 31;
        long j = this.diskCacheExpiredTime;
        // Folds the long into an int by XORing its two halves, then adds 31 when enabled. For
        // example, enabled with the default expiry gives 31 plus the folded value of 1814400000.
        return i6 + ((int) ((j >>> 32) ^ j));
    }

    @NotNull
    public String toString() {
        StringBuilder a = StringBuilderFactory.create("DiskCacheConfig(diskCacheEnabled=");
        a.append(this.diskCacheEnabled);
        a.append(", diskCacheExpiredTime=");
        return StringFormatter3.appendTail(a, this.diskCacheExpiredTime, ')');
    }
}
