/*
 * Holds layout resource ids as static int fields for other code to read by name. Fields with
 * literal values are compile-time constants, which the compiler copies into each class that reads
 * them. A few fields are blank finals set once in the static block, and the last group takes its
 * values from the generated R class. Reading a literal-valued field therefore does not initialize
 * LayoutIds, while reading any other field does; that initialization runs the static block and
 * then the R-based initializers, in that order.
 */
package unnamed;

/**
 * Layout resource ids.
 */
public final class LayoutIds {

    /**
     * The abc_ fields run without gaps from 2131558401 to 2131558428 at abc_tooltip, 28 ids, so
     * each one is the field above plus one, e.g. 2131558401 + 1 = 2131558402 for
     * abc_action_bar_up_container.
     */
    public static final int abc_action_bar_title_item = 2131558401;
    /**
     * Each field with a literal initializer is a constant expression, so a changed number reaches
     * other classes only after they are compiled again; until then their compiled code keeps the
     * old value.
     */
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
    /**
     * The four abc_screen_ fields hold 2131558421 to 2131558424, inside the gap-free abc_ run.
     */
    public static final int abc_screen_content_include = 2131558421;
    public static final int abc_screen_simple = 2131558422;
    public static final int abc_screen_simple_overlay_action_mode = 2131558423;
    public static final int abc_screen_toolbar = 2131558424;
    public static final int abc_search_dropdown_item_icons_2line = 2131558425;
    public static final int abc_search_view = 2131558426;
    public static final int abc_select_dialog_material = 2131558427;
    /**
     * The next value, 2131558431 at activity_base, passes over 2131558429 and 2131558430; no field
     * here holds either.
     */
    public static final int abc_tooltip = 2131558428;
    public static final int activity_base = 2131558431;
    public static final int activity_general_share_web_app = 2131558441;
    /**
     * Declared without an initializer and set to 2131558458 in the static block; as a blank final
     * it is not a constant variable, so readers fetch it at run time and it cannot serve as a
     * switch case label.
     */
    public static final int activity_pedia_card_list;
    /**
     * 2131558477 and 2131558478 here are adjacent, and the value before them, 2131558458, comes
     * from the static block, so the values still rise with the names across both kinds of field.
     */
    public static final int activity_video_with_container = 2131558477;
    public static final int activity_web_app = 2131558478;
    /**
     * Both big_view fields are blank finals, set to 2131558489 and 2131558490, between
     * activity_web_app at 2131558478 and chn_episode_dialog_blink at 2131558497.
     */
    public static final int big_view_pedia_catalog_card;
    public static final int big_view_pedia_catalog_card_hd;
    /**
     * chn_episode_dialog_blink at 2131558497 is the only value between 2131558490 and 2131558507.
     */
    public static final int chn_episode_dialog_blink = 2131558497;
    /**
     * The conanlive_ values are spaced unevenly: 2131558507, then 2131558521, then a run of five
     * from 2131558524 to 2131558528, then 2131558531 and upward with gaps to 2131558545.
     */
    public static final int conanlive_dialog_alert_oral = 2131558507;
    public static final int conanlive_layout_tip_retry = 2131558521;
    public static final int conanlive_replay_speed_popwindow = 2131558524;
    public static final int conanlive_show_gesture_change = 2131558525;
    public static final int conanlive_speed_textview = 2131558526;
    public static final int conanlive_support_webview_view_sys_core_webview = 2131558527;
    public static final int conanlive_support_webview_view_x5_core_webview = 2131558528;
    public static final int conanlive_view_keynote_page_degraded = 2131558531;
    public static final int conanlive_view_load_pdf = 2131558538;
    public static final int conanlive_view_loading_dialog = 2131558539;
    public static final int conanlive_view_tip_retry = 2131558543;
    public static final int conanlive_view_web_app_browser = 2131558545;
    /**
     * course_progress_video at 2131558549 follows the last conanlive_ value, 2131558545.
     */
    public static final int course_progress_video = 2131558549;
    /**
     * These two blank finals take 2131558553 and 2131558554, the two values just below
     * custom_dialog at 2131558555, so the rise in values holds across literal and static-block
     * fields alike.
     */
    public static final int culture_view_pedia_catalog_card;
    public static final int culture_view_pedia_catalog_card_hd;
    public static final int custom_dialog = 2131558555;
    public static final int debug_view_layout = 2131558556;
    /**
     * Six ids in a row, 2131558559 to 2131558564, cover the default_ fields.
     */
    public static final int default_empty_full_screen_view = 2131558559;
    public static final int default_empty_full_screen_view_hd = 2131558560;
    public static final int default_empty_full_screen_view_phone = 2131558561;
    public static final int default_empty_half_screen_view = 2131558562;
    public static final int default_pull_to_refresh_footer = 2131558563;
    public static final int default_pull_to_refresh_header = 2131558564;
    /**
     * The design_ run has fifteen fields from 2131558566 to 2131558580, one apart each.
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
     * 2131558585 and 2131558586 are followed by three blank finals at 2131558589 to 2131558591,
     * after which dialog_full_pic jumps fourteen to 2131558605.
     */
    public static final int dialog_alert = 2131558585;
    public static final int dialog_alert_with_pic = 2131558586;
    /**
     * Set in the static block like the two fields after it; code that reads it sees the value
     * stored there at run time, not a number copied at compile time.
     */
    public static final int dialog_card_coupon;
    public static final int dialog_card_detail_share;
    public static final int dialog_card_detail_share_card;
    public static final int dialog_full_pic = 2131558605;
    /**
     * The dialog_ literals after the blank finals are spread out: 2131558605, 2131558615,
     * 2131558618, 2131558623, 2131558626 and 2131558632.
     */
    public static final int dialog_praise_guide = 2131558615;
    public static final int dialog_progress = 2131558618;
    public static final int dialog_share = 2131558623;
    public static final int dialog_share_preview = 2131558626;
    public static final int dialog_verify_parent_speaking = 2131558632;
    public static final int en_floating_view = 2131558635;
    /**
     * The exo_ fields are ten consecutive ids, 2131558640 to 2131558649.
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
     * fragment_base and fragment_base_epoxy sit at 2131558669 and 2131558670, ahead of the six
     * blank-final fragment_ fields.
     */
    public static final int fragment_base = 2131558669;
    public static final int fragment_base_epoxy = 2131558670;
    /**
     * The six blank finals from here get 2131558680, 2131558704, 2131558705, 2131558708,
     * 2131558709 and 2131558710; since readers fetch them from this class, a change in the static
     * block reaches those readers without compiling them again.
     */
    public static final int fragment_encyclopedia_web;
    public static final int fragment_pedia_card_list;
    public static final int fragment_pedia_catalog_card_list;
    public static final int fragment_pedia_handbook_detail;
    public static final int fragment_pedia_handbook_detail_hd;
    public static final int fragment_pedia_knowledge_panel;
    /**
     * After 2131558710 the literals resume at 2131558723, then 2131558725 and 2131558738.
     */
    public static final int hd_share_dialog = 2131558723;
    public static final int home_tab_misc_item = 2131558725;
    public static final int include_recycler_page_component = 2131558738;
    /**
     * Blank finals set to 2131558770 and 2131558771, directly before item_permission at
     * 2131558772.
     */
    public static final int item_pedia_handbook_detail;
    public static final int item_pedia_handbook_detail_for_oversea;
    public static final int item_permission = 2131558772;
    public static final int item_share_grid = 2131558781;
    /**
     * The layout_ values climb with gaps: 2131558785 and 2131558786, then 2131558790 to 2131558795
     * in a row, then 2131558797, 2131558799 and 2131558801 for layout_toast.
     */
    public static final int layout_common_video = 2131558785;
    public static final int layout_empty_view_demo = 2131558786;
    public static final int layout_loading_quality_switch = 2131558790;
    public static final int layout_open_loading_view = 2131558791;
    public static final int layout_open_network_error_dialog = 2131558792;
    public static final int layout_open_web_authorize = 2131558793;
    public static final int layout_pedia_huawei_back_view = 2131558794;
    public static final int layout_scale_tab = 2131558795;
    public static final int layout_share_grid = 2131558797;
    public static final int layout_simple_video = 2131558799;
    public static final int layout_toast = 2131558801;
    /**
     * lesson_view_default_star_level at 2131558806 and the two log_level_ fields at 2131558810 and
     * 2131558811 come next.
     */
    public static final int lesson_view_default_star_level = 2131558806;
    public static final int log_level_adapter_item_layout = 2131558810;
    public static final int log_level_adapter_item_selected_layout = 2131558811;
    public static final int lottie_loading_view = 2131558817;
    /**
     * menu_popup_more and menu_popup_more_item are adjacent at 2131558823 and 2131558824;
     * moment_view_layout then jumps 35 to 2131558859.
     */
    public static final int menu_popup_more = 2131558823;
    public static final int menu_popup_more_item = 2131558824;
    public static final int moment_view_layout = 2131558859;
    /**
     * The mtrl_ fields take 28 ids from 2131558861 to 2131558888, each one above the last, as many
     * as the abc_ run.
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
     * mvrx_view_debug at 2131558889 is followed directly by the two nature_ blank finals at
     * 2131558890 and 2131558891.
     */
    public static final int mvrx_view_debug = 2131558889;
    /**
     * Assigned in the static block; like each blank final here, a read of it first triggers
     * initialization of LayoutIds if that has not yet happened.
     */
    public static final int nature_view_pedia_catalog_card;
    public static final int nature_view_pedia_catalog_card_hd;
    /**
     * The notification_ fields are fifteen consecutive ids, 2131558897 to 2131558911.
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
     * Declared here, between 2131558911 and 2131558921, but given 2131558914 in the last statement
     * of the static block; where that statement sits does not change the value.
     */
    public static final int pay_layout_dialog;
    /**
     * The pedia_view_ blank finals take 2131558921 and 2131558923, skipping 2131558922.
     */
    public static final int pedia_view_card_list_not_login;
    public static final int pedia_view_no_network;
    /**
     * permission_dialog at 2131558924 and the two picbook_ fields at 2131558925 and 2131558926 are
     * consecutive.
     */
    public static final int permission_dialog = 2131558924;
    public static final int picbook_activity_play = 2131558925;
    public static final int picbook_view_progress = 2131558926;
    public static final int portal_dialog_date_picker = 2131558930;
    /**
     * The projection_ values are 2131558933, 2131558935, 2131558936, 2131558938 and 2131558939;
     * 2131558934 and 2131558937 belong to no field here.
     */
    public static final int projection_layout = 2131558933;
    public static final int projection_mirror_searching_layout = 2131558935;
    public static final int projection_tv_choose_viewstub_layout = 2131558936;
    public static final int projection_tv_playing_layout = 2131558938;
    public static final int projection_tv_searching_layout = 2131558939;
    public static final int red_dot_view = 2131558944;
    public static final int report_star_layout_new_hd = 2131558946;
    /**
     * Three consecutive ids, 2131558957 to 2131558959, followed by 2131558960 for
     * share_view_capture_with_qrcode.
     */
    public static final int select_dialog_item_material = 2131558957;
    public static final int select_dialog_multichoice_material = 2131558958;
    public static final int select_dialog_singlechoice_material = 2131558959;
    public static final int share_view_capture_with_qrcode = 2131558960;
    public static final int support_simple_spinner_dropdown_item = 2131558969;
    /**
     * The test_ fields use nine consecutive ids, 2131558972 to 2131558980, and
     * text_log_view_item_layout continues at 2131558981.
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
    /**
     * Five text_view_ ids in a row, 2131558982 to 2131558986.
     */
    public static final int text_view_with_line_height_from_appearance = 2131558982;
    public static final int text_view_with_line_height_from_layout = 2131558983;
    public static final int text_view_with_line_height_from_style = 2131558984;
    public static final int text_view_with_theme_line_height = 2131558985;
    public static final int text_view_without_line_height = 2131558986;
    public static final int toast_new_ui = 2131558988;
    /**
     * Eight tutor_common_ ids, 2131558991 to 2131558998; the tutor_view_ fields then start at
     * 2131559000.
     */
    public static final int tutor_common_confirm_dialog_button = 2131558991;
    public static final int tutor_common_view_confirm_dialog = 2131558992;
    public static final int tutor_common_view_horizontal_confirm_dialog = 2131558993;
    public static final int tutor_common_view_large_weak_loading_dialog = 2131558994;
    public static final int tutor_common_view_loading_dialog = 2131558995;
    public static final int tutor_common_view_popup_from_bottom = 2131558996;
    public static final int tutor_common_view_toast = 2131558997;
    public static final int tutor_common_view_weak_loading_dialog = 2131558998;
    public static final int tutor_view_share_choose_platform = 2131559000;
    public static final int tutor_view_share_failed_toast = 2131559001;
    public static final int tutor_view_share_success_toast = 2131559002;
    public static final int video_animation_view_layout = 2131559008;
    /**
     * The view_ fields leave single gaps: 2131559020, then 2131559022 and 2131559023, then
     * 2131559025, then 2131559027 to 2131559029.
     */
    public static final int view_empty_tip = 2131559020;
    public static final int view_fail = 2131559022;
    public static final int view_failed_tip = 2131559023;
    public static final int view_holder_empty_view = 2131559025;
    public static final int view_loadmore = 2131559027;
    public static final int view_loadmore_footer = 2131559028;
    public static final int view_no_more_footer = 2131559029;
    /**
     * The last blank final, set to 2131559031, between view_no_more_footer at 2131559029 and
     * view_progress at 2131559032.
     */
    public static final int view_pedia_card;
    public static final int view_progress = 2131559032;
    public static final int view_progress_video = 2131559033;
    public static final int view_tab_item = 2131559034;
    /**
     * From view_title_bar at 2131559035 to view_toggle_bar_right_text at 2131559040 the ids are
     * consecutive, six fields in all.
     */
    public static final int view_title_bar = 2131559035;
    public static final int view_title_bar_left_right_text = 2131559036;
    public static final int view_title_bar_right_text = 2131559037;
    public static final int view_title_bar_right_two_button = 2131559038;
    public static final int view_title_tab = 2131559039;
    public static final int view_toggle_bar_right_text = 2131559040;
    /**
     * view_z_button and view_z_button_loading at 2131559042 and 2131559043 are adjacent, and
     * view_z_loading follows at 2131559044.
     */
    public static final int view_z_button = 2131559042;
    public static final int view_z_button_loading = 2131559043;
    public static final int view_z_loading = 2131559044;
    /**
     * yfd_apm_floating_view at 2131559051 sits just before the unbroken run that starts at the
     * next field.
     */
    public static final int yfd_apm_floating_view = 2131559051;
    /**
     * The ytkcomment_ fields take eleven ids, 2131559052 to 2131559062, and the count continues
     * without a gap through ytkprogress_view_transparent at 2131559080, 29 ids in all.
     */
    public static final int ytkcomment_activity_list = 2131559052;
    public static final int ytkcomment_activity_score_list = 2131559053;
    public static final int ytkcomment_activity_score_my_comment = 2131559054;
    public static final int ytkcomment_adapter_item = 2131559055;
    public static final int ytkcomment_adapter_reply_item = 2131559056;
    public static final int ytkcomment_adapter_score_item = 2131559057;
    public static final int ytkcomment_view_bottom_panel = 2131559058;
    public static final int ytkcomment_view_recommend_comment_section = 2131559059;
    public static final int ytkcomment_view_score_stat_header = 2131559060;
    public static final int ytkcomment_view_text_input_send = 2131559061;
    public static final int ytkcomment_view_voice_panel = 2131559062;
    public static final int ytkfdialog_alert = 2131559063;
    public static final int ytkfdialog_common = 2131559064;
    public static final int ytkfdialog_options = 2131559065;
    public static final int ytkfdialog_select_photo_source = 2131559066;
    public static final int ytkimagecrop_crop_image_view = 2131559067;
    public static final int ytkimagecrop_fragment_crop_image = 2131559068;
    public static final int ytkimagecrop_fragment_crop_image_for_tutor = 2131559069;
    public static final int ytkloadmore_view_footer = 2131559070;
    public static final int ytkmedia_view_voice_record_item = 2131559071;
    public static final int ytknavibar_view_search_bar = 2131559072;
    public static final int ytknavibar_view_title_bar = 2131559073;
    public static final int ytknavibar_view_title_bar_left_right_text = 2131559074;
    public static final int ytknavibar_view_title_bar_right_text = 2131559075;
    public static final int ytknavibar_view_title_bar_right_two_button = 2131559076;
    public static final int ytknavibar_view_toggle_bar_right_text = 2131559077;
    public static final int ytkprogress_dialog = 2131559078;
    public static final int ytkprogress_view = 2131559079;
    public static final int ytkprogress_view_transparent = 2131559080;
    /**
     * ytktoast at 2131559082 skips 2131559081; the ytktoast and ytkui_ fields then run on to
     * 2131559093 without a gap.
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
     * The zebra_ values are 2131559096, 2131559097, 2131559099 and 2131559100.
     */
    public static final int zebra_dialog = 2131559096;
    public static final int zebra_moment_notification = 2131559097;
    public static final int zebra_toast = 2131559099;
    /**
     * 2131559100 is the last and highest literal here, 699 above the first at 2131558401, and well
     * inside the positive int range.
     */
    public static final int zebra_video_dialog_progress = 2131559100;

