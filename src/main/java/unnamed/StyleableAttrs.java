package unnamed;

/**
 * Each index constant below is a position in the same-named int array further down. For example,
 * YtkUiListDivider_ytkuiListDividerColor = 2 selects the third entry of YtkUiListDivider.
 */
public final class StyleableAttrs {
    public static final int YtkFlowLayout_LayoutParams_ytkui_layout_break_line = 0x00000000;
    public static final int YtkFlowLayout_LayoutParams_ytkui_layout_horizontal_spacing = 0x00000001;
    public static final int YtkFlowLayout_ytkui_horizontal_spacing = 0x00000000;
    public static final int YtkFlowLayout_ytkui_vertical_spacing = 0x00000001;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly = 0x00000000;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize = 0x00000001;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize = 0x00000002;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressDrawable = 0x00000000;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressEmptyDrawable = 0x00000001;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressMax = 0x00000002;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressSpacing = 0x00000003;
    public static final int YtkUiListDivider_ytkuiListDivderMarginLeft = 0x00000000;
    public static final int YtkUiListDivider_ytkuiListDividerBackgroundColor = 0x00000001;
    public static final int YtkUiListDivider_ytkuiListDividerColor = 0x00000002;
    public static final int YtkUiListDivider_ytkuiListDividerDrawable = 0x00000003;
    public static final int YtkUiListDivider_ytkuiListDividerMarginRight = 0x00000004;
    public static final int YtkUiSectionTitleView_ytkuiSectionBorderBottom = 0x00000000;
    public static final int YtkUiSectionTitleView_ytkuiSectionBorderTop = 0x00000001;
    public static final int YtkUiSectionTitleView_ytkuiSectionHeight = 0x00000002;
    public static final int YtkUiSectionTitleView_ytkuiSectionText = 0x00000003;
    public static final int YtkUiSweepMagicView_ytkuiPaintWidth = 0x00000000;
    /**
     * The order of entries in each array must stay in step with the index constants above.
     * Reordering an array without renumbering its constants reads the wrong attribute.
     */
    public static final int[] YtkFlowLayout = {
            2130970045,
            2130970048
    };
    public static final int[] YtkFlowLayout_LayoutParams = {
            2130970046,
            2130970047
    };
    public static final int[] YtkUiAutoResizeCheckedTextView = {
            2130970032,
            2130970038,
            2130970039
    };
    public static final int[] YtkUiDiscreteProgressBar = {
            2130970028,
            2130970029,
            2130970030,
            2130970031
    };
    public static final int[] YtkUiListDivider = {
            2130970033,
            2130970034,
            2130970035,
            2130970036,
            2130970037
    };
    public static final int[] YtkUiSectionTitleView = {
            2130970041,
            2130970042,
            2130970043,
            2130970044
    };
    public static final int[] YtkUiSweepMagicView = {2130970040};
}
