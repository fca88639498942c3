/*
 * Maps layout names to fixed int ids, one public static final field per layout, so code can name a
 * layout instead of using a raw number. Every value here starts with 0x7f0d, and the ids rise in
 * the same order as the alphabetical names, in runs of consecutive ids broken by gaps. Each field
 * is a compile-time constant, so the Java compiler copies its value into every class that reads
 * it; a changed value only reaches callers once they are recompiled.
 */
package unnamed;

/**
 * Auto Generated Resources - Layout Ids
 */
public final class LayoutResIds6 {

    /**
     * The abc_ ids run without a gap from 0x7f0d0001 to abc_tooltip at 0x7f0d001c, 28 entries, so
     * in this run the low half equals the entry's position. 0x7f0d0001 is 2131558401 in decimal,
     * below Integer.MAX_VALUE and so positive.
     */
    public final static int abc_action_bar_title_item = 0x7f0d0001;

    public final static int abc_action_bar_up_container = 0x7f0d0002;

    public final static int abc_action_menu_item_layout = 0x7f0d0003;

    public final static int abc_action_menu_layout = 0x7f0d0004;

    public final static int abc_action_mode_bar = 0x7f0d0005;

    public final static int abc_action_mode_close_item_material = 0x7f0d0006;

    public final static int abc_activity_chooser_view = 0x7f0d0007;

    public final static int abc_activity_chooser_view_list_item = 0x7f0d0008;

    public final static int abc_alert_dialog_button_bar_material = 0x7f0d0009;

    public final static int abc_alert_dialog_material = 0x7f0d000a;

    public final static int abc_alert_dialog_title_material = 0x7f0d000b;

    public final static int abc_cascading_menu_item_layout = 0x7f0d000c;

    public final static int abc_dialog_title_material = 0x7f0d000d;

    public final static int abc_expanded_menu_layout = 0x7f0d000e;

    public final static int abc_list_menu_item_checkbox = 0x7f0d000f;

    public final static int abc_list_menu_item_icon = 0x7f0d0010;

    public final static int abc_list_menu_item_layout = 0x7f0d0011;

    public final static int abc_list_menu_item_radio = 0x7f0d0012;

    public final static int abc_popup_menu_header_item_layout = 0x7f0d0013;

    public final static int abc_popup_menu_item_layout = 0x7f0d0014;

    public final static int abc_screen_content_include = 0x7f0d0015;

    public final static int abc_screen_simple = 0x7f0d0016;

    public final static int abc_screen_simple_overlay_action_mode = 0x7f0d0017;

    public final static int abc_screen_toolbar = 0x7f0d0018;

    public final static int abc_search_dropdown_item_icons_2line = 0x7f0d0019;

    public final static int abc_search_view = 0x7f0d001a;

    public final static int abc_select_dialog_material = 0x7f0d001b;

    public final static int abc_tooltip = 0x7f0d001c;

    /**
     * The id jumps from 0x7f0d001c to 0x7f0d001f here and to 0x7f0d004d on the next line, so an id
     * cannot be found by adding one to its neighbour; look each up by name.
     */
    public final static int activity_base = 0x7f0d001f;

    public final static int activity_video_with_container = 0x7f0d004d;

    /**
     * From here on, neighbouring fields often differ by more than one; chn_episode_dialog_blink is
     * 0x7f0d0061 and course_progress_video is 0x7f0d0095, a step of 52.
     */
    public final static int chn_episode_dialog_blink = 0x7f0d0061;

    public final static int course_progress_video = 0x7f0d0095;

    public final static int custom_dialog = 0x7f0d009b;

    public final static int debug_view_layout = 0x7f0d009c;

    /**
     * The three default_empty_full_screen_view variants sit at 0x9f, 0xa0 and 0xa1 in the low
     * half, one apart, and the half-screen variant follows at 0xa2.
     */
    public final static int default_empty_full_screen_view = 0x7f0d009f;

    public final static int default_empty_full_screen_view_hd = 0x7f0d00a0;

    public final static int default_empty_full_screen_view_phone = 0x7f0d00a1;

    public final static int default_empty_half_screen_view = 0x7f0d00a2;

    public final static int default_pull_to_refresh_footer = 0x7f0d00a3;

    public final static int default_pull_to_refresh_header = 0x7f0d00a4;

    /**
     * The design_ ids form one gapless run of 15 entries, 0x7f0d00a6 through 0x7f0d00b4: 0xb4
     * minus 0xa6 is 14, plus one for the first entry.
     */
    public final static int design_bottom_navigation_item = 0x7f0d00a6;

