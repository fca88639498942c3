/*
 * Holds layout resource identifiers as int constants, named after the layouts. Most are
 * compile-time literals, so other classes copy their values in at compile time. The eleven
 * ytkcomment fields are blank finals assigned in the static initializer, so they are not constant
 * expressions. Reading one triggers this class's initialization, and none can be used as a switch
 * case label. The last group takes its values from R.layout, so those ids follow the generated
 * resources rather than literals written here.
 */
package unnamed;

public final class LayoutResourceIds {
    /**
     * The abc group is mostly consecutive. It skips from 2131558411 to 2131558413, so no id can be
     * worked out by adding one to its neighbour.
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
     * The notification ids form their own consecutive run, starting well after the last abc value.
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
     * These three select_dialog ids are consecutive. support_simple_spinner_dropdown_item below is
     * not adjacent to them.
     */
    public static final int select_dialog_item_material = 2131558957;
    public static final int select_dialog_multichoice_material = 2131558958;
    public static final int select_dialog_singlechoice_material = 2131558959;
    public static final int support_simple_spinner_dropdown_item = 2131558969;
    /**
     * Blank final: the compiler requires exactly one assignment in the static block below.
     * Removing that assignment, or adding a second one, fails compilation.
     */
    public static final int ytkcomment_activity_list;
    public static final int ytkcomment_activity_score_list;
    public static final int ytkcomment_activity_score_my_comment;
    public static final int ytkcomment_adapter_item;
    public static final int ytkcomment_adapter_reply_item;
    public static final int ytkcomment_adapter_score_item;
    public static final int ytkcomment_view_bottom_panel;
    public static final int ytkcomment_view_recommend_comment_section;
    public static final int ytkcomment_view_score_stat_header;
    public static final int ytkcomment_view_text_input_send;
    public static final int ytkcomment_view_voice_panel;
    /**
     * The ytkfdialog run continues straight on from the last ytkcomment value, 2131559062, with no
     * gap.
     */
    public static final int ytkfdialog_alert = 2131559063;
    public static final int ytkfdialog_common = 2131559064;
    public static final int ytkfdialog_options = 2131559065;
    public static final int ytkfdialog_select_photo_source = 2131559066;
    /**
     * 2131559070 follows the last ytkfdialog value after a gap of three numbers.
     */
    public static final int ytkloadmore_view_footer = 2131559070;
    public static final int ytkmedia_view_voice_record_item = 2131559071;
    /**
     * The ytknavibar ids run consecutively from 2131559073 to 2131559077, then the ytkprogress ids
     * follow without a gap.
     */
    public static final int ytknavibar_view_title_bar = 2131559073;
    public static final int ytknavibar_view_title_bar_left_right_text = 2131559074;
    public static final int ytknavibar_view_title_bar_right_text = 2131559075;
    public static final int ytknavibar_view_title_bar_right_two_button = 2131559076;
    public static final int ytknavibar_view_toggle_bar_right_text = 2131559077;
    public static final int ytkprogress_dialog = 2131559078;
    public static final int ytkprogress_view = 2131559079;
    public static final int ytkprogress_view_transparent = 2131559080;
    /**
     * The toast ids skip 2131559081 after ytkprogress_view_transparent.
     */
    public static final int ytktoast = 2131559082;
    public static final int ytktoast_dialog = 2131559083;
    public static final int ytkui_module_common_dialog_btn = 2131559084;
    public static final int ytkui_module_divider_horizontal = 2131559085;
    /**
     * The ytkui view ids resume at 2131559088 after the two ytkui_module entries, then stay
     * consecutive to the end of the literal group.
     */
    public static final int ytkui_view_empty = 2131559088;
    public static final int ytkui_view_empty_tip = 2131559089;
    public static final int ytkui_view_list_divider = 2131559090;
    public static final int ytkui_view_reload_tip = 2131559091;
    public static final int ytkui_view_section_title = 2131559092;
    public static final int ytkui_view_tree_indicator = 2131559093;

    static {
        // Assigns the eleven ytkcomment ids as a consecutive run, 2131559052 to 2131559062, in
        // declaration order.
        ytkcomment_activity_list = 2131559052;
        ytkcomment_activity_score_list = 2131559053;
        ytkcomment_activity_score_my_comment = 2131559054;
        ytkcomment_adapter_item = 2131559055;
        ytkcomment_adapter_reply_item = 2131559056;
        ytkcomment_adapter_score_item = 2131559057;
        ytkcomment_view_bottom_panel = 2131559058;
        ytkcomment_view_recommend_comment_section = 2131559059;
        ytkcomment_view_score_stat_header = 2131559060;
        ytkcomment_view_text_input_send = 2131559061;
        ytkcomment_view_voice_panel = 2131559062;
    }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int item_big_catalog_tag = R.layout.item_big_catalog_tag;
    /**
     * Like the other R.layout-backed fields, this takes its value when the class initializes, not
     * from a literal here.
     */
    public static final int item_big_catalog_tag_hd = R.layout.item_big_catalog_tag_hd;
    public static final int item_pedia_big_catalog_group = R.layout.item_pedia_big_catalog_group;
    public static final int item_pedia_big_catalog_group_hd = R.layout.item_pedia_big_catalog_group_hd;
    public static final int pedia_fragment_yl_player_new = R.layout.pedia_fragment_yl_player_new;
    public static final int sale_tab_item_new = R.layout.sale_tab_item_new;
    public static final int user_privacy_dialog_layout = R.layout.user_privacy_dialog_layout;
}
