package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class HomeCourseLayoutIds {
    public static final int fragment_home_course = R.layout.fragment_home_course;
    public static final int item_recycler_header_home_course = R.layout.item_recycler_header_home_course;
    public static final int item_recycler_home_course = R.layout.item_recycler_home_course;
}
