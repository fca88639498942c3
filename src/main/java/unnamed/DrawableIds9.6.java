package unnamed;

/**
 * Holds drawable resource ids as compile-time int constants. The values run up by exactly one per
 * field in the order the names sort, from 2131232602 to 2131232948, with no gaps or repeats.
 * Because each field is static final and set to a literal, javac copies the number into every
 * class that reads it. Changing a value here has no effect on already compiled callers until they
 * are rebuilt too. The ids must match the resource table packaged with the app, or a lookup finds
 * the wrong drawable or none at all.
 */
public final class DrawableIds9 {

    /**
     * In hex the first id is 0x7F08075A. In the usual Android layout the top byte 0x7F is the app
     * package, the next byte 0x08 is the resource type, and the low 16 bits are the entry index.
     * Every field here shares the 0x7F08 prefix, so only the entry index differs between them.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232602;


    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232603;


    public static final int material_ic_menu_arrow_down_black_24dp = 2131232604;


    public static final int material_ic_menu_arrow_up_black_24dp = 2131232605;


    public static final int math_episode_header_share_button_bg = 2131232606;


    public static final int math_episode_icon_call_phone = 2131232607;


    public static final int math_episode_icon_share_done = 2131232608;


    public static final int math_episode_icon_show_board = 2131232609;


    public static final int math_exhibit_shape_bg_lesson_info = 2131232610;


    public static final int math_lesson_shape_bg_8 = 2131232611;


    public static final int math_mission_share_success_icon = 2131232612;


    public static final int math_point_coin_small = 2131232613;


    public static final int math_subject_live_icon = 2131232614;


    public static final int member_avatar_no_vip = 2131232615;


    public static final int member_avatar_normal_vip = 2131232616;


    public static final int member_avatar_trial_vip = 2131232617;


    public static final int member_bottom_bg_hd = 2131232618;


    public static final int member_bottom_decoration_hd = 2131232619;


    public static final int member_card_time_bg = 2131232620;


    public static final int member_clock_icon = 2131232621;


    public static final int member_commerce_button_bg = 2131232622;


    public static final int member_default_avatar = 2131232623;


    public static final int member_first_tab_bg = 2131232624;


    public static final int member_pic_bg_hd = 2131232625;


    public static final int member_single_tab_select_bg_hd = 2131232626;


    public static final int member_tab_bg = 2131232627;


    public static final int member_tab_bg_hd = 2131232628;


    public static final int member_tab_divider = 2131232629;


    public static final int member_tab_item_active_bg = 2131232630;


    public static final int member_tab_item_red_dot = 2131232631;


    public static final int member_tab_start_shadow_bg = 2131232632;


    public static final int member_tab_top_bg = 2131232633;


    public static final int merc_bar_live_rank = 2131232634;


    public static final int merc_buy_art = 2131232635;


    public static final int merc_buy_chinese = 2131232636;


    public static final int merc_buy_english = 2131232637;


    public static final int merc_buy_goods_image = 2131232638;


    public static final int merc_buy_math = 2131232639;


    public static final int merc_buy_music = 2131232640;


    public static final int merc_buy_pedia = 2131232641;


    public static final int merc_buy_science = 2131232642;


    public static final int merc_buy_writing = 2131232643;


    public static final int merc_chat_editbox_border_bg = 2131232644;


    public static final int merc_close = 2131232645;


    public static final int merc_count_down_mask = 2131232646;


    public static final int merc_coupon_sticker_bg = 2131232647;


    public static final int merc_coupon_sticker_body = 2131232648;


    public static final int merc_coupon_sticker_countdown_bg = 2131232649;


    public static final int merc_coupon_sticker_header = 2131232650;


    public static final int merc_float_window_close = 2131232651;


    public static final int merc_float_window_error = 2131232652;


    public static final int merc_float_window_outline = 2131232653;


    public static final int merc_float_window_playing = 2131232654;


    public static final int merc_goods_default_avatar = 2131232655;


    public static final int merc_live_task_notice = 2131232656;


    public static final int merc_lottery_activity_content_image = 2131232657;


    public static final int merc_lucky_bag_image = 2131232658;


    public static final int merc_more = 2131232659;


    public static final int merc_more_bg = 2131232660;


    public static final int merc_notification_content_bg = 2131232661;


    public static final int merc_recommended_goods_card_activity_content_bg = 2131232662;


    public static final int merc_recommended_goods_card_button_bg = 2131232663;


    public static final int merc_reversed_triangle_arrow = 2131232664;


    public static final int merc_room_loading = 2131232665;


    public static final int merc_room_loading_error = 2131232666;


    public static final int merc_rotate_progress = 2131232667;


    public static final int merc_sale_live_treasure_anim_box = 2131232668;


    public static final int merc_sale_live_treasure_anim_box_bg = 2131232669;


    public static final int merc_sale_live_treasure_board_close = 2131232670;


    public static final int merc_sale_live_treasure_board_lose_bg = 2131232671;


    public static final int merc_sale_live_treasure_board_no_one_won = 2131232672;


    public static final int merc_sale_live_treasure_board_won_bg = 2131232673;


    public static final int merc_sale_live_treasure_box_bg = 2131232674;


    public static final int merc_sale_live_treasure_box_bottom = 2131232675;


    public static final int merc_sale_live_treasure_box_head = 2131232676;


    public static final int merc_sale_live_treasure_box_won = 2131232677;


    public static final int merc_selector_bg_subscribe = 2131232678;


    public static final int merc_selector_small_ban = 2131232679;


    public static final int merc_selector_small_input = 2131232680;


    public static final int merc_shape_bg_art_buy = 2131232681;


    public static final int merc_shape_bg_buy_default = 2131232682;


    public static final int merc_shape_bg_chinese_buy = 2131232683;


    public static final int merc_shape_bg_english_buy = 2131232684;


    public static final int merc_shape_bg_live_chat_baninfo = 2131232685;


    public static final int merc_shape_bg_live_chat_item = 2131232686;


    public static final int merc_shape_bg_live_chat_scrollbar = 2131232687;


    public static final int merc_shape_bg_lucky_bag = 2131232688;


    public static final int merc_shape_bg_math_buy = 2131232689;


    public static final int merc_shape_bg_subscribe_false = 2131232690;


    public static final int merc_shape_bg_subscribe_true = 2131232691;


    public static final int merc_shape_bottom_bg = 2131232692;


    public static final int merc_shape_dialog_bg = 2131232693;


    public static final int merc_shape_goods_info_description_bg = 2131232694;


    public static final int merc_shape_header_bg = 2131232695;


    public static final int merc_shape_header_info_bg = 2131232696;


    public static final int merc_sys_role = 2131232697;


    public static final int merc_task_arrow = 2131232698;


    public static final int merc_task_icon_bg = 2131232699;


    public static final int merc_webview_load_failed = 2131232700;


    public static final int merc_zebra_logo = 2131232701;


    public static final int message_box_question_feedback = 2131232702;


    public static final int mic_item_thickarrow_right = 2131232703;


    public static final int middle_card_background = 2131232704;


    public static final int middle_card_button_bg = 2131232705;


    public static final int mine_arrow_right = 2131232706;


    public static final int mine_items_bg = 2131232707;


    public static final int mine_lession_single_decoration_block = 2131232708;


    public static final int mine_lession_single_decoration_block_hd = 2131232709;


    public static final int mine_lession_single_progress_bg = 2131232710;


    public static final int mine_lession_single_progress_hd_bg = 2131232711;


    public static final int mipush_notification = 2131232712;


    public static final int mipush_small_notification = 2131232713;


    public static final int misc_bg = 2131232714;


    public static final int misc_boy_active = 2131232715;


    public static final int misc_boy_inactive = 2131232716;


    public static final int misc_coin = 2131232717;


    public static final int misc_coin_big = 2131232718;


    public static final int misc_coin_exceed_toast = 2131232719;


    public static final int misc_coin_exceed_triangle = 2131232720;


    public static final int misc_diamond = 2131232721;


    public static final int misc_footer_line = 2131232722;


    public static final int misc_girl_active = 2131232723;


    public static final int misc_girl_inactive = 2131232724;


    public static final int misc_grow_arrow = 2131232725;


    public static final int misc_grow_line = 2131232726;


    public static final int misc_icon_coin_middle = 2131232727;


    public static final int misc_icon_coupon = 2131232728;


    public static final int misc_icon_customer_service = 2131232729;


    public static final int misc_icon_edit = 2131232730;


    public static final int misc_icon_feedback = 2131232731;


    public static final int misc_icon_help = 2131232732;


    public static final int misc_icon_history = 2131232733;


    public static final int misc_icon_mall = 2131232734;


    public static final int misc_icon_message = 2131232735;


    public static final int misc_icon_month_share = 2131232736;


    public static final int misc_icon_shipment = 2131232737;


    public static final int misc_icon_shipment_fold = 2131232738;


    public static final int misc_icon_shipment_unfold = 2131232739;


    public static final int misc_icon_video = 2131232740;


    public static final int misc_icon_weekly_report = 2131232741;


    public static final int misc_item_productmall_arrow = 2131232742;


    public static final int misc_item_red_num_bg_shape = 2131232743;


    public static final int misc_open_vip_arrow = 2131232744;


    public static final int misc_pic_bg_hd = 2131232745;


    public static final int misc_pic_bg_vip_hd = 2131232746;


    public static final int misc_productmall_new = 2131232747;


    /**
     * The suffixes sort as text, not as numbers, so _11 and _12 come before _3. The ids follow
     * that text order: misc_shape_bg_11 is 2131232749 and misc_shape_bg_3 is 2131232751.
     */
    public static final int misc_shape_bg_1 = 2131232748;


