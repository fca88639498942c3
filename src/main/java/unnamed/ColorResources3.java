/*
 * Table of int identifiers for color resources, one public static final field per name, for code
 * that looks colors up by id. Almost every value is a literal compile-time constant that javac
 * copies into each class reading it. The five log_color fields are the exception: they are left
 * blank and assigned in the static initializer, so their values are read from this class at run
 * time. The ids rise in the lexical order of the names and leave gaps between groups.
 */
package unnamed;

public final class ColorResources3 {
  /**
   * These blank finals must each be assigned exactly once in the static block. Because they are
   * not constant expressions, they cannot be switch case labels and are not inlined into callers.
   */
  public static final int log_color_debug;
  public static final int log_color_error;
  public static final int log_color_info;
  public static final int log_color_verbose;
  public static final int log_color_warn;
  /**
   * A literal initializer makes a field a constant variable. A caller compiled against this class
   * keeps the old number until it is recompiled as well, so editing a value here alone does not
   * reach it.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
  /**
   * Dark and light variants sit on adjacent ids, 2131099650 then 2131099651, because _dark sorts
   * before _light. Refer to each by its name, not by adding 1.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131099651;
  public static final int abc_btn_colored_borderless_text_material = 2131099652;
  public static final int abc_btn_colored_text_material = 2131099653;
  public static final int abc_color_highlight_material = 2131099654;
  /**
   * The plain name (…655) comes before its _light variant (…656) because a name sorts ahead of any
   * longer name it prefixes. This pair has no _dark entry.
   */
  public static final int abc_decor_view_status_guard = 2131099655;
  public static final int abc_decor_view_status_guard_light = 2131099656;
  public static final int abc_hint_foreground_material_dark = 2131099657;
  public static final int abc_hint_foreground_material_light = 2131099658;
  public static final int abc_primary_text_disable_only_material_dark = 2131099659;
  public static final int abc_primary_text_disable_only_material_light = 2131099660;
  public static final int abc_primary_text_material_dark = 2131099661;
  public static final int abc_primary_text_material_light = 2131099662;
  /**
   * The four search URL ids run from 2131099663 to 2131099666 in the order plain, normal, pressed,
   * selected, which is string order.
   */
  public static final int abc_search_url_text = 2131099663;
  public static final int abc_search_url_text_normal = 2131099664;
  public static final int abc_search_url_text_pressed = 2131099665;
  public static final int abc_search_url_text_selected = 2131099666;
  public static final int abc_secondary_text_material_dark = 2131099667;
  public static final int abc_secondary_text_material_light = 2131099668;
  /**
   * The six abc_tint_ ids fill 2131099669 to 2131099674 with no holes.
   */
  public static final int abc_tint_btn_checkable = 2131099669;
  public static final int abc_tint_default = 2131099670;
  public static final int abc_tint_edittext = 2131099671;
  public static final int abc_tint_seek_thumb = 2131099672;
  public static final int abc_tint_spinner = 2131099673;
  public static final int abc_tint_switch_track = 2131099674;
  public static final int accent_material_dark = 2131099675;
  public static final int accent_material_light = 2131099676;
  public static final int androidx_core_ripple_material_light = 2131099677;
  /**
   * After 2131099678 the next id here is 2131099685, so the values are not contiguous. Never
   * derive one id from another by an offset.
   */
  public static final int androidx_core_secondary_text_default_material_light = 2131099678;
  public static final int background_floating_material_dark = 2131099685;
  public static final int background_floating_material_light = 2131099686;
  public static final int background_material_dark = 2131099687;
  public static final int background_material_light = 2131099688;
  /**
   * The ids jump from 2131099688 to 2131099922 between the background and bright_foreground
   * groups.
   */
  public static final int bright_foreground_disabled_material_dark = 2131099922;
  public static final int bright_foreground_disabled_material_light = 2131099923;
  public static final int bright_foreground_inverse_material_dark = 2131099924;
  public static final int bright_foreground_inverse_material_light = 2131099925;
  public static final int bright_foreground_material_dark = 2131099926;
  public static final int bright_foreground_material_light = 2131099927;
  public static final int button_material_dark = 2131099928;
  public static final int button_material_light = 2131099929;
  /**
   * shadow_end (…934) sorts before shadow_start (…935), so numeric order follows the names, not
   * start-to-end order.
   */
  public static final int cardview_dark_background = 2131099932;
  public static final int cardview_light_background = 2131099933;
  public static final int cardview_shadow_end_color = 2131099934;
  public static final int cardview_shadow_start_color = 2131099935;
  /**
   * This id and radiobutton_themeable_attribute_color (2131100429) are unrelated numbers despite
   * the parallel names.
   */
  public static final int checkbox_themeable_attribute_color = 2131099936;
  /**
   * The design_ group runs from 2131100012 to 2131100049 with no holes, 38 names.
   */
  public static final int design_bottom_navigation_shadow_color = 2131100012;
  public static final int design_box_stroke_color = 2131100013;
  /**
   * The dark defaults (2131100014 to 2131100026) come before the plain defaults because "dark"
   * sorts before "default".
   */
  public static final int design_dark_default_color_background = 2131100014;
  public static final int design_dark_default_color_error = 2131100015;
  public static final int design_dark_default_color_on_background = 2131100016;
  public static final int design_dark_default_color_on_error = 2131100017;
  public static final int design_dark_default_color_on_primary = 2131100018;
  public static final int design_dark_default_color_on_secondary = 2131100019;
  public static final int design_dark_default_color_on_surface = 2131100020;
  public static final int design_dark_default_color_primary = 2131100021;
  public static final int design_dark_default_color_primary_dark = 2131100022;
  public static final int design_dark_default_color_primary_variant = 2131100023;
  public static final int design_dark_default_color_secondary = 2131100024;
  public static final int design_dark_default_color_secondary_variant = 2131100025;
  public static final int design_dark_default_color_surface = 2131100026;
  /**
   * The light defaults mirror the dark list one for one: 13 names at 2131100027 to 2131100039
   * against 13 at 2131100014 to 2131100026.
   */
  public static final int design_default_color_background = 2131100027;
  public static final int design_default_color_error = 2131100028;
  public static final int design_default_color_on_background = 2131100029;
  public static final int design_default_color_on_error = 2131100030;
  public static final int design_default_color_on_primary = 2131100031;
  public static final int design_default_color_on_secondary = 2131100032;
  public static final int design_default_color_on_surface = 2131100033;
  public static final int design_default_color_primary = 2131100034;
  public static final int design_default_color_primary_dark = 2131100035;
  public static final int design_default_color_primary_variant = 2131100036;
  public static final int design_default_color_secondary = 2131100037;
  public static final int design_default_color_secondary_variant = 2131100038;
  public static final int design_default_color_surface = 2131100039;
  public static final int design_error = 2131100040;
  /**
   * The fab shadow and stroke ids run from 2131100041 to 2131100047 in name order.
   */
  public static final int design_fab_shadow_end_color = 2131100041;
  public static final int design_fab_shadow_mid_color = 2131100042;
  public static final int design_fab_shadow_start_color = 2131100043;
  public static final int design_fab_stroke_end_inner_color = 2131100044;
  public static final int design_fab_stroke_end_outer_color = 2131100045;
  public static final int design_fab_stroke_top_inner_color = 2131100046;
  public static final int design_fab_stroke_top_outer_color = 2131100047;
  public static final int design_icon_tint = 2131100048;
  public static final int design_snackbar_background_color = 2131100049;
  /**
   * The design_ group ends at 2131100049 and dim_ starts at 2131100051, so one id between them is
   * absent from this table.
   */
  public static final int dim_foreground_disabled_material_dark = 2131100051;
  public static final int dim_foreground_disabled_material_light = 2131100052;
  public static final int dim_foreground_material_dark = 2131100053;
  public static final int dim_foreground_material_light = 2131100054;
  /**
   * This pair (2131100062, 2131100063) is separate from design_error and mtrl_error, which have
   * their own ids.
   */
  public static final int error_color_material_dark = 2131100062;
  public static final int error_color_material_light = 2131100063;
  public static final int foreground_material_dark = 2131100078;
  public static final int foreground_material_light = 2131100079;
  /**
   * highlighted_text ends at 2131100145. The log_color ids assigned in the static block
   * (2131100152 to 2131100156) fall in the gap before material_ at 2131100169, matching where
   * "log" sorts.
   */
  public static final int highlighted_text_material_dark = 2131100144;
  public static final int highlighted_text_material_light = 2131100145;
  /**
   * material_grey_50 gets 2131100176, after grey_300 at 2131100175, because "50" sorts after "300"
   * as a string. So ids do not follow shade numbers.
   */
  public static final int material_blue_grey_800 = 2131100169;
  public static final int material_blue_grey_900 = 2131100170;
  public static final int material_blue_grey_950 = 2131100171;
  public static final int material_deep_teal_200 = 2131100172;
  public static final int material_deep_teal_500 = 2131100173;
  public static final int material_grey_100 = 2131100174;
  public static final int material_grey_300 = 2131100175;
  public static final int material_grey_50 = 2131100176;
  public static final int material_grey_600 = 2131100177;
  public static final int material_grey_800 = 2131100178;
  public static final int material_grey_850 = 2131100179;
  public static final int material_grey_900 = 2131100180;
  /**
   * on_background, on_primary and on_surface each have disabled, high-emphasis and medium-emphasis
   * ids in that order (2131100181 to 2131100189), and on_surface adds a stroke id at 2131100190.
   */
  public static final int material_on_background_disabled = 2131100181;
  public static final int material_on_background_emphasis_high_type = 2131100182;
  public static final int material_on_background_emphasis_medium = 2131100183;
  public static final int material_on_primary_disabled = 2131100184;
  public static final int material_on_primary_emphasis_high_type = 2131100185;
  public static final int material_on_primary_emphasis_medium = 2131100186;
  public static final int material_on_surface_disabled = 2131100187;
  public static final int material_on_surface_emphasis_high_type = 2131100188;
  public static final int material_on_surface_emphasis_medium = 2131100189;
  public static final int material_on_surface_stroke = 2131100190;
  /**
   * The slider ids 2131100191 to 2131100196 close the material_ group, and mtrl_ resumes at
   * 2131100326.
   */
  public static final int material_slider_active_tick_marks_color = 2131100191;
  public static final int material_slider_active_track_color = 2131100192;
  public static final int material_slider_halo_color = 2131100193;
  public static final int material_slider_inactive_tick_marks_color = 2131100194;
  public static final int material_slider_inactive_track_color = 2131100195;
  public static final int material_slider_thumb_color = 2131100196;
  /**
   * The mtrl_ ids run from 2131100326 to 2131100376 with no holes, 51 names in all.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131100326;
  public static final int mtrl_bottom_nav_colored_ripple_color = 2131100327;
  public static final int mtrl_bottom_nav_item_tint = 2131100328;
  public static final int mtrl_bottom_nav_ripple_color = 2131100329;
  public static final int mtrl_btn_bg_color_selector = 2131100330;
  public static final int mtrl_btn_ripple_color = 2131100331;
  public static final int mtrl_btn_stroke_color_selector = 2131100332;
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100333;
  public static final int mtrl_btn_text_btn_ripple_color = 2131100334;
  public static final int mtrl_btn_text_color_disabled = 2131100335;
  public static final int mtrl_btn_text_color_selector = 2131100336;
  public static final int mtrl_btn_transparent_bg_color = 2131100337;
  public static final int mtrl_calendar_item_stroke_color = 2131100338;
  public static final int mtrl_calendar_selected_range = 2131100339;
  public static final int mtrl_card_view_foreground = 2131100340;
  public static final int mtrl_card_view_ripple = 2131100341;
  /**
   * Chip ids (…342 to …346) come before choice-chip ids (…347 to …349) because "chip" sorts before
   * "choice".
   */
  public static final int mtrl_chip_background_color = 2131100342;
  public static final int mtrl_chip_close_icon_tint = 2131100343;
  public static final int mtrl_chip_ripple_color = 2131100344;
  public static final int mtrl_chip_surface_color = 2131100345;
  public static final int mtrl_chip_text_color = 2131100346;
  public static final int mtrl_choice_chip_background_color = 2131100347;
  public static final int mtrl_choice_chip_ripple_color = 2131100348;
  public static final int mtrl_choice_chip_text_color = 2131100349;
  public static final int mtrl_error = 2131100350;
  /**
   * These mtrl_fab_ ids are not linked to the design_fab_ ids above by any offset.
   */
  public static final int mtrl_fab_bg_color_selector = 2131100351;
  public static final int mtrl_fab_icon_text_color_selector = 2131100352;
  public static final int mtrl_fab_ripple_color = 2131100353;
  public static final int mtrl_filled_background_color = 2131100354;
  public static final int mtrl_filled_icon_tint = 2131100355;
  public static final int mtrl_filled_stroke_color = 2131100356;
  public static final int mtrl_indicator_text_color = 2131100357;
  public static final int mtrl_navigation_item_background_color = 2131100358;
  public static final int mtrl_navigation_item_icon_tint = 2131100359;
  public static final int mtrl_navigation_item_text_color = 2131100360;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100361;
  public static final int mtrl_outlined_icon_tint = 2131100362;
  public static final int mtrl_outlined_stroke_color = 2131100363;
  public static final int mtrl_popupmenu_overlay_color = 2131100364;
  public static final int mtrl_scrim_color = 2131100365;
  public static final int mtrl_tabs_colored_ripple_color = 2131100366;
  public static final int mtrl_tabs_icon_color_selector = 2131100367;
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100368;
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100369;
  public static final int mtrl_tabs_ripple_color = 2131100370;
  public static final int mtrl_text_btn_text_color_selector = 2131100371;
  public static final int mtrl_textinput_default_box_stroke_color = 2131100372;
  public static final int mtrl_textinput_disabled_color = 2131100373;
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100374;
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100375;
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100376;
  /**
   * The notification ids follow the mtrl_ group directly at 2131100377 and 2131100378.
   */
  public static final int notification_action_color_filter = 2131100377;
  public static final int notification_icon_bg_color = 2131100378;
  /**
   * The table resumes at 2131100414 after 2131100378. primary_dark_ sorts before primary_material_
   * because "d" comes before "m".
   */
  public static final int primary_dark_material_dark = 2131100414;
  public static final int primary_dark_material_light = 2131100415;
  public static final int primary_material_dark = 2131100416;
  public static final int primary_material_light = 2131100417;
  public static final int primary_text_default_material_dark = 2131100418;
  public static final int primary_text_default_material_light = 2131100419;
  public static final int primary_text_disabled_material_dark = 2131100420;
  public static final int primary_text_disabled_material_light = 2131100421;
  public static final int radiobutton_themeable_attribute_color = 2131100429;
  public static final int ripple_material_dark = 2131100430;
  public static final int ripple_material_light = 2131100431;
  /**
   * The secondary_text ids end at 2131100438 and switch_thumb starts at 2131100445, so six ids are
   * skipped.
   */
  public static final int secondary_text_default_material_dark = 2131100435;
  public static final int secondary_text_default_material_light = 2131100436;
  public static final int secondary_text_disabled_material_dark = 2131100437;
  public static final int secondary_text_disabled_material_light = 2131100438;
  /**
   * Disabled, plain and normal thumb variants each have a dark id one below the light id.
   */
  public static final int switch_thumb_disabled_material_dark = 2131100445;
  public static final int switch_thumb_disabled_material_light = 2131100446;
  public static final int switch_thumb_material_dark = 2131100447;
  public static final int switch_thumb_material_light = 2131100448;
  public static final int switch_thumb_normal_material_dark = 2131100449;
  public static final int switch_thumb_normal_material_light = 2131100450;
  /**
   * The test_ names are ordinary public constants here, inlined like any other entry.
   */
  public static final int test_mtrl_calendar_day = 2131100451;
  public static final int test_mtrl_calendar_day_selected = 2131100452;
  /**
   * The last two ids, 2131100568 and 2131100569, are the highest values in this table.
   */
  public static final int tooltip_background_dark = 2131100568;
  public static final int tooltip_background_light = 2131100569;

  static {
    // Runs once during class initialization, before any read of the log_color fields. The five
    // values rise in name order like the literals.
    log_color_debug = 2131100152;
    log_color_error = 2131100153;
    log_color_info = 2131100154;
    log_color_verbose = 2131100155;
    log_color_warn = 2131100156;
  }
}
