package unnamed;

/**
 * Color ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class TextColors {
    public static final int text_005 = R.color.text_005;
}