    public static final int misc_shape_bg_11 = 2131232749;


    public static final int misc_shape_bg_12 = 2131232750;


    public static final int misc_shape_bg_3 = 2131232751;


    public static final int misc_shape_bg_5 = 2131232752;


    public static final int misc_shape_bg_6 = 2131232753;


    public static final int misc_shape_bg_7 = 2131232754;


    public static final int misc_shape_bg_8 = 2131232755;


    public static final int misc_vip_tag = 2131232756;


    public static final int misc_weekly_report_empty = 2131232757;


    public static final int misc_ysf_message_left_bg = 2131232758;


    public static final int misc_ysf_message_left_bg_pressed = 2131232759;


    public static final int misc_ysf_message_right_bg = 2131232760;


    public static final int misc_ysf_message_right_bg_pressed = 2131232761;


    public static final int misc_ysf_selector_message_left_bg = 2131232762;


    public static final int misc_ysf_selector_message_right_bg = 2131232763;


    public static final int mission_bg_item_shadow = 2131232764;


    public static final int mission_gray_star_level = 2131232765;


    public static final int mission_icon_chapter_doing = 2131232766;


    public static final int mission_icon_new = 2131232767;


    public static final int mission_item_star_gray = 2131232768;


    public static final int mission_item_star_yellow = 2131232769;


