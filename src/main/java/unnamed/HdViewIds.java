package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class HdViewIds {
    public static final int emptyView = R.id.emptyView;
    public static final int homeContainer = R.id.homeContainer;
    public static final int homeHeaderContainer = R.id.homeHeaderContainer;
    public static final int learnContainer = R.id.learnContainer;
    public static final int noMissionView = R.id.noMissionView;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refreshFooter = R.id.refreshFooter;
    public static final int refreshHeader = R.id.refreshHeader;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int titleBar = R.id.titleBar;
}
