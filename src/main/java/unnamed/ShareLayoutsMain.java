package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ShareLayoutsMain {
    public static final int dialog_share = R.layout.dialog_share;
    public static final int dialog_share_preview = R.layout.dialog_share_preview;
    public static final int hd_share_dialog = R.layout.hd_share_dialog;
    public static final int item_share_grid = R.layout.item_share_grid;
    public static final int layout_share_grid = R.layout.layout_share_grid;
}
