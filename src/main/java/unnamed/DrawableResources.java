/*
 * Holds a table of int constants, one per drawable name, which callers read as
 * DrawableResources.<name>; there are no methods, so nothing here reads, checks or combines the
 * values. Most fields carry a numeric literal, and going down the file the literals grow in step
 * with the names, which are in character-by-character sorted order; runs of consecutive numbers
 * are broken by gaps. Two fields, ic_all_mute_line and ic_all_volume_line, have no initializer and
 * get their values in the static block. The final group copies its values from R.drawable. Java
 * runs these initializers in textual order when the class is first used: literal fields first,
 * then the static block, then the R-backed fields.
 */
package unnamed;

/**
 * Every member is static, so callers use the class only through its name. Because no constructor
 * is declared, Java supplies an implicit public no-argument one, and an instance would hold no
 * state. Being final, the class cannot be subclassed, so no subclass can add or hide names.
 */
public final class DrawableResources {
  /**
   * A field with a literal initializer like this one is a constant variable in the Java sense.
   * Javac copies 2131230936 into every class that reads it, so a changed number here reaches
   * readers only once they are recompiled. The name can also serve as a switch case label or an
   * annotation value. This is the smallest literal in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230936;

  /**
   * From here through abc_vector_test the values climb by exactly one per field: 79 names share
   * the 79 numbers from 2131230936 to 2131231014, since 2131231014 - 2131230936 = 78. The class
   * does not enforce this run; it is simply how these literals fall, and later blocks have gaps.
   */
  public static final int abc_action_bar_item_background_material = 2131230937;

  public static final int abc_btn_borderless_material = 2131230938;

  public static final int abc_btn_check_material = 2131230939;

  /**
   * The _anim name comes right after abc_btn_check_material and takes the next number, 2131230940
   * against 2131230939, because a name that only extends another sorts directly after it. Sorted
   * name order, not meaning, decides where each value lands throughout the class.
   */
  public static final int abc_btn_check_material_anim = 2131230940;

  /**
   * Zero-padded suffixes keep text order and numeric order the same: _000 is 2131230941 and _015
   * is 2131230942. The suffix belongs to the name only, so the two ids differ by 1, not by 15.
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
   * The same holds for five-digit suffixes: _00001 is 2131230949 and _00012 is 2131230950. The gap
   * between ids says nothing about the numbers inside the names.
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

  /**
   * The transition names sort ahead of the disabled and plain selector names because 'b' < 'd' <
   * 'h'. Each dark/light pair sits on adjacent ids, here 2131230978 and 2131230979.
   */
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

  /**
   * This closes the gap-free abc_ run at 2131231014. about_logo continues at 2131231015 only
   * because "abc" sorts before "abo" ('c' < 'o').
   */
  public static final int abc_vector_test = 2131231014;

  public static final int about_logo = 2131231015;

  /**
   * Here the sequence jumps from about_logo's 2131231015 to 2131231033, a gap of 18. The 17
   * numbers in between name no field in this class, so stepping from one id to a neighbour by
   * adding 1 is correct only inside a gap-free run.
   */
  public static final int album_song_playing_icon = 2131231033;

  public static final int ape_icon_default_avatar = 2131231035;

  public static final int ape_shape_edit_text_cursor = 2131231036;

  public static final int arrow_right_gray = 2131231037;

  public static final int arrow_white = 2131231038;

  public static final int art_subject_live_icon = 2131231039;

  public static final int auth_login_banner_placeholder = 2131231040;

  /**
   * auth_login_banner_placeholder is 2131231040 and this is 2131231043, so 2131231041 and
   * 2131231042 have no name here. The checked and unchecked forms are adjacent, 2131231043 and
   * 2131231044.
   */
  public static final int auth_login_checkbox_checked = 2131231043;

  public static final int auth_login_checkbox_unchecked = 2131231044;

  /**
   * The avd_ pair starts 8 above auth_login_checkbox_unchecked (2131231052 - 2131231044). hide and
   * show take adjacent ids because "hide" < "show".
   */
  public static final int avd_hide_password = 2131231052;

  public static final int avd_show_password = 2131231053;

  public static final int back = 2131231056;

  public static final int banner_placeholder = 2131231058;

  /**
   * This starts the bg_ names at 2131231124, which is 66 above banner_placeholder's 2131231058.
   * The bg_ values that follow are far apart: 2131231124, 2131231131, 2131231136, 2131231137,
   * 2131231138, then 2131231182 and 2131231240.
   */
  public static final int bg_list_item_pressed = 2131231124;

  public static final int bg_misc_diamond = 2131231131;

  public static final int bg_more_menu = 2131231136;

  public static final int bg_navibar_empty = 2131231137;

  public static final int bg_notification = 2131231138;

  public static final int bg_pedia_huawei_back_view = 2131231182;

  public static final int bg_writing_point_dot = 2131231240;

  public static final int birthday_cake = 2131231244;

  public static final int biz_splash_open_detail_bg = 2131231245;

  /**
   * The checkbox names take 2131231246 to 2131231249 in text order: checked, checked_to_unchecked,
   * unchecked, unchecked_to_checked. The radio names below repeat the pattern at 2131231250 to
   * 2131231253 as off, off_to_on, on, on_to_off.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231246;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231247;

  public static final int btn_checkbox_unchecked_mtrl = 2131231248;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231249;

  public static final int btn_radio_off_mtrl = 2131231250;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231251;

  public static final int btn_radio_on_mtrl = 2131231252;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231253;

  public static final int calculation_lock_icon = 2131231254;

  public static final int cancel_btn = 2131231258;

  public static final int capsule_toy_2d_show_bg = 2131231260;

  public static final int capsule_toy_loading = 2131231261;

  public static final int character_report_review_bg = 2131231267;

  /**
   * The trumpet names sort as _1, _2, _3, _gray, _gray_hd, _hd_1, _hd_2, _hd_3 and take 2131231269
   * to 2131231276 without a gap. The gray pair lands between the plain and hd numbered names
   * because 'g' < 'h'.
   */
  public static final int chinese_episode_trumpet_1 = 2131231269;

  public static final int chinese_episode_trumpet_2 = 2131231270;

  public static final int chinese_episode_trumpet_3 = 2131231271;

  public static final int chinese_episode_trumpet_gray = 2131231272;

  public static final int chinese_episode_trumpet_gray_hd = 2131231273;

  /**
   * _hd_1 is 2131231274, five above _1 at 2131231269. That offset comes only from the two gray
   * names sorting in between, so each of these ids has to be read by its own name.
   */
  public static final int chinese_episode_trumpet_hd_1 = 2131231274;

  public static final int chinese_episode_trumpet_hd_2 = 2131231275;

  public static final int chinese_episode_trumpet_hd_3 = 2131231276;

  /**
   * A gap of 9 precedes this field: 2131231285 - 2131231276. The chn_ names that follow run on
   * from 2131231286 to 2131231294 without a gap, because "chinese" < "chn" < "cho".
   */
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

  /**
   * The seven brightness names run from 2131231320 to 2131231326 with no gap. For these seven,
   * text order happens to match the order of the numbers inside the names (0, 10, 20, 30, 50, 70,
   * 85).
   */
  public static final int conanlive_brightness_i0_e10 = 2131231320;

  public static final int conanlive_brightness_i10_e20 = 2131231321;

  public static final int conanlive_brightness_i20_e30 = 2131231322;

  public static final int conanlive_brightness_i30_e50 = 2131231323;

  public static final int conanlive_brightness_i50_e70 = 2131231324;

  public static final int conanlive_brightness_i70_e85 = 2131231325;

  public static final int conanlive_brightness_i85_i100 = 2131231326;

  public static final int conanlive_busy = 2131231327;

  /**
   * awesome_small is 2131231330 and happy_small is 2131231332, so 2131231331 has no name here. The
   * chat icons are therefore not contiguous, even though unhappy_small follows at 2131231333.
   */
  public static final int conanlive_chat_icon_awesome_small = 2131231330;

  public static final int conanlive_chat_icon_happy_small = 2131231332;

  public static final int conanlive_chat_icon_unhappy_small = 2131231333;

  /**
   * loading_succeed (2131231338) comes right after loading (2131231337) because it only extends
   * that name. The dialog background that follows continues at 2131231339.
   */
  public static final int conanlive_dialog_progress_loading = 2131231337;

  public static final int conanlive_dialog_progress_loading_succeed = 2131231338;

  public static final int conanlive_dialog_shape_common_bg_noborder = 2131231339;

  /**
   * The four gesture guide names take 2131231340 to 2131231343. Within these literals image_1 plus
   * (k - 1) gives image_k for k from 1 to 4: 2131231340 + 3 = 2131231343.
   */
  public static final int conanlive_gesture_guide_image_1 = 2131231340;

  public static final int conanlive_gesture_guide_image_2 = 2131231341;

  public static final int conanlive_gesture_guide_image_3 = 2131231342;

  public static final int conanlive_gesture_guide_image_4 = 2131231343;

  public static final int conanlive_icon_play_point = 2131231352;

  public static final int conanlive_keynote_page_degraded = 2131231360;

  /**
   * mic_voice0 to mic_voice4 are 2131231382 to 2131231386. Among these five literals, mic_voice0
   * plus k equals the id for suffix k, for k from 0 to 4.
   */
  public static final int conanlive_mic_voice0 = 2131231382;

  public static final int conanlive_mic_voice1 = 2131231383;

  public static final int conanlive_mic_voice2 = 2131231384;

  public static final int conanlive_mic_voice3 = 2131231385;

  public static final int conanlive_mic_voice4 = 2131231386;

  public static final int conanlive_point_hand = 2131231393;

  public static final int conanlive_point_pen = 2131231394;

  public static final int conanlive_progress_strip_background_bg = 2131231395;

  public static final int conanlive_progress_strip_played_bg = 2131231396;

  public static final int conanlive_progress_strip_toplay_bg = 2131231397;

  /**
   * rotate_progress is 2131231401, four above progress_strip_toplay_bg at 2131231397, so three ids
   * in between have no name here.
   */
  public static final int conanlive_rotate_progress = 2131231401;

  public static final int conanlive_selector_common_dialog_btn = 2131231403;

