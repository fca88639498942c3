/*
 * Names the views of the home course page in one place, so its screen code can refer to them
 * through a single class. Several names here (emptyView, noMissionView, recycler_view,
 * refreshFooter, refreshHeader, refreshLayout) also appear in HdViewIds. Both classes read the
 * same field of the same R class, so each pair holds equal values and either class can be used for
 * those views.
 */
package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class HomeCourseViewIds {
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int collapseTitleTv = R.id.collapseTitleTv;
    public static final int collapsingToolBar = R.id.collapsingToolBar;
    public static final int emptyView = R.id.emptyView;
    public static final int endLine = R.id.endLine;
    public static final int enterIv = R.id.enterIv;
    public static final int expandTitleTv = R.id.expandTitleTv;
    public static final int fullHeaderIv = R.id.fullHeaderIv;
    public static final int groupProgress = R.id.groupProgress;
    public static final int ivBottomEndBg = R.id.ivBottomEndBg;
    public static final int ivCover = R.id.ivCover;
    public static final int ivCoverShadow = R.id.ivCoverShadow;
    public static final int ivMsgIcon = R.id.ivMsgIcon;
    public static final int ivProgress = R.id.ivProgress;
    public static final int ivProgressBg = R.id.ivProgressBg;
    public static final int mainContainer = R.id.mainContainer;
    public static final int noMissionView = R.id.noMissionView;
    public static final int npsIv = R.id.npsIv;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refreshFooter = R.id.refreshFooter;
    public static final int refreshHeader = R.id.refreshHeader;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int toolBar = R.id.toolBar;
    public static final int tvMessage = R.id.tvMessage;
    public static final int tvTitle = R.id.tvTitle;
    public static final int userNpsCardCl = R.id.userNpsCardCl;
    public static final int userNpsTv = R.id.userNpsTv;
}
