package unnamed;

/**
 * Color ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ThemeColors {
    public static final int bg_200 = R.color.bg_200;
    public static final int global_zebra = R.color.global_zebra;
}