  public static final int conanlive_selector_common_dialog_btn_left = 2131231404;

  public static final int conanlive_selector_common_dialog_btn_right = 2131231405;

  /**
   * The _left and _left_pressed forms are adjacent, 2131231418 and 2131231419. The unsuffixed
   * conanlive_shape_common_dialog_btn (2131231417) is not next to its own _pressed form
   * (2131231420), because the two _left names sort between them.
   */
  public static final int conanlive_shape_common_dialog_btn = 2131231417;

  public static final int conanlive_shape_common_dialog_btn_left = 2131231418;

  public static final int conanlive_shape_common_dialog_btn_left_pressed = 2131231419;

  public static final int conanlive_shape_common_dialog_btn_pressed = 2131231420;

  public static final int conanlive_shape_common_dialog_btn_right = 2131231421;

  public static final int conanlive_shape_common_dialog_btn_right_pressed = 2131231422;

  public static final int conanlive_shape_dialog_bg = 2131231423;

  public static final int conanlive_shape_gesture_progress_bar = 2131231424;

  /**
   * common_gesture is 2131231428, four above gesture_progress_bar's 2131231424. Because 'c' < 'v',
   * it comes before video_gesture at 2131231429.
   */
  public static final int conanlive_shape_show_common_gesture = 2131231428;

  public static final int conanlive_shape_show_video_gesture = 2131231429;

  public static final int conanlive_speed_button_bg = 2131231433;

  /**
   * The volume names take 2131231448 to 2131231451. volume_e0_e30 sorts ahead of volume_i0 because
   * 'e' < 'i', whereas in the brightness run every name starts with i.
   */
  public static final int conanlive_volume_e0_e30 = 2131231448;

  public static final int conanlive_volume_i0 = 2131231449;

  public static final int conanlive_volume_i30_e70 = 2131231450;

  public static final int conanlive_volume_i70_i100 = 2131231451;

  public static final int corners = 2131231452;

  public static final int correct_gray_icon = 2131231453;

  public static final int country_code_close = 2131231455;

  public static final int course_gray_back = 2131231461;

  /**
   * The crop_ names are consecutive from 2131231476 to 2131231480. crop_right_top has no _icon
   * suffix while the other corner names do, so it must be referenced by exactly that spelling.
   */
  public static final int crop_left_bottom_icon = 2131231476;

  public static final int crop_left_top_icon = 2131231477;

  public static final int crop_line = 2131231478;

  public static final int crop_right_bottom_icon = 2131231479;

  public static final int crop_right_top = 2131231480;

  public static final int curry_about_logo = 2131231481;

  public static final int debug_button_bg_dark = 2131231489;

  public static final int default_address_checked = 2131231491;

  public static final int default_address_unchecked = 2131231492;

  /**
   * The six design_ names take 2131231493 to 2131231498 without a gap, directly after the
   * default_address pair at 2131231491 and 2131231492.
   */
  public static final int design_bottom_navigation_item_background = 2131231493;

  public static final int design_fab_background = 2131231494;

  public static final int design_ic_visibility = 2131231495;

  public static final int design_ic_visibility_off = 2131231496;

  public static final int design_password_eye = 2131231497;

  public static final int design_snackbar_background = 2131231498;

  public static final int dialog_cancel_btn = 2131231502;

  public static final int dialog_image_placeholder = 2131231507;

  public static final int dialog_shape_white_rounded_bg = 2131231511;

  public static final int discount_tag_bg = 2131231512;

  public static final int down_back_gray_icon = 2131231513;

  public static final int empty_view_default_image_full = 2131231517;

  public static final int empty_view_default_image_half = 2131231518;

  /**
   * episdoe_bg_music_report (2131231520) is spelled differently from the episode_ names, so it
   * sorts ahead of all of them ('d' < 'o'). A search under the episode_ prefix will not find it.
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

  public static final int episode_chapter_cover_math_daily_calc = 2131231532;

  public static final int episode_chapter_end_game = 2131231533;

  public static final int episode_finish_uploaded = 2131231535;

  public static final int episode_ic_chn_read_poem_active = 2131231536;

  public static final int episode_ic_chn_read_poem_inactive = 2131231537;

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

  /**
   * refresh_tv_white is 2131231550, two above refresh_tv_gray at 2131231548, so 2131231549 has no
   * name here.
   */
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

  /**
   * episode_jigsaw_bg_merged_chocolate (2131231564) and this field (2131231565) are separate
   * fields with different values. The exact spelling used at a call site decides which id it gets.
   */
  public static final int episode_jigsaw_bg_merged_cholocate = 2131231565;

  public static final int episode_jigsaw_bg_merged_yellow = 2131231566;

  public static final int episode_jigsaw_bg_yellow = 2131231567;

  /**
   * The left_ jigsaw names take 2131231568 to 2131231570 for brown, chocolate and yellow, and the
   * right_ names take 2131231571 to 2131231573. For these three colours the right_ id is the left_
   * id plus 3, for example 2131231568 + 3 = 2131231571.
   */
  public static final int episode_jigsaw_left_brown = 2131231568;

  public static final int episode_jigsaw_left_chocolate = 2131231569;

  public static final int episode_jigsaw_left_yellow = 2131231570;

  public static final int episode_jigsaw_right_brown = 2131231571;

  public static final int episode_jigsaw_right_chocolate = 2131231572;

  public static final int episode_jigsaw_right_yellow = 2131231573;

  public static final int episode_live = 2131231574;

  public static final int episode_music_appreciate_report_img = 2131231575;

  public static final int episode_quiz_option_correct_bg = 2131231576;

  public static final int episode_quote_top = 2131231577;

  public static final int episode_report_frame = 2131231578;

  /**
   * The episode_shape_bg_ suffixes sort as text, so _1 (2131231579) is followed by _10, _11, _12
   * and _16 before _2 appears. _12 is 2131231582 and _16 is 2131231585, which leaves 2131231583
   * and 2131231584 without a name here.
   */
  public static final int episode_shape_bg_1 = 2131231579;

  public static final int episode_shape_bg_10 = 2131231580;

  public static final int episode_shape_bg_11 = 2131231581;

  public static final int episode_shape_bg_12 = 2131231582;

  public static final int episode_shape_bg_16 = 2131231585;

  public static final int episode_shape_bg_17 = 2131231586;

  public static final int episode_shape_bg_18 = 2131231587;

  /**
   * _2 is 2131231588, nine above _1, so adding a suffix to _1's value does not give the id for
   * that suffix.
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
   * _3 lands at 2131231597, after the _2x names (2131231589 to 2131231596). _32 to _38 follow at
   * 2131231598 to 2131231604.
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
   * _4 (2131231605) is followed by _41, _42 and _44, and then _5 at 2131231609. The single-digit
   * names _5 to _9 take 2131231609 to 2131231613.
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
   * Lettered suffixes such as _ai_entrance come after every numbered one, because digits sort
   * before letters. Here that means 2131231614, directly after _9's 2131231613.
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

  /**
   * subtitle_off_new is 2131231639, subtitle_on is 2131231640 and subtitle_on_new is 2131231641,
   * while 2131231638 has no name here.
   */
  public static final int episode_subtitle_off_new = 2131231639;

  public static final int episode_subtitle_on = 2131231640;

  public static final int episode_subtitle_on_new = 2131231641;

  /**
   * top_trumpet1 to top_trumpet3 take 2131231642 to 2131231644. trumpet_gray follows at
   * 2131231648, leaving three ids unnamed here.
   */
  public static final int episode_top_trumpet1 = 2131231642;

  public static final int episode_top_trumpet2 = 2131231643;

  public static final int episode_top_trumpet3 = 2131231644;

  public static final int episode_trumpet_gray = 2131231648;

  public static final int episode_video_pause = 2131231649;

  public static final int episode_video_play = 2131231650;

  public static final int episode_video_progress = 2131231651;

  public static final int episode_video_tip_pause = 2131231652;

  public static final int episode_video_tip_play = 2131231653;

  public static final int exclusive_lable = 2131231654;

  public static final int exhibit_alert = 2131231655;

  public static final int exhibit_anim_mission_loading = 2131231656;

  public static final int exhibit_icon_empty = 2131231658;

  public static final int exhibit_icon_get = 2131231659;

  public static final int exhibit_icon_intro = 2131231660;

  public static final int exhibit_icon_like_count = 2131231661;

  /**
   * The mission_loading suffixes _00 to _23 are two-digit, so text order matches numeric order and
   * they run from 2131231662 to 2131231685 with no gap. Suffix k is 2131231662 + k for k from 0 to
   * 23; for the last one, 2131231662 + 23 = 2131231685.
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

  public static final int exhibit_list_item_bottom_bg = 2131231695;

  public static final int exhibit_recall = 2131231696;

  /**
   * The recording suffixes are not padded, so they sort as text: _0 is 2131231697, _1 is
   * 2131231698, then _10 to _19 take 2131231699 to 2131231708, and _2 comes at 2131231709. Adding
   * 2 to _0's value gives 2131231699, which is _10, not _2, so each of these must be read by its
   * own name.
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
   * _2 at 2131231709 is followed by _20 to _29 at 2131231710 to 2131231719. After that, _3 through
   * _9 take one id each, 2131231720 to 2131231726.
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

  public static final int exhibit_recording_3 = 2131231720;

  public static final int exhibit_recording_4 = 2131231721;

  public static final int exhibit_recording_5 = 2131231722;

  public static final int exhibit_recording_6 = 2131231723;

  public static final int exhibit_recording_7 = 2131231724;

  public static final int exhibit_recording_8 = 2131231725;

  /**
   * _9 closes the recording names at 2131231726. The 30 suffixes _0 to _29 fill the 30 ids from
   * 2131231697 to 2131231726 (2131231726 - 2131231697 = 29); only their order differs from the
   * numbers in their names.
   */
  public static final int exhibit_recording_9 = 2131231726;

  public static final int exhibit_selector_bg_art_mission_play_button = 2131231727;

  public static final int exhibit_shape_bg_mission_grey = 2131231728;

