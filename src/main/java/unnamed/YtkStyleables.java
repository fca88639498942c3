/*
 * Exposes the YtkNavigationBar styleable array and its attribute indexes as constants of one final
 * class. Each field takes its value from the generated R class when this class is initialized.
 */
package unnamed;

/**
 * Styleable arrays and attribute indexes the code reads from this class. Each takes its value from
 * the generated R class.
 */
public final class YtkStyleables {
    /**
     * This field refers to the same array object as R.styleable.YtkNavigationBar; it is not a
     * copy. Each index field below is a position in this array, so an index only has meaning
     * together with it.
     */
    public static final int[] YtkNavigationBar = R.styleable.YtkNavigationBar;
    /**
     * The indexes follow R. If an attribute is removed from the declare-styleable, the build fails
     * on the R field this class still names until that field is removed here too.
     */
    public static final int YtkNavigationBar_ytknavibarBackgroundColor = R.styleable.YtkNavigationBar_ytknavibarBackgroundColor;
    public static final int YtkNavigationBar_ytknavibarLeft = R.styleable.YtkNavigationBar_ytknavibarLeft;
    public static final int YtkNavigationBar_ytknavibarLeftDrawable = R.styleable.YtkNavigationBar_ytknavibarLeftDrawable;
    public static final int YtkNavigationBar_ytknavibarLeftMode = R.styleable.YtkNavigationBar_ytknavibarLeftMode;
    public static final int YtkNavigationBar_ytknavibarLeftText = R.styleable.YtkNavigationBar_ytknavibarLeftText;
    public static final int YtkNavigationBar_ytknavibarRight = R.styleable.YtkNavigationBar_ytknavibarRight;
    public static final int YtkNavigationBar_ytknavibarRightDrawable = R.styleable.YtkNavigationBar_ytknavibarRightDrawable;
    public static final int YtkNavigationBar_ytknavibarRightMode = R.styleable.YtkNavigationBar_ytknavibarRightMode;
    public static final int YtkNavigationBar_ytknavibarRightText = R.styleable.YtkNavigationBar_ytknavibarRightText;
    public static final int YtkNavigationBar_ytknavibarShowBottomDivider = R.styleable.YtkNavigationBar_ytknavibarShowBottomDivider;
    public static final int YtkNavigationBar_ytknavibarTextBtnColor = R.styleable.YtkNavigationBar_ytknavibarTextBtnColor;
    public static final int YtkNavigationBar_ytknavibarTitle = R.styleable.YtkNavigationBar_ytknavibarTitle;
    public static final int YtkNavigationBar_ytknavibarTitleColor = R.styleable.YtkNavigationBar_ytknavibarTitleColor;
    public static final int YtkNavigationBar_ytknavibarTitleDrawable = R.styleable.YtkNavigationBar_ytknavibarTitleDrawable;
    public static final int YtkNavigationBar_ytknavibarTitleMode = R.styleable.YtkNavigationBar_ytknavibarTitleMode;
    public static final int YtkNavigationBar_ytknavibarTitleText = R.styleable.YtkNavigationBar_ytknavibarTitleText;
}
