package unnamed;

/**
 * Dimension ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class TextSizeRes {
    public static final int text_13 = R.dimen.text_13;
}