    public final static int design_bottom_sheet_dialog = 0x7f0d00a7;

    public final static int design_layout_snackbar = 0x7f0d00a8;

    public final static int design_layout_snackbar_include = 0x7f0d00a9;

    public final static int design_layout_tab_icon = 0x7f0d00aa;

    public final static int design_layout_tab_text = 0x7f0d00ab;

    public final static int design_menu_item_action_area = 0x7f0d00ac;

    public final static int design_navigation_item = 0x7f0d00ad;

    public final static int design_navigation_item_header = 0x7f0d00ae;

    public final static int design_navigation_item_separator = 0x7f0d00af;

    public final static int design_navigation_item_subheader = 0x7f0d00b0;

    public final static int design_navigation_menu = 0x7f0d00b1;

    public final static int design_navigation_menu_item = 0x7f0d00b2;

    public final static int design_text_input_end_icon = 0x7f0d00b3;

    public final static int design_text_input_start_icon = 0x7f0d00b4;

    /**
     * The dialog_ ids are spread out at 0xb9, 0xba, 0xcd, 0xda, 0xdf and 0xe8, so name order and
     * id order agree but the ids are not dense.
     */
    public final static int dialog_alert = 0x7f0d00b9;

    public final static int dialog_alert_with_pic = 0x7f0d00ba;

    public final static int dialog_full_pic = 0x7f0d00cd;

    public final static int dialog_progress = 0x7f0d00da;

    public final static int dialog_share = 0x7f0d00df;

    public final static int dialog_verify_parent_speaking = 0x7f0d00e8;

    public final static int fragment_base = 0x7f0d010d;

    public final static int fragment_base_epoxy = 0x7f0d010e;

    /**
     * home_tab_misc_item at 0x145 lies 55 past fragment_base_epoxy at 0x10e.
     */
    public final static int home_tab_misc_item = 0x7f0d0145;

    public final static int include_recycler_page_component = 0x7f0d0152;

    public final static int item_permission = 0x7f0d0174;

    public final static int layout_empty_view_demo = 0x7f0d0182;

    public final static int layout_loading_quality_switch = 0x7f0d0186;

    public final static int layout_pedia_huawei_back_view = 0x7f0d018a;

    public final static int layout_scale_tab = 0x7f0d018b;

    public final static int layout_toast = 0x7f0d0191;

    public final static int lesson_view_default_star_level = 0x7f0d0196;

    /**
     * The plain and selected log_level_adapter item layouts are adjacent ids, 0x19a and 0x19b.
     */
    public final static int log_level_adapter_item_layout = 0x7f0d019a;

    public final static int log_level_adapter_item_selected_layout = 0x7f0d019b;

    public final static int lottie_loading_view = 0x7f0d01a1;

    public final static int menu_popup_more = 0x7f0d01a7;

    public final static int menu_popup_more_item = 0x7f0d01a8;

    /**
     * The mtrl_ ids run without a gap across 28 entries, 0x7f0d01cd to 0x7f0d01e8, and
     * mvrx_view_debug continues the same sequence at 0x7f0d01e9.
     */
    public final static int mtrl_alert_dialog = 0x7f0d01cd;

    public final static int mtrl_alert_dialog_actions = 0x7f0d01ce;

    public final static int mtrl_alert_dialog_title = 0x7f0d01cf;

    public final static int mtrl_alert_select_dialog_item = 0x7f0d01d0;

    public final static int mtrl_alert_select_dialog_multichoice = 0x7f0d01d1;

    public final static int mtrl_alert_select_dialog_singlechoice = 0x7f0d01d2;

    public final static int mtrl_calendar_day = 0x7f0d01d3;

    public final static int mtrl_calendar_day_of_week = 0x7f0d01d4;

    public final static int mtrl_calendar_days_of_week = 0x7f0d01d5;

    public final static int mtrl_calendar_horizontal = 0x7f0d01d6;

    public final static int mtrl_calendar_month = 0x7f0d01d7;

    public final static int mtrl_calendar_month_labeled = 0x7f0d01d8;

    public final static int mtrl_calendar_month_navigation = 0x7f0d01d9;

    public final static int mtrl_calendar_months = 0x7f0d01da;

    public final static int mtrl_calendar_vertical = 0x7f0d01db;

    public final static int mtrl_calendar_year = 0x7f0d01dc;

    public final static int mtrl_layout_snackbar = 0x7f0d01dd;

    public final static int mtrl_layout_snackbar_include = 0x7f0d01de;

