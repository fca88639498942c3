package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class ArBookViewIds {
    public static final int apngLoadingIv = R.id.apngLoadingIv;
    public static final int backIv = R.id.backIv;
    public static final int failedBtn = R.id.failedBtn;
    public static final int failedDescTv = R.id.failedDescTv;
    public static final int failedIv = R.id.failedIv;
    public static final int failedTipView = R.id.failedTipView;
    public static final int guideline_25 = R.id.guideline_25;
    public static final int guideline_30 = R.id.guideline_30;
    public static final int loadingTipTv = R.id.loadingTipTv;
    public static final int progressView = R.id.progressView;
}