    public static final int mission_shape_bg_item = 2131232770;


    public static final int mission_shape_card_item_desc_bg = 2131232771;


    public static final int mission_shape_chapter_todo = 2131232772;


    public static final int mission_star_level = 2131232773;


    public static final int mission_thumbnail_star_level = 2131232774;


    public static final int moment_notification_bg = 2131232775;


    public static final int moment_pass_alert = 2131232776;


    public static final int moment_share_dialog_bg = 2131232777;


    public static final int mqtt_logout_dialog_bg = 2131232778;


    public static final int mtrl_dialog_background = 2131232779;


    public static final int mtrl_dropdown_arrow = 2131232780;


    public static final int mtrl_ic_arrow_drop_down = 2131232781;


    public static final int mtrl_ic_arrow_drop_up = 2131232782;


    public static final int mtrl_ic_cancel = 2131232783;


    public static final int mtrl_ic_error = 2131232784;


    public static final int mtrl_popupmenu_background = 2131232785;


    public static final int mtrl_popupmenu_background_dark = 2131232786;


    public static final int mtrl_tabs_default_indicator = 2131232787;


    public static final int music_orange_notes = 2131232788;


    public static final int music_player_nav_back_icon = 2131232789;


    public static final int music_player_nav_back_icon_black = 2131232790;


    public static final int music_player_nav_back_icon_click = 2131232791;


    public static final int music_player_nav_back_icon_click_black = 2131232792;


    public static final int music_subject_live_icon = 2131232793;


    public static final int musicplayer_icon_alarm = 2131232794;


    public static final int musicplayer_icon_entry = 2131232795;


    public static final int musicplayer_icon_floating = 2131232796;


    public static final int musicplayer_icon_floating_shadow = 2131232797;


    public static final int musicplayer_icon_fm_tag = 2131232798;


    public static final int musicplayer_icon_list_play_btn = 2131232799;


    public static final int musicplayer_icon_play_album = 2131232800;


    public static final int musicplayer_icon_play_list = 2131232801;


    public static final int musicplayer_icon_share = 2131232802;


    public static final int musicplayer_icon_share_logo = 2131232803;


    public static final int musicplayer_shape_bg = 2131232804;


