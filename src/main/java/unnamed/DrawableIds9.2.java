package unnamed;

/**
 * Holds drawable resource ids as int constants. Each value is one more than the one before it, in
 * name order, so a new entry cannot go in the middle without shifting every later value. Because
 * the fields are static final ints with constant initializers, Java inlines them into the classes
 * that read them. Any changed value only reaches those classes once they are recompiled.
 */
public final class DrawableIds9 {
    /**
     * Values must stay in step with the resource table the ids are looked up in. An id that names
     * no entry there fails at lookup time, not at compile time.
     */
    public static final int btn_radio_on_mtrl = 2131231252;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231253;
    public static final int calculation_lock_icon = 2131231254;
    public static final int camera_scan_flashlight_off = 2131231255;
    public static final int camera_scan_flashlight_on = 2131231256;
    public static final int camera_scan_flashlight_selector = 2131231257;
    public static final int cancel_btn = 2131231258;
    public static final int capsule_2d_bg = 2131231259;
    public static final int capsule_toy_2d_show_bg = 2131231260;
    public static final int capsule_toy_loading = 2131231261;
    public static final int card_explore_game_enter_placeholder = 2131231262;
    public static final int card_explore_placeholder = 2131231263;
    public static final int catalog_detail_share_app_icon = 2131231264;
    public static final int catalog_group_item_bg = 2131231265;
    public static final int catalog_group_item_hd_bg = 2131231266;
    public static final int character_report_review_bg = 2131231267;
    public static final int chinese_episode_icon_back = 2131231268;
    public static final int chinese_episode_trumpet_1 = 2131231269;
    public static final int chinese_episode_trumpet_2 = 2131231270;
    public static final int chinese_episode_trumpet_3 = 2131231271;
    public static final int chinese_episode_trumpet_gray = 2131231272;
    public static final int chinese_episode_trumpet_gray_hd = 2131231273;
    public static final int chinese_episode_trumpet_hd_1 = 2131231274;
    public static final int chinese_episode_trumpet_hd_2 = 2131231275;
    public static final int chinese_episode_trumpet_hd_3 = 2131231276;
    public static final int chinese_myrecord = 2131231277;
    public static final int chinese_myrecord_disable = 2131231278;
    public static final int chinese_myrecord_enable = 2131231279;
    /**
     * The _0 to _3 suffixes form a numbered set with consecutive ids (2131231280 to 2131231283).
     * Code that picks one by adding an index to the _0 id depends on this order and spacing being
     * kept.
     */
    public static final int chinese_point_score_0 = 2131231280;
    public static final int chinese_point_score_1 = 2131231281;
    public static final int chinese_point_score_2 = 2131231282;
    public static final int chinese_point_score_3 = 2131231283;
    public static final int chinese_record_bg = 2131231284;
    public static final int chinese_subject_live_icon = 2131231285;
    public static final int chn_episode_bg_quiz_coin = 2131231286;
    public static final int chn_episode_icon_writing_active = 2131231287;
    public static final int chn_episode_icon_writing_inactive = 2131231288;
    public static final int chn_episode_shape_bg_blank_filling_choice = 2131231289;
    public static final int chn_exhibit_shape_bg_lesson_info = 2131231290;
    public static final int chn_live_gray_label = 2131231291;
    public static final int chn_record_button_disable = 2131231292;
    public static final int choose_instrument_bg = 2131231293;
    public static final int choose_instrument_title = 2131231294;
    public static final int code_edit_bg = 2131231295;
    public static final int code_edit_cursor_bg = 2131231296;
    public static final int coin_bg_full = 2131231297;
    public static final int collapse_button_bg = 2131231298;
    public static final int common_failed_tip = 2131231299;
    public static final int common_logo_slogan_without_qr = 2131231300;
    public static final int common_shape_bg_green_btn = 2131231301;
    public static final int common_shape_bg_white_btn = 2131231302;
    public static final int common_shape_bg_white_rounded = 2131231303;
    public static final int common_shape_bg_white_rounded_16_topleft_topright = 2131231304;
    public static final int common_shape_bg_white_rounded_20 = 2131231305;
    public static final int conanlive_bar_live_rank = 2131231306;
    public static final int conanlive_battery_plugged = 2131231307;
    public static final int conanlive_box_coin = 2131231308;
    /**
     * Digit ids _0 to _9 run from 2131231309 to 2131231318, so digit d maps to 2131231309 + d (for
     * example, 7 gives 2131231316). The _x entry follows right after, at 2131231319, and is not
     * part of that range.
     */
    public static final int conanlive_box_num_0 = 2131231309;
    public static final int conanlive_box_num_1 = 2131231310;
    public static final int conanlive_box_num_2 = 2131231311;
    public static final int conanlive_box_num_3 = 2131231312;
    public static final int conanlive_box_num_4 = 2131231313;
    public static final int conanlive_box_num_5 = 2131231314;
    public static final int conanlive_box_num_6 = 2131231315;
    public static final int conanlive_box_num_7 = 2131231316;
    public static final int conanlive_box_num_8 = 2131231317;
    public static final int conanlive_box_num_9 = 2131231318;
    public static final int conanlive_box_num_x = 2131231319;
    /**
     * The brightness entries are in name order, not numeric order of their ranges, and their ids
     * follow that order.
     */
    public static final int conanlive_brightness_i0_e10 = 2131231320;
    public static final int conanlive_brightness_i10_e20 = 2131231321;
    public static final int conanlive_brightness_i20_e30 = 2131231322;
    public static final int conanlive_brightness_i30_e50 = 2131231323;
    public static final int conanlive_brightness_i50_e70 = 2131231324;
    public static final int conanlive_brightness_i70_e85 = 2131231325;
    public static final int conanlive_brightness_i85_i100 = 2131231326;
    public static final int conanlive_busy = 2131231327;
    public static final int conanlive_chat_border_bg = 2131231328;
    public static final int conanlive_chat_editbox_border_bg = 2131231329;
    public static final int conanlive_chat_icon_awesome_small = 2131231330;
    public static final int conanlive_chat_icon_forbiden = 2131231331;
    public static final int conanlive_chat_icon_happy_small = 2131231332;
    public static final int conanlive_chat_icon_unhappy_small = 2131231333;
    public static final int conanlive_chat_send_border_bg = 2131231334;
    public static final int conanlive_coin_box = 2131231335;
    public static final int conanlive_commodity_go_but_btn_bg = 2131231336;
    public static final int conanlive_dialog_progress_loading = 2131231337;
    public static final int conanlive_dialog_progress_loading_succeed = 2131231338;
    public static final int conanlive_dialog_shape_common_bg_noborder = 2131231339;
    public static final int conanlive_gesture_guide_image_1 = 2131231340;
    public static final int conanlive_gesture_guide_image_2 = 2131231341;
    public static final int conanlive_gesture_guide_image_3 = 2131231342;
    public static final int conanlive_gesture_guide_image_4 = 2131231343;
    public static final int conanlive_goods_default_avatar = 2131231344;
    public static final int conanlive_hand_number_mic = 2131231345;
    public static final int conanlive_hand_push = 2131231346;
    public static final int conanlive_icon_backward = 2131231347;
    public static final int conanlive_icon_forward = 2131231348;
    public static final int conanlive_icon_live_back = 2131231349;
    public static final int conanlive_icon_menu = 2131231350;
    public static final int conanlive_icon_open_chat = 2131231351;
    public static final int conanlive_icon_play_point = 2131231352;
    public static final int conanlive_icon_rank_gold = 2131231353;
    public static final int conanlive_icon_replay_mark = 2131231354;
    public static final int conanlive_icon_replay_pause = 2131231355;
    public static final int conanlive_icon_replay_play = 2131231356;
    public static final int conanlive_icon_screenshot = 2131231357;
    public static final int conanlive_icon_system_message = 2131231358;
    public static final int conanlive_icon_zebra = 2131231359;
    public static final int conanlive_keynote_page_degraded = 2131231360;
    public static final int conanlive_large_1v1_keynote_placeholder_not_started = 2131231361;
    public static final int conanlive_large_1v1_replay_student_absent = 2131231362;
    public static final int conanlive_large_1v1_video_button_bg = 2131231363;
    public static final int conanlive_large_1v1_video_button_icon_audio_disabled = 2131231364;
    public static final int conanlive_large_1v1_video_button_icon_expanded = 2131231365;
    public static final int conanlive_large_1v1_video_button_icon_expanded_disabled = 2131231366;
    public static final int conanlive_large_1v1_video_button_icon_muted = 2131231367;
    public static final int conanlive_large_1v1_video_button_icon_unmuted = 2131231368;
    public static final int conanlive_large_1v1_video_button_icon_video_closed = 2131231369;
    public static final int conanlive_large_1v1_video_button_icon_video_disabled = 2131231370;
    public static final int conanlive_large_1v1_video_button_icon_video_open_collapsed = 2131231371;
    public static final int conanlive_large_1v1_video_button_icon_video_open_expanded = 2131231372;
    public static final int conanlive_large_1v1_video_placeholder_in_replay = 2131231373;
    public static final int conanlive_loading_bg = 2131231374;
    public static final int conanlive_loading_picture = 2131231375;
    public static final int conanlive_loading_progress_bg_inner = 2131231376;
    public static final int conanlive_loading_progress_bg_outer = 2131231377;
    public static final int conanlive_mic_bg_under = 2131231378;
    public static final int conanlive_mic_cancel_apply_img = 2131231379;
    public static final int conanlive_mic_inmic = 2131231380;
    public static final int conanlive_mic_title_bg = 2131231381;
    /**
     * Levels voice0 to voice4 take ids 2131231382 to 2131231386. Stepping through them by offset
     * only works while they stay adjacent.
     */
    public static final int conanlive_mic_voice0 = 2131231382;
    public static final int conanlive_mic_voice1 = 2131231383;
    public static final int conanlive_mic_voice2 = 2131231384;
    public static final int conanlive_mic_voice3 = 2131231385;
    public static final int conanlive_mic_voice4 = 2131231386;
    public static final int conanlive_micvideo_title_bg = 2131231387;
    public static final int conanlive_navbar_bg = 2131231388;
    public static final int conanlive_network_status = 2131231389;
    public static final int conanlive_new_msg_icon_left = 2131231390;
    public static final int conanlive_nouser_video_mic = 2131231391;
    public static final int conanlive_oneone_video_loading = 2131231392;
    public static final int conanlive_point_hand = 2131231393;
    public static final int conanlive_point_pen = 2131231394;
    public static final int conanlive_progress_strip_background_bg = 2131231395;
    public static final int conanlive_progress_strip_played_bg = 2131231396;
    public static final int conanlive_progress_strip_toplay_bg = 2131231397;
    public static final int conanlive_recommended_goods_card_button_bg = 2131231398;
    public static final int conanlive_replay_icon = 2131231399;
    public static final int conanlive_reversed_triangle_arrow = 2131231400;
    public static final int conanlive_rotate_progress = 2131231401;
    public static final int conanlive_sale_shelf_goods_cornerflag_bg = 2131231402;
    public static final int conanlive_selector_common_dialog_btn = 2131231403;
    public static final int conanlive_selector_common_dialog_btn_left = 2131231404;
    public static final int conanlive_selector_common_dialog_btn_right = 2131231405;
    public static final int conanlive_selector_for_back_ward = 2131231406;
    public static final int conanlive_selector_icon_replay_play_pause = 2131231407;
    public static final int conanlive_selector_new_msg = 2131231408;
    public static final int conanlive_selector_small_input = 2131231409;
    public static final int conanlive_selector_video_arror = 2131231410;
    public static final int conanlive_selector_video_mic_apply_button_bg = 2131231411;
    public static final int conanlive_shape_bg_live_chat_baninfo = 2131231412;
    public static final int conanlive_shape_bg_live_chat_scrollbar = 2131231413;
    public static final int conanlive_shape_bg_mic_apply_cancel_button = 2131231414;
    public static final int conanlive_shape_bg_mic_apply_confirm_button = 2131231415;
    public static final int conanlive_shape_bg_mic_cancel_apply = 2131231416;
    public static final int conanlive_shape_common_dialog_btn = 2131231417;
    public static final int conanlive_shape_common_dialog_btn_left = 2131231418;
    public static final int conanlive_shape_common_dialog_btn_left_pressed = 2131231419;
    public static final int conanlive_shape_common_dialog_btn_pressed = 2131231420;
    public static final int conanlive_shape_common_dialog_btn_right = 2131231421;
    public static final int conanlive_shape_common_dialog_btn_right_pressed = 2131231422;
    public static final int conanlive_shape_dialog_bg = 2131231423;
    public static final int conanlive_shape_gesture_progress_bar = 2131231424;
    public static final int conanlive_shape_large_sale_shoppingbag_bg = 2131231425;
    public static final int conanlive_shape_network_status_bg = 2131231426;
    public static final int conanlive_shape_reward = 2131231427;
    public static final int conanlive_shape_show_common_gesture = 2131231428;
    public static final int conanlive_shape_show_video_gesture = 2131231429;
    public static final int conanlive_shape_status_tip = 2131231430;
    public static final int conanlive_shape_ward_bg = 2131231431;
    public static final int conanlive_shelf_empty = 2131231432;
    public static final int conanlive_speed_button_bg = 2131231433;
    public static final int conanlive_teacher_name_bg = 2131231434;
    public static final int conanlive_teacher_video_border_bg = 2131231435;
    public static final int conanlive_teacher_video_closed = 2131231436;
    public static final int conanlive_teacher_video_keynote = 2131231437;
    public static final int conanlive_teacher_video_leave = 2131231438;
    public static final int conanlive_video_mic_bg = 2131231439;
    public static final int conanlive_videomic_arror = 2131231440;
    public static final int conanlive_videomic_inmic = 2131231441;
    /**
     * This second voice0 to voice4 run (2131231442 to 2131231446) is separate from the mic_voice
     * run above. An index into one must not be applied to the other.
     */
    public static final int conanlive_voice0 = 2131231442;
    public static final int conanlive_voice1 = 2131231443;
    public static final int conanlive_voice2 = 2131231444;
    public static final int conanlive_voice3 = 2131231445;
    public static final int conanlive_voice4 = 2131231446;
    public static final int conanlive_voice_head = 2131231447;
    /**
     * Like the brightness names, the volume names follow name order. The i0 entry comes after
     * e0_e30.
     */
    public static final int conanlive_volume_e0_e30 = 2131231448;
    public static final int conanlive_volume_i0 = 2131231449;
    public static final int conanlive_volume_i30_e70 = 2131231450;
    public static final int conanlive_volume_i70_i100 = 2131231451;
    public static final int corners = 2131231452;
    public static final int correct_gray_icon = 2131231453;
    public static final int country_code_bg = 2131231454;
    public static final int country_code_close = 2131231455;
    public static final int country_code_hd_bg = 2131231456;
    public static final int country_code_list_scrollbar_bg = 2131231457;
    public static final int coupon_code_shape_bg_white_rounded = 2131231458;
    public static final int coupon_redeem_clear_icon = 2131231459;
    public static final int course_catalog_detail_rotate_icon = 2131231460;
    public static final int course_gray_back = 2131231461;
    public static final int course_last_visit_tag = 2131231462;
    public static final int course_newal_lottie_bg = 2131231463;
    public static final int course_pack_expire_button_bg = 2131231464;
    public static final int course_pack_expire_button_bg_hd = 2131231465;
    public static final int course_pack_expire_up_arrow = 2131231466;
    public static final int course_renewal_header_red = 2131231467;
    public static final int course_renewal_header_yellow = 2131231468;
    public static final int course_tag_bg_hot_icon = 2131231469;
    public static final int course_tag_bg_v2 = 2131231470;
    public static final int course_tool_vip_remind = 2131231471;
    public static final int course_tool_vip_renewal = 2131231472;
    public static final int course_tools_decoration = 2131231473;
    public static final int course_unity_white_back = 2131231474;
    public static final int course_white_back = 2131231475;
    public static final int crop_left_bottom_icon = 2131231476;
    public static final int crop_left_top_icon = 2131231477;
    public static final int crop_line = 2131231478;
    public static final int crop_right_bottom_icon = 2131231479;
    public static final int crop_right_top = 2131231480;
    public static final int curry_about_logo = 2131231481;
    public static final int daily_calc_alarm_clock_one = 2131231482;
    public static final int daily_calc_answer_view_bg = 2131231483;
    public static final int daily_calc_answer_view_center_rect_bg = 2131231484;
    public static final int daily_calc_default_avatar = 2131231485;
    public static final int daily_calc_guide_bg = 2131231486;
    public static final int daily_calc_guide_btn_bg = 2131231487;
    public static final int dashline_hd_home_coupon = 2131231488;
    public static final int debug_button_bg_dark = 2131231489;
    public static final int debug_window_entrance = 2131231490;
    public static final int default_address_checked = 2131231491;
    public static final int default_address_unchecked = 2131231492;
    public static final int design_bottom_navigation_item_background = 2131231493;
    public static final int design_fab_background = 2131231494;
    public static final int design_ic_visibility = 2131231495;
    public static final int design_ic_visibility_off = 2131231496;
    public static final int design_password_eye = 2131231497;
    public static final int design_snackbar_background = 2131231498;
    public static final int device_manage_bg = 2131231499;
    public static final int device_manage_current_bg = 2131231500;
    public static final int device_manage_remove_bg = 2131231501;
    public static final int dialog_cancel_btn = 2131231502;
    public static final int dialog_center_bg = 2131231503;
    public static final int dialog_home_referral_activity_pop_bg = 2131231504;
    public static final int dialog_home_referral_activity_pop_bg_hd = 2131231505;
    public static final int dialog_home_sale_renewal_bg_white = 2131231506;
    public static final int dialog_image_placeholder = 2131231507;
    public static final int dialog_loading_progress = 2131231508;
    public static final int dialog_protocol_bg = 2131231509;
    public static final int dialog_shape_common_bg_noborder = 2131231510;
    public static final int dialog_shape_white_rounded_bg = 2131231511;
    public static final int discount_tag_bg = 2131231512;
    public static final int down_back_gray_icon = 2131231513;
    public static final int download_dialog_bg = 2131231514;
    public static final int download_progress_drawable = 2131231515;
    public static final int drawable_home_hd_avatar_bg = 2131231516;
    public static final int empty_view_default_image_full = 2131231517;
    public static final int empty_view_default_image_half = 2131231518;
    public static final int empty_view_pedia_image_full;
    /**
     * From this entry on, each id still increases by one per line, ending at 2131231573.
     */
    public static final int episdoe_bg_music_report = 2131231520;
    public static final int episode_bg_new_letter_report = 2131231521;
    public static final int episode_bg_puzzle_down_left = 2131231522;
    public static final int episode_bg_puzzle_down_right = 2131231523;
    public static final int episode_bg_question_line_green = 2131231524;
    public static final int episode_bg_question_line_orange = 2131231525;
    public static final int episode_bg_question_line_red = 2131231526;
    public static final int episode_bg_share_activity_button = 2131231527;
    public static final int episode_bg_test_time_landscape = 2131231528;
    public static final int episode_blank_filling_correct = 2131231529;
    public static final int episode_calling_ringing = 2131231530;
    public static final int episode_certificate = 2131231531;
    public static final int episode_chapter_cover_math_daily_calc = 2131231532;
    public static final int episode_chapter_end_game = 2131231533;
    public static final int episode_correct_answer = 2131231534;
    public static final int episode_finish_uploaded = 2131231535;
    public static final int episode_ic_chn_read_poem_active = 2131231536;
    public static final int episode_ic_chn_read_poem_inactive = 2131231537;
    public static final int episode_icon_again = 2131231538;
    public static final int episode_icon_chapter_half_chn = 2131231539;
    public static final int episode_icon_chapter_half_math = 2131231540;
    public static final int episode_icon_chapter_half_quality = 2131231541;
    public static final int episode_icon_chapter_half_writing = 2131231542;
    public static final int episode_icon_left_orange_hinge = 2131231543;
    public static final int episode_icon_livecast_inactive = 2131231544;
    public static final int episode_icon_progress = 2131231545;
    public static final int episode_icon_progress_gray = 2131231546;
    public static final int episode_icon_refresh_tv = 2131231547;
    public static final int episode_icon_refresh_tv_gray = 2131231548;
    public static final int episode_icon_refresh_tv_green = 2131231549;
    public static final int episode_icon_refresh_tv_white = 2131231550;
    public static final int episode_icon_right_orange_hinge = 2131231551;
    public static final int episode_icon_share_activity_calendar = 2131231552;
    public static final int episode_icon_share_activity_calendar_gray = 2131231553;
    public static final int episode_icon_share_activity_close = 2131231554;
    public static final int episode_icon_share_activity_done = 2131231555;
    public static final int episode_icon_tv = 2131231556;
    public static final int episode_icon_tv_connected = 2131231557;
    public static final int episode_icon_tv_large = 2131231558;
    public static final int episode_icon_tv_video = 2131231559;
    public static final int episode_icon_video_pause = 2131231560;
    public static final int episode_icon_video_play = 2131231561;
    public static final int episode_icon_wechat_timeline_white = 2131231562;
    public static final int episode_jigsaw_bg_chocolate = 2131231563;
    public static final int episode_jigsaw_bg_merged_chocolate = 2131231564;
    public static final int episode_jigsaw_bg_merged_cholocate = 2131231565;
    public static final int episode_jigsaw_bg_merged_yellow = 2131231566;
    public static final int episode_jigsaw_bg_yellow = 2131231567;
    public static final int episode_jigsaw_left_brown = 2131231568;
    public static final int episode_jigsaw_left_chocolate = 2131231569;
    public static final int episode_jigsaw_left_yellow = 2131231570;
    public static final int episode_jigsaw_right_brown = 2131231571;
    public static final int episode_jigsaw_right_chocolate = 2131231572;
    public static final int episode_jigsaw_right_yellow = 2131231573;
}
