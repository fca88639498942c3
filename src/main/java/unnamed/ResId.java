package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ResId {
    public static final int clearTv = R.id.clearTv;
    public static final int collapseTv = R.id.collapseTv;
    public static final int detailContainer = R.id.detailContainer;
    public static final int hideTv = R.id.hideTv;
    public static final int logLevelSp = R.id.logLevelSp;
    public static final int logTv = R.id.logTv;
    public static final int recyclerView = R.id.recyclerView;
    public static final int tagEt = R.id.tagEt;
}