  /**
   * unread_frame_border is 2131231730, two above shape_bg_mission_grey's 2131231728, so 2131231729
   * has no name here.
   */
  public static final int exhibit_unread_frame_border = 2131231730;

  public static final int exhibit_video_detail_item_bg = 2131231731;

  public static final int exhibit_video_load = 2131231732;

  public static final int exhibit_video_loading_bar_anim = 2131231733;

  /**
   * The exo_ names fill one unbroken block from 2131231735 to 2131231815: 81 names for 81 ids,
   * since 2131231815 - 2131231735 = 80. They group by prefix in the order controls_, edit_, ic_,
   * icon_, notification_, ripple_, rounded_, styled_controls_.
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

  /**
   * circular_play sorts first among the exo_icon_ names because 'c' is lower than the f, n, p, r,
   * s and v that start the others. It therefore takes 2131231767, right after exo_ic_subtitle_on's
   * 2131231766.
   */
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
   * The exo_notification_ names take 2131231783 to 2131231790 in text order, with small_icon
   * between rewind and stop because 'r' < 's' and "sm" < "st".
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

  /**
   * expand_picbook_frame takes 2131231816, right after exo_styled_controls_vr's 2131231815,
   * because "exo" < "exp".
   */
  public static final int expand_picbook_frame = 2131231816;

  public static final int expand_picbook_placeholder = 2131231817;

  public static final int expand_resource_bottom_background = 2131231818;

  /**
   * experience_lesson_tag_bg is 2131231825, nine above expand_resource_bottom_background's
   * 2131231818, so the ids between have no name here.
   */
  public static final int experience_lesson_tag_bg = 2131231825;

  public static final int eye_protect_info = 2131231832;

  public static final int flutter_launch_background = 2131231834;

  /**
   * frame is followed by frame_border at 2131231838 and its _green and _red forms at 2131231839
   * and 2131231840, because a name sorts right before every longer name it prefixes.
   */
  public static final int frame = 2131231837;

  public static final int frame_border = 2131231838;

  public static final int frame_border_green = 2131231839;

  public static final int frame_border_red = 2131231840;

  public static final int grade_test_shape_bg_instruction = 2131231846;

  public static final int grade_test_shape_dot_gray = 2131231847;

  public static final int gray_circle_line = 2131231851;

  /**
   * The three hd_livecast rounded shapes are consecutive, 2131231865 to 2131231867, in the
   * alphabetical colour order blue, green, red.
   */
  public static final int hd_livecast_shape_bg_round_rec_blue = 2131231865;

  public static final int hd_livecast_shape_bg_round_rec_green = 2131231866;

  public static final int hd_livecast_shape_bg_round_rec_red = 2131231867;

  /**
   * home_mission_ starts at 2131231892, 25 above hd_livecast_shape_bg_round_rec_red's 2131231867.
   * The six home_mission_ names then run without a gap to 2131231897.
   */
  public static final int home_mission_special_topic_icon = 2131231892;

  public static final int home_mission_title_container_bg = 2131231893;

  public static final int home_mission_title_container_bg_white = 2131231894;

  public static final int home_mission_to_top = 2131231895;

  public static final int home_mission_top_entry_tip_bg = 2131231896;

  public static final int home_mission_work_wall_icon = 2131231897;

  /**
   * ic_1v1_man (2131231911) sorts before every ic_all_ name because the digit '1' comes before the
   * letter 'a'. _man and _woman are adjacent.
   */
  public static final int ic_1v1_man = 2131231911;

  public static final int ic_1v1_woman = 2131231912;

  /**
   * Most ic_all_ names come in _line/_surface pairs on adjacent ids, _line first because 'l' <
   * 's': addto_line is 2131231914 and addto_surface is 2131231915. Pairing is not universal:
   * backtop_line (2131231922) has no _surface partner, and 2131231923 has no name here.
   */
  public static final int ic_all_addto_line = 2131231914;

  public static final int ic_all_addto_surface = 2131231915;

  public static final int ic_all_ai_line = 2131231916;

  public static final int ic_all_ai_surface = 2131231917;

  public static final int ic_all_answer_line = 2131231918;

  public static final int ic_all_answer_surface = 2131231919;

  public static final int ic_all_askleave_line = 2131231920;

  public static final int ic_all_askleave_surface = 2131231921;

  public static final int ic_all_backtop_line = 2131231922;

  public static final int ic_all_breakpoint_line = 2131231924;

  public static final int ic_all_breakpoint_surface = 2131231925;

  public static final int ic_all_broadcast_line = 2131231926;

  /**
   * broadcast_surfance sits next to broadcast_line (2131231926, 2131231927) even though its suffix
   * is not the _surface spelling used elsewhere. It can only be read under this exact name.
   */
  public static final int ic_all_broadcast_surfance = 2131231927;

  /**
   * camera_line is 2131231928 and camerareversal_line is 2131231930, so 2131231929 has no name
   * here, and camera_line has no _surface partner.
   */
  public static final int ic_all_camera_line = 2131231928;

  public static final int ic_all_camerareversal_line = 2131231930;

  public static final int ic_all_camerareversal_surface = 2131231931;

  public static final int ic_all_catalogue_line = 2131231932;

  public static final int ic_all_clip_line = 2131231933;

  public static final int ic_all_clip_surface = 2131231934;

  /**
   * close_surface (2131231936) has no _line partner, and 2131231935 has no name here.
   */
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
   * deleteprevious comes after delete_line and delete_surface because '_' (code 95) sorts before
   * 'p' (code 112). It takes 2131231948, following delete_surface's 2131231947.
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
   * The guide names are lopsided: guideleft has only _surface (2131231968), while guideright has
   * both _line and _surface (2131231969, 2131231970).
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

  /**
   * left_line is 2131231991 and location_line is 2131231995, so the three ids between them have no
   * name here.
   */
  public static final int ic_all_left_line = 2131231991;

  public static final int ic_all_location_line = 2131231995;

  public static final int ic_all_location_surface = 2131231996;

  /**
   * lock_line is 2131231997 and lockscreen_line is 2131231999, so 2131231998 has no name here and
   * lock_line has no _surface partner.
   */
  public static final int ic_all_lock_line = 2131231997;

  public static final int ic_all_lockscreen_line = 2131231999;

  public static final int ic_all_lockscreen_surface = 2131232000;

  public static final int ic_all_lower_line = 2131232001;

  public static final int ic_all_makingmusic_line = 2131232002;

  public static final int ic_all_makingmusic_surface = 2131232003;

  public static final int ic_all_monthlysharing_surface = 2131232004;

  public static final int ic_all_more_infeed_surface = 2131232005;

  public static final int ic_all_more_portrait_surface = 2131232006;

  /**
   * Unlike the literal fields, this is a blank final that gets 2131232007 in the static block. It
   * is therefore not a constant variable: javac does not copy its value into readers, it cannot
   * serve as a switch case label or annotation value, and reading it from another class first
   * makes the JVM initialize this one. Its value fits the sorted run between more_portrait_surface
   * (2131232006) and myshot_line (2131232008), since "mute" < "myshot".
   */
  public static final int ic_all_mute_line;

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

  /**
   * play_line (2131232021) has no plain _surface partner. play_round_line and play_round_surface
   * follow at 2131232022 and 2131232023 because "play_l" < "play_r".
   */
  public static final int ic_all_play_line = 2131232021;

  public static final int ic_all_play_round_line = 2131232022;

  public static final int ic_all_play_round_surface = 2131232023;

  /**
   * playnext comes after every play_ name because '_' (95) sorts before 'n' (110). It takes
   * 2131232024, right after play_round_surface.
   */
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
   * This name has two underscores in a row. It takes 2131232036 and sorts before prohibit_line
   * (2131232037) because its second '_' (code 95) is compared with 'l' (code 108).
   */
  public static final int ic_all_prohibit__round_surface = 2131232036;

  public static final int ic_all_prohibit_line = 2131232037;

  public static final int ic_all_publicity_surface = 2131232038;

  public static final int ic_all_punchclock_line = 2131232039;

  public static final int ic_all_punchclock_surface = 2131232040;

  /**
   * rateus_line (2131232041) and read_surface (2131232042) are adjacent but unrelated pairs, each
   * with only one of the two suffixes; "rat" < "rea" sets their order.
   */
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

  /**
   * sta_surface (2131232070) sorts before star_line (2131232071) because '_' (95) is lower than
   * 'r' (114). Neither has a partner with the other suffix.
   */
  public static final int ic_all_sta_surface = 2131232070;

  public static final int ic_all_star_line = 2131232071;

  /**
   * The suspend names sort as _line, _round_line, _round_surface, _surface, taking 2131232072 to
   * 2131232075, so the plain _line/_surface pair is split by the round pair.
   */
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

  public static final int ic_all_tobereceived_line = 2131232091;

  public static final int ic_all_tobereceived_surface = 2131232092;

  public static final int ic_all_tool_line = 2131232093;

  /**
   * tool_suiface takes 2131232094, right after tool_line's 2131232093. It can only be read under
   * this exact spelling.
   */
  public static final int ic_all_tool_suiface = 2131232094;

  public static final int ic_all_toreplay_line = 2131232095;

  public static final int ic_all_toreplay_round_line = 2131232096;

  public static final int ic_all_toreplay_round_surface = 2131232097;

  public static final int ic_all_translate_line = 2131232098;

  public static final int ic_all_translate_surface = 2131232099;

  public static final int ic_all_tv_line = 2131232100;

  public static final int ic_all_tv_surface = 2131232101;

  /**
   * tvequipment_line (2131232102) and tvquipment_surface (2131232105) are three apart, because
   * their stems differ and the tvlive pair sorts between them ('e' < 'l' < 'q').
   */
  public static final int ic_all_tvequipment_line = 2131232102;

  public static final int ic_all_tvlive_line = 2131232103;

  public static final int ic_all_tvlive_surface = 2131232104;

  public static final int ic_all_tvquipment_surface = 2131232105;

  public static final int ic_all_unlock_line = 2131232106;

  public static final int ic_all_unlock_surface = 2131232107;

  public static final int ic_all_uploadvideo_line = 2131232108;

  public static final int ic_all_uploadvideo_surface = 2131232109;

  public static final int ic_all_upper_line = 2131232110;

