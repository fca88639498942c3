package unnamed;

public final class Styleable {
    /**
     * Each name_attr constant is an index into the matching array below; CircleLoadingView_dotSize
     * = 2 selects the third entry.
     */
    public static final int CircleLoadingView_arcWidth = 0;
    public static final int CircleLoadingView_dotAngle = 1;
    public static final int CircleLoadingView_dotSize = 2;
    public static final int CircleLoadingView_durationTime = 3;
    public static final int CircleLoadingView_loadingColor = 4;
    /**
     * Order matters: entries must stay in step with the index constants, since attributes are
     * looked up by position.
     */
    public static final int[] CircleLoadingView = {2130968642, 2130968944, 2130968945, 2130968963, 2130969250};
    public static final int DefaultCloseView_closeShapeType = 0;
    public static final int DefaultCloseView_inRangeColor = 1;
    public static final int DefaultCloseView_normalColor = 2;
    public static final int DefaultCloseView_zoomSize = 3;
    public static final int[] DefaultCloseView = {2130968812, 2130969097, 2130969357, 2130970068};
    public static final int TasksCompletedView_circleColor = 0;
    public static final int TasksCompletedView_progressBgColor = 1;
    public static final int TasksCompletedView_progressColor = 2;
    public static final int TasksCompletedView_progressText = 3;
    public static final int TasksCompletedView_progressTextColor = 4;
    public static final int TasksCompletedView_progressTextSize = 5;
    public static final int TasksCompletedView_progressWidth = 6;
    public static final int TasksCompletedView_radius = 7;
    public static final int[] TasksCompletedView = {2130968780, 2130969417, 2130969418, 2130969421, 2130969422, 2130969423, 2130969445, 2130969453};
}
