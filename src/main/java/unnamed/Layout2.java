/*
 * Holds a flat table of named int values in one final class with no methods, so callers pick an
 * entry by field name rather than by its number. Two assignment styles are mixed: most fields get
 * their value in the declaration and are compile-time constants, while the rest are declared blank
 * and get their values in the trailing static block. Across both styles the values rise from the
 * top of the list to the bottom. The two groups differ in inlining, in when the class is
 * initialized and in where a field may be used.
 */
package unnamed;

/**
 * Declares only static fields, with no instance state and no methods, so every read goes through
 * Layout2 by name. Because the class is final, no subclass can add fields under this name or hide
 * these fields.
 */
public final class Layout2 {
	/**
	 * A final field with a constant initializer, like this one, is a constant variable in Java.
	 * Any class that reads abc_action_bar_title_item gets 2131558401 copied into its own compiled
	 * code, and that read does not initialize Layout2. The field may also serve as a switch case
	 * label or an annotation value. A new number written here therefore reaches callers only after
	 * they are recompiled.
	 */
	public static final int abc_action_bar_title_item = 2131558401;
	/**
	 * This entry is 2131558402, one above the line before it. All the values in the class lie
	 * between 2131558401 and 2131559100, so the difference between any two is at most 699 and fits
	 * in an int without overflow.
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
	public static final int abc_screen_content_include = 2131558421;
	public static final int abc_screen_simple = 2131558422;
	public static final int abc_screen_simple_overlay_action_mode = 2131558423;
	public static final int abc_screen_toolbar = 2131558424;
	public static final int abc_search_dropdown_item_icons_2line = 2131558425;
	public static final int abc_search_view = 2131558426;
	public static final int abc_select_dialog_material = 2131558427;
	public static final int abc_tooltip = 2131558428;
	/**
	 * activity_base, at 2131558431, follows abc_tooltip at 2131558428, a step of three rather than
	 * one. Code must therefore never reach one field's value by adding an offset to another; each
	 * must be read by its own name.
	 */
	public static final int activity_base = 2131558431;
	/**
	 * activity_course_introduce is the first blank final. It has no initializer, so the compiler
	 * requires the static block below to assign it exactly once; removing that assignment, or
	 * adding a second one, fails compilation. Its value is not a constant expression, so it cannot
	 * be a switch case label or an annotation value, and an if chain or a map is needed instead.
	 * The first read of it from any class triggers initialization of Layout2.
	 */
	public static final int activity_course_introduce;
	public static final int activity_course_list;
	public static final int activity_course_unity_setting;
	/**
	 * activity_general_share_web_app goes back to an inline constant at 2131558441.
	 * activity_course_introduce, declared above, receives 2131558432 in the static block, so the
	 * ascending order runs across both styles. Any sort or search by value must treat the two
	 * groups as one sequence.
	 */
	public static final int activity_general_share_web_app = 2131558441;
	/**
	 * activity_offline_manager through activity_sale_web form a run of blank finals, set below to
	 * values from 2131558452 to 2131558470. Their order here matches the order of their
	 * assignments in the static block.
	 */
	public static final int activity_offline_manager;
	public static final int activity_offline_pack_detail;
	public static final int activity_oversea_sale_course_pack_detail;
	public static final int activity_pedia_ai_web_app;
	public static final int activity_pedia_course_cover;
	public static final int activity_pedia_course_trial_end;
	public static final int activity_pedia_video_course;
	public static final int activity_sale_course_pack_detail;
	public static final int activity_sale_course_pack_detail_hd;
	public static final int activity_sale_web;
	/**
	 * After that run, the inline constants resume at 2131558477, above the 2131558470 given to
	 * activity_sale_web, so declaration order still follows ascending value.
	 */
	public static final int activity_video_with_container = 2131558477;
	public static final int activity_web_app = 2131558478;
	public static final int age_ranking_full_view;
	public static final int age_ranking_item_view;
	public static final int age_ranking_title_view;
	public static final int age_recommendation_hint_view;
	public static final int book_item_view;
	/**
	 * chinese_my_record_view, at 2131558494, comes right after book_item_view, which the static
	 * block sets to 2131558491. An inline id and a late-assigned id can therefore sit side by
	 * side, and neither style owns a separate range of numbers.
	 */
	public static final int chinese_my_record_view = 2131558494;
	public static final int chinese_read_buttons = 2131558495;
	public static final int chinese_record_view = 2131558496;
	public static final int chn_episode_dialog_blink = 2131558497;
	/**
	 * The conanlive entries take 2131558507, 2131558521, 2131558524 and onward up to 2131558545.
	 * Fields that share a name prefix are spread over scattered numbers, so grouping by prefix
	 * must be done on names, not on a numeric interval.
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
	 * Callers bind to each field by its identifier. Renaming any field here therefore breaks every
	 * reference to it, whereas a new number alone leaves recompiled callers working unchanged.
	 */
	public static final int consecutive_learing_view;
	public static final int course_progress_video = 2131558549;
	public static final int course_tools_view;
	public static final int course_vip_remind;
	public static final int course_vip_renewal_card;
	public static final int custom_dialog = 2131558555;
	public static final int debug_view_layout = 2131558556;
	public static final int default_empty_full_screen_view = 2131558559;
	public static final int default_empty_full_screen_view_hd = 2131558560;
	public static final int default_empty_full_screen_view_phone = 2131558561;
	public static final int default_empty_half_screen_view = 2131558562;
	public static final int default_pull_to_refresh_footer = 2131558563;
	public static final int default_pull_to_refresh_header = 2131558564;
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
	 * dialog_advance_redeem, set to 2131558584 in the static block, and dialog_alert, at
	 * 2131558585, are one apart but use different styles. A switch may have a case for
	 * dialog_alert but not for dialog_advance_redeem.
	 */
	public static final int dialog_advance_redeem;
	public static final int dialog_alert = 2131558585;
	public static final int dialog_alert_with_pic = 2131558586;
	public static final int dialog_course_pack_offline_download;
	public static final int dialog_course_pack_offline_download_config;
	public static final int dialog_course_pack_offline_download_tip;
	public static final int dialog_course_renewal;
	public static final int dialog_full_pic = 2131558605;
	public static final int dialog_landscape_verify_parent;
	public static final int dialog_offline_low_space;
	public static final int dialog_offline_vip_expired;
	public static final int dialog_praise_guide = 2131558615;
	public static final int dialog_preorder_notice;
	public static final int dialog_progress = 2131558618;
	public static final int dialog_sale_course_coupon;
	public static final int dialog_share = 2131558623;
	public static final int dialog_share_preview = 2131558626;
	public static final int dialog_verify_parent_speaking = 2131558632;
	public static final int dialog_wechat_qr;
	public static final int en_floating_view = 2131558635;
	public static final int encyclopedia_video_course_fragment;
	public static final int english_record_view = 2131558637;
	/**
	 * The ten entries from exo_list_divider to exo_track_selection_dialog take the consecutive
	 * values 2131558640 to 2131558649. Even so, code should read them by name rather than loop
	 * over the numeric range, because runs like this one are not the rule elsewhere in the table.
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
	public static final int explore_item_view;
	public static final int explore_title_view;
	public static final int feature_banner_video_control_view;
	public static final int feature_pedia_add_to_course_view;
	public static final int feature_pedia_guide_view;
	public static final int feature_pedia_question_skip_tip_view;
	public static final int feature_pedia_recommend_tip_view;
	public static final int feature_pedia_trial_view;
	/**
	 * fragment_base and fragment_base_epoxy are inline constants at 2131558669 and 2131558670,
	 * while the fragment_ fields after them are blank finals. A switch that covers both kinds will
	 * not compile once a blank field is added as a case.
	 */
	public static final int fragment_base = 2131558669;
	public static final int fragment_base_epoxy = 2131558670;
	public static final int fragment_course_content;
	public static final int fragment_course_content_v2;
	public static final int fragment_home_member;
	public static final int fragment_home_member_hd;
	public static final int fragment_know_pedia;
	public static final int fragment_know_pedia_v2;
	public static final int fragment_offline_downloaded;
	public static final int fragment_offline_downloading;
	public static final int fragment_pager_sale_hd;
	public static final int fragment_pager_sale_new_v2;
	public static final int fragment_pedia_ai_video;
	public static final int fragment_sale_course_banner_image;
	public static final int fragment_sale_course_banner_video;
	public static final int fragment_sale_course_pack_detail;
	public static final int fragment_sale_course_pack_detail_hd;
	public static final int fragment_sale_course_pack_detail_v2;
	public static final int fragment_unity;
	public static final int fragment_vip_purchase;
	public static final int fragment_zebra_video_player_sample = 2131558720;
	public static final int hd_banner_item_view;
	public static final int hd_member_activity;
	public static final int hd_share_dialog = 2131558723;
	public static final int home_tab_misc_item = 2131558725;
	public static final int home_vip_alert_view;
	public static final int homepage_ai_entrance_view;
	public static final int image_view_upload_image = 2131558737;
	public static final int include_recycler_page_component = 2131558738;
	public static final int item_course_pack_offline_download;
	public static final int item_course_pack_offline_download_option;
	public static final int item_course_unity_switch;
	public static final int item_home_coupon_view;
	public static final int item_home_member;
	public static final int item_home_member_last_update_hint;
	public static final int item_home_member_video;
	public static final int item_home_referral_gift_vip_card_view;
	public static final int item_home_referral_invite_reward_card_view;
	public static final int item_home_vip_view;
	public static final int item_home_wechat_bar;
	public static final int item_offline_downloaded_pack;
	public static final int item_offline_downloading_pack;
	public static final int item_offline_vip_header;
	public static final int item_permission = 2131558772;
	public static final int item_recycler_course_content;
	public static final int item_recycler_course_content_header;
	public static final int item_recycler_course_content_header_oversea;
	public static final int item_recycler_course_header;
	public static final int item_recycler_course_list;
	public static final int item_recycler_course_recommend;
	public static final int item_recycler_know_pedia;
	public static final int item_share_grid = 2131558781;
	public static final int king_kong_item_view;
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
	public static final int layout_theme_medal_view;
	public static final int layout_toast = 2131558801;
	public static final int layout_zebra_video_player_features_view = 2131558804;
	public static final int layout_zebra_video_player_view = 2131558805;
	public static final int lesson_view_default_star_level = 2131558806;
	public static final int list_item_image;
	public static final int live_card_item_view;
	public static final int live_notice_item_view;
	public static final int log_level_adapter_item_layout = 2131558810;
	public static final int log_level_adapter_item_selected_layout = 2131558811;
	public static final int lottie_loading_view = 2131558817;
	public static final int member_tab_item;
	public static final int member_tab_item_hd;
	public static final int member_tab_list;
	public static final int member_tab_list_hd;
	public static final int member_user_card;
	public static final int menu_popup_more = 2131558823;
	public static final int menu_popup_more_item = 2131558824;
	public static final int middle_card_item_view;
	public static final int mine_lesson_single_view;
	public static final int mine_lesson_view;
	public static final int moment_view_layout = 2131558859;
	/**
	 * From mtrl_alert_dialog to mtrl_picker_text_input_date_range, 28 fields take the consecutive
	 * values 2131558861 to 2131558888. All of them are inline constants, so all may appear as case
	 * labels.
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
	public static final int mvrx_view_debug = 2131558889;
	public static final int new_card_item_view;
	public static final int new_card_video_item_view;
	public static final int new_post_media_view;
	public static final int new_post_view;
	/**
	 * The 15 notification_ fields take the unbroken values 2131558897 to 2131558911. All are
	 * inline, so a changed number reaches callers only after they are recompiled.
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
	public static final int oversea_view_bottom_sell;
	public static final int pedia_episode_view_question_point;
	public static final int pedia_fragment_yl_player_new;
	public static final int pedia_replay_view_layout;
	public static final int pedia_view_intro_banner;
	public static final int permission_dialog = 2131558924;
	public static final int picbook_activity_play = 2131558925;
	public static final int picbook_view_progress = 2131558926;
	public static final int picbook_view_waiting = 2131558927;
	public static final int portal_dialog_date_picker = 2131558930;
	public static final int projection_layout = 2131558933;
	public static final int projection_mirror_searching_layout = 2131558935;
	public static final int projection_tv_choose_viewstub_layout = 2131558936;
	public static final int projection_tv_playing_layout = 2131558938;
	public static final int projection_tv_searching_layout = 2131558939;
	public static final int recommend_big_card_view;
	public static final int record_wrap_view = 2131558943;
	public static final int red_dot_view = 2131558944;
	public static final int report_star_layout_new_hd = 2131558946;
	public static final int sale_combo_big_image_view;
	public static final int sale_combo_card_item_view;
	public static final int sale_combo_card_video_item_view;
	public static final int sale_combo_small_image_view;
	public static final int sale_course_banner_video_view;
	public static final int sale_course_banner_view;
	public static final int sale_course_intro_card_view;
	public static final int sale_footer_view;
	public static final int sale_title_view;
	public static final int select_dialog_item_material = 2131558957;
	public static final int select_dialog_multichoice_material = 2131558958;
	public static final int select_dialog_singlechoice_material = 2131558959;
	public static final int share_view_capture_with_qrcode = 2131558960;
	public static final int single_course_tool;
	public static final int srl_classics_footer = 2131558967;
	public static final int srl_classics_header = 2131558968;
	public static final int support_simple_spinner_dropdown_item = 2131558969;
	public static final int tab_item_course_content;
	/**
	 * The test_ fields run without a break from 2131558972 to 2131558980, nine values for nine
	 * declarations, all fixed in their declarations.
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
	public static final int toast_new_ui = 2131558988;
	public static final int trial_member_zone_item_view;
	public static final int trial_member_zone_view;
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
	public static final int unsupported_item_view;
	public static final int video_animation_view_layout = 2131559008;
	public static final int view_bottom_sell;
	public static final int view_course_list_course_tag;
	public static final int view_course_list_embed_text_tag;
	public static final int view_course_tag;
	public static final int view_course_tag_v2;
	public static final int view_embed_text_tag;
	/**
	 * view_empty_tip, at 2131559020, and view_fail, at 2131559022, bracket view_explore_banner,
	 * which the static block sets to 2131559021. Because of such interleaving, a field's style
	 * cannot be inferred from the values of its neighbours.
	 */
	public static final int view_empty_tip = 2131559020;
	public static final int view_explore_banner;
	public static final int view_fail = 2131559022;
	public static final int view_failed_tip = 2131559023;
	public static final int view_hd_main_banner;
	public static final int view_holder_empty_view = 2131559025;
	public static final int view_home_push_banner;
	public static final int view_loadmore = 2131559027;
	public static final int view_loadmore_footer = 2131559028;
	public static final int view_no_more_footer = 2131559029;
	public static final int view_offline_manager_tab;
	public static final int view_progress = 2131559032;
	public static final int view_progress_video = 2131559033;
	public static final int view_tab_item = 2131559034;
	public static final int view_title_bar = 2131559035;
	public static final int view_title_bar_left_right_text = 2131559036;
	public static final int view_title_bar_right_text = 2131559037;
	public static final int view_title_bar_right_two_button = 2131559038;
	public static final int view_title_tab = 2131559039;
	public static final int view_toggle_bar_right_text = 2131559040;
	public static final int view_z_button = 2131559042;
	public static final int view_z_button_loading = 2131559043;
	public static final int view_z_loading = 2131559044;
	public static final int widget_offline_delete_button;
	public static final int yfd_apm_floating_view = 2131559051;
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
	 * ytktoast is 2131559082, while ytkprogress_view_transparent just above is 2131559080. Even
	 * within one prefix the values skip, so counting entries by subtracting their ids gives a
	 * wrong result.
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
	public static final int zebra_dialog = 2131559096;
	public static final int zebra_moment_notification = 2131559097;
	public static final int zebra_pedia_activity_home;
	public static final int zebra_toast = 2131559099;
	/**
	 * zebra_video_dialog_progress holds the largest value in the class, 2131559100. It sits
	 * 15924547 below Integer.MAX_VALUE, 2147483647, and every value here is positive, so none
	 * equals 0 or -1.
	 */
	public static final int zebra_video_dialog_progress = 2131559100;

