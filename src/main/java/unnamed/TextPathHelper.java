/*
 * Small path-building and string helpers.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class TextPathHelper
{
    public static void addCornerPath(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.moveTo(n, n2);
        // Draws an L shape: starting at (10, 20) with 5 and 8, it goes to (15, 20), then to (15,
        // 28).
        pathBuilder.horizontalLineToRelative(n3);
        pathBuilder.verticalLineToRelative(n4);
    }
    
    public static String concatToString(final String s, final Object o) {
        final StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append(o);
        return sb.toString();
    }
    
    public static String trimString(final String s, final int n, final int n2) {
        // Cuts n2 characters from the start and n from the end, so "abcdef" with n 1 and n2 2
        // gives "cde".
        return s.substring(n2, s.length() - n);
    }
}
