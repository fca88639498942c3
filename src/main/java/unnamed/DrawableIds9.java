/*
 * Maps drawable names to int resource identifiers held in public static final fields on a final
 * class with no methods, so other code can pass a named field instead of a raw number. Most fields
 * are given a literal, which makes them compile-time constants that javac copies into each class
 * that reads them. Seven fields are declared without a value and get it in the static initializer
 * at the end, so reads of those go through the field at run time and first initialize this class.
 * Each of those seven values fills the one-number gap left between the literals of its
 * neighbouring declarations.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * no state because every field is static. Being final, the class cannot be subclassed.
 */
public final class DrawableIds9 {
	/**
	 * 2131230936 is the first value in the run and serves below as the base for offsets: a field's
	 * offset is its value minus 2131230936, so the next field, at 2131230937, has offset 1.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230936;
	/**
	 * Nothing in the class checks that values are distinct. The compiler accepts two fields with
	 * the same int, so keeping each number used once depends on whoever edits these lines.
	 */
	public static final int abc_action_bar_item_background_material = 2131230937;
	/**
	 * Because this field is initialised with a literal, it is a constant expression. It can be a
	 * case label in a switch or an annotation element value, which the seven fields assigned in
	 * the static block cannot be.
	 */
	public static final int abc_btn_borderless_material = 2131230938;
	public static final int abc_btn_check_material = 2131230939;
	public static final int abc_btn_check_material_anim = 2131230940;
	/**
	 * The suffixes _000 and _015 differ by 15, but the values 2131230941 and 2131230942 differ by
	 * 1. A suffix here is part of the name only and cannot be added to a base id to reach another
	 * frame.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230941;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230942;
	public static final int abc_btn_colored_material = 2131230943;
	public static final int abc_btn_default_mtrl_shape = 2131230944;
	public static final int abc_btn_radio_material = 2131230945;
	public static final int abc_btn_radio_material_anim = 2131230946;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230947;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230948;
	/**
	 * Likewise _00001 and _00012 hold neighbouring values, 2131230949 and 2131230950, so the
	 * eleven-step gap in the suffix does not show up in the numbers.
	 */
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
	/**
	 * Going from _000 to _005 again moves the value by only one, from 2131230990 to 2131230991.
	 */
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
	 * This field sits at 2131231015, offset 79. A class that reads it is compiled with the literal
	 * 2131231015 in place of a field load. Changing the number here therefore does not reach a
	 * caller until that caller is recompiled as well.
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
	/**
	 * The four preorder button fields run from 2131231191 to 2131231194 in name order, so the
	 * "new" pair sits between the plain highlighted and plain no_highlighted entries rather than
	 * next to its own counterpart.
	 */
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
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231251;

    /**
     * After the blank line the run resumes at 2131231252, one above the 2131231251 before it and
     * 316 above the base. The blank line and the switch to four-space indentation have no effect
     * on values or compilation.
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
    /**
     * The three trumpet frames _1 to _3 hold 2131231269 to 2131231271, so frame n equals
     * 2131231268 + n. This holds only because the suffixes are single digits and nothing is
     * declared between them.
     */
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
     * The scores _0 to _3 hold 2131231280 to 2131231283, so score s maps to 2131231280 + s across
     * these four fields.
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
     * The box_num_ digits _0 to _9 run from 2131231309 to 2131231318, and _x follows at
     * 2131231319. Digit d therefore maps to 2131231309 + d, with _x one past _9.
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
     * The _voice0 to _voice4 frames here hold 2131231382 to 2131231386, five consecutive numbers
     * in suffix order.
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
     * A second voice0 to voice4 set holds 2131231442 to 2131231446. It is a separate run with a
     * different start from the mic_voice frames above, so the two cannot share an offset.
     */
    public static final int conanlive_voice0 = 2131231442;
    public static final int conanlive_voice1 = 2131231443;
    public static final int conanlive_voice2 = 2131231444;
    public static final int conanlive_voice3 = 2131231445;
    public static final int conanlive_voice4 = 2131231446;
    public static final int conanlive_voice_head = 2131231447;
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
    /**
     * This blank final is assigned 2131231519 in the static block at the end, the one number
     * missing between 2131231518 above and 2131231520 below. As a non-constant it cannot be a
     * switch case label, and each read compiles to a field load that initializes this class first.
     */
    public static final int empty_view_pedia_image_full;
    /**
     * 2131231520 is two above the previous literal, 2131231518. The skipped 2131231519 belongs to
     * the blank final just above. Deleting that field together with its static assignment would
     * leave the number unused without moving any later literal.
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

// Drawable resource identifier constants for episode, exhibit, exo, experience,
// eye protect, gender, grade test, gradient, home and related drawables.
    public static final int episode_live = 2131231574;

    /**
     * Blank lines between the declarations here only spread the source out. 2131231575 is still
     * one above the 2131231574 declared just before it.
     */
    public static final int episode_music_appreciate_report_img = 2131231575;

    public static final int episode_quiz_option_correct_bg = 2131231576;

    public static final int episode_quote_top = 2131231577;

    public static final int episode_report_frame = 2131231578;

    /**
     * The episode_shape_bg_ fields are declared in character order of their names, not numeric
     * order of their suffixes. Because of that, _1 at 2131231579 is followed directly by _10 at
     * 2131231580.
     */
    public static final int episode_shape_bg_1 = 2131231579;

    public static final int episode_shape_bg_10 = 2131231580;

    public static final int episode_shape_bg_11 = 2131231581;

    public static final int episode_shape_bg_12 = 2131231582;

    public static final int episode_shape_bg_13 = 2131231583;

    public static final int episode_shape_bg_14 = 2131231584;

    public static final int episode_shape_bg_16 = 2131231585;

    public static final int episode_shape_bg_17 = 2131231586;

    public static final int episode_shape_bg_18 = 2131231587;

    /**
     * _2 comes after _18 and holds 2131231588, nine above _1's 2131231579. The character '1' sorts
     * before '2', so _10 through _18 fall in between, and a suffix cannot be turned into an id by
     * adding it to a base.
     */
    public static final int episode_shape_bg_2 = 2131231588;

    public static final int episode_shape_bg_21 = 2131231589;

    public static final int episode_shape_bg_22 = 2131231590;

    public static final int episode_shape_bg_23 = 2131231591;

    public static final int episode_shape_bg_24 = 2131231592;

    public static final int episode_shape_bg_25 = 2131231593;

    public static final int episode_shape_bg_26 = 2131231594;

    public static final int episode_shape_bg_27 = 2131231595;

    public static final int episode_shape_bg_28 = 2131231596;

    /**
     * _3 holds 2131231597. It follows the _2x names, just as _2 followed the _1x names.
     */
    public static final int episode_shape_bg_3 = 2131231597;

    public static final int episode_shape_bg_32 = 2131231598;

    public static final int episode_shape_bg_33 = 2131231599;

    public static final int episode_shape_bg_34 = 2131231600;

    public static final int episode_shape_bg_35 = 2131231601;

    public static final int episode_shape_bg_36 = 2131231602;

    public static final int episode_shape_bg_37 = 2131231603;

    public static final int episode_shape_bg_38 = 2131231604;

    /**
     * _4 holds 2131231605, eight above _3. The gap is made up of _32 through _38 declared between
     * them.
     */
    public static final int episode_shape_bg_4 = 2131231605;

    public static final int episode_shape_bg_41 = 2131231606;

    public static final int episode_shape_bg_42 = 2131231607;

    public static final int episode_shape_bg_44 = 2131231608;

    public static final int episode_shape_bg_5 = 2131231609;

    public static final int episode_shape_bg_6 = 2131231610;

    public static final int episode_shape_bg_7 = 2131231611;

    public static final int episode_shape_bg_8 = 2131231612;

    public static final int episode_shape_bg_9 = 2131231613;

    /**
     * Names with letters after the prefix sort after the digit suffixes, so this field takes
     * 2131231614, one above _9's 2131231613.
     */
    public static final int episode_shape_bg_ai_entrance = 2131231614;

    public static final int episode_shape_bg_blank_filling_choice_correct = 2131231615;

    public static final int episode_shape_bg_blank_filling_choice_correct_answer = 2131231616;

    public static final int episode_shape_bg_blank_filling_choice_segment = 2131231617;

    public static final int episode_shape_bg_blank_filling_choice_testing = 2131231618;

    public static final int episode_shape_bg_cancel_book = 2131231619;

    public static final int episode_shape_bg_chapter_finish = 2131231620;

    public static final int episode_shape_bg_choice_option = 2131231621;

    public static final int episode_shape_bg_line_question_gray = 2131231622;

    public static final int episode_shape_bg_line_question_orange = 2131231623;

    public static final int episode_shape_bg_oral_feedback = 2131231624;

    public static final int episode_shape_bg_oral_wrap = 2131231625;

    public static final int episode_shape_bg_quality = 2131231626;

    public static final int episode_shape_bg_red_oval = 2131231627;

    public static final int episode_shape_bg_red_rect = 2131231628;

    public static final int episode_shape_bg_speed = 2131231629;

    public static final int episode_shape_bg_speed_hd = 2131231630;

    public static final int episode_shape_bg_switch_quality = 2131231631;

    public static final int episode_shape_bg_switch_speed = 2131231632;

    public static final int episode_shape_bg_video_dialog = 2131231633;

    public static final int episode_shape_bg_video_gradient_bottom = 2131231634;

    public static final int episode_shape_bg_video_gradient_top = 2131231635;

    public static final int episode_shape_bg_violet_oval = 2131231636;

    public static final int episode_shape_bg_violet_rect = 2131231637;

