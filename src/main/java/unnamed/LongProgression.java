/*
 * Iterable range of longs from start toward an end by a non-zero step. The constructor moves the
 * end back to the last value reachable from start by whole steps, and iteration hands start, last
 * and step to LongRangeIterator.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class LongProgression implements Iterable<Long>, kotlin.jvm.internal.markers.KMappedMarker {
    public final long last;
    public final long start;
    public final long step;

    public LongProgression(long j, long j2, long j3) {
        if (j3 == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (j3 != Long.MIN_VALUE) {
            this.start = j;
            if (j3 > 0) {
                if (j < j2) {
                    // If floorModLong gives the floor modulus, then for start 1, end 9 and step 3
                    // the remainders are 1 and 0, floorModLong(-1, 3) is 2, and last becomes 7,
                    // giving 1, 4, 7. For end 10 the remainders match and last stays 10.
                    long floorModLong = MathUtils.floorModLong(j, j3);
                    long floorModLong2 = MathUtils.floorModLong(j2, j3);
                    j2 -= MathUtils.floorModLong(floorModLong2 - floorModLong, j3);
                }
            } else if (j3 < 0) {
                if (j > j2) {
                    // Mirror case for a negative step. For start 10, end 2 and step -3, the
                    // remainders are 1 and 2, floorModLong(-1, 3) is 2, and last becomes 4, giving
                    // 10, 7, 4.
                    long j4 = -j3;
                    long floorModLong3 = MathUtils.floorModLong(j, j4);
                    long floorModLong4 = MathUtils.floorModLong(j2, j4);
                    j2 += MathUtils.floorModLong(floorModLong3 - floorModLong4, j4);
                }
            } else {
                throw new IllegalArgumentException("Step is zero.");
            }
            this.last = j2;
            this.step = j3;
        } else {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
    }

    @NotNull
    public Iterator<Long> iterator() {
        return new LongRangeIterator(this.start, this.last, this.step);
    }
}
