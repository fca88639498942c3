/*
 * Gathers layout ids in one final class of int constants. Most fields are copied from the R.layout
 * field of the same name when the class is first initialized and keep that value afterwards. Some
 * fields instead hold fixed int literals, so their values do not follow R.layout. The
 * notification_* fields duplicate NotificationIds and read the same R.layout fields. The three
 * ytkimagecrop fields are literals here but R.layout reads in NotificationIds.
 */
package unnamed;

public final class LayoutIds7 {
    /**
     * Each abc_ field through abc_tooltip is copied from the R.layout field of the same name
     * during class initialization.
     */
    public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;

    public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;

    public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;

    public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;

    public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;

    public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;

    public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;

    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;

    public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;

    public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;

    public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;

    public static final int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;

    public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;

    public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;

    public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;

    public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;

    public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;

    public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;

    public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;

    public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;

    public static final int abc_screen_content_include = R.layout.abc_screen_content_include;

    public static final int abc_screen_simple = R.layout.abc_screen_simple;

    public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;

    public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;

    public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;

    public static final int abc_search_view = R.layout.abc_search_view;

    public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;

    public static final int abc_tooltip = R.layout.abc_tooltip;

    /**
     * Activity and video container layouts, read from R.layout like the fields above.
     */
    public static final int activity_base = R.layout.activity_base;

    public static final int activity_video_with_container = R.layout.activity_video_with_container;

    /**
     * Read from R.layout; the value is fixed for the process once LayoutIds7 is initialized.
     */
    public static final int chn_episode_dialog_blink = R.layout.chn_episode_dialog_blink;

    /**
     * The conanlive_ group, down to conanlive_view_web_app_browser, is read entirely from
     * R.layout.
     */
    public static final int conanlive_dialog_alert_oral = R.layout.conanlive_dialog_alert_oral;

    public static final int conanlive_layout_tip_retry = R.layout.conanlive_layout_tip_retry;

    public static final int conanlive_replay_speed_popwindow = R.layout.conanlive_replay_speed_popwindow;

    public static final int conanlive_show_gesture_change = R.layout.conanlive_show_gesture_change;

    public static final int conanlive_speed_textview = R.layout.conanlive_speed_textview;

    public static final int conanlive_support_webview_view_sys_core_webview = R.layout.conanlive_support_webview_view_sys_core_webview;

    public static final int conanlive_support_webview_view_x5_core_webview = R.layout.conanlive_support_webview_view_x5_core_webview;

    public static final int conanlive_view_keynote_page_degraded = R.layout.conanlive_view_keynote_page_degraded;

    public static final int conanlive_view_load_pdf = R.layout.conanlive_view_load_pdf;

    public static final int conanlive_view_loading_dialog = R.layout.conanlive_view_loading_dialog;

    public static final int conanlive_view_tip_retry = R.layout.conanlive_view_tip_retry;

    public static final int conanlive_view_web_app_browser = R.layout.conanlive_view_web_app_browser;

    /**
     * Course, dialog and debug layouts, each taken from R.layout under the same name.
     */
    public static final int course_progress_video = R.layout.course_progress_video;

    public static final int custom_dialog = R.layout.custom_dialog;

    public static final int debug_view_layout = R.layout.debug_view_layout;

    /**
     * The default_ empty-view and pull-to-refresh fields all read R.layout; the hd and phone
     * variants are separate entries with their own ids.
     */
    public static final int default_empty_full_screen_view = R.layout.default_empty_full_screen_view;

    public static final int default_empty_full_screen_view_hd = R.layout.default_empty_full_screen_view_hd;

    public static final int default_empty_full_screen_view_phone = R.layout.default_empty_full_screen_view_phone;

    public static final int default_empty_half_screen_view = R.layout.default_empty_half_screen_view;

    public static final int default_pull_to_refresh_footer = R.layout.default_pull_to_refresh_footer;

    public static final int default_pull_to_refresh_header = R.layout.default_pull_to_refresh_header;

    /**
     * The design_ fields down to design_text_input_start_icon are read from R.layout.
     */
    public static final int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;

