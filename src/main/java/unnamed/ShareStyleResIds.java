package unnamed;

/**
 * Style ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ShareStyleResIds {
    public static final int Share_Theme_Dialog = R.style.Share_Theme_Dialog;
}
