package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class BaseLayouts {
    public static final int activity_base = R.layout.activity_base;
}
