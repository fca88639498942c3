package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class YtkIds {
    public static final int ytknavibar_left = R.id.ytknavibar_left;
    public static final int ytknavibar_right = R.id.ytknavibar_right;
    public static final int ytknavibar_right_button1 = R.id.ytknavibar_right_button1;
    public static final int ytknavibar_right_button2 = R.id.ytknavibar_right_button2;
    public static final int ytknavibar_title = R.id.ytknavibar_title;
}
