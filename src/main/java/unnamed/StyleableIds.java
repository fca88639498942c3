/*
 * Holds int arrays and index constants for the styled attributes of a set of custom views. The
 * nine Ytk array fields are set once in the static block, and each index constant is a position in
 * the array with the same prefix. For example, the YtkNavigationBar indices run 0 to 15, one per
 * slot of its sixteen-entry array. The fields after the static block take both arrays and indices
 * from R.styleable. Under Java's rules the static block and those later initializers run in
 * textual order, the first time the class is used.
 */
package unnamed;

public final class StyleableIds {
    /**
     * These array fields are final but not compile-time constants, so readers load them at run
     * time after initialization; the literal int index fields below are instead copied into the
     * code that reads them.
     */
    public static final int[] YtkFlowLayout;
    public static final int[] YtkFlowLayout_LayoutParams;
    public static final int[] YtkNavibarItem;
    public static final int[] YtkNavigationBar;
    public static final int[] YtkUiAutoResizeCheckedTextView;
    public static final int[] YtkUiDiscreteProgressBar;
    public static final int[] YtkUiListDivider;
    public static final int[] YtkUiSectionTitleView;
    public static final int[] YtkUiSweepMagicView;
    /**
     * Both flow-layout groups have two entries, so their indices are 0 and 1; another attribute in
     * either group would take index 2.
     */
    public static final int YtkFlowLayout_LayoutParams_ytkui_layout_break_line = 0;
    public static final int YtkFlowLayout_LayoutParams_ytkui_layout_horizontal_spacing = 1;
    public static final int YtkFlowLayout_ytkui_horizontal_spacing = 0;
    public static final int YtkFlowLayout_ytkui_vertical_spacing = 1;
    /**
     * Four navibar-item indices, 0 to 3, match the four entries built for YtkNavibarItem in the
     * static block.
     */
    public static final int YtkNavibarItem_ytknavibarItemClickable = 0;
    public static final int YtkNavibarItem_ytknavibarItemIconDrawable = 1;
    public static final int YtkNavibarItem_ytknavibarItemImagePadding = 2;
    public static final int YtkNavibarItem_ytknavibarItemText = 3;
    /**
     * Sixteen indices, 0 to 15, one per navigation-bar entry; inserting an attribute in the middle
     * would shift every later index, e.g. title text would move from 15 to 16.
     */
    public static final int YtkNavigationBar_ytknavibarBackgroundColor = 0;
    public static final int YtkNavigationBar_ytknavibarLeft = 1;
    public static final int YtkNavigationBar_ytknavibarLeftDrawable = 2;
    public static final int YtkNavigationBar_ytknavibarLeftMode = 3;
    public static final int YtkNavigationBar_ytknavibarLeftText = 4;
    public static final int YtkNavigationBar_ytknavibarRight = 5;
    public static final int YtkNavigationBar_ytknavibarRightDrawable = 6;
    public static final int YtkNavigationBar_ytknavibarRightMode = 7;
    public static final int YtkNavigationBar_ytknavibarRightText = 8;
    public static final int YtkNavigationBar_ytknavibarShowBottomDivider = 9;
    public static final int YtkNavigationBar_ytknavibarTextBtnColor = 10;
    public static final int YtkNavigationBar_ytknavibarTitle = 11;
    public static final int YtkNavigationBar_ytknavibarTitleColor = 12;
    public static final int YtkNavigationBar_ytknavibarTitleDrawable = 13;
    public static final int YtkNavigationBar_ytknavibarTitleMode = 14;
    public static final int YtkNavigationBar_ytknavibarTitleText = 15;
    /**
     * The auto-resize group has three entries, so its indices stop at 2.
     */
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly = 0;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize = 1;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize = 2;
    /**
     * The discrete-progress group covers four entries, indices 0 to 3.
     */
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressDrawable = 0;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressEmptyDrawable = 1;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressMax = 2;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressSpacing = 3;
    /**
     * Five list-divider indices, 0 to 4, match the five entries built for that group.
     */
    public static final int YtkUiListDivider_ytkuiListDivderMarginLeft = 0;
    public static final int YtkUiListDivider_ytkuiListDividerBackgroundColor = 1;
    public static final int YtkUiListDivider_ytkuiListDividerColor = 2;
    public static final int YtkUiListDivider_ytkuiListDividerDrawable = 3;
    public static final int YtkUiListDivider_ytkuiListDividerMarginRight = 4;
    public static final int YtkUiSectionTitleView_ytkuiSectionBorderBottom = 0;
    public static final int YtkUiSectionTitleView_ytkuiSectionBorderTop = 1;
    public static final int YtkUiSectionTitleView_ytkuiSectionHeight = 2;
    public static final int YtkUiSectionTitleView_ytkuiSectionText = 3;
    /**
     * The sweep-magic group has a single entry, so its only index is 0.
     */
    public static final int YtkUiSweepMagicView_ytkuiPaintWidth = 0;

