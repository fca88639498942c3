package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class PicbookLayouts {
    public static final int picbook_view_progress = R.layout.picbook_view_progress;
}
