package unnamed;

/**
 * Dimension ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class Dimens {
    public static final int spacing = R.dimen.spacing;
}
