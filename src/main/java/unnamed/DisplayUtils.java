package unnamed;

/**
 * The dp-to-pixel calls of its callers; the conversion itself is DimenUtils' (display density,
 * truncated).
 */
public final class DisplayUtils {
    public static int dpToPx(float dp) {
        return DimenUtils.dpToPx(dp);
    }

    public static int dpToPx(int dp) {
        return DimenUtils.dpToPx(dp);
    }

    public static int dp(int dp) {
        return DimenUtils.dpToPx(dp);
    }
}
