/*
 * Drawable ids of the home learn cards, the home tabs and the sale screens, each read from R when
 * the class first loads.
 */
package unnamed;

/**
 * Drawable ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class Drawables {
    /**
     * Learn card images: the finished and locked marks, and the shadow under the card image.
     */
    public static final int ic_home_learn_card_finish = R.drawable.ic_home_learn_card_finish;
    public static final int ic_home_learn_card_img_shadow = R.drawable.ic_home_learn_card_img_shadow;
    public static final int ic_home_learn_card_locked = R.drawable.ic_home_learn_card_locked;
    /**
     * Same eight R fields as the tab icons in DrawableResourceIds4, so the two classes hold equal
     * values for these names.
     */
    public static final int ic_home_tab_explore_select = R.drawable.ic_home_tab_explore_select;
    public static final int ic_home_tab_explore_unselect = R.drawable.ic_home_tab_explore_unselect;
    public static final int ic_home_tab_home_select = R.drawable.ic_home_tab_home_select;
    public static final int ic_home_tab_home_unselect = R.drawable.ic_home_tab_home_unselect;
    public static final int ic_home_tab_misc_select = R.drawable.ic_home_tab_misc_select;
    public static final int ic_home_tab_misc_unselect = R.drawable.ic_home_tab_misc_unselect;
    public static final int ic_home_tab_notice_select = R.drawable.ic_home_tab_notice_select;
    public static final int ic_home_tab_notice_unselect = R.drawable.ic_home_tab_notice_unselect;
    /**
     * Placeholder and empty-state images of the sale screens.
     */
    public static final int sale_combo_card_cover_placeholder = R.drawable.sale_combo_card_cover_placeholder;
    public static final int sale_pager_empty_icon = R.drawable.sale_pager_empty_icon;
}
