/*
 * Integer identifiers grouped by name prefix, with values rising in the same order as the names.
 * Most are compile-time constants that callers inline when compiled. Three ytkfdialog fields get
 * their values in the static block instead, so they are read at run time rather than inlined.
 */
package unnamed;

public final class ResourceIds8 {
    /**
     * The abc_ group starts at 2131558401 and mostly rises by one per name.
     */
    public static final int abc_action_bar_title_item = 2131558401;
    public static final int abc_action_bar_up_container = 2131558402;
    public static final int abc_action_menu_item_layout = 2131558403;
    public static final int abc_action_menu_layout = 2131558404;
    public static final int abc_action_mode_bar = 2131558405;
    public static final int abc_action_mode_close_item_material = 2131558406;
    public static final int abc_activity_chooser_view = 2131558407;
    public static final int abc_activity_chooser_view_list_item = 2131558408;
    public static final int abc_alert_dialog_button_bar_material = 2131558409;
    public static final int abc_alert_dialog_material = 2131558410;
    public static final int abc_alert_dialog_title_material = 2131558411;
    /**
     * 2131558412 is skipped between abc_alert_dialog_title_material and this field, so
     * neighbouring values are not always consecutive.
     */
    public static final int abc_dialog_title_material = 2131558413;
    public static final int abc_expanded_menu_layout = 2131558414;
    public static final int abc_list_menu_item_checkbox = 2131558415;
    public static final int abc_list_menu_item_icon = 2131558416;
    public static final int abc_list_menu_item_layout = 2131558417;
    public static final int abc_list_menu_item_radio = 2131558418;
    public static final int abc_popup_menu_header_item_layout = 2131558419;
    public static final int abc_popup_menu_item_layout = 2131558420;
    public static final int abc_screen_content_include = 2131558421;
    public static final int abc_screen_simple = 2131558422;
    public static final int abc_screen_simple_overlay_action_mode = 2131558423;
    public static final int abc_screen_toolbar = 2131558424;
    public static final int abc_search_dropdown_item_icons_2line = 2131558425;
    public static final int abc_search_view = 2131558426;
    public static final int abc_select_dialog_material = 2131558427;
    /**
     * Values jump from 2131558427 to 2131558897 here, so a field's value cannot be worked out from
     * its neighbour's; refer to each field by name.
     */
    public static final int notification_action = 2131558897;
    public static final int notification_action_tombstone = 2131558898;
    public static final int notification_media_action = 2131558899;
    public static final int notification_media_cancel_action = 2131558900;
    public static final int notification_template_big_media = 2131558901;
    public static final int notification_template_big_media_custom = 2131558902;
    public static final int notification_template_big_media_narrow = 2131558903;
    public static final int notification_template_big_media_narrow_custom = 2131558904;
    public static final int notification_template_custom_big = 2131558905;
    public static final int notification_template_icon_group = 2131558906;
    public static final int notification_template_lines_media = 2131558907;
    public static final int notification_template_media = 2131558908;
    public static final int notification_template_media_custom = 2131558909;
    public static final int notification_template_part_chronometer = 2131558910;
    public static final int notification_template_part_time = 2131558911;
    /**
     * The select_dialog trio is consecutive, from 2131558957 to 2131558959.
     */
    public static final int select_dialog_item_material = 2131558957;
    public static final int select_dialog_multichoice_material = 2131558958;
    public static final int select_dialog_singlechoice_material = 2131558959;
    public static final int support_simple_spinner_dropdown_item = 2131558969;
    /**
     * Declared without a value and assigned in the static block, so it is not a constant
     * expression and cannot serve as a switch case label.
     */
    public static final int ytkfdialog_alert;
    /**
     * The constant 2131559064 sits between the static-block values 2131559063 and 2131559065,
     * keeping this run contiguous across both styles of declaration.
     */
    public static final int ytkfdialog_common = 2131559064;
    public static final int ytkfdialog_options;
    public static final int ytkfdialog_select_photo_source;
    /**
     * The ytktoast pair continues at 2131559082 and 2131559083, after a gap from 2131559066.
     */
    public static final int ytktoast = 2131559082;
    public static final int ytktoast_dialog = 2131559083;
    public static final int ytkui_module_common_dialog_btn = 2131559084;
    public static final int ytkui_module_divider_horizontal = 2131559085;
    /**
     * 2131559086 and 2131559087 belong to no field in this class, so the values skip from the
     * divider to the empty view.
     */
    public static final int ytkui_view_empty = 2131559088;
    public static final int ytkui_view_empty_tip = 2131559089;
    public static final int ytkui_view_list_divider = 2131559090;
    public static final int ytkui_view_reload_tip = 2131559091;
    public static final int ytkui_view_section_title = 2131559092;
    public static final int ytkui_view_tree_indicator = 2131559093;

    static {
        // Assigns the three blank finals once during class initialization, as the compiler
        // requires for static finals declared without a value.
        ytkfdialog_alert = 2131559063;
        ytkfdialog_options = 2131559065;
        ytkfdialog_select_photo_source = 2131559066;
    }
}
