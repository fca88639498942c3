/*
 * Holds named int drawable identifiers as static constants for the ytkprogress and ytkui
 * drawables, read by name in place of the generated R class. Like any static final int literal,
 * each is copied into its callers at compile time, so edits here reach them only after they are
 * rebuilt.
 */
package unnamed;

public final class DrawableIds7 {
    /**
     * The first value is followed by a jump from 2131233405 to 2131233423, and the numbers in
     * between belong to no field here.
     */
    public static final int ytkprogress_shape_view_bg = 2131233405;
    public static final int ytkui_bg_list_item_pressed = 2131233423;
    public static final int ytkui_bg_list_item_pressed_night = 2131233424;
    public static final int ytkui_icon_reload_tip = 2131233429;
    public static final int ytkui_icon_reload_tip_night = 2131233430;
    public static final int ytkui_icon_reload_tip_pressed = 2131233431;
    public static final int ytkui_icon_reload_tip_pressed_night = 2131233432;
    public static final int ytkui_selector_bg_list_item = 2131233435;
    public static final int ytkui_selector_bg_list_item_night = 2131233436;
    /**
     * The selector_common_dialog_btn names come in plain, left, no_radius and right forms, each
     * with a _night twin. The shape_ names below repeat those forms and add a pressed variant,
     * with its own _night twin, for each.
     */
    public static final int ytkui_selector_common_dialog_btn = 2131233442;
    public static final int ytkui_selector_common_dialog_btn_left = 2131233443;
    public static final int ytkui_selector_common_dialog_btn_left_night = 2131233444;
    /**
     * Values rise with the alphabetical order of the names, so a _night entry may sit after longer
     * siblings. ytkui_selector_common_dialog_btn_night (2131233445) comes after the _left pair,
     * not next to its base name (2131233442).
     */
    public static final int ytkui_selector_common_dialog_btn_night = 2131233445;
    public static final int ytkui_selector_common_dialog_btn_no_radius = 2131233446;
    public static final int ytkui_selector_common_dialog_btn_no_radius_night = 2131233447;
    public static final int ytkui_selector_common_dialog_btn_right = 2131233448;
    public static final int ytkui_selector_common_dialog_btn_right_night = 2131233449;
    public static final int ytkui_selector_icon_reload_tip = 2131233450;
    public static final int ytkui_selector_icon_reload_tip_night = 2131233451;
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
}
