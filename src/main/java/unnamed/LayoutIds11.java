/*
 * Holds a table of named int ids, one public static final field per layout name, for other classes
 * to read by name. Most fields are compile-time constants, so javac copies their values into each
 * class that reads them, and those reads never load this class. Five fields are blank finals
 * assigned in the static block at the end, so reading any of them initializes the class first.
 * Names are declared in alphabetical order and the values rise strictly with them, so no two
 * fields share a value.
 */
package unnamed;

/**
 * Final, with only static fields and no declared constructor, so javac supplies a public
 * no-argument one; every field is read through the class name, and an instance would carry no
 * state of its own.
 */
public final class LayoutIds11 {
    /**
     * Each field initialized on its own line is a constant variable under the Java rules, so a
     * caller reading abc_action_bar_title_item has 0x7f0d0001 compiled into itself; after a value
     * here changes, every class that reads it must be recompiled or it keeps the old number.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0001;
    public static final int abc_action_bar_up_container = 0x7f0d0002;
    public static final int abc_action_menu_item_layout = 0x7f0d0003;
    public static final int abc_action_menu_layout = 0x7f0d0004;
    public static final int abc_action_mode_bar = 0x7f0d0005;
    public static final int abc_action_mode_close_item_material = 0x7f0d0006;
    public static final int abc_activity_chooser_view = 0x7f0d0007;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;
    public static final int abc_alert_dialog_material = 0x7f0d000a;
    public static final int abc_alert_dialog_title_material = 0x7f0d000b;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000c;
    public static final int abc_dialog_title_material = 0x7f0d000d;
    public static final int abc_expanded_menu_layout = 0x7f0d000e;
    public static final int abc_list_menu_item_checkbox = 0x7f0d000f;
    public static final int abc_list_menu_item_icon = 0x7f0d0010;
    public static final int abc_list_menu_item_layout = 0x7f0d0011;
    public static final int abc_list_menu_item_radio = 0x7f0d0012;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;
    public static final int abc_popup_menu_item_layout = 0x7f0d0014;
    public static final int abc_screen_content_include = 0x7f0d0015;
    public static final int abc_screen_simple = 0x7f0d0016;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;
    public static final int abc_screen_toolbar = 0x7f0d0018;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;
    public static final int abc_search_view = 0x7f0d001a;
    public static final int abc_select_dialog_material = 0x7f0d001b;
    public static final int abc_tooltip = 0x7f0d001c;
    /**
     * The first run climbs by exactly one from 0x7f0d0001 to 0x7f0d001c, but this entry jumps to
     * 0x7f0d001f, so 0x7f0d001d and 0x7f0d001e belong to no field in this table.
     */
    public static final int activity_base = 0x7f0d001f;
    public static final int activity_general_share_web_app = 0x7f0d0029;
    /**
     * 0x7f0d004d here follows 0x7f0d0029 on the line before, and gaps like this recur through the
     * table, so a field's position shows only where its value falls in the order, not what the
     * value is.
     */
    public static final int activity_video_with_container = 0x7f0d004d;
    public static final int activity_web_app = 0x7f0d004e;
    public static final int chinese_my_record_view = 0x7f0d005e;
    public static final int chinese_read_buttons = 0x7f0d005f;
    public static final int chinese_record_view = 0x7f0d0060;
    public static final int chn_episode_dialog_blink = 0x7f0d0061;
    public static final int conanlive_dialog_alert_oral = 0x7f0d006b;
    public static final int conanlive_layout_tip_retry = 0x7f0d0079;
    public static final int conanlive_replay_speed_popwindow = 0x7f0d007c;
    public static final int conanlive_show_gesture_change = 0x7f0d007d;
    public static final int conanlive_speed_textview = 0x7f0d007e;
    public static final int conanlive_support_webview_view_sys_core_webview = 0x7f0d007f;
    public static final int conanlive_support_webview_view_x5_core_webview = 0x7f0d0080;
    public static final int conanlive_view_keynote_page_degraded = 0x7f0d0083;
    public static final int conanlive_view_load_pdf = 0x7f0d008a;
    public static final int conanlive_view_loading_dialog = 0x7f0d008b;
    public static final int conanlive_view_tip_retry = 0x7f0d008f;
    public static final int conanlive_view_web_app_browser = 0x7f0d0091;
    public static final int course_progress_video = 0x7f0d0095;
    public static final int custom_dialog = 0x7f0d009b;
    public static final int debug_view_layout = 0x7f0d009c;
    public static final int default_empty_full_screen_view = 0x7f0d009f;
    public static final int default_empty_full_screen_view_hd = 0x7f0d00a0;
    public static final int default_empty_full_screen_view_phone = 0x7f0d00a1;
    public static final int default_empty_half_screen_view = 0x7f0d00a2;
    public static final int default_pull_to_refresh_footer = 0x7f0d00a3;
    public static final int default_pull_to_refresh_header = 0x7f0d00a4;
    /**
     * The design_ entries form one unbroken run from 0x7f0d00a6 to 0x7f0d00b4, and 0x7f0d00a5,
     * after default_pull_to_refresh_header, is used by no field.
     */
    public static final int design_bottom_navigation_item = 0x7f0d00a6;
    public static final int design_bottom_sheet_dialog = 0x7f0d00a7;
    public static final int design_layout_snackbar = 0x7f0d00a8;
    public static final int design_layout_snackbar_include = 0x7f0d00a9;
    public static final int design_layout_tab_icon = 0x7f0d00aa;
    public static final int design_layout_tab_text = 0x7f0d00ab;
    public static final int design_menu_item_action_area = 0x7f0d00ac;
    public static final int design_navigation_item = 0x7f0d00ad;
    public static final int design_navigation_item_header = 0x7f0d00ae;
    public static final int design_navigation_item_separator = 0x7f0d00af;
    public static final int design_navigation_item_subheader = 0x7f0d00b0;
    public static final int design_navigation_menu = 0x7f0d00b1;
    public static final int design_navigation_menu_item = 0x7f0d00b2;
    public static final int design_text_input_end_icon = 0x7f0d00b3;
    public static final int design_text_input_start_icon = 0x7f0d00b4;
    public static final int dialog_alert = 0x7f0d00b9;
    public static final int dialog_alert_with_pic = 0x7f0d00ba;
    public static final int dialog_full_pic = 0x7f0d00cd;
    public static final int dialog_praise_guide = 0x7f0d00d7;
    public static final int dialog_progress = 0x7f0d00da;
    public static final int dialog_share = 0x7f0d00df;
    public static final int dialog_share_preview = 0x7f0d00e2;
    public static final int dialog_verify_parent_speaking = 0x7f0d00e8;
    public static final int en_floating_view = 0x7f0d00eb;
    public static final int english_record_view = 0x7f0d00ed;
    /**
     * The ten exo_ entries take the consecutive values 0x7f0d00f0 through 0x7f0d00f9, after which
     * fragment_base jumps to 0x7f0d010d.
     */
    public static final int exo_list_divider = 0x7f0d00f0;
    public static final int exo_player_control_view = 0x7f0d00f1;
    public static final int exo_player_view = 0x7f0d00f2;
    public static final int exo_styled_embedded_transport_controls = 0x7f0d00f3;
    public static final int exo_styled_player_control_view = 0x7f0d00f4;
    public static final int exo_styled_player_view = 0x7f0d00f5;
    public static final int exo_styled_settings_list = 0x7f0d00f6;
    public static final int exo_styled_settings_list_item = 0x7f0d00f7;
    public static final int exo_styled_sub_settings_list_item = 0x7f0d00f8;
    public static final int exo_track_selection_dialog = 0x7f0d00f9;
    /**
     * fragment_base and fragment_base_epoxy are constants and can serve as case labels in a switch
     * on a layout id, but the three fields right after them cannot, because a blank final field is
     * not a constant expression.
     */
    public static final int fragment_base = 0x7f0d010d;
    public static final int fragment_base_epoxy = 0x7f0d010e;
    /**
     * Declared without an initializer. The static block gives it 0x7f0d010f, which keeps the
     * rising order between fragment_base_epoxy at 0x7f0d010e and the next field at 0x7f0d0119.
     */
    public static final int fragment_base_webapp;
    /**
     * The static block sets this to 0x7f0d0119. Java requires each blank static final to be
     * definitely assigned exactly once during class initialization, so without that assignment the
     * class would not compile.
     */
    public static final int fragment_fully_transparent_webapp;
    /**
     * Gets 0x7f0d013c from the static block, still below hd_share_dialog at 0x7f0d0143, so the
     * values assigned later fit the same ascending sequence as the inline ones.
     */
    public static final int fragment_translucent_webapp;
    public static final int hd_share_dialog = 0x7f0d0143;
    public static final int home_tab_misc_item = 0x7f0d0145;
    public static final int image_view_upload_image = 0x7f0d0151;
    public static final int include_recycler_page_component = 0x7f0d0152;
    public static final int item_permission = 0x7f0d0174;
    public static final int item_share_grid = 0x7f0d017d;
    public static final int layout_common_video = 0x7f0d0181;
    public static final int layout_empty_view_demo = 0x7f0d0182;
    public static final int layout_loading_quality_switch = 0x7f0d0186;
    public static final int layout_open_loading_view = 0x7f0d0187;
    public static final int layout_open_network_error_dialog = 0x7f0d0188;
    public static final int layout_open_web_authorize = 0x7f0d0189;
    public static final int layout_pedia_huawei_back_view = 0x7f0d018a;
    public static final int layout_scale_tab = 0x7f0d018b;
    public static final int layout_share_grid = 0x7f0d018d;
    public static final int layout_simple_video = 0x7f0d018f;
    public static final int layout_toast = 0x7f0d0191;
    public static final int lesson_view_default_star_level = 0x7f0d0196;
    public static final int log_level_adapter_item_layout = 0x7f0d019a;
    public static final int log_level_adapter_item_selected_layout = 0x7f0d019b;
    public static final int lottie_loading_view = 0x7f0d01a1;
    public static final int menu_popup_more = 0x7f0d01a7;
    public static final int menu_popup_more_item = 0x7f0d01a8;
    public static final int moment_view_layout = 0x7f0d01cb;
    public static final int mtrl_alert_dialog = 0x7f0d01cd;
    public static final int mtrl_alert_dialog_actions = 0x7f0d01ce;
    public static final int mtrl_alert_dialog_title = 0x7f0d01cf;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d01d0;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01d1;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01d2;
    public static final int mtrl_calendar_day = 0x7f0d01d3;
    public static final int mtrl_calendar_day_of_week = 0x7f0d01d4;
    public static final int mtrl_calendar_days_of_week = 0x7f0d01d5;
    public static final int mtrl_calendar_horizontal = 0x7f0d01d6;
    public static final int mtrl_calendar_month = 0x7f0d01d7;
    public static final int mtrl_calendar_month_labeled = 0x7f0d01d8;
    public static final int mtrl_calendar_month_navigation = 0x7f0d01d9;
    public static final int mtrl_calendar_months = 0x7f0d01da;
    public static final int mtrl_calendar_vertical = 0x7f0d01db;
    public static final int mtrl_calendar_year = 0x7f0d01dc;
    public static final int mtrl_layout_snackbar = 0x7f0d01dd;
    public static final int mtrl_layout_snackbar_include = 0x7f0d01de;
    public static final int mtrl_picker_actions = 0x7f0d01df;
    public static final int mtrl_picker_dialog = 0x7f0d01e0;
    public static final int mtrl_picker_fullscreen = 0x7f0d01e1;
    public static final int mtrl_picker_header_dialog = 0x7f0d01e2;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d01e3;
    public static final int mtrl_picker_header_selection_text = 0x7f0d01e4;
    public static final int mtrl_picker_header_title_text = 0x7f0d01e5;
    public static final int mtrl_picker_header_toggle = 0x7f0d01e6;
    public static final int mtrl_picker_text_input_date = 0x7f0d01e7;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d01e8;
    /**
     * Closes a run that climbs by exactly one from mtrl_alert_dialog at 0x7f0d01cd up to
     * 0x7f0d01e9, with no value skipped inside it.
     */
    public static final int mvrx_view_debug = 0x7f0d01e9;
    /**
     * The sequence jumps here from 0x7f0d01e9 to 0x7f0d01f1, and again from 0x7f0d01ff to
     * 0x7f0d020c at permission_dialog.
     */
    public static final int notification_action = 0x7f0d01f1;
    public static final int notification_action_tombstone = 0x7f0d01f2;
    public static final int notification_media_action = 0x7f0d01f3;
    public static final int notification_media_cancel_action = 0x7f0d01f4;
    public static final int notification_template_big_media = 0x7f0d01f5;
    public static final int notification_template_big_media_custom = 0x7f0d01f6;
    public static final int notification_template_big_media_narrow = 0x7f0d01f7;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d01f8;
    public static final int notification_template_custom_big = 0x7f0d01f9;
    public static final int notification_template_icon_group = 0x7f0d01fa;
    public static final int notification_template_lines_media = 0x7f0d01fb;
    public static final int notification_template_media = 0x7f0d01fc;
    public static final int notification_template_media_custom = 0x7f0d01fd;
    public static final int notification_template_part_chronometer = 0x7f0d01fe;
    public static final int notification_template_part_time = 0x7f0d01ff;
    public static final int permission_dialog = 0x7f0d020c;
    public static final int picbook_activity_play = 0x7f0d020d;
    public static final int picbook_view_progress = 0x7f0d020e;
    public static final int picbook_view_waiting = 0x7f0d020f;
    public static final int portal_dialog_date_picker = 0x7f0d0212;
    public static final int projection_layout = 0x7f0d0215;
    public static final int projection_mirror_searching_layout = 0x7f0d0217;
    public static final int projection_tv_choose_viewstub_layout = 0x7f0d0218;
    public static final int projection_tv_playing_layout = 0x7f0d021a;
    public static final int projection_tv_searching_layout = 0x7f0d021b;
    public static final int record_wrap_view = 0x7f0d021f;
    public static final int red_dot_view = 0x7f0d0220;
    public static final int report_star_layout_new_hd = 0x7f0d0222;
    public static final int select_dialog_item_material = 0x7f0d022d;
    public static final int select_dialog_multichoice_material = 0x7f0d022e;
    public static final int select_dialog_singlechoice_material = 0x7f0d022f;
    public static final int share_view_capture_with_qrcode = 0x7f0d0230;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0239;
    /**
     * From test_action_chip through text_view_without_line_height the values run without a break
     * from 0x7f0d023c to 0x7f0d024a.
     */
    public static final int test_action_chip = 0x7f0d023c;
    public static final int test_chip_zero_corner_radius = 0x7f0d023d;
    public static final int test_design_checkbox = 0x7f0d023e;
    public static final int test_design_radiobutton = 0x7f0d023f;
    public static final int test_reflow_chipgroup = 0x7f0d0240;
    public static final int test_toolbar = 0x7f0d0241;
    public static final int test_toolbar_custom_background = 0x7f0d0242;
    public static final int test_toolbar_elevation = 0x7f0d0243;
    public static final int test_toolbar_surface = 0x7f0d0244;
    public static final int text_log_view_item_layout = 0x7f0d0245;
    public static final int text_view_with_line_height_from_appearance = 0x7f0d0246;
    public static final int text_view_with_line_height_from_layout = 0x7f0d0247;
    public static final int text_view_with_line_height_from_style = 0x7f0d0248;
    public static final int text_view_with_theme_line_height = 0x7f0d0249;
    public static final int text_view_without_line_height = 0x7f0d024a;
    public static final int toast_new_ui = 0x7f0d024c;
    /**
     * The tutor_common_ entries run from 0x7f0d024f to 0x7f0d0256; 0x7f0d0257 is skipped before
     * the tutor_view_ entries resume at 0x7f0d0258.
     */
    public static final int tutor_common_confirm_dialog_button = 0x7f0d024f;
    public static final int tutor_common_view_confirm_dialog = 0x7f0d0250;
    public static final int tutor_common_view_horizontal_confirm_dialog = 0x7f0d0251;
    public static final int tutor_common_view_large_weak_loading_dialog = 0x7f0d0252;
    public static final int tutor_common_view_loading_dialog = 0x7f0d0253;
    public static final int tutor_common_view_popup_from_bottom = 0x7f0d0254;
    public static final int tutor_common_view_toast = 0x7f0d0255;
    public static final int tutor_common_view_weak_loading_dialog = 0x7f0d0256;
    public static final int tutor_view_share_choose_platform = 0x7f0d0258;
    public static final int tutor_view_share_failed_toast = 0x7f0d0259;
    public static final int tutor_view_share_success_toast = 0x7f0d025a;
    public static final int video_animation_view_layout = 0x7f0d0260;
    public static final int view_capsule_series = 0x7f0d0266;
    public static final int view_empty_tip = 0x7f0d026c;
    public static final int view_fail = 0x7f0d026e;
    public static final int view_failed_tip = 0x7f0d026f;
    public static final int view_holder_empty_view = 0x7f0d0271;
    public static final int view_loadmore = 0x7f0d0273;
    public static final int view_loadmore_footer = 0x7f0d0274;
    public static final int view_no_more_footer = 0x7f0d0275;
    public static final int view_progress = 0x7f0d0278;
    public static final int view_progress_video = 0x7f0d0279;
    public static final int view_tab_item = 0x7f0d027a;
    public static final int view_title_bar = 0x7f0d027b;
    public static final int view_title_bar_left_right_text = 0x7f0d027c;
    public static final int view_title_bar_right_text = 0x7f0d027d;
    public static final int view_title_bar_right_two_button = 0x7f0d027e;
    public static final int view_title_tab = 0x7f0d027f;
    public static final int view_toggle_bar_right_text = 0x7f0d0280;
    public static final int view_z_button = 0x7f0d0282;
    public static final int view_z_button_loading = 0x7f0d0283;
    public static final int view_z_loading = 0x7f0d0284;
    /**
     * Like the three fragment fields above, this field and the next have no initializer. Code
     * reading them initializes LayoutIds11 first and then gets the value set by the static block,
     * 0x7f0d0288 here.
     */
    public static final int webapp_empty_full_screen_view;
    /**
     * Set to 0x7f0d0289 in the static block, one above the previous field and below
     * yfd_apm_floating_view at 0x7f0d028b.
     */
    public static final int webapp_share_dialog_layout;
    /**
     * The inline constants resume here after the two values assigned in the static block, skipping
     * 0x7f0d028a.
     */
    public static final int yfd_apm_floating_view = 0x7f0d028b;
    public static final int ytkimagecrop_crop_image_view = 0x7f0d029b;
    public static final int ytkimagecrop_fragment_crop_image = 0x7f0d029c;
    public static final int ytkimagecrop_fragment_crop_image_for_tutor = 0x7f0d029d;
    public static final int ytkloadmore_view_footer = 0x7f0d029e;
    public static final int ytkprogress_dialog = 0x7f0d02a6;
    public static final int ytkprogress_view = 0x7f0d02a7;
    public static final int ytkprogress_view_transparent = 0x7f0d02a8;
    public static final int ytktoast = 0x7f0d02aa;
    public static final int ytktoast_dialog = 0x7f0d02ab;
    /**
     * The ytkui_ entries take the consecutive values 0x7f0d02ac through 0x7f0d02b5.
     */
    public static final int ytkui_module_common_dialog_btn = 0x7f0d02ac;
    public static final int ytkui_module_divider_horizontal = 0x7f0d02ad;
    public static final int ytkui_view_bottom_pair_button = 0x7f0d02ae;
    public static final int ytkui_view_bottom_single_button = 0x7f0d02af;
    public static final int ytkui_view_empty = 0x7f0d02b0;
    public static final int ytkui_view_empty_tip = 0x7f0d02b1;
    public static final int ytkui_view_list_divider = 0x7f0d02b2;
    public static final int ytkui_view_reload_tip = 0x7f0d02b3;
    public static final int ytkui_view_section_title = 0x7f0d02b4;
    public static final int ytkui_view_tree_indicator = 0x7f0d02b5;
    public static final int zebra_dialog = 0x7f0d02b8;
    public static final int zebra_moment_notification = 0x7f0d02b9;
    public static final int zebra_toast = 0x7f0d02bb;
    /**
     * Holds the largest value in the table, 0x7f0d02bc.
     */
    public static final int zebra_video_dialog_progress = 0x7f0d02bc;

    static {
        // Runs once, when the class is first initialized. The first read of any of the five
        // blank-final fields triggers that, while reads of the constant fields do not, because
        // their values are already compiled into the caller.
        fragment_base_webapp = 0x7f0d010f;
        fragment_fully_transparent_webapp = 0x7f0d0119;
        fragment_translucent_webapp = 0x7f0d013c;
        // None of these assignments reads another field, so their order has no effect, and each
        // target field is written here and nowhere else in the class.
        webapp_empty_full_screen_view = 0x7f0d0288;
        webapp_share_dialog_layout = 0x7f0d0289;
    }
}
