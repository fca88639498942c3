package unnamed;

/**
 * Layout ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class YtkLayouts {
    public static final int ytknavibar_view_search_bar = R.layout.ytknavibar_view_search_bar;
    public static final int ytknavibar_view_title_bar = R.layout.ytknavibar_view_title_bar;
    public static final int ytknavibar_view_title_bar_left_right_text = R.layout.ytknavibar_view_title_bar_left_right_text;
    public static final int ytknavibar_view_title_bar_right_text = R.layout.ytknavibar_view_title_bar_right_text;
    public static final int ytknavibar_view_title_bar_right_two_button = R.layout.ytknavibar_view_title_bar_right_two_button;
    public static final int ytknavibar_view_toggle_bar_right_text = R.layout.ytknavibar_view_toggle_bar_right_text;
}
