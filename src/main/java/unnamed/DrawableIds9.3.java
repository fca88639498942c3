package unnamed;

// Drawable resource identifier constants for episode, exhibit, exo, experience,
// eye protect, gender, grade test, gradient, home and related drawables.
public final class DrawableIds9 {
    /**
     * Each value is an Android resource ID in the package-type-entry layout. For example,
     * 2131231574 is 0x7F080356: package 0x7F, type 0x08, entry 0x356. Every constant in this class
     * shares the 0x7F08 prefix, so they must stay in that type's range to resolve as drawables.
     */
    public static final int episode_live = 2131231574;

    /**
     * The values rise by exactly one per line in declaration order. Inserting, removing or
     * reordering an entry without shifting every later value would make two names share an ID, or
     * point a name at the wrong drawable.
     */
    public static final int episode_music_appreciate_report_img = 2131231575;

    public static final int episode_quiz_option_correct_bg = 2131231576;

    public static final int episode_quote_top = 2131231577;

    public static final int episode_report_frame = 2131231578;

    /**
     * The entries are ordered by plain string comparison, not by numeric suffix. That is why
     * episode_shape_bg_1 is followed by _10 rather than _2. Code must not compute
     * episode_shape_bg_1 plus n to reach the nth background.
     */
    public static final int episode_shape_bg_1 = 2131231579;

    public static final int episode_shape_bg_10 = 2131231580;

    public static final int episode_shape_bg_11 = 2131231581;

    public static final int episode_shape_bg_12 = 2131231582;

    public static final int episode_shape_bg_13 = 2131231583;

    public static final int episode_shape_bg_14 = 2131231584;

    /**
     * A missing suffix such as 15 leaves no hole in the IDs. episode_shape_bg_14 is 2131231584 and
     * episode_shape_bg_16 is 2131231585, one apart.
     */
    public static final int episode_shape_bg_16 = 2131231585;

    public static final int episode_shape_bg_17 = 2131231586;

    public static final int episode_shape_bg_18 = 2131231587;

    public static final int episode_shape_bg_2 = 2131231588;

    public static final int episode_shape_bg_21 = 2131231589;

    public static final int episode_shape_bg_22 = 2131231590;

    public static final int episode_shape_bg_23 = 2131231591;

    public static final int episode_shape_bg_24 = 2131231592;

    public static final int episode_shape_bg_25 = 2131231593;

    public static final int episode_shape_bg_26 = 2131231594;

    public static final int episode_shape_bg_27 = 2131231595;

    public static final int episode_shape_bg_28 = 2131231596;

    public static final int episode_shape_bg_3 = 2131231597;

    public static final int episode_shape_bg_32 = 2131231598;

    public static final int episode_shape_bg_33 = 2131231599;

    public static final int episode_shape_bg_34 = 2131231600;

    public static final int episode_shape_bg_35 = 2131231601;

    public static final int episode_shape_bg_36 = 2131231602;

    public static final int episode_shape_bg_37 = 2131231603;

    public static final int episode_shape_bg_38 = 2131231604;

    public static final int episode_shape_bg_4 = 2131231605;

    public static final int episode_shape_bg_41 = 2131231606;

    public static final int episode_shape_bg_42 = 2131231607;

    public static final int episode_shape_bg_44 = 2131231608;

    public static final int episode_shape_bg_5 = 2131231609;

    public static final int episode_shape_bg_6 = 2131231610;

    public static final int episode_shape_bg_7 = 2131231611;

    public static final int episode_shape_bg_8 = 2131231612;

    public static final int episode_shape_bg_9 = 2131231613;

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
     * The loading frames run from 00 to 23 on IDs 2131231662 to 2131231685. The two-digit suffixes
     * sort in numeric order, so frame n is exhibit_icon_mission_loading_00 plus n for n in 0..23.
     * Outside that range the sum lands on unrelated drawables.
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

    public static final int exhibit_icon_mission_loading_23 = 2131231685;

    public static final int exhibit_icon_more_like_user = 2131231686;

    public static final int exhibit_icon_rec = 2131231687;

    public static final int exhibit_icon_retry = 2131231688;

    public static final int exhibit_icon_titlebar_more_operation = 2131231689;

    /**
     * Only frames 00 and 29 of this sequence are declared, and they are adjacent IDs. Adding 29 to
     * the 00 value would land on exhibit_recording_4 (2131231721), not on
     * exhibit_icon_video_like_29.
     */
    public static final int exhibit_icon_video_like_00 = 2131231690;

    public static final int exhibit_icon_video_like_29 = 2131231691;

    /**
     * The voice play frames 0 to 2 have single-digit suffixes, so their string order matches
     * numeric order. Here exhibit_icon_voice_play_0 plus n reaches frame n for n in 0..2.
     */
    public static final int exhibit_icon_voice_play_0 = 2131231692;

    public static final int exhibit_icon_voice_play_1 = 2131231693;

    public static final int exhibit_icon_voice_play_2 = 2131231694;

    public static final int exhibit_list_item_bottom_bg = 2131231695;

    public static final int exhibit_recall = 2131231696;

    /**
     * The recording frames have suffixes without padding, so string order puts 10 to 19 between 1
     * and 2. For example, exhibit_recording_2 is 2131231709, which is the base 2131231697 plus 12,
     * not plus 2. Look each frame up by name rather than by offset from exhibit_recording_0.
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

    /**
     * Because these are static final int fields with constant values, Java inlines them into every
     * class that reads them at compile time. Changing a value here has no effect on callers until
     * they are recompiled.
     */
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

    /**
     * The notification drawables must stay consecutive with the surrounding exo entries. The sort
     * by name places them between the exo_icon and exo_ripple groups.
     */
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

    /**
     * These names come after the exo, expand, experience, explore and eye groups in the same
     * string order, which keeps the single increasing sequence unbroken.
     */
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

    /**
     * Names beginning with hd sort before those beginning with home because the letter d is less
     * than o. The hd_ variants therefore are not next to the home_ entries they pair with.
     */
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

    /**
     * home_hd_explore_header sorts after home_explore_header, which separates it from the other hd
     * entries at 2131231856 to 2131231868.
     */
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

    /**
     * This is the last entry and takes entry index 0x3B6. A new drawable whose name sorts after it
     * would take 2131231911. One that sorts earlier would shift every later ID by one.
     */
    public static final int home_vip_time_devide_mark = 2131231910;

}
