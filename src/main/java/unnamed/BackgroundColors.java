package unnamed;

/**
 * Color ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class BackgroundColors {
    public static final int bg_001 = R.color.bg_001;
    public static final int bg_073 = R.color.bg_073;
}
