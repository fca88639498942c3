/*
 * Helpers for combining hashes and for building a one-segment vector path.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

public final class VectorUtils {

    public static int combineHash(float dp, int hash, int multiplier) {
        // Float.hashCode(0f) is 0, so combineHash(0f, 7, 31) gives (0+7)*31 = 217.
        return (Float.hashCode(dp) + hash) * multiplier;
    }

    public static PathBuilder createPath(float startX, float startY, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        // The line ends at (startX+dx, startY+dy). The builder is returned so callers can append
        // more segments.
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }
}
