package unnamed;

/**
 * Styleable arrays and attribute indexes the code reads from this class. Each takes its value from
 * the generated R class.
 */
public final class ResStyleables {
    public static final int[] YtkCommentAmplitudeView = R.styleable.YtkCommentAmplitudeView;
    public static final int YtkCommentAmplitudeView_ampColor = R.styleable.YtkCommentAmplitudeView_ampColor;
    public static final int YtkCommentAmplitudeView_column = R.styleable.YtkCommentAmplitudeView_column;
    public static final int YtkCommentAmplitudeView_columnWidth = R.styleable.YtkCommentAmplitudeView_columnWidth;
    public static final int YtkCommentAmplitudeView_ltr = R.styleable.YtkCommentAmplitudeView_ltr;
    public static final int YtkCommentAmplitudeView_space = R.styleable.YtkCommentAmplitudeView_space;
}
