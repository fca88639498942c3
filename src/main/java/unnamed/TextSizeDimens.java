package unnamed;

/**
 * Dimension ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class TextSizeDimens {
    public static final int text_14 = R.dimen.text_14;
}
