package unnamed;

/**
 * View ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class RId {
    public static final int embedTagLayout = R.id.embedTagLayout;
    public static final int ivCourseTagContent = R.id.ivCourseTagContent;
    public static final int ivEmbedTextTagBg = R.id.ivEmbedTextTagBg;
    public static final int llCourseTag = R.id.llCourseTag;
    public static final int questionIv = R.id.questionIv;
    public static final int tvCourseTagContent = R.id.tvCourseTagContent;
    public static final int tvEmbedTextTagContent = R.id.tvEmbedTextTagContent;
}