    public static final int episode_shape_waiting_dot = 2131231638;

    public static final int episode_subtitle_off_new = 2131231639;

    public static final int episode_subtitle_on = 2131231640;

    public static final int episode_subtitle_on_new = 2131231641;

    public static final int episode_top_trumpet1 = 2131231642;

    public static final int episode_top_trumpet2 = 2131231643;

    public static final int episode_top_trumpet3 = 2131231644;

    public static final int episode_trumpet1 = 2131231645;

    public static final int episode_trumpet2 = 2131231646;

    public static final int episode_trumpet3 = 2131231647;

    public static final int episode_trumpet_gray = 2131231648;

    public static final int episode_video_pause = 2131231649;

    public static final int episode_video_play = 2131231650;

    public static final int episode_video_progress = 2131231651;

    public static final int episode_video_tip_pause = 2131231652;

    public static final int episode_video_tip_play = 2131231653;

    public static final int exclusive_lable = 2131231654;

    public static final int exhibit_alert = 2131231655;

    public static final int exhibit_anim_mission_loading = 2131231656;

    public static final int exhibit_anim_playing_voice_comment = 2131231657;

    public static final int exhibit_icon_empty = 2131231658;

    public static final int exhibit_icon_get = 2131231659;

    public static final int exhibit_icon_intro = 2131231660;

    public static final int exhibit_icon_like_count = 2131231661;

    /**
     * These loading frames use two-digit suffixes _00 to _23, so character order matches numeric
     * order. Frame k therefore holds 2131231662 + k.
     */
    public static final int exhibit_icon_mission_loading_00 = 2131231662;

    public static final int exhibit_icon_mission_loading_01 = 2131231663;

    public static final int exhibit_icon_mission_loading_02 = 2131231664;

    public static final int exhibit_icon_mission_loading_03 = 2131231665;

    public static final int exhibit_icon_mission_loading_04 = 2131231666;

    public static final int exhibit_icon_mission_loading_05 = 2131231667;

    public static final int exhibit_icon_mission_loading_06 = 2131231668;

    public static final int exhibit_icon_mission_loading_07 = 2131231669;

    public static final int exhibit_icon_mission_loading_08 = 2131231670;

    public static final int exhibit_icon_mission_loading_09 = 2131231671;

    public static final int exhibit_icon_mission_loading_10 = 2131231672;

    public static final int exhibit_icon_mission_loading_11 = 2131231673;

    public static final int exhibit_icon_mission_loading_12 = 2131231674;

    public static final int exhibit_icon_mission_loading_13 = 2131231675;

    public static final int exhibit_icon_mission_loading_14 = 2131231676;

    public static final int exhibit_icon_mission_loading_15 = 2131231677;

    public static final int exhibit_icon_mission_loading_16 = 2131231678;

    public static final int exhibit_icon_mission_loading_17 = 2131231679;

    public static final int exhibit_icon_mission_loading_18 = 2131231680;

    public static final int exhibit_icon_mission_loading_19 = 2131231681;

    public static final int exhibit_icon_mission_loading_20 = 2131231682;

    public static final int exhibit_icon_mission_loading_21 = 2131231683;

    public static final int exhibit_icon_mission_loading_22 = 2131231684;

    /**
     * _23 holds 2131231685, which equals 2131231662 + 23 and confirms the frame-k rule for the
     * whole run. A 25th frame named _24 would sort right after this one.
     */
    public static final int exhibit_icon_mission_loading_23 = 2131231685;

    public static final int exhibit_icon_more_like_user = 2131231686;

    public static final int exhibit_icon_rec = 2131231687;

    public static final int exhibit_icon_retry = 2131231688;

    public static final int exhibit_icon_titlebar_more_operation = 2131231689;

    /**
     * Only _00 and _29 are declared for this animation, so _29 holds 2131231691, one above _00's
     * 2131231690, not 29 above.
     */
    public static final int exhibit_icon_video_like_00 = 2131231690;

    public static final int exhibit_icon_video_like_29 = 2131231691;

    public static final int exhibit_icon_voice_play_0 = 2131231692;

    public static final int exhibit_icon_voice_play_1 = 2131231693;

    public static final int exhibit_icon_voice_play_2 = 2131231694;

    public static final int exhibit_list_item_bottom_bg = 2131231695;

    public static final int exhibit_recall = 2131231696;

    /**
     * The recording frames are not zero-padded. Character order therefore gives _0 = 2131231697,
     * _1 = 2131231698 and then _10 = 2131231699, and frame k is not 2131231697 + k for k above 1.
     */
    public static final int exhibit_recording_0 = 2131231697;

    public static final int exhibit_recording_1 = 2131231698;

    public static final int exhibit_recording_10 = 2131231699;

    public static final int exhibit_recording_11 = 2131231700;

    public static final int exhibit_recording_12 = 2131231701;

    public static final int exhibit_recording_13 = 2131231702;

    public static final int exhibit_recording_14 = 2131231703;

    public static final int exhibit_recording_15 = 2131231704;

    public static final int exhibit_recording_16 = 2131231705;

    public static final int exhibit_recording_17 = 2131231706;

    public static final int exhibit_recording_18 = 2131231707;

    public static final int exhibit_recording_19 = 2131231708;

    /**
     * _2 holds 2131231709, twelve above _0, because _10 through _19 were placed between _1 and _2.
     */
    public static final int exhibit_recording_2 = 2131231709;

    public static final int exhibit_recording_20 = 2131231710;

    public static final int exhibit_recording_21 = 2131231711;

    public static final int exhibit_recording_22 = 2131231712;

    public static final int exhibit_recording_23 = 2131231713;

    public static final int exhibit_recording_24 = 2131231714;

    public static final int exhibit_recording_25 = 2131231715;

    public static final int exhibit_recording_26 = 2131231716;

    public static final int exhibit_recording_27 = 2131231717;

    public static final int exhibit_recording_28 = 2131231718;

    public static final int exhibit_recording_29 = 2131231719;

    /**
     * _3 holds 2131231720, eleven above _2, after _20 through _29. The remaining _4 through _9
     * then run consecutively to 2131231726.
     */
    public static final int exhibit_recording_3 = 2131231720;

    public static final int exhibit_recording_4 = 2131231721;

    public static final int exhibit_recording_5 = 2131231722;

    public static final int exhibit_recording_6 = 2131231723;

    public static final int exhibit_recording_7 = 2131231724;

    public static final int exhibit_recording_8 = 2131231725;

    public static final int exhibit_recording_9 = 2131231726;

    public static final int exhibit_selector_bg_art_mission_play_button = 2131231727;

    public static final int exhibit_shape_bg_mission_grey = 2131231728;

    public static final int exhibit_shape_bg_new_comment_tip = 2131231729;

    public static final int exhibit_unread_frame_border = 2131231730;

    public static final int exhibit_video_detail_item_bg = 2131231731;

    public static final int exhibit_video_load = 2131231732;

    public static final int exhibit_video_loading_bar_anim = 2131231733;

    public static final int exhibit_voice_comment_downloading = 2131231734;

    public static final int exo_controls_fastforward = 2131231735;

    public static final int exo_controls_fullscreen_enter = 2131231736;

    public static final int exo_controls_fullscreen_exit = 2131231737;

    public static final int exo_controls_next = 2131231738;

    public static final int exo_controls_pause = 2131231739;

    public static final int exo_controls_play = 2131231740;

    public static final int exo_controls_previous = 2131231741;

    public static final int exo_controls_repeat_all = 2131231742;

    public static final int exo_controls_repeat_off = 2131231743;

    public static final int exo_controls_repeat_one = 2131231744;

    public static final int exo_controls_rewind = 2131231745;

    public static final int exo_controls_shuffle_off = 2131231746;

    public static final int exo_controls_shuffle_on = 2131231747;

    public static final int exo_controls_vr = 2131231748;

    public static final int exo_edit_mode_logo = 2131231749;

    public static final int exo_ic_audiotrack = 2131231750;

    public static final int exo_ic_check = 2131231751;

    public static final int exo_ic_chevron_left = 2131231752;

    public static final int exo_ic_chevron_right = 2131231753;

    public static final int exo_ic_default_album_image = 2131231754;

    public static final int exo_ic_forward = 2131231755;

    public static final int exo_ic_fullscreen_enter = 2131231756;

    public static final int exo_ic_fullscreen_exit = 2131231757;

    public static final int exo_ic_pause_circle_filled = 2131231758;

    public static final int exo_ic_play_circle_filled = 2131231759;

    public static final int exo_ic_rewind = 2131231760;

    public static final int exo_ic_settings = 2131231761;

    public static final int exo_ic_skip_next = 2131231762;

    public static final int exo_ic_skip_previous = 2131231763;

    public static final int exo_ic_speed = 2131231764;

    public static final int exo_ic_subtitle_off = 2131231765;

    public static final int exo_ic_subtitle_on = 2131231766;

    public static final int exo_icon_circular_play = 2131231767;

    public static final int exo_icon_fastforward = 2131231768;

    public static final int exo_icon_fullscreen_enter = 2131231769;

    public static final int exo_icon_fullscreen_exit = 2131231770;

    public static final int exo_icon_next = 2131231771;

    public static final int exo_icon_pause = 2131231772;

    public static final int exo_icon_play = 2131231773;

    public static final int exo_icon_previous = 2131231774;

    public static final int exo_icon_repeat_all = 2131231775;

    public static final int exo_icon_repeat_off = 2131231776;

    public static final int exo_icon_repeat_one = 2131231777;

    public static final int exo_icon_rewind = 2131231778;

    public static final int exo_icon_shuffle_off = 2131231779;

