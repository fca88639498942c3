package unnamed;

/**
 * Dimension ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class DimenResIds {
    public static final int divider_height = R.dimen.divider_height;
    public static final int margin_20 = R.dimen.margin_20;
    public static final int navibarItemPadding = R.dimen.navibarItemPadding;
    public static final int navibar_height = R.dimen.navibar_height;
    public static final int text_12 = R.dimen.text_12;
    public static final int text_14 = R.dimen.text_14;
}
