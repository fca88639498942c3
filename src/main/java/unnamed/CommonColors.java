package unnamed;

/**
 * Color ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class CommonColors {
    public static final int bg_005 = R.color.bg_005;
}
