/*
 * Holds thirty int fields, one per view, each named exactly as its R.id field and set once when
 * the class is initialised, so any caller that reads one gets the same value as R.
 */
package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class EncyclopediaIds {
    /**
     * Entries run in alphabetical order of name. A new view id gets a line here in that order, and
     * renaming a view's id in its layout means renaming the matching field here, or this class no
     * longer compiles.
     */
    public static final int courseIntroduceTv = R.id.courseIntroduceTv;
    public static final int courseTagRoot = R.id.courseTagRoot;
    public static final int courseTitle = R.id.courseTitle;
    public static final int imageContainer = R.id.imageContainer;
    public static final int ivIcon = R.id.ivIcon;
    public static final int ivImage = R.id.ivImage;
    public static final int ivLastVisitTag = R.id.ivLastVisitTag;
    public static final int ivRightTag = R.id.ivRightTag;
    public static final int mainContainer = R.id.mainContainer;
    public static final int mainFlow = R.id.mainFlow;
    public static final int mainView = R.id.mainView;
    public static final int numUnitTv = R.id.numUnitTv;
    public static final int padLeftSpace = R.id.padLeftSpace;
    public static final int padRightSpace = R.id.padRightSpace;
    public static final int recommendCardContainer = R.id.recommendCardContainer;
    public static final int recommendContainer = R.id.recommendContainer;
    public static final int rightContent = R.id.rightContent;
    public static final int soldCountTv = R.id.soldCountTv;
    public static final int studyCountCl = R.id.studyCountCl;
    public static final int studyTv = R.id.studyTv;
    public static final int tagRoot = R.id.tagRoot;
    public static final int topContent = R.id.topContent;
    public static final int topicNameTv = R.id.topicNameTv;
    public static final int tvCardSubTitle = R.id.tvCardSubTitle;
    public static final int tvRecommendCardTitle = R.id.tvRecommendCardTitle;
    public static final int tvRecommendTitle = R.id.tvRecommendTitle;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTitleWrap = R.id.tvTitleWrap;
    public static final int tvTrial = R.id.tvTrial;
    /**
     * The class has no methods, so callers read these fields directly.
     */
    public static final int videoView = R.id.videoView;
}