    static {
        int[] flowLayoutAttrs = new int[2];
        flowLayoutAttrs[0] = 2130970045;
        flowLayoutAttrs[1] = 2130970048;
        // Like most array fields here, YtkFlowLayout is read from R.styleable, so its size and
        // order come from the generated class, not from the local array.
        YtkFlowLayout = R.styleable.YtkFlowLayout;
        int[] flowLayoutParamsAttrs = new int[2];
        flowLayoutParamsAttrs[0] = 2130970046;
        flowLayoutParamsAttrs[1] = 2130970047;
        YtkFlowLayout_LayoutParams = R.styleable.YtkFlowLayout_LayoutParams;
        // The order of these four slots decides which entry each YtkNavibarItem_ index reads, e.g.
        // index 3 reads the last slot written here; reordering them without renumbering the
        // constants would mix attributes up.
        int[] navibarItemAttrs = new int[4];
        navibarItemAttrs[0] = 2130970009;
        navibarItemAttrs[1] = 2130970010;
        navibarItemAttrs[2] = 2130970011;
        navibarItemAttrs[3] = 2130970012;
        YtkNavibarItem = navibarItemAttrs;
        // Sixteen slots, matching indices 0 to 15 above.
        int[] navigationBarAttrs = new int[16];
        navigationBarAttrs[0] = 2130970008;
        navigationBarAttrs[1] = 2130970013;
        navigationBarAttrs[2] = 2130970014;
        navigationBarAttrs[3] = 2130970015;
        navigationBarAttrs[4] = 2130970016;
        navigationBarAttrs[5] = 2130970017;
        navigationBarAttrs[6] = 2130970018;
        navigationBarAttrs[7] = 2130970019;
        navigationBarAttrs[8] = 2130970020;
        navigationBarAttrs[9] = 2130970021;
        navigationBarAttrs[10] = 2130970022;
        navigationBarAttrs[11] = 2130970023;
        navigationBarAttrs[12] = 2130970024;
        navigationBarAttrs[13] = 2130970025;
        navigationBarAttrs[14] = 2130970026;
        navigationBarAttrs[15] = 2130970027;
        // The navigation-bar field also comes from R.styleable, while its indices above still
        // assume sixteen entries in this order.
        YtkNavigationBar = R.styleable.YtkNavigationBar;
        int[] autoResizeAttrs = new int[3];
        autoResizeAttrs[0] = 2130970032;
        autoResizeAttrs[1] = 2130970038;
        autoResizeAttrs[2] = 2130970039;
        YtkUiAutoResizeCheckedTextView = R.styleable.YtkUiAutoResizeCheckedTextView;
        int[] discreteProgressAttrs = new int[4];
        discreteProgressAttrs[0] = 2130970028;
        discreteProgressAttrs[1] = 2130970029;
        discreteProgressAttrs[2] = 2130970030;
        discreteProgressAttrs[3] = 2130970031;
        YtkUiDiscreteProgressBar = R.styleable.YtkUiDiscreteProgressBar;
        int[] listDividerAttrs = new int[5];
        listDividerAttrs[0] = 2130970033;
        listDividerAttrs[1] = 2130970034;
        listDividerAttrs[2] = 2130970035;
        listDividerAttrs[3] = 2130970036;
        listDividerAttrs[4] = 2130970037;
        YtkUiListDivider = R.styleable.YtkUiListDivider;
        int[] sectionTitleAttrs = new int[4];
        sectionTitleAttrs[0] = 2130970041;
        sectionTitleAttrs[1] = 2130970042;
        sectionTitleAttrs[2] = 2130970043;
        sectionTitleAttrs[3] = 2130970044;
        YtkUiSectionTitleView = R.styleable.YtkUiSectionTitleView;
        // A one-slot array, matching the single sweep-magic index 0.
        int[] sweepMagicAttrs = new int[1];
        sweepMagicAttrs[0] = 2130970040;
        YtkUiSweepMagicView = R.styleable.YtkUiSweepMagicView;
    }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int[] MarqueeTextView = R.styleable.MarqueeTextView;
    /**
     * Each of these copies the R.styleable value of the same name once, when this class
     * initializes, after the static block has run.
     */
    public static final int MarqueeTextView_customGap = R.styleable.MarqueeTextView_customGap;
    public static final int MarqueeTextView_useCustomGap = R.styleable.MarqueeTextView_useCustomGap;
    /**
     * These ten NavigationBar indices come from R.styleable, not from the YtkNavigationBar numbers
     * above, so the two sets need not agree.
     */
    public static final int[] NavigationBar = R.styleable.NavigationBar;
    public static final int NavigationBar_navibarLeftDrawable = R.styleable.NavigationBar_navibarLeftDrawable;
    public static final int NavigationBar_navibarLeftMode = R.styleable.NavigationBar_navibarLeftMode;
    public static final int NavigationBar_navibarLeftText = R.styleable.NavigationBar_navibarLeftText;
    public static final int NavigationBar_navibarRightDrawable = R.styleable.NavigationBar_navibarRightDrawable;
    public static final int NavigationBar_navibarRightMode = R.styleable.NavigationBar_navibarRightMode;
    public static final int NavigationBar_navibarRightText = R.styleable.NavigationBar_navibarRightText;
    public static final int NavigationBar_navibarTextBtnColor = R.styleable.NavigationBar_navibarTextBtnColor;
    public static final int NavigationBar_navibarTitleDrawable = R.styleable.NavigationBar_navibarTitleDrawable;
    public static final int NavigationBar_navibarTitleMode = R.styleable.NavigationBar_navibarTitleMode;
    public static final int NavigationBar_navibarTitleText = R.styleable.NavigationBar_navibarTitleText;
    public static final int[] PicbookProgressView = R.styleable.PicbookProgressView;
    public static final int PicbookProgressView_useNewUI = R.styleable.PicbookProgressView_useNewUI;
    /**
     * RoundRelativeLayout has five indices: radius and one per named corner.
     */
    public static final int[] RoundRelativeLayout = R.styleable.RoundRelativeLayout;
    public static final int RoundRelativeLayout_bottomLeftRadius = R.styleable.RoundRelativeLayout_bottomLeftRadius;
    public static final int RoundRelativeLayout_bottomRightRadius = R.styleable.RoundRelativeLayout_bottomRightRadius;
    public static final int RoundRelativeLayout_radius = R.styleable.RoundRelativeLayout_radius;
    public static final int RoundRelativeLayout_topLeftRadius = R.styleable.RoundRelativeLayout_topLeftRadius;
    public static final int RoundRelativeLayout_topRightRadius = R.styleable.RoundRelativeLayout_topRightRadius;
    /**
     * Seven ShadowLayout indices: color, radius, four shift directions and side.
     */
    public static final int[] ShadowLayout = R.styleable.ShadowLayout;
    public static final int ShadowLayout_shadowColor = R.styleable.ShadowLayout_shadowColor;
    public static final int ShadowLayout_shadowRadius = R.styleable.ShadowLayout_shadowRadius;
    public static final int ShadowLayout_shadowShiftBottom = R.styleable.ShadowLayout_shadowShiftBottom;
    public static final int ShadowLayout_shadowShiftLeft = R.styleable.ShadowLayout_shadowShiftLeft;
    public static final int ShadowLayout_shadowShiftRight = R.styleable.ShadowLayout_shadowShiftRight;
    public static final int ShadowLayout_shadowShiftTop = R.styleable.ShadowLayout_shadowShiftTop;
    public static final int ShadowLayout_shadowSide = R.styleable.ShadowLayout_shadowSide;
}
