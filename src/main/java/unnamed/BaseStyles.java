package unnamed;

/**
 * Style ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class BaseStyles {
    public static final int YtkBase_Theme_Dialog = R.style.YtkBase_Theme_Dialog;
}
