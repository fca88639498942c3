package unnamed;

/**
 * Color ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class RColor {
    public static final int math_bg_026 = R.color.math_bg_026;
    public static final int math_bg_054 = R.color.math_bg_054;
    public static final int white = R.color.white;
}
