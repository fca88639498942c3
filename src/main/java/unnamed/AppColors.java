package unnamed;

/**
 * Color ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class AppColors {
    public static final int bg_pedia_catalog_video_progress = R.color.bg_pedia_catalog_video_progress;
    public static final int math_bg_054 = R.color.math_bg_054;
    public static final int white = R.color.white;
}