  /**
   * video_lock_line and video_unlock_line take 2131232111 and 2131232112. videolist follows at
   * 2131232113 because '_' (95) < 'l' (108).
   */
  public static final int ic_all_video_lock_line = 2131232111;

  public static final int ic_all_video_unlock_line = 2131232112;

  public static final int ic_all_videolist = 2131232113;

  public static final int ic_all_vip_surface = 2131232114;

  /**
   * Like ic_all_mute_line, this blank final is not a constant variable and gets its value,
   * 2131232115, in the static block. That value sits between vip_surface (2131232114) and
   * volume_surface (2131232116), which matches where the name sorts.
   */
  public static final int ic_all_volume_line;

  public static final int ic_all_volume_surface = 2131232116;

  public static final int ic_all_volumesmall_line = 2131232117;

  public static final int ic_all_volumesmaller_line = 2131232118;

  public static final int ic_all_volumesmaller_surface = 2131232119;

  /**
   * volumsemall_surface (2131232120) sorts after every volume* name because "volums" > "volume"
   * ('s' > 'e'). So it is not adjacent to volumesmall_line (2131232117), and it can only be read
   * by this exact spelling.
   */
  public static final int ic_all_volumsemall_surface = 2131232120;

  public static final int ic_all_wad_line = 2131232121;

  public static final int ic_all_wad_surface = 2131232122;

  public static final int ic_all_wallet_line = 2131232123;

  public static final int ic_all_wallet_surface = 2131232124;

  /**
   * warning_line (2131232125) has no _surface partner, and weekly_surface (2131232126) has no
   * _line partner.
   */
  public static final int ic_all_warning_line = 2131232125;

  public static final int ic_all_weekly_surface = 2131232126;

  public static final int ic_all_whystudy_line = 2131232127;

  public static final int ic_all_whystudy_surface = 2131232128;

  public static final int ic_all_works_line = 2131232129;

  public static final int ic_all_yes_line = 2131232130;

  public static final int ic_all_yes_surface = 2131232131;

  /**
   * ic_art_excellent takes 2131232132, right after ic_all_yes_surface's 2131232131, because
   * "ic_al" < "ic_ar".
   */
  public static final int ic_art_excellent = 2131232132;

  /**
   * close_veryfine is 2131232146, 14 above ic_art_excellent, so 13 ids between them have no name
   * here.
   */
  public static final int ic_close_veryfine = 2131232146;

  public static final int ic_common_dialog_close = 2131232147;

  /**
   * ic_comple_calculation_chapter (2131232148) sorts before ic_complete_dugeyao_chapter
   * (2131232149) because '_' (95) < 't' (116). These stems differ, so they are separate names, not
   * one stem with two suffixes.
   */
  public static final int ic_comple_calculation_chapter = 2131232148;

  public static final int ic_complete_dugeyao_chapter = 2131232149;

  public static final int ic_complete_music_appreciate = 2131232150;

  public static final int ic_course_beauty_off = 2131232155;

  public static final int ic_course_beauty_on = 2131232156;

  public static final int ic_course_challenge_green = 2131232157;

  public static final int ic_course_challenge_white = 2131232158;

  public static final int ic_course_chinesefm = 2131232159;

  public static final int ic_course_clockin_tick_green = 2131232160;

  public static final int ic_course_cover = 2131232161;

  public static final int ic_course_cover_on = 2131232162;

  /**
   * englishfm is 2131232165, three above cover_on's 2131232162, so 2131232163 and 2131232164 have
   * no name here.
   */
  public static final int ic_course_englishfm = 2131232165;

  /**
   * order jumps to 2131232183, 18 above englishfm, leaving 17 ids unnamed here.
   */
  public static final int ic_course_order = 2131232183;

  public static final int ic_course_poetry = 2131232190;

  public static final int ic_course_redhearth = 2131232192;

  /**
   * The seven share_ names take 2131232194 to 2131232200 without a gap, in the text order douyin,
   * link, qq, space, wechat, weibo, weixin.
   */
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

  /**
   * timer_off is 2131232205 and timer_on is 2131232206, while 2131232204 has no name here.
   */
  public static final int ic_course_timer_off = 2131232205;

  public static final int ic_course_timer_on = 2131232206;

  public static final int ic_course_tuneup_upper = 2131232208;

  public static final int ic_course_uickcalcula = 2131232209;

  public static final int ic_course_weaksignal = 2131232210;

  public static final int ic_course_wechatmoments_line = 2131232211;

  public static final int ic_course_wechatmoments_surface = 2131232212;

  /**
   * The three ic_current_ names take 2131232214 to 2131232216. The matching ic_comple/ic_complete_
   * names sit at 2131232148 to 2131232150, and the ic_notstart_ names at 2131232276 to 2131232278.
   * The distance between states is not fixed: 2131232214 - 2131232148 = 66, but 2131232276 -
   * 2131232214 = 62.
   */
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

  /**
   * home_hd_no_network is 2131232238, 13 above ic_episode_subtitle_on_new's 2131232225, so the ids
   * between have no name here.
   */
  public static final int ic_home_hd_no_network = 2131232238;

  /**
   * The eight live_shadow names take 2131232261 to 2131232268 in the order left_bottom, left_top,
   * the four only_ names, right_bottom, right_top, following 'l' < 'o' < 'r'.
   */
  public static final int ic_live_shadow_left_bottom = 2131232261;

  public static final int ic_live_shadow_left_top = 2131232262;

  public static final int ic_live_shadow_only_bottom = 2131232263;

  public static final int ic_live_shadow_only_left = 2131232264;

  public static final int ic_live_shadow_only_right = 2131232265;

  public static final int ic_live_shadow_only_top = 2131232266;

  public static final int ic_live_shadow_right_bottom = 2131232267;

  public static final int ic_live_shadow_right_top = 2131232268;

  public static final int ic_mtrl_checked_circle = 2131232271;

  public static final int ic_mtrl_chip_checked_black = 2131232272;

  public static final int ic_mtrl_chip_checked_circle = 2131232273;

  public static final int ic_mtrl_chip_close_circle = 2131232274;

  public static final int ic_notification = 2131232275;

  public static final int ic_notstart_calculation_chapter = 2131232276;

  /**
   * This name ends in _chapte, while the matching ic_current_ and ic_complete_ fields end in
   * _chapter. It must be referenced by this exact spelling.
   */
  public static final int ic_notstart_dugeyao_chapte = 2131232277;

  public static final int ic_notstart_music_appreciate = 2131232278;

  /**
   * ic_placeholder is 2131232314, 36 above ic_notstart_music_appreciate's 2131232278.
   */
  public static final int ic_placeholder = 2131232314;

  /**
   * sale_counting is 2131232326 and sale_huabei is 2131232332, so five ids between them have no
   * name here. The remaining ic_sale_ names run to 2131232339 with gaps at 2131232335 and
   * 2131232336.
   */
  public static final int ic_sale_counting = 2131232326;

  public static final int ic_sale_huabei = 2131232332;

  public static final int ic_sale_paypal = 2131232333;

  public static final int ic_sale_scan = 2131232334;

  public static final int ic_sale_wechatpayment = 2131232337;

  public static final int ic_sale_world = 2131232338;

  public static final int ic_sale_zhifubao = 2131232339;

  /**
   * The eight thickarrow names take 2131232341 to 2131232348 without a gap. The down pair ends in
   * _onepng and _two while the others use _one and _two, so each must be read by its exact name.
   */
  public static final int ic_small_thickarrow_down_onepng = 2131232341;

  public static final int ic_small_thickarrow_down_two = 2131232342;

  public static final int ic_small_thickarrow_left_one = 2131232343;

  public static final int ic_small_thickarrow_left_two = 2131232344;

  public static final int ic_small_thickarrow_right_one = 2131232345;

  public static final int ic_small_thickarrow_right_two = 2131232346;

  public static final int ic_small_thickarrow_up_one = 2131232347;

  public static final int ic_small_thickarrow_up_two = 2131232348;

  public static final int ic_video_back_icon = 2131232368;

  public static final int ic_writing_pen_connect_fail = 2131232372;

  /**
   * icon_ names come after every ic_ name because '_' (95) < 'o' (111). icon_black_enter therefore
   * takes 2131232375, after ic_writing_pen_connect_fail's 2131232372.
   */
  public static final int icon_black_enter = 2131232375;

  public static final int icon_checkbox = 2131232378;

  public static final int icon_checkbox_checked = 2131232379;

  public static final int icon_chn_picturebook_back = 2131232380;

  public static final int icon_dialog_cancel = 2131232385;

  public static final int icon_dialog_eye_protect = 2131232386;

  public static final int icon_eye_protect_cancel = 2131232387;

  public static final int icon_failed_tip = 2131232388;

  /**
   * home_misc and home_misc_checked take adjacent ids, 2131232389 and 2131232390, because the
   * longer name only extends the shorter one.
   */
  public static final int icon_home_misc = 2131232389;

  public static final int icon_home_misc_checked = 2131232390;

  public static final int icon_loadmore_retry = 2131232394;

  public static final int icon_navibar_close = 2131232397;

  public static final int icon_navibar_close_pressed = 2131232398;

  public static final int icon_new_tag = 2131232399;

  public static final int icon_pedia_huawei_back = 2131232405;

  public static final int icon_right_arrow = 2131232411;

  public static final int icon_share = 2131232413;

  public static final int icon_share_douyin = 2131232414;

  public static final int icon_splash_skip = 2131232415;

  public static final int icon_update_new = 2131232417;

  public static final int icon_upload_avatar_camera = 2131232419;

  public static final int icon_user_point_record_coin = 2131232420;

  public static final int icon_video_liked = 2131232421;

  public static final int icon_video_same_style = 2131232422;

  public static final int icon_video_unlike = 2131232423;

  public static final int icon_yellow_star = 2131232425;

  public static final int image_icon_back_white = 2131232428;

  public static final int image_icon_delete_image = 2131232429;

  public static final int image_icon_delete_image_pressed = 2131232430;

  /**
   * image_selector_icon_back_white (2131232440) and image_icon_back_white (2131232428) are
   * separate fields 12 apart; the selector names sort after the image_icon_ and other image_i
   * names.
   */
  public static final int image_selector_icon_back_white = 2131232440;

