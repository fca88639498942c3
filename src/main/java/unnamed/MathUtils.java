/*
 * Static numeric helpers for clamping, floor modulus and stepped progressions, with delegating
 * wrappers for interpolation and rounding. It also holds a Lottie key-path match helper and a
 * nullable static LoginExtra holder.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.FloatRange;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;
import com.zebra.android.login.extra.LoginExtra;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MathUtils {

    public static float clampFloat(float f, float f2, float f3) {
        // If the lower bound exceeds the upper, the lower one wins because max is applied last.
        // For example, clampFloat(5, 10, 0) gives min(0, 5) = 0, then max(10, 0) = 10.
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampInt(int i, int i2, int i3) {
        return Math.max(i2, Math.min(i3, i));
    }

    /**
     * Both floats are truncated to int, and the result takes the divisor's sign. For -7 and 3, i3
     * starts at -2. The signs differ and -2*3 is not -7, so i3 becomes -3 and the result is -7 + 9
     * = 2. A divisor that truncates to 0 throws ArithmeticException.
     */
    public static int floorModToInt(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        if ((i ^ i2) < 0 && i3 * i2 != i) {
            i3--;
        }
        return i - (i2 * i3);
    }

    public static float lerp(float f, float f2, @FloatRange(from = 0.0d, to = 1.0d) float f3) {
        return MathUtils3.interpolate(f2, f, f3, f);
    }

    /**
     * Rounds half up to the nearest int; NaN throws IllegalArgumentException.
     */
    public static int roundToInt(float f) {
        return kotlin.math.MathKt.roundToInt(f);
    }

    public static float interpolate(float a, float b, float fraction, float c) {
        return MathUtils3.interpolate(a, b, fraction, c);
    }

    /**
     * The last value of the progression from start to end by step (snapToStep).
     */
    public static int getProgressionLastElement(int start, int end, int step) {
        return snapToStep(start, end, step);
    }

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static void addMatchingItem(KeyPath keyPath, int i, List list, KeyPath keyPath2, KeyPathElementContent compositeCallback) {
        if (keyPath.matches(compositeCallback.getName(), i)) {
            // The resolved path is added only when the key path matches this content's name at
            // depth i.
            list.add(keyPath2.addKey(compositeCallback.getName()).resolve(compositeCallback));
        }
    }

    public static final int floorModInt(int i, int i2) {
        int i3 = i % i2;
        // Moves a negative remainder up by the divisor. For example, -7 % 3 is -1, which becomes 2
        // when the divisor is positive.
        return i3 < 0 ? i3 + i2 : i3;
    }

    public static final long floorModLong(long j, long j2) {
        long j3 = j % j2;
        return j3 < 0 ? j3 + j2 : j3;
    }

    public static final int snapToStep(int i, int i2, int i3) {
        if (i3 > 0) {
            // Example: start 1, end 10, step 3 gives (10 mod 3 - 1 mod 3) mod 3 = 0, so 10 is
            // returned. Start 2 gives (1 - 2) mod 3 = 2, so 8 is returned. When start is not below
            // end, end is returned.
            return i < i2 ? i2 - floorModInt(floorModInt(i2, i3) - floorModInt(i, i3), i3) : i2;
        }
        if (i3 < 0) {
            if (i > i2) {
                int i4 = -i3;
                // Negative steps mirror this downward. Start 10, end 1, step -3 gives (1 - 1) mod
                // 3 = 0, plus 1, so the result is 1.
                return floorModInt(floorModInt(i, i4) - floorModInt(i2, i4), i4) + i2;
            }
            return i2;
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    @Nullable
    public static LoginExtra loginExtra;
}
