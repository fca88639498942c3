/*
 * Holds styled-attribute data for several custom views. Each int array lists attribute ids, and
 * each int constant is a position in its array. That position indexes the TypedArray obtained with
 * the array, so both must stay in the same order.
 */
package unnamed;

public final class Styleable {
    /**
     * Indices count from 0 in array order, so CircleLoadingView_loadingColor = 4 picks the fifth
     * id.
     */
    public static final int CircleLoadingView_arcWidth = 0;
    public static final int CircleLoadingView_dotAngle = 1;
    public static final int CircleLoadingView_dotSize = 2;
    public static final int CircleLoadingView_durationTime = 3;
    public static final int CircleLoadingView_loadingColor = 4;
    /**
     * Five ids match indices 0 to 4. These are fixed literals, unlike the R-backed fields below,
     * so they do not follow regenerated resources.
     */
    public static final int[] CircleLoadingView = {2130968642, 2130968944, 2130968945, 2130968963, 2130969250};
    /**
     * Indices 0 to 3 cover the four ids of DefaultCloseView.
     */
    public static final int DefaultCloseView_closeShapeType = 0;
    public static final int DefaultCloseView_inRangeColor = 1;
    public static final int DefaultCloseView_normalColor = 2;
    public static final int DefaultCloseView_zoomSize = 3;
    /**
     * Reordering these ids without renumbering the constants above would read the wrong attribute.
     */
    public static final int[] DefaultCloseView = {2130968812, 2130969097, 2130969357, 2130970068};
    /**
     * Indices 0 to 7 cover the eight ids of TasksCompletedView. For example,
     * TasksCompletedView_radius = 7 is the last one.
     */
    public static final int TasksCompletedView_circleColor = 0;
    public static final int TasksCompletedView_progressBgColor = 1;
    public static final int TasksCompletedView_progressColor = 2;
    public static final int TasksCompletedView_progressText = 3;
    public static final int TasksCompletedView_progressTextColor = 4;
    public static final int TasksCompletedView_progressTextSize = 5;
    public static final int TasksCompletedView_progressWidth = 6;
    public static final int TasksCompletedView_radius = 7;
    /**
     * Eight literal ids, matching indices 0 to 7 in this order.
     */
    public static final int[] TasksCompletedView = {2130968780, 2130969417, 2130969418, 2130969421, 2130969422, 2130969423, 2130969445, 2130969453};

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int[] CenterSeekBar = R.styleable.CenterSeekBar;
    /**
     * Both the array and its indices come from R, so they stay consistent with each other when
     * resources are regenerated.
     */
    public static final int CenterSeekBar_backColor = R.styleable.CenterSeekBar_backColor;
    public static final int CenterSeekBar_backHeight = R.styleable.CenterSeekBar_backHeight;
    public static final int CenterSeekBar_centerRadius = R.styleable.CenterSeekBar_centerRadius;
    public static final int CenterSeekBar_progress = R.styleable.CenterSeekBar_progress;
    public static final int CenterSeekBar_progressColor = R.styleable.CenterSeekBar_progressColor;
    public static final int CenterSeekBar_progressHeight = R.styleable.CenterSeekBar_progressHeight;
    public static final int CenterSeekBar_progressMinusColor = R.styleable.CenterSeekBar_progressMinusColor;
    public static final int CenterSeekBar_textBackColor = R.styleable.CenterSeekBar_textBackColor;
    public static final int CenterSeekBar_textBackRadius = R.styleable.CenterSeekBar_textBackRadius;
    public static final int CenterSeekBar_textColor = R.styleable.CenterSeekBar_textColor;
    public static final int CenterSeekBar_textSize = R.styleable.CenterSeekBar_textSize;
    public static final int CenterSeekBar_thumbColor = R.styleable.CenterSeekBar_thumbColor;
    public static final int CenterSeekBar_thumbNormalRadius = R.styleable.CenterSeekBar_thumbNormalRadius;
    public static final int CenterSeekBar_thumbPressRadius = R.styleable.CenterSeekBar_thumbPressRadius;
    /**
     * PinyinTextView follows the same pattern: the array plus five indices, all read from R.
     */
    public static final int[] PinyinTextView = R.styleable.PinyinTextView;
    public static final int PinyinTextView_hanziColor = R.styleable.PinyinTextView_hanziColor;
    public static final int PinyinTextView_hanziSize = R.styleable.PinyinTextView_hanziSize;
    public static final int PinyinTextView_hanziSpacing = R.styleable.PinyinTextView_hanziSpacing;
    public static final int PinyinTextView_pinyinColor = R.styleable.PinyinTextView_pinyinColor;
    public static final int PinyinTextView_pinyinSize = R.styleable.PinyinTextView_pinyinSize;
    /**
     * YtkUiAutoResizeCheckedTextView supplies its array and three indices from R in the same way.
     */
    public static final int[] YtkUiAutoResizeCheckedTextView = R.styleable.YtkUiAutoResizeCheckedTextView;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly = R.styleable.YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize = R.styleable.YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize;
    public static final int YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize = R.styleable.YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize;
}
