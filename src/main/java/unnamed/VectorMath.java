/*
 * Stateless helpers for clamping, integer floor modulo, interpolation, name matching and point
 * addition, plus a shared scratch PointF.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class VectorMath {
    public static PointF tempPoint = new PointF();

    public static int clampInt(int value, int minimumValue, int maximumValue) {
        // If minimumValue exceeds maximumValue, the minimum wins: clampInt(5, 10, 0) gives max(10,
        // min(0, 5)) = 10.
        return Math.max(minimumValue, Math.min(maximumValue, value));
    }

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return Math.max(minimumValue, Math.min(maximumValue, value));
    }

    /* Both operands are truncated to int; the result takes the sign of the divisor. */
    public static int floorMod(float x, float y) {
        int dividend = (int) x;
        int divisor = (int) y;
        // Java division truncates toward zero, so when the signs differ and a remainder exists the
        // quotient drops by one. Example: x = -7.9, y = 3 gives -7 / 3 = -2, adjusted to -3, so
        // the result is -7 - 3 * (-3) = 2. A y between -1 and 1 truncates to 0 and throws
        // ArithmeticException.
        int quotient = dividend / divisor;
        if ((dividend ^ divisor) < 0 && dividend % divisor != 0) {
            quotient--;
        }
        return dividend - (divisor * quotient);
    }

    public static float lerp(float a, float b, @FloatRange(from = 0.0, to = 1.0) float t) {
        return MathUtils.interpolate(b, a, t, a);
    }

    public static void collectMatching(PathNode pathTree, int depth, List<PathNode> mutList, PathNode delegate, NamedElement element) {
        if (pathTree.matches(element.getName(), depth)) {
            mutList.add(delegate.append(element.getName()).resolve(element));
        }
    }

    public static PointF add(PointF x, PointF y) {
        // Returns a new point and leaves both operands unchanged.
        return new PointF(x.x + y.x, x.y + y.y);
    }
}