    public static final int exo_icon_shuffle_on = 2131231780;

    public static final int exo_icon_stop = 2131231781;

    public static final int exo_icon_vr = 2131231782;

    public static final int exo_notification_fastforward = 2131231783;

    public static final int exo_notification_next = 2131231784;

    public static final int exo_notification_pause = 2131231785;

    public static final int exo_notification_play = 2131231786;

    public static final int exo_notification_previous = 2131231787;

    public static final int exo_notification_rewind = 2131231788;

    public static final int exo_notification_small_icon = 2131231789;

    public static final int exo_notification_stop = 2131231790;

    public static final int exo_ripple_ffwd = 2131231791;

    public static final int exo_ripple_rew = 2131231792;

    public static final int exo_rounded_rectangle = 2131231793;

    public static final int exo_styled_controls_audiotrack = 2131231794;

    public static final int exo_styled_controls_check = 2131231795;

    public static final int exo_styled_controls_fastforward = 2131231796;

    public static final int exo_styled_controls_fullscreen_enter = 2131231797;

    public static final int exo_styled_controls_fullscreen_exit = 2131231798;

    public static final int exo_styled_controls_next = 2131231799;

    public static final int exo_styled_controls_overflow_hide = 2131231800;

    public static final int exo_styled_controls_overflow_show = 2131231801;

    public static final int exo_styled_controls_pause = 2131231802;

    public static final int exo_styled_controls_play = 2131231803;

    public static final int exo_styled_controls_previous = 2131231804;

    public static final int exo_styled_controls_repeat_all = 2131231805;

    public static final int exo_styled_controls_repeat_off = 2131231806;

    public static final int exo_styled_controls_repeat_one = 2131231807;

    public static final int exo_styled_controls_rewind = 2131231808;

    public static final int exo_styled_controls_settings = 2131231809;

    public static final int exo_styled_controls_shuffle_off = 2131231810;

    public static final int exo_styled_controls_shuffle_on = 2131231811;

    public static final int exo_styled_controls_speed = 2131231812;

    public static final int exo_styled_controls_subtitle_off = 2131231813;

    public static final int exo_styled_controls_subtitle_on = 2131231814;

    public static final int exo_styled_controls_vr = 2131231815;

    public static final int expand_picbook_frame = 2131231816;

    public static final int expand_picbook_placeholder = 2131231817;

    public static final int expand_resource_bottom_background = 2131231818;

    public static final int experience_anim_bg = 2131231819;

    public static final int experience_anim_bg_hd = 2131231820;

    public static final int experience_anim_dot_blue = 2131231821;

    public static final int experience_anim_dot_green = 2131231822;

    public static final int experience_anim_dot_orange = 2131231823;

    public static final int experience_anim_progress = 2131231824;

    public static final int experience_lesson_tag_bg = 2131231825;

    public static final int explore_title_bg_decoration = 2131231826;

    public static final int explore_title_bg_decoration_hd = 2131231827;

    public static final int explore_title_slash = 2131231828;

    public static final int eye_protect_content_bg = 2131231829;

    public static final int eye_protect_content_hd_bg = 2131231830;

    public static final int eye_protect_icon = 2131231831;

    public static final int eye_protect_info = 2131231832;

    public static final int eye_protect_ok_bg = 2131231833;

    public static final int flutter_launch_background = 2131231834;

    public static final int fragment_live_webapp_otherparts_container = 2131231835;

    public static final int fragment_name_tip_entrance = 2131231836;

    public static final int frame = 2131231837;

    public static final int frame_border = 2131231838;

    public static final int frame_border_green = 2131231839;

    public static final int frame_border_red = 2131231840;

    public static final int gender_boy_avatar = 2131231841;

    public static final int gender_boy_avatar_active = 2131231842;

    public static final int gender_girl_avatar = 2131231843;

    public static final int gender_girl_avatar_active = 2131231844;

    public static final int gender_title_bg = 2131231845;

    public static final int grade_test_shape_bg_instruction = 2131231846;

    public static final int grade_test_shape_dot_gray = 2131231847;

    public static final int gradient_bottom_white = 2131231848;

    public static final int gradient_divider = 2131231849;

    public static final int gradient_text_vip_tag = 2131231850;

    public static final int gray_circle_line = 2131231851;

    public static final int green_stroke_button_click_cover = 2131231852;

    public static final int guide_indicator_green = 2131231853;

    public static final int guide_indicator_white = 2131231854;

    public static final int halo_background = 2131231855;

    public static final int hd_catalog_detail_knowledge_arrow = 2131231856;

    public static final int hd_catalog_detail_knowledge_arrow_bg_dark = 2131231857;

    public static final int hd_catalog_detail_knowledge_arrow_bg_light = 2131231858;

    public static final int hd_catalog_detail_knowledge_background_dark = 2131231859;

    public static final int hd_catalog_detail_knowledge_background_light = 2131231860;

    public static final int hd_catalog_detail_reload_btn_bg = 2131231861;

    public static final int hd_home_misc_no_vip_long = 2131231862;

    public static final int hd_home_misc_no_vip_short = 2131231863;

    public static final int hd_home_misc_vip_short = 2131231864;

    public static final int hd_livecast_shape_bg_round_rec_blue = 2131231865;

    public static final int hd_livecast_shape_bg_round_rec_green = 2131231866;

    public static final int hd_livecast_shape_bg_round_rec_red = 2131231867;

    public static final int hd_video_comment_play_icon = 2131231868;

    public static final int home_book_image_placeholder = 2131231869;

    public static final int home_explore_dialog_default_bg = 2131231870;

    public static final int home_explore_header = 2131231871;

    public static final int home_hd_explore_header = 2131231872;

    public static final int home_learn_header = 2131231873;

    public static final int home_learn_header_hd = 2131231874;

    public static final int home_member_status_expire = 2131231875;

    public static final int home_member_status_renew = 2131231876;

    public static final int home_misc_birthday_right_arrow = 2131231877;

    public static final int home_misc_header = 2131231878;

    public static final int home_misc_header_edit = 2131231879;

    public static final int home_misc_header_to_login = 2131231880;

    public static final int home_misc_header_top_right_hd = 2131231881;

    public static final int home_misc_no_vip_long = 2131231882;

    public static final int home_misc_no_vip_short = 2131231883;

    public static final int home_misc_normal_header = 2131231884;

    public static final int home_misc_normal_header_hd = 2131231885;

    public static final int home_misc_vip_bg_divider = 2131231886;

    public static final int home_misc_vip_card_button_bg = 2131231887;

    public static final int home_misc_vip_header = 2131231888;

    public static final int home_misc_vip_header_edit = 2131231889;

    public static final int home_misc_vip_header_hd = 2131231890;

    public static final int home_misc_vip_short = 2131231891;

    public static final int home_mission_special_topic_icon = 2131231892;

    public static final int home_mission_title_container_bg = 2131231893;

    public static final int home_mission_title_container_bg_white = 2131231894;

    public static final int home_mission_to_top = 2131231895;

    public static final int home_mission_top_entry_tip_bg = 2131231896;

    public static final int home_mission_work_wall_icon = 2131231897;

    public static final int home_new_post_book_default_bg = 2131231898;

    public static final int home_new_post_default_bg = 2131231899;

    public static final int home_new_post_default_hd_bg = 2131231900;

    public static final int home_referral_invite_placeholder = 2131231901;

    public static final int home_sale_header_bg = 2131231902;

    public static final int home_sale_lesson_tag_shape = 2131231903;

    public static final int home_sale_tag_bg_gradient_red = 2131231904;

    public static final int home_sale_tag_discount = 2131231905;

    public static final int home_vip_alert_bg = 2131231906;

    public static final int home_vip_alert_close = 2131231907;

    public static final int home_vip_alert_hd_bg = 2131231908;

    public static final int home_vip_alter_hd_icon = 2131231909;

