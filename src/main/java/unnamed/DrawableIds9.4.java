package unnamed;

// Drawable resource ids for the ic_ icons.
public final class DrawableIds9 {
    /**
     * Each value is a compile-time constant, so callers get the number copied into their own class
     * files; changing a value here without rebuilding those callers leaves them using the old
     * number.
     */
    public static final int ic_1v1_man = 2131231911;
    /**
     * Entry index 0x04A8 (1192), one past the line above; each next name takes the next index.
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
    /**
     * The field name must match the drawable's name exactly, so the spelling "surfance" is kept as
     * it stands here.
     */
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
    /**
     * Some names have no _line or _surface suffix, so code must not assume every icon comes in
     * both forms.
     */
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
    /**
     * Only the _surface form exists under this name; there is no matching guideleft_line field
     * here.
     */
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
    /**
     * The _black and _white variants take their own ids, separate from the plain ic_all_left_line
     * id above.
     */
    public static final int ic_all_left_line_black = 2131231992;
    public static final int ic_all_left_line_pedia;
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
    /**
     * The double underscore is part of the name and must be kept to match the resource.
     */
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
    /**
     * The spelling "suiface" is part of the name and differs from the usual _surface suffix, so a
     * lookup built from a suffix string will not find this entry.
     */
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
    /**
     * The name reads "tvquipment" while the _line form on an earlier line reads "tvequipment", so
     * the two forms cannot be paired by swapping the suffix.
     */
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
    /**
     * "volumsemall" differs from "volumesmall" on an earlier line, so the _line and _surface names
     * do not pair by suffix here either.
     */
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
    /**
     * The ic_all_ block ends above; from here on, names follow other prefixes and keep the same
     * one-step numbering.
     */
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
    /**
     * The less_sixty, sixty and zero variants are separate ids; sorting by name is what puts zero
     * last, not any numeric order.
     */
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
    /**
     * Both wechat and weixin share icons have their own ids, so choosing one does not cover the
     * other.
     */
    public static final int ic_course_share_weixin = 2131232200;
    public static final int ic_course_single = 2131232201;
    public static final int ic_course_soundtrack = 2131232202;
    public static final int ic_course_soundtrack_on = 2131232203;
    public static final int ic_course_thinkingdiscipline = 2131232204;
    public static final int ic_course_timer_off = 2131232205;
    public static final int ic_course_timer_on = 2131232206;
    public static final int ic_course_tuneup_lower = 2131232207;
    public static final int ic_course_tuneup_upper = 2131232208;
    /**
     * "uickcalcula" is used as spelled; any lookup by name must spell it this way.
     */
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
    /**
     * Tab icons come in select and unselect pairs with adjacent ids, but code should still
     * reference each field by name rather than add or subtract 1.
     */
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
    /**
     * Last id in this class: 2131232260 is 0x7F080604, entry index 1540; a new icon added after it
     * in name order would take the next index, and inserting one earlier would shift every id
     * below it.
     */
    public static final int ic_live_countdown_spacer = 2131232260;


}
