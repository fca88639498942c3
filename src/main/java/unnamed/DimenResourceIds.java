package unnamed;

/**
 * Dimension ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class DimenResourceIds {
    public static final int navibar_height = R.dimen.navibar_height;
}
