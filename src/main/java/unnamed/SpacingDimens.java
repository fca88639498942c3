package unnamed;

/**
 * Dimension ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class SpacingDimens {
    public static final int horizontalPadding = R.dimen.horizontalPadding;
    public static final int verticalPadding = R.dimen.verticalPadding;
}
