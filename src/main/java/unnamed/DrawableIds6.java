/*
 * Holds int ids for drawables as public static final fields, grouped by name prefix and listed
 * alphabetically, with values that rise strictly in declaration order. Most fields carry their
 * value in the declaration. The rest are blank finals that the static block at the end fills, so
 * code that reads one of those loads this class and runs that block first. There are no methods;
 * callers only read the fields.
 */
package unnamed;

/** Drawable resource ids. */
public final class DrawableIds6 {
  /**
   * A constant initializer makes this a compile-time constant: javac copies 2131230936 into each
   * class that reads it, so a changed value here reaches already-compiled callers only after they
   * are rebuilt as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230936;

  public static final int abc_action_bar_item_background_material = 2131230937;

  public static final int abc_btn_borderless_material = 2131230938;

  public static final int abc_btn_check_material = 2131230939;

  /**
   * The _000 and _015 suffixes carry no arithmetic meaning: the two ids are simply consecutive
   * (2131230941, 2131230942), so each frame must be looked up by name rather than derived from the
   * suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230941;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230942;

  public static final int abc_btn_colored_material = 2131230943;

  public static final int abc_btn_default_mtrl_shape = 2131230944;

  public static final int abc_btn_radio_material = 2131230945;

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

  /**
   * Dark and light variants sit next to each other because dark sorts first, for example
   * 2131230970 then 2131230971; the same holds for the pressed, transition, disabled and selector
   * pairs below.
   */
  public static final int abc_item_background_holo_dark = 2131230970;

  public static final int abc_item_background_holo_light = 2131230971;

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

  public static final int abc_switch_thumb_material = 2131231001;

  public static final int abc_switch_track_mtrl_alpha = 2131231002;

  public static final int abc_tab_indicator_material = 2131231003;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231004;

  public static final int abc_text_cursor_material = 2131231005;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231009;

  public static final int abc_textfield_default_mtrl_alpha = 2131231010;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231011;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231012;

  public static final int abc_textfield_search_material = 2131231013;

  /**
   * Closes the abc-prefixed run at 2131231014; every abc_ id lies at or below this value, so a
   * range check against it separates them from the ape_ and later prefixes.
   */
  public static final int abc_vector_test = 2131231014;

  /**
   * Declared without a value, this blank final is set to 2131231035 in the static block; not being
   * a constant expression, it cannot be a switch case label or an annotation element, unlike
   * ape_shape_edit_text_cursor just below.
   */
  public static final int ape_icon_default_avatar;

  public static final int ape_shape_edit_text_cursor = 2131231036;

  /**
   * The twelve notification_ and notify_ ids run without a break from 2131232819 to 2131232830,
   * one per field in name order.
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

  public static final int ytkcomment_icon = 2131233295;

  /**
   * Within this pair the kinds differ: ytkcomment_icon_hot is a blank final set to 2131233296,
   * while ytkcomment_icon_hot_night is the constant 2131233297, so a switch can match the night id
   * but not this one.
   */
  public static final int ytkcomment_icon_hot;

  public static final int ytkcomment_icon_hot_night = 2131233297;

  public static final int ytkcomment_icon_input;

  public static final int ytkcomment_icon_input_night = 2131233299;

  public static final int ytkcomment_icon_latest;

  public static final int ytkcomment_icon_latest_night = 2131233301;

  public static final int ytkcomment_icon_like = 2131233302;

  public static final int ytkcomment_icon_like_night = 2131233303;

  /**
   * Night variants are not always base plus one: ytkcomment_icon is 2131233295 but this is
   * 2131233304, because the hot, input, latest and like names sort between them, so night ids must
   * be picked by name.
   */
  public static final int ytkcomment_icon_night = 2131233304;

  public static final int ytkcomment_icon_play = 2131233305;

  public static final int ytkcomment_icon_play_night = 2131233306;

  /**
   * Rating levels follow name order, not numeric order: 0 gets 2131233307, 100 gets 2131233311, 25
   * gets 2131233315, then 50 and 75, so stepping by 4 from the 0 id walks 0, 100, 25, 50, 75.
   */
  public static final int ytkcomment_icon_rating_bar_0;

  public static final int ytkcomment_icon_rating_bar_0_big;

  public static final int ytkcomment_icon_rating_bar_0_big_night = 2131233309;

  public static final int ytkcomment_icon_rating_bar_0_night = 2131233310;

  public static final int ytkcomment_icon_rating_bar_100;

  public static final int ytkcomment_icon_rating_bar_100_big;

  public static final int ytkcomment_icon_rating_bar_100_big_night = 2131233313;

  public static final int ytkcomment_icon_rating_bar_100_night = 2131233314;

  public static final int ytkcomment_icon_rating_bar_25;

  public static final int ytkcomment_icon_rating_bar_25_big;

  public static final int ytkcomment_icon_rating_bar_25_big_night = 2131233317;

  public static final int ytkcomment_icon_rating_bar_25_night = 2131233318;