    public static final int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;

    public static final int design_layout_snackbar = R.layout.design_layout_snackbar;

    public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;

    public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;

    public static final int design_layout_tab_text = R.layout.design_layout_tab_text;

    public static final int design_menu_item_action_area = R.layout.design_menu_item_action_area;

    public static final int design_navigation_item = R.layout.design_navigation_item;

    public static final int design_navigation_item_header = R.layout.design_navigation_item_header;

    public static final int design_navigation_item_separator = R.layout.design_navigation_item_separator;

    public static final int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;

    public static final int design_navigation_menu = R.layout.design_navigation_menu;

    public static final int design_navigation_menu_item = R.layout.design_navigation_menu_item;

    public static final int design_text_input_end_icon = R.layout.design_text_input_end_icon;

    public static final int design_text_input_start_icon = R.layout.design_text_input_start_icon;

    /**
     * Dialog layouts from R.layout, including the variant with a picture.
     */
    public static final int dialog_alert = R.layout.dialog_alert;

    public static final int dialog_alert_with_pic = R.layout.dialog_alert_with_pic;

    public static final int dialog_full_pic = R.layout.dialog_full_pic;

    public static final int dialog_progress = R.layout.dialog_progress;

    public static final int dialog_share = R.layout.dialog_share;

    public static final int dialog_verify_parent_speaking = R.layout.dialog_verify_parent_speaking;

    public static final int en_floating_view = R.layout.en_floating_view;

    /**
     * The exo_ player and settings layouts through exo_track_selection_dialog are copied from
     * R.layout.
     */
    public static final int exo_list_divider = R.layout.exo_list_divider;

    public static final int exo_player_control_view = R.layout.exo_player_control_view;

    public static final int exo_player_view = R.layout.exo_player_view;

    public static final int exo_styled_embedded_transport_controls = R.layout.exo_styled_embedded_transport_controls;

    public static final int exo_styled_player_control_view = R.layout.exo_styled_player_control_view;

    public static final int exo_styled_player_view = R.layout.exo_styled_player_view;

    public static final int exo_styled_settings_list = R.layout.exo_styled_settings_list;

    public static final int exo_styled_settings_list_item = R.layout.exo_styled_settings_list_item;

    public static final int exo_styled_sub_settings_list_item = R.layout.exo_styled_sub_settings_list_item;

    public static final int exo_track_selection_dialog = R.layout.exo_track_selection_dialog;

    /**
     * Fragment, list-item and video layouts down to moment_view_layout, each read from R.layout.
     */
    public static final int fragment_base = R.layout.fragment_base;

    public static final int fragment_base_epoxy = R.layout.fragment_base_epoxy;

    public static final int home_tab_misc_item = R.layout.home_tab_misc_item;

    public static final int include_recycler_page_component = R.layout.include_recycler_page_component;

    public static final int item_permission = R.layout.item_permission;

    public static final int layout_common_video = R.layout.layout_common_video;

    public static final int layout_empty_view_demo = R.layout.layout_empty_view_demo;

    public static final int layout_loading_quality_switch = R.layout.layout_loading_quality_switch;

    public static final int layout_pedia_huawei_back_view = R.layout.layout_pedia_huawei_back_view;

    public static final int layout_scale_tab = R.layout.layout_scale_tab;

    public static final int layout_simple_video = R.layout.layout_simple_video;

    public static final int layout_toast = R.layout.layout_toast;

    public static final int lesson_view_default_star_level = R.layout.lesson_view_default_star_level;

    public static final int log_level_adapter_item_layout = R.layout.log_level_adapter_item_layout;

    public static final int log_level_adapter_item_selected_layout = R.layout.log_level_adapter_item_selected_layout;

    public static final int lottie_loading_view = R.layout.lottie_loading_view;

    public static final int menu_popup_more = R.layout.menu_popup_more;

    public static final int menu_popup_more_item = R.layout.menu_popup_more_item;

    public static final int moment_view_layout = R.layout.moment_view_layout;