    public static final int home_vip_time_devide_mark = 2131231910;


// Drawable resource ids for the ic_ icons.
    public static final int ic_1v1_man = 2131231911;
    /**
     * The ic_ run continues at 2131231912, offset 976 from the base, directly after the 2131231911
     * on the line above.
     */
    public static final int ic_1v1_woman = 2131231912;
    public static final int ic_age_recommendation_arrow = 2131231913;
    public static final int ic_all_addto_line = 2131231914;
    public static final int ic_all_addto_surface = 2131231915;
    public static final int ic_all_ai_line = 2131231916;
    public static final int ic_all_ai_surface = 2131231917;
    public static final int ic_all_answer_line = 2131231918;
    public static final int ic_all_answer_surface = 2131231919;
    public static final int ic_all_askleave_line = 2131231920;
    public static final int ic_all_askleave_surface = 2131231921;
    public static final int ic_all_backtop_line = 2131231922;
    public static final int ic_all_backtop_surface = 2131231923;
    public static final int ic_all_breakpoint_line = 2131231924;
    public static final int ic_all_breakpoint_surface = 2131231925;
    public static final int ic_all_broadcast_line = 2131231926;
    public static final int ic_all_broadcast_surfance = 2131231927;
    public static final int ic_all_camera_line = 2131231928;
    public static final int ic_all_camera_surface = 2131231929;
    public static final int ic_all_camerareversal_line = 2131231930;
    public static final int ic_all_camerareversal_surface = 2131231931;
    public static final int ic_all_catalogue_line = 2131231932;
    public static final int ic_all_clip_line = 2131231933;
    public static final int ic_all_clip_surface = 2131231934;
    public static final int ic_all_close_line = 2131231935;
    public static final int ic_all_close_surface = 2131231936;
    public static final int ic_all_comment_surface = 2131231937;
    public static final int ic_all_complete_line = 2131231938;
    public static final int ic_all_complete_surface = 2131231939;
    public static final int ic_all_consult_line = 2131231940;
    public static final int ic_all_consult_surface = 2131231941;
    public static final int ic_all_control_play = 2131231942;
    public static final int ic_all_coupon_surface = 2131231943;
    public static final int ic_all_customerservice_surface = 2131231944;
    public static final int ic_all_dataeditor_line = 2131231945;
    public static final int ic_all_delete_line = 2131231946;
    public static final int ic_all_delete_surface = 2131231947;
    public static final int ic_all_deleteprevious = 2131231948;
    public static final int ic_all_delivery_line = 2131231949;
    public static final int ic_all_delivery_surface = 2131231950;
    public static final int ic_all_deliveryfailed_line = 2131231951;
    public static final int ic_all_deliveryfailed_surface = 2131231952;
    public static final int ic_all_discount_code_line = 2131231953;
    public static final int ic_all_download_line = 2131231954;
    public static final int ic_all_download_surface = 2131231955;
    public static final int ic_all_error_line = 2131231956;
    public static final int ic_all_error_surface = 2131231957;
    public static final int ic_all_feedback_surface = 2131231958;
    public static final int ic_all_full_line = 2131231959;
    public static final int ic_all_full_surface = 2131231960;
    public static final int ic_all_gift_line = 2131231961;
    public static final int ic_all_gift_surface = 2131231962;
    public static final int ic_all_giftcard_surface = 2131231963;
    public static final int ic_all_goout_line = 2131231964;
    public static final int ic_all_goout_surface = 2131231965;
    public static final int ic_all_groupphoto_line = 2131231966;
    public static final int ic_all_groupphoto_surface = 2131231967;
    public static final int ic_all_guideleft_surface = 2131231968;
    public static final int ic_all_guideright_line = 2131231969;
    public static final int ic_all_guideright_surface = 2131231970;
    public static final int ic_all_hearth_line = 2131231971;
    public static final int ic_all_hearth_surface = 2131231972;
    public static final int ic_all_hot_line = 2131231973;
    public static final int ic_all_hot_surface = 2131231974;
    public static final int ic_all_icon_video_pause = 2131231975;
    public static final int ic_all_icon_video_play = 2131231976;
    public static final int ic_all_inquiry_line = 2131231977;
    public static final int ic_all_inquiry_surface = 2131231978;
    public static final int ic_all_intransit_line = 2131231979;
    public static final int ic_all_intransit_surface = 2131231980;
    public static final int ic_all_keyboard_line = 2131231981;
    public static final int ic_all_keyboard_surface = 2131231982;
    public static final int ic_all_label_line = 2131231983;
    public static final int ic_all_label_surface = 2131231984;
    public static final int ic_all_land_line = 2131231985;
    public static final int ic_all_land_surface = 2131231986;
    public static final int ic_all_leave_line = 2131231987;
    public static final int ic_all_leave_surface = 2131231988;
    public static final int ic_all_leavetime_line = 2131231989;
    public static final int ic_all_leavetime_surface = 2131231990;
    public static final int ic_all_left_line = 2131231991;
    public static final int ic_all_left_line_black = 2131231992;
    /**
     * Another blank final. The static block gives it 2131231993, the number between 2131231992 on
     * the line above and 2131231994 on the line below.
     */
    public static final int ic_all_left_line_pedia;
    /**
     * 2131231994 is two above the previous literal; the 2131231993 in between is held by the blank
     * final above.
     */
    public static final int ic_all_left_line_white = 2131231994;
    public static final int ic_all_location_line = 2131231995;
    public static final int ic_all_location_surface = 2131231996;
    public static final int ic_all_lock_line = 2131231997;
    public static final int ic_all_lock_surface = 2131231998;
    public static final int ic_all_lockscreen_line = 2131231999;
    public static final int ic_all_lockscreen_surface = 2131232000;
    public static final int ic_all_lower_line = 2131232001;
    public static final int ic_all_makingmusic_line = 2131232002;
    public static final int ic_all_makingmusic_surface = 2131232003;
    public static final int ic_all_monthlysharing_surface = 2131232004;
    public static final int ic_all_more_infeed_surface = 2131232005;
    public static final int ic_all_more_portrait_surface = 2131232006;
    public static final int ic_all_mute_line = 2131232007;
    public static final int ic_all_myshot_line = 2131232008;
    public static final int ic_all_myshot_surface = 2131232009;
    public static final int ic_all_news_surface = 2131232010;
    public static final int ic_all_notice_line = 2131232011;
    public static final int ic_all_notice_surface = 2131232012;
    public static final int ic_all_nowad_line = 2131232013;
    public static final int ic_all_nowad_surface = 2131232014;
    public static final int ic_all_onlineservice_surface = 2131232015;
    public static final int ic_all_orderform_surface = 2131232016;
    public static final int ic_all_ordernumber_line = 2131232017;
    public static final int ic_all_ordernumber_surface = 2131232018;
    public static final int ic_all_pickedup_line = 2131232019;
    public static final int ic_all_pickedup_surface = 2131232020;
    public static final int ic_all_play_line = 2131232021;
    public static final int ic_all_play_round_line = 2131232022;
    public static final int ic_all_play_round_surface = 2131232023;
    public static final int ic_all_playnext_line = 2131232024;
    public static final int ic_all_playnext_surface = 2131232025;
    public static final int ic_all_playprevious_line = 2131232026;
    public static final int ic_all_playprevious_surface = 2131232027;
    public static final int ic_all_plus_line = 2131232028;
    public static final int ic_all_plus_surface = 2131232029;
    public static final int ic_all_postvideo_line = 2131232030;
    public static final int ic_all_postvideo_surface = 2131232031;
    public static final int ic_all_praise_line = 2131232032;
    public static final int ic_all_praise_surface = 2131232033;
    public static final int ic_all_prize_line = 2131232034;
    public static final int ic_all_prize_surface = 2131232035;
    public static final int ic_all_prohibit__round_surface = 2131232036;
    public static final int ic_all_prohibit_line = 2131232037;
    public static final int ic_all_publicity_surface = 2131232038;
    public static final int ic_all_punchclock_line = 2131232039;
    public static final int ic_all_punchclock_surface = 2131232040;
    public static final int ic_all_rateus_line = 2131232041;
    public static final int ic_all_read_surface = 2131232042;
    public static final int ic_all_reduce_line = 2131232043;
    public static final int ic_all_reduce_surface = 2131232044;
    public static final int ic_all_refresh_line = 2131232045;
    public static final int ic_all_refresh_surface = 2131232046;
    public static final int ic_all_remake_line = 2131232047;
    public static final int ic_all_remake_surface = 2131232048;
    public static final int ic_all_right_line = 2131232049;
    public static final int ic_all_scan_line = 2131232050;
    public static final int ic_all_scan_surface = 2131232051;
    public static final int ic_all_search_line = 2131232052;
    public static final int ic_all_search_surface = 2131232053;
    public static final int ic_all_selection_line = 2131232054;
    public static final int ic_all_selection_surface = 2131232055;
    public static final int ic_all_serviceagreement_surface = 2131232056;
    public static final int ic_all_setup_surface = 2131232057;
    public static final int ic_all_share_line = 2131232058;
    public static final int ic_all_share_surface = 2131232059;
    public static final int ic_all_sharevideo_line = 2131232060;
    public static final int ic_all_sharevideo_surface = 2131232061;
    public static final int ic_all_shopping_surface = 2131232062;
    public static final int ic_all_shoppingcar_line = 2131232063;
    public static final int ic_all_shoppingcar_surface = 2131232064;
    public static final int ic_all_shot_line = 2131232065;
    public static final int ic_all_shot_surface = 2131232066;
    public static final int ic_all_signfor_line = 2131232067;
    public static final int ic_all_signfor_surface = 2131232068;
    public static final int ic_all_special_line = 2131232069;
    public static final int ic_all_sta_surface = 2131232070;
    public static final int ic_all_star_line = 2131232071;
    public static final int ic_all_suspend_line = 2131232072;
    public static final int ic_all_suspend_round_line = 2131232073;
    public static final int ic_all_suspend_round_surface = 2131232074;
    public static final int ic_all_suspend_surface = 2131232075;
    public static final int ic_all_switch_line = 2131232076;
    public static final int ic_all_switch_surface = 2131232077;
    public static final int ic_all_switchpeople_line = 2131232078;
    public static final int ic_all_switchpeople_surface = 2131232079;
    public static final int ic_all_systemanage_surface = 2131232080;
    public static final int ic_all_telephone_line = 2131232081;
    public static final int ic_all_telephone_surface = 2131232082;
    public static final int ic_all_textbook_line = 2131232083;
    public static final int ic_all_textbook_surface = 2131232084;
    public static final int ic_all_time_line = 2131232085;
    public static final int ic_all_time_surface = 2131232086;
    public static final int ic_all_timer_line = 2131232087;
    public static final int ic_all_timer_surface = 2131232088;
    public static final int ic_all_tips_line = 2131232089;
    public static final int ic_all_tips_surface = 2131232090;
    public static final int ic_all_tobereceived_line = 2131232091;
    public static final int ic_all_tobereceived_surface = 2131232092;
    public static final int ic_all_tool_line = 2131232093;
    public static final int ic_all_tool_suiface = 2131232094;
    public static final int ic_all_toreplay_line = 2131232095;
    public static final int ic_all_toreplay_round_line = 2131232096;
    public static final int ic_all_toreplay_round_surface = 2131232097;
    public static final int ic_all_translate_line = 2131232098;
    public static final int ic_all_translate_surface = 2131232099;
    public static final int ic_all_tv_line = 2131232100;
    public static final int ic_all_tv_surface = 2131232101;
    public static final int ic_all_tvequipment_line = 2131232102;
    public static final int ic_all_tvlive_line = 2131232103;
    public static final int ic_all_tvlive_surface = 2131232104;
    public static final int ic_all_tvquipment_surface = 2131232105;
    public static final int ic_all_unlock_line = 2131232106;
    public static final int ic_all_unlock_surface = 2131232107;
    public static final int ic_all_uploadvideo_line = 2131232108;
    public static final int ic_all_uploadvideo_surface = 2131232109;
    public static final int ic_all_upper_line = 2131232110;
    public static final int ic_all_video_lock_line = 2131232111;
    public static final int ic_all_video_unlock_line = 2131232112;
    public static final int ic_all_videolist = 2131232113;
    public static final int ic_all_vip_surface = 2131232114;
    public static final int ic_all_volume_line = 2131232115;
    public static final int ic_all_volume_surface = 2131232116;
    public static final int ic_all_volumesmall_line = 2131232117;
    public static final int ic_all_volumesmaller_line = 2131232118;
    public static final int ic_all_volumesmaller_surface = 2131232119;
    public static final int ic_all_volumsemall_surface = 2131232120;
    public static final int ic_all_wad_line = 2131232121;
    public static final int ic_all_wad_surface = 2131232122;
    public static final int ic_all_wallet_line = 2131232123;
    public static final int ic_all_wallet_surface = 2131232124;
    public static final int ic_all_warning_line = 2131232125;
    public static final int ic_all_weekly_surface = 2131232126;
    public static final int ic_all_whystudy_line = 2131232127;
    public static final int ic_all_whystudy_surface = 2131232128;
    public static final int ic_all_works_line = 2131232129;
    public static final int ic_all_yes_line = 2131232130;
    public static final int ic_all_yes_surface = 2131232131;
    public static final int ic_art_excellent = 2131232132;
    public static final int ic_auth_image = 2131232133;
    public static final int ic_back_arrow = 2131232134;
    public static final int ic_card_detail_share_close = 2131232135;
    public static final int ic_card_detail_share_enter = 2131232136;
    public static final int ic_card_detail_share_image_error = 2131232137;
    public static final int ic_card_detail_share_load_failed = 2131232138;
    public static final int ic_card_detail_share_timeline = 2131232139;
    public static final int ic_card_detail_share_wechat = 2131232140;
    public static final int ic_card_share_detail_app_logo = 2131232141;
    public static final int ic_catalog_detail_close = 2131232142;
    public static final int ic_catalog_detail_share = 2131232143;
    public static final int ic_catalog_detail_share_image_error = 2131232144;
    public static final int ic_catalog_light = 2131232145;
    public static final int ic_close_veryfine = 2131232146;
    public static final int ic_common_dialog_close = 2131232147;
    public static final int ic_comple_calculation_chapter = 2131232148;
    public static final int ic_complete_dugeyao_chapter = 2131232149;
    public static final int ic_complete_music_appreciate = 2131232150;
    public static final int ic_consecutive_learning_less_sixty = 2131232151;
    public static final int ic_consecutive_learning_sixty = 2131232152;
    public static final int ic_consecutive_learning_zero = 2131232153;
    public static final int ic_course_back = 2131232154;
    public static final int ic_course_beauty_off = 2131232155;
    public static final int ic_course_beauty_on = 2131232156;
    public static final int ic_course_challenge_green = 2131232157;
    public static final int ic_course_challenge_white = 2131232158;
    public static final int ic_course_chinesefm = 2131232159;
    public static final int ic_course_clockin_tick_green = 2131232160;
    public static final int ic_course_cover = 2131232161;
    public static final int ic_course_cover_on = 2131232162;
    public static final int ic_course_detail_card_locked = 2131232163;
    public static final int ic_course_detail_card_placeholder = 2131232164;
    public static final int ic_course_englishfm = 2131232165;
    public static final int ic_course_englishsubject = 2131232166;
    public static final int ic_course_finearts = 2131232167;
    public static final int ic_course_handwriting = 2131232168;
    public static final int ic_course_ko_englishsubject = 2131232169;
    public static final int ic_course_ko_thinkingdiscipline = 2131232170;
    public static final int ic_course_list_card_download_finish = 2131232171;
    public static final int ic_course_list_card_download_finish_green = 2131232172;
    public static final int ic_course_list_card_finish = 2131232173;
    public static final int ic_course_list_gift = 2131232174;
    public static final int ic_course_list_gift_anim = 2131232175;
    public static final int ic_course_list_lock = 2131232176;
    public static final int ic_course_list_offline_download = 2131232177;
    public static final int ic_course_list_red_dot = 2131232178;
    public static final int ic_course_list_share = 2131232179;
    public static final int ic_course_list_tag = 2131232180;
    public static final int ic_course_list_wechat = 2131232181;
    public static final int ic_course_musicdiscipline = 2131232182;
    public static final int ic_course_order = 2131232183;
    public static final int ic_course_pack_offline_download_down_arrow = 2131232184;
    public static final int ic_course_pack_offline_download_open = 2131232185;
    public static final int ic_course_pack_offline_download_pause = 2131232186;
    public static final int ic_course_pack_offline_download_progress = 2131232187;
    public static final int ic_course_pack_offline_download_tip_ip = 2131232188;
    public static final int ic_course_pack_offline_pack_download_close = 2131232189;
    public static final int ic_course_poetry = 2131232190;
    public static final int ic_course_readingsubject = 2131232191;
    public static final int ic_course_redhearth = 2131232192;
    public static final int ic_course_science = 2131232193;
    public static final int ic_course_share_douyin = 2131232194;
    public static final int ic_course_share_link = 2131232195;
    public static final int ic_course_share_qq = 2131232196;
    public static final int ic_course_share_space = 2131232197;
    public static final int ic_course_share_wechat = 2131232198;
    public static final int ic_course_share_weibo = 2131232199;
    public static final int ic_course_share_weixin = 2131232200;
    public static final int ic_course_single = 2131232201;
    public static final int ic_course_soundtrack = 2131232202;
    public static final int ic_course_soundtrack_on = 2131232203;
    public static final int ic_course_thinkingdiscipline = 2131232204;
    public static final int ic_course_timer_off = 2131232205;
    public static final int ic_course_timer_on = 2131232206;
    public static final int ic_course_tuneup_lower = 2131232207;
    public static final int ic_course_tuneup_upper = 2131232208;
    public static final int ic_course_uickcalcula = 2131232209;
    public static final int ic_course_weaksignal = 2131232210;
    public static final int ic_course_wechatmoments_line = 2131232211;
    public static final int ic_course_wechatmoments_surface = 2131232212;
    public static final int ic_course_zebracoin = 2131232213;
    public static final int ic_current_calculation_chapter = 2131232214;
    public static final int ic_current_dugeyao_chapter = 2131232215;
    public static final int ic_current_music_appreciate = 2131232216;
    public static final int ic_curriculum_lower_line = 2131232217;
    public static final int ic_download_finish = 2131232218;
    public static final int ic_downloading = 2131232219;
    public static final int ic_edit_boy = 2131232220;
    public static final int ic_edit_girl = 2131232221;
    public static final int ic_englishteacher_man = 2131232222;
    public static final int ic_englishteacher_woman = 2131232223;
    public static final int ic_episode_subtitle_off_new = 2131232224;
    public static final int ic_episode_subtitle_on_new = 2131232225;
    public static final int ic_exhibit_mission_pause = 2131232226;
    public static final int ic_exhibit_mission_play = 2131232227;
    public static final int ic_explore_white = 2131232228;
    public static final int ic_fire_transparent = 2131232229;
    public static final int ic_gender_boy = 2131232230;
    public static final int ic_gender_girl = 2131232231;
    public static final int ic_home_explore_tag_locked = 2131232232;
    public static final int ic_home_explore_tag_new = 2131232233;
    public static final int ic_home_explore_tag_unlocked = 2131232234;
    public static final int ic_home_hd_entry_new = 2131232235;
    public static final int ic_home_hd_entry_placeholder = 2131232236;
    public static final int ic_home_hd_header = 2131232237;
    public static final int ic_home_hd_no_network = 2131232238;
    public static final int ic_home_learn_trial_tag = 2131232239;
    public static final int ic_home_member_empty = 2131232240;
    public static final int ic_home_preorder_empty = 2131232241;
    public static final int ic_home_tab_course_select = 2131232242;
    public static final int ic_home_tab_course_unselect = 2131232243;
    public static final int ic_home_tab_empty_login = 2131232244;
    public static final int ic_home_tab_explore_select = 2131232245;
    public static final int ic_home_tab_explore_unselect = 2131232246;
    public static final int ic_home_tab_home_select = 2131232247;
    public static final int ic_home_tab_home_unselect = 2131232248;
    public static final int ic_home_tab_misc_select = 2131232249;
    public static final int ic_home_tab_misc_unselect = 2131232250;
    public static final int ic_home_tab_new = 2131232251;
    public static final int ic_home_tab_notice_select = 2131232252;
    public static final int ic_home_tab_notice_unselect = 2131232253;
    public static final int ic_home_tab_red_dot = 2131232254;
    public static final int ic_homepage_ai_entrance_avatar = 2131232255;
    public static final int ic_homepage_ai_entrance_hd_avatar = 2131232256;
    public static final int ic_homepage_ai_search = 2131232257;
    public static final int ic_homepage_ai_search_hd = 2131232258;
    public static final int ic_language_vip = 2131232259;
    public static final int ic_live_countdown_spacer = 2131232260;



/**
 * drawable资源ID类
 * Drawable resource IDs
 */