    static {
        // Each blank final above has to be assigned exactly once in this block or the class fails
        // to compile; the assignments can come in any order because none of the fields is read
        // here.
        activity_pedia_card_list = 2131558458;
        big_view_pedia_catalog_card = 2131558489;
        big_view_pedia_catalog_card_hd = 2131558490;
        culture_view_pedia_catalog_card = 2131558553;
        culture_view_pedia_catalog_card_hd = 2131558554;
        dialog_card_coupon = 2131558589;
        dialog_card_detail_share = 2131558590;
        dialog_card_detail_share_card = 2131558591;
        fragment_encyclopedia_web = 2131558680;
        fragment_pedia_card_list = 2131558704;
        fragment_pedia_catalog_card_list = 2131558705;
        fragment_pedia_handbook_detail = 2131558708;
        fragment_pedia_handbook_detail_hd = 2131558709;
        fragment_pedia_knowledge_panel = 2131558710;
        item_pedia_handbook_detail = 2131558770;
        item_pedia_handbook_detail_for_oversea = 2131558771;
        nature_view_pedia_catalog_card = 2131558890;
        nature_view_pedia_catalog_card_hd = 2131558891;
        pedia_view_card_list_not_login = 2131558921;
        pedia_view_no_network = 2131558923;
        view_pedia_card = 2131559031;
        pay_layout_dialog = 2131558914;
    }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int activity_course_introduce = R.layout.activity_course_introduce;
    /**
     * These initializers run after the static block, in the order written; if the R.layout fields
     * are constants themselves, these are constants too and get copied into readers, otherwise
     * readers load them at run time.
     */
    public static final int activity_course_list = R.layout.activity_course_list;
    public static final int activity_debug_qrcode_scan = R.layout.activity_debug_qrcode_scan;
    public static final int activity_explore = R.layout.activity_explore;
    public static final int activity_hd_home_v2 = R.layout.activity_hd_home_v2;
    public static final int activity_launch_theme = R.layout.activity_launch_theme;
    public static final int activity_misc = R.layout.activity_misc;
    public static final int activity_place_holder_image = R.layout.activity_place_holder_image;
    public static final int activity_video_play = R.layout.activity_video_play;
    public static final int activity_video_player_debug_switch = R.layout.activity_video_player_debug_switch;
    public static final int activity_z_button_demo = R.layout.activity_z_button_demo;
    public static final int course_vip_renewal_card = R.layout.course_vip_renewal_card;
    public static final int demo_item = R.layout.demo_item;
    public static final int dialog_advance_redeem = R.layout.dialog_advance_redeem;
    public static final int dialog_change_country_region = R.layout.dialog_change_country_region;
    public static final int dialog_change_host = R.layout.dialog_change_host;
    public static final int dialog_course_pack_offline_download = R.layout.dialog_course_pack_offline_download;
    public static final int dialog_course_pack_offline_download_config = R.layout.dialog_course_pack_offline_download_config;
    public static final int dialog_course_pack_offline_download_tip = R.layout.dialog_course_pack_offline_download_tip;
    public static final int dialog_sale_course_coupon = R.layout.dialog_sale_course_coupon;
    public static final int dialog_upgrade_pedia = R.layout.dialog_upgrade_pedia;
    public static final int dialog_upgrade_pedia_hd = R.layout.dialog_upgrade_pedia_hd;
    public static final int dialog_wechat_qr = R.layout.dialog_wechat_qr;
    public static final int encyclopedia_video_course_fragment = R.layout.encyclopedia_video_course_fragment;
    public static final int episode_dialog_certificate = R.layout.episode_dialog_certificate;
    public static final int episode_view_certificate = R.layout.episode_view_certificate;
    public static final int explore_item_view = R.layout.explore_item_view;
    public static final int fragment_base_webapp = R.layout.fragment_base_webapp;
    public static final int fragment_fully_transparent_webapp = R.layout.fragment_fully_transparent_webapp;
    public static final int fragment_hd_explore = R.layout.fragment_hd_explore;
    public static final int fragment_hd_home = R.layout.fragment_hd_home;
    public static final int fragment_hd_mine = R.layout.fragment_hd_mine;
    public static final int fragment_offline_downloading = R.layout.fragment_offline_downloading;
    public static final int fragment_pager_sale_hd = R.layout.fragment_pager_sale_hd;
    public static final int fragment_pager_sale_new_v2 = R.layout.fragment_pager_sale_new_v2;
    public static final int home_hd_banner_view = R.layout.home_hd_banner_view;
    public static final int image_activity_gallery = R.layout.image_activity_gallery;
    public static final int image_activity_image = R.layout.image_activity_image;
    public static final int item_hd_home_coupon_view = R.layout.item_hd_home_coupon_view;
    public static final int item_hd_home_referral_activity_card_view = R.layout.item_hd_home_referral_activity_card_view;
    public static final int layout_video_fail = R.layout.layout_video_fail;
    public static final int live_card_item_view = R.layout.live_card_item_view;
    public static final int live_notice_item_view = R.layout.live_notice_item_view;
    public static final int member_tab_item = R.layout.member_tab_item;
    public static final int member_tab_item_hd = R.layout.member_tab_item_hd;
    public static final int mine_vip_card = R.layout.mine_vip_card;
    public static final int misc_activity_debug = R.layout.misc_activity_debug;
    public static final int misc_activity_video = R.layout.misc_activity_video;
    public static final int new_card_video_item_view = R.layout.new_card_video_item_view;
    public static final int new_post_media_view = R.layout.new_post_media_view;
    public static final int new_post_view = R.layout.new_post_view;
    public static final int oversea_view_bottom_sell = R.layout.oversea_view_bottom_sell;
    public static final int parent_control_block = R.layout.parent_control_block;
    public static final int product_mall_block = R.layout.product_mall_block;
    public static final int single_item_block = R.layout.single_item_block;
    public static final int single_parent_item_block = R.layout.single_parent_item_block;
    public static final int toast_favorite_song = R.layout.toast_favorite_song;
    public static final int video_animations_view_layout = R.layout.video_animations_view_layout;
    public static final int video_play_view = R.layout.video_play_view;
    public static final int web_fragment_audio_record = R.layout.web_fragment_audio_record;
    /**
     * This is the last initializer to run, so once it finishes every field of LayoutIds holds its
     * final value.
     */
    public static final int webapp_empty_full_screen_view = R.layout.webapp_empty_full_screen_view;
}