    /**
     * The mtrl_ dialog, calendar, snackbar and picker fields through
     * mtrl_picker_text_input_date_range are all copied from R.layout.
     */
    public static final int mtrl_alert_dialog = R.layout.mtrl_alert_dialog;

    public static final int mtrl_alert_dialog_actions = R.layout.mtrl_alert_dialog_actions;

    public static final int mtrl_alert_dialog_title = R.layout.mtrl_alert_dialog_title;

    public static final int mtrl_alert_select_dialog_item = R.layout.mtrl_alert_select_dialog_item;

    public static final int mtrl_alert_select_dialog_multichoice = R.layout.mtrl_alert_select_dialog_multichoice;

    public static final int mtrl_alert_select_dialog_singlechoice = R.layout.mtrl_alert_select_dialog_singlechoice;

    public static final int mtrl_calendar_day = R.layout.mtrl_calendar_day;

    public static final int mtrl_calendar_day_of_week = R.layout.mtrl_calendar_day_of_week;

    public static final int mtrl_calendar_days_of_week = R.layout.mtrl_calendar_days_of_week;

    public static final int mtrl_calendar_horizontal = R.layout.mtrl_calendar_horizontal;

    public static final int mtrl_calendar_month = R.layout.mtrl_calendar_month;

    public static final int mtrl_calendar_month_labeled = R.layout.mtrl_calendar_month_labeled;

    public static final int mtrl_calendar_month_navigation = R.layout.mtrl_calendar_month_navigation;

    public static final int mtrl_calendar_months = R.layout.mtrl_calendar_months;

    public static final int mtrl_calendar_vertical = R.layout.mtrl_calendar_vertical;

    public static final int mtrl_calendar_year = R.layout.mtrl_calendar_year;

    public static final int mtrl_layout_snackbar = R.layout.mtrl_layout_snackbar;

    public static final int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;

    public static final int mtrl_picker_actions = R.layout.mtrl_picker_actions;

    public static final int mtrl_picker_dialog = R.layout.mtrl_picker_dialog;

    public static final int mtrl_picker_fullscreen = R.layout.mtrl_picker_fullscreen;

    public static final int mtrl_picker_header_dialog = R.layout.mtrl_picker_header_dialog;

    public static final int mtrl_picker_header_fullscreen = R.layout.mtrl_picker_header_fullscreen;

    public static final int mtrl_picker_header_selection_text = R.layout.mtrl_picker_header_selection_text;

    public static final int mtrl_picker_header_title_text = R.layout.mtrl_picker_header_title_text;

    public static final int mtrl_picker_header_toggle = R.layout.mtrl_picker_header_toggle;

    public static final int mtrl_picker_text_input_date = R.layout.mtrl_picker_text_input_date;

    public static final int mtrl_picker_text_input_date_range = R.layout.mtrl_picker_text_input_date_range;

    /**
     * Read from R.layout like the mtrl_ fields above.
     */
    public static final int mvrx_view_debug = R.layout.mvrx_view_debug;

    /**
     * From here to notification_template_part_time, each field reads the same R.layout field as
     * its NotificationIds twin, so the two classes agree on these ids.
     */
    public static final int notification_action = R.layout.notification_action;

    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;

    public static final int notification_media_action = R.layout.notification_media_action;

    public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;

    public static final int notification_template_big_media = R.layout.notification_template_big_media;

    public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;

    public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;

    public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;

    public static final int notification_template_custom_big = R.layout.notification_template_custom_big;

    public static final int notification_template_icon_group = R.layout.notification_template_icon_group;

    public static final int notification_template_lines_media = R.layout.notification_template_lines_media;

    public static final int notification_template_media = R.layout.notification_template_media;

    public static final int notification_template_media_custom = R.layout.notification_template_media_custom;

    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;

    public static final int notification_template_part_time = R.layout.notification_template_part_time;

    /**
     * Permission, picture-book, date-picker and projection layouts, each read from R.layout.
     */
    public static final int permission_dialog = R.layout.permission_dialog;

    public static final int picbook_view_progress = R.layout.picbook_view_progress;

