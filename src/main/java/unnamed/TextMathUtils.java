/*
 * Small float and string helpers.
 */
package unnamed;

public final class TextMathUtils {
    /**
     * Returns f*f2+f3+f4; for example, (2, 3, 1, 0.5) gives 7.5.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return (f * f2) + f3 + f4;
    }

    public static StringBuilder appendChar(String str, char c) {
        return new StringBuilder().append(str).append(c);
    }
}
