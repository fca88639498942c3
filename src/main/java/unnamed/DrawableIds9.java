package unnamed;

/**
 * Holds one int constant per drawable name. Each is static final with a literal value, so it is a
 * compile-time constant and the Java compiler copies the number into every class that reads it.
 * Changing a value here does not change callers that were already compiled; they must be rebuilt
 * too.
 */
public final class DrawableIds9 {
	/**
	 * First and lowest value in this class. The 316 fields run from 2131230936 here to 2131231251
	 * on the last field (2131231251 - 2131230936 + 1 = 316), with no gaps or repeats.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230936;
	public static final int abc_action_bar_item_background_material = 2131230937;
	public static final int abc_btn_borderless_material = 2131230938;
	public static final int abc_btn_check_material = 2131230939;
	public static final int abc_btn_check_material_anim = 2131230940;
	/**
	 * The numeric suffixes compare as text, not as numbers. That is why _000 comes before _015
	 * here and why the switch entries use fixed widths such as _00001 and _00012.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230941;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230942;
	public static final int abc_btn_colored_material = 2131230943;
	public static final int abc_btn_default_mtrl_shape = 2131230944;
	public static final int abc_btn_radio_material = 2131230945;
	public static final int abc_btn_radio_material_anim = 2131230946;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230947;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230948;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230949;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230950;
	public static final int abc_cab_background_internal_bg = 2131230951;
	public static final int abc_cab_background_top_material = 2131230952;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230953;
	public static final int abc_control_background_material = 2131230954;
	public static final int abc_dialog_material_background = 2131230955;
	public static final int abc_edit_text_material = 2131230956;
	public static final int abc_ic_ab_back_material = 2131230957;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230958;
	public static final int abc_ic_clear_material = 2131230959;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230960;
	public static final int abc_ic_go_search_api_material = 2131230961;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230962;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230963;
	public static final int abc_ic_menu_overflow_material = 2131230964;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230965;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230966;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230967;
	public static final int abc_ic_search_api_material = 2131230968;
	public static final int abc_ic_voice_search_api_material = 2131230969;
	public static final int abc_item_background_holo_dark = 2131230970;
	public static final int abc_item_background_holo_light = 2131230971;
	public static final int abc_list_divider_material = 2131230972;
	/**
	 * Names with a shared prefix sort by the first differing character. "material" comes before
	 * "mtrl_alpha" because 'a' sorts before 't', so this field gets the next value, 2131230973.
	 */
	public static final int abc_list_divider_mtrl_alpha = 2131230973;
	public static final int abc_list_focused_holo = 2131230974;
	public static final int abc_list_longpressed_holo = 2131230975;
	public static final int abc_list_pressed_holo_dark = 2131230976;
	public static final int abc_list_pressed_holo_light = 2131230977;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230978;
	public static final int abc_list_selector_background_transition_holo_light = 2131230979;
	public static final int abc_list_selector_disabled_holo_dark = 2131230980;
	public static final int abc_list_selector_disabled_holo_light = 2131230981;
	public static final int abc_list_selector_holo_dark = 2131230982;
	public static final int abc_list_selector_holo_light = 2131230983;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230984;
	public static final int abc_popup_background_mtrl_mult = 2131230985;
	public static final int abc_ratingbar_indicator_material = 2131230986;
	public static final int abc_ratingbar_material = 2131230987;
	public static final int abc_ratingbar_small_material = 2131230988;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230989;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230990;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230991;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230992;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230993;
	public static final int abc_seekbar_thumb_material = 2131230994;
	public static final int abc_seekbar_tick_mark_material = 2131230995;
	public static final int abc_seekbar_track_material = 2131230996;
	public static final int abc_spinner_mtrl_am_alpha = 2131230997;
	public static final int abc_spinner_textfield_background_material = 2131230998;
	public static final int abc_star_black_48dp = 2131230999;
	/**
	 * The count carries on past a round decimal: 2131230999 + 1 = 2131231000. Nothing in the
	 * numbering treats this field differently from its neighbours.
	 */
	public static final int abc_star_half_black_48dp = 2131231000;
	public static final int abc_switch_thumb_material = 2131231001;
	public static final int abc_switch_track_mtrl_alpha = 2131231002;
	public static final int abc_tab_indicator_material = 2131231003;
	public static final int abc_tab_indicator_mtrl_alpha = 2131231004;
	public static final int abc_text_cursor_material = 2131231005;
	public static final int abc_text_select_handle_left_mtrl = 2131231006;
	public static final int abc_text_select_handle_middle_mtrl = 2131231007;
	public static final int abc_text_select_handle_right_mtrl = 2131231008;
	public static final int abc_textfield_activated_mtrl_alpha = 2131231009;
	public static final int abc_textfield_default_mtrl_alpha = 2131231010;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131231011;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131231012;
	public static final int abc_textfield_search_material = 2131231013;
	public static final int abc_vector_test = 2131231014;
	/**
	 * The underscore sorts before lowercase letters, so every abc_ name comes before "about_logo".
	 * Here the abc_ block ends and the count continues at 2131231015.
	 */
	public static final int about_logo = 2131231015;
	public static final int about_logo_pedia = 2131231016;
	public static final int add_favorite_song_toast_bg = 2131231017;
	public static final int add_in_favorite = 2131231018;
	public static final int add_normal = 2131231019;
	public static final int add_selected = 2131231020;
	public static final int addicted_item_thickarrow_right = 2131231021;
	public static final int age_guide_top_bg = 2131231022;
	public static final int age_guide_top_hd_bg = 2131231023;
	public static final int age_ranking_hint_decoration_arrow = 2131231024;
	public static final int age_ranking_hint_icon = 2131231025;
	public static final int age_ranking_left_icon = 2131231026;
	public static final int age_ranking_number_bg = 2131231027;
	public static final int age_ranking_right_arrow = 2131231028;
	public static final int age_ranking_right_arrow_phone = 2131231029;
	public static final int age_ranking_right_icon = 2131231030;
	public static final int age_ranking_title_bg = 2131231031;
	public static final int age_ranking_title_hd_bg = 2131231032;
	public static final int album_song_playing_icon = 2131231033;
	public static final int animation_remark_cover = 2131231034;
	public static final int ape_icon_default_avatar = 2131231035;
	public static final int ape_shape_edit_text_cursor = 2131231036;
	public static final int arrow_right_gray = 2131231037;
	public static final int arrow_white = 2131231038;
	public static final int art_subject_live_icon = 2131231039;
	public static final int auth_login_banner_placeholder = 2131231040;
	public static final int auth_login_button_bg = 2131231041;
	public static final int auth_login_button_bg_null = 2131231042;
	public static final int auth_login_checkbox_checked = 2131231043;
	public static final int auth_login_checkbox_unchecked = 2131231044;
	public static final int auth_login_close = 2131231045;
	public static final int auth_login_close_hd_guide = 2131231046;
	public static final int auth_login_immersive_card_bg = 2131231047;
	public static final int auth_login_immersive_phone_bg = 2131231048;
	public static final int auth_login_phone_number_bg = 2131231049;
	public static final int auth_login_tip_bg = 2131231050;
	public static final int auth_login_tip_triangle = 2131231051;
	public static final int avd_hide_password = 2131231052;
	public static final int avd_show_password = 2131231053;
	public static final int baby_birthday_down_arrow = 2131231054;
	public static final int baby_birthday_right_arrow = 2131231055;
	/**
	 * "back" sorts before "background_share_grid_layout" because it is a prefix of it. A shorter
	 * name sorts ahead of any longer name that starts with it.
	 */
	public static final int back = 2131231056;
	public static final int background_share_grid_layout = 2131231057;
	public static final int banner_placeholder = 2131231058;
	public static final int bar_icon_back_white = 2131231059;
	public static final int bar_icon_clear_white = 2131231060;
	public static final int bar_icon_save_white = 2131231061;
	public static final int bar_icon_share_white = 2131231062;
	public static final int bg_age_recommendation_hint = 2131231063;
	public static final int bg_ai_close_layout = 2131231064;
	public static final int bg_ai_entrance = 2131231065;
	public static final int bg_ai_entrance_collapse = 2131231066;
	public static final int bg_ai_entrance_hd = 2131231067;
	public static final int bg_big_catalog_back_button = 2131231068;
	public static final int bg_big_catalog_back_hd_button = 2131231069;
	public static final int bg_big_catalog_tag_indicator = 2131231070;
	public static final int bg_big_catalog_view_detail_btn = 2131231071;
	public static final int bg_button_expired = 2131231072;
	public static final int bg_button_live_coupon = 2131231073;
	public static final int bg_button_renew = 2131231074;
	public static final int bg_button_vip = 2131231075;
	public static final int bg_button_vip_gray = 2131231076;
	public static final int bg_card_detail_share_card = 2131231077;
	public static final int bg_card_detail_share_dialog = 2131231078;
	public static final int bg_card_list_bottom_banner = 2131231079;
	public static final int bg_config_push = 2131231080;
	public static final int bg_count_down = 2131231081;
	public static final int bg_countdown_time = 2131231082;
	public static final int bg_course_discount = 2131231083;
	public static final int bg_course_discount_tag = 2131231084;
	public static final int bg_course_list_offline_download_new = 2131231085;
	public static final int bg_course_member_remind_button_bg = 2131231086;
	public static final int bg_course_pack_offline_download = 2131231087;
	public static final int bg_course_pack_offline_download_bottom = 2131231088;
	public static final int bg_course_pack_offline_download_card = 2131231089;
	public static final int bg_course_pack_offline_download_config_card = 2131231090;
	public static final int bg_course_pack_offline_download_config_done = 2131231091;
	public static final int bg_course_pack_offline_download_config_enter = 2131231092;
	public static final int bg_course_pack_offline_download_config_option_selected = 2131231093;
	public static final int bg_course_pack_offline_download_hd = 2131231094;
	public static final int bg_course_pack_offline_download_manager_button = 2131231095;
	public static final int bg_course_pack_offline_download_num = 2131231096;
	public static final int bg_course_pack_offline_download_tip = 2131231097;
	public static final int bg_dialog_card_detail_share = 2131231098;
	public static final int bg_dialog_card_detail_share_avator = 2131231099;
	public static final int bg_dialog_card_detail_share_bottom = 2131231100;
	public static final int bg_dialog_card_detail_share_channel = 2131231101;
	public static final int bg_dialog_card_detail_share_enter = 2131231102;
	public static final int bg_dialog_card_detail_share_left_line = 2131231103;
	public static final int bg_dialog_card_detail_share_name = 2131231104;
	public static final int bg_dialog_card_detail_share_qrcode = 2131231105;
	public static final int bg_dialog_card_detail_share_right_line = 2131231106;
	public static final int bg_dialog_card_detail_share_wechat = 2131231107;
	public static final int bg_discount_tag = 2131231108;
	public static final int bg_eye_protect_for_video = 2131231109;
	public static final int bg_hd_home_coupon = 2131231110;
	public static final int bg_hd_home_coupon_arrow = 2131231111;
	public static final int bg_hd_recommend_banner = 2131231112;
	public static final int bg_hd_referral_invite_reward_card = 2131231113;
	public static final int bg_home_coupon = 2131231114;
	public static final int bg_home_coupon_button = 2131231115;
	public static final int bg_home_coupon_gift = 2131231116;
	public static final int bg_home_push_banner_card = 2131231117;
	public static final int bg_home_push_banner_cta = 2131231118;
	public static final int bg_home_push_banner_handle = 2131231119;
	public static final int bg_home_push_banner_image = 2131231120;
	public static final int bg_home_referral_pop_bubble = 2131231121;
	public static final int bg_landscape_verify_key = 2131231122;
	public static final int bg_launch_carsh_upload = 2131231123;
	public static final int bg_list_item_pressed = 2131231124;
	public static final int bg_live_card_commodity = 2131231125;
	public static final int bg_main_coupon_card = 2131231126;
	public static final int bg_main_coupon_top = 2131231127;
	public static final int bg_main_live_coupon = 2131231128;
	public static final int bg_member_item = 2131231129;
	public static final int bg_member_item_selected = 2131231130;
	public static final int bg_misc_diamond = 2131231131;
	public static final int bg_misc_vip = 2131231132;
	public static final int bg_misc_vip_expire = 2131231133;
	public static final int bg_misc_vip_expire_hd = 2131231134;
	public static final int bg_misc_vip_hd = 2131231135;
	public static final int bg_more_menu = 2131231136;
	public static final int bg_navibar_empty = 2131231137;
	public static final int bg_notification = 2131231138;
	public static final int bg_offline_delete_button_disabled = 2131231139;
	public static final int bg_offline_delete_button_enabled = 2131231140;
	public static final int bg_offline_delete_count_tag = 2131231141;
	public static final int bg_offline_downloaded_item = 2131231142;
	public static final int bg_offline_downloading_progress_active = 2131231143;
	public static final int bg_offline_downloading_progress_paused = 2131231144;
	public static final int bg_offline_downloading_progress_waiting = 2131231145;
	public static final int bg_offline_footer_bottom = 2131231146;
	public static final int bg_offline_footer_bottom_hd = 2131231147;
	public static final int bg_offline_low_space_dialog = 2131231148;
	public static final int bg_offline_manager_tab_indicator = 2131231149;
	public static final int bg_offline_vip_expired_label = 2131231150;
	public static final int bg_pedia_ai_video_back_ip = 2131231151;
	public static final int bg_pedia_ai_video_bottom_layout = 2131231152;
	public static final int bg_pedia_ai_video_full_screen = 2131231153;
	public static final int bg_pedia_ai_video_half_screen_hd = 2131231154;
	public static final int bg_pedia_ai_video_half_screen_phone = 2131231155;
	public static final int bg_pedia_ai_video_top_layout = 2131231156;
	public static final int bg_pedia_audio_btn = 2131231157;
	public static final int bg_pedia_big_catalog_exit_button = 2131231158;
	public static final int bg_pedia_big_catalog_model_group_item = 2131231159;
	public static final int bg_pedia_card_list_iv_default = 2131231160;
	public static final int bg_pedia_card_list_iv_default_culture = 2131231161;
	public static final int bg_pedia_card_radius12_outline0_5 = 2131231162;
	public static final int bg_pedia_card_radius18_outline0_5 = 2131231163;
	public static final int bg_pedia_catalog_detail_item = 2131231164;
	public static final int bg_pedia_catalog_history_detail_item = 2131231165;
	public static final int bg_pedia_catalog_knowledge_panel = 2131231166;
	public static final int bg_pedia_catalog_knowledge_panel_audio_container = 2131231167;
	public static final int bg_pedia_catalog_knowledge_panel_oversea_phone = 2131231168;
	public static final int bg_pedia_catalog_share_channel = 2131231169;
	public static final int bg_pedia_catalog_share_dialog = 2131231170;
	public static final int bg_pedia_catalog_share_dialog_bottom = 2131231171;
	public static final int bg_pedia_catalog_share_enter = 2131231172;
	public static final int bg_pedia_catalog_share_left_line = 2131231173;
	public static final int bg_pedia_catalog_share_name = 2131231174;
	public static final int bg_pedia_catalog_share_right_line = 2131231175;
	public static final int bg_pedia_green_button = 2131231176;
	public static final int bg_pedia_handbook_detail_bottom = 2131231177;
	public static final int bg_pedia_handbook_detail_bottom_hd = 2131231178;
	public static final int bg_pedia_handbook_detail_item = 2131231179;
	public static final int bg_pedia_handbook_detail_top = 2131231180;
	public static final int bg_pedia_handbook_detail_top_mask_hd = 2131231181;
	public static final int bg_pedia_huawei_back_view = 2131231182;
	public static final int bg_pedia_knowledge_panel = 2131231183;
	public static final int bg_pedia_knowledge_panel_audio_container = 2131231184;
	public static final int bg_pedia_list_top = 2131231185;
	public static final int bg_pedia_max_audio_btn = 2131231186;
	public static final int bg_pedia_min_audio_btn = 2131231187;
	public static final int bg_pedia_trial_grap_line = 2131231188;
	public static final int bg_pedia_video_replay = 2131231189;
	public static final int bg_pedia_video_trial = 2131231190;
	public static final int bg_preorder_button_highlighted = 2131231191;
	public static final int bg_preorder_button_new_highlighted = 2131231192;
	public static final int bg_preorder_button_new_no_highlighted = 2131231193;
	public static final int bg_preorder_button_no_highlighted = 2131231194;
	public static final int bg_preorder_buy_has_vip_hint = 2131231195;
	public static final int bg_preorder_buy_no_vip_hint = 2131231196;
	public static final int bg_preorder_coupon_dialog_card = 2131231197;
	public static final int bg_preorder_coupon_top_gradient = 2131231198;
	public static final int bg_preorder_green = 2131231199;
	public static final int bg_preorder_notice = 2131231200;
	public static final int bg_preorder_notice_btn = 2131231201;
	public static final int bg_preorder_renewal_bar_btn = 2131231202;
	public static final int bg_preorder_tag = 2131231203;
	public static final int bg_preorder_vip = 2131231204;
	public static final int bg_preorder_vip_already_order = 2131231205;
	public static final int bg_question_search = 2131231206;
	public static final int bg_recommend_desc_hd = 2131231207;
	public static final int bg_referral_gift_bubble = 2131231208;
	public static final int bg_referral_invite_bubble = 2131231209;
	public static final int bg_referral_invite_reward_button = 2131231210;
	public static final int bg_referral_invite_reward_card = 2131231211;
	public static final int bg_sale_combo_card_subtitletag_blue = 2131231212;
	public static final int bg_sale_combo_card_subtitletag_green = 2131231213;
	public static final int bg_sale_combo_card_subtitletag_orange = 2131231214;
	public static final int bg_sale_course_banner_indicator = 2131231215;
	public static final int bg_sale_course_intro_card_bg_white = 2131231216;
	public static final int bg_sale_course_know_left = 2131231217;
	public static final int bg_sale_course_sell_and_vip = 2131231218;
	public static final int bg_sale_course_title_icon = 2131231219;
	public static final int bg_sale_renewal_coupon = 2131231220;
	public static final int bg_tag_sold_count = 2131231221;
	public static final int bg_theme_medal_view_known_button = 2131231222;
	public static final int bg_theme_medal_view_medal_label_consecutive = 2131231223;
	public static final int bg_theme_medal_view_medal_label_theme = 2131231224;
	public static final int bg_theme_medal_view_medal_label_vision = 2131231225;
	public static final int bg_trial_end_count_down = 2131231226;
	public static final int bg_trial_zone_desc = 2131231227;
	public static final int bg_trial_zone_desc_land = 2131231228;
	public static final int bg_trial_zone_items_body = 2131231229;
	public static final int bg_trial_zone_items_body_land = 2131231230;
	public static final int bg_trial_zone_items_colors = 2131231231;
	public static final int bg_trial_zone_time_block = 2131231232;
	public static final int bg_view_live_card_countdown = 2131231233;
	/**
	 * "bg_vip" takes 2131231234, ahead of "bg_vip_rounded" and "bg_vip_tag". This is the prefix
	 * rule again: the bare name first, then its longer variants.
	 */
	public static final int bg_vip = 2131231234;
	public static final int bg_vip_rounded = 2131231235;
	public static final int bg_vip_tag = 2131231236;
	public static final int bg_wechat_qr_dialog_card = 2131231237;
	public static final int bg_wechat_qr_gray = 2131231238;
	public static final int bg_white_round_24dp = 2131231239;
	public static final int bg_writing_point_dot = 2131231240;
	public static final int birth_picker_bg = 2131231241;
	public static final int birth_picker_center_mask = 2131231242;
	public static final int birth_picker_mask = 2131231243;
	public static final int birthday_cake = 2131231244;
	public static final int biz_splash_open_detail_bg = 2131231245;
	public static final int btn_checkbox_checked_mtrl = 2131231246;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231247;
	public static final int btn_checkbox_unchecked_mtrl = 2131231248;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231249;
	public static final int btn_radio_off_mtrl = 2131231250;
	/**
	 * Last and highest value. A field added after this name in sort order would take 2131231252.
	 */
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231251;
}
