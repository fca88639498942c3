/*
 * Holds attribute arrays for PlayAudioView, WaitingView and YtkUiListDivider, each followed by its
 * indexes. A view passes the int[] to obtainStyledAttributes and reads each attribute from the
 * returned TypedArray at the matching index, so an index is paired with the array sharing its
 * prefix.
 */
package unnamed;

/**
 * Styleable arrays and attribute indexes the code reads from this class. Each takes its value from
 * the generated R class.
 */
public final class StyleableResources {
    /**
     * PlayAudioView_activeResourceId1 through 5 and PlayAudioView_inactiveResourceId are positions
     * in this array and are read from the TypedArray it yields.
     */
    public static final int[] PlayAudioView = R.styleable.PlayAudioView;
    public static final int PlayAudioView_activeResourceId1 = R.styleable.PlayAudioView_activeResourceId1;
    public static final int PlayAudioView_activeResourceId2 = R.styleable.PlayAudioView_activeResourceId2;
    public static final int PlayAudioView_activeResourceId3 = R.styleable.PlayAudioView_activeResourceId3;
    public static final int PlayAudioView_activeResourceId4 = R.styleable.PlayAudioView_activeResourceId4;
    public static final int PlayAudioView_activeResourceId5 = R.styleable.PlayAudioView_activeResourceId5;
    public static final int PlayAudioView_inactiveResourceId = R.styleable.PlayAudioView_inactiveResourceId;
    /**
     * The three WaitingView indexes below belong to this array alone.
     */
    public static final int[] WaitingView = R.styleable.WaitingView;
    public static final int WaitingView_waitingDotDrawable = R.styleable.WaitingView_waitingDotDrawable;
    public static final int WaitingView_waitingDotMargin = R.styleable.WaitingView_waitingDotMargin;
    public static final int WaitingView_waitingDotSize = R.styleable.WaitingView_waitingDotSize;
    /**
     * Each right-hand name must match its generated R field letter for letter,
     * ytkuiListDivderMarginLeft included, or the class does not compile.
     */
    public static final int[] YtkUiListDivider = R.styleable.YtkUiListDivider;
    public static final int YtkUiListDivider_ytkuiListDivderMarginLeft = R.styleable.YtkUiListDivider_ytkuiListDivderMarginLeft;
    public static final int YtkUiListDivider_ytkuiListDividerBackgroundColor = R.styleable.YtkUiListDivider_ytkuiListDividerBackgroundColor;
    public static final int YtkUiListDivider_ytkuiListDividerColor = R.styleable.YtkUiListDivider_ytkuiListDividerColor;
    public static final int YtkUiListDivider_ytkuiListDividerDrawable = R.styleable.YtkUiListDivider_ytkuiListDividerDrawable;
    public static final int YtkUiListDivider_ytkuiListDividerMarginRight = R.styleable.YtkUiListDivider_ytkuiListDividerMarginRight;
}
