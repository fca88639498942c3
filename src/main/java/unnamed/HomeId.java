package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class HomeId {
    public static final int imgClose = R.id.imgClose;
    public static final int imgContent = R.id.imgContent;
    public static final int textConfirm = R.id.textConfirm;
    public static final int textView = R.id.textView;
    public static final int titleContainer = R.id.titleContainer;
    public static final int txtTip = R.id.txtTip;
}
