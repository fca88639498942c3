package unnamed;

/**
 * Color ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ResourceAlias {
    public static final int global_red10 = R.color.global_red10;
}
