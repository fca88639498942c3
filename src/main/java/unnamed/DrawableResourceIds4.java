/*
 * Holds drawable ids as static ints, each read from the same-named R.drawable field when the class
 * first loads.
 */
package unnamed;

/**
 * Drawable ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class DrawableResourceIds4 {
    /**
     * Preorder button backgrounds come in four: highlighted and not highlighted, each in a plain
     * and a "new" variant.
     */
    public static final int bg_preorder_button_highlighted = R.drawable.bg_preorder_button_highlighted;
    public static final int bg_preorder_button_new_highlighted = R.drawable.bg_preorder_button_new_highlighted;
    public static final int bg_preorder_button_new_no_highlighted = R.drawable.bg_preorder_button_new_no_highlighted;
    public static final int bg_preorder_button_no_highlighted = R.drawable.bg_preorder_button_no_highlighted;
    public static final int bg_preorder_green = R.drawable.bg_preorder_green;
    /**
     * Single images for the explore game entry card and the explore dialog background.
     */
    public static final int card_explore_game_enter_placeholder = R.drawable.card_explore_game_enter_placeholder;
    public static final int home_explore_dialog_default_bg = R.drawable.home_explore_dialog_default_bg;
    /**
     * Home tab icons follow: a select and unselect pair for each of explore, home, misc and
     * notice, plus the new and red dot badges.
     */
    public static final int ic_home_tab_empty_login = R.drawable.ic_home_tab_empty_login;
    /**
     * These eight select and unselect ids are also declared in Drawables from the same R fields,
     * so both classes give equal values.
     */
    public static final int ic_home_tab_explore_select = R.drawable.ic_home_tab_explore_select;
    public static final int ic_home_tab_explore_unselect = R.drawable.ic_home_tab_explore_unselect;
    public static final int ic_home_tab_home_select = R.drawable.ic_home_tab_home_select;
    public static final int ic_home_tab_home_unselect = R.drawable.ic_home_tab_home_unselect;
    public static final int ic_home_tab_misc_select = R.drawable.ic_home_tab_misc_select;
    public static final int ic_home_tab_misc_unselect = R.drawable.ic_home_tab_misc_unselect;
    public static final int ic_home_tab_new = R.drawable.ic_home_tab_new;
    public static final int ic_home_tab_notice_select = R.drawable.ic_home_tab_notice_select;
    public static final int ic_home_tab_notice_unselect = R.drawable.ic_home_tab_notice_unselect;
    public static final int ic_home_tab_red_dot = R.drawable.ic_home_tab_red_dot;
    public static final int ic_preorder_red_dot = R.drawable.ic_preorder_red_dot;
    public static final int sale_tab_indicator = R.drawable.sale_tab_indicator;
    /**
     * A new id is added as one more field, read from R.drawable under the same name.
     */
    public static final int tencent_logo = R.drawable.tencent_logo;
}