    public final static int mtrl_picker_actions = 0x7f0d01df;

    public final static int mtrl_picker_dialog = 0x7f0d01e0;

    public final static int mtrl_picker_fullscreen = 0x7f0d01e1;

    public final static int mtrl_picker_header_dialog = 0x7f0d01e2;

    public final static int mtrl_picker_header_fullscreen = 0x7f0d01e3;

    public final static int mtrl_picker_header_selection_text = 0x7f0d01e4;

    public final static int mtrl_picker_header_title_text = 0x7f0d01e5;

    public final static int mtrl_picker_header_toggle = 0x7f0d01e6;

    public final static int mtrl_picker_text_input_date = 0x7f0d01e7;

    public final static int mtrl_picker_text_input_date_range = 0x7f0d01e8;

    public final static int mvrx_view_debug = 0x7f0d01e9;

    /**
     * The notification_ ids are gapless from 0x7f0d01f1 to 0x7f0d01ff, 15 entries.
     */
    public final static int notification_action = 0x7f0d01f1;

    public final static int notification_action_tombstone = 0x7f0d01f2;

    public final static int notification_media_action = 0x7f0d01f3;

    public final static int notification_media_cancel_action = 0x7f0d01f4;

    public final static int notification_template_big_media = 0x7f0d01f5;

    public final static int notification_template_big_media_custom = 0x7f0d01f6;

    public final static int notification_template_big_media_narrow = 0x7f0d01f7;

    public final static int notification_template_big_media_narrow_custom = 0x7f0d01f8;

    public final static int notification_template_custom_big = 0x7f0d01f9;

    public final static int notification_template_icon_group = 0x7f0d01fa;

    public final static int notification_template_lines_media = 0x7f0d01fb;

    public final static int notification_template_media = 0x7f0d01fc;

    public final static int notification_template_media_custom = 0x7f0d01fd;

    public final static int notification_template_part_chronometer = 0x7f0d01fe;

    public final static int notification_template_part_time = 0x7f0d01ff;

    /**
     * After the notification run the ids resume at 0x20c, a step of 13 from 0x1ff.
     */
    public final static int permission_dialog = 0x7f0d020c;

    public final static int picbook_view_progress = 0x7f0d020e;

    public final static int portal_dialog_date_picker = 0x7f0d0212;

    /**
     * The projection_ ids are 0x215, 0x217, 0x218, 0x21a and 0x21b, so two single-id gaps fall
     * inside this group.
     */
    public final static int projection_layout = 0x7f0d0215;

    public final static int projection_mirror_searching_layout = 0x7f0d0217;

    public final static int projection_tv_choose_viewstub_layout = 0x7f0d0218;

    public final static int projection_tv_playing_layout = 0x7f0d021a;

    public final static int projection_tv_searching_layout = 0x7f0d021b;

    public final static int red_dot_view = 0x7f0d0220;

    public final static int report_star_layout_new_hd = 0x7f0d0222;

    public final static int select_dialog_item_material = 0x7f0d022d;

    public final static int select_dialog_multichoice_material = 0x7f0d022e;

    public final static int select_dialog_singlechoice_material = 0x7f0d022f;

    /**
     * share_view_capture_with_qrcode at 0x230 directly follows select_dialog_singlechoice_material
     * at 0x22f, and the next field jumps to 0x239.
     */
    public final static int share_view_capture_with_qrcode = 0x7f0d0230;

    public final static int support_simple_spinner_dropdown_item = 0x7f0d0239;

    /**
     * The test_ and text_ fields together form one gapless run of 15 ids, 0x7f0d023c through
     * 0x7f0d024a.
     */
    public final static int test_action_chip = 0x7f0d023c;

    public final static int test_chip_zero_corner_radius = 0x7f0d023d;

    public final static int test_design_checkbox = 0x7f0d023e;

    public final static int test_design_radiobutton = 0x7f0d023f;

    public final static int test_reflow_chipgroup = 0x7f0d0240;

    public final static int test_toolbar = 0x7f0d0241;

    public final static int test_toolbar_custom_background = 0x7f0d0242;

    public final static int test_toolbar_elevation = 0x7f0d0243;

    public final static int test_toolbar_surface = 0x7f0d0244;

    public final static int text_log_view_item_layout = 0x7f0d0245;

    public final static int text_view_with_line_height_from_appearance = 0x7f0d0246;

    public final static int text_view_with_line_height_from_layout = 0x7f0d0247;

    public final static int text_view_with_line_height_from_style = 0x7f0d0248;

