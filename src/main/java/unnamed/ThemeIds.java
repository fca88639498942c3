package unnamed;

/**
 * Style ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ThemeIds {
    public static final int YtkFDialog_Theme_Dialog = R.style.YtkFDialog_Theme_Dialog;
}
