/*
 * Two small helpers: one concatenates a string, a boolean and a string, so ("a", true, "b") gives
 * "atrueb"; the other draws a line, then a relative vertical line, then closes the path.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VectorPathHelper {
    public static final StringBuilder joinStrings(String s, boolean z, String s2) {
        return new StringBuilder().append(s).append(z).append(s2);
    }

    public static final void closePathSegment(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
    }
}
