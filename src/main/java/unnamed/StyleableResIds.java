/*
 * Groups, per custom view, an attribute array with the indexes into it. A view hands the int[] to
 * obtainStyledAttributes and reads each value from the returned TypedArray at the matching index,
 * so an index means something only with the array that shares its prefix.
 */
package unnamed;

/**
 * Styleable arrays and attribute indexes the code reads from this class. Each takes its value from
 * the generated R class.
 */
public final class StyleableResIds {
    /**
     * The two EdgeTransparentView indexes below are positions in this array only.
     */
    public static final int[] EdgeTransparentView = R.styleable.EdgeTransparentView;
    public static final int EdgeTransparentView_edgePosition = R.styleable.EdgeTransparentView_edgePosition;
    public static final int EdgeTransparentView_edgeWidth = R.styleable.EdgeTransparentView_edgeWidth;
    /**
     * The six NavigationBar indexes below select slots of the TypedArray built from this array,
     * not from the other two.
     */
    public static final int[] NavigationBar = R.styleable.NavigationBar;
    public static final int NavigationBar_navibarBackgroundColor = R.styleable.NavigationBar_navibarBackgroundColor;
    public static final int NavigationBar_navibarLeft = R.styleable.NavigationBar_navibarLeft;
    public static final int NavigationBar_navibarRight = R.styleable.NavigationBar_navibarRight;
    public static final int NavigationBar_navibarShowBottomDivider = R.styleable.NavigationBar_navibarShowBottomDivider;
    public static final int NavigationBar_navibarTitle = R.styleable.NavigationBar_navibarTitle;
    public static final int NavigationBar_navibarTitleColor = R.styleable.NavigationBar_navibarTitleColor;
    public static final int[] StarLevelView = R.styleable.StarLevelView;
    public static final int StarLevelView_starViewDrawable = R.styleable.StarLevelView_starViewDrawable;
    public static final int StarLevelView_starViewMargin = R.styleable.StarLevelView_starViewMargin;
    public static final int StarLevelView_starViewSize = R.styleable.StarLevelView_starViewSize;
}
