/*
 * Holds named int constants and nothing else: there are no methods and no instance state. Most
 * fields get their value in the declaration, so they are compile-time constants that javac copies
 * into every class that reads them. Thirty-four fields are blank finals that the static block at
 * the end fills in when the class is initialized, so other classes read those at run time. Every
 * value carries 0x7f08 in its top sixteen bits. Declaration order does not follow numeric order,
 * so a field's value cannot be inferred from the fields around it.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one and an instance can still be created, but it carries nothing of its own;
 * every field is reached through the class name, as in DrawableResources7.back. Every field is a
 * plain int, so the compiler accepts any of them wherever any int is expected and cannot tell when
 * one is passed in place of another.
 */
public final class DrawableResources7 {
	/**
	 * The initializer is a constant expression, which makes this a constant variable. javac writes
	 * 0x7f0800d8 straight into each class that uses it instead of emitting a field read, so a new
	 * number here reaches other classes only once they are recompiled. Printed in decimal, for
	 * example by Integer.toString or string concatenation, the value is 2131230936: that is
	 * 0x7f080000 (2131230720) plus 0xd8 (216).
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800d8;
	/**
	 * Fields are not grouped by value. This one holds 0x7f08081c yet sits between 0x7f0800d8 and
	 * 0x7f0800d9. Its numeric neighbours, musicplayer_icon_entry (0x7f08081b) and
	 * musicplayer_icon_floating_shadow (0x7f08081d), are declared far below. Finding which field
	 * holds a given number means searching the whole class, not a sorted range.
	 */
	public static final int musicplayer_icon_floating = 0x7f08081c;
	/**
	 * Skipping the fields with other prefixes that are interleaved between them, the abc_ fields
	 * rise by exactly one per field in declaration order. They run from 0x7f0800d8 to 0x7f080126,
	 * seventy-nine values with no step other than one. A new abc_ field therefore cannot take a
	 * value inside that run without matching a field that already holds it.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f0800d9;
	/**
	 * tooltip_frame_dark and tooltip_frame_light, declared much further down with 0x7f080961,
	 * differ by one, with dark first. Because the pair is split across the class, searching by the
	 * name stem is the way to find both halves before editing either.
	 */
	public static final int tooltip_frame_dark = 0x7f080960;
	public static final int abc_btn_borderless_material = 0x7f0800da;
	public static final int abc_btn_check_material = 0x7f0800db;
	/**
	 * ic_all_complete_surface (0x7f0804c3) is a constant variable, while its counterpart
	 * ic_all_complete_line (0x7f0804c2) is a blank final set in the static block. Code that reads
	 * both gets the surface value copied in at compile time, but gets the line value through a
	 * field read at run time. That read also starts initialization of this class if it has not run
	 * yet.
	 */
	public static final int ic_all_complete_surface = 0x7f0804c3;
	public static final int abc_btn_check_material_anim = 0x7f0800dc;
	public static final int exhibit_unread_frame_border = 0x7f0803f2;
	/**
	 * The _000 and _015 endings exist only in the names. The two values, 0x7f0800dd and
	 * 0x7f0800de, are consecutive, so no frame number can be recovered from a value or used to
	 * compute one.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800dd;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800de;
	public static final int invitation_code_cancel_bg = 0x7f0806c8;
	public static final int abc_btn_colored_material = 0x7f0800df;
	public static final int abc_btn_default_mtrl_shape = 0x7f0800e0;
	public static final int abc_btn_radio_material = 0x7f0800e1;
	public static final int abc_btn_radio_material_anim = 0x7f0800e2;
	public static final int music_player_nav_back_icon_click = 0x7f080817;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800e3;
	public static final int tutor_common_progress_grey_small = 0x7f080969;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800e4;
	/**
	 * The endings _00001 and _00012 differ by eleven, but the values 0x7f0800e5 and 0x7f0800e6
	 * differ by one. Any arithmetic between such fields has to go through the named constants, not
	 * the numbers in their names.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800e5;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800e6;
	public static final int course_gray_back = 0x7f0802e5;
	public static final int abc_cab_background_internal_bg = 0x7f0800e7;
	public static final int abc_cab_background_top_material = 0x7f0800e8;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800e9;
	public static final int abc_control_background_material = 0x7f0800ea;
	public static final int abc_dialog_material_background = 0x7f0800eb;
	public static final int abc_edit_text_material = 0x7f0800ec;
	public static final int abc_ic_ab_back_material = 0x7f0800ed;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800ee;
	/**
	 * shape_bg_cover_round_png (0x7f080919) and shape_bg_cover_rounded (0x7f08091a, declared far
	 * below) have similar names and adjacent values but are separate fields. Choosing the wrong
	 * one still compiles and simply yields the other number.
	 */
	public static final int shape_bg_cover_round_png = 0x7f080919;
	public static final int abc_ic_clear_material = 0x7f0800ef;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800f0;
	public static final int abc_ic_go_search_api_material = 0x7f0800f1;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800f2;
	/**
	 * common_shape_bg_green_btn (0x7f080245), common_shape_bg_white_btn (0x7f080246) and
	 * common_shape_bg_white_rounded (0x7f080247) form one consecutive run. The last of the three
	 * appears without an initializer and gets its number only in the static block, so a text
	 * search for 0x7f080247 finds it there and not among the declarations.
	 */
	public static final int common_shape_bg_green_btn = 0x7f080245;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800f3;
	public static final int abc_ic_menu_overflow_material = 0x7f0800f4;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800f5;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800f6;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800f7;
	public static final int abc_ic_search_api_material = 0x7f0800f8;
	public static final int abc_ic_voice_search_api_material = 0x7f0800f9;
	public static final int abc_item_background_holo_dark = 0x7f0800fa;
	public static final int abc_item_background_holo_light = 0x7f0800fb;
	public static final int abc_list_divider_material = 0x7f0800fc;
	public static final int abc_list_divider_mtrl_alpha = 0x7f0800fd;
	public static final int abc_list_focused_holo = 0x7f0800fe;
	public static final int abc_list_longpressed_holo = 0x7f0800ff;
	public static final int abc_list_pressed_holo_dark = 0x7f080100;
	public static final int abc_list_pressed_holo_light = 0x7f080101;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080102;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080103;
	public static final int tree_structure_bg = 0x7f080962;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080104;
	public static final int abc_list_selector_disabled_holo_light = 0x7f080105;
	public static final int abc_list_selector_holo_dark = 0x7f080106;
	public static final int abc_list_selector_holo_light = 0x7f080107;
	/**
	 * ic_all_unlock_surface holds 0x7f08056b. Its companion ic_all_unlock_line (0x7f08056a) and
	 * the following ic_all_uploadvideo_line (0x7f08056c) are declared hundreds of fields later.
	 * The three values are still consecutive, so this declaration is the one that closes the
	 * numeric gap between them.
	 */
	public static final int ic_all_unlock_surface = 0x7f08056b;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080108;
	public static final int abc_popup_background_mtrl_mult = 0x7f080109;
	public static final int abc_ratingbar_indicator_material = 0x7f08010a;
	/**
	 * ic_edit_boy (0x7f0805dc) sits numerically between ic_downloading (0x7f0805db, assigned in
	 * the static block) and ic_edit_girl (0x7f0805dd). Of those three neighbours, only this one
	 * and ic_edit_girl are compile-time constants.
	 */
	public static final int ic_edit_boy = 0x7f0805dc;
	public static final int abc_ratingbar_material = 0x7f08010b;
	public static final int abc_ratingbar_small_material = 0x7f08010c;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08010d;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08010e;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08010f;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080110;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080111;
	public static final int shape_bg_tab_indicator = 0x7f080920;
	public static final int abc_seekbar_thumb_material = 0x7f080112;
	public static final int abc_seekbar_tick_mark_material = 0x7f080113;
	public static final int zebra_music_item_loading_icon = 0x7f080b0c;
	public static final int abc_seekbar_track_material = 0x7f080114;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f080115;
	public static final int abc_spinner_textfield_background_material = 0x7f080116;
	public static final int abc_star_black_48dp = 0x7f080117;
	public static final int abc_star_half_black_48dp = 0x7f080118;
	/**
	 * icon_video_unlike (0x7f0806a7) falls between icon_video_same_style (0x7f0806a6) and
	 * icon_yellow_star (0x7f0806a9), both declared much lower. Its paired name icon_video_liked
	 * holds 0x7f0806a5, two below it.
	 */
	public static final int icon_video_unlike = 0x7f0806a7;
	public static final int abc_switch_thumb_material = 0x7f080119;
	public static final int abc_switch_track_mtrl_alpha = 0x7f08011a;
	public static final int abc_tab_indicator_material = 0x7f08011b;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08011c;
	public static final int abc_text_cursor_material = 0x7f08011d;
	public static final int abc_text_select_handle_left_mtrl = 0x7f08011e;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f08011f;
	public static final int abc_text_select_handle_right_mtrl = 0x7f080120;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080121;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080122;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080123;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080124;
	public static final int abc_textfield_search_material = 0x7f080125;
	/**
	 * abc_vector_test ends the abc_ run at 0x7f080126. The next field jumps up to 0x7f080216 and
	 * the one after drops back to 0x7f080139. Values rise and fall along the declarations, so no
	 * ordering can be assumed from position.
	 */
	public static final int abc_vector_test = 0x7f080126;
	public static final int calculation_lock_icon = 0x7f080216;
	/**
	 * album_song_playing_icon (0x7f080139) and ape_icon_default_avatar (0x7f08013b) are
	 * consecutive lines whose values step by two. From this point on the values are no longer
	 * dense, unlike the abc_ run above.
	 */
	public static final int album_song_playing_icon = 0x7f080139;
	public static final int ape_icon_default_avatar = 0x7f08013b;
	public static final int ape_shape_edit_text_cursor = 0x7f08013c;
	public static final int arrow_right_gray = 0x7f08013d;
	public static final int arrow_white = 0x7f08013e;
	public static final int art_subject_live_icon = 0x7f08013f;
	public static final int auth_login_banner_placeholder = 0x7f080140;
	public static final int auth_login_checkbox_checked = 0x7f080143;
	public static final int auth_login_checkbox_unchecked = 0x7f080144;
	public static final int avd_hide_password = 0x7f08014c;
	public static final int avd_show_password = 0x7f08014d;
	/**
	 * The field named back is a constant variable holding 0x7f080150. Because the name is so
	 * short, a text search for it also matches many other identifiers, so renaming it by hand
	 * needs care that every real use is found.
	 */
	public static final int back = 0x7f080150;
	public static final int banner_placeholder = 0x7f080152;
	public static final int invitation_code_confirm_bg = 0x7f0806c9;
	public static final int bg_list_item_pressed = 0x7f080194;
	/**
	 * Only the shared name stem relates exhibit_anim_mission_loading (0x7f0803a8) to the
	 * twenty-four exhibit_icon_mission_loading_ fields declared further down. Nothing in this
	 * class links the single value to the frame values.
	 */
	public static final int exhibit_anim_mission_loading = 0x7f0803a8;
	public static final int bg_misc_diamond = 0x7f08019b;
	public static final int mall_icon_commodity_detail_back_gray = 0x7f080754;
	public static final int kiddo_welcome_icon = 0x7f0806cd;
	public static final int bg_more_menu = 0x7f0801a0;
	public static final int exhibit_icon_like_count = 0x7f0803ad;
	public static final int bg_navibar_empty = 0x7f0801a1;
	public static final int bg_notification = 0x7f0801a2;
	public static final int bg_pedia_huawei_back_view = 0x7f0801ce;
	public static final int bg_writing_point_dot = 0x7f080208;
	public static final int birthday_cake = 0x7f08020c;
	public static final int btn_checkbox_checked_mtrl = 0x7f08020e;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08020f;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f080210;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080211;
	public static final int btn_radio_off_mtrl = 0x7f080212;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080213;
	public static final int btn_radio_on_mtrl = 0x7f080214;
	/**
	 * choose_instrument_title (0x7f08023e) is declared between btn_radio_on_mtrl (0x7f080214) and
	 * btn_radio_on_to_off_mtrl_animation (0x7f080215). Numerically it belongs after
	 * choose_instrument_bg (0x7f08023d) and before code_edit_bg (0x7f08023f).
	 */
	public static final int choose_instrument_title = 0x7f08023e;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080215;
	public static final int capsule_toy_2d_show_bg = 0x7f08021c;
	public static final int capsule_toy_loading = 0x7f08021d;
	public static final int character_report_review_bg = 0x7f080223;
	public static final int chn_episode_icon_writing_active = 0x7f080237;
	public static final int chn_episode_icon_writing_inactive = 0x7f080238;
	public static final int music_orange_notes = 0x7f080814;
	public static final int chn_episode_shape_bg_blank_filling_choice = 0x7f080239;
	public static final int chn_exhibit_shape_bg_lesson_info = 0x7f08023a;
	public static final int chn_live_gray_label = 0x7f08023b;
	public static final int choose_instrument_bg = 0x7f08023d;
	public static final int code_edit_bg = 0x7f08023f;
	public static final int code_edit_cursor_bg = 0x7f080240;
	public static final int exhibit_icon_more_like_user = 0x7f0803c6;
	public static final int coin_bg_full = 0x7f080241;
	public static final int collapse_button_bg = 0x7f080242;
	public static final int common_failed_tip = 0x7f080243;
	public static final int common_logo_slogan_without_qr = 0x7f080244;
	public static final int zebra_music_coin_bg = 0x7f080b0a;
	public static final int common_shape_bg_white_btn = 0x7f080246;
	/**
	 * This is a blank final, so its value exists only after the static block has run. For example,
	 * `case DrawableResources7.common_shape_bg_white_btn:` compiles but `case
	 * DrawableResources7.common_shape_bg_white_rounded:` does not, because switch labels and
	 * annotation element values must be constant expressions. Reading this field from another
	 * class also starts initialization of DrawableResources7 if it has not happened yet.
	 */
	public static final int common_shape_bg_white_rounded;
	public static final int moment_pass_alert = 0x7f080808;
	public static final int corners = 0x7f0802dc;
	public static final int correct_gray_icon = 0x7f0802dd;
	public static final int country_code_close = 0x7f0802df;
	/**
	 * The crop_ fields mix the two kinds of declaration around one constant. crop_left_bottom_icon
	 * (0x7f0802f4) and crop_left_top_icon (0x7f0802f5) come from the static block. crop_line
	 * (0x7f0802f6) is initialized in place. crop_right_bottom_icon (0x7f0802f7) and crop_right_top
	 * (0x7f0802f8) again come from the static block, so the five values are consecutive even
	 * though only one appears here.
	 */
	public static final int crop_left_bottom_icon;
	public static final int crop_left_top_icon;
	/**
	 * crop_line is the only crop_ field whose value is written in its declaration. Of this group,
	 * it alone can be used as a switch label or annotation value.
	 */
	public static final int crop_line = 0x7f0802f6;
	public static final int crop_right_bottom_icon;
	public static final int crop_right_top;
	public static final int curry_about_logo = 0x7f0802f9;
	public static final int debug_button_bg_dark = 0x7f080301;
	public static final int live_math_tv = 0x7f08072b;
	public static final int default_address_checked = 0x7f080303;
	public static final int default_address_unchecked = 0x7f080304;
	/**
	 * dialog_image_placeholder is assigned 0x7f080313 in the static block. That puts it
	 * numerically between dialog_cancel_btn (0x7f08030e) and dialog_shape_white_rounded_bg
	 * (0x7f080317), both of which are compile-time constants.
	 */
	public static final int dialog_image_placeholder;
	/**
	 * episode_finish_uploaded (0x7f08032f) is declared among the design_ fields. Numerically it
	 * falls between episode_chapter_end_game (0x7f08032d) and episode_ic_chn_read_poem_active
	 * (0x7f080330) further down.
	 */
	public static final int episode_finish_uploaded = 0x7f08032f;
	public static final int design_bottom_navigation_item_background = 0x7f080305;
	public static final int design_fab_background = 0x7f080306;
	public static final int design_ic_visibility = 0x7f080307;
	public static final int design_ic_visibility_off = 0x7f080308;
	public static final int design_password_eye = 0x7f080309;
	public static final int design_snackbar_background = 0x7f08030a;
	public static final int dialog_cancel_btn = 0x7f08030e;
	public static final int dialog_shape_white_rounded_bg = 0x7f080317;
	public static final int discount_tag_bg = 0x7f080318;
	public static final int down_back_gray_icon = 0x7f080319;
	public static final int empty_view_default_image_full = 0x7f08031d;
	public static final int empty_view_default_image_half = 0x7f08031e;
	public static final int episdoe_bg_music_report = 0x7f080320;
	public static final int episode_bg_new_letter_report = 0x7f080321;
	public static final int episode_bg_puzzle_down_left = 0x7f080322;
	public static final int episode_bg_puzzle_down_right = 0x7f080323;
	public static final int episode_bg_question_line_green = 0x7f080324;
	public static final int episode_bg_question_line_orange = 0x7f080325;
	public static final int episode_bg_question_line_red = 0x7f080326;
	public static final int episode_bg_share_activity_button = 0x7f080327;
	public static final int episode_bg_test_time_landscape = 0x7f080328;
	public static final int episode_blank_filling_correct = 0x7f080329;
	public static final int episode_calling_ringing = 0x7f08032a;
	public static final int episode_chapter_cover_math_daily_calc = 0x7f08032c;
	public static final int episode_chapter_end_game = 0x7f08032d;
	public static final int episode_ic_chn_read_poem_active = 0x7f080330;
	public static final int episode_ic_chn_read_poem_inactive = 0x7f080331;
	public static final int episode_icon_chapter_half_chn = 0x7f080333;
	public static final int episode_icon_chapter_half_math = 0x7f080334;
	public static final int episode_icon_chapter_half_quality = 0x7f080335;
	public static final int episode_icon_chapter_half_writing = 0x7f080336;
	public static final int episode_icon_left_orange_hinge = 0x7f080337;
	public static final int episode_icon_livecast_inactive = 0x7f080338;
	public static final int episode_icon_progress = 0x7f080339;
	public static final int episode_icon_progress_gray = 0x7f08033a;
	public static final int episode_icon_refresh_tv = 0x7f08033b;
	public static final int episode_icon_refresh_tv_gray = 0x7f08033c;
	public static final int episode_icon_refresh_tv_white = 0x7f08033e;
	public static final int episode_icon_right_orange_hinge = 0x7f08033f;
	public static final int episode_icon_share_activity_calendar = 0x7f080340;
	public static final int episode_icon_share_activity_calendar_gray = 0x7f080341;
	public static final int episode_icon_share_activity_close = 0x7f080342;
	public static final int ytktoast_bg_gray = 0x7f080a85;
	public static final int episode_icon_tv_large = 0x7f080346;
	public static final int episode_jigsaw_bg_chocolate = 0x7f08034b;
	public static final int episode_jigsaw_bg_merged_chocolate = 0x7f08034c;
	public static final int episode_jigsaw_bg_merged_cholocate = 0x7f08034d;
	public static final int episode_jigsaw_bg_merged_yellow = 0x7f08034e;
	public static final int episode_jigsaw_bg_yellow = 0x7f08034f;
	public static final int episode_jigsaw_left_brown = 0x7f080350;
	public static final int episode_jigsaw_left_chocolate = 0x7f080351;
	public static final int episode_jigsaw_left_yellow = 0x7f080352;
	public static final int episode_jigsaw_right_brown = 0x7f080353;
	public static final int episode_jigsaw_right_chocolate = 0x7f080354;
	public static final int episode_jigsaw_right_yellow = 0x7f080355;
	public static final int episode_live = 0x7f080356;
	public static final int math_subject_live_icon = 0x7f080766;
	public static final int episode_music_appreciate_report_img = 0x7f080357;
	public static final int episode_quiz_option_correct_bg = 0x7f080358;
	public static final int episode_quote_top = 0x7f080359;
	/**
	 * The episode_shape_bg_ endings follow string order, not numeric order: _1 is 0x7f08035b, _10
	 * is 0x7f08035c, _11 is 0x7f08035d and _12 is 0x7f08035e. _16 jumps to 0x7f080361, and _2
	 * (0x7f080364) comes right after _18 (0x7f080363). The number in a name gives neither a
	 * field's position nor its value.
	 */
	public static final int episode_shape_bg_1 = 0x7f08035b;
	public static final int episode_shape_bg_10 = 0x7f08035c;
	public static final int episode_shape_bg_11 = 0x7f08035d;
	public static final int episode_shape_bg_12 = 0x7f08035e;
	public static final int episode_shape_bg_16 = 0x7f080361;
	public static final int episode_shape_bg_17 = 0x7f080362;
	public static final int episode_shape_bg_18 = 0x7f080363;
	public static final int episode_shape_bg_2 = 0x7f080364;
	public static final int episode_shape_bg_21 = 0x7f080365;
	public static final int episode_shape_bg_22 = 0x7f080366;
	public static final int episode_shape_bg_23 = 0x7f080367;
	public static final int episode_shape_bg_24 = 0x7f080368;
	public static final int episode_shape_bg_25 = 0x7f080369;
	public static final int episode_shape_bg_26 = 0x7f08036a;
	public static final int episode_shape_bg_27 = 0x7f08036b;
	public static final int episode_shape_bg_28 = 0x7f08036c;
	public static final int episode_shape_bg_3 = 0x7f08036d;
	public static final int episode_shape_bg_32 = 0x7f08036e;
	public static final int episode_shape_bg_33 = 0x7f08036f;
	public static final int episode_shape_bg_34 = 0x7f080370;
	public static final int episode_shape_bg_35 = 0x7f080371;
	public static final int episode_shape_bg_36 = 0x7f080372;
	public static final int episode_shape_bg_37 = 0x7f080373;
	public static final int episode_shape_bg_38 = 0x7f080374;
	/**
	 * episode_shape_bg_4 (0x7f080375) follows episode_shape_bg_37 and _38, and comes before _41
	 * and _42. Counting from _1 by the ending therefore lands on the wrong field.
	 */
	public static final int episode_shape_bg_4 = 0x7f080375;
	public static final int episode_shape_bg_41 = 0x7f080376;
	public static final int episode_shape_bg_42 = 0x7f080377;
	public static final int episode_shape_bg_44 = 0x7f080378;
	public static final int episode_shape_bg_5 = 0x7f080379;
	public static final int episode_shape_bg_6 = 0x7f08037a;
	public static final int episode_shape_bg_7 = 0x7f08037b;
	public static final int episode_shape_bg_8 = 0x7f08037c;
	public static final int episode_shape_bg_9 = 0x7f08037d;
	public static final int episode_shape_bg_ai_entrance = 0x7f08037e;
	public static final int episode_shape_bg_blank_filling_choice_correct = 0x7f08037f;
	public static final int episode_shape_bg_blank_filling_choice_correct_answer = 0x7f080380;
	public static final int episode_shape_bg_blank_filling_choice_segment = 0x7f080381;
	public static final int episode_shape_bg_blank_filling_choice_testing = 0x7f080382;
	public static final int episode_shape_bg_cancel_book = 0x7f080383;
	public static final int episode_shape_bg_chapter_finish = 0x7f080384;
	public static final int episode_shape_bg_choice_option = 0x7f080385;
	public static final int episode_shape_bg_line_question_gray = 0x7f080386;
	public static final int episode_shape_bg_line_question_orange = 0x7f080387;
	public static final int episode_shape_bg_oral_feedback = 0x7f080388;
	public static final int episode_shape_bg_oral_wrap = 0x7f080389;
	public static final int episode_shape_bg_red_oval = 0x7f08038b;
	public static final int episode_shape_bg_red_rect = 0x7f08038c;
	public static final int episode_shape_bg_video_dialog = 0x7f080391;
	public static final int episode_shape_bg_violet_oval = 0x7f080394;
	public static final int episode_shape_bg_violet_rect = 0x7f080395;
	public static final int episode_top_trumpet1 = 0x7f08039a;
	public static final int episode_top_trumpet2 = 0x7f08039b;
	public static final int episode_top_trumpet3 = 0x7f08039c;
	public static final int episode_trumpet_gray = 0x7f0803a0;
	public static final int episode_video_pause = 0x7f0803a1;
	public static final int episode_video_play = 0x7f0803a2;
	public static final int episode_video_progress = 0x7f0803a3;
	public static final int episode_video_tip_pause = 0x7f0803a4;
	public static final int episode_video_tip_play = 0x7f0803a5;
	public static final int exclusive_lable = 0x7f0803a6;
	public static final int exhibit_alert = 0x7f0803a7;
	public static final int invitation_code_bg = 0x7f0806c7;
	public static final int exhibit_icon_empty = 0x7f0803aa;
	public static final int exhibit_icon_get = 0x7f0803ab;
	public static final int exhibit_icon_intro = 0x7f0803ac;
	/**
	 * The twenty-four exhibit_icon_mission_loading_ endings are zero-padded, _00 to _23, so string
	 * order and numeric order agree. The values run without a gap from 0x7f0803ae to 0x7f0803c5,
	 * which is 0x7f0803ae plus 23. A frame index n from 0 to 23 matches 0x7f0803ae plus n for this
	 * run only.
	 */
	public static final int exhibit_icon_mission_loading_00 = 0x7f0803ae;
	public static final int exhibit_icon_mission_loading_01 = 0x7f0803af;
	public static final int exhibit_icon_mission_loading_02 = 0x7f0803b0;
	public static final int exhibit_icon_mission_loading_03 = 0x7f0803b1;
	public static final int exhibit_icon_mission_loading_04 = 0x7f0803b2;
	public static final int exhibit_icon_mission_loading_05 = 0x7f0803b3;
	public static final int exhibit_icon_mission_loading_06 = 0x7f0803b4;
	public static final int exhibit_icon_mission_loading_07 = 0x7f0803b5;
	public static final int exhibit_icon_mission_loading_08 = 0x7f0803b6;
	public static final int exhibit_icon_mission_loading_09 = 0x7f0803b7;
	public static final int exhibit_icon_mission_loading_10 = 0x7f0803b8;
	public static final int exhibit_icon_mission_loading_11 = 0x7f0803b9;
	public static final int exhibit_icon_mission_loading_12 = 0x7f0803ba;
	public static final int exhibit_icon_mission_loading_13 = 0x7f0803bb;
	public static final int exhibit_icon_mission_loading_14 = 0x7f0803bc;
	public static final int exhibit_icon_mission_loading_15 = 0x7f0803bd;
	public static final int exhibit_icon_mission_loading_16 = 0x7f0803be;
	public static final int exhibit_icon_mission_loading_17 = 0x7f0803bf;
	public static final int exhibit_icon_mission_loading_18 = 0x7f0803c0;
	public static final int exhibit_icon_mission_loading_19 = 0x7f0803c1;
	public static final int exhibit_icon_mission_loading_20 = 0x7f0803c2;
	public static final int exhibit_icon_mission_loading_21 = 0x7f0803c3;
	public static final int exhibit_icon_mission_loading_22 = 0x7f0803c4;
	public static final int exhibit_icon_mission_loading_23 = 0x7f0803c5;
	public static final int chinese_subject_live_icon = 0x7f080235;
	public static final int exhibit_icon_rec = 0x7f0803c7;
	public static final int exhibit_icon_retry = 0x7f0803c8;
	public static final int exhibit_icon_titlebar_more_operation = 0x7f0803c9;
	public static final int exhibit_list_item_bottom_bg = 0x7f0803cf;
	public static final int exhibit_recall = 0x7f0803d0;
	/**
	 * The exhibit_recording_ endings are not padded, and the values follow string order. _0 is
	 * 0x7f0803d1 and _1 is 0x7f0803d2, but 0x7f0803d1 plus 2 is 0x7f0803d3, which is _10. _2 is
	 * 0x7f0803dd, right after _19. Frame ids here must come from the named fields, never from the
	 * base value plus a frame number.
	 */
	public static final int exhibit_recording_0 = 0x7f0803d1;
	public static final int exhibit_recording_1 = 0x7f0803d2;
	public static final int exhibit_recording_10 = 0x7f0803d3;
	public static final int exhibit_recording_11 = 0x7f0803d4;
	public static final int exhibit_recording_12 = 0x7f0803d5;
	public static final int exhibit_recording_13 = 0x7f0803d6;
	public static final int exhibit_recording_14 = 0x7f0803d7;
	public static final int exhibit_recording_15 = 0x7f0803d8;
	public static final int exhibit_recording_16 = 0x7f0803d9;
	public static final int exhibit_recording_17 = 0x7f0803da;
	public static final int exhibit_recording_18 = 0x7f0803db;
	public static final int exhibit_recording_19 = 0x7f0803dc;
	/**
	 * exhibit_recording_2 (0x7f0803dd) sits between _19 (0x7f0803dc) and _20 (0x7f0803de). The
	 * same pattern places _3 (0x7f0803e8) after _29 (0x7f0803e7). The thirty fields run from
	 * 0x7f0803d1 to 0x7f0803ee.
	 */
	public static final int exhibit_recording_2 = 0x7f0803dd;
	public static final int exhibit_recording_20 = 0x7f0803de;
	public static final int exhibit_recording_21 = 0x7f0803df;
	public static final int exhibit_recording_22 = 0x7f0803e0;
	public static final int exhibit_recording_23 = 0x7f0803e1;
	public static final int exhibit_recording_24 = 0x7f0803e2;
	public static final int exhibit_recording_25 = 0x7f0803e3;
	public static final int exhibit_recording_26 = 0x7f0803e4;
	public static final int exhibit_recording_27 = 0x7f0803e5;
	public static final int exhibit_recording_28 = 0x7f0803e6;
	public static final int exhibit_recording_29 = 0x7f0803e7;
	public static final int exhibit_recording_3 = 0x7f0803e8;
	public static final int exhibit_recording_4 = 0x7f0803e9;
	public static final int exhibit_recording_5 = 0x7f0803ea;
	public static final int exhibit_recording_6 = 0x7f0803eb;
	public static final int exhibit_recording_7 = 0x7f0803ec;
	public static final int exhibit_recording_8 = 0x7f0803ed;
	public static final int exhibit_recording_9 = 0x7f0803ee;
	public static final int exhibit_selector_bg_art_mission_play_button = 0x7f0803ef;
	public static final int exhibit_shape_bg_mission_grey = 0x7f0803f0;
	public static final int exhibit_video_detail_item_bg = 0x7f0803f3;
	public static final int exhibit_video_load = 0x7f0803f4;
	public static final int exhibit_video_loading_bar_anim = 0x7f0803f5;
	public static final int expand_picbook_frame = 0x7f080448;
	public static final int expand_picbook_placeholder = 0x7f080449;
	public static final int expand_resource_bottom_background = 0x7f08044a;
	public static final int experience_lesson_tag_bg = 0x7f080451;
	public static final int eye_protect_info = 0x7f080458;
	public static final int flutter_launch_background = 0x7f08045a;
	public static final int frame_border = 0x7f08045e;
	public static final int frame_border_green = 0x7f08045f;
	public static final int frame_border_red = 0x7f080460;
	public static final int grade_test_shape_bg_instruction = 0x7f080466;
	public static final int grade_test_shape_dot_gray = 0x7f080467;
	public static final int gray_circle_line = 0x7f08046b;
	public static final int hd_livecast_shape_bg_round_rec_blue = 0x7f080479;
	public static final int hd_livecast_shape_bg_round_rec_green = 0x7f08047a;
	public static final int hd_livecast_shape_bg_round_rec_red = 0x7f08047b;
	public static final int home_mission_special_topic_icon = 0x7f080494;
	public static final int home_mission_title_container_bg = 0x7f080495;
	public static final int home_mission_title_container_bg_white = 0x7f080496;
	public static final int home_mission_to_top = 0x7f080497;
	public static final int home_mission_top_entry_tip_bg = 0x7f080498;
	public static final int home_mission_work_wall_icon = 0x7f080499;
	/**
	 * ic_1v1_man (0x7f0804a7) and ic_1v1_woman (0x7f0804a8) are consecutive and come just before
	 * the ic_all_ fields. The digit in their name sorts before the letter a of ic_all_, which
	 * matches their lower values.
	 */
	public static final int ic_1v1_man = 0x7f0804a7;
	public static final int ic_1v1_woman = 0x7f0804a8;
	/**
	 * When both ic_all_ forms of a stem exist, _line is one below _surface, as 0x7f0804aa and
	 * 0x7f0804ab here. Not every stem has both forms: ic_all_backtop_line (0x7f0804b2) is followed
	 * by ic_all_breakpoint_line at 0x7f0804b4. A value computed as a line value plus one can
	 * therefore belong to a different stem.
	 */
	public static final int ic_all_addto_line = 0x7f0804aa;
	public static final int ic_all_addto_surface = 0x7f0804ab;
	public static final int ic_all_ai_line = 0x7f0804ac;
	public static final int ic_all_ai_surface = 0x7f0804ad;
	public static final int ic_all_answer_line = 0x7f0804ae;
	public static final int ic_all_answer_surface = 0x7f0804af;
	public static final int ic_all_askleave_line = 0x7f0804b0;
	public static final int ic_all_askleave_surface = 0x7f0804b1;
	public static final int ic_all_backtop_line = 0x7f0804b2;
	public static final int ic_all_breakpoint_line = 0x7f0804b4;
	public static final int ic_all_breakpoint_surface = 0x7f0804b5;
	public static final int ic_all_broadcast_line = 0x7f0804b6;
	public static final int ic_all_broadcast_surfance = 0x7f0804b7;
	public static final int ic_all_camera_line = 0x7f0804b8;
	public static final int ic_all_camerareversal_line = 0x7f0804ba;
	public static final int ic_all_camerareversal_surface = 0x7f0804bb;
	public static final int ic_all_catalogue_line = 0x7f0804bc;
	public static final int ic_all_clip_line = 0x7f0804bd;
	public static final int ic_all_clip_surface = 0x7f0804be;
	/**
	 * ic_all_close_surface (0x7f0804c0) and ic_all_comment_surface (0x7f0804c1) are followed
	 * numerically by ic_all_complete_line (0x7f0804c2, from the static block). Next comes
	 * ic_all_complete_surface (0x7f0804c3), declared near the top of the class, and then
	 * ic_all_consult_line (0x7f0804c4). Reading these declarations alone hides two of the five
	 * values.
	 */
	public static final int ic_all_close_surface = 0x7f0804c0;
	public static final int ic_all_comment_surface = 0x7f0804c1;
	/**
	 * ic_all_complete_line has no initializer, so any read of it in other code is a real field
	 * access. Its value can therefore change with only this class recompiled, unlike
	 * ic_all_complete_surface, whose number is copied into each reader.
	 */
	public static final int ic_all_complete_line;
	public static final int ic_all_consult_line = 0x7f0804c4;
	public static final int ic_all_consult_surface = 0x7f0804c5;
	public static final int ic_all_coupon_surface = 0x7f0804c7;
	public static final int ic_all_customerservice_surface = 0x7f0804c8;
	public static final int ic_all_dataeditor_line = 0x7f0804c9;
	public static final int ic_all_delete_line = 0x7f0804ca;
	public static final int ic_all_delete_surface = 0x7f0804cb;
	public static final int ic_all_deleteprevious = 0x7f0804cc;
	public static final int ic_all_delivery_line = 0x7f0804cd;
	public static final int ic_all_delivery_surface = 0x7f0804ce;
	public static final int ic_all_deliveryfailed_line = 0x7f0804cf;
	public static final int ic_all_deliveryfailed_surface = 0x7f0804d0;
	public static final int ic_all_discount_code_line = 0x7f0804d1;
	public static final int ic_all_download_line = 0x7f0804d2;
	public static final int ic_all_download_surface = 0x7f0804d3;
	public static final int ic_all_error_line = 0x7f0804d4;
	public static final int ic_all_feedback_surface = 0x7f0804d6;
	public static final int ic_all_full_line = 0x7f0804d7;
	public static final int ic_all_full_surface = 0x7f0804d8;
	public static final int ic_all_gift_line = 0x7f0804d9;
	public static final int ic_all_gift_surface = 0x7f0804da;
	public static final int ic_all_giftcard_surface = 0x7f0804db;
	public static final int ic_all_goout_line = 0x7f0804dc;
	public static final int ic_all_goout_surface = 0x7f0804dd;
	public static final int ic_all_groupphoto_line = 0x7f0804de;
	public static final int ic_all_groupphoto_surface = 0x7f0804df;
	public static final int ic_all_guideleft_surface = 0x7f0804e0;
	public static final int ic_all_guideright_line = 0x7f0804e1;
	public static final int ic_all_guideright_surface = 0x7f0804e2;
	public static final int ic_all_hearth_line = 0x7f0804e3;
	public static final int ic_all_hearth_surface = 0x7f0804e4;
	public static final int ic_all_hot_line = 0x7f0804e5;
	public static final int ic_all_hot_surface = 0x7f0804e6;
	public static final int ic_all_inquiry_line = 0x7f0804e9;
	public static final int ic_all_inquiry_surface = 0x7f0804ea;
	public static final int ic_all_intransit_line = 0x7f0804eb;
	public static final int ic_all_intransit_surface = 0x7f0804ec;
	public static final int ic_all_keyboard_line = 0x7f0804ed;
	public static final int ic_all_keyboard_surface = 0x7f0804ee;
	public static final int ic_all_label_line = 0x7f0804ef;
	public static final int ic_all_label_surface = 0x7f0804f0;
	public static final int ic_all_land_line = 0x7f0804f1;
	public static final int ic_all_land_surface = 0x7f0804f2;
	public static final int ic_all_leave_line = 0x7f0804f3;
	public static final int ic_all_leave_surface = 0x7f0804f4;
	public static final int ic_all_leavetime_line = 0x7f0804f5;
	public static final int ic_all_leavetime_surface = 0x7f0804f6;
	public static final int ic_all_left_line = 0x7f0804f7;
	/**
	 * The value steps from ic_all_left_line (0x7f0804f7) to ic_all_location_line (0x7f0804fb), a
	 * jump of four. No field in this stretch of declarations covers 0x7f0804f8 to 0x7f0804fa.
	 */
	public static final int ic_all_location_line = 0x7f0804fb;
	public static final int ic_all_location_surface = 0x7f0804fc;
	public static final int ic_all_lock_line = 0x7f0804fd;
	public static final int ic_all_lockscreen_line = 0x7f0804ff;
	public static final int ic_all_lockscreen_surface = 0x7f080500;
	public static final int ic_all_lower_line = 0x7f080501;
	public static final int ic_all_makingmusic_line = 0x7f080502;
	public static final int ic_all_makingmusic_surface = 0x7f080503;
	public static final int ic_all_monthlysharing_surface = 0x7f080504;
	public static final int ic_all_more_infeed_surface = 0x7f080505;
	public static final int ic_all_more_portrait_surface = 0x7f080506;
	public static final int ic_all_myshot_line = 0x7f080508;
	public static final int ic_all_myshot_surface = 0x7f080509;
	public static final int ic_all_news_surface = 0x7f08050a;
	public static final int ic_all_notice_line = 0x7f08050b;
	public static final int ic_all_nowad_line = 0x7f08050d;
	public static final int ic_all_nowad_surface = 0x7f08050e;
	public static final int ic_all_onlineservice_surface = 0x7f08050f;
	public static final int ic_all_orderform_surface = 0x7f080510;
	public static final int ic_all_ordernumber_line = 0x7f080511;
	public static final int ic_all_ordernumber_surface = 0x7f080512;
	public static final int ic_all_pickedup_line = 0x7f080513;
	public static final int ic_all_pickedup_surface = 0x7f080514;
	public static final int ic_all_play_line = 0x7f080515;
	public static final int ic_all_play_round_line = 0x7f080516;
	public static final int ic_all_play_round_surface = 0x7f080517;
	public static final int ic_all_playnext_line = 0x7f080518;
	public static final int ic_all_playnext_surface = 0x7f080519;
	public static final int ic_all_playprevious_line = 0x7f08051a;
	public static final int ic_all_playprevious_surface = 0x7f08051b;
	public static final int ic_all_plus_line = 0x7f08051c;
	public static final int ic_all_plus_surface = 0x7f08051d;
	public static final int ic_all_postvideo_line = 0x7f08051e;
	public static final int ic_all_postvideo_surface = 0x7f08051f;
	public static final int ic_all_praise_line = 0x7f080520;
	public static final int ic_all_praise_surface = 0x7f080521;
	public static final int ic_all_prize_line = 0x7f080522;
	public static final int ic_all_prize_surface = 0x7f080523;
	public static final int ic_all_prohibit__round_surface = 0x7f080524;
	public static final int ic_all_prohibit_line = 0x7f080525;
	public static final int ic_all_publicity_surface = 0x7f080526;
	public static final int ic_all_punchclock_line = 0x7f080527;
	public static final int ic_all_punchclock_surface = 0x7f080528;
	public static final int ic_all_rateus_line = 0x7f080529;
	public static final int ic_all_read_surface = 0x7f08052a;
	public static final int ic_all_reduce_line = 0x7f08052b;
	public static final int ic_all_reduce_surface = 0x7f08052c;
	public static final int ic_all_refresh_line = 0x7f08052d;
	public static final int ic_all_refresh_surface = 0x7f08052e;
	public static final int ic_all_remake_line = 0x7f08052f;
	public static final int ic_all_remake_surface = 0x7f080530;
	public static final int ic_all_right_line = 0x7f080531;
	public static final int ic_all_scan_line = 0x7f080532;
	public static final int ic_all_scan_surface = 0x7f080533;
	public static final int ic_all_search_line = 0x7f080534;
	public static final int ic_all_search_surface = 0x7f080535;
	public static final int ic_all_selection_line = 0x7f080536;
	public static final int ic_all_selection_surface = 0x7f080537;
	public static final int ic_all_serviceagreement_surface = 0x7f080538;
	public static final int ic_all_setup_surface = 0x7f080539;
	public static final int ic_all_share_line = 0x7f08053a;
	public static final int ic_all_share_surface = 0x7f08053b;
	public static final int ic_all_sharevideo_line = 0x7f08053c;
	public static final int ic_all_sharevideo_surface = 0x7f08053d;
	public static final int ic_all_shopping_surface = 0x7f08053e;
	public static final int ic_all_shoppingcar_line = 0x7f08053f;
	public static final int ic_all_shoppingcar_surface = 0x7f080540;
	public static final int ic_all_shot_line = 0x7f080541;
	public static final int ic_all_shot_surface = 0x7f080542;
	public static final int ic_all_signfor_line = 0x7f080543;
	public static final int ic_all_signfor_surface = 0x7f080544;
	public static final int ic_all_special_line = 0x7f080545;
	public static final int ic_all_sta_surface = 0x7f080546;
	public static final int ic_all_star_line = 0x7f080547;
	public static final int ic_all_suspend_line = 0x7f080548;
	public static final int ic_all_suspend_round_line = 0x7f080549;
	public static final int ic_all_suspend_round_surface = 0x7f08054a;
	public static final int ic_all_suspend_surface = 0x7f08054b;
	public static final int ic_all_switch_line = 0x7f08054c;
	public static final int ic_all_switch_surface = 0x7f08054d;
	public static final int ic_all_switchpeople_line = 0x7f08054e;
	public static final int ic_all_switchpeople_surface = 0x7f08054f;
	public static final int ic_all_systemanage_surface = 0x7f080550;
	public static final int ic_all_telephone_line = 0x7f080551;
	public static final int ic_all_telephone_surface = 0x7f080552;
	public static final int ic_all_textbook_line = 0x7f080553;
	public static final int ic_all_textbook_surface = 0x7f080554;
	public static final int ic_all_time_line = 0x7f080555;
	public static final int ic_all_time_surface = 0x7f080556;
	public static final int ic_all_timer_line = 0x7f080557;
	public static final int ic_all_timer_surface = 0x7f080558;
	public static final int ic_all_tips_line = 0x7f080559;
	public static final int ic_all_tobereceived_line = 0x7f08055b;
	public static final int ic_all_tobereceived_surface = 0x7f08055c;
	public static final int ic_all_tool_line = 0x7f08055d;
	public static final int ic_all_tool_suiface = 0x7f08055e;
	public static final int ic_all_toreplay_line = 0x7f08055f;
	public static final int ic_all_toreplay_round_line = 0x7f080560;
	public static final int ic_all_toreplay_round_surface = 0x7f080561;
	public static final int ic_all_translate_line = 0x7f080562;
	public static final int ic_all_translate_surface = 0x7f080563;
	public static final int ic_all_tv_line = 0x7f080564;
	public static final int ic_all_tv_surface = 0x7f080565;
	public static final int ic_all_tvequipment_line = 0x7f080566;
	public static final int ic_all_tvlive_line = 0x7f080567;
	public static final int ic_all_tvlive_surface = 0x7f080568;
	public static final int ic_all_tvquipment_surface = 0x7f080569;
	/**
	 * ic_all_unlock_line is one below ic_all_unlock_surface, which is declared near the top of the
	 * class. In this stretch, the value after it is ic_all_uploadvideo_line's 0x7f08056c.
	 */
	public static final int ic_all_unlock_line = 0x7f08056a;
	public static final int ic_all_uploadvideo_line = 0x7f08056c;
	public static final int ic_all_uploadvideo_surface = 0x7f08056d;
	public static final int ic_all_upper_line = 0x7f08056e;
	public static final int ic_all_videolist = 0x7f080571;
	public static final int ic_all_vip_surface = 0x7f080572;
	public static final int ic_all_volume_line = 0x7f080573;
	public static final int ic_all_volume_surface = 0x7f080574;
	public static final int ic_all_volumesmall_line = 0x7f080575;
	public static final int ic_all_volumesmaller_line = 0x7f080576;
	public static final int ic_all_volumesmaller_surface = 0x7f080577;
	public static final int ic_all_volumsemall_surface = 0x7f080578;
	public static final int ic_all_wad_line = 0x7f080579;
	public static final int ic_all_wad_surface = 0x7f08057a;
	public static final int ic_all_wallet_line = 0x7f08057b;
	public static final int ic_all_wallet_surface = 0x7f08057c;
	public static final int ic_all_warning_line = 0x7f08057d;
	public static final int ic_all_weekly_surface = 0x7f08057e;
	public static final int ic_all_whystudy_line = 0x7f08057f;
	public static final int ic_all_whystudy_surface = 0x7f080580;
	public static final int ic_all_works_line = 0x7f080581;
	public static final int ic_all_yes_line = 0x7f080582;
	public static final int ic_all_yes_surface = 0x7f080583;
	public static final int ic_art_excellent = 0x7f080584;
	/**
	 * ic_close_veryfine (0x7f080592) is followed in the declarations by ic_course_single
	 * (0x7f0805c9). Numerically, ic_course_single falls between ic_course_share_weixin
	 * (0x7f0805c8) and ic_course_soundtrack (0x7f0805ca), further down.
	 */
	public static final int ic_close_veryfine = 0x7f080592;
	public static final int ic_course_single = 0x7f0805c9;
	public static final int ic_common_dialog_close = 0x7f080593;
	public static final int ic_comple_calculation_chapter = 0x7f080594;
	public static final int ic_complete_dugeyao_chapter = 0x7f080595;
	public static final int ic_complete_music_appreciate = 0x7f080596;
	public static final int ic_course_beauty_off = 0x7f08059b;
	public static final int ic_course_beauty_on = 0x7f08059c;
	public static final int ic_course_challenge_green = 0x7f08059d;
	public static final int ic_course_challenge_white = 0x7f08059e;
	public static final int ic_course_chinesefm = 0x7f08059f;
	public static final int ic_course_clockin_tick_green = 0x7f0805a0;
	public static final int ic_course_cover = 0x7f0805a1;
	public static final int ic_course_cover_on = 0x7f0805a2;
	public static final int ic_course_englishfm = 0x7f0805a5;
	public static final int ic_course_order = 0x7f0805b7;
	public static final int ic_course_poetry = 0x7f0805be;
	public static final int ic_course_redhearth = 0x7f0805c0;
	public static final int ic_course_share_douyin = 0x7f0805c2;
	public static final int ic_course_share_link = 0x7f0805c3;
	public static final int ic_course_share_qq = 0x7f0805c4;
	public static final int ic_course_share_space = 0x7f0805c5;
	public static final int ic_course_share_wechat = 0x7f0805c6;
	public static final int ic_course_share_weibo = 0x7f0805c7;
	public static final int ic_course_share_weixin = 0x7f0805c8;
	/**
	 * live_english_tv (0x7f080729) is declared between two ic_course_ fields. Its numeric
	 * neighbours are live_chinese_tv (0x7f080728) and live_math_tv (0x7f08072b), which are
	 * declared in unrelated spots elsewhere in the class.
	 */
	public static final int live_english_tv = 0x7f080729;
	public static final int ic_course_soundtrack = 0x7f0805ca;
	public static final int ic_course_soundtrack_on = 0x7f0805cb;
	public static final int ic_course_timer_off = 0x7f0805cd;
	public static final int ic_course_timer_on = 0x7f0805ce;
	public static final int ic_course_tuneup_upper = 0x7f0805d0;
	public static final int ic_course_uickcalcula = 0x7f0805d1;
	public static final int ic_course_weaksignal = 0x7f0805d2;
	public static final int ic_course_wechatmoments_line = 0x7f0805d3;
	public static final int ic_course_wechatmoments_surface = 0x7f0805d4;
	public static final int ic_current_calculation_chapter = 0x7f0805d6;
	public static final int ic_current_dugeyao_chapter = 0x7f0805d7;
	public static final int ic_current_music_appreciate = 0x7f0805d8;
	public static final int ic_curriculum_lower_line = 0x7f0805d9;
	/**
	 * ic_download_finish (0x7f0805da) and ic_downloading (0x7f0805db) are blank finals set in the
	 * static block. The next two values, ic_edit_boy (0x7f0805dc) and ic_edit_girl (0x7f0805dd),
	 * are constant variables. A switch over these four values can use only the latter two as case
	 * labels.
	 */
	public static final int ic_download_finish;
	public static final int ic_downloading;
	public static final int ic_edit_girl = 0x7f0805dd;
	public static final int ic_englishteacher_man = 0x7f0805de;
	public static final int ic_englishteacher_woman = 0x7f0805df;
	public static final int ic_home_hd_no_network = 0x7f0805ee;
	public static final int ic_live_shadow_left_bottom = 0x7f080605;
	public static final int ic_live_shadow_left_top = 0x7f080606;
	public static final int ic_live_shadow_only_bottom = 0x7f080607;
	public static final int ic_live_shadow_only_left = 0x7f080608;
	public static final int ic_live_shadow_only_right = 0x7f080609;
	public static final int ic_live_shadow_only_top = 0x7f08060a;
	public static final int ic_live_shadow_right_bottom = 0x7f08060b;
	public static final int ic_live_shadow_right_top = 0x7f08060c;
	public static final int ic_mtrl_checked_circle = 0x7f08060f;
	public static final int ic_mtrl_chip_checked_black = 0x7f080610;
	public static final int ic_mtrl_chip_checked_circle = 0x7f080611;
	public static final int ic_mtrl_chip_close_circle = 0x7f080612;
	public static final int ic_notification = 0x7f080613;
	public static final int ic_notstart_calculation_chapter = 0x7f080614;
	public static final int ic_notstart_dugeyao_chapte = 0x7f080615;
	public static final int ic_notstart_music_appreciate = 0x7f080616;
	/**
	 * ic_placeholder is given 0x7f08063a in the static block. The surrounding declarations jump
	 * from 0x7f080616 to 0x7f080646, so its value lies in that range without appearing near them.
	 */
	public static final int ic_placeholder;
	public static final int ic_sale_counting = 0x7f080646;
	public static final int ic_sale_huabei = 0x7f08064c;
	public static final int ic_sale_paypal = 0x7f08064d;
	public static final int ic_sale_scan = 0x7f08064e;
	public static final int ic_sale_wechatpayment = 0x7f080651;
	public static final int ic_sale_world = 0x7f080652;
	public static final int ic_sale_zhifubao = 0x7f080653;
	public static final int ic_small_thickarrow_down_onepng = 0x7f080655;
	public static final int ic_small_thickarrow_down_two = 0x7f080656;
	public static final int ic_small_thickarrow_left_one = 0x7f080657;
	public static final int ic_small_thickarrow_left_two = 0x7f080658;
	public static final int ic_small_thickarrow_right_one = 0x7f080659;
	public static final int ic_small_thickarrow_right_two = 0x7f08065a;
	public static final int ic_small_thickarrow_up_one = 0x7f08065b;
	public static final int ic_small_thickarrow_up_two = 0x7f08065c;
	public static final int ic_writing_pen_connect_fail = 0x7f080674;
	public static final int icon_black_enter = 0x7f080677;
	public static final int icon_checkbox = 0x7f08067a;
	public static final int icon_checkbox_checked = 0x7f08067b;
	public static final int icon_chn_picturebook_back = 0x7f08067c;
	public static final int icon_dialog_eye_protect = 0x7f080682;
	public static final int icon_eye_protect_cancel = 0x7f080683;
	public static final int icon_failed_tip = 0x7f080684;
	public static final int icon_home_misc = 0x7f080685;
	public static final int icon_home_misc_checked = 0x7f080686;
	public static final int icon_loadmore_retry = 0x7f08068a;
	public static final int icon_navibar_close = 0x7f08068d;
	public static final int icon_navibar_close_pressed = 0x7f08068e;
	public static final int icon_new_tag = 0x7f08068f;
	public static final int icon_pedia_huawei_back = 0x7f080695;
	/**
	 * icon_right_arrow is assigned 0x7f08069b at class initialization, so it always reads as
	 * 0x7f08069b once the class is loaded. Code that runs during this class's own static
	 * initialization, before that assignment, would see 0 instead.
	 */
	public static final int icon_right_arrow;
	public static final int icon_update_new = 0x7f0806a1;
	public static final int icon_upload_avatar_camera = 0x7f0806a3;
	public static final int icon_user_point_record_coin = 0x7f0806a4;
	public static final int icon_video_liked = 0x7f0806a5;
	public static final int icon_video_same_style = 0x7f0806a6;
	public static final int icon_yellow_star = 0x7f0806a9;
	public static final int image_icon_back_white = 0x7f0806ac;
	public static final int image_icon_delete_image = 0x7f0806ad;
	public static final int image_icon_delete_image_pressed = 0x7f0806ae;
	public static final int image_selector_icon_back_white = 0x7f0806b8;
	public static final int image_selector_icon_delete_image = 0x7f0806b9;
	public static final int image_shape_bg_picked_count = 0x7f0806bd;
	public static final int imgactivity_default_img_bg = 0x7f0806bf;
	public static final int india_login_desc_left_line_bg = 0x7f0806c1;
	public static final int india_login_desc_right_line_bg = 0x7f0806c2;
	public static final int instrument_choose_selector = 0x7f0806c4;
	public static final int instrument_selected = 0x7f0806c5;
	public static final int instrument_unselected = 0x7f0806c6;
	public static final int learn_character_character_bg = 0x7f0806ce;
	public static final int lesson_bg_coupon = 0x7f0806cf;
	public static final int lesson_bg_enrollment_number = 0x7f0806d0;
	public static final int lesson_bg_intro_extension_view = 0x7f0806d1;
	public static final int lesson_bg_intro_spec = 0x7f0806d2;
	public static final int lesson_bg_invoice_item_image = 0x7f0806d3;
	public static final int lesson_bg_mission_shadow = 0x7f0806d4;
	public static final int lesson_bg_promo_tag = 0x7f0806d5;
	public static final int lesson_bg_study_statistics = 0x7f0806d6;
	public static final int lesson_card_cover_placeholder = 0x7f0806d7;
	public static final int lesson_icon_about = 0x7f0806d8;
	public static final int lesson_icon_back_main_small = 0x7f0806d9;
	public static final int lesson_icon_group_buy_rules = 0x7f0806da;
	public static final int lesson_icon_home_enter = 0x7f0806db;
	/**
	 * notification_bg_low_normal (0x7f080836) sits among the lesson_ fields. Its value belongs
	 * between notification_bg_low (0x7f080835) and notification_bg_low_pressed (0x7f080837), which
	 * are declared next to each other much lower in the class.
	 */
	public static final int notification_bg_low_normal = 0x7f080836;
	public static final int lesson_icon_home_level = 0x7f0806dc;
	public static final int lesson_icon_live = 0x7f0806de;
	public static final int lesson_icon_livecast = 0x7f0806df;
	public static final int lesson_icon_lock_white = 0x7f0806e0;
	public static final int lesson_icon_mission_tip = 0x7f0806e1;
	public static final int lesson_icon_mission_tip_jump_arrow = 0x7f0806e2;
	public static final int lesson_icon_outline_item_entry = 0x7f0806e3;
	public static final int lesson_icon_promotion_arrow = 0x7f0806e4;
	public static final int lesson_icon_question_type_listen = 0x7f0806e5;
	public static final int lesson_icon_question_type_speak = 0x7f0806e6;
	public static final int lesson_icon_restart_small = 0x7f0806e7;
	/**
	 * The lesson_icon_star_ values step by two: checked_home is 0x7f0806e8, checked_question is
	 * 0x7f0806ea, star_home is 0x7f0806ec and star_question is 0x7f0806ee. Adjacent fields in this
	 * run are never consecutive numbers.
	 */
	public static final int lesson_icon_star_checked_home = 0x7f0806e8;
	public static final int lesson_icon_star_checked_question = 0x7f0806ea;
	public static final int lesson_icon_star_home = 0x7f0806ec;
	public static final int lesson_icon_star_question = 0x7f0806ee;
	public static final int lesson_intro_bg_default = 0x7f0806f0;
	public static final int lesson_layer_list_bg_semester_info = 0x7f0806f1;
	public static final int lesson_layer_list_level_progress_bar = 0x7f0806f2;
	public static final int lesson_level = 0x7f0806f3;
	public static final int lesson_list_first_item_bg = 0x7f0806f4;
	public static final int lesson_list_last_item_bg = 0x7f0806f5;
	public static final int lesson_list_single_item_bg = 0x7f0806f6;
	public static final int lesson_manage_list_level_progress_bar = 0x7f0806f7;
	public static final int lesson_manage_remain_question_mark = 0x7f0806f8;
	public static final int lesson_name_arrow = 0x7f0806f9;
	public static final int lesson_online_help = 0x7f0806fa;
	public static final int lesson_selector_bg_dialog_btn = 0x7f0806fb;
	public static final int lesson_semester_info_bg = 0x7f0806fc;
	/**
	 * lesson_shape_bg_ follows string order like episode_shape_bg_: _1 is 0x7f0806fd, _10 is
	 * 0x7f0806fe and _11 is 0x7f0806ff. _13 skips to 0x7f080701, _2 (0x7f080707) comes after _19
	 * (0x7f080706), and _9 ends the run at 0x7f08070e after _6 (0x7f08070c).
	 */
	public static final int lesson_shape_bg_1 = 0x7f0806fd;
	public static final int lesson_shape_bg_10 = 0x7f0806fe;
	public static final int lesson_shape_bg_11 = 0x7f0806ff;
	public static final int lesson_shape_bg_13 = 0x7f080701;
	public static final int lesson_shape_bg_15 = 0x7f080702;
	public static final int lesson_shape_bg_16 = 0x7f080703;
	public static final int lesson_shape_bg_17 = 0x7f080704;
	public static final int lesson_shape_bg_18 = 0x7f080705;
	public static final int lesson_shape_bg_19 = 0x7f080706;
	public static final int lesson_shape_bg_2 = 0x7f080707;
	public static final int lesson_shape_bg_20 = 0x7f080708;
	public static final int lesson_shape_bg_24 = 0x7f080709;
	public static final int lesson_shape_bg_4 = 0x7f08070a;
	public static final int lesson_shape_bg_5 = 0x7f08070b;
	public static final int lesson_shape_bg_6 = 0x7f08070c;
	public static final int lesson_shape_bg_9 = 0x7f08070e;
	public static final int lesson_shape_bg_gradient_bottom = 0x7f08070f;
	public static final int lesson_shape_bg_green_border = 0x7f080710;
	public static final int lesson_shape_bg_level_progress = 0x7f080711;
	public static final int lesson_shape_bg_manager_bt_active = 0x7f080712;
	public static final int lesson_shape_bg_manager_bt_inactive = 0x7f080713;
	public static final int lesson_shape_bg_normal_buy = 0x7f080714;
	public static final int lesson_shape_bg_period_checked = 0x7f080715;
	public static final int lesson_shape_bg_period_desc = 0x7f080716;
	public static final int lesson_shape_bg_period_unchecked = 0x7f080717;
	public static final int lesson_shape_bg_promo_tag = 0x7f080718;
	public static final int lesson_shape_bg_promotion = 0x7f080719;
	public static final int lesson_shape_bg_quality = 0x7f08071a;
	public static final int lesson_shape_bg_ticket_code = 0x7f08071b;
	public static final int lesson_shape_bg_unit_content = 0x7f08071c;
	public static final int lesson_shape_red_dot = 0x7f08071d;
	public static final int lesson_shape_unit_dot = 0x7f08071e;
	public static final int lesson_tag_split_drawable = 0x7f080720;
	public static final int live_chinese_tv = 0x7f080728;
	public static final int live_mission_shape_bg_white_rounded = 0x7f08072d;
	public static final int livecast_bg_round_corner_blue_light = 0x7f080734;
	public static final int livecast_bg_round_corner_green_light = 0x7f080735;
	public static final int livecast_bg_round_corner_red_light = 0x7f080736;
	public static final int livecast_icon_the_x = 0x7f080737;
	public static final int livecast_my_rank = 0x7f080738;
	public static final int livecast_shape_bg_10 = 0x7f08073b;
	public static final int livecast_shape_bg_14 = 0x7f08073c;
	public static final int livecast_shape_bg_6 = 0x7f08073d;
	public static final int livecast_shape_bg_7 = 0x7f08073e;
	public static final int livecast_shape_bg_gray_btn = 0x7f080740;
	public static final int livecast_shape_bg_tag = 0x7f080741;
	public static final int livecast_tv_done = 0x7f080744;
	public static final int livecast_tv_live = 0x7f080745;
	public static final int livecast_tv_review = 0x7f080746;
	public static final int livecast_tv_wait = 0x7f080747;
	public static final int loading_top_bg = 0x7f080748;
	public static final int login_lead_head = 0x7f08074d;
	public static final int login_phone_edit_bg = 0x7f08074f;
	public static final int logo_background = 0x7f080750;
	public static final int logo_foreground = 0x7f080751;
	public static final int look_word_bg = 0x7f080752;
	public static final int mall_icon_commodity_coin_small = 0x7f080753;
	public static final int mask_ai_talk_v2 = 0x7f080755;
	public static final int material_ic_calendar_black_24dp = 0x7f080757;
	public static final int material_ic_clear_black_24dp = 0x7f080758;
	public static final int material_ic_edit_black_24dp = 0x7f080759;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08075a;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08075b;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08075c;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08075d;
	public static final int math_episode_header_share_button_bg = 0x7f08075e;
	public static final int math_episode_icon_call_phone = 0x7f08075f;
	public static final int math_episode_icon_share_done = 0x7f080760;
	public static final int math_episode_icon_show_board = 0x7f080761;
	public static final int math_exhibit_shape_bg_lesson_info = 0x7f080762;
	public static final int math_lesson_shape_bg_8 = 0x7f080763;
	public static final int math_mission_share_success_icon = 0x7f080764;
	public static final int math_point_coin_small = 0x7f080765;
	public static final int message_box_question_feedback = 0x7f0807be;
	public static final int mipush_notification = 0x7f0807c8;
	public static final int mipush_small_notification = 0x7f0807c9;
	public static final int misc_bg = 0x7f0807ca;
	public static final int misc_boy_active = 0x7f0807cb;
	public static final int misc_boy_inactive = 0x7f0807cc;
	/**
	 * misc_coin is set to 0x7f0807cd in the static block. That lies between misc_boy_inactive
	 * (0x7f0807cc) and misc_diamond (0x7f0807d1). bg_misc_diamond, declared near the top, holds
	 * the unrelated 0x7f08019b despite the shared word in its name.
	 */
	public static final int misc_coin;
	public static final int misc_diamond = 0x7f0807d1;
	public static final int misc_footer_line = 0x7f0807d2;
	public static final int misc_girl_active = 0x7f0807d3;
	public static final int misc_girl_inactive = 0x7f0807d4;
	public static final int misc_icon_coupon = 0x7f0807d8;
	public static final int misc_icon_customer_service = 0x7f0807d9;
	public static final int misc_icon_edit = 0x7f0807da;
	public static final int misc_icon_feedback = 0x7f0807db;
	public static final int misc_icon_help = 0x7f0807dc;
	public static final int misc_icon_history = 0x7f0807dd;
	public static final int misc_icon_mall = 0x7f0807de;
	public static final int misc_icon_message = 0x7f0807df;
	public static final int misc_icon_month_share = 0x7f0807e0;
	public static final int misc_icon_shipment = 0x7f0807e1;
	public static final int misc_icon_shipment_fold = 0x7f0807e2;
	public static final int misc_icon_shipment_unfold = 0x7f0807e3;
	public static final int misc_icon_video = 0x7f0807e4;
	public static final int misc_icon_weekly_report = 0x7f0807e5;
	public static final int misc_item_red_num_bg_shape = 0x7f0807e7;
	public static final int misc_shape_bg_11 = 0x7f0807ed;
	public static final int misc_shape_bg_3 = 0x7f0807ef;
	public static final int misc_shape_bg_6 = 0x7f0807f1;
	public static final int misc_shape_bg_7 = 0x7f0807f2;
	public static final int misc_shape_bg_8 = 0x7f0807f3;
	public static final int misc_weekly_report_empty = 0x7f0807f5;
	public static final int misc_ysf_message_left_bg = 0x7f0807f6;
	public static final int misc_ysf_message_left_bg_pressed = 0x7f0807f7;
	public static final int misc_ysf_message_right_bg = 0x7f0807f8;
	public static final int misc_ysf_message_right_bg_pressed = 0x7f0807f9;
	public static final int misc_ysf_selector_message_left_bg = 0x7f0807fa;
	public static final int misc_ysf_selector_message_right_bg = 0x7f0807fb;
	public static final int mission_bg_item_shadow = 0x7f0807fc;
	public static final int mission_icon_chapter_doing = 0x7f0807fe;
	public static final int mission_icon_new = 0x7f0807ff;
	public static final int mission_shape_bg_item = 0x7f080802;
	public static final int mission_shape_card_item_desc_bg = 0x7f080803;
	public static final int mission_shape_chapter_todo = 0x7f080804;
	public static final int moment_notification_bg = 0x7f080807;
	public static final int mtrl_dialog_background = 0x7f08080b;
	public static final int mtrl_dropdown_arrow = 0x7f08080c;
	public static final int mtrl_ic_arrow_drop_down = 0x7f08080d;
	public static final int mtrl_ic_arrow_drop_up = 0x7f08080e;
	public static final int mtrl_ic_cancel = 0x7f08080f;
	public static final int mtrl_ic_error = 0x7f080810;
	public static final int mtrl_popupmenu_background = 0x7f080811;
	public static final int mtrl_popupmenu_background_dark = 0x7f080812;
	public static final int mtrl_tabs_default_indicator = 0x7f080813;
	public static final int music_player_nav_back_icon = 0x7f080815;
	public static final int music_player_nav_back_icon_black = 0x7f080816;
	public static final int music_player_nav_back_icon_click_black = 0x7f080818;
	public static final int music_subject_live_icon = 0x7f080819;
	public static final int musicplayer_icon_entry = 0x7f08081b;
	public static final int musicplayer_icon_floating_shadow = 0x7f08081d;
	public static final int musicplayer_icon_fm_tag = 0x7f08081e;
	public static final int musicplayer_icon_list_play_btn = 0x7f08081f;
	public static final int musicplayer_icon_play_album = 0x7f080820;
	public static final int musicplayer_icon_play_list = 0x7f080821;
	public static final int musicplayer_icon_share_logo = 0x7f080823;
	public static final int musicplayer_shape_bg = 0x7f080824;
	public static final int musicplayer_shape_bg_album = 0x7f080825;
	public static final int musicplayer_shape_bg_song_list = 0x7f080826;
	public static final int mvrx_icon_debug_toggle_close = 0x7f080827;
	public static final int mvrx_shape_bg_debug_toggle = 0x7f080828;
	public static final int navigation_empty_icon = 0x7f08082a;
	public static final int not_paid = 0x7f080832;
	public static final int notification_action_background = 0x7f080833;
	public static final int notification_bg = 0x7f080834;
	public static final int notification_bg_low = 0x7f080835;
	public static final int notification_bg_low_pressed = 0x7f080837;
	public static final int notification_bg_normal = 0x7f080838;
	public static final int notification_bg_normal_pressed = 0x7f080839;
	public static final int notification_icon_background = 0x7f08083a;
	public static final int notification_template_icon_bg = 0x7f08083b;
	public static final int notification_template_icon_low_bg = 0x7f08083c;
	public static final int notification_tile_bg = 0x7f08083d;
	public static final int notify_panel_notification_icon_bg = 0x7f08083e;
	public static final int oral_bg_report_header = 0x7f080843;
	public static final int oral_course_detail_back_icon_hd = 0x7f080844;
	public static final int oral_course_detail_course_status_gray_bg = 0x7f080845;
	public static final int oral_course_detail_course_status_red_bg = 0x7f080846;
	public static final int oral_course_detail_info_hd = 0x7f080847;
	public static final int oral_icon_the_x_hd = 0x7f080848;
	public static final int oral_shape_bg_content_detail = 0x7f080849;
	public static final int oral_shape_bg_content_detail_know = 0x7f08084a;
	public static final int painting_frame_shadow_bg = 0x7f08084b;
	public static final int painting_stop_record_icon = 0x7f08084c;
	public static final int parent_course_top_eng_ch_bg = 0x7f08084d;
	public static final int parent_course_top_eng_math_bg_finish = 0x7f08084e;
	public static final int pass_num_bg = 0x7f08084f;
	public static final int path_center_left_bg = 0x7f080850;
	public static final int payment_bg_money = 0x7f08085c;
	public static final int payment_bg_money_gray = 0x7f08085d;
	public static final int payment_bg_shadow = 0x7f08085e;
	public static final int payment_gift_info_default_bg = 0x7f08085f;
	public static final int payment_icon_addr_delete = 0x7f080860;
	public static final int payment_icon_pay_success = 0x7f080861;
	public static final int payment_icon_time_little = 0x7f080862;
	public static final int payment_icon_yuan = 0x7f080863;
	public static final int payment_shape_bg_3 = 0x7f080864;
	public static final int petal_left_blank_img = 0x7f08087b;
	public static final int photo_frame_title = 0x7f08087c;
	public static final int photo_frame_widget = 0x7f08087d;
	public static final int pic_book_place_holder = 0x7f08087e;
	public static final int picbook_blink = 0x7f080880;
	/**
	 * picbook_download_finish (0x7f080882) and picbook_downloading (0x7f080883) come from the
	 * static block. picbook_downloading_record (0x7f080884) is a constant, and picbook_empty
	 * (0x7f080885) comes from the static block again. Names that differ by one suffix can
	 * therefore behave differently at compile time.
	 */
	public static final int picbook_download_finish;
	public static final int picbook_downloading;
	public static final int picbook_downloading_record = 0x7f080884;
	public static final int picbook_empty;
	public static final int picbook_icon_book = 0x7f080887;
	public static final int picbook_pause_record = 0x7f080888;
	public static final int picbook_play_record = 0x7f08088b;
	public static final int picbook_select_record = 0x7f080891;
	public static final int picbook_shape_bg_blue_button = 0x7f080895;
	public static final int picbook_shape_circle_check = 0x7f080898;
	public static final int play_ground_new_tag = 0x7f0808a3;
	public static final int playground_bg_load_i_win = 0x7f0808a4;
	public static final int playground_icon_load_i_win = 0x7f0808a5;
	public static final int playground_icon_rocket = 0x7f0808a6;
	public static final int playground_start_btn = 0x7f0808a7;
	/**
	 * poetry_common_loading (0x7f0808a8) is followed by poetry_loading_1 to _8, which run from
	 * 0x7f0808a9 to 0x7f0808b0 with no gap. With single-digit endings, string and numeric order
	 * agree, so _n equals 0x7f0808a8 plus n for n from 1 to 8.
	 */
	public static final int poetry_common_loading = 0x7f0808a8;
	public static final int poetry_loading_1 = 0x7f0808a9;
	public static final int poetry_loading_2 = 0x7f0808aa;
	public static final int poetry_loading_3 = 0x7f0808ab;
	public static final int poetry_loading_4 = 0x7f0808ac;
	public static final int poetry_loading_5 = 0x7f0808ad;
	public static final int poetry_loading_6 = 0x7f0808ae;
	public static final int poetry_loading_7 = 0x7f0808af;
	public static final int poetry_loading_8 = 0x7f0808b0;
	public static final int point_shape_bg_full = 0x7f0808b1;
	public static final int portal_icon_avatar_tick = 0x7f0808ba;
	public static final int portal_popup_close = 0x7f0808bb;
	public static final int portal_shape_bg_edit_profile = 0x7f0808bc;
	public static final int profile_birthday_down_arrow = 0x7f0808c6;
	public static final int profile_boy_head = 0x7f0808ca;
	public static final int profile_girl_head = 0x7f0808cb;
	public static final int progressbar = 0x7f0808cd;
	public static final int projection_tv_empty_description_bg = 0x7f0808d4;
	public static final int red_dot_count = 0x7f0808de;
	/**
	 * red_dot_count (0x7f0808de) is a constant, while red_dot_tag gets the next value, 0x7f0808df,
	 * from the static block. Code comparing a value against both can use only red_dot_count as a
	 * switch label.
	 */
	public static final int red_dot_tag;
	public static final int right_gray_icon_hd = 0x7f0808e1;
	public static final int ripple_pic_dialog_green_btn = 0x7f0808e2;
	public static final int ripple_pic_dialog_white_btn = 0x7f0808e3;
	public static final int sale_tab_gradient_bg = 0x7f080900;
	public static final int selector_bg_list_item = 0x7f080902;
	/**
	 * The three selector_common_dialog_btn fields (0x7f080903 to 0x7f080905) are blank finals. The
	 * similarly named shape_common_dialog_btn fields below (0x7f080927 to 0x7f080929) are
	 * compile-time constants. Despite matching name endings, the two groups differ in both value
	 * and binding time.
	 */
	public static final int selector_common_dialog_btn;
	public static final int selector_common_dialog_btn_left;
	public static final int selector_common_dialog_btn_right;
	public static final int selector_lesson_age_selected = 0x7f080907;
	public static final int selector_lesson_star_level_question = 0x7f08090a;
	public static final int selector_music_player_nav_back_icon = 0x7f08090b;
	public static final int selector_music_player_nav_back_icon_black = 0x7f08090c;
	/**
	 * selector_navibar_close is assigned 0x7f08090e at class initialization. icon_navibar_close
	 * (0x7f08068d) and icon_navibar_close_pressed (0x7f08068e) hold different, unrelated numbers.
	 */
	public static final int selector_navibar_close;
	public static final int shape = 0x7f080910;
	public static final int shape_bg_bar = 0x7f080912;
	public static final int shape_bg_bar_selected = 0x7f080913;
	public static final int shape_bg_btn_secondary_normal = 0x7f080914;
	public static final int shape_bg_btn_secondary_press = 0x7f080915;
	public static final int shape_bg_cover_rounded = 0x7f08091a;
	public static final int shape_bg_report_crad = 0x7f08091f;
	public static final int shape_bg_white_rounded = 0x7f080925;
	public static final int shape_circle_green7_bg = 0x7f080926;
	public static final int shape_common_dialog_btn = 0x7f080927;
	public static final int shape_common_dialog_btn_left = 0x7f080928;
	public static final int shape_common_dialog_btn_right = 0x7f080929;
	/**
	 * shape_course_progress_bg (0x7f08092d), shape_progress_view_bg (0x7f08093a) and shape_red_dot
	 * (0x7f08093b) are the blank finals among the shape_ fields. shape_new_toast_bg (0x7f080939)
	 * directly precedes the last two by value and is a constant.
	 */
	public static final int shape_course_progress_bg;
	public static final int shape_gray_button_bg = 0x7f08092f;
	public static final int shape_grey_button_bg = 0x7f080931;
	public static final int shape_indicator = 0x7f080932;
	public static final int shape_indicator_selected = 0x7f080933;
	public static final int shape_light_gray_border_bg = 0x7f080936;
	public static final int shape_misc_head = 0x7f080937;
	public static final int shape_new_dot_middle = 0x7f080938;
	public static final int shape_new_toast_bg = 0x7f080939;
	public static final int shape_progress_view_bg;
	public static final int shape_red_dot;
	public static final int zebra_music_item_bg = 0x7f080b0b;
	public static final int shape_yellow_rounded_bg = 0x7f080942;
	public static final int share_shape_white_half_rounded_bg = 0x7f080948;
	public static final int share_shape_white_rounded_bg = 0x7f080949;
	public static final int small_play_icon = 0x7f08094b;
	public static final int sobot_evaluate_btn_nomal = 0x7f08094d;
	public static final int sobot_evaluate_btn_selected = 0x7f08094e;
	public static final int sobot_normal_btn_bg = 0x7f08094f;
	public static final int song_vip_hint_bg = 0x7f080950;
	public static final int speaking_verify_answer_bg = 0x7f080951;
	public static final int speed_calculation_count_down_normal_icon = 0x7f080952;
	public static final int speed_calculation_count_down_urgent_icon = 0x7f080953;
	public static final int speed_calculation_report_congratulation = 0x7f080954;
	public static final int speed_calculation_report_try_again = 0x7f080955;
	public static final int splash_bottom_logo = 0x7f080956;
	public static final int subject_icon_chinese = 0x7f080958;
	public static final int subject_icon_english = 0x7f080959;
	public static final int subject_icon_math = 0x7f08095a;
	public static final int test_custom_background = 0x7f08095e;
	public static final int test_level_drawable = 0x7f08095f;
	public static final int tooltip_frame_light = 0x7f080961;
	public static final int tutor_common_icon_loading_monkey_grey = 0x7f080964;
	public static final int tutor_common_icon_loading_monkey_grey_circle = 0x7f080965;
	public static final int tutor_common_icon_loading_monkey_white = 0x7f080966;
	public static final int tutor_common_icon_loading_monkey_white_circle = 0x7f080967;
	/**
	 * Declaration order inside these pairs does not match value order.
	 * tutor_common_progress_white_small (0x7f08096b) is declared before white_large (0x7f08096a).
	 * grey_large (0x7f080968) is declared here, while grey_small (0x7f080969) sits near the top of
	 * the class.
	 */
	public static final int tutor_common_progress_grey_large = 0x7f080968;
	public static final int tutor_common_progress_white_small = 0x7f08096b;
	public static final int tutor_common_progress_white_large = 0x7f08096a;
	public static final int tutor_common_right = 0x7f08096c;
	public static final int tutor_common_selector_dialog_button_left = 0x7f08096d;
	public static final int tutor_common_selector_dialog_button_right = 0x7f08096e;
	public static final int tutor_common_selector_dialog_single_button = 0x7f08096f;
	public static final int tutor_common_shape_button_left = 0x7f080970;
	public static final int tutor_common_shape_button_left_pressed = 0x7f080971;
	public static final int tutor_common_shape_button_right = 0x7f080972;
	public static final int tutor_common_shape_button_right_pressed = 0x7f080973;
	public static final int tutor_common_shape_dialog_bg_without_border = 0x7f080974;
	public static final int tutor_common_shape_loading_spinner_bg = 0x7f080975;
	public static final int tutor_common_shape_toast_bg = 0x7f080976;
	public static final int tutor_view_code_item_bg = 0x7f08098a;
	public static final int tv_empty_icon = 0x7f08098c;
	public static final int tv_live_count_down_icon = 0x7f08098d;
	public static final int tv_live_state_anim = 0x7f08098e;
	public static final int tv_live_state_bg = 0x7f08098f;
	/**
	 * The thirty-three tv_live_state_icon_ fields, _00 to _32, are zero-padded and run without a
	 * gap from 0x7f080990 to 0x7f0809b0, which is 0x7f080990 plus 32. tv_live_state_anim
	 * (0x7f08098e) and tv_live_state_bg (0x7f08098f) come just before them, and tv_live_time_bg
	 * (0x7f0809b1) just after.
	 */
	public static final int tv_live_state_icon_00 = 0x7f080990;
	public static final int tv_live_state_icon_01 = 0x7f080991;
	public static final int tv_live_state_icon_02 = 0x7f080992;
	public static final int tv_live_state_icon_03 = 0x7f080993;
	public static final int tv_live_state_icon_04 = 0x7f080994;
	public static final int tv_live_state_icon_05 = 0x7f080995;
	public static final int tv_live_state_icon_06 = 0x7f080996;
	public static final int tv_live_state_icon_07 = 0x7f080997;
	public static final int tv_live_state_icon_08 = 0x7f080998;
	public static final int tv_live_state_icon_09 = 0x7f080999;
	public static final int tv_live_state_icon_10 = 0x7f08099a;
	public static final int tv_live_state_icon_11 = 0x7f08099b;
	public static final int tv_live_state_icon_12 = 0x7f08099c;
	public static final int tv_live_state_icon_13 = 0x7f08099d;
	public static final int tv_live_state_icon_14 = 0x7f08099e;
	public static final int tv_live_state_icon_15 = 0x7f08099f;
	public static final int tv_live_state_icon_16 = 0x7f0809a0;
	public static final int tv_live_state_icon_17 = 0x7f0809a1;
	public static final int tv_live_state_icon_18 = 0x7f0809a2;
	public static final int tv_live_state_icon_19 = 0x7f0809a3;
	public static final int tv_live_state_icon_20 = 0x7f0809a4;
	public static final int tv_live_state_icon_21 = 0x7f0809a5;
	public static final int tv_live_state_icon_22 = 0x7f0809a6;
	public static final int tv_live_state_icon_23 = 0x7f0809a7;
	public static final int tv_live_state_icon_24 = 0x7f0809a8;
	public static final int tv_live_state_icon_25 = 0x7f0809a9;
	public static final int tv_live_state_icon_26 = 0x7f0809aa;
	public static final int tv_live_state_icon_27 = 0x7f0809ab;
	public static final int tv_live_state_icon_28 = 0x7f0809ac;
	public static final int tv_live_state_icon_29 = 0x7f0809ad;
	public static final int tv_live_state_icon_30 = 0x7f0809ae;
	public static final int tv_live_state_icon_31 = 0x7f0809af;
	public static final int tv_live_state_icon_32 = 0x7f0809b0;
	public static final int tv_live_time_bg = 0x7f0809b1;
	public static final int tv_projection_refresh_button_bg = 0x7f0809b2;
	public static final int txt_selected = 0x7f0809b6;
	public static final int unitreview_shape_bg_gray_button = 0x7f0809c0;
	public static final int upload_success_button_icon = 0x7f0809c5;
	/**
	 * upnp_anim_connect01 to 04 hold 0x7f0809c6 to 0x7f0809c9, and upnp_anim_connection_play
	 * follows at 0x7f0809ca. The later upnp_ fields step unevenly: phone_connecting is 0x7f0809cc
	 * and tv_connecting is 0x7f0809cf.
	 */
	public static final int upnp_anim_connect01 = 0x7f0809c6;
	public static final int upnp_anim_connect02 = 0x7f0809c7;
	public static final int upnp_anim_connect03 = 0x7f0809c8;
	public static final int upnp_anim_connect04 = 0x7f0809c9;
	public static final int upnp_anim_connection_play = 0x7f0809ca;
	public static final int upnp_phone_connecting = 0x7f0809cc;
	public static final int upnp_tv_connecting = 0x7f0809cf;
	public static final int user_protocol_cb_checked = 0x7f0809d4;
	public static final int user_protocol_cb_unchecked = 0x7f0809d5;
	/**
	 * verify_num_bg (0x7f0809d8) and verify_num_pressed_bg (0x7f0809d9) come from the static
	 * block. verify_panel_bg (0x7f0809da) and the fields after it are constants, so this
	 * consecutive run splits at that point into the two binding kinds.
	 */
	public static final int verify_num_bg;
	public static final int verify_num_pressed_bg;
	public static final int verify_panel_bg = 0x7f0809da;
	public static final int verify_parent_dialog_bg = 0x7f0809db;
	public static final int verify_parent_dialog_num_bg = 0x7f0809dc;
	public static final int verify_parent_dialog_num_bg_normal = 0x7f0809dd;
	public static final int verify_parent_dialog_num_bg_pressed = 0x7f0809de;
	public static final int verify_result_bg = 0x7f0809df;
	public static final int video_auth_login_checkbox_checked = 0x7f0809e1;
	public static final int video_auth_login_checkbox_unchecked = 0x7f0809e2;
	public static final int video_bar_challenge_green = 0x7f0809e4;
	public static final int video_bar_challenge_grey = 0x7f0809e5;
	public static final int video_bar_challenge_lite = 0x7f0809e6;
	public static final int video_bar_message_green = 0x7f0809e7;
	public static final int video_bar_message_grey = 0x7f0809e8;
	public static final int video_bar_message_lite = 0x7f0809e9;
	public static final int video_bar_mine_green = 0x7f0809ea;
	public static final int video_bar_mine_grey = 0x7f0809eb;
	public static final int video_bar_mine_lite = 0x7f0809ec;
	public static final int video_bar_my_green = 0x7f0809ed;
	public static final int video_bar_record_green = 0x7f0809ee;
	public static final int video_bar_record_white = 0x7f0809ef;
	public static final int video_bar_video_green = 0x7f0809f0;
	public static final int video_bar_video_grey = 0x7f0809f1;
	public static final int video_bar_video_lite = 0x7f0809f2;
	public static final int wechat_icon = 0x7f080a09;
	public static final int wordcard_icon_entry = 0x7f080a0a;
	public static final int writing_episode_waiting_play_button = 0x7f080a0b;
	public static final int writing_matts_min_background = 0x7f080a0c;
	public static final int writing_subject_live_icon = 0x7f080a0d;
	public static final int wrong_gray_icon_hd = 0x7f080a0e;
	public static final int ytkimagecrop_crop_close = 0x7f080a56;
	public static final int ytkimagecrop_crop_close_for_tutor = 0x7f080a57;
	public static final int ytkimagecrop_crop_confirm = 0x7f080a58;
	public static final int ytkimagecrop_crop_confirm_for_tutor = 0x7f080a59;
	public static final int ytkimagecrop_crop_retake = 0x7f080a5a;
	public static final int ytkimagecrop_crop_rotate = 0x7f080a5b;
	public static final int ytkimagecrop_crop_rotate_for_tutor = 0x7f080a5c;
	public static final int ytkimagecrop_icon_close_for_tutor_normal = 0x7f080a5d;
	public static final int ytkimagecrop_icon_close_for_tutor_press = 0x7f080a5e;
	public static final int ytkimagecrop_icon_close_normal = 0x7f080a5f;
	public static final int ytkimagecrop_icon_close_press = 0x7f080a60;
	public static final int ytkimagecrop_icon_crop_for_tutor_normal = 0x7f080a61;
	public static final int ytkimagecrop_icon_crop_for_tutor_press = 0x7f080a62;
	public static final int ytkimagecrop_icon_rotate_for_tutor_normal = 0x7f080a63;
	public static final int ytkimagecrop_icon_rotate_for_tutor_press = 0x7f080a64;
	public static final int ytkloadmore_icon_retry = 0x7f080a65;
	public static final int ytkprogress_shape_view_bg = 0x7f080a7d;
	public static final int ytktoast_bg_black = 0x7f080a83;
	public static final int ytktoast_bg_blue = 0x7f080a84;
	public static final int ytktoast_bg_green = 0x7f080a86;
	public static final int ytktoast_bg_orange = 0x7f080a87;
	public static final int ytktoast_bg_purple = 0x7f080a88;
	public static final int ytktoast_bg_red = 0x7f080a89;
	public static final int ytktoast_bg_white = 0x7f080a8a;
	public static final int ytktoast_dialog_bg = 0x7f080a8b;
	public static final int ytktoast_dialog_image = 0x7f080a8c;
	public static final int ytktoast_dialog_image_right = 0x7f080a8d;
	public static final int ytktoast_dialog_image_wrong = 0x7f080a8e;
	/**
	 * From here, each _night field is declared right after its base name and holds the next value,
	 * as 0x7f080a8f and 0x7f080a90 here. The relation holds only where no longer name sorts
	 * between the two, as the dialog button fields show.
	 */
	public static final int ytkui_bg_list_item_pressed = 0x7f080a8f;
	public static final int ytkui_bg_list_item_pressed_night = 0x7f080a90;
	public static final int ytkui_icon_arrow_right = 0x7f080a91;
	public static final int ytkui_icon_arrow_right_night = 0x7f080a92;
	public static final int ytkui_icon_empty = 0x7f080a93;
	public static final int ytkui_icon_empty_night = 0x7f080a94;
	public static final int ytkui_icon_reload_tip = 0x7f080a95;
	public static final int ytkui_icon_reload_tip_night = 0x7f080a96;
	public static final int ytkui_icon_reload_tip_pressed = 0x7f080a97;
	public static final int ytkui_icon_reload_tip_pressed_night = 0x7f080a98;
	public static final int ytkui_selector_bg_btn = 0x7f080a99;
	public static final int ytkui_selector_bg_btn_night = 0x7f080a9a;
	public static final int ytkui_selector_bg_list_item = 0x7f080a9b;
	public static final int ytkui_selector_bg_list_item_night = 0x7f080a9c;
	public static final int ytkui_selector_bg_radius_btn = 0x7f080a9d;
	public static final int ytkui_selector_bg_section_item = 0x7f080a9e;
	public static final int ytkui_selector_bg_section_item_night = 0x7f080a9f;
	public static final int ytkui_selector_btn_switcher = 0x7f080aa0;
	public static final int ytkui_selector_btn_switcher_night = 0x7f080aa1;
	/**
	 * selector_common_dialog_btn is 0x7f080aa2, but its _night form is 0x7f080aa5, not 0x7f080aa3.
	 * The _left and _left_night names sort between them and take 0x7f080aa3 and 0x7f080aa4.
	 * Deriving a night value by adding one to the base value is correct only for some pairs.
	 */
	public static final int ytkui_selector_common_dialog_btn = 0x7f080aa2;
	public static final int ytkui_selector_common_dialog_btn_left = 0x7f080aa3;
	public static final int ytkui_selector_common_dialog_btn_left_night = 0x7f080aa4;
	public static final int ytkui_selector_common_dialog_btn_night = 0x7f080aa5;
	public static final int ytkui_selector_common_dialog_btn_no_radius = 0x7f080aa6;
	public static final int ytkui_selector_common_dialog_btn_no_radius_night = 0x7f080aa7;
	public static final int ytkui_selector_common_dialog_btn_right = 0x7f080aa8;
	public static final int ytkui_selector_common_dialog_btn_right_night = 0x7f080aa9;
	public static final int ytkui_selector_icon_reload_tip = 0x7f080aaa;
	public static final int ytkui_selector_icon_reload_tip_night = 0x7f080aab;
	public static final int ytkui_shape_common_dialog_btn = 0x7f080aac;
	public static final int ytkui_shape_common_dialog_btn_left = 0x7f080aad;
	public static final int ytkui_shape_common_dialog_btn_left_night = 0x7f080aae;
	public static final int ytkui_shape_common_dialog_btn_left_pressed = 0x7f080aaf;
	public static final int ytkui_shape_common_dialog_btn_left_pressed_night = 0x7f080ab0;
	public static final int ytkui_shape_common_dialog_btn_night = 0x7f080ab1;
	public static final int ytkui_shape_common_dialog_btn_no_radius = 0x7f080ab2;
	public static final int ytkui_shape_common_dialog_btn_no_radius_night = 0x7f080ab3;
	public static final int ytkui_shape_common_dialog_btn_no_radius_pressed = 0x7f080ab4;
	public static final int ytkui_shape_common_dialog_btn_no_radius_pressed_night = 0x7f080ab5;
	public static final int ytkui_shape_common_dialog_btn_pressed = 0x7f080ab6;
	public static final int ytkui_shape_common_dialog_btn_pressed_night = 0x7f080ab7;
	public static final int ytkui_shape_common_dialog_btn_right = 0x7f080ab8;
	public static final int ytkui_shape_common_dialog_btn_right_night = 0x7f080ab9;
	public static final int ytkui_shape_common_dialog_btn_right_pressed = 0x7f080aba;
	public static final int ytkui_shape_common_dialog_btn_right_pressed_night = 0x7f080abb;
	public static final int ytkui_switch_off = 0x7f080abc;
	public static final int ytkui_switch_off_night = 0x7f080abd;
	public static final int ytkui_switch_on = 0x7f080abe;
	public static final int ytkui_switch_on_night = 0x7f080abf;
	/**
	 * The tree_indicator names sort with digits ahead of the underscore, so the indicator1 and
	 * indicator2 fields (0x7f080ac0 to 0x7f080acb) come first. indicator3 and indicator3_night
	 * follow at 0x7f080acc and 0x7f080acd, and the bare indicator_ fields take 0x7f080ace to
	 * 0x7f080ad3.
	 */
	public static final int ytkui_tree_indicator1_expand = 0x7f080ac0;
	public static final int ytkui_tree_indicator1_expand_night = 0x7f080ac1;
	public static final int ytkui_tree_indicator1_fold = 0x7f080ac2;
	public static final int ytkui_tree_indicator1_fold_night = 0x7f080ac3;
	public static final int ytkui_tree_indicator1_none = 0x7f080ac4;
	public static final int ytkui_tree_indicator1_none_night = 0x7f080ac5;
	public static final int ytkui_tree_indicator2_expand = 0x7f080ac6;
	public static final int ytkui_tree_indicator2_expand_night = 0x7f080ac7;
	public static final int ytkui_tree_indicator2_fold = 0x7f080ac8;
	public static final int ytkui_tree_indicator2_fold_night = 0x7f080ac9;
	public static final int ytkui_tree_indicator2_none = 0x7f080aca;
	public static final int ytkui_tree_indicator2_none_night = 0x7f080acb;
	public static final int ytkui_tree_indicator3 = 0x7f080acc;
	public static final int ytkui_tree_indicator3_night = 0x7f080acd;
	public static final int ytkui_tree_indicator_expand = 0x7f080ace;
	public static final int ytkui_tree_indicator_expand_night = 0x7f080acf;
	public static final int ytkui_tree_indicator_fold = 0x7f080ad0;
	public static final int ytkui_tree_indicator_fold_night = 0x7f080ad1;
	public static final int ytkui_tree_indicator_none = 0x7f080ad2;
	public static final int ytkui_tree_indicator_none_night = 0x7f080ad3;
	/**
	 * The z_button_ group alternates binding kinds. inactive_bg_normal (0x7f080ad4) and
	 * inactive_mask_bg (0x7f080ad5) are blank finals, main_bg_disabled (0x7f080ad6) and
	 * main_bg_normal (0x7f080ad7) are constants, and main_mask_bg (0x7f080ad8) is blank again. The
	 * second_ and warn_ fields repeat that split through 0x7f080add. In this group, each mask_bg
	 * field is set only in the static block.
	 */
	public static final int z_button_inactive_bg_normal;
	public static final int z_button_inactive_mask_bg;
	public static final int z_button_main_bg_disabled = 0x7f080ad6;
	public static final int z_button_main_bg_normal = 0x7f080ad7;
	public static final int z_button_main_mask_bg;
	public static final int z_button_second_bg_disabled = 0x7f080ad9;
	public static final int z_button_second_bg_normal = 0x7f080ada;
	public static final int z_button_second_mask_bg;
	public static final int z_button_warn_bg_normal;
	public static final int z_button_warn_mask_bg;
	/**
	 * z_loading_bg (0x7f080ade) is a constant and takes the value right after
	 * z_button_warn_mask_bg (0x7f080add), which comes from the static block.
	 */
	public static final int z_loading_bg = 0x7f080ade;
	public static final int zebra_dialog_image = 0x7f080afa;
	public static final int zebra_dialog_image_right = 0x7f080afb;
	public static final int zebra_dialog_image_wrong = 0x7f080afc;
	public static final int zebra_expand_item_mask = 0x7f080afd;
	public static final int zebra_extend_item_cover = 0x7f080afe;
	public static final int zebra_moment_extend_like = 0x7f080b00;
	public static final int zebra_moment_extend_more = 0x7f080b01;
	public static final int zebra_moment_input_edittext_bg = 0x7f080b02;
	public static final int zebra_moment_input_icon_solid = 0x7f080b03;
	public static final int zebra_moment_input_icon_trans = 0x7f080b04;
	public static final int zebra_moment_input_right_bg_solid = 0x7f080b05;
	public static final int zebra_moment_input_right_bg_trans = 0x7f080b06;
	public static final int zebra_moment_publish_cover = 0x7f080b07;
	public static final int zebra_toast_bg = 0x7f080b10;
	/**
	 * The three toast fields declared without initializers get 0x7f080b11, 0x7f080b12 and
	 * 0x7f080b13 in the static block. That places them directly after the constant toast
	 * background field at 0x7f080b10.
	 */
	public static final int zebra_toast_failed;
	public static final int zebra_toast_tip;
	public static final int zebra_toast_warning;
	public static final int zebra_video_activity_tag_icon = 0x7f080b14;
	public static final int zebra_video_item_bottom_mask = 0x7f080b1b;
	public static final int zebra_video_item_default = 0x7f080b1c;
	public static final int zebra_video_like_icon = 0x7f080b1d;
	public static final int zebra_video_review_fail_icon = 0x7f080b24;
	public static final int zebra_video_review_ing_icon = 0x7f080b25;
	/**
	 * This is the last field declared. Every field above it that has an initializer already holds
	 * its value before any code of the class runs, whereas the blank finals stay 0 until the
	 * static block below executes.
	 */
	public static final int zebra_video_topic_play_icon = 0x7f080b2a;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// The static block runs once, when the class is first initialized, and executes these
		// assignments in order from top to bottom. Each blank final must be assigned here exactly
		// once: leaving one out, or assigning one twice, is a compile error. A value changed here
		// takes effect for other classes without recompiling them, because they read the field
		// instead of holding a copy.
		common_shape_bg_white_rounded = 0x7f080247;
		crop_left_bottom_icon = 0x7f0802f4;
		crop_left_top_icon = 0x7f0802f5;
		crop_right_bottom_icon = 0x7f0802f7;
		crop_right_top = 0x7f0802f8;
		dialog_image_placeholder = 0x7f080313;
		ic_all_complete_line = 0x7f0804c2;
		ic_download_finish = 0x7f0805da;
		ic_downloading = 0x7f0805db;
		ic_placeholder = 0x7f08063a;
		icon_right_arrow = 0x7f08069b;
		misc_coin = 0x7f0807cd;
		picbook_download_finish = 0x7f080882;
		picbook_downloading = 0x7f080883;
		picbook_empty = 0x7f080885;
		red_dot_tag = 0x7f0808df;
		selector_common_dialog_btn = 0x7f080903;
		selector_common_dialog_btn_left = 0x7f080904;
		selector_common_dialog_btn_right = 0x7f080905;
		selector_navibar_close = 0x7f08090e;
		shape_course_progress_bg = 0x7f08092d;
		shape_progress_view_bg = 0x7f08093a;
		shape_red_dot = 0x7f08093b;
		verify_num_bg = 0x7f0809d8;
		verify_num_pressed_bg = 0x7f0809d9;
		// These six z_button_ assignments cover only the inactive and mask fields and
		// warn_bg_normal. The disabled and main or second normal fields of the same group carry
		// their values in their declarations, so an edit to the whole group touches both places.
		z_button_inactive_bg_normal = 0x7f080ad4;
		z_button_inactive_mask_bg = 0x7f080ad5;
		z_button_main_mask_bg = 0x7f080ad8;
		z_button_second_mask_bg = 0x7f080adb;
		z_button_warn_bg_normal = 0x7f080adc;
		z_button_warn_mask_bg = 0x7f080add;
		zebra_toast_failed = 0x7f080b11;
		zebra_toast_tip = 0x7f080b12;
		// This is the final assignment, so once the static block completes, every blank final in
		// the class holds its value. Code that reads one of them from within this class's own
		// initialization, before this point, would see 0.
		zebra_toast_warning = 0x7f080b13;
	}
}