    public static final int ic_live_shadow_left_bottom = 2131232261;
    /**
     * The comment block above does not change the sequence. This field holds 2131232262, one above
     * the 2131232261 declared just before the block.
     */
    public static final int ic_live_shadow_left_top = 2131232262;
    public static final int ic_live_shadow_only_bottom = 2131232263;
    public static final int ic_live_shadow_only_left = 2131232264;
    public static final int ic_live_shadow_only_right = 2131232265;
    public static final int ic_live_shadow_only_top = 2131232266;
    public static final int ic_live_shadow_right_bottom = 2131232267;
    public static final int ic_live_shadow_right_top = 2131232268;
    public static final int ic_member_share = 2131232269;
    public static final int ic_mind_map_white = 2131232270;
    public static final int ic_mtrl_checked_circle = 2131232271;
    public static final int ic_mtrl_chip_checked_black = 2131232272;
    public static final int ic_mtrl_chip_checked_circle = 2131232273;
    public static final int ic_mtrl_chip_close_circle = 2131232274;
    public static final int ic_notification = 2131232275;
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
    /**
     * Also left blank and assigned 2131232311 in the static block, filling the gap between
     * 2131232310 above and 2131232312 below.
     */
    public static final int ic_pedia_no_network;
    /**
     * 2131232312 is two above the previous literal; the number skipped here belongs to the blank
     * final above.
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
     * The lesson_shape_bg_ fields follow character order too: _1 holds 2131232509 and _10 through
     * _19 take 2131232510 to 2131232518.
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
     * _2 holds 2131232519, ten above _1, and _20 follows at 2131232520, so neighbouring values do
     * not imply neighbouring suffixes.
     */
    public static final int lesson_shape_bg_2 = 2131232519;
    public static final int lesson_shape_bg_20 = 2131232520;
    public static final int lesson_shape_bg_24 = 2131232521;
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
    public static final int livecast_score_1 = 2131232569;
    /**
     * In this short set _1, _10, _14 and _6 hold 2131232570 to 2131232573. The suffixes jump
     * unevenly while the values rise by one.
     */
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
    public static final int logo_background = 2131232592;
    public static final int logo_foreground = 2131232593;
    public static final int look_word_bg = 2131232594;
    public static final int mall_icon_commodity_coin_small = 2131232595;
    public static final int mall_icon_commodity_detail_back_gray = 2131232596;
    public static final int mask_ai_talk_v2 = 2131232597;
    public static final int mask_video_comment = 2131232598;
    public static final int material_ic_calendar_black_24dp = 2131232599;
    public static final int material_ic_clear_black_24dp = 2131232600;
    public static final int material_ic_edit_black_24dp = 2131232601;