  public static final int image_selector_icon_delete_image = 2131232441;

  public static final int image_shape_bg_picked_count = 2131232445;

  public static final int imgactivity_default_img_bg = 2131232447;

  public static final int imuxuan = 2131232448;

  public static final int india_login_desc_left_line_bg = 2131232449;

  public static final int india_login_desc_right_line_bg = 2131232450;

  /**
   * choose_selector, selected and unselected take 2131232452 to 2131232454 in text order.
   */
  public static final int instrument_choose_selector = 2131232452;

  public static final int instrument_selected = 2131232453;

  public static final int instrument_unselected = 2131232454;

  public static final int invitation_code_bg = 2131232455;

  public static final int invitation_code_cancel_bg = 2131232456;

  public static final int invitation_code_confirm_bg = 2131232457;

  public static final int kiddo_welcome_icon = 2131232461;

  public static final int learn_character_character_bg = 2131232462;

  /**
   * The eight lesson_bg_ names take 2131232463 to 2131232470 with no gap.
   * lesson_card_cover_placeholder continues at 2131232471.
   */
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

  /**
   * The lesson star names step by two: checked_home is 2131232488, checked_question 2131232490,
   * star_home 2131232492 and star_question 2131232494. That leaves 2131232489, 2131232491,
   * 2131232493 and 2131232495 without a field here.
   */
  public static final int lesson_icon_star_checked_home = 2131232488;

  public static final int lesson_icon_star_checked_question = 2131232490;

  public static final int lesson_icon_star_home = 2131232492;

  public static final int lesson_icon_star_question = 2131232494;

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
   * lesson_shape_bg_ suffixes sort as text: _1, _10, _11, _13, _15 ... _2, _20, _24, _4, _5, _6,
   * _9. _11 is 2131232511 and _13 is 2131232513, so 2131232512 has no name here.
   */
  public static final int lesson_shape_bg_1 = 2131232509;

  public static final int lesson_shape_bg_10 = 2131232510;

  public static final int lesson_shape_bg_11 = 2131232511;

  public static final int lesson_shape_bg_13 = 2131232513;

  public static final int lesson_shape_bg_15 = 2131232514;

  public static final int lesson_shape_bg_16 = 2131232515;

  public static final int lesson_shape_bg_17 = 2131232516;

  public static final int lesson_shape_bg_18 = 2131232517;

  public static final int lesson_shape_bg_19 = 2131232518;

  public static final int lesson_shape_bg_2 = 2131232519;

  public static final int lesson_shape_bg_20 = 2131232520;

  public static final int lesson_shape_bg_24 = 2131232521;

  public static final int lesson_shape_bg_4 = 2131232522;

  public static final int lesson_shape_bg_5 = 2131232523;

  public static final int lesson_shape_bg_6 = 2131232524;

  /**
   * _9 is 2131232526 while _6 is 2131232524, leaving 2131232525 unnamed. gradient_bottom follows
   * at 2131232527 because letters sort after digits.
   */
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

  public static final int lesson_tag_split_drawable = 2131232544;

  /**
   * live_chinese_tv and live_english_tv are adjacent, 2131232552 and 2131232553, but live_math_tv
   * is 2131232555, so 2131232554 has no name here.
   */
  public static final int live_chinese_tv = 2131232552;

  public static final int live_english_tv = 2131232553;

  public static final int live_math_tv = 2131232555;

  public static final int live_mission_shape_bg_white_rounded = 2131232557;

  public static final int livecast_back = 2131232562;

  public static final int livecast_bg_round_corner_blue_light = 2131232564;

  public static final int livecast_bg_round_corner_green_light = 2131232565;

  public static final int livecast_bg_round_corner_red_light = 2131232566;

  public static final int livecast_icon_the_x = 2131232567;

  public static final int livecast_my_rank = 2131232568;

  /**
   * livecast_shape_bg_ suffixes also sort as text: _10 (2131232571) and _14 (2131232572) come
   * before _6 (2131232573) and _7 (2131232574).
   */
  public static final int livecast_shape_bg_10 = 2131232571;

  public static final int livecast_shape_bg_14 = 2131232572;

  public static final int livecast_shape_bg_6 = 2131232573;

  public static final int livecast_shape_bg_7 = 2131232574;

  public static final int livecast_shape_bg_gray_btn = 2131232576;

  public static final int livecast_shape_bg_tag = 2131232577;

  /**
   * The four livecast_tv_ names take 2131232580 to 2131232583 in the text order done, live,
   * review, wait.
   */
  public static final int livecast_tv_done = 2131232580;

  public static final int livecast_tv_live = 2131232581;

  public static final int livecast_tv_review = 2131232582;

  public static final int livecast_tv_wait = 2131232583;

  public static final int loading_top_bg = 2131232584;

  public static final int login_lead_head = 2131232589;

  public static final int login_phone_edit_bg = 2131232591;

  public static final int logo_background = 2131232592;

  public static final int logo_foreground = 2131232593;

  public static final int look_word_bg = 2131232594;

  public static final int mall_icon_commodity_coin_small = 2131232595;

  public static final int mall_icon_commodity_detail_back_gray = 2131232596;

  public static final int mask_ai_talk_v2 = 2131232597;

  /**
   * The seven material_ic_ names take 2131232599 to 2131232605 without a gap, directly before the
   * math_ names that start at 2131232606.
   */
  public static final int material_ic_calendar_black_24dp = 2131232599;

  public static final int material_ic_clear_black_24dp = 2131232600;

  public static final int material_ic_edit_black_24dp = 2131232601;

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

  /**
   * message_box_question_feedback is 2131232702, 88 above math_subject_live_icon's 2131232614.
   */
  public static final int message_box_question_feedback = 2131232702;

  public static final int mipush_notification = 2131232712;

  public static final int mipush_small_notification = 2131232713;

  public static final int misc_bg = 2131232714;

  public static final int misc_boy_active = 2131232715;

  public static final int misc_boy_inactive = 2131232716;

  public static final int misc_coin = 2131232717;

  /**
   * misc_coin is 2131232717 and coin_exceed_toast is 2131232719, so 2131232718 has no name here;
   * coin_exceed_triangle follows at 2131232720.
   */
  public static final int misc_coin_exceed_toast = 2131232719;

  public static final int misc_coin_exceed_triangle = 2131232720;

  public static final int misc_diamond = 2131232721;

  public static final int misc_footer_line = 2131232722;

  public static final int misc_girl_active = 2131232723;

  public static final int misc_girl_inactive = 2131232724;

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

  /**
   * shipment, shipment_fold and shipment_unfold take 2131232737 to 2131232739, because a name
   * sorts right before its longer extensions.
   */
  public static final int misc_icon_shipment_fold = 2131232738;

  public static final int misc_icon_shipment_unfold = 2131232739;

  public static final int misc_icon_video = 2131232740;

  public static final int misc_icon_weekly_report = 2131232741;

  public static final int misc_item_red_num_bg_shape = 2131232743;

  /**
   * misc_shape_bg_ suffixes sort as text and have gaps: _11 is 2131232749, _3 is 2131232751, _6 is
   * 2131232753, _7 is 2131232754 and _8 is 2131232755.
   */
  public static final int misc_shape_bg_11 = 2131232749;

  public static final int misc_shape_bg_3 = 2131232751;

  public static final int misc_shape_bg_6 = 2131232753;

  public static final int misc_shape_bg_7 = 2131232754;

  public static final int misc_shape_bg_8 = 2131232755;

  public static final int misc_weekly_report_empty = 2131232757;

  /**
   * The ysf message backgrounds take 2131232758 to 2131232763: left and left_pressed, right and
   * right_pressed, then the two selector names, which sort last because "selector" > "message".
   */
  public static final int misc_ysf_message_left_bg = 2131232758;

  public static final int misc_ysf_message_left_bg_pressed = 2131232759;

  public static final int misc_ysf_message_right_bg = 2131232760;

  public static final int misc_ysf_message_right_bg_pressed = 2131232761;

  public static final int misc_ysf_selector_message_left_bg = 2131232762;

  public static final int misc_ysf_selector_message_right_bg = 2131232763;

  public static final int mission_bg_item_shadow = 2131232764;

  public static final int mission_icon_chapter_doing = 2131232766;

  public static final int mission_icon_new = 2131232767;

  public static final int mission_shape_bg_item = 2131232770;

  public static final int mission_shape_card_item_desc_bg = 2131232771;

  public static final int mission_shape_chapter_todo = 2131232772;

  public static final int moment_notification_bg = 2131232775;

  public static final int moment_pass_alert = 2131232776;

  public static final int moment_share_dialog_bg = 2131232777;

  /**
   * The nine mtrl_ names take 2131232779 to 2131232787 without a gap.
   */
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

  /**
   * nav_back_icon, _black, _click and _click_black take 2131232789 to 2131232792 in text order.
   */
  public static final int music_player_nav_back_icon = 2131232789;

  public static final int music_player_nav_back_icon_black = 2131232790;

  public static final int music_player_nav_back_icon_click = 2131232791;

  public static final int music_player_nav_back_icon_click_black = 2131232792;

  public static final int music_subject_live_icon = 2131232793;

  /**
   * The musicplayer_icon_ names run from 2131232795 to 2131232801, then share_logo is 2131232803,
   * so 2131232802 has no name here.
   */
  public static final int musicplayer_icon_entry = 2131232795;

  public static final int musicplayer_icon_floating = 2131232796;

  public static final int musicplayer_icon_floating_shadow = 2131232797;

  public static final int musicplayer_icon_fm_tag = 2131232798;

  public static final int musicplayer_icon_list_play_btn = 2131232799;

  public static final int musicplayer_icon_play_album = 2131232800;

  public static final int musicplayer_icon_play_list = 2131232801;

  public static final int musicplayer_icon_share_logo = 2131232803;

  public static final int musicplayer_shape_bg = 2131232804;

  public static final int musicplayer_shape_bg_album = 2131232805;

  public static final int musicplayer_shape_bg_song_list = 2131232806;

  public static final int mvrx_icon_debug_toggle_close = 2131232807;

