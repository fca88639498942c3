package unnamed;

/**
 * drawable资源ID类
 * Drawable resource IDs
 */
public final class DrawableIds9 {

    /**
     * IDs in this class go up by exactly one per declaration, in declaration order, starting at
     * 2131232261. The first name therefore continues the numbering of some other list rather than
     * starting at an entry index of zero. Inserting, removing or reordering a name shifts every
     * later value by one. Any stored or hard-coded number would then point at a different
     * drawable.
     */
    public static final int ic_live_shadow_left_bottom = 2131232261;
    public static final int ic_live_shadow_left_top = 2131232262;
    public static final int ic_live_shadow_only_bottom = 2131232263;
    public static final int ic_live_shadow_only_left = 2131232264;
    public static final int ic_live_shadow_only_right = 2131232265;
    public static final int ic_live_shadow_only_top = 2131232266;
    public static final int ic_live_shadow_right_bottom = 2131232267;
    public static final int ic_live_shadow_right_top = 2131232268;
    /**
     * Names are in plain string order, not grouped by feature. The ic_live_shadow_* entries sit
     * directly before ic_member_share because "l" sorts before "m".
     */
    public static final int ic_member_share = 2131232269;
    public static final int ic_mind_map_white = 2131232270;
    public static final int ic_mtrl_checked_circle = 2131232271;
    public static final int ic_mtrl_chip_checked_black = 2131232272;
    public static final int ic_mtrl_chip_checked_circle = 2131232273;
    public static final int ic_mtrl_chip_close_circle = 2131232274;
    public static final int ic_notification = 2131232275;
    /**
     * The spelling "dugeyao_chapte" is part of the resource name. Lookups by name must use it
     * exactly as written.
     */
    public static final int ic_notstart_calculation_chapter = 2131232276;
    public static final int ic_notstart_dugeyao_chapte = 2131232277;
    public static final int ic_notstart_music_appreciate = 2131232278;
    public static final int ic_pedia_ai_full_screen = 2131232279;
    public static final int ic_pedia_ai_video_pause = 2131232280;
    public static final int ic_pedia_ai_video_play = 2131232281;
    public static final int ic_pedia_audio = 2131232282;
    public static final int ic_pedia_audio_loading = 2131232283;
    public static final int ic_pedia_audio_pause = 2131232284;
    public static final int ic_pedia_audio_play = 2131232285;
    public static final int ic_pedia_big_catalog_audio = 2131232286;
    public static final int ic_pedia_bottom_topline = 2131232287;
    public static final int ic_pedia_card_list_back = 2131232288;
    public static final int ic_pedia_card_list_back_black = 2131232289;
    public static final int ic_pedia_card_list_locked = 2131232290;
    public static final int ic_pedia_card_list_login = 2131232291;
    public static final int ic_pedia_card_list_new = 2131232292;
    public static final int ic_pedia_catalog_audio = 2131232293;
    public static final int ic_pedia_catalog_audio_loading = 2131232294;
    public static final int ic_pedia_catalog_audio_pause = 2131232295;
    public static final int ic_pedia_catalog_audio_play = 2131232296;
    public static final int ic_pedia_catalog_bottom_topline = 2131232297;
    public static final int ic_pedia_catalog_lock = 2131232298;
    public static final int ic_pedia_catalog_lock_bg = 2131232299;
    public static final int ic_pedia_catalog_share_close = 2131232300;
    public static final int ic_pedia_catalog_share_enter = 2131232301;
    public static final int ic_pedia_catalog_share_enter_new = 2131232302;
    public static final int ic_pedia_catalog_share_load_failed = 2131232303;
    public static final int ic_pedia_catalog_share_loading = 2131232304;
    public static final int ic_pedia_catalog_share_timeline = 2131232305;
    public static final int ic_pedia_catalog_share_wechat = 2131232306;
    public static final int ic_pedia_detail_close = 2131232307;
    public static final int ic_pedia_detail_error = 2131232308;
    public static final int ic_pedia_detail_share = 2131232309;
    public static final int ic_pedia_loading = 2131232310;
    public static final int ic_pedia_no_network;
    /**
     * Counting one per line from ic_pedia_loading at 2131232310, this entry's value 2131232312
     * leaves 2131232311 for the name on the previous line.
     */
    public static final int ic_pedia_profile = 2131232312;
    public static final int ic_pedia_right_line_hd = 2131232313;
    public static final int ic_placeholder = 2131232314;
    public static final int ic_preorder_red_dot = 2131232315;
    public static final int ic_question_search_end = 2131232316;
    public static final int ic_question_search_start = 2131232317;
    public static final int ic_reading_pen_scan = 2131232318;
    public static final int ic_recommend_big_card_fire = 2131232319;
    public static final int ic_recommend_big_card_fire_hd = 2131232320;
    public static final int ic_recommend_big_card_quote = 2131232321;
    public static final int ic_recommend_big_card_subtitletag = 2131232322;
    public static final int ic_right_guide = 2131232323;
    public static final int ic_round_checkbox_select = 2131232324;
    public static final int ic_round_checkbox_unselect = 2131232325;
    public static final int ic_sale_counting = 2131232326;
    public static final int ic_sale_course_banner_video_mute = 2131232327;
    public static final int ic_sale_course_banner_video_pause = 2131232328;
    public static final int ic_sale_course_banner_video_play = 2131232329;
    public static final int ic_sale_course_banner_video_start = 2131232330;
    public static final int ic_sale_course_banner_video_unmute = 2131232331;
    public static final int ic_sale_huabei = 2131232332;
    public static final int ic_sale_paypal = 2131232333;
    public static final int ic_sale_scan = 2131232334;
    public static final int ic_sale_thickarrow_right = 2131232335;
    public static final int ic_sale_vip = 2131232336;
    public static final int ic_sale_wechatpayment = 2131232337;
    public static final int ic_sale_world = 2131232338;
    public static final int ic_sale_zhifubao = 2131232339;
    public static final int ic_sentence_white = 2131232340;
    public static final int ic_small_thickarrow_down_onepng = 2131232341;
    public static final int ic_small_thickarrow_down_two = 2131232342;
    public static final int ic_small_thickarrow_left_one = 2131232343;
    public static final int ic_small_thickarrow_left_two = 2131232344;
    public static final int ic_small_thickarrow_right_one = 2131232345;
    public static final int ic_small_thickarrow_right_two = 2131232346;
    public static final int ic_small_thickarrow_up_one = 2131232347;
    public static final int ic_small_thickarrow_up_two = 2131232348;
    public static final int ic_sold_count_tag = 2131232349;
    public static final int ic_splash = 2131232350;
    public static final int ic_theme_medal_view_close = 2131232351;
    public static final int ic_theme_medal_view_title_left = 2131232352;
    public static final int ic_theme_medal_view_title_right = 2131232353;
    public static final int ic_theme_medal_view_top_complete = 2131232354;
    public static final int ic_theme_medal_view_top_progress = 2131232355;
    public static final int ic_trial_end_back = 2131232356;
    public static final int ic_trial_end_button = 2131232357;
    public static final int ic_trial_end_icon = 2131232358;
    public static final int ic_trial_zone_arrow = 2131232359;
    public static final int ic_trial_zone_banner = 2131232360;
    public static final int ic_trial_zone_banner_hd = 2131232361;
    public static final int ic_trial_zone_mascot = 2131232362;
    public static final int ic_trial_zone_mascot_hd = 2131232363;
    public static final int ic_trial_zone_title = 2131232364;
    public static final int ic_trial_zone_title_expired = 2131232365;
    public static final int ic_trial_zone_title_expired_hd = 2131232366;
    public static final int ic_trial_zone_title_hd = 2131232367;
    public static final int ic_video_back_icon = 2131232368;
    public static final int ic_vip_purchase_close = 2131232369;
    public static final int ic_webapp_close = 2131232370;
    public static final int ic_writing_pen = 2131232371;
    public static final int ic_writing_pen_connect_fail = 2131232372;
    /**
     * The prefix "icon_" sorts after every "ic_" name because the underscore at the third position
     * comes before "o". This is why all ic_* entries precede the icon_* block.
     */
    public static final int icon_about_right_arrow = 2131232373;
    public static final int icon_arrow_right = 2131232374;
    public static final int icon_black_enter = 2131232375;
    public static final int icon_card_trail = 2131232376;
    public static final int icon_catalog_back = 2131232377;
    public static final int icon_checkbox = 2131232378;
    public static final int icon_checkbox_checked = 2131232379;
    public static final int icon_chn_picturebook_back = 2131232380;
    public static final int icon_click_zone_big = 2131232381;
    public static final int icon_click_zone_small = 2131232382;
    public static final int icon_delete_normal = 2131232383;
    public static final int icon_delete_selected = 2131232384;
    public static final int icon_dialog_cancel = 2131232385;
    public static final int icon_dialog_eye_protect = 2131232386;
    public static final int icon_eye_protect_cancel = 2131232387;
    public static final int icon_failed_tip = 2131232388;
    public static final int icon_home_misc = 2131232389;
    public static final int icon_home_misc_checked = 2131232390;
    public static final int icon_home_preorder_vip = 2131232391;
    public static final int icon_home_push_banner_ip = 2131232392;
    public static final int icon_ip_ai_catalog = 2131232393;
    public static final int icon_loadmore_retry = 2131232394;
    public static final int icon_navibar_back = 2131232395;
    public static final int icon_navibar_back_pressed = 2131232396;
    public static final int icon_navibar_close = 2131232397;
    public static final int icon_navibar_close_pressed = 2131232398;
    public static final int icon_new_tag = 2131232399;
    public static final int icon_pedia_ai_video_back = 2131232400;
    public static final int icon_pedia_ai_video_back_ip = 2131232401;
    public static final int icon_pedia_ai_video_close = 2131232402;
    public static final int icon_pedia_ai_video_water = 2131232403;
    public static final int icon_pedia_catalog_video_play = 2131232404;
    public static final int icon_pedia_huawei_back = 2131232405;
    public static final int icon_preorder_label = 2131232406;
    public static final int icon_preorder_label_new = 2131232407;
    public static final int icon_preorder_notice_close = 2131232408;
    public static final int icon_preorder_voice_close = 2131232409;
    public static final int icon_preorder_voice_open = 2131232410;
    public static final int icon_right_arrow = 2131232411;
    public static final int icon_sale_course_hd_back = 2131232412;
    public static final int icon_share = 2131232413;
    public static final int icon_share_douyin = 2131232414;
    public static final int icon_splash_skip = 2131232415;
    public static final int icon_subtitle_recommend = 2131232416;
    public static final int icon_update_new = 2131232417;
    public static final int icon_upload_avatar = 2131232418;
    public static final int icon_upload_avatar_camera = 2131232419;
    public static final int icon_user_point_record_coin = 2131232420;
    public static final int icon_video_liked = 2131232421;
    public static final int icon_video_same_style = 2131232422;
    public static final int icon_video_unlike = 2131232423;
    public static final int icon_web_authorize_titlebar_back = 2131232424;
    public static final int icon_yellow_star = 2131232425;
    public static final int image_avatar_camera = 2131232426;
    public static final int image_avatar_camera_bg = 2131232427;
    public static final int image_icon_back_white = 2131232428;
    public static final int image_icon_delete_image = 2131232429;
    public static final int image_icon_delete_image_pressed = 2131232430;
    public static final int image_icon_pick_checked = 2131232431;
    public static final int image_icon_pick_normal = 2131232432;
    public static final int image_icon_save_image = 2131232433;
    public static final int image_icon_save_image_pressed = 2131232434;
    public static final int image_icon_share_image = 2131232435;
    public static final int image_icon_share_image_pressed = 2131232436;
    public static final int image_icon_upload_success = 2131232437;
    public static final int image_picker_send_btn_bg_disable = 2131232438;
    public static final int image_picker_send_btn_bg_enable = 2131232439;
    public static final int image_selector_icon_back_white = 2131232440;
    public static final int image_selector_icon_delete_image = 2131232441;
    public static final int image_selector_icon_save_image = 2131232442;
    public static final int image_selector_icon_share_image = 2131232443;
    public static final int image_selector_pick_checkbox = 2131232444;
    public static final int image_shape_bg_picked_count = 2131232445;
    /**
     * The short name img still takes one slot in the sequence like any other entry: 2131232446,
     * between image_shape_bg_picked_count and imgactivity_default_img_bg.
     */
    public static final int img = 2131232446;
    public static final int imgactivity_default_img_bg = 2131232447;
    public static final int imuxuan = 2131232448;
    public static final int india_login_desc_left_line_bg = 2131232449;
    public static final int india_login_desc_right_line_bg = 2131232450;
    public static final int indicator_course_tab = 2131232451;
    public static final int instrument_choose_selector = 2131232452;
    public static final int instrument_selected = 2131232453;
    public static final int instrument_unselected = 2131232454;
    public static final int invitation_code_bg = 2131232455;
    public static final int invitation_code_cancel_bg = 2131232456;
    public static final int invitation_code_confirm_bg = 2131232457;
    public static final int item_course_unity_switch_tag_bg = 2131232458;
    public static final int keypoint_correct_small = 2131232459;
    public static final int kick_out_dialog_bg = 2131232460;
    public static final int kiddo_welcome_icon = 2131232461;
    public static final int learn_character_character_bg = 2131232462;
    public static final int lesson_bg_coupon = 2131232463;
    public static final int lesson_bg_enrollment_number = 2131232464;
    public static final int lesson_bg_intro_extension_view = 2131232465;
    public static final int lesson_bg_intro_spec = 2131232466;
    public static final int lesson_bg_invoice_item_image = 2131232467;
    public static final int lesson_bg_mission_shadow = 2131232468;
    public static final int lesson_bg_promo_tag = 2131232469;
    public static final int lesson_bg_study_statistics = 2131232470;
    public static final int lesson_card_cover_placeholder = 2131232471;
    public static final int lesson_icon_about = 2131232472;
    public static final int lesson_icon_back_main_small = 2131232473;
    public static final int lesson_icon_group_buy_rules = 2131232474;
    public static final int lesson_icon_home_enter = 2131232475;
    public static final int lesson_icon_home_level = 2131232476;
    public static final int lesson_icon_jump_arrow = 2131232477;
    public static final int lesson_icon_live = 2131232478;
    public static final int lesson_icon_livecast = 2131232479;
    public static final int lesson_icon_lock_white = 2131232480;
    public static final int lesson_icon_mission_tip = 2131232481;
    public static final int lesson_icon_mission_tip_jump_arrow = 2131232482;
    public static final int lesson_icon_outline_item_entry = 2131232483;
    public static final int lesson_icon_promotion_arrow = 2131232484;
    public static final int lesson_icon_question_type_listen = 2131232485;
    public static final int lesson_icon_question_type_speak = 2131232486;
    public static final int lesson_icon_restart_small = 2131232487;
    public static final int lesson_icon_star_checked_home = 2131232488;
    public static final int lesson_icon_star_checked_keypoint = 2131232489;
    public static final int lesson_icon_star_checked_question = 2131232490;
    public static final int lesson_icon_star_checked_report_analysis = 2131232491;
    public static final int lesson_icon_star_home = 2131232492;
    public static final int lesson_icon_star_keypoint = 2131232493;
    public static final int lesson_icon_star_question = 2131232494;
    public static final int lesson_icon_star_report_analysis = 2131232495;
    public static final int lesson_intro_bg_default = 2131232496;
    public static final int lesson_layer_list_bg_semester_info = 2131232497;
    public static final int lesson_layer_list_level_progress_bar = 2131232498;
    public static final int lesson_level = 2131232499;
    public static final int lesson_list_first_item_bg = 2131232500;
    public static final int lesson_list_last_item_bg = 2131232501;
    public static final int lesson_list_single_item_bg = 2131232502;
    public static final int lesson_manage_list_level_progress_bar = 2131232503;
    public static final int lesson_manage_remain_question_mark = 2131232504;
    public static final int lesson_name_arrow = 2131232505;
    public static final int lesson_online_help = 2131232506;
    public static final int lesson_selector_bg_dialog_btn = 2131232507;
    public static final int lesson_semester_info_bg = 2131232508;
    /**
     * The numeric suffixes sort as text, not as numbers, so lesson_shape_bg_10 through _13 come
     * right after _1 and before _2. The suffixes also skip values (no 3, 8, 14, 21 to 23). Those
     * gaps leave no holes in the IDs: _13 is 2131232513 and _15 is 2131232514. The suffix number
     * therefore cannot be turned into an ID by arithmetic.
     */
    public static final int lesson_shape_bg_1 = 2131232509;
    public static final int lesson_shape_bg_10 = 2131232510;
    public static final int lesson_shape_bg_11 = 2131232511;
    public static final int lesson_shape_bg_12 = 2131232512;
    public static final int lesson_shape_bg_13 = 2131232513;
    public static final int lesson_shape_bg_15 = 2131232514;
    public static final int lesson_shape_bg_16 = 2131232515;
    public static final int lesson_shape_bg_17 = 2131232516;
    public static final int lesson_shape_bg_18 = 2131232517;
    public static final int lesson_shape_bg_19 = 2131232518;
    /**
     * The suffix _2 gets 2131232519, after every _1x suffix, because of the text sort explained
     * above.
     */
    public static final int lesson_shape_bg_2 = 2131232519;
    public static final int lesson_shape_bg_20 = 2131232520;
    public static final int lesson_shape_bg_24 = 2131232521;
    /**
     * The suffixes _4 to _9 follow _24 for the same text-order reason, with _8 absent.
     */
    public static final int lesson_shape_bg_4 = 2131232522;
    public static final int lesson_shape_bg_5 = 2131232523;
    public static final int lesson_shape_bg_6 = 2131232524;
    public static final int lesson_shape_bg_7 = 2131232525;
    public static final int lesson_shape_bg_9 = 2131232526;
    public static final int lesson_shape_bg_gradient_bottom = 2131232527;
    public static final int lesson_shape_bg_green_border = 2131232528;
    public static final int lesson_shape_bg_level_progress = 2131232529;
    public static final int lesson_shape_bg_manager_bt_active = 2131232530;
    public static final int lesson_shape_bg_manager_bt_inactive = 2131232531;
    public static final int lesson_shape_bg_normal_buy = 2131232532;
    public static final int lesson_shape_bg_period_checked = 2131232533;
    public static final int lesson_shape_bg_period_desc = 2131232534;
    public static final int lesson_shape_bg_period_unchecked = 2131232535;
    public static final int lesson_shape_bg_promo_tag = 2131232536;
    public static final int lesson_shape_bg_promotion = 2131232537;
    public static final int lesson_shape_bg_quality = 2131232538;
    public static final int lesson_shape_bg_ticket_code = 2131232539;
    public static final int lesson_shape_bg_unit_content = 2131232540;
    public static final int lesson_shape_red_dot = 2131232541;
    public static final int lesson_shape_unit_dot = 2131232542;
    public static final int lesson_shape_white_bg_round_12 = 2131232543;
    public static final int lesson_tag_split_drawable = 2131232544;
    public static final int live_card_common_bg_left = 2131232545;
    public static final int live_card_common_bg_mid = 2131232546;
    public static final int live_card_common_bg_right = 2131232547;
    public static final int live_card_hint_cancel_bg = 2131232548;
    public static final int live_card_hint_subscribe_bg = 2131232549;
    public static final int live_card_price_tag_icon_bg = 2131232550;
    public static final int live_card_watch_bg = 2131232551;
    public static final int live_chinese_tv = 2131232552;
    public static final int live_english_tv = 2131232553;
    public static final int live_guide_close = 2131232554;
    public static final int live_math_tv = 2131232555;
    public static final int live_mission_empty_bg = 2131232556;
    public static final int live_mission_shape_bg_white_rounded = 2131232557;
    public static final int live_notice_button_color = 2131232558;
    public static final int live_status_living = 2131232559;
    public static final int live_teacher_default_portrait = 2131232560;
    public static final int live_video_mask = 2131232561;
    public static final int livecast_back = 2131232562;
    public static final int livecast_back_new = 2131232563;
    public static final int livecast_bg_round_corner_blue_light = 2131232564;
    public static final int livecast_bg_round_corner_green_light = 2131232565;
    public static final int livecast_bg_round_corner_red_light = 2131232566;
    public static final int livecast_icon_the_x = 2131232567;
    public static final int livecast_my_rank = 2131232568;
    /**
     * The livecast_shape_bg_* entries follow the same text order: _1, _10, _14, then _6, _7, _8.
     * The numbers in these names say nothing about their IDs.
     */
    public static final int livecast_score_1 = 2131232569;
    public static final int livecast_shape_bg_1 = 2131232570;
    public static final int livecast_shape_bg_10 = 2131232571;
    public static final int livecast_shape_bg_14 = 2131232572;
    public static final int livecast_shape_bg_6 = 2131232573;
    public static final int livecast_shape_bg_7 = 2131232574;
    public static final int livecast_shape_bg_8 = 2131232575;
    public static final int livecast_shape_bg_gray_btn = 2131232576;
    public static final int livecast_shape_bg_tag = 2131232577;
    public static final int livecast_star = 2131232578;
    public static final int livecast_star_gray = 2131232579;
    public static final int livecast_tv_done = 2131232580;
    public static final int livecast_tv_live = 2131232581;
    public static final int livecast_tv_review = 2131232582;
    public static final int livecast_tv_wait = 2131232583;
    public static final int loading_top_bg = 2131232584;
    public static final int login_check_mark = 2131232585;
    public static final int login_close_icon = 2131232586;
    public static final int login_container_bg = 2131232587;
    public static final int login_hd_bg = 2131232588;
    public static final int login_lead_head = 2131232589;
    public static final int login_phone_bg = 2131232590;
    public static final int login_phone_edit_bg = 2131232591;
    /**
     * logo_background and logo_foreground take consecutive IDs only because "b" sorts before "f".
     * Pairing the two layers must go through the names, not through ID arithmetic.
     */
    public static final int logo_background = 2131232592;
    public static final int logo_foreground = 2131232593;
    public static final int look_word_bg = 2131232594;
    public static final int mall_icon_commodity_coin_small = 2131232595;
    public static final int mall_icon_commodity_detail_back_gray = 2131232596;
    public static final int mask_ai_talk_v2 = 2131232597;
    public static final int mask_video_comment = 2131232598;
    /**
     * The material_ic_* names end the visible run at 2131232601. The name that sorts next
     * continues from 2131232602, so adding a drawable that sorts before this point shifts that
     * name too.
     */
    public static final int material_ic_calendar_black_24dp = 2131232599;
    public static final int material_ic_clear_black_24dp = 2131232600;
    public static final int material_ic_edit_black_24dp = 2131232601;
}