    /**
     * Two blank lines now separate each declaration, but the numbers do not notice: 2131232602
     * follows 2131232601 directly and is 1666 above the base.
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
     * The misc_shape_bg_ suffixes run 1, 11, 12, 3, in character order, on 2131232748 to
     * 2131232751. Looking up a suffix has to go through the name, not arithmetic.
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
     * The poetry loading frames _1 to _8 hold 2131232937 to 2131232944, one above the common
     * loading field before them. Frame n is therefore 2131232936 + n.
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


    /**
     * The eight avatars _1 to _8 hold 2131232946 to 2131232953, offset 2010 from the base for _1.
     * With single-digit suffixes, avatar n is 2131232945 + n.
     */
    public static final int portal_avatar_1 = 2131232946;


    public static final int portal_avatar_2 = 2131232947;


    public static final int portal_avatar_3 = 2131232948;


    public static final int portal_avatar_4 = 2131232949;
    public static final int portal_avatar_5 = 2131232950;
    public static final int portal_avatar_6 = 2131232951;
    public static final int portal_avatar_7 = 2131232952;
    /**
     * _8 at 2131232953 confirms the avatar rule: 2131232945 + 8. A ninth avatar named _9 would
     * still sort after it, but a _10 would sort between _1 and _2 and shift every later value.
     */
    public static final int portal_avatar_8 = 2131232953;
    public static final int portal_icon_avatar_tick = 2131232954;
    public static final int portal_popup_close = 2131232955;
    public static final int portal_shape_bg_edit_profile = 2131232956;
    public static final int praise_guide_bg = 2131232957;
    public static final int preorder_coupon_bg = 2131232958;
    public static final int preorder_coupon_close = 2131232959;
    public static final int preorder_coupon_currency = 2131232960;
    public static final int preorder_coupon_main_btn = 2131232961;
    public static final int preorder_coupon_stamp = 2131232962;
    public static final int preorder_coupon_title = 2131232963;
    public static final int preorder_renewal_bar_bg = 2131232964;
    public static final int preorder_renewal_bar_divider = 2131232965;
    public static final int profile_birthday_down_arrow = 2131232966;
    public static final int profile_boy_bg = 2131232967;
    public static final int profile_boy_bg_normal = 2131232968;
    public static final int profile_boy_bg_selected = 2131232969;
    public static final int profile_boy_head = 2131232970;
    public static final int profile_girl_head = 2131232971;
    public static final int profile_name_bg = 2131232972;
    public static final int progressbar = 2131232973;
    public static final int projection_connect_device_done = 2131232974;
    public static final int projection_fail_restart_icon = 2131232975;
    public static final int projection_tv_choose_dialog_mask_bottom_round_bg = 2131232976;
    public static final int projection_tv_choose_dialog_mask_top_round_bg = 2131232977;
    public static final int projection_tv_choose_dialog_round_bg = 2131232978;
    public static final int projection_tv_choose_dialog_top_round_bg = 2131232979;
    public static final int projection_tv_empty_description_bg = 2131232980;
    public static final int projection_tv_icon_green = 2131232981;
    public static final int projection_tv_icon_white = 2131232982;
    public static final int pure_color_button_click_cover = 2131232983;
    public static final int qr_code_verify_code_bg = 2131232984;
    public static final int recommend_big_card_bottom_bg = 2131232985;
    public static final int recommend_big_card_top_bg = 2131232986;
    public static final int recommend_big_card_top_hd_bg = 2131232987;
    public static final int red_dot_circle = 2131232988;
    public static final int red_dot_circle_with_border = 2131232989;
    public static final int red_dot_count = 2131232990;
    public static final int red_dot_tag = 2131232991;
    public static final int remove_device_dialog_bg = 2131232992;
    public static final int right_gray_icon_hd = 2131232993;
    public static final int ripple_pic_dialog_green_btn = 2131232994;
    public static final int ripple_pic_dialog_white_btn = 2131232995;
    public static final int rotate_left_star = 2131232996;
    public static final int rotate_left_star_grey = 2131232997;
    public static final int rotate_right_star = 2131232998;
    public static final int rotate_right_star_grey = 2131232999;
    public static final int sale_combo_big_adv_placeholder = 2131233000;
    public static final int sale_combo_card_cover_placeholder = 2131233001;
    public static final int sale_combo_card_left_tag_bg = 2131233002;
    public static final int sale_combo_card_subtitletag_icon = 2131233003;
    public static final int sale_combo_card_subtitletag_icon_hd = 2131233004;
    public static final int sale_combo_small_adv_placeholder = 2131233005;
    public static final int sale_course_intro_card_decoration = 2131233006;
    public static final int sale_course_video_mask = 2131233007;
    public static final int sale_pager_empty_icon = 2131233008;
    public static final int sale_renewal_bg = 2131233009;
    public static final int sale_renewal_bg_hd = 2131233010;
    public static final int sale_renewal_bottom_bg = 2131233011;
    public static final int sale_renewal_button_bg = 2131233012;
    public static final int sale_renewal_button_bg_hd = 2131233013;
    public static final int sale_renewal_close = 2131233014;
    public static final int sale_renewal_coupon_bg = 2131233015;
    public static final int sale_renewal_coupon_hd_bg = 2131233016;
    public static final int sale_renewal_currency_yuan = 2131233017;
    public static final int sale_renewal_title_experience_vip_expired_prefix = 2131233018;
    public static final int sale_renewal_title_experience_vip_remaining_prefix = 2131233019;
    public static final int sale_renewal_title_experience_vip_remaining_suffix = 2131233020;
    public static final int sale_renewal_title_vip_expired_prefix = 2131233021;
    public static final int sale_renewal_title_vip_remaining_prefix = 2131233022;
    public static final int sale_renewal_title_vip_remaining_suffix = 2131233023;
    public static final int sale_tab_gradient_bg = 2131233024;
    public static final int sale_tab_indicator = 2131233025;
    public static final int selector_bg_list_item = 2131233026;
    public static final int selector_common_dialog_btn = 2131233027;
    public static final int selector_common_dialog_btn_left = 2131233028;
    public static final int selector_common_dialog_btn_right = 2131233029;
    public static final int selector_course_pack_offline_download_option = 2131233030;
    public static final int selector_lesson_age_selected = 2131233031;
    public static final int selector_lesson_star_level_analysis_report = 2131233032;
    public static final int selector_lesson_star_level_keypoint = 2131233033;
    public static final int selector_lesson_star_level_question = 2131233034;
    public static final int selector_music_player_nav_back_icon = 2131233035;
    public static final int selector_music_player_nav_back_icon_black = 2131233036;
    public static final int selector_navibar_back = 2131233037;
    public static final int selector_navibar_close = 2131233038;
    public static final int selector_web_authorize_titlebar_back = 2131233039;
    public static final int shape = 2131233040;
    public static final int shape_banner_indicator = 2131233041;
    public static final int shape_bg_bar = 2131233042;
    public static final int shape_bg_bar_selected = 2131233043;
    public static final int shape_bg_btn_secondary_normal = 2131233044;
    public static final int shape_bg_btn_secondary_press = 2131233045;
    public static final int shape_bg_button_vip_buy = 2131233046;
    public static final int shape_bg_button_vip_buy_label = 2131233047;
    public static final int shape_bg_course_sell = 2131233048;
    public static final int shape_bg_cover_round_png = 2131233049;
    public static final int shape_bg_cover_rounded = 2131233050;
    public static final int shape_bg_detail_button = 2131233051;
    public static final int shape_bg_gray_button = 2131233052;
    public static final int shape_bg_limit_discount = 2131233053;
    public static final int shape_bg_limit_discount_oversea = 2131233054;
    public static final int shape_bg_report_crad = 2131233055;
    public static final int shape_bg_tab_indicator = 2131233056;
    public static final int shape_bg_time = 2131233057;
    public static final int shape_bg_update_bt_pressed = 2131233058;
    public static final int shape_bg_vip_alert_button = 2131233059;
    public static final int shape_bg_vip_alert_time = 2131233060;
    public static final int shape_bg_white_rounded = 2131233061;
    public static final int shape_circle_green7_bg = 2131233062;
    public static final int shape_common_dialog_btn = 2131233063;
    public static final int shape_common_dialog_btn_left = 2131233064;
    public static final int shape_common_dialog_btn_right = 2131233065;
    public static final int shape_course_pack_card = 2131233066;
    public static final int shape_course_pack_header_num = 2131233067;
    public static final int shape_course_preorder_success = 2131233068;
    public static final int shape_course_progress_bg = 2131233069;
    public static final int shape_course_purchase = 2131233070;
    public static final int shape_gray_button_bg = 2131233071;
    public static final int shape_green_button_bg = 2131233072;
    public static final int shape_grey_button_bg = 2131233073;
    public static final int shape_indicator = 2131233074;
    public static final int shape_indicator_selected = 2131233075;
    public static final int shape_learn_bg = 2131233076;
    public static final int shape_learn_bg_hd = 2131233077;
    public static final int shape_light_gray_border_bg = 2131233078;
    public static final int shape_misc_head = 2131233079;
    public static final int shape_new_dot_middle = 2131233080;
    public static final int shape_new_toast_bg = 2131233081;
    public static final int shape_progress_view_bg = 2131233082;
    public static final int shape_red_dot = 2131233083;
    public static final int shape_tag_divider = 2131233084;
    public static final int shape_update_button = 2131233085;
    public static final int shape_white_bg_round_16 = 2131233086;
    public static final int shape_white_bg_round_24 = 2131233087;
    public static final int shape_white_rounded_bg = 2131233088;
    public static final int shape_white_rounded_bg_hd = 2131233089;
    public static final int shape_yellow_rounded_bg = 2131233090;
    public static final int share_icon_timeline = 2131233091;
    public static final int share_icon_wechat = 2131233092;
    public static final int share_logo = 2131233093;
    public static final int share_moment_avatar_bg = 2131233094;
    public static final int share_moment_duration_bg = 2131233095;
    public static final int share_shape_white_half_rounded_bg = 2131233096;
    public static final int share_shape_white_rounded_bg = 2131233097;
    public static final int shuiyin = 2131233098;
    public static final int small_play_icon = 2131233099;
    public static final int sms_verify_input_bg = 2131233100;
    public static final int sobot_evaluate_btn_nomal = 2131233101;
    public static final int sobot_evaluate_btn_selected = 2131233102;
    public static final int sobot_normal_btn_bg = 2131233103;
    public static final int song_vip_hint_bg = 2131233104;
    public static final int speaking_verify_answer_bg = 2131233105;
    public static final int speed_calculation_count_down_normal_icon = 2131233106;
    public static final int speed_calculation_count_down_urgent_icon = 2131233107;
    public static final int speed_calculation_report_congratulation = 2131233108;
    public static final int speed_calculation_report_try_again = 2131233109;
    public static final int splash_bottom_logo = 2131233110;
    public static final int splash_default_screen = 2131233111;
    public static final int subject_icon_chinese = 2131233112;
    public static final int subject_icon_english = 2131233113;
    public static final int subject_icon_math = 2131233114;
    public static final int subtitle_jump_arrow = 2131233115;
    public static final int switch_model_view_model_bg = 2131233116;
    public static final int tencent_logo = 2131233117;
    public static final int test_custom_background = 2131233118;
    public static final int test_level_drawable = 2131233119;
    public static final int tooltip_frame_dark = 2131233120;
    public static final int tooltip_frame_light = 2131233121;
    public static final int tree_structure_bg = 2131233122;
    public static final int trial_member_zone_subtitletag_icon = 2131233123;
    public static final int tutor_common_icon_loading_monkey_grey = 2131233124;
    public static final int tutor_common_icon_loading_monkey_grey_circle = 2131233125;
    public static final int tutor_common_icon_loading_monkey_white = 2131233126;
    public static final int tutor_common_icon_loading_monkey_white_circle = 2131233127;
    public static final int tutor_common_progress_grey_large = 2131233128;
    public static final int tutor_common_progress_grey_small = 2131233129;
    public static final int tutor_common_progress_white_large = 2131233130;
    public static final int tutor_common_progress_white_small = 2131233131;
    public static final int tutor_common_right = 2131233132;
    public static final int tutor_common_selector_dialog_button_left = 2131233133;
    public static final int tutor_common_selector_dialog_button_right = 2131233134;
    public static final int tutor_common_selector_dialog_single_button = 2131233135;
    public static final int tutor_common_shape_button_left = 2131233136;
    public static final int tutor_common_shape_button_left_pressed = 2131233137;
    public static final int tutor_common_shape_button_right = 2131233138;
    public static final int tutor_common_shape_button_right_pressed = 2131233139;
    public static final int tutor_common_shape_dialog_bg_without_border = 2131233140;
    public static final int tutor_common_shape_loading_spinner_bg = 2131233141;
    public static final int tutor_common_shape_toast_bg = 2131233142;
    public static final int tutor_cursor = 2131233143;
    public static final int tutor_icon_check = 2131233144;
    public static final int tutor_icon_cross = 2131233145;
    public static final int tutor_logo_qq_clicked = 2131233146;
    public static final int tutor_logo_qq_normal = 2131233147;
    public static final int tutor_logo_qzone_clicked = 2131233148;
    public static final int tutor_logo_qzone_normal = 2131233149;
    public static final int tutor_logo_sinaweibo_clicked = 2131233150;
    public static final int tutor_logo_sinaweibo_normal = 2131233151;
    public static final int tutor_logo_wechat_clicked = 2131233152;
    public static final int tutor_logo_wechat_normal = 2131233153;
    public static final int tutor_logo_wechatmoments_clicked = 2131233154;
    public static final int tutor_logo_wechatmoments_normal = 2131233155;
    public static final int tutor_selector_icon_moments = 2131233156;
    public static final int tutor_selector_icon_qq = 2131233157;
    public static final int tutor_selector_icon_qzone = 2131233158;
    public static final int tutor_selector_icon_wechat = 2131233159;
    public static final int tutor_selector_icon_weibo = 2131233160;
    public static final int tutor_toast_share_background = 2131233161;
    public static final int tutor_view_code_item_bg = 2131233162;
    public static final int tutor_view_code_item_bg_hd = 2131233163;
    public static final int tv_empty_icon = 2131233164;
    public static final int tv_live_count_down_icon = 2131233165;
    public static final int tv_live_state_anim = 2131233166;
    public static final int tv_live_state_bg = 2131233167;
    /**
     * The state icons _00 to _32 are zero-padded, so icon k holds 2131233168 + k. The anim and bg
     * fields just above take 2131233166 and 2131233167.
     */
    public static final int tv_live_state_icon_00 = 2131233168;
    public static final int tv_live_state_icon_01 = 2131233169;
    public static final int tv_live_state_icon_02 = 2131233170;
    public static final int tv_live_state_icon_03 = 2131233171;
    public static final int tv_live_state_icon_04 = 2131233172;
    public static final int tv_live_state_icon_05 = 2131233173;
    public static final int tv_live_state_icon_06 = 2131233174;
    public static final int tv_live_state_icon_07 = 2131233175;
    public static final int tv_live_state_icon_08 = 2131233176;
    public static final int tv_live_state_icon_09 = 2131233177;
    public static final int tv_live_state_icon_10 = 2131233178;
    public static final int tv_live_state_icon_11 = 2131233179;
    public static final int tv_live_state_icon_12 = 2131233180;
    public static final int tv_live_state_icon_13 = 2131233181;
    public static final int tv_live_state_icon_14 = 2131233182;
    public static final int tv_live_state_icon_15 = 2131233183;
    public static final int tv_live_state_icon_16 = 2131233184;
    public static final int tv_live_state_icon_17 = 2131233185;
    public static final int tv_live_state_icon_18 = 2131233186;
    public static final int tv_live_state_icon_19 = 2131233187;
    public static final int tv_live_state_icon_20 = 2131233188;
    public static final int tv_live_state_icon_21 = 2131233189;
    public static final int tv_live_state_icon_22 = 2131233190;
    public static final int tv_live_state_icon_23 = 2131233191;
    public static final int tv_live_state_icon_24 = 2131233192;
    public static final int tv_live_state_icon_25 = 2131233193;
    public static final int tv_live_state_icon_26 = 2131233194;
    public static final int tv_live_state_icon_27 = 2131233195;
    public static final int tv_live_state_icon_28 = 2131233196;
    public static final int tv_live_state_icon_29 = 2131233197;
    public static final int tv_live_state_icon_30 = 2131233198;
    public static final int tv_live_state_icon_31 = 2131233199;
    /**
     * _32 holds 2131233200, which equals 2131233168 + 32, the last frame of the padded run.
     */
    public static final int tv_live_state_icon_32 = 2131233200;
    public static final int tv_live_time_bg = 2131233201;
    public static final int tv_projection_refresh_button_bg = 2131233202;
    public static final int twebapp_z_button_main_bg_disabled = 2131233203;
    public static final int twebapp_z_button_main_bg_normal = 2131233204;
    public static final int twebapp_z_button_main_mask_bg = 2131233205;
    public static final int txt_selected = 2131233206;
    public static final int umcsdk_check_image = 2131233207;
    public static final int umcsdk_dialog_loading = 2131233208;
    public static final int umcsdk_loading = 2131233209;
    public static final int umcsdk_login_btn_bg = 2131233210;
    public static final int umcsdk_login_btn_normal = 2131233211;
    public static final int umcsdk_login_btn_press = 2131233212;
    public static final int umcsdk_login_btn_unable = 2131233213;
    public static final int umcsdk_return_bg = 2131233214;
    public static final int umcsdk_uncheck_image = 2131233215;
    public static final int unitreview_shape_bg_gray_button = 2131233216;
    public static final int unread_remark_coin_new = 2131233217;
    public static final int upgrade = 2131233218;
    public static final int upgrade_dialog_cancel_button_bg = 2131233219;
    public static final int upgrade_dialog_confirm_button_bg = 2131233220;
    public static final int upload_success_button_icon = 2131233221;
    /**
     * The four connect frames _01 to _04 hold 2131233222 to 2131233225. Frame n is 2131233221 + n
     * for these padded suffixes.
     */
    public static final int upnp_anim_connect01 = 2131233222;
    public static final int upnp_anim_connect02 = 2131233223;
    public static final int upnp_anim_connect03 = 2131233224;
    public static final int upnp_anim_connect04 = 2131233225;
    public static final int upnp_anim_connection_play = 2131233226;
    public static final int upnp_phone_connected = 2131233227;
    public static final int upnp_phone_connecting = 2131233228;
    public static final int upnp_phone_unconnect = 2131233229;
    public static final int upnp_tv_connected = 2131233230;
    public static final int upnp_tv_connecting = 2131233231;
    public static final int upnp_tv_unconnect = 2131233232;
    public static final int user_default_icon = 2131233233;
    public static final int user_privacy_dialog_bg = 2131233234;
    public static final int user_protocol_cb = 2131233235;
    public static final int user_protocol_cb_checked = 2131233236;
    public static final int user_protocol_cb_unchecked = 2131233237;
    public static final int user_protocol_tip_bg = 2131233238;
    public static final int user_protocol_tip_down = 2131233239;
    public static final int verify_num_bg = 2131233240;
    public static final int verify_num_pressed_bg = 2131233241;
    public static final int verify_panel_bg = 2131233242;
    public static final int verify_parent_dialog_bg = 2131233243;
    public static final int verify_parent_dialog_num_bg = 2131233244;
    public static final int verify_parent_dialog_num_bg_normal = 2131233245;
    public static final int verify_parent_dialog_num_bg_pressed = 2131233246;
    public static final int verify_result_bg = 2131233247;
    public static final int video_adjust_volume_brightness = 2131233248;
    public static final int video_auth_login_checkbox_checked = 2131233249;
    public static final int video_auth_login_checkbox_unchecked = 2131233250;
    public static final int video_back = 2131233251;
    public static final int video_bar_challenge_green = 2131233252;
    public static final int video_bar_challenge_grey = 2131233253;
    public static final int video_bar_challenge_lite = 2131233254;
    public static final int video_bar_message_green = 2131233255;
    public static final int video_bar_message_grey = 2131233256;
    public static final int video_bar_message_lite = 2131233257;
    public static final int video_bar_mine_green = 2131233258;
    public static final int video_bar_mine_grey = 2131233259;
    public static final int video_bar_mine_lite = 2131233260;
    public static final int video_bar_my_green = 2131233261;
    public static final int video_bar_record_green = 2131233262;
    public static final int video_bar_record_white = 2131233263;
    public static final int video_bar_video_green = 2131233264;
    public static final int video_bar_video_grey = 2131233265;
    public static final int video_bar_video_lite = 2131233266;
    public static final int video_brightness_icon = 2131233267;
    public static final int video_close = 2131233268;
    public static final int video_fail_text_bg = 2131233269;
    public static final int video_lighthint = 2131233270;
    public static final int video_loading = 2131233271;
    public static final int video_loading_progress_bar = 2131233272;
    public static final int video_locked_icon = 2131233273;
    public static final int video_replay = 2131233274;
    public static final int video_replay_gray = 2131233275;
    public static final int video_unlocked_icon = 2131233276;
    public static final int video_volume_icon_status1 = 2131233277;
    public static final int video_volume_icon_status2 = 2131233278;
    public static final int video_volume_icon_status3 = 2131233279;
    public static final int video_volumehint = 2131233280;
    public static final int videoplayer_bg_loading_spinner = 2131233281;
    public static final int vip_123456 = 2131233282;
    public static final int vip_expired_tip = 2131233283;
    public static final int vip_remaining_tip = 2131233284;
    public static final int vip_tip_day = 2131233285;
    public static final int vip_trial_expired_tip = 2131233286;
    public static final int vip_trial_remaining_tip = 2131233287;
    public static final int webapp_share_dialog_background = 2131233288;
    public static final int wechat_icon = 2131233289;


// Drawable resource identifiers.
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
     * Each rating level has four variants (plain, _big, _big_night, _night), so levels sit four
     * apart: 0 at 2131233307, 25 at 2131233315, 50 at 2131233319 and 75 at 2131233323.
     */
    public static final int ytkcomment_icon_rating_bar_0 = 2131233307;
    public static final int ytkcomment_icon_rating_bar_0_big = 2131233308;
    public static final int ytkcomment_icon_rating_bar_0_big_night = 2131233309;
    public static final int ytkcomment_icon_rating_bar_0_night = 2131233310;
    /**
     * Level 100 holds 2131233311, between 0 and 25, because "100" sorts before "25" character by
     * character. The value cannot be computed from the level.
     */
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
     * _1 holds 2131233352 and _10 follows at 2131233353, before _2 at 2131233354. Only _2 through
     * _9 line up as 2131233352 + n.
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
     * This blank final and the one after it are assigned 2131233494 and 2131233495 in the static
     * block, filling the two numbers between 2131233493 above and 2131233496 below.
     */
    public static final int z_button_main_bg_disabled;
    public static final int z_button_main_bg_normal;
    /**
     * 2131233496 is three above the previous literal, 2131233493; the two numbers between belong
     * to the blank finals just above.
     */
    public static final int z_button_main_mask_bg = 2131233496;
    /**
     * This pair of blank finals takes 2131233497 and 2131233498 from the static block, between
     * 2131233496 above and 2131233499 below.
     */
    public static final int z_button_second_bg_disabled;
    public static final int z_button_second_bg_normal;
    /**
     * 2131233499 sits three above the previous literal, with the two blank finals above holding
     * the numbers skipped.
     */
    public static final int z_button_second_mask_bg = 2131233499;
    public static final int z_button_warn_bg_normal = 2131233500;
    public static final int z_button_warn_mask_bg = 2131233501;
    public static final int z_loading_bg = 2131233502;
    public static final int zebra_coin_bg_round_black_rectangle = 2131233503;
    public static final int zebra_common_empty = 2131233504;
    public static final int zebra_common_loading_green = 2131233505;
    /**
     * These green loading frames are zero-padded from _00 to _23. Frame k holds 2131233506 + k,
     * one above the plain field just before the run.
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
    /**
     * _23 holds 2131233529, which equals 2131233506 + 23, so the whole run is unbroken.
     */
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
    /**
     * 2131233586 is 2650 above the base, so the numbers from the first field to this one cover
     * 2651 integers. It is also 16250061 below Integer.MAX_VALUE, 2147483647, the largest int
     * literal Java accepts.
     */
    public static final int zvp_videoplayer_bg_loading_spinner = 2131233586;

    static {
        // Each of the seven blank finals must be assigned exactly once here, or the class fails to
        // compile. Giving any of them an initializer in its declaration while keeping its line
        // here is also a compile error. The block runs once, when the class is initialized. This
        // first value, 2131231519, fills the gap between 2131231518 and 2131231520.
        empty_view_pedia_image_full = 2131231519;
        // 2131231993 fills the gap between the literals 2131231992 and 2131231994 that surround
        // this field's declaration.
        ic_all_left_line_pedia = 2131231993;
        // 2131232311 fills the gap between 2131232310 and 2131232312. The field stays out of
        // constant folding, so readers load it at run time.
        ic_pedia_no_network = 2131232311;
        // 2131233494 is one above the 2131233493 preceding this field's declaration.
        z_button_main_bg_disabled = 2131233494;
        // 2131233495 is one below the literal 2131233496 that follows the pair.
        z_button_main_bg_normal = 2131233495;
        // 2131233497 is one above the literal 2131233496 that precedes this pair.
        z_button_second_bg_disabled = 2131233497;
        // 2131233498 is one below the literal 2131233499 that follows this field's declaration,
        // closing the last gap in the run.
        z_button_second_bg_normal = 2131233498;
    }
}
