/*
 * Holds a flat table of 412 named int constants and nothing else: no methods, no instance state,
 * no logic. Field names run in ASCII sort order and the values rise strictly alongside them, from
 * 2131820554 at the first field to 2131821889 at the last, so no two fields share a value. Those
 * 412 values cover only part of the 1336 integers in that span, leaving gaps wherever neighbouring
 * names skip numbers. Each field is a compile-time constant, so classes compiled against it carry
 * the numbers inlined and see a changed value only after they are recompiled.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, though an instance would carry no fields of its own. Every member is
 * static, so code reads a value through the class name, for example StringResources3.app_name, and
 * because each is a constant expression it may also appear as a case label in a switch on an int.
 */
public final class StringResources3 {
    /**
     * The first 28 fields, through about_and, sit one apart at 2131820554 to 2131820581, so each
     * value in that run is its predecessor plus 1; the second field, for example, is 2131820554 +
     * 1 = 2131820555. As with every field here, the value is positive and below Integer.MAX_VALUE,
     * 2147483647.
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
    public static final int about_and = 2131820581;
    /**
     * The sequence skips 2131820582 and 2131820583 here: about_and ends the first run at
     * 2131820581 and this field opens a new one at 2131820584. No field in the class holds either
     * skipped number, so mapping such a value back to a name by scanning these constants finds no
     * match. Six consecutive values follow, 2131820584 to 2131820589.
     */
    public static final int about_child_privacy_protocol = 2131820584;
    public static final int about_copy_right = 2131820585;
    public static final int about_copy_right_zebra = 2131820586;
    public static final int about_us = 2131820587;
    public static final int about_user_privacy_protocol = 2131820588;
    public static final int about_user_register_protocol = 2131820589;
    /**
     * A step of 23 separates 2131820589 from 2131820612. Because names and values rise together
     * throughout, a new name sorting between about_user_register_protocol and agree_operator_terms
     * could only take one of the 22 values 2131820590 to 2131820611 without breaking that matching
     * order.
     */
    public static final int agree_operator_terms = 2131820612;
    public static final int already_the_latest_version = 2131820614;
    public static final int android_startup = 2131820615;
    public static final int android_startup_provider_config = 2131820616;
    /**
     * After 2131820617 to 2131820620 go unused, eleven fields run one apart from 2131820621 to
     * 2131820631, so the four audio_tip_text fields hold 2131820628 to 2131820631 in the order of
     * their numeric suffixes.
     */
    public static final int app_math_daka_desc = 2131820621;
    public static final int app_math_daka_open_calendar = 2131820622;
    public static final int app_math_daka_success = 2131820623;
    public static final int app_math_new_test_report_next_button = 2131820624;
    public static final int app_name = 2131820625;
    public static final int app_scheme = 2131820626;
    public static final int appbar_scrolling_view_behavior = 2131820627;
    public static final int audio_tip_text1 = 2131820628;
    public static final int audio_tip_text2 = 2131820629;
    public static final int audio_tip_text3 = 2131820630;
    public static final int audio_tip_text4 = 2131820631;
    /**
     * Single-value gaps cluster in the next few fields: 2131820653, 2131820656, 2131820658,
     * 2131820659, 2131820662 and 2131820664 are all skipped, so neighbouring names are not always
     * one apart; boy is 2131820655 while build_time is 2131820657.
     */
    public static final int baby_eng_name = 2131820651;
    public static final int baby_eng_name_hint = 2131820652;
    public static final int bottom_sheet_behavior = 2131820654;
    public static final int boy = 2131820655;
    public static final int build_time = 2131820657;
    public static final int cache_clearing = 2131820660;
    public static final int ccoins = 2131820661;
    public static final int change_profile = 2131820663;
    public static final int character_counter_content_description = 2131820665;
    public static final int character_counter_overflowed_content_description = 2131820666;
    public static final int character_counter_pattern = 2131820667;
    /**
     * With 2131820668 skipped, the six names from child_privacy_policy to
     * clear_text_end_icon_content_description take consecutive values 2131820669 to 2131820674.
     */
    public static final int child_privacy_policy = 2131820669;
    public static final int child_protection = 2131820670;
    public static final int china_rmb = 2131820671;
    public static final int chip_text = 2131820672;
    public static final int clean_cache_finish = 2131820673;
    public static final int clear_text_end_icon_content_description = 2131820674;
    public static final int click_to_make_video = 2131820676;
    public static final int coin_desc = 2131820679;
    public static final int commit_hash = 2131820680;
    /**
     * This is the widest step in the class: commit_hash holds 2131820680 and contact_us
     * 2131820882, a difference of 202, so the 201 integers in between belong to no field here.
     */
    public static final int contact_us = 2131820882;
    public static final int customize_lesson = 2131820902;
    /**
     * The four integers 2131820904 to 2131820907 are unused between date_of_birth and the next
     * field; the two default_notification_channel_ names then pair with 2131820908 and 2131820909.
     */
    public static final int date_of_birth = 2131820903;
    public static final int default_notification_channel_id = 2131820908;
    public static final int default_notification_channel_name = 2131820909;
    /**
     * Four consecutive values follow, 2131820912 to 2131820915, after which a step of 26 reaches
     * 2131820941 for the first download_failed_ field.
     */
    public static final int device_can_not_dial = 2131820912;
    public static final int diagnose_network = 2131820913;
    public static final int diagnosis_copy_result = 2131820914;
    public static final int diagnosis_result_copied = 2131820915;
    public static final int download_failed_tip = 2131820941;
    public static final int download_failed_tip_formater = 2131820942;
    public static final int edit_profile = 2131820950;
    public static final int english_name_hint_toast = 2131820954;
    public static final int enter_classroom = 2131820955;
    public static final int enter_phone = 2131820956;
    public static final int enter_replay_classroom = 2131820957;
    public static final int enter_sms_code = 2131820958;
    public static final int episode_math_daka_success = 2131820959;
    /**
     * Only 2131820963 is skipped in this stretch, so error_icon_content_description holds
     * 2131820962 and the four error_ fields after it take 2131820964 to 2131820967.
     */
    public static final int error_icon_content_description = 2131820962;
    public static final int error_phone_code_format = 2131820964;
    public static final int error_restore_common = 2131820965;
    public static final int error_restore_need_login = 2131820966;
    public static final int error_restore_no_goods = 2131820967;
    /**
     * A step of 56 leads to 2131821023, and fourteen fields then run one apart up to
     * footer_message, whose value is 2131821023 + 13 = 2131821036.
     */
    public static final int exposed_dropdown_menu_content_description = 2131821023;
    public static final int fab_transformation_scrim_behavior = 2131821024;
    public static final int fab_transformation_sheet_behavior = 2131821025;
    public static final int facebook_app_id = 2131821026;
    public static final int facebook_client_token = 2131821027;
    public static final int feedback_Image_uploading_failed = 2131821028;
    public static final int feedback_no_submit = 2131821029;
    public static final int feedback_no_submit_title = 2131821030;
    public static final int feedback_provide_advice = 2131821031;
    public static final int feedback_submitted = 2131821032;
    public static final int feedback_submitting = 2131821033;
    public static final int feedback_uploading_image = 2131821034;
    public static final int fill_form = 2131821035;
    public static final int footer_message = 2131821036;
    /**
     * After get_verify_code at 2131821049, the values 2131821050 and 2131821051 are skipped and
     * the five fields from girl to guardian_disagree_exit take 2131821052 to 2131821056.
     */
    public static final int get_verify_code = 2131821049;
    public static final int girl = 2131821052;
    public static final int go_turn_on = 2131821053;
    public static final int guardian_agree = 2131821054;
    public static final int guardian_dialog_text = 2131821055;
    public static final int guardian_disagree_exit = 2131821056;
    /**
     * Steps widen again here: 2131821065 to 2131821073 is 8, 2131821073 to 2131821103 is 30, and
     * 2131821103 to 2131821108 is 5, while the two home_tab_ names stay adjacent at 2131821108 and
     * 2131821109.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131821065;
    public static final int home_choose_profile_title = 2131821073;
    public static final int home_support_take_it = 2131821103;
    public static final int home_tab_main = 2131821108;
    public static final int home_tab_me = 2131821109;
    public static final int icon_content_description = 2131821134;
    public static final int identifier_hiad_str_2 = 2131821135;
    public static final int identifier_hiad_str_3 = 2131821136;
    /**
     * Nine consecutive values, 2131821140 to 2131821148, start here after 2131821137 to 2131821139
     * are left out.
     */
    public static final int india_login_title = 2131821140;
    public static final int input_discount_code = 2131821141;
    public static final int input_verify_code = 2131821142;
    public static final int insufficient_storage = 2131821143;
    public static final int invitation_code_dialog_tip = 2131821144;
    public static final int invite_code_invalid = 2131821145;
    public static final int invite_friends_default = 2131821146;
    public static final int item_view_role_description = 2131821147;
    public static final int kakao_app_id = 2131821148;
    /**
     * Values in this stretch rise irregularly, 2131821152, 2131821155, 2131821156, 2131821161,
     * 2131821162, 2131821165, 2131821166, 2131821169, so the gap between neighbours ranges from 1
     * to 5.
     */
    public static final int learning_task_reminder = 2131821152;
    public static final int lesson_for_next_week = 2131821155;
    public static final int lesson_for_tomorrow = 2131821156;
    public static final int lesson_interactive_learning = 2131821161;
    public static final int lesson_math_unlock_tip = 2131821162;
    public static final int lesson_no_renewed = 2131821165;
    public static final int lesson_now_renew = 2131821166;
    public static final int lesson_preview = 2131821169;
    public static final int live_hollywood_ip = 2131821182;
    /**
     * After a step of 20 from 2131821182, logging_in holds 2131821202 and the login_ fields that
     * follow skip 2131821205, 2131821206, 2131821208 and 2131821210.
     */
    public static final int logging_in = 2131821202;
    public static final int login_code_sent_to = 2131821203;
    public static final int login_desc = 2131821204;
    public static final int login_fail = 2131821207;
    public static final int login_get_user_info_error = 2131821209;
    public static final int login_phone_desc = 2131821211;
    /**
     * Five fields run one apart from 2131821220 to 2131821224; 2131821225 is then skipped, so
     * mediaplayer_chinese and mediaplayer_english differ by 2.
     */
    public static final int material_slider_range_end = 2131821220;
    public static final int material_slider_range_start = 2131821221;
    public static final int me_feedback = 2131821222;
    public static final int me_zebra_mall = 2131821223;
    public static final int mediaplayer_chinese = 2131821224;
    public static final int mediaplayer_english = 2131821226;
    public static final int message_clear_cache = 2131821268;
    /**
     * From here 38 fields take consecutive values 2131821276 to 2131821313, the last being
     * 2131821276 + 37; the run spans every mtrl_ name, so the mtrl_picker_ fields sit one apart in
     * their sorted name order.
     */
    public static final int mission_lock_desc = 2131821276;
    public static final int modify_not_saved_hint = 2131821277;
    public static final int mqtt_logout_desc = 2131821278;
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
    /**
     * The value 2131821314 is skipped before net_error_login_other_way, and from here to
     * 2131821327 the values hop by 1, 3, 1, 2 and 5.
     */
    public static final int net_error_login_other_way = 2131821315;
    public static final int network_diagnosis = 2131821316;
    public static final int no_more_prompt = 2131821319;
    public static final int no_replay = 2131821320;
    public static final int not_enough_storage_try_deleting = 2131821322;
    public static final int now_loading = 2131821327;
    /**
     * Six fields, parent_verify through path_password_strike_through, hold consecutive values
     * 2131821332 to 2131821337.
     */
    public static final int parent_verify = 2131821332;
    public static final int password_toggle_content_description = 2131821333;
    public static final int path_password_eye = 2131821334;
    public static final int path_password_eye_mask_strike_through = 2131821335;
    public static final int path_password_eye_mask_visible = 2131821336;
    public static final int path_password_strike_through = 2131821337;
    /**
     * The pay_error_ values are not consecutive: 2131821339, 2131821342, 2131821343 and
     * 2131821347, followed by a step of 22 to pedia_flavor at 2131821369.
     */
    public static final int pay_error_default = 2131821339;
    public static final int pay_error_is_checking = 2131821342;
    public static final int pay_error_network = 2131821343;
    public static final int pay_error_play_not_available = 2131821347;
    public static final int pedia_flavor = 2131821369;
    /**
     * The longest unbroken run in the class starts here: 39 fields from 2131821387 to 2131821425,
     * ending at phone_number. ASCII order places the two permisison_ names ahead of the
     * permission_ names, since their seventh characters are 'i' and 's', so those two take the
     * run's first two values.
     */
    public static final int permisison_action_tip = 2131821387;
    public static final int permisison_install_to_update_tip = 2131821388;
    public static final int permission_and_phone = 2131821389;
    public static final int permission_and_read_calendar = 2131821390;
    public static final int permission_and_record = 2131821391;
    public static final int permission_and_storage = 2131821392;
    public static final int permission_and_write_calender = 2131821393;
    public static final int permission_application_install_tip = 2131821394;
    public static final int permission_audio_tips = 2131821395;
    public static final int permission_camera = 2131821396;
    public static final int permission_camera_instructions = 2131821397;
    public static final int permission_camera_instructions_content = 2131821398;
    public static final int permission_camera_tips = 2131821399;
    public static final int permission_contact_instructions = 2131821400;
    public static final int permission_contact_instructions_content = 2131821401;
    public static final int permission_date_tip = 2131821402;
    public static final int permission_device_instructions = 2131821403;
    public static final int permission_device_instructions_content = 2131821404;
    public static final int permission_dialog_hint = 2131821405;
    public static final int permission_function_calendar = 2131821406;
    public static final int permission_function_camera = 2131821407;
    public static final int permission_function_record = 2131821408;
    public static final int permission_location_instructions = 2131821409;
    public static final int permission_location_instructions_content = 2131821410;
    public static final int permission_microphone_instructions = 2131821411;
    public static final int permission_microphone_instructions_content = 2131821412;
    public static final int permission_post_notifications_instructions = 2131821413;
    public static final int permission_post_notifications_instructions_content = 2131821414;
    public static final int permission_read_calendar = 2131821415;
    public static final int permission_record = 2131821416;
    public static final int permission_storage = 2131821417;
    public static final int permission_storage_instructions = 2131821418;
    public static final int permission_storage_instructions_content = 2131821419;
    public static final int permission_storage_tips = 2131821420;
    public static final int permission_write_calender = 2131821421;
    public static final int phone_and_tv_same_wifi = 2131821422;
    public static final int phone_format_error = 2131821423;
    public static final int phone_login_fast = 2131821424;
    public static final int phone_number = 2131821425;
    /**
     * The value 2131821426 is skipped, then six fields hold 2131821427 to 2131821432.
     */
    public static final int player_playing = 2131821427;
    public static final int player_projection_choose_device = 2131821428;
    public static final int player_projection_no_devices = 2131821429;
    public static final int player_projection_search_device = 2131821430;
    public static final int please_select_agreement = 2131821431;
    public static final int please_use_other_device = 2131821432;
    /**
     * A step of 4 reaches 2131821436; three values follow one apart to 2131821438, then 2131821439
     * and 2131821440 are skipped before four more run to 2131821444.
     */
    public static final int potter_login_or_register = 2131821436;
    public static final int privacy_agree = 2131821437;
    public static final int privacy_policy = 2131821438;
    public static final int profile_submitted = 2131821441;
    public static final int profile_wish_to_leave = 2131821442;
    public static final int progress_loading = 2131821443;
    public static final int progress_management = 2131821444;
    /**
     * After a step of 16, the values here rise by 5, 3, 1, 2, 1 and 3, from 2131821460 to
     * 2131821475, before a step of 39 to 2131821514.
     */
    public static final int purchase_now = 2131821460;
    public static final int qualification_announcement = 2131821465;
    public static final int rate_us = 2131821468;
    public static final int rationale_ask_again = 2131821469;
    public static final int register_privacy_three = 2131821471;
    public static final int remark_comments = 2131821472;
    public static final int retry_verify_code = 2131821475;
    public static final int sale_empty_tip = 2131821514;
    public static final int sale_to_all_tab = 2131821518;
    public static final int sdk_version = 2131821526;
    public static final int search_menu_title = 2131821527;
    public static final int select_birthday = 2131821528;
    public static final int sent_sms_code = 2131821534;
    public static final int service_line = 2131821537;
    public static final int setting_clear_cache = 2131821540;
    public static final int setting_log_out = 2131821544;
    public static final int setting_title = 2131821546;
    public static final int setting_upload_log = 2131821547;
    /**
     * The four speak_mode_change_ fields take 2131821551 to 2131821554, so title1 and title3 hold
     * adjacent values even though their suffixes are not adjacent.
     */
    public static final int speak_mode_change_title1 = 2131821551;
    public static final int speak_mode_change_title3 = 2131821552;
    public static final int speak_mode_change_to_auto = 2131821553;
    public static final int speak_mode_change_to_hand = 2131821554;
    public static final int srl_component_falsify = 2131821556;
    public static final int srl_content_empty = 2131821557;
    /**
     * Five consecutive values, 2131821573 to 2131821577, come after a step of 16 from
     * srl_content_empty.
     */
    public static final int status_bar_notification_info_overflow = 2131821573;
    public static final int subject_all = 2131821574;
    public static final int subject_bad = 2131821575;
    public static final int subject_leave_without_study_plan = 2131821576;
    public static final int subject_share_failed = 2131821577;
    public static final int title_settings_dialog = 2131821584;
    public static final int turnon_notifications_switch_hit = 2131821596;
    /**
     * Nine tutor_ fields from tutor_common_cancel to tutor_file_provider_authority are one apart,
     * 2131821598 to 2131821606; 2131821607 is skipped before tutor_lib_version.
     */
    public static final int tutor_common_cancel = 2131821598;
    public static final int tutor_common_confirm_dialog_cancel = 2131821599;
    public static final int tutor_common_confirm_dialog_ok = 2131821600;
    public static final int tutor_common_delete = 2131821601;
    public static final int tutor_common_loading = 2131821602;
    public static final int tutor_common_notification_channel_id_default = 2131821603;
    public static final int tutor_common_notification_channel_name_default = 2131821604;
    public static final int tutor_common_ok = 2131821605;
    public static final int tutor_file_provider_authority = 2131821606;
    public static final int tutor_lib_version = 2131821608;
    public static final int update_episode_later = 2131821656;
    /**
     * The value 2131821657 is skipped, and seven fields from upgrade_tip to uploading_logs run one
     * apart to 2131821664.
     */
    public static final int upgrade_tip = 2131821658;
    public static final int upload_avatar = 2131821659;
    public static final int upload_log_failed = 2131821660;
    public static final int upload_log_ok = 2131821661;
    public static final int upload_photo = 2131821662;
    public static final int upload_timed_out = 2131821663;
    public static final int uploading_logs = 2131821664;
    public static final int user_privacy_agreement_shrink = 2131821666;
    public static final int user_registration_agreement = 2131821668;
    public static final int verify_code_get_fail = 2131821669;
    public static final int verify_code_reget_ds = 2131821670;
    /**
     * A step of 40 from 2131821670 reaches work_time, after which 2131821711 to 2131821713 are
     * skipped.
     */
    public static final int work_time = 2131821710;
    public static final int ytkapp_crash_exit = 2131821714;
    public static final int ytkapp_crash_restart = 2131821715;
    /**
     * Ten fields from here take consecutive values 2131821725 to 2131821734; the run crosses from
     * the ytk-prefixed names into the next prefix group, so a contiguous block of values does not
     * mark a single prefix.
     */
    public static final int ytkloadmore_footer_loading = 2131821725;
    public static final int ytkloadmore_footer_loadmore = 2131821726;
    public static final int ytknetwork_error_failed = 2131821727;
    public static final int ytknetwork_error_no_network = 2131821728;
    public static final int ytkprogress_loading = 2131821729;
    public static final int ytkui_reload_tip = 2131821730;
    public static final int zebra_calendar = 2131821731;
    public static final int zebra_common_abnormal_network_try_again = 2131821732;
    public static final int zebra_common_agree = 2131821733;
    public static final int zebra_common_and_placeholder = 2131821734;
    /**
     * From here through the years_months field, 52 fields share the 102 integers 2131821736 to
     * 2131821837, so 50 of those integers are skipped; 2131821735, just before this field, is
     * unused as well.
     */
    public static final int zebra_common_cancel = 2131821736;
    public static final int zebra_common_change_device = 2131821737;
    public static final int zebra_common_child_privacy_protocol = 2131821738;
    public static final int zebra_common_coins_collect_max = 2131821740;
    public static final int zebra_common_coins_collect_today = 2131821741;
    public static final int zebra_common_confirm = 2131821742;
    public static final int zebra_common_done = 2131821746;
    public static final int zebra_common_dot_loading = 2131821747;
    public static final int zebra_common_error_no_network = 2131821751;
    /**
     * Weekday-named fields are placed by the ASCII order of their names, not by day, so their
     * values rise friday 2131821752, monday 2131821771, saturday 2131821796, sunday 2131821807,
     * thursday 2131821809, tuesday 2131821817, wednesday 2131821834; arithmetic on these values
     * does not step through the week.
     */
    public static final int zebra_common_friday = 2131821752;
    public static final int zebra_common_go_to_refresh = 2131821754;
    public static final int zebra_common_got_it = 2131821756;
    public static final int zebra_common_goto_settings = 2131821757;
    public static final int zebra_common_leave = 2131821761;
    public static final int zebra_common_load_completed = 2131821762;
    public static final int zebra_common_load_fail_touch_to_try = 2131821764;
    public static final int zebra_common_load_failed_click_reload = 2131821765;
    public static final int zebra_common_load_failed_click_retry = 2131821766;
    public static final int zebra_common_loading_now = 2131821768;
    public static final int zebra_common_loading_short = 2131821769;
    public static final int zebra_common_monday = 2131821771;
    public static final int zebra_common_months = 2131821773;
    public static final int zebra_common_network_error_try_again = 2131821775;
    public static final int zebra_common_network_exception_retry = 2131821778;
    public static final int zebra_common_network_failed = 2131821779;
    public static final int zebra_common_network_not_available = 2131821780;
    /**
     * The phone, play_video_non_wifi and player_projection_quit fields are adjacent at 2131821785
     * to 2131821787; 2131821788 is skipped before pull_to_refresh.
     */
    public static final int zebra_common_phone = 2131821785;
    public static final int zebra_common_play_video_non_wifi = 2131821786;
    public static final int zebra_common_player_projection_quit = 2131821787;
    public static final int zebra_common_pull_to_refresh = 2131821789;
    public static final int zebra_common_quit = 2131821790;
    public static final int zebra_common_reload = 2131821792;
    public static final int zebra_common_retry = 2131821794;
    public static final int zebra_common_safe_tips = 2131821795;
    public static final int zebra_common_saturday = 2131821796;
    public static final int zebra_common_sending = 2131821801;
    public static final int zebra_common_short_dot_loading = 2131821803;
    public static final int zebra_common_sunday = 2131821807;
    public static final int zebra_common_thursday = 2131821809;
    public static final int zebra_common_tuesday = 2131821817;
    public static final int zebra_common_unknown = 2131821818;
    public static final int zebra_common_uploading = 2131821823;
    public static final int zebra_common_user_privacy_protocol = 2131821824;
    public static final int zebra_common_user_register_protocol = 2131821825;
    public static final int zebra_common_video_loading = 2131821826;
    public static final int zebra_common_view_change_style = 2131821827;
    public static final int zebra_common_view_did_not_recevie_message = 2131821828;
    public static final int zebra_common_warm_tips = 2131821829;
    public static final int zebra_common_wednesday = 2131821834;
    public static final int zebra_common_wifi_switched = 2131821835;
    public static final int zebra_common_years = 2131821836;
    public static final int zebra_common_years_months = 2131821837;
    /**
     * The value 2131821838 is skipped, and the ten fields from here run one apart to 2131821848,
     * so the last equals 2131821839 + 9.
     */
    public static final int zebra_point = 2131821839;
    public static final int zebra_point_balance = 2131821840;
    public static final int zebra_point_pay_confirm = 2131821841;
    public static final int zebra_point_payment_failed = 2131821842;
    public static final int zebra_point_recharge = 2131821843;
    public static final int zebra_point_recharge_failed_tip = 2131821844;
    public static final int zebra_point_recharge_success = 2131821845;
    public static final int zebra_point_retrieve_balance = 2131821846;
    public static final int zebra_point_tips = 2131821847;
    public static final int zebra_point_use_rules = 2131821848;
    /**
     * The class ends with 26 consecutive values, 2131821864 to 2131821889, after a step of 16 from
     * 2131821848; the last field is 2131821864 + 25.
     */
    public static final int zebraui_dialog_clear_settings = 2131821864;
    public static final int zebraui_dialog_continue_download = 2131821865;
    public static final int zebraui_dialog_format_month = 2131821866;
    public static final int zebraui_dialog_format_year = 2131821867;
    public static final int zebraui_dialog_if_continue_download = 2131821868;
    public static final int zebraui_dialog_picbook_data_uploading_if_leave = 2131821869;
    public static final int zebraui_dialog_picbook_data_wont_save = 2131821870;
    public static final int zebraui_dialog_play = 2131821871;
    public static final int zebraui_dialog_reading = 2131821872;
    public static final int zebraui_dialog_using_wifi = 2131821873;
    public static final int zebraui_dialog_wifi_download_recommended = 2131821874;
    public static final int zebraui_tv_check_setup_then_retry = 2131821875;
    public static final int zebraui_tv_choose_copy_tv = 2131821876;
    public static final int zebraui_tv_click_see_detail = 2131821877;
    public static final int zebraui_tv_finding_devices = 2131821878;
    public static final int zebraui_tv_finish_project = 2131821879;
    public static final int zebraui_tv_install_and_open_lebo = 2131821880;
    public static final int zebraui_tv_instructions = 2131821881;
    public static final int zebraui_tv_make_sure_same_wifi = 2131821882;
    public static final int zebraui_tv_no_device = 2131821883;
    public static final int zebraui_tv_projection_desc = 2131821884;
    public static final int zebraui_tv_refresh = 2131821885;
    public static final int zebraui_tv_with_phone_same_wifi = 2131821886;
    public static final int zebraui_view_baby_work_can_share = 2131821887;
    public static final int zebraui_view_work_approved = 2131821888;
    /**
     * This final field holds the largest value in the class, leaving 2147483647 - 2131821889 =
     * 15661758 before Integer.MAX_VALUE, so values added above it still fit in an int for that
     * many more.
     */
    public static final int zebraui_web_view_crash = 2131821889;
}