	// Assigned at class initialization so these ids are not inlined at compile time
	static {
		// Each blank final declared above gets its single assignment here, in the same order as
		// the declarations. The JVM runs this block once, under its class-initialization lock, the
		// first time any of these fields is read; reads of the inline constants alone never
		// trigger it. Every thread that reads one of these fields afterwards sees the assigned
		// value.
		activity_course_introduce = 2131558432;
		activity_course_list = 2131558433;
		activity_course_unity_setting = 2131558434;
		activity_offline_manager = 2131558452;
		activity_offline_pack_detail = 2131558453;
		activity_oversea_sale_course_pack_detail = 2131558455;
		activity_pedia_ai_web_app = 2131558456;
		activity_pedia_course_cover = 2131558460;
		activity_pedia_course_trial_end = 2131558461;
		activity_pedia_video_course = 2131558462;
		activity_sale_course_pack_detail = 2131558468;
		activity_sale_course_pack_detail_hd = 2131558469;
		activity_sale_web = 2131558470;
		// The age_ranking and age_recommendation fields take the consecutive values 2131558483 to
		// 2131558486, and book_item_view then jumps to 2131558491. Nothing in this class attaches
		// any meaning to the size of a step.
		age_ranking_full_view = 2131558483;
		age_ranking_item_view = 2131558484;
		age_ranking_title_view = 2131558485;
		age_recommendation_hint_view = 2131558486;
		book_item_view = 2131558491;
		consecutive_learing_view = 2131558547;
		course_tools_view = 2131558550;
		course_vip_remind = 2131558551;
		course_vip_renewal_card = 2131558552;
		dialog_advance_redeem = 2131558584;
		dialog_course_pack_offline_download = 2131558597;
		dialog_course_pack_offline_download_config = 2131558598;
		dialog_course_pack_offline_download_tip = 2131558599;
		dialog_course_renewal = 2131558600;
		dialog_landscape_verify_parent = 2131558609;
		dialog_offline_low_space = 2131558613;
		dialog_offline_vip_expired = 2131558614;
		dialog_preorder_notice = 2131558617;
		dialog_sale_course_coupon = 2131558621;
		dialog_wechat_qr = 2131558633;
		encyclopedia_video_course_fragment = 2131558636;
		explore_item_view = 2131558650;
		explore_title_view = 2131558651;
		feature_banner_video_control_view = 2131558652;
		feature_pedia_add_to_course_view = 2131558657;
		feature_pedia_guide_view = 2131558658;
		feature_pedia_question_skip_tip_view = 2131558659;
		feature_pedia_recommend_tip_view = 2131558660;
		feature_pedia_trial_view = 2131558661;
		// fragment_course_content and fragment_course_content_v2 receive the adjacent values
		// 2131558676 and 2131558677. Both remain separate, live fields, and this class never
		// prefers one over the other.
		fragment_course_content = 2131558676;
		fragment_course_content_v2 = 2131558677;
		fragment_home_member = 2131558687;
		fragment_home_member_hd = 2131558688;
		fragment_know_pedia = 2131558692;
		fragment_know_pedia_v2 = 2131558693;
		fragment_offline_downloaded = 2131558694;
		fragment_offline_downloading = 2131558695;
		fragment_pager_sale_hd = 2131558696;
		fragment_pager_sale_new_v2 = 2131558698;
		fragment_pedia_ai_video = 2131558699;
		fragment_sale_course_banner_image = 2131558711;
		fragment_sale_course_banner_video = 2131558712;
		fragment_sale_course_pack_detail = 2131558713;
		fragment_sale_course_pack_detail_hd = 2131558714;
		fragment_sale_course_pack_detail_v2 = 2131558715;
		fragment_unity = 2131558717;
		fragment_vip_purchase = 2131558719;
		hd_banner_item_view = 2131558721;
		hd_member_activity = 2131558722;
		home_vip_alert_view = 2131558728;
		homepage_ai_entrance_view = 2131558729;
		// The assignments keep declaration order here as well, starting this group with
		// item_course_pack_offline_download at 2131558742. The compiler requires only that each
		// blank final is assigned once; the order is not enforced, but it keeps that check easy to
		// do by eye.
		item_course_pack_offline_download = 2131558742;
		item_course_pack_offline_download_option = 2131558743;
		item_course_unity_switch = 2131558744;
		item_home_coupon_view = 2131558750;
		item_home_member = 2131558751;
		item_home_member_last_update_hint = 2131558752;
		item_home_member_video = 2131558753;
		item_home_referral_gift_vip_card_view = 2131558759;
		item_home_referral_invite_reward_card_view = 2131558760;
		item_home_vip_view = 2131558761;
		item_home_wechat_bar = 2131558762;
		item_offline_downloaded_pack = 2131558763;
		item_offline_downloading_pack = 2131558764;
		item_offline_vip_header = 2131558765;
		item_recycler_course_content = 2131558774;
		item_recycler_course_content_header = 2131558775;
		item_recycler_course_content_header_oversea = 2131558776;
		item_recycler_course_header = 2131558777;
		item_recycler_course_list = 2131558778;
		item_recycler_course_recommend = 2131558779;
		item_recycler_know_pedia = 2131558780;
		king_kong_item_view = 2131558783;
		layout_theme_medal_view = 2131558800;
		list_item_image = 2131558807;
		live_card_item_view = 2131558808;
		live_notice_item_view = 2131558809;
		member_tab_item = 2131558818;
		member_tab_item_hd = 2131558819;
		member_tab_list = 2131558820;
		member_tab_list_hd = 2131558821;
		member_user_card = 2131558822;
		middle_card_item_view = 2131558847;
		mine_lesson_single_view = 2131558849;
		mine_lesson_view = 2131558850;
		new_card_item_view = 2131558892;
		new_card_video_item_view = 2131558893;
		new_post_media_view = 2131558894;
		new_post_view = 2131558895;
		oversea_view_bottom_sell = 2131558912;
		pedia_episode_view_question_point = 2131558917;
		pedia_fragment_yl_player_new = 2131558918;
		pedia_replay_view_layout = 2131558920;
		pedia_view_intro_banner = 2131558922;
		recommend_big_card_view = 2131558942;
		sale_combo_big_image_view = 2131558947;
		sale_combo_card_item_view = 2131558948;
		sale_combo_card_video_item_view = 2131558949;
		sale_combo_small_image_view = 2131558950;
		sale_course_banner_video_view = 2131558951;
		sale_course_banner_view = 2131558952;
		sale_course_intro_card_view = 2131558953;
		sale_footer_view = 2131558954;
		sale_title_view = 2131558956;
		single_course_tool = 2131558961;
		tab_item_course_content = 2131558971;
		trial_member_zone_item_view = 2131558989;
		trial_member_zone_view = 2131558990;
		// Another class that reads unsupported_item_view, like any field assigned in this block,
		// loads the value at run time. A new number here therefore takes effect without
		// recompiling that class, which is not true of the inline constants.
		unsupported_item_view = 2131559006;
		view_bottom_sell = 2131559013;
		view_course_list_course_tag = 2131559015;
		view_course_list_embed_text_tag = 2131559016;
		view_course_tag = 2131559017;
		view_course_tag_v2 = 2131559018;
		view_embed_text_tag = 2131559019;
		view_explore_banner = 2131559021;
		view_hd_main_banner = 2131559024;
		view_home_push_banner = 2131559026;
		view_offline_manager_tab = 2131559030;
		widget_offline_delete_button = 2131559050;
		// zebra_pedia_activity_home, the last assignment, takes 2131559098. That falls between the
		// inline constants zebra_moment_notification, at 2131559097, and zebra_toast, at
		// 2131559099, so the two styles stay interleaved up to the end of the table.
		zebra_pedia_activity_home = 2131559098;
	}
}