    public final static int text_view_with_theme_line_height = 0x7f0d0249;

    public final static int text_view_without_line_height = 0x7f0d024a;

    public final static int toast_new_ui = 0x7f0d024c;

    /**
     * The tutor_common ids are gapless from 0x24f to 0x256, 8 entries.
     */
    public final static int tutor_common_confirm_dialog_button = 0x7f0d024f;

    public final static int tutor_common_view_confirm_dialog = 0x7f0d0250;

    public final static int tutor_common_view_horizontal_confirm_dialog = 0x7f0d0251;

    public final static int tutor_common_view_large_weak_loading_dialog = 0x7f0d0252;

    public final static int tutor_common_view_loading_dialog = 0x7f0d0253;

    public final static int tutor_common_view_popup_from_bottom = 0x7f0d0254;

    public final static int tutor_common_view_toast = 0x7f0d0255;

    public final static int tutor_common_view_weak_loading_dialog = 0x7f0d0256;

    /**
     * The view_ ids between 0x26c and 0x284 have small gaps, for example 0x26c followed by 0x26e
     * and 0x26f, so only some neighbours differ by one.
     */
    public final static int view_empty_tip = 0x7f0d026c;

    public final static int view_fail = 0x7f0d026e;

    public final static int view_failed_tip = 0x7f0d026f;

    public final static int view_holder_empty_view = 0x7f0d0271;

    public final static int view_loadmore = 0x7f0d0273;

    public final static int view_loadmore_footer = 0x7f0d0274;

    public final static int view_no_more_footer = 0x7f0d0275;

    public final static int view_progress = 0x7f0d0278;

    public final static int view_progress_video = 0x7f0d0279;

    public final static int view_tab_item = 0x7f0d027a;

    public final static int view_title_bar = 0x7f0d027b;

    public final static int view_title_bar_left_right_text = 0x7f0d027c;

    public final static int view_title_bar_right_text = 0x7f0d027d;

    public final static int view_title_bar_right_two_button = 0x7f0d027e;

    public final static int view_title_tab = 0x7f0d027f;

    public final static int view_toggle_bar_right_text = 0x7f0d0280;

    public final static int view_z_button = 0x7f0d0282;

    public final static int view_z_button_loading = 0x7f0d0283;

    public final static int view_z_loading = 0x7f0d0284;

    /**
     * Ids jump from 0x284 at view_z_loading to 0x29b here, a step of 23.
     */
    public final static int ytkimagecrop_crop_image_view = 0x7f0d029b;

    public final static int ytkimagecrop_fragment_crop_image = 0x7f0d029c;

    public final static int ytkimagecrop_fragment_crop_image_for_tutor = 0x7f0d029d;

    public final static int ytkloadmore_view_footer = 0x7f0d029e;

    /**
     * The ytkprogress_ ids 0x2a6 to 0x2a8 and the ytktoast ids 0x2aa and 0x2ab are two short runs,
     * separated by a step of two.
     */
    public final static int ytkprogress_dialog = 0x7f0d02a6;

    public final static int ytkprogress_view = 0x7f0d02a7;

    public final static int ytkprogress_view_transparent = 0x7f0d02a8;

    public final static int ytktoast = 0x7f0d02aa;

    public final static int ytktoast_dialog = 0x7f0d02ab;

    /**
     * The ytkui_ ids are gapless across 10 entries, 0x7f0d02ac through 0x7f0d02b5.
     */
    public final static int ytkui_module_common_dialog_btn = 0x7f0d02ac;

    public final static int ytkui_module_divider_horizontal = 0x7f0d02ad;

    public final static int ytkui_view_bottom_pair_button = 0x7f0d02ae;

    public final static int ytkui_view_bottom_single_button = 0x7f0d02af;

    public final static int ytkui_view_empty = 0x7f0d02b0;

    public final static int ytkui_view_empty_tip = 0x7f0d02b1;

    public final static int ytkui_view_list_divider = 0x7f0d02b2;

    public final static int ytkui_view_reload_tip = 0x7f0d02b3;

    public final static int ytkui_view_section_title = 0x7f0d02b4;

    public final static int ytkui_view_tree_indicator = 0x7f0d02b5;

    public final static int zebra_dialog = 0x7f0d02b8;

    public final static int zebra_moment_notification = 0x7f0d02b9;

    public final static int zebra_toast = 0x7f0d02bb;

    /**
     * This is the last and largest id in the list, 0x7f0d02bc, which is 2131559100 in decimal.
     */
    public final static int zebra_video_dialog_progress = 0x7f0d02bc;
}
