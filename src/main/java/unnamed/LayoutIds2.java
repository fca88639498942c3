/*
 * Holds layout resource IDs as int constants listed by name, whose values rise strictly down the
 * list. Each constant with a literal value is a compile-time constant that the Java compiler
 * copies into classes reading it, so a changed value reaches them only after they are recompiled;
 * view_capsule_series alone is set in the static block and read at run time.
 */
package unnamed;

/**
 * 表示res/layout文件夹下的文件
 */
public final class LayoutIds2 {
    /**
     * The abc_ entries run without gaps from 2131558401 to 2131558428, one per step, so the n-th
     * entry counting from zero is 2131558401 plus n; abc_tooltip, at n equal to 27, is 2131558428.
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
     * The list skips values here: activity_base is 2131558431, three past abc_tooltip, so an ID
     * cannot be worked out from its position in the list.
     */
    public static final int activity_base = 2131558431;
    /**
     * From this entry on the gaps widen, for example 46 between activity_base and
     * activity_video_with_container, and 20 more to chn_episode_dialog_blink.
     */
    public static final int activity_video_with_container = 2131558477;
    public static final int chn_episode_dialog_blink = 2131558497;
    /**
     * The conanlive_ entries are not contiguous: 2131558507 and 2131558521 are 14 apart, and only
     * the five from 2131558524 to 2131558528 follow one another.
     */
    public static final int conanlive_dialog_alert_oral = 2131558507;
    public static final int conanlive_layout_tip_retry = 2131558521;
    public static final int conanlive_replay_speed_popwindow = 2131558524;
    public static final int conanlive_show_gesture_change = 2131558525;
    public static final int conanlive_speed_textview = 2131558526;
    public static final int conanlive_support_webview_view_sys_core_webview = 2131558527;
    public static final int conanlive_support_webview_view_x5_core_webview = 2131558528;
    /**
     * After that contiguous block, the remaining conanlive_ views sit at 2131558531, 2131558538,
     * 2131558539, 2131558543 and 2131558545.
     */
    public static final int conanlive_view_keynote_page_degraded = 2131558531;
    public static final int conanlive_view_load_pdf = 2131558538;
    public static final int conanlive_view_loading_dialog = 2131558539;
    public static final int conanlive_view_tip_retry = 2131558543;
    public static final int conanlive_view_web_app_browser = 2131558545;
    /**
     * From course_progress_video through custom_dialog to debug_view_layout the values step by 6
     * and then by 1, going 2131558549, 2131558555, 2131558556.
     */
    public static final int course_progress_video = 2131558549;
    public static final int custom_dialog = 2131558555;
    public static final int debug_view_layout = 2131558556;
    /**
     * The six default_ layouts run without gaps from 2131558559 to 2131558564.
     */
    public static final int default_empty_full_screen_view = 2131558559;
    public static final int default_empty_full_screen_view_hd = 2131558560;
    public static final int default_empty_full_screen_view_phone = 2131558561;
    public static final int default_empty_half_screen_view = 2131558562;
    public static final int default_pull_to_refresh_footer = 2131558563;
    public static final int default_pull_to_refresh_header = 2131558564;
    /**
     * The 15 design_ layouts are contiguous, 2131558566 to 2131558580, so
     * design_text_input_start_icon is 2131558566 plus 14.
     */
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
     * The dialog_ entries are scattered, at 2131558585, 2131558586, 2131558605, 2131558618,
     * 2131558623 and 2131558632, with en_floating_view at 2131558635 after them.
     */
    public static final int dialog_alert = 2131558585;
    public static final int dialog_alert_with_pic = 2131558586;
    public static final int dialog_full_pic = 2131558605;
    public static final int dialog_progress = 2131558618;
    public static final int dialog_share = 2131558623;
    public static final int dialog_verify_parent_speaking = 2131558632;
    public static final int en_floating_view = 2131558635;
    /**
     * The ten exo_ layouts are contiguous from 2131558640 to 2131558649;
     * exo_track_selection_dialog is the last, at 2131558640 plus 9.
     */
    public static final int exo_list_divider = 2131558640;
    public static final int exo_player_control_view = 2131558641;
    public static final int exo_player_view = 2131558642;
    public static final int exo_styled_embedded_transport_controls = 2131558643;
    public static final int exo_styled_player_control_view = 2131558644;
    public static final int exo_styled_player_view = 2131558645;
    public static final int exo_styled_settings_list = 2131558646;
    public static final int exo_styled_settings_list_item = 2131558647;
    public static final int exo_styled_sub_settings_list_item = 2131558648;
    public static final int exo_track_selection_dialog = 2131558649;
    /**
     * fragment_base and fragment_base_epoxy hold adjacent values, 2131558669 and 2131558670.
     */
    public static final int fragment_base = 2131558669;
    public static final int fragment_base_epoxy = 2131558670;
    /**
     * Entries from here to lottie_loading_view are spread out, for example 2131558725, 2131558738
     * and 2131558772, with no run longer than two.
     */
    public static final int home_tab_misc_item = 2131558725;
    public static final int include_recycler_page_component = 2131558738;
    public static final int item_permission = 2131558772;
    public static final int layout_empty_view_demo = 2131558786;
    public static final int layout_loading_quality_switch = 2131558790;
    /**
     * layout_pedia_huawei_back_view and layout_scale_tab are one of the two adjacent pairs in that
     * stretch, at 2131558794 and 2131558795.
     */
    public static final int layout_pedia_huawei_back_view = 2131558794;
    public static final int layout_scale_tab = 2131558795;
    public static final int layout_toast = 2131558801;
    public static final int lesson_view_default_star_level = 2131558806;
    /**
     * The log_level_ adapter layouts form the other adjacent pair, 2131558810 and 2131558811.
     */
    public static final int log_level_adapter_item_layout = 2131558810;
    public static final int log_level_adapter_item_selected_layout = 2131558811;
    public static final int lottie_loading_view = 2131558817;
    /**
     * menu_popup_more and menu_popup_more_item also sit side by side, at 2131558823 and
     * 2131558824.
     */
    public static final int menu_popup_more = 2131558823;
    public static final int menu_popup_more_item = 2131558824;
    /**
     * The 28 mtrl_ layouts are contiguous from 2131558861 to 2131558888, and mvrx_view_debug
     * continues the run at 2131558889.
     */
    public static final int mtrl_alert_dialog = 2131558861;
    public static final int mtrl_alert_dialog_actions = 2131558862;
    public static final int mtrl_alert_dialog_title = 2131558863;
    public static final int mtrl_alert_select_dialog_item = 2131558864;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558865;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558866;
    /**
     * Within that run mtrl_calendar_day is 2131558861 plus 6, since six mtrl_alert_ entries
     * precede it.
     */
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
    /**
     * The mtrl_picker_ entries close the run, ten values from 2131558879 to 2131558888.
     */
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
    public static final int mvrx_view_debug = 2131558889;
    /**
     * The 15 notification_ layouts are contiguous, 2131558897 to 2131558911, so
     * notification_template_part_time is 2131558897 plus 14.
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
     * permission_dialog, picbook_view_progress and portal_dialog_date_picker sit at 2131558924,
     * 2131558926 and 2131558930, skipping values between them.
     */
    public static final int permission_dialog = 2131558924;
    public static final int picbook_view_progress = 2131558926;
    public static final int portal_dialog_date_picker = 2131558930;
    /**
     * No constant here holds 2131558934 or 2131558937, so the projection_ values come as
     * 2131558933 alone, then two adjacent pairs.
     */
    public static final int projection_layout = 2131558933;
    public static final int projection_mirror_searching_layout = 2131558935;
    public static final int projection_tv_choose_viewstub_layout = 2131558936;
    public static final int projection_tv_playing_layout = 2131558938;
    public static final int projection_tv_searching_layout = 2131558939;
    public static final int red_dot_view = 2131558944;
    public static final int report_star_layout_new_hd = 2131558946;
    /**
     * The three select_dialog_ layouts and share_view_capture_with_qrcode are contiguous,
     * 2131558957 to 2131558960.
     */
    public static final int select_dialog_item_material = 2131558957;
    public static final int select_dialog_multichoice_material = 2131558958;
    public static final int select_dialog_singlechoice_material = 2131558959;
    public static final int share_view_capture_with_qrcode = 2131558960;
    /**
     * support_simple_spinner_dropdown_item stands alone at 2131558969, nine past the previous
     * entry.
     */
    public static final int support_simple_spinner_dropdown_item = 2131558969;
    /**
     * The test_ and text_ layouts form one unbroken run of 15 values, 2131558972 to 2131558986;
     * text_log_view_item_layout is 2131558972 plus 9.
     */
    public static final int test_action_chip = 2131558972;
    public static final int test_chip_zero_corner_radius = 2131558973;
    public static final int test_design_checkbox = 2131558974;
    public static final int test_design_radiobutton = 2131558975;
    public static final int test_reflow_chipgroup = 2131558976;
    public static final int test_toolbar = 2131558977;
    public static final int test_toolbar_custom_background = 2131558978;
    public static final int test_toolbar_elevation = 2131558979;
    public static final int test_toolbar_surface = 2131558980;
    public static final int text_log_view_item_layout = 2131558981;
    public static final int text_view_with_line_height_from_appearance = 2131558982;
    public static final int text_view_with_line_height_from_layout = 2131558983;
    public static final int text_view_with_line_height_from_style = 2131558984;
    public static final int text_view_with_theme_line_height = 2131558985;
    public static final int text_view_without_line_height = 2131558986;
    /**
     * toast_new_ui at 2131558988 is followed by a jump of three to the tutor_common_ block.
     */
    public static final int toast_new_ui = 2131558988;
    /**
     * The eight tutor_common_ layouts are contiguous from 2131558991 to 2131558998.
     */
    public static final int tutor_common_confirm_dialog_button = 2131558991;
    public static final int tutor_common_view_confirm_dialog = 2131558992;
    public static final int tutor_common_view_horizontal_confirm_dialog = 2131558993;
    public static final int tutor_common_view_large_weak_loading_dialog = 2131558994;
    public static final int tutor_common_view_loading_dialog = 2131558995;
    public static final int tutor_common_view_popup_from_bottom = 2131558996;
    public static final int tutor_common_view_toast = 2131558997;
    public static final int tutor_common_view_weak_loading_dialog = 2131558998;
    /**
     * Declared without a value and given 2131559014 in the static block, which the language
     * requires to happen exactly once before class initialization finishes; as a non-constant it
     * is read at run time and cannot label a switch case.
     */
    public static final int view_capsule_series;
    /**
     * view_empty_tip at 2131559020 is 6 above view_capsule_series, so the values still rise across
     * the statically assigned entry.
     */
    public static final int view_empty_tip = 2131559020;
    /**
     * view_fail and view_failed_tip are adjacent, 2131559022 and 2131559023, after skipping one
     * value past view_empty_tip.
     */
    public static final int view_fail = 2131559022;
    public static final int view_failed_tip = 2131559023;
    /**
     * view_holder_empty_view at 2131559025 is followed by view_loadmore and its two footers,
     * contiguous from 2131559027 to 2131559029.
     */
    public static final int view_holder_empty_view = 2131559025;
    public static final int view_loadmore = 2131559027;
    public static final int view_loadmore_footer = 2131559028;
    public static final int view_no_more_footer = 2131559029;
    /**
     * Nine entries from view_progress to view_toggle_bar_right_text run without gaps, 2131559032
     * to 2131559040.
     */
    public static final int view_progress = 2131559032;
    public static final int view_progress_video = 2131559033;
    public static final int view_tab_item = 2131559034;
    public static final int view_title_bar = 2131559035;
    public static final int view_title_bar_left_right_text = 2131559036;
    public static final int view_title_bar_right_text = 2131559037;
    public static final int view_title_bar_right_two_button = 2131559038;
    public static final int view_title_tab = 2131559039;
    public static final int view_toggle_bar_right_text = 2131559040;
    /**
     * The three view_z_ layouts are contiguous, 2131559042 to 2131559044, followed by
     * yfd_apm_floating_view at 2131559051.
     */
    public static final int view_z_button = 2131559042;
    public static final int view_z_button_loading = 2131559043;
    public static final int view_z_loading = 2131559044;
    public static final int yfd_apm_floating_view = 2131559051;
    /**
     * The ytkimagecrop_ layouts and ytkloadmore_view_footer run from 2131559067 to 2131559070
     * without gaps.
     */
    public static final int ytkimagecrop_crop_image_view = 2131559067;
    public static final int ytkimagecrop_fragment_crop_image = 2131559068;
    public static final int ytkimagecrop_fragment_crop_image_for_tutor = 2131559069;
    public static final int ytkloadmore_view_footer = 2131559070;
    /**
     * The ytkprogress_ layouts are contiguous at 2131559078 to 2131559080, and no constant here
     * takes 2131559081.
     */
    public static final int ytkprogress_dialog = 2131559078;
    public static final int ytkprogress_view = 2131559079;
    public static final int ytkprogress_view_transparent = 2131559080;
    /**
     * From ytktoast to ytkui_view_tree_indicator the twelve values run unbroken from 2131559082 to
     * 2131559093.
     */
    public static final int ytktoast = 2131559082;
    public static final int ytktoast_dialog = 2131559083;
    public static final int ytkui_module_common_dialog_btn = 2131559084;
    public static final int ytkui_module_divider_horizontal = 2131559085;
    public static final int ytkui_view_bottom_pair_button = 2131559086;
    public static final int ytkui_view_bottom_single_button = 2131559087;
    public static final int ytkui_view_empty = 2131559088;
    public static final int ytkui_view_empty_tip = 2131559089;
    public static final int ytkui_view_list_divider = 2131559090;
    public static final int ytkui_view_reload_tip = 2131559091;
    public static final int ytkui_view_section_title = 2131559092;
    public static final int ytkui_view_tree_indicator = 2131559093;
    /**
     * The zebra_ layouts sit at 2131559096, 2131559097, 2131559099 and 2131559100, with no
     * constant here holding 2131559098.
     */
    public static final int zebra_dialog = 2131559096;
    public static final int zebra_moment_notification = 2131559097;
    public static final int zebra_toast = 2131559099;
    public static final int zebra_video_dialog_progress = 2131559100;

    static {
        // Assigns the blank final exactly once, as the language requires; a value written on the
        // declaration instead would make it a compile-time constant like the others.
        view_capsule_series = 2131559014;
    }
}