  public static final int ytkcomment_icon_rating_bar_50;

  public static final int ytkcomment_icon_rating_bar_50_big;

  public static final int ytkcomment_icon_rating_bar_50_big_night = 2131233321;

  public static final int ytkcomment_icon_rating_bar_50_night = 2131233322;

  public static final int ytkcomment_icon_rating_bar_75;

  public static final int ytkcomment_icon_rating_bar_75_big;

  public static final int ytkcomment_icon_rating_bar_75_big_night = 2131233325;

  public static final int ytkcomment_icon_rating_bar_75_night = 2131233326;

  public static final int ytkcomment_icon_record;

  public static final int ytkcomment_icon_record_night = 2131233328;

  public static final int ytkcomment_icon_stop = 2131233329;

  public static final int ytkcomment_icon_stop_night = 2131233330;

  public static final int ytkcomment_icon_unlike = 2131233331;

  public static final int ytkcomment_icon_unlike_night = 2131233332;

  public static final int ytkcomment_icon_voice;

  public static final int ytkcomment_icon_voice_checked = 2131233334;

  public static final int ytkcomment_icon_voice_checked_night = 2131233335;

  /**
   * Another blank final whose night twin is a constant; the static block assigns 2131233336 here,
   * which keeps it one below ytkcomment_reply_background_night.
   */
  public static final int ytkcomment_reply_background;

  public static final int ytkcomment_reply_background_night = 2131233337;

  public static final int ytkcomment_selector_icon_like;

  public static final int ytkcomment_selector_icon_like_night = 2131233339;

  public static final int ytkcomment_selector_icon_play_stop;

  public static final int ytkcomment_selector_icon_play_stop_night = 2131233341;

  public static final int ytkcomment_selector_icon_voice;

  public static final int ytkcomment_selector_icon_voice_night = 2131233343;

  public static final int ytkcomment_shape_bg_btn;

  public static final int ytkcomment_shape_bg_btn_night = 2131233345;

  public static final int ytkcomment_shape_bg_input;

  public static final int ytkcomment_shape_bg_input_night = 2131233347;

  public static final int ytkcomment_shape_my_comment_button;

  public static final int ytkcomment_shape_my_comment_button_night = 2131233349;

  public static final int ytkcomment_shape_my_comment_edit;

  public static final int ytkcomment_shape_my_comment_edit_night = 2131233351;

  /**
   * All ten user levels are blank finals in name order, so level_10 takes 2131233353 between
   * level_1 (2131233352) and level_2 (2131233354); computing level n as level_1 plus n minus 1
   * yields the wrong id for every level from 2 to 10.
   */
  public static final int ytkcomment_user_level_1;

  public static final int ytkcomment_user_level_10;

  public static final int ytkcomment_user_level_2;

  public static final int ytkcomment_user_level_3;

  public static final int ytkcomment_user_level_4;

  public static final int ytkcomment_user_level_5;

  public static final int ytkcomment_user_level_6;

  public static final int ytkcomment_user_level_7;

  public static final int ytkcomment_user_level_8;

  public static final int ytkcomment_user_level_9;

  /**
   * Set to 2131233362 in the static block, directly before the constant ytkcomment_user_v_night at
   * 2131233363.
   */
  public static final int ytkcomment_user_v;

  public static final int ytkcomment_user_v_night = 2131233363;

  /**
   * Only a day and a night entry exist under the ytkfdialog_ prefix, adjacent at 2131233364 and
   * 2131233365.
   */
  public static final int ytkfdialog_shape_common_bg_noborder = 2131233364;

  public static final int ytkfdialog_shape_common_bg_noborder_night = 2131233365;

  /**
   * Back, close, more, remove and scratch each have a plain and a _pressed id plus a
   * ytknavibar_selector_ id further down; only remove and scratch also have a _disable id.
   */
  public static final int ytknavibar_back = 2131233382;

  public static final int ytknavibar_back_pressed = 2131233383;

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

  public static final int ytknavibar_selector_back = 2131233398;

  public static final int ytknavibar_selector_close = 2131233399;

  public static final int ytknavibar_selector_more = 2131233400;

  public static final int ytknavibar_selector_remove = 2131233401;

  public static final int ytknavibar_selector_scratch = 2131233402;

  public static final int ytkprogress_shape_view_bg = 2131233405;

  /**
   * The eight toast background colours take consecutive ids from 2131233411 (black) to 2131233418
   * (white) in alphabetical colour order.
   */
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

  /**
   * Each ytkui_ entry here is followed by its _night variant at the next id, for example
   * 2131233423 and 2131233424.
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

  public static final int ytkui_selector_bg_section_item = 2131233438;

  public static final int ytkui_selector_bg_section_item_night = 2131233439;

  public static final int ytkui_selector_btn_switcher = 2131233440;

  public static final int ytkui_selector_btn_switcher_night = 2131233441;

  /**
   * Here the plus-one pairing breaks: the base button is 2131233442 but its night variant is
   * 2131233445, since btn_left and btn_left_night sort in between.
   */
  public static final int ytkui_selector_common_dialog_btn = 2131233442;

