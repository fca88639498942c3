package unnamed;

/**
 * Drawable ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class DrawableIds12 {
    public static final int verify_parent_dialog_bg = R.drawable.verify_parent_dialog_bg;
}
