package unnamed;

// Drawable resource identifiers.
public final class DrawableIds9 {
    /**
     * These three fields and the four z_button fields below are blank finals, set in the static
     * block rather than here. That makes them ordinary static fields, not compile-time constants.
     * So javac reads them at run time instead of copying the number into calling classes, and they
     * cannot serve as switch case labels or annotation arguments. Each must be assigned exactly
     * once in the static block, or the class will not compile.
     */
    public static final int empty_view_pedia_image_full;
    public static final int ic_all_left_line_pedia;
    public static final int ic_pedia_no_network;
    /**
     * The initialized fields are compile-time constants, so javac copies their numbers into every
     * class that uses them. A changed value here has no effect until those callers are recompiled.
     * The values follow the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
     * entry index. For example, 2131233290 is 0x7F080A0A, which is package 0x7F, type 0x08 and
     * entry 0x0A0A.
     */
    public static final int wordcard_icon_entry = 2131233290;
    public static final int writing_episode_waiting_play_button = 2131233291;
    public static final int writing_matts_min_background = 2131233292;
    public static final int writing_subject_live_icon = 2131233293;
    public static final int wrong_gray_icon_hd = 2131233294;
    public static final int ytkcomment_icon = 2131233295;
    public static final int ytkcomment_icon_hot = 2131233296;
    public static final int ytkcomment_icon_hot_night = 2131233297;
    public static final int ytkcomment_icon_input = 2131233298;
    public static final int ytkcomment_icon_input_night = 2131233299;
    public static final int ytkcomment_icon_latest = 2131233300;
    public static final int ytkcomment_icon_latest_night = 2131233301;
    public static final int ytkcomment_icon_like = 2131233302;
    public static final int ytkcomment_icon_like_night = 2131233303;
    public static final int ytkcomment_icon_night = 2131233304;
    public static final int ytkcomment_icon_play = 2131233305;
    public static final int ytkcomment_icon_play_night = 2131233306;
    /**
     * The rating-bar ids run in name order, 0, 100, 25, 50, 75, not in numeric step order. Code
     * that picks an icon by rating step cannot add an offset to the _0 id; it has to map each step
     * to its own field.
     */
    public static final int ytkcomment_icon_rating_bar_0 = 2131233307;
    public static final int ytkcomment_icon_rating_bar_0_big = 2131233308;
    public static final int ytkcomment_icon_rating_bar_0_big_night = 2131233309;
    public static final int ytkcomment_icon_rating_bar_0_night = 2131233310;
    public static final int ytkcomment_icon_rating_bar_100 = 2131233311;
    public static final int ytkcomment_icon_rating_bar_100_big = 2131233312;
    public static final int ytkcomment_icon_rating_bar_100_big_night = 2131233313;
    public static final int ytkcomment_icon_rating_bar_100_night = 2131233314;
    public static final int ytkcomment_icon_rating_bar_25 = 2131233315;
    public static final int ytkcomment_icon_rating_bar_25_big = 2131233316;
    public static final int ytkcomment_icon_rating_bar_25_big_night = 2131233317;
    public static final int ytkcomment_icon_rating_bar_25_night = 2131233318;
    public static final int ytkcomment_icon_rating_bar_50 = 2131233319;
    public static final int ytkcomment_icon_rating_bar_50_big = 2131233320;
    public static final int ytkcomment_icon_rating_bar_50_big_night = 2131233321;
    public static final int ytkcomment_icon_rating_bar_50_night = 2131233322;
    public static final int ytkcomment_icon_rating_bar_75 = 2131233323;
    public static final int ytkcomment_icon_rating_bar_75_big = 2131233324;
    public static final int ytkcomment_icon_rating_bar_75_big_night = 2131233325;
    public static final int ytkcomment_icon_rating_bar_75_night = 2131233326;
    public static final int ytkcomment_icon_record = 2131233327;
    public static final int ytkcomment_icon_record_night = 2131233328;
    public static final int ytkcomment_icon_stop = 2131233329;
    public static final int ytkcomment_icon_stop_night = 2131233330;
    public static final int ytkcomment_icon_unlike = 2131233331;
    public static final int ytkcomment_icon_unlike_night = 2131233332;
    public static final int ytkcomment_icon_voice = 2131233333;
    public static final int ytkcomment_icon_voice_checked = 2131233334;
    public static final int ytkcomment_icon_voice_checked_night = 2131233335;
    public static final int ytkcomment_reply_background = 2131233336;
    public static final int ytkcomment_reply_background_night = 2131233337;
    public static final int ytkcomment_selector_icon_like = 2131233338;
    public static final int ytkcomment_selector_icon_like_night = 2131233339;
    public static final int ytkcomment_selector_icon_play_stop = 2131233340;
    public static final int ytkcomment_selector_icon_play_stop_night = 2131233341;
    public static final int ytkcomment_selector_icon_voice = 2131233342;
    public static final int ytkcomment_selector_icon_voice_night = 2131233343;
    public static final int ytkcomment_shape_bg_btn = 2131233344;
    public static final int ytkcomment_shape_bg_btn_night = 2131233345;
    public static final int ytkcomment_shape_bg_input = 2131233346;
    public static final int ytkcomment_shape_bg_input_night = 2131233347;
    public static final int ytkcomment_shape_my_comment_button = 2131233348;
    public static final int ytkcomment_shape_my_comment_button_night = 2131233349;
    public static final int ytkcomment_shape_my_comment_edit = 2131233350;
    public static final int ytkcomment_shape_my_comment_edit_night = 2131233351;
    /**
     * The level ids are sorted as strings, so level 10 sits between levels 1 and 2. Level n is not
     * ytkcomment_user_level_1 plus (n - 1).
     */
    public static final int ytkcomment_user_level_1 = 2131233352;
    public static final int ytkcomment_user_level_10 = 2131233353;
    public static final int ytkcomment_user_level_2 = 2131233354;
    public static final int ytkcomment_user_level_3 = 2131233355;
    public static final int ytkcomment_user_level_4 = 2131233356;
    public static final int ytkcomment_user_level_5 = 2131233357;
    public static final int ytkcomment_user_level_6 = 2131233358;
    public static final int ytkcomment_user_level_7 = 2131233359;
    public static final int ytkcomment_user_level_8 = 2131233360;
    public static final int ytkcomment_user_level_9 = 2131233361;
    public static final int ytkcomment_user_v = 2131233362;
    public static final int ytkcomment_user_v_night = 2131233363;
    public static final int ytkfdialog_shape_common_bg_noborder = 2131233364;
    public static final int ytkfdialog_shape_common_bg_noborder_night = 2131233365;
    public static final int ytkimagecrop_crop_close = 2131233366;
    public static final int ytkimagecrop_crop_close_for_tutor = 2131233367;
    public static final int ytkimagecrop_crop_confirm = 2131233368;
    public static final int ytkimagecrop_crop_confirm_for_tutor = 2131233369;
    public static final int ytkimagecrop_crop_retake = 2131233370;
    public static final int ytkimagecrop_crop_rotate = 2131233371;
    public static final int ytkimagecrop_crop_rotate_for_tutor = 2131233372;
    public static final int ytkimagecrop_icon_close_for_tutor_normal = 2131233373;
    public static final int ytkimagecrop_icon_close_for_tutor_press = 2131233374;
    public static final int ytkimagecrop_icon_close_normal = 2131233375;
    public static final int ytkimagecrop_icon_close_press = 2131233376;
    public static final int ytkimagecrop_icon_crop_for_tutor_normal = 2131233377;
    public static final int ytkimagecrop_icon_crop_for_tutor_press = 2131233378;
    public static final int ytkimagecrop_icon_rotate_for_tutor_normal = 2131233379;
    public static final int ytkimagecrop_icon_rotate_for_tutor_press = 2131233380;
    public static final int ytkloadmore_icon_retry = 2131233381;
    public static final int ytknavibar_back = 2131233382;
    public static final int ytknavibar_back_pressed = 2131233383;
    public static final int ytknavibar_clear = 2131233384;
    public static final int ytknavibar_close = 2131233385;
    public static final int ytknavibar_close_pressed = 2131233386;
    public static final int ytknavibar_empty = 2131233387;
    public static final int ytknavibar_more = 2131233388;
    public static final int ytknavibar_more_pressed = 2131233389;
    public static final int ytknavibar_remove = 2131233390;
    public static final int ytknavibar_remove_disable = 2131233391;
    public static final int ytknavibar_remove_pressed = 2131233392;
    public static final int ytknavibar_scratch = 2131233393;
    public static final int ytknavibar_scratch_disable = 2131233394;
    public static final int ytknavibar_scratch_pressed = 2131233395;
    public static final int ytknavibar_search = 2131233396;
    public static final int ytknavibar_search_focused = 2131233397;
    public static final int ytknavibar_selector_back = 2131233398;
    public static final int ytknavibar_selector_close = 2131233399;
    public static final int ytknavibar_selector_more = 2131233400;
    public static final int ytknavibar_selector_remove = 2131233401;
    public static final int ytknavibar_selector_scratch = 2131233402;
    public static final int ytknavibar_selector_search = 2131233403;
    public static final int ytknavibar_shape_bg_input_box = 2131233404;
    public static final int ytkprogress_shape_view_bg = 2131233405;
    public static final int ytkshare_icon_save_image = 2131233406;
    public static final int ytkshare_icon_weixin = 2131233407;
    public static final int ytkshare_icon_weixin_small = 2131233408;
    public static final int ytkshare_icon_weixin_timeline = 2131233409;
    public static final int ytkshare_icon_weixin_timeline_small = 2131233410;
    public static final int ytktoast_bg_black = 2131233411;
    public static final int ytktoast_bg_blue = 2131233412;
    public static final int ytktoast_bg_gray = 2131233413;
    public static final int ytktoast_bg_green = 2131233414;
    public static final int ytktoast_bg_orange = 2131233415;
    public static final int ytktoast_bg_purple = 2131233416;
    public static final int ytktoast_bg_red = 2131233417;
    public static final int ytktoast_bg_white = 2131233418;
    public static final int ytktoast_dialog_bg = 2131233419;
    public static final int ytktoast_dialog_image = 2131233420;
    public static final int ytktoast_dialog_image_right = 2131233421;
    public static final int ytktoast_dialog_image_wrong = 2131233422;
    public static final int ytkui_bg_list_item_pressed = 2131233423;
    public static final int ytkui_bg_list_item_pressed_night = 2131233424;
    public static final int ytkui_icon_arrow_right = 2131233425;
    public static final int ytkui_icon_arrow_right_night = 2131233426;
    public static final int ytkui_icon_empty = 2131233427;
    public static final int ytkui_icon_empty_night = 2131233428;
    public static final int ytkui_icon_reload_tip = 2131233429;
    public static final int ytkui_icon_reload_tip_night = 2131233430;
    public static final int ytkui_icon_reload_tip_pressed = 2131233431;
    public static final int ytkui_icon_reload_tip_pressed_night = 2131233432;
    public static final int ytkui_selector_bg_btn = 2131233433;
    public static final int ytkui_selector_bg_btn_night = 2131233434;
    public static final int ytkui_selector_bg_list_item = 2131233435;
    public static final int ytkui_selector_bg_list_item_night = 2131233436;
    public static final int ytkui_selector_bg_radius_btn = 2131233437;
    public static final int ytkui_selector_bg_section_item = 2131233438;
    public static final int ytkui_selector_bg_section_item_night = 2131233439;
    public static final int ytkui_selector_btn_switcher = 2131233440;
    public static final int ytkui_selector_btn_switcher_night = 2131233441;
    public static final int ytkui_selector_common_dialog_btn = 2131233442;
    public static final int ytkui_selector_common_dialog_btn_left = 2131233443;
    public static final int ytkui_selector_common_dialog_btn_left_night = 2131233444;
    public static final int ytkui_selector_common_dialog_btn_night = 2131233445;
    public static final int ytkui_selector_common_dialog_btn_no_radius = 2131233446;
    public static final int ytkui_selector_common_dialog_btn_no_radius_night = 2131233447;
    public static final int ytkui_selector_common_dialog_btn_right = 2131233448;
    public static final int ytkui_selector_common_dialog_btn_right_night = 2131233449;
    public static final int ytkui_selector_icon_reload_tip = 2131233450;
    public static final int ytkui_selector_icon_reload_tip_night = 2131233451;
    public static final int ytkui_shape_common_dialog_btn = 2131233452;
    public static final int ytkui_shape_common_dialog_btn_left = 2131233453;
    public static final int ytkui_shape_common_dialog_btn_left_night = 2131233454;
    public static final int ytkui_shape_common_dialog_btn_left_pressed = 2131233455;
    public static final int ytkui_shape_common_dialog_btn_left_pressed_night = 2131233456;
    public static final int ytkui_shape_common_dialog_btn_night = 2131233457;
    public static final int ytkui_shape_common_dialog_btn_no_radius = 2131233458;
    public static final int ytkui_shape_common_dialog_btn_no_radius_night = 2131233459;
    public static final int ytkui_shape_common_dialog_btn_no_radius_pressed = 2131233460;
    public static final int ytkui_shape_common_dialog_btn_no_radius_pressed_night = 2131233461;
    public static final int ytkui_shape_common_dialog_btn_pressed = 2131233462;
    public static final int ytkui_shape_common_dialog_btn_pressed_night = 2131233463;
    public static final int ytkui_shape_common_dialog_btn_right = 2131233464;
    public static final int ytkui_shape_common_dialog_btn_right_night = 2131233465;
    public static final int ytkui_shape_common_dialog_btn_right_pressed = 2131233466;
    public static final int ytkui_shape_common_dialog_btn_right_pressed_night = 2131233467;
    /**
     * Most widgets come as a day id and a _night id that sit next to each other. The shown code
     * does not rely on that pairing, so each variant is still its own field to look up.
     */
    public static final int ytkui_switch_off = 2131233468;
    public static final int ytkui_switch_off_night = 2131233469;
    public static final int ytkui_switch_on = 2131233470;
    public static final int ytkui_switch_on_night = 2131233471;
    public static final int ytkui_tree_indicator1_expand = 2131233472;
    public static final int ytkui_tree_indicator1_expand_night = 2131233473;
    public static final int ytkui_tree_indicator1_fold = 2131233474;
    public static final int ytkui_tree_indicator1_fold_night = 2131233475;
    public static final int ytkui_tree_indicator1_none = 2131233476;
    public static final int ytkui_tree_indicator1_none_night = 2131233477;
    public static final int ytkui_tree_indicator2_expand = 2131233478;
    public static final int ytkui_tree_indicator2_expand_night = 2131233479;
    public static final int ytkui_tree_indicator2_fold = 2131233480;
    public static final int ytkui_tree_indicator2_fold_night = 2131233481;
    public static final int ytkui_tree_indicator2_none = 2131233482;
    public static final int ytkui_tree_indicator2_none_night = 2131233483;
    public static final int ytkui_tree_indicator3 = 2131233484;
    public static final int ytkui_tree_indicator3_night = 2131233485;
    public static final int ytkui_tree_indicator_expand = 2131233486;
    public static final int ytkui_tree_indicator_expand_night = 2131233487;
    public static final int ytkui_tree_indicator_fold = 2131233488;
    public static final int ytkui_tree_indicator_fold_night = 2131233489;
    public static final int ytkui_tree_indicator_none = 2131233490;
    public static final int ytkui_tree_indicator_none_night = 2131233491;
    public static final int z_button_inactive_bg_normal = 2131233492;
    public static final int z_button_inactive_mask_bg = 2131233493;
    /**
     * This id and the next are 2131233494 and 2131233495. They fill the gap between
     * z_button_inactive_mask_bg (2131233493) and z_button_main_mask_bg (2131233496), so the run of
     * entry numbers stays unbroken even though the values are assigned later.
     */
    public static final int z_button_main_bg_disabled;
    public static final int z_button_main_bg_normal;
    public static final int z_button_main_mask_bg = 2131233496;
    /**
     * These two take 2131233497 and 2131233498 in the static block, between 2131233496 and
     * 2131233499.
     */
    public static final int z_button_second_bg_disabled;
    public static final int z_button_second_bg_normal;
    public static final int z_button_second_mask_bg = 2131233499;
    public static final int z_button_warn_bg_normal = 2131233500;
    public static final int z_button_warn_mask_bg = 2131233501;
    public static final int z_loading_bg = 2131233502;
    public static final int zebra_coin_bg_round_black_rectangle = 2131233503;
    public static final int zebra_common_empty = 2131233504;
    public static final int zebra_common_loading_green = 2131233505;
    /**
     * The 24 frames _00 through _23 have consecutive ids from 2131233506 to 2131233529. Frame k
     * therefore equals zebra_common_loading_green_00 + k only while nothing is inserted into this
     * range. For example, frame 10 is 2131233506 + 10 = 2131233516, which matches the field.
     */
    public static final int zebra_common_loading_green_00 = 2131233506;
    public static final int zebra_common_loading_green_01 = 2131233507;
    public static final int zebra_common_loading_green_02 = 2131233508;
    public static final int zebra_common_loading_green_03 = 2131233509;
    public static final int zebra_common_loading_green_04 = 2131233510;
    public static final int zebra_common_loading_green_05 = 2131233511;
    public static final int zebra_common_loading_green_06 = 2131233512;
    public static final int zebra_common_loading_green_07 = 2131233513;
    public static final int zebra_common_loading_green_08 = 2131233514;
    public static final int zebra_common_loading_green_09 = 2131233515;
    public static final int zebra_common_loading_green_10 = 2131233516;
    public static final int zebra_common_loading_green_11 = 2131233517;
    public static final int zebra_common_loading_green_12 = 2131233518;
    public static final int zebra_common_loading_green_13 = 2131233519;
    public static final int zebra_common_loading_green_14 = 2131233520;
    public static final int zebra_common_loading_green_15 = 2131233521;
    public static final int zebra_common_loading_green_16 = 2131233522;
    public static final int zebra_common_loading_green_17 = 2131233523;
    public static final int zebra_common_loading_green_18 = 2131233524;
    public static final int zebra_common_loading_green_19 = 2131233525;
    public static final int zebra_common_loading_green_20 = 2131233526;
    public static final int zebra_common_loading_green_21 = 2131233527;
    public static final int zebra_common_loading_green_22 = 2131233528;
    public static final int zebra_common_loading_green_23 = 2131233529;
    public static final int zebra_dialog_image = 2131233530;
    public static final int zebra_dialog_image_right = 2131233531;
    public static final int zebra_dialog_image_wrong = 2131233532;
    public static final int zebra_expand_item_mask = 2131233533;
    public static final int zebra_extend_item_cover = 2131233534;
    public static final int zebra_logo_with_text_horizontal = 2131233535;
    public static final int zebra_moment_extend_like = 2131233536;
    public static final int zebra_moment_extend_more = 2131233537;
    public static final int zebra_moment_input_edittext_bg = 2131233538;
    public static final int zebra_moment_input_icon_solid = 2131233539;
    public static final int zebra_moment_input_icon_trans = 2131233540;
    public static final int zebra_moment_input_right_bg_solid = 2131233541;
    public static final int zebra_moment_input_right_bg_trans = 2131233542;
    public static final int zebra_moment_publish_cover = 2131233543;
    public static final int zebra_moment_share_label = 2131233544;
    public static final int zebra_moment_share_play_icon = 2131233545;
    public static final int zebra_music_coin_bg = 2131233546;
    public static final int zebra_music_item_bg = 2131233547;
    public static final int zebra_music_item_loading_icon = 2131233548;
    public static final int zebra_music_select_bottom_line = 2131233549;
    public static final int zebra_pedia_home_back_icon_close = 2131233550;
    public static final int zebra_pedia_home_vip_member_center = 2131233551;
    public static final int zebra_toast_bg = 2131233552;
    public static final int zebra_toast_failed = 2131233553;
    public static final int zebra_toast_tip = 2131233554;
    public static final int zebra_toast_warning = 2131233555;
    public static final int zebra_video_activity_tag_icon = 2131233556;
    public static final int zebra_video_back_white = 2131233557;
    public static final int zebra_video_challenge_icon = 2131233558;
    public static final int zebra_video_children_protect_button_bg = 2131233559;
    public static final int zebra_video_content_feedback_icon = 2131233560;
    public static final int zebra_video_delete_icon = 2131233561;
    public static final int zebra_video_dialog_cancle_icon = 2131233562;
    public static final int zebra_video_item_bottom_mask = 2131233563;
    public static final int zebra_video_item_default = 2131233564;
    public static final int zebra_video_like_icon = 2131233565;
    public static final int zebra_video_no_create_moment_dialog_button_bg = 2131233566;
    public static final int zebra_video_no_create_moment_permission_icon = 2131233567;
    public static final int zebra_video_overtime_icon = 2131233568;
    public static final int zebra_video_play_icon = 2131233569;
    public static final int zebra_video_remake = 2131233570;
    public static final int zebra_video_rest_time_icon = 2131233571;
    public static final int zebra_video_review_fail_icon = 2131233572;
    public static final int zebra_video_review_ing_icon = 2131233573;
    public static final int zebra_video_save_icon = 2131233574;
    public static final int zebra_video_share_default_pic = 2131233575;
    public static final int zebra_video_share_icon = 2131233576;
    public static final int zebra_video_share_mini_default_pic = 2131233577;
    public static final int zebra_video_topic_play_icon = 2131233578;
    public static final int zebra_video_uninterest_icon = 2131233579;
    public static final int zvp_default_thumbnail_interpreter = 2131233580;
    public static final int zvp_default_video_node_icon = 2131233581;
    public static final int zvp_default_video_node_prepare = 2131233582;
    public static final int zvp_episode_progress_question_point = 2131233583;
    public static final int zvp_feature_video_fail_text_bg = 2131233584;
    public static final int zvp_video_fail_text_bg = 2131233585;
    public static final int zvp_videoplayer_bg_loading_spinner = 2131233586;

    static {
        // This id and the next two come from far earlier in the same type: entries 0x31F, 0x7F9
        // and 0x907. They sit well below this file's run, which starts at 0x0A0A.
        empty_view_pedia_image_full = 2131231519;
        ic_all_left_line_pedia = 2131231993;
        ic_pedia_no_network = 2131232311;
        // Each value matches the slot its field holds in the declared order. Swapping two of these
        // assignments would compile without error but would draw the wrong button background.
        z_button_main_bg_disabled = 2131233494;
        z_button_main_bg_normal = 2131233495;
        z_button_second_bg_disabled = 2131233497;
        z_button_second_bg_normal = 2131233498;
    }
}
