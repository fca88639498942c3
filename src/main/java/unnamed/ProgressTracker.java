/*
 * Holds current and total byte counts for a transfer and derives completion and a percentage from
 * them. A flag suppresses the percentage while it is set.
 */
package unnamed;

import java.math.BigDecimal;

public final class ProgressTracker {
    public long currentSize;
    public boolean targetSizeChecking;
    public long totalSize;

    public ProgressTracker() {
        this(0L, 0L, false, 7);
    }

    // Bits of i select which arguments fall back to their defaults.
    public ProgressTracker(long j, long j2, boolean z, int i) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? 0L : j2, (i & 4) != 0 ? false : z);
    }

    public final boolean isFinished() {
        long j = this.totalSize;
        // A total of zero never counts as finished, even when the current size is also zero.
        return j > 0 && j == this.currentSize;
    }

    public final double getPercent() {
        if (this.targetSizeChecking) {
            return 0.0d;
        }
        long total = this.totalSize;
        // Scale 2 with rounding mode 3 (ROUND_FLOOR): 1 of 3 gives 33.33. A total of zero or less
        // yields 0.
        return total > 0
                ? new BigDecimal(String.valueOf(this.currentSize * 100.0d)).divide(new BigDecimal(String.valueOf(total * 1.0d)), 2, 3).doubleValue()
                : 0.0d;
    }

    public ProgressTracker(long currentSize, long totalSize, boolean targetSizeChecking) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.targetSizeChecking = targetSizeChecking;
    }
}
