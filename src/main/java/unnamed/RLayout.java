package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class RLayout {
    public static final int pedia_episode_view_question_point = R.layout.pedia_episode_view_question_point;
    public static final int view_course_list_course_tag = R.layout.view_course_list_course_tag;
    public static final int view_course_list_embed_text_tag = R.layout.view_course_list_embed_text_tag;
    public static final int view_course_tag = R.layout.view_course_tag;
    public static final int view_course_tag_v2 = R.layout.view_course_tag_v2;
    public static final int view_embed_text_tag = R.layout.view_embed_text_tag;
}
