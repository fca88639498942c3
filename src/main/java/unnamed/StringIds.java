/*
 * Holds a flat table of public static int constants, one per string resource name, with no methods
 * and no instance state, so readers use the fields directly by name. Most fields get a literal
 * hexadecimal value written in the source. Two are blank finals that the static block fills in,
 * and the last group copies its values from R.string. Static initialization runs top to bottom, so
 * the literal fields, then the static block, then the R-backed fields are set in that order, and
 * class initialization finishes before another class can read any of them.
 */
package unnamed;

/**
 * Final, so no subclass can add names or hide these fields. Every member is static, so an instance
 * made through the implicit constructor would carry nothing.
 */
public final class StringIds {
    /**
     * Each literal initializer makes its field a compile-time constant, so javac copies the number
     * into every class that reads it. A changed value reaches those classes only after they are
     * recompiled too. The literal values share the upper half 0x7f11 and rise strictly from top to
     * bottom, from 0x000a up to 0x0541 in the low half. From here through about_and, 28 fields run
     * without a gap: 0x25 minus 0x0a is 27, plus one for the first.
     */
    public static final int abc_action_bar_home_description = 0x7f11000a;
    public static final int abc_action_bar_up_description = 0x7f11000b;
    public static final int abc_action_menu_overflow_description = 0x7f11000c;
    public static final int abc_action_mode_done = 0x7f11000d;
    public static final int abc_activity_chooser_view_see_all = 0x7f11000e;
    public static final int abc_activitychooserview_choose_application = 0x7f11000f;
    public static final int abc_capital_off = 0x7f110010;
    public static final int abc_capital_on = 0x7f110011;
    public static final int abc_menu_alt_shortcut_label = 0x7f110012;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110013;
    public static final int abc_menu_delete_shortcut_label = 0x7f110014;
    public static final int abc_menu_enter_shortcut_label = 0x7f110015;
    public static final int abc_menu_function_shortcut_label = 0x7f110016;
    public static final int abc_menu_meta_shortcut_label = 0x7f110017;
    public static final int abc_menu_shift_shortcut_label = 0x7f110018;
    public static final int abc_menu_space_shortcut_label = 0x7f110019;
    public static final int abc_menu_sym_shortcut_label = 0x7f11001a;
    public static final int abc_prepend_shortcut_label = 0x7f11001b;
    public static final int abc_search_hint = 0x7f11001c;
    public static final int abc_searchview_description_clear = 0x7f11001d;
    public static final int abc_searchview_description_query = 0x7f11001e;
    public static final int abc_searchview_description_search = 0x7f11001f;
    public static final int abc_searchview_description_submit = 0x7f110020;
    public static final int abc_searchview_description_voice = 0x7f110021;
    public static final int abc_shareactionprovider_share_with = 0x7f110022;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110023;
    public static final int abc_toolbar_collapse_description = 0x7f110024;
    public static final int about_and = 0x7f110025;
    /**
     * The values skip from 0x7f110025 to 0x7f110028, so 0x7f110026 and 0x7f110027 have no name in
     * this class; a gap means only that, since nothing here reads values by position.
     */
    public static final int about_child_privacy_protocol = 0x7f110028;
    public static final int about_copy_right = 0x7f110029;
    public static final int about_copy_right_zebra = 0x7f11002a;
    public static final int about_us = 0x7f11002b;
    public static final int about_user_privacy_protocol = 0x7f11002c;
    public static final int about_user_register_protocol = 0x7f11002d;
    /**
     * The values jump from 0x7f11002d to 0x7f110044. Name order and value order still agree here,
     * which keeps the strict rise checkable by reading down the column.
     */
    public static final int agree_operator_terms = 0x7f110044;
    public static final int already_the_latest_version = 0x7f110046;
    public static final int android_startup = 0x7f110047;
    public static final int android_startup_provider_config = 0x7f110048;
    /**
     * From here through audio_tip_text4, eleven fields hold eleven consecutive values, 0x7f11004d
     * to 0x7f110057.
     */
    public static final int app_math_daka_desc = 0x7f11004d;
    public static final int app_math_daka_open_calendar = 0x7f11004e;
    public static final int app_math_daka_success = 0x7f11004f;
    public static final int app_math_new_test_report_next_button = 0x7f110050;
    public static final int app_name = 0x7f110051;
    public static final int app_scheme = 0x7f110052;
    public static final int appbar_scrolling_view_behavior = 0x7f110053;
    public static final int audio_tip_text1 = 0x7f110054;
    public static final int audio_tip_text2 = 0x7f110055;
    public static final int audio_tip_text3 = 0x7f110056;
    public static final int audio_tip_text4 = 0x7f110057;
    /**
     * The values resume at 0x7f11006b after 0x7f110057, then step by one or two through this
     * block.
     */
    public static final int baby_eng_name = 0x7f11006b;
    public static final int baby_eng_name_hint = 0x7f11006c;
    public static final int bottom_sheet_behavior = 0x7f11006e;
    public static final int boy = 0x7f11006f;
    public static final int build_time = 0x7f110071;
    public static final int cache_clearing = 0x7f110074;
    public static final int ccoins = 0x7f110075;
    public static final int change_profile = 0x7f110077;
    public static final int character_counter_content_description = 0x7f110079;
    public static final int character_counter_overflowed_content_description = 0x7f11007a;
    public static final int character_counter_pattern = 0x7f11007b;
    public static final int child_privacy_policy = 0x7f11007d;
    public static final int child_protection = 0x7f11007e;
    public static final int china_rmb = 0x7f11007f;
    public static final int chip_text = 0x7f110080;
    public static final int clean_cache_finish = 0x7f110081;
    public static final int clear_text_end_icon_content_description = 0x7f110082;
    public static final int click_to_make_video = 0x7f110084;
    public static final int coin_desc = 0x7f110087;
    public static final int commit_hash = 0x7f110088;
    /**
     * The value jumps from 0x7f110088 to 0x7f110152. That step of 0xca, or 202, is the widest
     * between neighbouring literal fields in this class.
     */
    public static final int contact_us = 0x7f110152;
    public static final int customize_lesson = 0x7f110166;
    public static final int date_of_birth = 0x7f110167;
    public static final int default_notification_channel_id = 0x7f11016c;
    public static final int default_notification_channel_name = 0x7f11016d;
    public static final int device_can_not_dial = 0x7f110170;
    public static final int diagnose_network = 0x7f110171;
    public static final int diagnosis_copy_result = 0x7f110172;
    public static final int diagnosis_result_copied = 0x7f110173;
    public static final int download_failed_tip = 0x7f11018d;
    public static final int download_failed_tip_formater = 0x7f11018e;
    public static final int edit_profile = 0x7f110196;
    public static final int english_name_hint_toast = 0x7f11019a;
    public static final int enter_classroom = 0x7f11019b;
    public static final int enter_phone = 0x7f11019c;
    public static final int enter_replay_classroom = 0x7f11019d;
    public static final int enter_sms_code = 0x7f11019e;
    public static final int episode_math_daka_success = 0x7f11019f;
    public static final int error_icon_content_description = 0x7f1101a2;
    public static final int error_phone_code_format = 0x7f1101a4;
    public static final int error_restore_common = 0x7f1101a5;
    public static final int error_restore_need_login = 0x7f1101a6;
    public static final int error_restore_no_goods = 0x7f1101a7;
    /**
     * The value jumps from 0x7f1101a7 to 0x7f1101df, a step of 0x38. The fields that follow
     * through feedback_uploading_image then climb by one each.
     */
    public static final int exposed_dropdown_menu_content_description = 0x7f1101df;
    public static final int fab_transformation_scrim_behavior = 0x7f1101e0;
    public static final int fab_transformation_sheet_behavior = 0x7f1101e1;
    public static final int facebook_app_id = 0x7f1101e2;
    public static final int facebook_client_token = 0x7f1101e3;
    /**
     * Java names are case-sensitive, so this field is reached only by this exact spelling with the
     * capital I. A lower-case spelling would be a separate, undeclared name.
     */
    public static final int feedback_Image_uploading_failed = 0x7f1101e4;
    public static final int feedback_no_submit = 0x7f1101e5;
    public static final int feedback_no_submit_title = 0x7f1101e6;
    public static final int feedback_provide_advice = 0x7f1101e7;
    public static final int feedback_submitted = 0x7f1101e8;
    public static final int feedback_submitting = 0x7f1101e9;
    public static final int feedback_uploading_image = 0x7f1101ea;
    public static final int fill_form = 0x7f1101eb;
    public static final int footer_message = 0x7f1101ec;
    public static final int get_verify_code = 0x7f1101f9;
    public static final int girl = 0x7f1101fc;
    public static final int go_turn_on = 0x7f1101fd;
    public static final int guardian_agree = 0x7f1101fe;
    public static final int guardian_dialog_text = 0x7f1101ff;
    public static final int guardian_disagree_exit = 0x7f110200;
    /**
     * The value steps from 0x7f110200 to 0x7f110209, then to 0x7f110211 on the next field. Steps
     * of several units like these are common in this table.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110209;
    public static final int home_choose_profile_title = 0x7f110211;
    public static final int home_support_take_it = 0x7f11022f;
    public static final int home_tab_main = 0x7f110234;
    public static final int home_tab_me = 0x7f110235;
    public static final int icon_content_description = 0x7f11024e;
    public static final int identifier_hiad_str_2 = 0x7f11024f;
    public static final int identifier_hiad_str_3 = 0x7f110250;
    public static final int india_login_title = 0x7f110254;
    public static final int input_discount_code = 0x7f110255;
    public static final int input_verify_code = 0x7f110256;
    public static final int insufficient_storage = 0x7f110257;
    public static final int invitation_code_dialog_tip = 0x7f110258;
    public static final int invite_code_invalid = 0x7f110259;
    public static final int invite_friends_default = 0x7f11025a;
    public static final int item_view_role_description = 0x7f11025b;
    public static final int kakao_app_id = 0x7f11025c;
    /**
     * The value jumps from 0x7f11025c to 0x7f110260. The lesson_ fields that follow keep rising
     * but with small gaps between them.
     */
    public static final int learning_task_reminder = 0x7f110260;
    public static final int lesson_for_next_week = 0x7f110263;
    public static final int lesson_for_tomorrow = 0x7f110264;
    public static final int lesson_interactive_learning = 0x7f110269;
    public static final int lesson_math_unlock_tip = 0x7f11026a;
    public static final int lesson_no_renewed = 0x7f11026d;
    public static final int lesson_now_renew = 0x7f11026e;
    public static final int lesson_preview = 0x7f110271;
    public static final int live_hollywood_ip = 0x7f11027e;
    public static final int logging_in = 0x7f110292;
    public static final int login_code_sent_to = 0x7f110293;
    public static final int login_desc = 0x7f110294;
    public static final int login_fail = 0x7f110297;
    public static final int login_get_user_info_error = 0x7f110299;
    public static final int login_phone_desc = 0x7f11029b;
    /**
     * The two slider fields take 0x7f1102a4 and 0x7f1102a5. The next three continue by one to
     * 0x7f1102a8, and mediaplayer_english then skips 0x7f1102a9.
     */
    public static final int material_slider_range_end = 0x7f1102a4;
    public static final int material_slider_range_start = 0x7f1102a5;
    public static final int me_feedback = 0x7f1102a6;
    public static final int me_zebra_mall = 0x7f1102a7;
    public static final int mediaplayer_chinese = 0x7f1102a8;
    public static final int mediaplayer_english = 0x7f1102aa;
    public static final int message_clear_cache = 0x7f1102d4;
    /**
     * From here through the last mtrl_ field, 38 fields cover 0x7f1102dc to 0x7f110301 with no
     * gap: 0x301 minus 0x2dc is 0x25, or 37, plus one.
     */
    public static final int mission_lock_desc = 0x7f1102dc;
    public static final int modify_not_saved_hint = 0x7f1102dd;
    public static final int mqtt_logout_desc = 0x7f1102de;
    public static final int mtrl_badge_numberless_content_description = 0x7f1102df;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1102e0;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1102e1;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1102e2;
    public static final int mtrl_picker_a11y_next_month = 0x7f1102e3;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1102e4;
    public static final int mtrl_picker_announce_current_selection = 0x7f1102e5;
    public static final int mtrl_picker_cancel = 0x7f1102e6;
    public static final int mtrl_picker_confirm = 0x7f1102e7;
    public static final int mtrl_picker_date_header_selected = 0x7f1102e8;
    public static final int mtrl_picker_date_header_title = 0x7f1102e9;
    public static final int mtrl_picker_date_header_unselected = 0x7f1102ea;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1102eb;
    public static final int mtrl_picker_invalid_format = 0x7f1102ec;
    public static final int mtrl_picker_invalid_format_example = 0x7f1102ed;
    public static final int mtrl_picker_invalid_format_use = 0x7f1102ee;
    public static final int mtrl_picker_invalid_range = 0x7f1102ef;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1102f0;
    public static final int mtrl_picker_out_of_range = 0x7f1102f1;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1102f2;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1102f3;
    public static final int mtrl_picker_range_header_selected = 0x7f1102f4;
    public static final int mtrl_picker_range_header_title = 0x7f1102f5;
    public static final int mtrl_picker_range_header_unselected = 0x7f1102f6;
    public static final int mtrl_picker_save = 0x7f1102f7;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1102f8;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1102f9;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1102fa;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1102fb;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1102fc;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1102fd;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1102fe;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1102ff;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110300;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110301;
    public static final int net_error_login_other_way = 0x7f110303;
    public static final int network_diagnosis = 0x7f110304;
    public static final int no_more_prompt = 0x7f110307;
    public static final int no_replay = 0x7f110308;
    public static final int not_enough_storage_try_deleting = 0x7f11030a;
    public static final int now_loading = 0x7f11030f;
    /**
     * Six fields from here through path_password_strike_through hold the consecutive values
     * 0x7f110314 to 0x7f110319.
     */
    public static final int parent_verify = 0x7f110314;
    public static final int password_toggle_content_description = 0x7f110315;
    public static final int path_password_eye = 0x7f110316;
    public static final int path_password_eye_mask_strike_through = 0x7f110317;
    public static final int path_password_eye_mask_visible = 0x7f110318;
    public static final int path_password_strike_through = 0x7f110319;
    /**
     * These four pay_error fields carry literal values. The other pay_error names sit at the
     * bottom of the class and read R.string, so the two groups are set at different points of
     * class initialization.
     */
    public static final int pay_error_default = 0x7f11031b;
    public static final int pay_error_is_checking = 0x7f11031e;
    public static final int pay_error_network = 0x7f11031f;
    public static final int pay_error_play_not_available = 0x7f110323;
    /**
     * Declared with no initializer, so this is a blank final that the static block must assign
     * exactly once; javac rejects the class if that assignment is missing or repeated. Because it
     * is not a constant variable, readers fetch its value from this class at run time rather than
     * having it copied in. It also cannot be used as a case label in a switch.
     */
    public static final int payment_canceled;
    /**
     * The same rule applies as for payment_canceled. The static block gives this field 0x7f11032e,
     * one above payment_canceled. Both values lie between 0x7f110323 above and 0x7f110339 below,
     * so the values still rise in declaration order across the two blank finals.
     */
    public static final int payment_failed;
    public static final int pedia_flavor = 0x7f110339;
    /**
     * From here through phone_number, 39 fields run without a gap from 0x7f11034b to 0x7f110371.
     * The spellings permisison and calender are the identifiers readers use, so changing one means
     * changing every reader too.
     */
    public static final int permisison_action_tip = 0x7f11034b;
    public static final int permisison_install_to_update_tip = 0x7f11034c;
    public static final int permission_and_phone = 0x7f11034d;
    public static final int permission_and_read_calendar = 0x7f11034e;
    public static final int permission_and_record = 0x7f11034f;
    public static final int permission_and_storage = 0x7f110350;
    public static final int permission_and_write_calender = 0x7f110351;
    public static final int permission_application_install_tip = 0x7f110352;
    public static final int permission_audio_tips = 0x7f110353;
    public static final int permission_camera = 0x7f110354;
    public static final int permission_camera_instructions = 0x7f110355;
    public static final int permission_camera_instructions_content = 0x7f110356;
    public static final int permission_camera_tips = 0x7f110357;
    public static final int permission_contact_instructions = 0x7f110358;
    public static final int permission_contact_instructions_content = 0x7f110359;
    public static final int permission_date_tip = 0x7f11035a;
    public static final int permission_device_instructions = 0x7f11035b;
    public static final int permission_device_instructions_content = 0x7f11035c;
    public static final int permission_dialog_hint = 0x7f11035d;
    public static final int permission_function_calendar = 0x7f11035e;
    public static final int permission_function_camera = 0x7f11035f;
    public static final int permission_function_record = 0x7f110360;
    public static final int permission_location_instructions = 0x7f110361;
    public static final int permission_location_instructions_content = 0x7f110362;
    public static final int permission_microphone_instructions = 0x7f110363;
    public static final int permission_microphone_instructions_content = 0x7f110364;
    public static final int permission_post_notifications_instructions = 0x7f110365;
    public static final int permission_post_notifications_instructions_content = 0x7f110366;
    public static final int permission_read_calendar = 0x7f110367;
    public static final int permission_record = 0x7f110368;
    public static final int permission_storage = 0x7f110369;
    public static final int permission_storage_instructions = 0x7f11036a;
    public static final int permission_storage_instructions_content = 0x7f11036b;
    public static final int permission_storage_tips = 0x7f11036c;
    public static final int permission_write_calender = 0x7f11036d;
    public static final int phone_and_tv_same_wifi = 0x7f11036e;
    public static final int phone_format_error = 0x7f11036f;
    public static final int phone_login_fast = 0x7f110370;
    public static final int phone_number = 0x7f110371;
    /**
     * The value skips 0x7f110372 after phone_number. The player_ and please_ fields then climb by
     * one from 0x7f110373 to 0x7f110378.
     */
    public static final int player_playing = 0x7f110373;
    public static final int player_projection_choose_device = 0x7f110374;
    public static final int player_projection_no_devices = 0x7f110375;
    public static final int player_projection_search_device = 0x7f110376;
    public static final int please_select_agreement = 0x7f110377;
    public static final int please_use_other_device = 0x7f110378;
    public static final int potter_login_or_register = 0x7f11037c;
    public static final int privacy_agree = 0x7f11037d;
    public static final int privacy_policy = 0x7f11037e;
    public static final int profile_submitted = 0x7f110381;
    public static final int profile_wish_to_leave = 0x7f110382;
    public static final int progress_loading = 0x7f110383;
    public static final int progress_management = 0x7f110384;
    /**
     * The value jumps from 0x7f110384 to 0x7f110394. It reaches 0x7f1103a3 by retry_verify_code,
     * then jumps again to 0x7f1103ca for the sale_ fields.
     */
    public static final int purchase_now = 0x7f110394;
    public static final int qualification_announcement = 0x7f110399;
    public static final int rate_us = 0x7f11039c;
    public static final int rationale_ask_again = 0x7f11039d;
    public static final int register_privacy_three = 0x7f11039f;
    public static final int remark_comments = 0x7f1103a0;
    public static final int retry_verify_code = 0x7f1103a3;
    public static final int sale_empty_tip = 0x7f1103ca;
    public static final int sale_to_all_tab = 0x7f1103ce;
    public static final int sdk_version = 0x7f1103d6;
    public static final int search_menu_title = 0x7f1103d7;
    public static final int select_birthday = 0x7f1103d8;
    public static final int sent_sms_code = 0x7f1103de;
    public static final int service_line = 0x7f1103e1;
    public static final int setting_clear_cache = 0x7f1103e4;
    public static final int setting_log_out = 0x7f1103e8;
    public static final int setting_title = 0x7f1103ea;
    public static final int setting_upload_log = 0x7f1103eb;
    public static final int speak_mode_change_title1 = 0x7f1103ef;
    public static final int speak_mode_change_title3 = 0x7f1103f0;
    public static final int speak_mode_change_to_auto = 0x7f1103f1;
    public static final int speak_mode_change_to_hand = 0x7f1103f2;
    public static final int srl_component_falsify = 0x7f1103f4;
    public static final int srl_content_empty = 0x7f1103f5;
    /**
     * Five fields hold consecutive values from 0x7f110405 to 0x7f110409, and title_settings_dialog
     * then jumps to 0x7f110410.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110405;
    public static final int subject_all = 0x7f110406;
    public static final int subject_bad = 0x7f110407;
    public static final int subject_leave_without_study_plan = 0x7f110408;
    public static final int subject_share_failed = 0x7f110409;
    public static final int title_settings_dialog = 0x7f110410;
    /**
     * From here through tutor_file_provider_authority, eleven fields run without a gap from
     * 0x7f11041c to 0x7f110426. tutor_lib_version then skips 0x7f110427.
     */
    public static final int turnon_notifications_switch_hit = 0x7f11041c;
    public static final int tutor_app_name = 0x7f11041d;
    public static final int tutor_common_cancel = 0x7f11041e;
    public static final int tutor_common_confirm_dialog_cancel = 0x7f11041f;
    public static final int tutor_common_confirm_dialog_ok = 0x7f110420;
    public static final int tutor_common_delete = 0x7f110421;
    public static final int tutor_common_loading = 0x7f110422;
    public static final int tutor_common_notification_channel_id_default = 0x7f110423;
    public static final int tutor_common_notification_channel_name_default = 0x7f110424;
    public static final int tutor_common_ok = 0x7f110425;
    public static final int tutor_file_provider_authority = 0x7f110426;
    public static final int tutor_lib_version = 0x7f110428;
    /**
     * These four take 0x7f11042c to 0x7f11042f. The next four resume at 0x7f110432, so 0x7f110430
     * and 0x7f110431 have no name here.
     */
    public static final int tutor_qq_not_installed = 0x7f11042c;
    public static final int tutor_qq_pay_failed = 0x7f11042d;
    public static final int tutor_qq_wallet_not_support_to_pay = 0x7f11042e;
    public static final int tutor_qzone_not_installed = 0x7f11042f;
    public static final int tutor_wechat_not_installed = 0x7f110432;
    public static final int tutor_weibo_not_installed = 0x7f110433;
    public static final int tutor_wx_not_installed = 0x7f110434;
    public static final int tutor_wx_version_old = 0x7f110435;
    /**
     * The value jumps from 0x7f110435 to 0x7f110458. The upload fields below then run by one from
     * 0x7f11045b to 0x7f110460.
     */
    public static final int update_episode_later = 0x7f110458;
    public static final int upgrade_tip = 0x7f11045a;
    public static final int upload_avatar = 0x7f11045b;
    public static final int upload_log_failed = 0x7f11045c;
    public static final int upload_log_ok = 0x7f11045d;
    public static final int upload_photo = 0x7f11045e;
    public static final int upload_timed_out = 0x7f11045f;
    public static final int uploading_logs = 0x7f110460;
    public static final int user_privacy_agreement_shrink = 0x7f110462;
    public static final int user_registration_agreement = 0x7f110464;
    public static final int verify_code_get_fail = 0x7f110465;
    public static final int verify_code_reget_ds = 0x7f110466;
    /**
     * The value jumps from 0x7f110466 to 0x7f11048e before the ytk fields start at 0x7f110492.
     */
    public static final int work_time = 0x7f11048e;
    public static final int ytkapp_crash_exit = 0x7f110492;
    public static final int ytkapp_crash_restart = 0x7f110493;
    /**
     * From here through zebra_common_and_placeholder, ten fields run without a gap from 0x7f11049d
     * to 0x7f1104a6, across the change of prefix from ytk to zebra.
     */
    public static final int ytkloadmore_footer_loading = 0x7f11049d;
    public static final int ytkloadmore_footer_loadmore = 0x7f11049e;
    public static final int ytknetwork_error_failed = 0x7f11049f;
    public static final int ytknetwork_error_no_network = 0x7f1104a0;
    public static final int ytkprogress_loading = 0x7f1104a1;
    public static final int ytkui_reload_tip = 0x7f1104a2;
    public static final int zebra_calendar = 0x7f1104a3;
    public static final int zebra_common_abnormal_network_try_again = 0x7f1104a4;
    public static final int zebra_common_agree = 0x7f1104a5;
    public static final int zebra_common_and_placeholder = 0x7f1104a6;
    /**
     * The value skips 0x7f1104a7. The zebra_common_ fields below keep rising with gaps of one to
     * seven.
     */
    public static final int zebra_common_cancel = 0x7f1104a8;
    public static final int zebra_common_change_device = 0x7f1104a9;
    public static final int zebra_common_child_privacy_protocol = 0x7f1104aa;
    public static final int zebra_common_coins_collect_max = 0x7f1104ac;
    public static final int zebra_common_coins_collect_today = 0x7f1104ad;
    public static final int zebra_common_confirm = 0x7f1104ae;
    public static final int zebra_common_done = 0x7f1104b2;
    public static final int zebra_common_dot_loading = 0x7f1104b3;
    public static final int zebra_common_error_no_network = 0x7f1104b7;
    /**
     * The weekday fields follow alphabetical order, with values to match: friday is 0x7f1104b8 and
     * monday is 0x7f1104cb. No arithmetic on one day's value gives the next day's value, so day
     * order has to come from the names.
     */
    public static final int zebra_common_friday = 0x7f1104b8;
    public static final int zebra_common_go_to_refresh = 0x7f1104ba;
    public static final int zebra_common_got_it = 0x7f1104bc;
    public static final int zebra_common_goto_settings = 0x7f1104bd;
    public static final int zebra_common_leave = 0x7f1104c1;
    public static final int zebra_common_load_completed = 0x7f1104c2;
    public static final int zebra_common_load_fail_touch_to_try = 0x7f1104c4;
    public static final int zebra_common_load_failed_click_reload = 0x7f1104c5;
    public static final int zebra_common_load_failed_click_retry = 0x7f1104c6;
    public static final int zebra_common_loading_now = 0x7f1104c8;
    public static final int zebra_common_loading_short = 0x7f1104c9;
    public static final int zebra_common_monday = 0x7f1104cb;
    public static final int zebra_common_months = 0x7f1104cd;
    public static final int zebra_common_network_error_try_again = 0x7f1104cf;
    public static final int zebra_common_network_exception_retry = 0x7f1104d2;
    public static final int zebra_common_network_failed = 0x7f1104d3;
    public static final int zebra_common_network_not_available = 0x7f1104d4;
    public static final int zebra_common_phone = 0x7f1104d9;
    public static final int zebra_common_play_video_non_wifi = 0x7f1104da;
    public static final int zebra_common_player_projection_quit = 0x7f1104db;
    public static final int zebra_common_pull_to_refresh = 0x7f1104dd;
    public static final int zebra_common_quit = 0x7f1104de;
    public static final int zebra_common_reload = 0x7f1104e0;
    public static final int zebra_common_retry = 0x7f1104e2;
    public static final int zebra_common_safe_tips = 0x7f1104e3;
    public static final int zebra_common_saturday = 0x7f1104e4;
    public static final int zebra_common_sending = 0x7f1104e9;
    public static final int zebra_common_short_dot_loading = 0x7f1104eb;
    public static final int zebra_common_sunday = 0x7f1104ef;
    public static final int zebra_common_thursday = 0x7f1104f1;
    public static final int zebra_common_tuesday = 0x7f1104f9;
    public static final int zebra_common_unknown = 0x7f1104fa;
    public static final int zebra_common_uploading = 0x7f1104ff;
    public static final int zebra_common_user_privacy_protocol = 0x7f110500;
    public static final int zebra_common_user_register_protocol = 0x7f110501;
    public static final int zebra_common_video_loading = 0x7f110502;
    public static final int zebra_common_view_change_style = 0x7f110503;
    public static final int zebra_common_view_did_not_recevie_message = 0x7f110504;
    public static final int zebra_common_warm_tips = 0x7f110505;
    /**
     * Four fields take 0x7f11050a to 0x7f11050d. zebra_point then skips 0x7f11050e.
     */
    public static final int zebra_common_wednesday = 0x7f11050a;
    public static final int zebra_common_wifi_switched = 0x7f11050b;
    public static final int zebra_common_years = 0x7f11050c;
    public static final int zebra_common_years_months = 0x7f11050d;
    /**
     * From here through zebra_point_use_rules, ten fields run without a gap from 0x7f11050f to
     * 0x7f110518: 0x518 minus 0x50f is 9, plus one.
     */
    public static final int zebra_point = 0x7f11050f;
    public static final int zebra_point_balance = 0x7f110510;
    public static final int zebra_point_pay_confirm = 0x7f110511;
    public static final int zebra_point_payment_failed = 0x7f110512;
    public static final int zebra_point_recharge = 0x7f110513;
    public static final int zebra_point_recharge_failed_tip = 0x7f110514;
    public static final int zebra_point_recharge_success = 0x7f110515;
    public static final int zebra_point_retrieve_balance = 0x7f110516;
    public static final int zebra_point_tips = 0x7f110517;
    public static final int zebra_point_use_rules = 0x7f110518;
    /**
     * The value jumps from 0x7f110518 to 0x7f110528. From here to the last literal field, 26
     * fields then run without a gap: 0x541 minus 0x528 is 0x19, or 25, plus one.
     */
    public static final int zebraui_dialog_clear_settings = 0x7f110528;
    public static final int zebraui_dialog_continue_download = 0x7f110529;
    public static final int zebraui_dialog_format_month = 0x7f11052a;
    public static final int zebraui_dialog_format_year = 0x7f11052b;
    public static final int zebraui_dialog_if_continue_download = 0x7f11052c;
    public static final int zebraui_dialog_picbook_data_uploading_if_leave = 0x7f11052d;
    public static final int zebraui_dialog_picbook_data_wont_save = 0x7f11052e;
    public static final int zebraui_dialog_play = 0x7f11052f;
    public static final int zebraui_dialog_reading = 0x7f110530;
    public static final int zebraui_dialog_using_wifi = 0x7f110531;
    public static final int zebraui_dialog_wifi_download_recommended = 0x7f110532;
    public static final int zebraui_tv_check_setup_then_retry = 0x7f110533;
    public static final int zebraui_tv_choose_copy_tv = 0x7f110534;
    public static final int zebraui_tv_click_see_detail = 0x7f110535;
    public static final int zebraui_tv_finding_devices = 0x7f110536;
    public static final int zebraui_tv_finish_project = 0x7f110537;
    public static final int zebraui_tv_install_and_open_lebo = 0x7f110538;
    public static final int zebraui_tv_instructions = 0x7f110539;
    public static final int zebraui_tv_make_sure_same_wifi = 0x7f11053a;
    public static final int zebraui_tv_no_device = 0x7f11053b;
    public static final int zebraui_tv_projection_desc = 0x7f11053c;
    public static final int zebraui_tv_refresh = 0x7f11053d;
    public static final int zebraui_tv_with_phone_same_wifi = 0x7f11053e;
    public static final int zebraui_view_baby_work_can_share = 0x7f11053f;
    public static final int zebraui_view_work_approved = 0x7f110540;
    /**
     * Holds 0x7f110541, the highest literal value in the class. The two blank finals are declared
     * among the literal fields and their values fall inside this range, even though they are
     * assigned in the static block below.
     */
    public static final int zebraui_web_view_crash = 0x7f110541;