  public static final int mvrx_shape_bg_debug_toggle = 2131232808;

  public static final int my_banma_photo = 2131232809;

  public static final int navigation_empty_icon = 2131232810;

  public static final int new_episode_bg_quiz_coin = 2131232811;

  public static final int not_paid = 2131232818;

  /**
   * From notification_action_background to notify_panel_notification_icon_bg, 12 names take
   * 2131232819 to 2131232830 with no gap. not_paid sits just before them at 2131232818 because '_'
   * (95) < 'i' (105).
   */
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

  /**
   * The eight oral_ names take 2131232835 to 2131232842 without a gap.
   */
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

  /**
   * The nine payment_ names take 2131232860 to 2131232868 without a gap.
   */
  public static final int payment_bg_money = 2131232860;

  public static final int payment_bg_money_gray = 2131232861;

  public static final int payment_bg_shadow = 2131232862;

  public static final int payment_gift_info_default_bg = 2131232863;

  public static final int payment_icon_addr_delete = 2131232864;

  public static final int payment_icon_pay_success = 2131232865;

  public static final int payment_icon_time_little = 2131232866;

  public static final int payment_icon_yuan = 2131232867;

  public static final int payment_shape_bg_3 = 2131232868;

  /**
   * petal_left_blank_img is 2131232891, 23 above payment_shape_bg_3's 2131232868.
   */
  public static final int petal_left_blank_img = 2131232891;

  public static final int photo_frame_title = 2131232892;

  public static final int photo_frame_widget = 2131232893;

  /**
   * pic_book_place_holder (2131232894) sorts before every picbook_ name because '_' (95) < 'b'
   * (98). The two are separate names.
   */
  public static final int pic_book_place_holder = 2131232894;

  /**
   * The picbook_ values are irregular: blink 2131232896, download_finish 2131232898, downloading
   * 2131232899, and onward to star_gray 2131232927 and star_yellow 2131232928. Many ids between
   * them have no name here.
   */
  public static final int picbook_blink = 2131232896;

  public static final int picbook_download_finish = 2131232898;

  public static final int picbook_downloading = 2131232899;

  public static final int picbook_downloading_record = 2131232900;

  public static final int picbook_empty = 2131232901;

  public static final int picbook_icon_book = 2131232903;

  public static final int picbook_pause_record = 2131232904;

  public static final int picbook_play_record = 2131232907;

  public static final int picbook_read_tip_hand2 = 2131232910;

  public static final int picbook_select_record = 2131232913;

  public static final int picbook_shape_bg_blue_button = 2131232917;

  public static final int picbook_shape_bg_green_button = 2131232918;

  public static final int picbook_shape_circle_check = 2131232920;

  public static final int picbook_star_gray = 2131232927;

  public static final int picbook_star_yellow = 2131232928;

  /**
   * play_ground_new_tag (2131232931) sorts before the playground_ names because '_' (95) < 'g'
   * (103).
   */
  public static final int play_ground_new_tag = 2131232931;

  public static final int playground_bg_load_i_win = 2131232932;

  public static final int playground_icon_load_i_win = 2131232933;

  public static final int playground_icon_rocket = 2131232934;

  public static final int playground_start_btn = 2131232935;

  /**
   * common_loading (2131232936) comes before loading_1 because 'c' < 'l'. Then poetry_loading_k is
   * 2131232937 + (k - 1) for k from 1 to 8; for the last one, 2131232937 + 7 = 2131232944.
   */
  public static final int poetry_common_loading = 2131232936;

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
   * portal_avatar_1 to portal_avatar_8 take 2131232946 to 2131232953, so avatar_k is 2131232946 +
   * (k - 1) for these eight literals.
   */
  public static final int portal_avatar_1 = 2131232946;

  public static final int portal_avatar_2 = 2131232947;

  public static final int portal_avatar_3 = 2131232948;

  public static final int portal_avatar_4 = 2131232949;

  public static final int portal_avatar_5 = 2131232950;

  public static final int portal_avatar_6 = 2131232951;

  public static final int portal_avatar_7 = 2131232952;

  public static final int portal_avatar_8 = 2131232953;

  public static final int portal_icon_avatar_tick = 2131232954;

  public static final int portal_popup_close = 2131232955;

  public static final int portal_shape_bg_edit_profile = 2131232956;

  /**
   * birthday_down_arrow is 2131232966 and boy_head is 2131232970, so three ids between them have
   * no name here. girl_head follows at 2131232971.
   */
  public static final int profile_birthday_down_arrow = 2131232966;

  public static final int profile_boy_head = 2131232970;

  public static final int profile_girl_head = 2131232971;

  public static final int progressbar = 2131232973;

  public static final int projection_tv_empty_description_bg = 2131232980;

  public static final int red_dot_count = 2131232990;

  public static final int red_dot_tag = 2131232991;

  public static final int right_gray_icon_hd = 2131232993;

  public static final int ripple_pic_dialog_green_btn = 2131232994;

  public static final int ripple_pic_dialog_white_btn = 2131232995;

  /**
   * sale_tab_gradient_bg is 2131233024, 29 above ripple_pic_dialog_white_btn's 2131232995.
   */
  public static final int sale_tab_gradient_bg = 2131233024;

  public static final int selector_bg_list_item = 2131233026;

  public static final int selector_common_dialog_btn = 2131233027;

  public static final int selector_common_dialog_btn_left = 2131233028;

  public static final int selector_common_dialog_btn_right = 2131233029;

  public static final int selector_lesson_age_selected = 2131233031;

  public static final int selector_lesson_star_level_question = 2131233034;

  public static final int selector_music_player_nav_back_icon = 2131233035;

  public static final int selector_music_player_nav_back_icon_black = 2131233036;

  public static final int selector_navibar_close = 2131233038;

  /**
   * shape (2131233040) sorts before shape_bg_bar (2131233042) because a name comes before every
   * longer name it prefixes. 2131233041 has no name here.
   */
  public static final int shape = 2131233040;

  public static final int shape_bg_bar = 2131233042;

  public static final int shape_bg_bar_selected = 2131233043;

  public static final int shape_bg_btn_secondary_normal = 2131233044;

  public static final int shape_bg_btn_secondary_press = 2131233045;

  /**
   * cover_round_png (2131233049) sorts before cover_rounded (2131233050) because '_' (95) < 'e'
   * (101).
   */
  public static final int shape_bg_cover_round_png = 2131233049;

  public static final int shape_bg_cover_rounded = 2131233050;

  public static final int shape_bg_report_crad = 2131233055;

  public static final int shape_bg_tab_indicator = 2131233056;

  public static final int shape_bg_white_rounded = 2131233061;

  public static final int shape_circle_green7_bg = 2131233062;

  public static final int shape_common_dialog_btn = 2131233063;

  public static final int shape_common_dialog_btn_left = 2131233064;

  public static final int shape_common_dialog_btn_right = 2131233065;

  public static final int shape_course_progress_bg = 2131233069;

  public static final int shape_gray_button_bg = 2131233071;

  /**
   * shape_gray_button_bg (2131233071) and shape_grey_button_bg (2131233073) are separate fields
   * with different values.
   */
  public static final int shape_grey_button_bg = 2131233073;

  public static final int shape_indicator = 2131233074;

  public static final int shape_indicator_selected = 2131233075;

  public static final int shape_light_gray_border_bg = 2131233078;

  public static final int shape_misc_head = 2131233079;

  public static final int shape_new_dot_middle = 2131233080;

  public static final int shape_new_toast_bg = 2131233081;

  public static final int shape_progress_view_bg = 2131233082;

  public static final int shape_red_dot = 2131233083;

  public static final int shape_yellow_rounded_bg = 2131233090;

  /**
   * share_icon_timeline, share_icon_wechat and share_logo take 2131233091 to 2131233093. They
   * follow shape_yellow_rounded_bg because "shap" < "shar".
   */
  public static final int share_icon_timeline = 2131233091;

  public static final int share_icon_wechat = 2131233092;

  public static final int share_logo = 2131233093;

  public static final int share_shape_white_half_rounded_bg = 2131233096;

  public static final int share_shape_white_rounded_bg = 2131233097;

  public static final int small_play_icon = 2131233099;

  /**
   * evaluate_btn_nomal is 2131233101 and evaluate_btn_selected is 2131233102. The first name must
   * be referenced by this exact spelling.
   */
  public static final int sobot_evaluate_btn_nomal = 2131233101;

  public static final int sobot_evaluate_btn_selected = 2131233102;

  public static final int sobot_normal_btn_bg = 2131233103;

  public static final int song_vip_hint_bg = 2131233104;

  public static final int speaking_verify_answer_bg = 2131233105;

  /**
   * The four speed_calculation names take 2131233106 to 2131233109: two count_down names, then two
   * report names.
   */
  public static final int speed_calculation_count_down_normal_icon = 2131233106;

  public static final int speed_calculation_count_down_urgent_icon = 2131233107;

  public static final int speed_calculation_report_congratulation = 2131233108;

  public static final int speed_calculation_report_try_again = 2131233109;

  public static final int splash_bottom_logo = 2131233110;

  public static final int splash_default_screen = 2131233111;

  /**
   * The three subject_icon_ names take 2131233112 to 2131233114 in the text order chinese,
   * english, math.
   */
  public static final int subject_icon_chinese = 2131233112;

  public static final int subject_icon_english = 2131233113;

  public static final int subject_icon_math = 2131233114;

  public static final int test_custom_background = 2131233118;

  public static final int test_level_drawable = 2131233119;

  public static final int tooltip_frame_dark = 2131233120;

  public static final int tooltip_frame_light = 2131233121;

  public static final int tree_structure_bg = 2131233122;

  /**
   * The loading_monkey names take 2131233124 to 2131233127 (grey, grey_circle, white,
   * white_circle). The four progress names follow at 2131233128 to 2131233131.
   */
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

  /**
   * left, left_pressed, right, right_pressed take 2131233136 to 2131233139, so each _pressed form
   * is its base id plus 1.
   */
  public static final int tutor_common_shape_button_left = 2131233136;

  public static final int tutor_common_shape_button_left_pressed = 2131233137;

