package unnamed;

/**
 * Dimension ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class DimenResources {
    public static final int explore_title_bg_corner = R.dimen.explore_title_bg_corner;
}
