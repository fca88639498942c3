/*
 * Index constants into Android styleable attribute arrays, plus the arrays themselves taken from
 * the generated resource class. Each index is the position of one attribute inside its array, used
 * to read a TypedArray obtained with that array from obtainStyledAttributes, so the numbers must
 * match the array order.
 */
package unnamed;

public final class StyleableAttrs {
    /**
     * Indexes restart at zero for each array: these two select from YtkFlowLayout_LayoutParams,
     * while the next two select from YtkFlowLayout.
     */
    public static final int YtkFlowLayout_LayoutParams_ytkui_layout_break_line = 0x00000000;
    public static final int YtkFlowLayout_LayoutParams_ytkui_layout_horizontal_spacing = 0x00000001;
    public static final int YtkFlowLayout_ytkui_horizontal_spacing = 0x00000000;
    public static final int YtkFlowLayout_ytkui_vertical_spacing = 0x00000001;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly = 0x00000000;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize = 0x00000001;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize = 0x00000002;
    /**
     * Positions 0 to 3 of YtkUiDiscreteProgressBar, so a TypedArray from that array has four
     * slots.
     */
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressDrawable = 0x00000000;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressEmptyDrawable = 0x00000001;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressMax = 0x00000002;
    public static final int YtkUiDiscreteProgressBar_ytkuiDiscreteProgressSpacing = 0x00000003;
    /**
     * YtkUiListDivider holds five attributes; ytkuiListDividerColor at 2 is its third entry.
     */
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
     * Pass one of these arrays to obtainStyledAttributes and read the result with the indexes
     * above that share its prefix.
     */
    public static final int[] YtkFlowLayout = R.styleable.YtkFlowLayout;
    public static final int[] YtkFlowLayout_LayoutParams = R.styleable.YtkFlowLayout_LayoutParams;
    public static final int[] YtkUiAutoResizeCheckedTextView = R.styleable.YtkUiAutoResizeCheckedTextView;
    public static final int[] YtkUiDiscreteProgressBar = R.styleable.YtkUiDiscreteProgressBar;
    public static final int[] YtkUiListDivider = R.styleable.YtkUiListDivider;
    public static final int[] YtkUiSectionTitleView = R.styleable.YtkUiSectionTitleView;
    public static final int[] YtkUiSweepMagicView = R.styleable.YtkUiSweepMagicView;
}