    public static final int musicplayer_shape_bg_album = 2131232805;


    public static final int musicplayer_shape_bg_song_list = 2131232806;


    public static final int mvrx_icon_debug_toggle_close = 2131232807;


    public static final int mvrx_shape_bg_debug_toggle = 2131232808;


    public static final int my_banma_photo = 2131232809;


    public static final int navigation_empty_icon = 2131232810;


    public static final int new_episode_bg_quiz_coin = 2131232811;


    public static final int newcard_tag_bg_blue = 2131232812;


    public static final int newcard_tag_bg_gold = 2131232813;


    public static final int newcard_tag_bg_green = 2131232814;


    public static final int newcard_tag_bg_orange = 2131232815;


    public static final int nomal_mission_cover_empty = 2131232816;


    public static final int normal_auth_login_icon = 2131232817;


    public static final int not_paid = 2131232818;


    public static final int notification_action_background = 2131232819;


    public static final int notification_bg = 2131232820;


    public static final int notification_bg_low = 2131232821;


    public static final int notification_bg_low_normal = 2131232822;


    public static final int notification_bg_low_pressed = 2131232823;


    public static final int notification_bg_normal = 2131232824;


    public static final int notification_bg_normal_pressed = 2131232825;


    public static final int notification_icon_background = 2131232826;


    public static final int notification_template_icon_bg = 2131232827;


    public static final int notification_template_icon_low_bg = 2131232828;


    public static final int notification_tile_bg = 2131232829;


    public static final int notify_panel_notification_icon_bg = 2131232830;


    public static final int offline_downloading_empty_icon = 2131232831;


    public static final int offline_empty_icon = 2131232832;


    public static final int offline_item_selected = 2131232833;


    public static final int offline_item_unselect = 2131232834;


    public static final int oral_bg_report_header = 2131232835;


    public static final int oral_course_detail_back_icon_hd = 2131232836;


    public static final int oral_course_detail_course_status_gray_bg = 2131232837;


    public static final int oral_course_detail_course_status_red_bg = 2131232838;


    public static final int oral_course_detail_info_hd = 2131232839;


    public static final int oral_icon_the_x_hd = 2131232840;


    public static final int oral_shape_bg_content_detail = 2131232841;


    public static final int oral_shape_bg_content_detail_know = 2131232842;


    public static final int painting_frame_shadow_bg = 2131232843;


    public static final int painting_stop_record_icon = 2131232844;


    public static final int parent_course_top_eng_ch_bg = 2131232845;


    public static final int parent_course_top_eng_math_bg_finish = 2131232846;


    public static final int pass_num_bg = 2131232847;


    public static final int path_center_left_bg = 2131232848;


    public static final int pay_bg_alertdialog_bg = 2131232849;


    public static final int pay_divider_dialog_button = 2131232850;


    public static final int pay_selector_color_alert_button_left = 2131232851;


    public static final int pay_selector_color_alert_button_right = 2131232852;


    public static final int pay_selector_color_alert_one_button = 2131232853;


    public static final int pay_shape_btn_normal = 2131232854;


    public static final int pay_shape_btn_pressed = 2131232855;


    public static final int pay_shape_left_btn_normal = 2131232856;


    public static final int pay_shape_left_btn_pressed = 2131232857;


    public static final int pay_shape_right_btn_normal = 2131232858;


    public static final int pay_shape_right_btn_pressed = 2131232859;


    public static final int payment_bg_money = 2131232860;


    public static final int payment_bg_money_gray = 2131232861;


    public static final int payment_bg_shadow = 2131232862;


    public static final int payment_gift_info_default_bg = 2131232863;


    public static final int payment_icon_addr_delete = 2131232864;


    public static final int payment_icon_pay_success = 2131232865;


    public static final int payment_icon_time_little = 2131232866;


    public static final int payment_icon_yuan = 2131232867;


    public static final int payment_shape_bg_3 = 2131232868;


    public static final int pedia_about_app_name = 2131232869;


    public static final int pedia_arbook_back_ic = 2131232870;


    public static final int pedia_card_lock_tag = 2131232871;


    public static final int pedia_card_new_tag = 2131232872;


    public static final int pedia_catalog_detail_rotate_icon = 2131232873;


    public static final int pedia_catalog_load_failed_ic = 2131232874;


    public static final int pedia_circle_progress_bar = 2131232875;


    public static final int pedia_course_common_tick = 2131232876;


    public static final int pedia_default_avatar = 2131232877;


