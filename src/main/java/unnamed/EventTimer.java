/*
 * Holds one mutable end time, with the start time fixed at zero, and compares, hashes and prints
 * instances by that end time alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 事件计时，开始时间固定为 0。
 */
public final class EventTimer {
    public long endTime;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTimer)) {
            return false;
        }
        return this.endTime == ((EventTimer) obj).endTime;
    }

    @Override
    public int hashCode() {
        long j = this.endTime;
        // The start-time term is always 0, so the hash reduces to folding the 64-bit end time into
        // 32 bits.
        return Long.hashCode(((long) 0) * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override
    @NotNull
    public String toString() {
        return IntegrityCheckFunction.appendLong(ConcatBuilder.concatLong("EventTimer(startTime=", 0L, ", endTime="), this.endTime, ")");
    }
}