  public static final int tutor_common_shape_button_right = 2131233138;

  public static final int tutor_common_shape_button_right_pressed = 2131233139;

  public static final int tutor_common_shape_dialog_bg_without_border = 2131233140;

  public static final int tutor_common_shape_loading_spinner_bg = 2131233141;

  public static final int tutor_common_shape_toast_bg = 2131233142;

  public static final int tutor_icon_check = 2131233144;

  public static final int tutor_icon_cross = 2131233145;

  /**
   * Each tutor_logo_ pair puts _clicked first because 'c' < 'n': qq is 2131233146 and 2131233147,
   * qzone 2131233148 and 2131233149, sinaweibo 2131233150 and 2131233151, wechat 2131233152 and
   * 2131233153, wechatmoments 2131233154 and 2131233155.
   */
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

  /**
   * The selector icon names (moments, qq, qzone, wechat, weibo at 2131233156 to 2131233160) do not
   * all match the logo stems; moments and weibo differ from wechatmoments and sinaweibo. Any
   * pairing between them has to be done by name.
   */
  public static final int tutor_selector_icon_moments = 2131233156;

  public static final int tutor_selector_icon_qq = 2131233157;

  public static final int tutor_selector_icon_qzone = 2131233158;

  public static final int tutor_selector_icon_wechat = 2131233159;

  public static final int tutor_selector_icon_weibo = 2131233160;

  public static final int tutor_toast_share_background = 2131233161;

  public static final int tutor_view_code_item_bg = 2131233162;

  /**
   * tv_empty_icon is 2131233164, so 2131233163 has no name here.
   */
  public static final int tv_empty_icon = 2131233164;

  public static final int tv_live_count_down_icon = 2131233165;

  public static final int tv_live_state_anim = 2131233166;

  public static final int tv_live_state_bg = 2131233167;

  /**
   * The _00 to _32 suffixes are zero-padded, so text order equals numeric order and icon_k is
   * 2131233168 + k for k from 0 to 32. For the last one, 2131233168 + 32 = 2131233200.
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

  public static final int tv_live_state_icon_32 = 2131233200;

  /**
   * time_bg takes 2131233201, after icon_32, because "icon" < "time".
   */
  public static final int tv_live_time_bg = 2131233201;

  public static final int tv_projection_refresh_button_bg = 2131233202;

  public static final int txt_selected = 2131233206;

  public static final int unitreview_shape_bg_gray_button = 2131233216;

  public static final int upload_success_button_icon = 2131233221;

  /**
   * connect01 to connect04 take 2131233222 to 2131233225. connection_play follows at 2131233226
   * because '0' (48) < 'i' (105).
   */
  public static final int upnp_anim_connect01 = 2131233222;

  public static final int upnp_anim_connect02 = 2131233223;

  public static final int upnp_anim_connect03 = 2131233224;

  public static final int upnp_anim_connect04 = 2131233225;

  public static final int upnp_anim_connection_play = 2131233226;

  /**
   * phone_connecting is 2131233228 and tv_connecting is 2131233231, so the two ids between them
   * have no name here.
   */
  public static final int upnp_phone_connecting = 2131233228;

  public static final int upnp_tv_connecting = 2131233231;

  public static final int user_default_icon = 2131233233;

  public static final int user_protocol_cb_checked = 2131233236;

  public static final int user_protocol_cb_unchecked = 2131233237;

  /**
   * The eight verify_ names take 2131233240 to 2131233247 without a gap. The parent_dialog_num_bg
   * base, _normal and _pressed sit at 2131233244 to 2131233246.
   */
  public static final int verify_num_bg = 2131233240;

  public static final int verify_num_pressed_bg = 2131233241;

  public static final int verify_panel_bg = 2131233242;

  public static final int verify_parent_dialog_bg = 2131233243;

  public static final int verify_parent_dialog_num_bg = 2131233244;

  public static final int verify_parent_dialog_num_bg_normal = 2131233245;

  public static final int verify_parent_dialog_num_bg_pressed = 2131233246;

  public static final int verify_result_bg = 2131233247;

  /**
   * These two have the same suffixes as auth_login_checkbox_checked and _unchecked (2131231043,
   * 2131231044) but different values, 2131233249 and 2131233250.
   */
  public static final int video_auth_login_checkbox_checked = 2131233249;

  public static final int video_auth_login_checkbox_unchecked = 2131233250;

  /**
   * The video_bar_ names mostly come in green, grey, lite triples, as with challenge at 2131233252
   * to 2131233254. my_green (2131233261) stands alone, and record has green and white (2131233262,
   * 2131233263).
   */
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

  /**
   * video_loading is 2131233271, five above video_bar_video_lite's 2131233266, so four ids between
   * them have no name here.
   */
  public static final int video_loading = 2131233271;

  public static final int video_loading_progress_bar = 2131233272;

  /**
   * locked_icon (2131233273) and unlocked_icon (2131233276) are three apart, because the two
   * replay names sort between them ('l' < 'r' < 'u').
   */
  public static final int video_locked_icon = 2131233273;

  public static final int video_replay = 2131233274;

  public static final int video_replay_gray = 2131233275;

  public static final int video_unlocked_icon = 2131233276;

  /**
   * wechat_icon is 2131233289, 13 above video_unlocked_icon's 2131233276.
   */
  public static final int wechat_icon = 2131233289;

  public static final int wordcard_icon_entry = 2131233290;

  public static final int writing_episode_waiting_play_button = 2131233291;

  public static final int writing_matts_min_background = 2131233292;

  public static final int writing_subject_live_icon = 2131233293;

  public static final int wrong_gray_icon_hd = 2131233294;

  /**
   * ytkimagecrop_crop_close is 2131233366, 72 above wrong_gray_icon_hd's 2131233294.
   */
  public static final int ytkimagecrop_crop_close = 2131233366;

  /**
   * Each _for_tutor form follows its base on the next id: close is 2131233366 and 2131233367,
   * confirm 2131233368 and 2131233369, rotate 2131233371 and 2131233372. retake (2131233370) has
   * no such form.
   */
  public static final int ytkimagecrop_crop_close_for_tutor = 2131233367;

  public static final int ytkimagecrop_crop_confirm = 2131233368;

  public static final int ytkimagecrop_crop_confirm_for_tutor = 2131233369;

  public static final int ytkimagecrop_crop_retake = 2131233370;

  public static final int ytkimagecrop_crop_rotate = 2131233371;

  public static final int ytkimagecrop_crop_rotate_for_tutor = 2131233372;

  /**
   * The icon pairs put _normal before _press because 'n' < 'p'. For these names the _press id is
   * the _normal id plus 1.
   */
  public static final int ytkimagecrop_icon_close_for_tutor_normal = 2131233373;

  public static final int ytkimagecrop_icon_close_for_tutor_press = 2131233374;

  public static final int ytkimagecrop_icon_close_normal = 2131233375;

  public static final int ytkimagecrop_icon_close_press = 2131233376;

  public static final int ytkimagecrop_icon_crop_for_tutor_normal = 2131233377;

  public static final int ytkimagecrop_icon_crop_for_tutor_press = 2131233378;

  public static final int ytkimagecrop_icon_rotate_for_tutor_normal = 2131233379;

  public static final int ytkimagecrop_icon_rotate_for_tutor_press = 2131233380;

  /**
   * ytkloadmore_icon_retry is 2131233381 and ytkprogress_shape_view_bg is 2131233405, a gap of 24.
   */
  public static final int ytkloadmore_icon_retry = 2131233381;

  public static final int ytkprogress_shape_view_bg = 2131233405;

  public static final int ytkshare_icon_weixin = 2131233407;

  public static final int ytkshare_icon_weixin_timeline = 2131233409;

  /**
   * The eight ytktoast_bg_ names take 2131233411 to 2131233418 in the alphabetical colour order
   * black, blue, gray, green, orange, purple, red, white.
   */
  public static final int ytktoast_bg_black = 2131233411;

  public static final int ytktoast_bg_blue = 2131233412;

  public static final int ytktoast_bg_gray = 2131233413;

  public static final int ytktoast_bg_green = 2131233414;

  public static final int ytktoast_bg_orange = 2131233415;

  public static final int ytktoast_bg_purple = 2131233416;

  public static final int ytktoast_bg_red = 2131233417;

  public static final int ytktoast_bg_white = 2131233418;

  /**
   * ytktoast_dialog_image, _right and _wrong (2131233420 to 2131233422) match the
   * zebra_dialog_image names in suffix only. Those sit at 2131233530 to 2131233532.
   */
  public static final int ytktoast_dialog_bg = 2131233419;

  public static final int ytktoast_dialog_image = 2131233420;

  public static final int ytktoast_dialog_image_right = 2131233421;

  public static final int ytktoast_dialog_image_wrong = 2131233422;

  /**
   * Many ytkui_ names are followed by their _night form on the next id, as with
   * bg_list_item_pressed at 2131233423 and 2131233424. This breaks whenever a longer name sorts
   * between a base and its _night form.
   */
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

  /**
   * selector_common_dialog_btn (2131233442) and its _night form (2131233445) are three apart,
   * because _left and _left_night sort between them ('l' < 'n'). Taking the base id plus 1 would
   * give selector_common_dialog_btn_left instead.
   */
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

  /**
   * shape_common_dialog_btn is 2131233452, but its _night form is 2131233457. The four _left names
   * (2131233453 to 2131233456) come first, and within them "_left_n" sorts before "_left_p".
   */
  public static final int ytkui_shape_common_dialog_btn = 2131233452;

  public static final int ytkui_shape_common_dialog_btn_left = 2131233453;

  public static final int ytkui_shape_common_dialog_btn_left_night = 2131233454;

  public static final int ytkui_shape_common_dialog_btn_left_pressed = 2131233455;

  public static final int ytkui_shape_common_dialog_btn_left_pressed_night = 2131233456;

  public static final int ytkui_shape_common_dialog_btn_night = 2131233457;

  /**
   * The no_radius names take 2131233458 to 2131233461: the base, its _night form, _pressed, and
   * then _pressed_night.
   */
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
   * switch_off, switch_off_night, switch_on and switch_on_night take 2131233468 to 2131233471, so
   * each _night form is its base id plus 1.
   */
  public static final int ytkui_switch_off = 2131233468;

