/*
 * Holds integer layout resource ids as static final int fields, most of them fixed literals and a
 * final block copied from R.layout. The literal fields are compile-time constants, so javac copies
 * their numbers into each class that reads them, and a change here reaches those callers only
 * after they are recompiled. The R.layout-backed fields take whatever numbers R holds when this
 * class initializes.
 */
package unnamed;

public final class LayoutResIds {
   /**
    * Each literal is fixed in source and does not follow R, so it keeps its number even if
    * resource numbering changes; within this class the values rise with the alphabetical order of
    * the names, for example abc_action_bar_title_item 2131558401 and abc_action_bar_up_container
    * 2131558402.
    */
   public static final int abc_action_bar_title_item = 2131558401;
   public static final int abc_action_bar_up_container = 2131558402;
   public static final int abc_action_menu_item_layout = 2131558403;
   public static final int abc_action_menu_layout = 2131558404;
   public static final int abc_action_mode_bar = 2131558405;
   public static final int abc_action_mode_close_item_material = 2131558406;
   public static final int abc_activity_chooser_view = 2131558407;
   public static final int abc_activity_chooser_view_list_item = 2131558408;
   public static final int abc_alert_dialog_button_bar_material = 2131558409;
   public static final int abc_alert_dialog_material = 2131558410;
   public static final int abc_alert_dialog_title_material = 2131558411;
   public static final int abc_cascading_menu_item_layout = 2131558412;
   public static final int abc_dialog_title_material = 2131558413;
   public static final int abc_expanded_menu_layout = 2131558414;
   public static final int abc_list_menu_item_checkbox = 2131558415;
   public static final int abc_list_menu_item_icon = 2131558416;
   public static final int abc_list_menu_item_layout = 2131558417;
   public static final int abc_list_menu_item_radio = 2131558418;
   public static final int abc_popup_menu_header_item_layout = 2131558419;
   public static final int abc_popup_menu_item_layout = 2131558420;
   public static final int abc_screen_content_include = 2131558421;
   public static final int abc_screen_simple = 2131558422;
   public static final int abc_screen_simple_overlay_action_mode = 2131558423;
   public static final int abc_screen_toolbar = 2131558424;
   public static final int abc_search_dropdown_item_icons_2line = 2131558425;
   public static final int abc_search_view = 2131558426;
   public static final int abc_select_dialog_material = 2131558427;
   public static final int abc_tooltip = 2131558428;
   /**
    * Numbers between the entries, such as those after abc_tooltip 2131558428 and before
    * custom_dialog 2131558555, are not defined in this class, so code cannot step through the
    * values as a range.
    */
   public static final int custom_dialog = 2131558555;
   public static final int en_floating_view = 2131558635;
   public static final int notification_action = 2131558897;
   public static final int notification_action_tombstone = 2131558898;
   public static final int notification_media_action = 2131558899;
   public static final int notification_media_cancel_action = 2131558900;
   public static final int notification_template_big_media = 2131558901;
   public static final int notification_template_big_media_custom = 2131558902;
   public static final int notification_template_big_media_narrow = 2131558903;
   public static final int notification_template_big_media_narrow_custom = 2131558904;
   public static final int notification_template_custom_big = 2131558905;
   public static final int notification_template_icon_group = 2131558906;
   public static final int notification_template_lines_media = 2131558907;
   public static final int notification_template_media = 2131558908;
   public static final int notification_template_media_custom = 2131558909;
   public static final int notification_template_part_chronometer = 2131558910;
   public static final int notification_template_part_time = 2131558911;
   public static final int select_dialog_item_material = 2131558957;
   public static final int select_dialog_multichoice_material = 2131558958;
   public static final int select_dialog_singlechoice_material = 2131558959;
   public static final int support_simple_spinner_dropdown_item = 2131558969;
   /**
    * Declared blank and assigned in the static block instead of by an initializer, so unlike the
    * literal fields it is not a constant expression: each read fetches the field at run time after
    * class initialization, and it cannot serve as a switch case label.
    */
   public static final int yfd_apm_floating_view;

   static {
      yfd_apm_floating_view = 2131559051;
   }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int chn_episode_dialog_blink = R.layout.chn_episode_dialog_blink;
    /**
     * Because these names point at R.layout fields, renaming or removing one of those layouts
     * shows up as a compile error here rather than as a stale number.
     */
    public static final int feature_default_control_view = R.layout.feature_default_control_view;
    public static final int feature_language_switch_view = R.layout.feature_language_switch_view;
    public static final int feature_language_tip_view = R.layout.feature_language_tip_view;
    public static final int feature_network_tip_view = R.layout.feature_network_tip_view;
    public static final int feature_quality_switch_view = R.layout.feature_quality_switch_view;
    public static final int feature_quality_tip_view = R.layout.feature_quality_tip_view;
    public static final int layout_loading_quality_switch = R.layout.layout_loading_quality_switch;
    public static final int report_star_layout_new_hd = R.layout.report_star_layout_new_hd;
    public static final int toast_new_ui = R.layout.toast_new_ui;
    public static final int view_tab_item = R.layout.view_tab_item;
    public static final int view_title_tab = R.layout.view_title_tab;
    public static final int zebra_dialog = R.layout.zebra_dialog;
    /**
     * Last field read from R.layout; any layout added through R belongs in this block so it stays
     * tied to the generated numbers.
     */
    public static final int zebra_moment_notification = R.layout.zebra_moment_notification;
}
