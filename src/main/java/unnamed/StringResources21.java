/*
 * Declares named int constants: most are set inline, and eleven are assigned in the static block.
 * The inline ones are compile-time constants that javac copies into the code that uses them, so a
 * changed value reaches callers only when those callers are recompiled. The block-assigned ones
 * are read from the field at run time, and reading one triggers initialization of this class.
 */
package unnamed;

public final class StringResources21 {
    /**
     * The abc_ values run without gaps from 2131820554 to 2131820580, one per name in the listed
     * order.
     */
    public static final int abc_action_bar_home_description = 2131820554;
    public static final int abc_action_bar_up_description = 2131820555;
    public static final int abc_action_menu_overflow_description = 2131820556;
    public static final int abc_action_mode_done = 2131820557;
    public static final int abc_activity_chooser_view_see_all = 2131820558;
    public static final int abc_activitychooserview_choose_application = 2131820559;
    public static final int abc_capital_off = 2131820560;
    public static final int abc_capital_on = 2131820561;
    public static final int abc_menu_alt_shortcut_label = 2131820562;
    public static final int abc_menu_ctrl_shortcut_label = 2131820563;
    public static final int abc_menu_delete_shortcut_label = 2131820564;
    public static final int abc_menu_enter_shortcut_label = 2131820565;
    public static final int abc_menu_function_shortcut_label = 2131820566;
    public static final int abc_menu_meta_shortcut_label = 2131820567;
    public static final int abc_menu_shift_shortcut_label = 2131820568;
    public static final int abc_menu_space_shortcut_label = 2131820569;
    public static final int abc_menu_sym_shortcut_label = 2131820570;
    public static final int abc_prepend_shortcut_label = 2131820571;
    public static final int abc_search_hint = 2131820572;
    public static final int abc_searchview_description_clear = 2131820573;
    public static final int abc_searchview_description_query = 2131820574;
    public static final int abc_searchview_description_search = 2131820575;
    public static final int abc_searchview_description_submit = 2131820576;
    public static final int abc_searchview_description_voice = 2131820577;
    public static final int abc_shareactionprovider_share_with = 2131820578;
    public static final int abc_shareactionprovider_share_with_application = 2131820579;
    public static final int abc_toolbar_collapse_description = 2131820580;
    /**
     * From here on the values still rise down the alphabetical list, including the block-assigned
     * ones, but there are gaps between neighbours.
     */
    public static final int appbar_scrolling_view_behavior = 2131820627;
    public static final int bottom_sheet_behavior = 2131820654;
    public static final int character_counter_content_description = 2131820665;
    public static final int character_counter_overflowed_content_description = 2131820666;
    public static final int character_counter_pattern = 2131820667;
    public static final int chip_text = 2131820672;
    public static final int clear_text_end_icon_content_description = 2131820674;
    /**
     * These are blank finals with no initializer. The compiler requires each static final like
     * this to be assigned exactly once, and the static block below does that.
     */
    public static final int download_button_pause;
    public static final int download_button_resume;
    public static final int download_title;
    public static final int download_title_failed;
    public static final int download_title_gprs;
    public static final int download_title_paused;
    public static final int download_toast_no_network;
    public static final int downloading_title;
    public static final int error_icon_content_description = 2131820962;
    public static final int exposed_dropdown_menu_content_description = 2131821023;
    public static final int fab_transformation_scrim_behavior = 2131821024;
    public static final int fab_transformation_sheet_behavior = 2131821025;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821065;
    public static final int icon_content_description = 2131821134;
    public static final int item_view_role_description = 2131821147;
    public static final int material_slider_range_end = 2131821220;
    public static final int material_slider_range_start = 2131821221;
    /**
     * The mtrl_ values run without gaps from 2131821279 to 2131821313.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821279;
    public static final int mtrl_chip_close_icon_content_description = 2131821280;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821281;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821282;
    public static final int mtrl_picker_a11y_next_month = 2131821283;
    public static final int mtrl_picker_a11y_prev_month = 2131821284;
    public static final int mtrl_picker_announce_current_selection = 2131821285;
    public static final int mtrl_picker_cancel = 2131821286;
    public static final int mtrl_picker_confirm = 2131821287;
    public static final int mtrl_picker_date_header_selected = 2131821288;
    public static final int mtrl_picker_date_header_title = 2131821289;
    public static final int mtrl_picker_date_header_unselected = 2131821290;
    public static final int mtrl_picker_day_of_week_column_header = 2131821291;
    public static final int mtrl_picker_invalid_format = 2131821292;
    public static final int mtrl_picker_invalid_format_example = 2131821293;
    public static final int mtrl_picker_invalid_format_use = 2131821294;
    public static final int mtrl_picker_invalid_range = 2131821295;
    public static final int mtrl_picker_navigate_to_year_description = 2131821296;
    public static final int mtrl_picker_out_of_range = 2131821297;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821298;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821299;
    public static final int mtrl_picker_range_header_selected = 2131821300;
    public static final int mtrl_picker_range_header_title = 2131821301;
    public static final int mtrl_picker_range_header_unselected = 2131821302;
    public static final int mtrl_picker_save = 2131821303;
    public static final int mtrl_picker_text_input_date_hint = 2131821304;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821305;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821306;
    public static final int mtrl_picker_text_input_day_abbr = 2131821307;
    public static final int mtrl_picker_text_input_month_abbr = 2131821308;
    public static final int mtrl_picker_text_input_year_abbr = 2131821309;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821310;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821311;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821312;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821313;
    public static final int not_support_download = 2131821324;
    /**
     * The password and path entries run without gaps from 2131821333 to 2131821337.
     */
    public static final int password_toggle_content_description = 2131821333;
    public static final int path_password_eye = 2131821334;
    public static final int path_password_eye_mask_strike_through = 2131821335;
    public static final int path_password_eye_mask_visible = 2131821336;
    public static final int path_password_strike_through = 2131821337;
    public static final int search_menu_title = 2131821527;
    public static final int status_bar_notification_info_overflow = 2131821573;
    /**
     * These are also blank finals, set in the static block like the download entries.
     */
    public static final int update_dialog_cancel;
    public static final int update_dialog_download;
    public static final int update_dialog_title;

    static {
        // This runs once during class initialization, before any of the block-assigned fields can
        // be read.
        download_button_pause = 2131820939;
        download_button_resume = 2131820940;
        // download_title takes 2131820943, so 2131820941 and 2131820942 do not appear in this
        // class.
        download_title = 2131820943;
        download_title_failed = 2131820944;
        download_title_gprs = 2131820945;
        download_title_paused = 2131820946;
        download_toast_no_network = 2131820947;
        downloading_title = 2131820948;
        // The three update_dialog values are consecutive, from 2131821653 to 2131821655.
        update_dialog_cancel = 2131821653;
        update_dialog_download = 2131821654;
        update_dialog_title = 2131821655;
    }
}
