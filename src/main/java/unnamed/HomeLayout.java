package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class HomeLayout {
    public static final int dialog_preorder_notice = R.layout.dialog_preorder_notice;
}
