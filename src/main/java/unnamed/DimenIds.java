package unnamed;

/**
 * Dimension ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class DimenIds {
    public static final int padding = R.dimen.padding;
}