    public static final int pedia_default_zebra_icon = 2131232878;


    public static final int pedia_dialog_bg = 2131232879;


    public static final int pedia_episode_progress_film_icon = 2131232880;


    public static final int pedia_episode_progress_song_icon = 2131232881;


    public static final int pedia_episode_progress_summary_icon = 2131232882;


    public static final int pedia_episode_progress_theater_icon = 2131232883;


    public static final int pedia_home_arrow_right_gray = 2131232884;


    public static final int pedia_home_tick = 2131232885;


    public static final int pedia_progress_question_finished = 2131232886;


    public static final int pedia_progress_question_point = 2131232887;


    public static final int pedia_progress_question_unfinished = 2131232888;


    public static final int pedia_seeking_question = 2131232889;


    public static final int pedia_video_cancel = 2131232890;


    public static final int petal_left_blank_img = 2131232891;


    public static final int photo_frame_title = 2131232892;


    public static final int photo_frame_widget = 2131232893;


    public static final int pic_book_place_holder = 2131232894;


    public static final int picbook_bg_item = 2131232895;


    public static final int picbook_blink = 2131232896;


    public static final int picbook_download = 2131232897;


    public static final int picbook_download_finish = 2131232898;


    public static final int picbook_downloading = 2131232899;


    public static final int picbook_downloading_record = 2131232900;


    public static final int picbook_empty = 2131232901;


    public static final int picbook_gray_star = 2131232902;


    public static final int picbook_icon_book = 2131232903;


    public static final int picbook_pause_record = 2131232904;


    public static final int picbook_pause_small = 2131232905;


    public static final int picbook_play = 2131232906;


    public static final int picbook_play_record = 2131232907;


    public static final int picbook_play_small = 2131232908;


    public static final int picbook_read_gray = 2131232909;


    public static final int picbook_read_tip_hand2 = 2131232910;


    public static final int picbook_record_star_gray = 2131232911;


    public static final int picbook_record_star_yellow = 2131232912;


    public static final int picbook_select_record = 2131232913;


    public static final int picbook_selector_pager_indicator = 2131232914;


    public static final int picbook_selector_record_star = 2131232915;


    public static final int picbook_selector_star = 2131232916;


    public static final int picbook_shape_bg_blue_button = 2131232917;


    public static final int picbook_shape_bg_green_button = 2131232918;


    public static final int picbook_shape_bg_page_gradient = 2131232919;


    public static final int picbook_shape_circle_check = 2131232920;


    public static final int picbook_shape_empty_cover = 2131232921;


    public static final int picbook_shape_gray_dot = 2131232922;


    public static final int picbook_shape_gray_dot_inset = 2131232923;


    public static final int picbook_shape_green_dot = 2131232924;


    public static final int picbook_shape_green_dot_inset = 2131232925;


    public static final int picbook_shape_waiting_dot = 2131232926;


    public static final int picbook_star_gray = 2131232927;


    public static final int picbook_star_yellow = 2131232928;


    public static final int picbook_translate = 2131232929;


    public static final int picbook_yellow_star = 2131232930;


    public static final int play_ground_new_tag = 2131232931;


    public static final int playground_bg_load_i_win = 2131232932;


    public static final int playground_icon_load_i_win = 2131232933;


    public static final int playground_icon_rocket = 2131232934;


    public static final int playground_start_btn = 2131232935;


    public static final int poetry_common_loading = 2131232936;


    /**
     * The eight poetry_loading_N ids are consecutive, 2131232937 to 2131232944. Code that steps
     * through them by adding an offset to poetry_loading_1 depends on that run staying unbroken.
     * Inserting a drawable whose name sorts between them would shift the later ids.
     */
    public static final int poetry_loading_1 = 2131232937;


    public static final int poetry_loading_2 = 2131232938;


    public static final int poetry_loading_3 = 2131232939;


    public static final int poetry_loading_4 = 2131232940;


    public static final int poetry_loading_5 = 2131232941;


    public static final int poetry_loading_6 = 2131232942;


    public static final int poetry_loading_7 = 2131232943;


    public static final int poetry_loading_8 = 2131232944;


    public static final int point_shape_bg_full = 2131232945;


    public static final int portal_avatar_1 = 2131232946;


    public static final int portal_avatar_2 = 2131232947;


    /**
     * This is the highest id in this class, 2131232948. The next drawable in sort order gets
     * 2131232949.
     */
    public static final int portal_avatar_3 = 2131232948;

}
