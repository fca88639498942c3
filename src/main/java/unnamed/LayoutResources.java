/*
 * Table of layout resource IDs as int fields, one per layout name. Fields with literal values are
 * compile-time constants that javac copies into calling code, so changing one requires callers to
 * be recompiled. Four are blank finals set in the static block and are read at run time, and seven
 * copy R.layout values. Each number must match the packaged resource table; a wrong one resolves
 * to a different layout or to none, which raises Resources.NotFoundException when inflated.
 */
package unnamed;

public final class LayoutResources {

    /**
     * Across the literal and static-block fields, values rise with the alphabetical order of the
     * names, so no two share a number and a new entry sorts the same way by value as by name.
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
    public static final int custom_dialog = 2131558555;
    /**
     * Blank final assigned in the static block below; because it is not a constant expression it
     * cannot be used as a switch case label, unlike the literal fields.
     */
    public static final int debug_view_layout;
    public static final int design_bottom_navigation_item = 2131558566;
    public static final int design_bottom_sheet_dialog = 2131558567;
    public static final int design_layout_snackbar = 2131558568;
    public static final int design_layout_snackbar_include = 2131558569;
    public static final int design_layout_tab_icon = 2131558570;
    public static final int design_layout_tab_text = 2131558571;
    public static final int design_menu_item_action_area = 2131558572;
    public static final int design_navigation_item = 2131558573;
    public static final int design_navigation_item_header = 2131558574;
    public static final int design_navigation_item_separator = 2131558575;
    public static final int design_navigation_item_subheader = 2131558576;
    public static final int design_navigation_menu = 2131558577;
    public static final int design_navigation_menu_item = 2131558578;
    public static final int design_text_input_end_icon = 2131558579;
    public static final int design_text_input_start_icon = 2131558580;
    /**
     * Both log-level layouts are blank finals too, so their values come from class initialization,
     * which any read of them triggers.
     */
    public static final int log_level_adapter_item_layout;
    public static final int log_level_adapter_item_selected_layout;
    /**
     * The mtrl_ entries form one unbroken run, each value one above the last, from the alert
     * dialogs through the calendar and picker layouts.
     */
    public static final int mtrl_alert_dialog = 2131558861;
    public static final int mtrl_alert_dialog_actions = 2131558862;
    public static final int mtrl_alert_dialog_title = 2131558863;
    public static final int mtrl_alert_select_dialog_item = 2131558864;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558865;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558866;
    public static final int mtrl_calendar_day = 2131558867;
    public static final int mtrl_calendar_day_of_week = 2131558868;
    public static final int mtrl_calendar_days_of_week = 2131558869;
    public static final int mtrl_calendar_horizontal = 2131558870;
    public static final int mtrl_calendar_month = 2131558871;
    public static final int mtrl_calendar_month_labeled = 2131558872;
    public static final int mtrl_calendar_month_navigation = 2131558873;
    public static final int mtrl_calendar_months = 2131558874;
    public static final int mtrl_calendar_vertical = 2131558875;
    public static final int mtrl_calendar_year = 2131558876;
    public static final int mtrl_layout_snackbar = 2131558877;
    public static final int mtrl_layout_snackbar_include = 2131558878;
    public static final int mtrl_picker_actions = 2131558879;
    public static final int mtrl_picker_dialog = 2131558880;
    public static final int mtrl_picker_fullscreen = 2131558881;
    public static final int mtrl_picker_header_dialog = 2131558882;
    public static final int mtrl_picker_header_fullscreen = 2131558883;
    public static final int mtrl_picker_header_selection_text = 2131558884;
    public static final int mtrl_picker_header_title_text = 2131558885;
    public static final int mtrl_picker_header_toggle = 2131558886;
    public static final int mtrl_picker_text_input_date = 2131558887;
    public static final int mtrl_picker_text_input_date_range = 2131558888;
    /**
     * The notification values leave gaps; IDs inside those gaps are not named by this class.
     */
    public static final int notification_action = 2131558897;
    public static final int notification_action_tombstone = 2131558898;
    public static final int notification_template_custom_big = 2131558905;
    public static final int notification_template_icon_group = 2131558906;
    public static final int notification_template_part_chronometer = 2131558910;
    public static final int notification_template_part_time = 2131558911;
    public static final int select_dialog_item_material = 2131558957;
    public static final int select_dialog_multichoice_material = 2131558958;
    public static final int select_dialog_singlechoice_material = 2131558959;
    public static final int support_simple_spinner_dropdown_item = 2131558969;
    public static final int test_action_chip = 2131558972;
    public static final int test_chip_zero_corner_radius = 2131558973;
    public static final int test_design_checkbox = 2131558974;
    public static final int test_design_radiobutton = 2131558975;
    public static final int test_reflow_chipgroup = 2131558976;
    public static final int test_toolbar = 2131558977;
    public static final int test_toolbar_custom_background = 2131558978;
    public static final int test_toolbar_elevation = 2131558979;
    public static final int test_toolbar_surface = 2131558980;
    /**
     * Fourth blank final, placed among the literals by name even though its value comes from the
     * static block.
     */
    public static final int text_log_view_item_layout;
    public static final int text_view_with_line_height_from_appearance = 2131558982;
    public static final int text_view_with_line_height_from_layout = 2131558983;
    public static final int text_view_with_line_height_from_style = 2131558984;
    public static final int text_view_with_theme_line_height = 2131558985;
    public static final int text_view_without_line_height = 2131558986;

    static {
        // Runs once when the class initializes and gives the four blank finals their only values;
        // leaving any of them unassigned here would not compile.
        debug_view_layout = 2131558556;
        log_level_adapter_item_layout = 2131558810;
        log_level_adapter_item_selected_layout = 2131558811;
        text_log_view_item_layout = 2131558981;
    }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int dialog_share_mini_zebra_video = R.layout.dialog_share_mini_zebra_video;
    /**
     * Like the field above, it takes its value from R.layout rather than a literal, so it follows
     * the generated resource table when layouts are renumbered.
     */
    public static final int dialog_share_zebra_video = R.layout.dialog_share_zebra_video;
    public static final int fragment_pager_sale_new = R.layout.fragment_pager_sale_new;
    public static final int home_tab_misc_item_course_unity = R.layout.home_tab_misc_item_course_unity;
    public static final int home_tab_misc_item_eye_protect = R.layout.home_tab_misc_item_eye_protect;
    public static final int item_home_preorder = R.layout.item_home_preorder;
    public static final int misc_activity_learn_setting = R.layout.misc_activity_learn_setting;
}