  public static final int ytkui_selector_common_dialog_btn_left = 2131233443;

  public static final int ytkui_selector_common_dialog_btn_left_night = 2131233444;

  public static final int ytkui_selector_common_dialog_btn_night = 2131233445;

  /**
   * The one blank final in the ytkui_ range; the static block sets it to 2131233446, just below
   * its constant night variant at 2131233447.
   */
  public static final int ytkui_selector_common_dialog_btn_no_radius;

  public static final int ytkui_selector_common_dialog_btn_no_radius_night = 2131233447;

  public static final int ytkui_selector_common_dialog_btn_right = 2131233448;

  public static final int ytkui_selector_common_dialog_btn_right_night = 2131233449;

  public static final int ytkui_selector_icon_reload_tip = 2131233450;

  public static final int ytkui_selector_icon_reload_tip_night = 2131233451;

  /**
   * The base, left, right and no_radius shapes each come in four forms (plain, night, pressed,
   * pressed night), listed alphabetically so a form's position differs between groups.
   */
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
   * Switch off and on each have a night variant at the next id, 2131233468 to 2131233471.
   */
  public static final int ytkui_switch_off = 2131233468;

  public static final int ytkui_switch_off_night = 2131233469;

  public static final int ytkui_switch_on = 2131233470;

  public static final int ytkui_switch_on_night = 2131233471;

  /**
   * indicator1 and indicator2 each provide expand, fold and none with night variants; indicator3
   * has a single id plus night; the unnumbered indicator repeats expand, fold and none.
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

  public static final int ytkui_tree_indicator_expand = 2131233486;

  public static final int ytkui_tree_indicator_expand_night = 2131233487;

  public static final int ytkui_tree_indicator_fold = 2131233488;

  public static final int ytkui_tree_indicator_fold_night = 2131233489;

  public static final int ytkui_tree_indicator_none = 2131233490;

  /**
   * The highest value in the class; every id declared or assigned here lies between 2131230936 and
   * 2131233491.
   */
  public static final int ytkui_tree_indicator_none_night = 2131233491;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each blank final must be assigned exactly once here; leaving out or repeating a line fails
    // compilation, and each value fits between its neighbours' constants, keeping the ordering
    // intact.
    ape_icon_default_avatar = 2131231035;
    ytkcomment_icon_hot = 2131233296;
    ytkcomment_icon_input = 2131233298;
    ytkcomment_icon_latest = 2131233300;
    ytkcomment_icon_rating_bar_0 = 2131233307;
    ytkcomment_icon_rating_bar_0_big = 2131233308;
    ytkcomment_icon_rating_bar_100 = 2131233311;
    ytkcomment_icon_rating_bar_100_big = 2131233312;
    ytkcomment_icon_rating_bar_25 = 2131233315;
    ytkcomment_icon_rating_bar_25_big = 2131233316;
    ytkcomment_icon_rating_bar_50 = 2131233319;
    ytkcomment_icon_rating_bar_50_big = 2131233320;
    ytkcomment_icon_rating_bar_75 = 2131233323;
    ytkcomment_icon_rating_bar_75_big = 2131233324;
    ytkcomment_icon_record = 2131233327;
    // Follows name order like the declarations, so ytkcomment_icon_voice gets 2131233333 just
    // before the constant ytkcomment_icon_voice_checked at 2131233334.
    ytkcomment_icon_voice = 2131233333;
    ytkcomment_reply_background = 2131233336;
    ytkcomment_selector_icon_like = 2131233338;
    ytkcomment_selector_icon_play_stop = 2131233340;
    ytkcomment_selector_icon_voice = 2131233342;
    ytkcomment_shape_bg_btn = 2131233344;
    ytkcomment_shape_bg_input = 2131233346;
    ytkcomment_shape_my_comment_button = 2131233348;
    ytkcomment_shape_my_comment_edit = 2131233350;
    // The user level lines keep name order, so level_10 is assigned straight after level_1 and
    // before level_2.
    ytkcomment_user_level_1 = 2131233352;
    ytkcomment_user_level_10 = 2131233353;
    ytkcomment_user_level_2 = 2131233354;
    ytkcomment_user_level_3 = 2131233355;
    ytkcomment_user_level_4 = 2131233356;
    ytkcomment_user_level_5 = 2131233357;
    ytkcomment_user_level_6 = 2131233358;
    ytkcomment_user_level_7 = 2131233359;
    ytkcomment_user_level_8 = 2131233360;
    ytkcomment_user_level_9 = 2131233361;
    ytkcomment_user_v = 2131233362;
    // Last assignment; once the block completes every blank final holds its id, and other classes
    // see these values because class initialization finishes before their first read returns.
    ytkui_selector_common_dialog_btn_no_radius = 2131233446;
  }
}