    public static final int portal_dialog_date_picker = R.layout.portal_dialog_date_picker;

    public static final int projection_layout = R.layout.projection_layout;

    public static final int projection_mirror_searching_layout = R.layout.projection_mirror_searching_layout;

    public static final int projection_tv_choose_viewstub_layout = R.layout.projection_tv_choose_viewstub_layout;

    public static final int projection_tv_playing_layout = R.layout.projection_tv_playing_layout;

    public static final int projection_tv_searching_layout = R.layout.projection_tv_searching_layout;

    /**
     * Single R.layout copies; nothing else in this class depends on them.
     */
    public static final int red_dot_view = R.layout.red_dot_view;

    public static final int report_star_layout_new_hd = R.layout.report_star_layout_new_hd;

    /**
     * The select_dialog_ choice layouts and the spinner item are copied from R.layout.
     */
    public static final int select_dialog_item_material = R.layout.select_dialog_item_material;

    public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;

    public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;

    public static final int share_view_capture_with_qrcode = R.layout.share_view_capture_with_qrcode;

    public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;

    /**
     * The test_ chip, checkbox, radio button and toolbar fields through test_toolbar_surface all
     * read R.layout.
     */
    public static final int test_action_chip = R.layout.test_action_chip;

    public static final int test_chip_zero_corner_radius = R.layout.test_chip_zero_corner_radius;

    public static final int test_design_checkbox = R.layout.test_design_checkbox;

    public static final int test_design_radiobutton = R.layout.test_design_radiobutton;

    public static final int test_reflow_chipgroup = R.layout.test_reflow_chipgroup;

    public static final int test_toolbar = R.layout.test_toolbar;

    public static final int test_toolbar_custom_background = R.layout.test_toolbar_custom_background;

    public static final int test_toolbar_elevation = R.layout.test_toolbar_elevation;

    public static final int test_toolbar_surface = R.layout.test_toolbar_surface;

    /**
     * Log and text-view line-height layouts, each read from R.layout under the same name.
     */
    public static final int text_log_view_item_layout = R.layout.text_log_view_item_layout;

    public static final int text_view_with_line_height_from_appearance = R.layout.text_view_with_line_height_from_appearance;

    public static final int text_view_with_line_height_from_layout = R.layout.text_view_with_line_height_from_layout;

    public static final int text_view_with_line_height_from_style = R.layout.text_view_with_line_height_from_style;

    public static final int text_view_with_theme_line_height = R.layout.text_view_with_theme_line_height;

    public static final int text_view_without_line_height = R.layout.text_view_without_line_height;

    /**
     * The toast and the first two tutor_common_ fields are read from R.layout.
     */
    public static final int toast_new_ui = R.layout.toast_new_ui;

    public static final int tutor_common_confirm_dialog_button = R.layout.tutor_common_confirm_dialog_button;

    public static final int tutor_common_view_confirm_dialog = R.layout.tutor_common_view_confirm_dialog;

    /**
     * A fixed literal rather than an R.layout read; the literals that follow have the same
     * property.
     */
    public static final int tutor_common_view_horizontal_confirm_dialog = 2131558993;

    /**
     * Literal value, not read from R.layout.
     */
    public static final int tutor_common_view_large_weak_loading_dialog = 2131558994;

    /**
     * Literal value, unaffected by R.layout.
     */
    public static final int tutor_common_view_loading_dialog = 2131558995;

    /**
     * Literal value, unaffected by R.layout.
     */
    public static final int tutor_common_view_popup_from_bottom = 2131558996;

    /**
     * Unlike its literal neighbours, this one field is read from R.layout.
     */
    public static final int tutor_common_view_toast = R.layout.tutor_common_view_toast;

    /**
     * A fixed literal again, unaffected by R.layout.
     */
    public static final int tutor_common_view_weak_loading_dialog = 2131558998;

    /**
     * The fields from here through yfd_apm_floating_view are read from R.layout.
     */
    public static final int video_animation_view_layout = R.layout.video_animation_view_layout;

    public static final int view_empty_tip = R.layout.view_empty_tip;