    static {
        // Static blocks and field initializers run in textual order, so this block runs after
        // every literal field and before the R-backed fields. A field initializer above this block
        // that read payment_canceled through the class name would see the default 0, not
        // 0x7f11032d.
        payment_canceled = 0x7f11032d;
        // Assigned here rather than at its declaration, so like payment_canceled it stays a blank
        // final and is read at run time by other classes.
        payment_failed = 0x7f11032e;
    }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int pay_error_get_product_info_failed = R.string.pay_error_get_product_info_failed;
    /**
     * As with the field above, this initializer runs after the static block and stores whatever
     * number R.string gives the same name. The value follows the resource build, unlike the
     * literal numbers above, which stay as written.
     */
    public static final int pay_error_get_user_transaction_history = R.string.pay_error_get_user_transaction_history;
    public static final int pay_error_order_duplicate = R.string.pay_error_order_duplicate;
    public static final int pay_error_params = R.string.pay_error_params;
    public static final int pay_error_play_connection_failed = R.string.pay_error_play_connection_failed;
    public static final int pay_error_play_unavailable = R.string.pay_error_play_unavailable;
    public static final int pay_error_processing_transaction = R.string.pay_error_processing_transaction;
    public static final int pay_error_purchase_ticket_failed = R.string.pay_error_purchase_ticket_failed;
    public static final int pay_error_query_transaction_result_failed = R.string.pay_error_query_transaction_result_failed;
    public static final int pay_error_subscribe_already_exist = R.string.pay_error_subscribe_already_exist;
    /**
     * These fields keep alphabetical order within this group rather than being placed among the
     * matching literal names. Their initializers read only R.string, so none depends on the
     * literal fields or the static block.
     */
    public static final int pay_error_transaction_failed = R.string.pay_error_transaction_failed;
    public static final int pay_error_upload_payment_certificate_failed = R.string.pay_error_upload_payment_certificate_failed;
    public static final int pay_error_user_id = R.string.pay_error_user_id;
    public static final int pay_error_verify_subscribe = R.string.pay_error_verify_subscribe;
    /**
     * The three unity_ fields have no counterpart among the literal fields. Each one reads the
     * R.string field with the identical name.
     */
    public static final int unity_high_quality = R.string.unity_high_quality;
    public static final int unity_low_quality = R.string.unity_low_quality;
    public static final int unity_quality_switch_tip = R.string.unity_quality_switch_tip;
    /**
     * These two zebra_common_ names continue the literal zebra_common_ fields in name only. Their
     * values come from R.string, not from the rising literal sequence.
     */
    public static final int zebra_common_image_deleted = R.string.zebra_common_image_deleted;
    public static final int zebra_common_load_image = R.string.zebra_common_load_image;
    public static final int zebra_common_upload_failed = R.string.zebra_common_upload_failed;
    /**
     * This is the last field initialized. When its R.string read finishes, class initialization is
     * complete and every field in the class holds its final value.
     */
    public static final int zebrashare_share_to_friends_circle = R.string.zebrashare_share_to_friends_circle;
}
