package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class IdRes2 {
    public static final int failedTipText = R.id.failedTipText;
    public static final int parent = R.id.parent;
    public static final int permission_text = R.id.permission_text;
    public static final int permission_title = R.id.permission_title;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int retryImage = R.id.retryImage;
    public static final int textView = R.id.textView;
}
