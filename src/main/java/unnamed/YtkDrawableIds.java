/*
 * Holds int constants named after drawables in two groups, ytknavibar and ytkui. Each is a static
 * final compile-time constant, so the compiler copies its value into calling code, and a changed
 * value reaches only code that is compiled again against this class.
 */
package unnamed;

/**
 * Within each run below, values rise by exactly one per constant, in alphabetical order of the
 * names.
 */
public final class YtkDrawableIds {
    /**
     * Navigation bar group: the _pressed, _disable and _focused variants sit right after the base
     * name they belong to.
     */
    public static final int ytknavibar_back = 2131233382;
    public static final int ytknavibar_back_pressed = 2131233383;
    public static final int ytknavibar_clear = 2131233384;
    public static final int ytknavibar_close = 2131233385;
    public static final int ytknavibar_close_pressed = 2131233386;
    public static final int ytknavibar_empty = 2131233387;
    public static final int ytknavibar_more = 2131233388;
    public static final int ytknavibar_more_pressed = 2131233389;
    public static final int ytknavibar_remove = 2131233390;
    public static final int ytknavibar_remove_disable = 2131233391;
    public static final int ytknavibar_remove_pressed = 2131233392;
    public static final int ytknavibar_scratch = 2131233393;
    public static final int ytknavibar_scratch_disable = 2131233394;
    public static final int ytknavibar_scratch_pressed = 2131233395;
    public static final int ytknavibar_search = 2131233396;
    public static final int ytknavibar_search_focused = 2131233397;
    /**
     * selector_ entries have ids of their own, separate from the plain icons whose names they
     * share.
     */
    public static final int ytknavibar_selector_back = 2131233398;
    public static final int ytknavibar_selector_close = 2131233399;
    public static final int ytknavibar_selector_more = 2131233400;
    public static final int ytknavibar_selector_remove = 2131233401;
    public static final int ytknavibar_selector_scratch = 2131233402;
    public static final int ytknavibar_selector_search = 2131233403;
    /**
     * Last constant of the navigation bar group; the next value is 19 higher (2131233404 to
     * 2131233423), so the two groups are not one unbroken run.
     */
    public static final int ytknavibar_shape_bg_input_box = 2131233404;
    /**
     * In the ytkui group almost every name has a _night twin, often one greater, as with
     * ytkui_switch_on 2131233470 and ytkui_switch_on_night 2131233471.
     */
    public static final int ytkui_bg_list_item_pressed = 2131233423;
    public static final int ytkui_bg_list_item_pressed_night = 2131233424;
    public static final int ytkui_icon_arrow_right = 2131233425;
    public static final int ytkui_icon_arrow_right_night = 2131233426;
    public static final int ytkui_icon_empty = 2131233427;
    public static final int ytkui_icon_empty_night = 2131233428;
    public static final int ytkui_icon_reload_tip = 2131233429;
    public static final int ytkui_icon_reload_tip_night = 2131233430;
    public static final int ytkui_icon_reload_tip_pressed = 2131233431;
    public static final int ytkui_icon_reload_tip_pressed_night = 2131233432;
    public static final int ytkui_selector_bg_btn = 2131233433;
    public static final int ytkui_selector_bg_btn_night = 2131233434;
    public static final int ytkui_selector_bg_list_item = 2131233435;
    public static final int ytkui_selector_bg_list_item_night = 2131233436;
    /**
     * Another gap: 2131233437 is skipped between ytkui_selector_bg_list_item_night 2131233436 and
     * this value 2131233438.
     */
    public static final int ytkui_selector_bg_section_item = 2131233438;
    public static final int ytkui_selector_bg_section_item_night = 2131233439;
    public static final int ytkui_selector_btn_switcher = 2131233440;
    public static final int ytkui_selector_btn_switcher_night = 2131233441;
    /**
     * Alphabetical order places _left and _no_radius names between a base name and its _night
     * twin, so ytkui_selector_common_dialog_btn 2131233442 and its _night 2131233445 differ by
     * three.
     */
    public static final int ytkui_selector_common_dialog_btn = 2131233442;
    public static final int ytkui_selector_common_dialog_btn_left = 2131233443;
    public static final int ytkui_selector_common_dialog_btn_left_night = 2131233444;
    public static final int ytkui_selector_common_dialog_btn_night = 2131233445;
    public static final int ytkui_selector_common_dialog_btn_no_radius = 2131233446;
    public static final int ytkui_selector_common_dialog_btn_no_radius_night = 2131233447;
    public static final int ytkui_selector_common_dialog_btn_right = 2131233448;
    public static final int ytkui_selector_common_dialog_btn_right_night = 2131233449;
    public static final int ytkui_selector_icon_reload_tip = 2131233450;
    public static final int ytkui_selector_icon_reload_tip_night = 2131233451;
    /**
     * shape_ entries each come with _pressed and _night variants, and a _pressed_night one for
     * each _pressed.
     */
    public static final int ytkui_shape_common_dialog_btn = 2131233452;
    public static final int ytkui_shape_common_dialog_btn_left = 2131233453;
    public static final int ytkui_shape_common_dialog_btn_left_night = 2131233454;
    public static final int ytkui_shape_common_dialog_btn_left_pressed = 2131233455;
    public static final int ytkui_shape_common_dialog_btn_left_pressed_night = 2131233456;
    public static final int ytkui_shape_common_dialog_btn_night = 2131233457;
    public static final int ytkui_shape_common_dialog_btn_no_radius = 2131233458;
    public static final int ytkui_shape_common_dialog_btn_no_radius_night = 2131233459;
    public static final int ytkui_shape_common_dialog_btn_no_radius_pressed = 2131233460;
    public static final int ytkui_shape_common_dialog_btn_no_radius_pressed_night = 2131233461;
    public static final int ytkui_shape_common_dialog_btn_pressed = 2131233462;
    public static final int ytkui_shape_common_dialog_btn_pressed_night = 2131233463;
    public static final int ytkui_shape_common_dialog_btn_right = 2131233464;
    public static final int ytkui_shape_common_dialog_btn_right_night = 2131233465;
    public static final int ytkui_shape_common_dialog_btn_right_pressed = 2131233466;
    public static final int ytkui_shape_common_dialog_btn_right_pressed_night = 2131233467;
    public static final int ytkui_switch_off = 2131233468;
    public static final int ytkui_switch_off_night = 2131233469;
    public static final int ytkui_switch_on = 2131233470;
    public static final int ytkui_switch_on_night = 2131233471;
    /**
     * Tree indicator levels 1 and 2 each have expand, fold and none with _night twins; level 3 has
     * only a base and a _night entry.
     */
    public static final int ytkui_tree_indicator1_expand = 2131233472;
    public static final int ytkui_tree_indicator1_expand_night = 2131233473;
    public static final int ytkui_tree_indicator1_fold = 2131233474;
    public static final int ytkui_tree_indicator1_fold_night = 2131233475;
    public static final int ytkui_tree_indicator1_none = 2131233476;
    public static final int ytkui_tree_indicator1_none_night = 2131233477;
    public static final int ytkui_tree_indicator2_expand = 2131233478;
    public static final int ytkui_tree_indicator2_expand_night = 2131233479;
    public static final int ytkui_tree_indicator2_fold = 2131233480;
    public static final int ytkui_tree_indicator2_fold_night = 2131233481;
    public static final int ytkui_tree_indicator2_none = 2131233482;
    public static final int ytkui_tree_indicator2_none_night = 2131233483;
    public static final int ytkui_tree_indicator3 = 2131233484;
    public static final int ytkui_tree_indicator3_night = 2131233485;
    /**
     * The unnumbered tree indicator set repeats expand, fold and none with _night twins and ends
     * the run at 2131233491.
     */
    public static final int ytkui_tree_indicator_expand = 2131233486;
    public static final int ytkui_tree_indicator_expand_night = 2131233487;
    public static final int ytkui_tree_indicator_fold = 2131233488;
    public static final int ytkui_tree_indicator_fold_night = 2131233489;
    public static final int ytkui_tree_indicator_none = 2131233490;
    public static final int ytkui_tree_indicator_none_night = 2131233491;
}
