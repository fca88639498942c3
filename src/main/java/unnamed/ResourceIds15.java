/*
 * Maps resource names to fixed integer ids, one static final int each. Most are compile-time
 * constants, which the compiler copies into any class that reads them, so a changed value here
 * takes effect there only after those classes are rebuilt. The two mvrx fields are assigned in the
 * static block instead, so reads of them go through this class at run time and they cannot serve
 * as switch case labels.
 */
package unnamed;

public final class ResourceIds15 {
  /**
   * Values rise strictly from top to bottom, in the same order as the names sort, so no two fields
   * share an id.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230936;

  public static final int abc_action_bar_item_background_material = 2131230937;

  public static final int abc_btn_borderless_material = 2131230938;

  public static final int abc_btn_check_material = 2131230939;

  public static final int abc_btn_check_material_anim = 2131230940;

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

  /**
   * The step from the value above is 3, not 1. The ids in between are not declared here, so an id
   * cannot be worked out by counting from a neighbor.
   */
  public static final int abc_switch_thumb_material = 2131231001;

  public static final int abc_switch_track_mtrl_alpha = 2131231002;

  public static final int abc_tab_indicator_material = 2131231003;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231004;

  public static final int abc_text_cursor_material = 2131231005;

  /**
   * Another gap: from 2131231005 to 2131231009 three values are skipped.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131231009;

  public static final int abc_textfield_default_mtrl_alpha = 2131231010;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231011;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231012;

  public static final int abc_textfield_search_material = 2131231013;

  public static final int abc_vector_test = 2131231014;

  /**
   * Larger jumps begin here: 2131231052 sits 38 above abc_vector_test.
   */
  public static final int avd_hide_password = 2131231052;

  public static final int avd_show_password = 2131231053;

  /**
   * The eight btn fields take eight consecutive values, 2131231246 through 2131231253, so within
   * this run each id is one more than the one above it.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231246;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231247;

  public static final int btn_checkbox_unchecked_mtrl = 2131231248;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231249;

  public static final int btn_radio_off_mtrl = 2131231250;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231251;

  public static final int btn_radio_on_mtrl = 2131231252;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231253;

  /**
   * The six design fields form one consecutive run, 2131231493 through 2131231498.
   */
  public static final int design_bottom_navigation_item_background = 2131231493;

  public static final int design_fab_background = 2131231494;

  public static final int design_ic_visibility = 2131231495;

  public static final int design_ic_visibility_off = 2131231496;

  public static final int design_password_eye = 2131231497;

  public static final int design_snackbar_background = 2131231498;

  public static final int ic_mtrl_chip_checked_black = 2131232272;

  public static final int ic_mtrl_chip_checked_circle = 2131232273;

  public static final int ic_mtrl_chip_close_circle = 2131232274;

  /**
   * 2131232787 is followed by the mvrx ids 2131232807 and 2131232808 from the static block. This
   * keeps the ascending order even though those values are not written on their declarations.
   */
  public static final int mtrl_tabs_default_indicator = 2131232787;

  /**
   * Declared without an initializer. A blank static final must be assigned exactly once in the
   * static initializer, or compilation fails.
   */
  public static final int mvrx_icon_debug_toggle_close;

  public static final int mvrx_shape_bg_debug_toggle;

  /**
   * 2131232809 lies between the mvrx pair and this value and is not declared here.
   */
  public static final int navigation_empty_icon = 2131232810;

  /**
   * The twelve notification fields take twelve consecutive values, 2131232819 through 2131232830.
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
   * The last two fields hold the largest ids, 2131233120 and 2131233121.
   */
  public static final int tooltip_frame_dark = 2131233120;

  public static final int tooltip_frame_light = 2131233121;

  static {
    // Runs once during class initialization. A read from another class triggers that
    // initialization first, so such a read gets these values rather than the default 0.
    mvrx_icon_debug_toggle_close = 2131232807;
    mvrx_shape_bg_debug_toggle = 2131232808;
  }
}