  public static final int ytkui_switch_off_night = 2131233469;

  public static final int ytkui_switch_on = 2131233470;

  public static final int ytkui_switch_on_night = 2131233471;

  /**
   * The numbered tree indicators come first, indicator1_ at 2131233472 to 2131233477 and
   * indicator2_ at 2131233478 to 2131233483, because the digits '1', '2', '3' (49 to 51) sort
   * below '_' (95).
   */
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

  /**
   * indicator_expand (2131233486) comes after indicator3_night (2131233485) because '_' sorts
   * above the digits. The unnumbered names therefore take 2131233486 to 2131233491.
   */
  public static final int ytkui_tree_indicator_expand = 2131233486;

  public static final int ytkui_tree_indicator_expand_night = 2131233487;

  public static final int ytkui_tree_indicator_fold = 2131233488;

  public static final int ytkui_tree_indicator_fold_night = 2131233489;

  public static final int ytkui_tree_indicator_none = 2131233490;

  public static final int ytkui_tree_indicator_none_night = 2131233491;

  /**
   * The ten z_button_ names and z_loading_bg take 2131233492 to 2131233502. They sort before the
   * zebra_ names because '_' (95) < 'e' (101).
   */
  public static final int z_button_inactive_bg_normal = 2131233492;

  public static final int z_button_inactive_mask_bg = 2131233493;

  public static final int z_button_main_bg_disabled = 2131233494;

  public static final int z_button_main_bg_normal = 2131233495;

  public static final int z_button_main_mask_bg = 2131233496;

  public static final int z_button_second_bg_disabled = 2131233497;

  public static final int z_button_second_bg_normal = 2131233498;

  public static final int z_button_second_mask_bg = 2131233499;

  public static final int z_button_warn_bg_normal = 2131233500;

  public static final int z_button_warn_mask_bg = 2131233501;

  public static final int z_loading_bg = 2131233502;

  /**
   * zebra_coin_bg_round_black_rectangle is 2131233503 and zebra_dialog_image is 2131233530, so 26
   * ids between them have no name here.
   */
  public static final int zebra_coin_bg_round_black_rectangle = 2131233503;

  public static final int zebra_dialog_image = 2131233530;

  public static final int zebra_dialog_image_right = 2131233531;

  public static final int zebra_dialog_image_wrong = 2131233532;

  public static final int zebra_expand_item_mask = 2131233533;

  public static final int zebra_extend_item_cover = 2131233534;

  public static final int zebra_logo_with_text_horizontal = 2131233535;

  /**
   * The zebra_moment_ names take 2131233536 to 2131233543 without a gap. The _solid and _trans
   * forms sit next to each other because 's' < 't'.
   */
  public static final int zebra_moment_extend_like = 2131233536;

  public static final int zebra_moment_extend_more = 2131233537;

  public static final int zebra_moment_input_edittext_bg = 2131233538;

  public static final int zebra_moment_input_icon_solid = 2131233539;

  public static final int zebra_moment_input_icon_trans = 2131233540;

  public static final int zebra_moment_input_right_bg_solid = 2131233541;

  public static final int zebra_moment_input_right_bg_trans = 2131233542;

  public static final int zebra_moment_publish_cover = 2131233543;

  /**
   * music_coin_bg is 2131233546, three above moment_publish_cover's 2131233543. The music item
   * names follow at 2131233547 and 2131233548.
   */
  public static final int zebra_music_coin_bg = 2131233546;

  public static final int zebra_music_item_bg = 2131233547;

  public static final int zebra_music_item_loading_icon = 2131233548;

  /**
   * The four zebra_toast_ names take 2131233552 to 2131233555 in the text order bg, failed, tip,
   * warning.
   */
  public static final int zebra_toast_bg = 2131233552;

  public static final int zebra_toast_failed = 2131233553;

  public static final int zebra_toast_tip = 2131233554;

  public static final int zebra_toast_warning = 2131233555;

  /**
   * The zebra_video_ values are irregular: activity_tag is 2131233556, content_feedback
   * 2131233560, delete 2131233561, item_bottom_mask 2131233563, and onward to topic_play at
   * 2131233578.
   */
  public static final int zebra_video_activity_tag_icon = 2131233556;

  public static final int zebra_video_content_feedback_icon = 2131233560;

  public static final int zebra_video_delete_icon = 2131233561;

  public static final int zebra_video_item_bottom_mask = 2131233563;

  public static final int zebra_video_item_default = 2131233564;

  public static final int zebra_video_like_icon = 2131233565;

  public static final int zebra_video_play_icon = 2131233569;

  public static final int zebra_video_review_fail_icon = 2131233572;

  public static final int zebra_video_review_ing_icon = 2131233573;

  public static final int zebra_video_save_icon = 2131233574;

  public static final int zebra_video_topic_play_icon = 2131233578;

  /**
   * This is the largest literal, 2131233579. The literals span 2131233579 - 2131230936 + 1 = 2644
   * numbers, far more than there are fields, so many numbers in that span name nothing here. All
   * values are positive ints, 16250068 below Integer.MAX_VALUE (2147483647).
   */
  public static final int zebra_video_uninterest_icon = 2131233579;

  static {
    // This assigns the blank final exactly once, as Java requires for a static final with no
    // initializer. The block runs after every literal initializer above it and before the R-backed
    // fields below. Anything that read ic_all_mute_line during this class's own initialization,
    // before this statement ran, would see the default 0.
    ic_all_mute_line = 2131232007;
    // Assigning this field anywhere else, such as in a method, or a second time here, does not
    // compile, because a static blank final must be definitely assigned exactly once in a static
    // initializer.
    ic_all_volume_line = 2131232115;
  }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int bg_eye_protect_for_video = R.drawable.bg_eye_protect_for_video;
    /**
     * These fields come after the static block, so they are set last, each by reading the matching
     * R.drawable field. Their values are not written in this class, so nothing here shows where
     * they fall among the literals above or whether any two are adjacent.
     */
    public static final int bg_pedia_ai_video_half_screen_hd = R.drawable.bg_pedia_ai_video_half_screen_hd;
    public static final int bg_pedia_ai_video_half_screen_phone = R.drawable.bg_pedia_ai_video_half_screen_phone;
    /**
     * If R.drawable.catalog_group_item_bg is itself a constant variable, this initializer is a
     * constant expression and javac inlines the value into readers, as it does for the literals.
     * Otherwise the value is read once when DrawableResources is initialized, and readers fetch it
     * from this field.
     */
    public static final int catalog_group_item_bg = R.drawable.catalog_group_item_bg;
    public static final int catalog_group_item_hd_bg = R.drawable.catalog_group_item_hd_bg;
    /**
     * The disable and enable forms are separate fields, and each takes whatever its R.drawable
     * counterpart holds. They are not guaranteed to differ by 1 the way adjacent literal names
     * often do.
     */
    public static final int chinese_myrecord_disable = R.drawable.chinese_myrecord_disable;
    public static final int chinese_myrecord_enable = R.drawable.chinese_myrecord_enable;
    /**
     * Reading any field in this group from another class initializes DrawableResources first if it
     * has not been initialized yet. That runs every earlier initializer and the static block
     * before these values are copied.
     */
    public static final int drawable_home_hd_avatar_bg = R.drawable.drawable_home_hd_avatar_bg;
    public static final int home_misc_header_to_login = R.drawable.home_misc_header_to_login;
    public static final int ic_course_detail_card_placeholder = R.drawable.ic_course_detail_card_placeholder;
    public static final int ic_home_hd_entry_new = R.drawable.ic_home_hd_entry_new;
    public static final int ic_home_hd_entry_placeholder = R.drawable.ic_home_hd_entry_placeholder;
    /**
     * Unlike the literal fields, which are sorted among all names, this group is sorted only among
     * itself. ic_home_tab_empty_login follows the two ic_home_hd_entry_ names because 'h' < 't'.
     */
    public static final int ic_home_tab_empty_login = R.drawable.ic_home_tab_empty_login;
    public static final int ic_pedia_big_catalog_audio = R.drawable.ic_pedia_big_catalog_audio;
    public static final int ic_pedia_catalog_share_load_failed = R.drawable.ic_pedia_catalog_share_load_failed;
    public static final int ic_pedia_catalog_share_loading = R.drawable.ic_pedia_catalog_share_loading;
    public static final int ic_pedia_profile = R.drawable.ic_pedia_profile;
    /**
     * The close and open forms are separate fields. Which drawable a caller shows is decided by
     * which name it reads, since nothing in this class links the two.
     */
    public static final int icon_preorder_voice_close = R.drawable.icon_preorder_voice_close;
    public static final int icon_preorder_voice_open = R.drawable.icon_preorder_voice_open;
    /**
     * The three member_avatar/default_avatar names come from three different R.drawable fields. An
     * avatar lookup must use the exact name, because there is no shared numbering here to step
     * through.
     */
    public static final int member_avatar_no_vip = R.drawable.member_avatar_no_vip;
    public static final int member_avatar_normal_vip = R.drawable.member_avatar_normal_vip;
    public static final int member_default_avatar = R.drawable.member_default_avatar;
    public static final int member_single_tab_select_bg_hd = R.drawable.member_single_tab_select_bg_hd;
    public static final int member_tab_item_active_bg = R.drawable.member_tab_item_active_bg;
    public static final int misc_pic_bg_hd = R.drawable.misc_pic_bg_hd;
    public static final int misc_pic_bg_vip_hd = R.drawable.misc_pic_bg_vip_hd;
    /**
     * offline_item_selected and offline_item_unselect use different word forms, so each must be
     * referenced by this exact spelling.
     */
    public static final int offline_item_selected = R.drawable.offline_item_selected;
    public static final int offline_item_unselect = R.drawable.offline_item_unselect;
    public static final int pedia_default_avatar = R.drawable.pedia_default_avatar;
    /**
     * This is the last field in the class and the last value set during its initialization. A name
     * added after it would be initialized later still, but it would read nothing else in this
     * class.
     */
    public static final int sale_pager_empty_icon = R.drawable.sale_pager_empty_icon;
}
