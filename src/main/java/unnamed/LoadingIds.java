package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class LoadingIds {
    public static final int loading_spinner = R.id.loading_spinner;
    public static final int progress_bar = R.id.progress_bar;
}
