package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class EncyclopediaLayouts {
    public static final int item_recycler_course_content_header = R.layout.item_recycler_course_content_header;
    public static final int item_recycler_course_content_header_oversea = R.layout.item_recycler_course_content_header_oversea;
    public static final int item_recycler_course_header = R.layout.item_recycler_course_header;
    public static final int item_recycler_course_list = R.layout.item_recycler_course_list;
    public static final int item_recycler_course_recommend = R.layout.item_recycler_course_recommend;
}
