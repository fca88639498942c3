package unnamed;

/**
 * String ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ResourceStrings {
    public static final int home_learn_load_failed_button = R.string.home_learn_load_failed_button;
    public static final int home_learn_load_failed_desc = R.string.home_learn_load_failed_desc;
}
