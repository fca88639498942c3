/*
 * Holds int IDs named like Android layout resources, as compile-time constants. Because each is a
 * static final int with a constant initializer, Java copies the value into every class that reads
 * it. A changed value therefore reaches callers only after they are recompiled. Values rise in the
 * same alphabetical order as the names.
 */
package unnamed;

public final class LayoutResources3 {
    /**
     * The 28 abc_ entries take the consecutive values 2131558401 through 2131558428.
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
    public static final int abc_cascading_menu_item_layout = 2131558412;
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
    public static final int abc_tooltip = 2131558428;
    /**
     * The 15 notification_ entries run without gaps from 2131558897 to 2131558911, far above the
     * abc_ block, so their values cannot be reached by counting on from that range.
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
     * The three select_dialog entries hold the consecutive values 2131558957 to 2131558959.
     */
    public static final int select_dialog_item_material = 2131558957;
    public static final int select_dialog_multichoice_material = 2131558958;
    public static final int select_dialog_singlechoice_material = 2131558959;
    /**
     * This entry stands alone at 2131558969, with no neighbouring value in this class.
     */
    public static final int support_simple_spinner_dropdown_item = 2131558969;
    /**
     * The eight tutor_common entries are consecutive from 2131558991 to 2131558998; the button
     * entry sorts first and so takes the lowest value.
     */
    public static final int tutor_common_confirm_dialog_button = 2131558991;
    public static final int tutor_common_view_confirm_dialog = 2131558992;
    public static final int tutor_common_view_horizontal_confirm_dialog = 2131558993;
    public static final int tutor_common_view_large_weak_loading_dialog = 2131558994;
    public static final int tutor_common_view_loading_dialog = 2131558995;
    public static final int tutor_common_view_popup_from_bottom = 2131558996;
    public static final int tutor_common_view_toast = 2131558997;
    public static final int tutor_common_view_weak_loading_dialog = 2131558998;
}
