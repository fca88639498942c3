/*
 * Gathers the catalog detail page's view ids as static fields so callers can read them through one
 * class. Each field copies its R.id value when the class is initialised, so it equals the
 * generated id of the same name.
 */
package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class PediaCatalogDetailIds {
    public static final int bgIv = R.id.bgIv;
    public static final int catalogShareContainer = R.id.catalogShareContainer;
    public static final int catalogTagContainer = R.id.catalogTagContainer;
    public static final int catalogTagMask = R.id.catalogTagMask;
    public static final int closeTv = R.id.closeTv;
    public static final int failedDescTv = R.id.failedDescTv;
    public static final int failedIv = R.id.failedIv;
    public static final int failedView = R.id.failedView;
    public static final int indicatorModelView = R.id.indicatorModelView;
    public static final int knowledgeContainer = R.id.knowledgeContainer;
    public static final int loadingLottieView = R.id.loadingLottieView;
    public static final int mode2dIv = R.id.mode2dIv;
    public static final int modeLockMask = R.id.modeLockMask;
    public static final int modelLockView = R.id.modelLockView;
    public static final int reloadBtn = R.id.reloadBtn;
    public static final int rightBlockGuideline = R.id.rightBlockGuideline;
    /**
     * rorateIv keeps this spelling because it must match the R.id name it reads.
     */
    public static final int rorateIv = R.id.rorateIv;
    public static final int shareEnter = R.id.shareEnter;
    public static final int shareIv = R.id.shareIv;
    /**
     * some_id likewise copies the resource of exactly that name.
     */
    public static final int some_id = R.id.some_id;
    public static final int switchModelView = R.id.switchModelView;
    public static final int switchView = R.id.switchView;
}