    public static final int view_fail = R.layout.view_fail;

    public static final int view_failed_tip = R.layout.view_failed_tip;

    public static final int view_holder_empty_view = R.layout.view_holder_empty_view;

    /**
     * The load-more and no-more footer layouts are separate R.layout entries.
     */
    public static final int view_loadmore = R.layout.view_loadmore;

    public static final int view_loadmore_footer = R.layout.view_loadmore_footer;

    public static final int view_no_more_footer = R.layout.view_no_more_footer;

    public static final int view_progress = R.layout.view_progress;

    public static final int view_progress_video = R.layout.view_progress_video;

    public static final int view_tab_item = R.layout.view_tab_item;

    /**
     * The title-bar variants are distinct R.layout reads with their own ids.
     */
    public static final int view_title_bar = R.layout.view_title_bar;

    public static final int view_title_bar_left_right_text = R.layout.view_title_bar_left_right_text;

    public static final int view_title_bar_right_text = R.layout.view_title_bar_right_text;

    public static final int view_title_bar_right_two_button = R.layout.view_title_bar_right_two_button;

    public static final int view_title_tab = R.layout.view_title_tab;

    public static final int view_toggle_bar_right_text = R.layout.view_toggle_bar_right_text;

    /**
     * The z_button and z_loading layouts are copied from R.layout.
     */
    public static final int view_z_button = R.layout.view_z_button;

    public static final int view_z_button_loading = R.layout.view_z_button_loading;

    public static final int view_z_loading = R.layout.view_z_loading;

    public static final int yfd_apm_floating_view = R.layout.yfd_apm_floating_view;

    /**
     * The three ytkimagecrop fields are literals here, while NotificationIds reads the same names
     * from R.layout, so only that copy follows R.layout.
     */
    public static final int ytkimagecrop_crop_image_view = 2131559067;

    public static final int ytkimagecrop_fragment_crop_image = 2131559068;

    public static final int ytkimagecrop_fragment_crop_image_for_tutor = 2131559069;

    /**
     * The ytkloadmore and ytkprogress fields are read from R.layout.
     */
    public static final int ytkloadmore_view_footer = R.layout.ytkloadmore_view_footer;

    public static final int ytkprogress_dialog = R.layout.ytkprogress_dialog;

    public static final int ytkprogress_view = R.layout.ytkprogress_view;

    public static final int ytkprogress_view_transparent = R.layout.ytkprogress_view_transparent;

    /**
     * The ytktoast fields and the ytkui_module fields below are literals, not R.layout reads.
     */
    public static final int ytktoast = 2131559082;

    public static final int ytktoast_dialog = 2131559083;

    public static final int ytkui_module_common_dialog_btn = 2131559084;

    public static final int ytkui_module_divider_horizontal = 2131559085;

    /**
     * The two bottom-button layouts go back to reading R.layout.
     */
    public static final int ytkui_view_bottom_pair_button = R.layout.ytkui_view_bottom_pair_button;

    public static final int ytkui_view_bottom_single_button = R.layout.ytkui_view_bottom_single_button;

    /**
     * The four fields from ytkui_view_empty to ytkui_view_reload_tip are literal values.
     */
    public static final int ytkui_view_empty = 2131559088;

    public static final int ytkui_view_empty_tip = 2131559089;

    public static final int ytkui_view_list_divider = 2131559090;

    public static final int ytkui_view_reload_tip = 2131559091;

    /**
     * This field alone in its run is read from R.layout.
     */
    public static final int ytkui_view_section_title = R.layout.ytkui_view_section_title;

    /**
     * A literal, placed between fields that read R.layout.
     */
    public static final int ytkui_view_tree_indicator = 2131559093;

    /**
     * The zebra_ fields through the end of the class are all read from R.layout.
     */
    public static final int zebra_dialog = R.layout.zebra_dialog;

    public static final int zebra_moment_notification = R.layout.zebra_moment_notification;

    public static final int zebra_toast = R.layout.zebra_toast;

    public static final int zebra_video_dialog_progress = R.layout.zebra_video_dialog_progress;
}
