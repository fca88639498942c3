package unnamed;

/**
 * Drawable ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class RDrawable {
    public static final int pedia_progress_question_finished = R.drawable.pedia_progress_question_finished;
    public static final int pedia_progress_question_unfinished = R.drawable.pedia_progress_question_unfinished;
}
