/*
 * Maps names to int IDs: 145 fields carry literal values, and eleven more take theirs from R.id.
 * Each literal field is a compile-time constant, so javac copies its value into every class that
 * reads it, and a change here reaches a caller only when that caller is recompiled. The literal
 * values rise strictly in step with the names, so no two are equal, and all lie between 2131361868
 * and 2131364501. Nothing runs here beyond static initialization.
 */
package unnamed;

/**
 * Final with no declared constructor, so it cannot be subclassed. Java still supplies a public
 * no-argument constructor, but an instance holds no state, because every field is static.
 */
public final class IdResources {
    /**
     * Names run in character-code order, and the values rise along with them: action0 comes before
     * action_bar because '0' sorts before '_', and its value 2131361868 is the smallest in the
     * class.
     */
    public static final int action0					=	2131361868;
    /**
     * Values are not consecutive. action0 is 2131361868 and action_bar is 2131361872, a gap of 4,
     * so one ID can never be computed from another by adding an offset.
     */
    public static final int action_bar				=	2131361872;
    public static final int action_bar_activity_content	=	2131361873;
    public static final int action_bar_container	=	2131361874;
    public static final int action_bar_root			=	2131361875;
    public static final int action_bar_spinner		=	2131361876;
    public static final int action_bar_subtitle		=	2131361877;
    public static final int action_bar_title		=	2131361878;
    public static final int action_container		=	2131361879;
    public static final int action_context_bar		=	2131361880;
    public static final int action_divider			=	2131361881;
    public static final int action_image			=	2131361882;
    public static final int action_menu_divider		=	2131361883;
    public static final int action_menu_presenter	=	2131361884;
    public static final int action_mode_bar			=	2131361885;
    public static final int action_mode_bar_stub	=	2131361886;
    public static final int action_mode_close_button=	2131361887;
    public static final int action_text				=	2131361888;
    public static final int actions					=	2131361889;
    /**
     * After actions at 2131361889, the next value is 2131361892. Neighbours differ by anything
     * from 1 upward, and nothing in the class depends on that spacing.
     */
    public static final int activity_chooser_view_content	=	2131361892;
    public static final int add						=	2131361895;
    public static final int alertTitle				=	2131361912;
    public static final int always					=	2131361917;
    public static final int beginning				=	2131361993;
    /**
     * beginning at 2131361993 and bottom at 2131362030 are 37 apart, while action_bar through
     * action_text differ by exactly 1 each, so the size of a gap carries no information.
     */
    public static final int bottom					=	2131362030;
    /**
     * Each literal field is a constant variable, and the values are distinct, so any set of them
     * can serve as case labels in one switch without a duplicate-label compile error.
     */
    public static final int btn_negative			=	2131362096;
    public static final int btn_positive			=	2131362099;
    public static final int buttonPanel				=	2131362110;
    public static final int cancel					=	2131362117;
    public static final int cancel_action			=	2131362121;
    public static final int capture					=	2131362127;
    public static final int checkbox				=	2131362167;
    public static final int chronometer				=	2131362178;
    public static final int collapseActionView		=	2131362227;
    public static final int contentPanel			=	2131362282;
    public static final int custom					=	2131362338;
    public static final int customPanel				=	2131362339;
    public static final int decor_content_parent	=	2131362372;
    public static final int default_activity_button	=	2131362374;
    public static final int disableHome				=	2131362411;
    public static final int divider					=	2131362420;
    public static final int divider_middle			=	2131362422;
    public static final int divider_top				=	2131362423;
    public static final int edit_query				=	2131362455;
    public static final int end						=	2131362471;
    public static final int end_padder				=	2131362473;
    public static final int expand_activities_button=	2131362550;
    public static final int expanded_menu			=	2131362551;
    public static final int gallery					=	2131362630;
    public static final int home					=	2131362720;
    public static final int homeAsUp				=	2131362721;
    public static final int icon					=	2131362735;
    public static final int icon_group				=	2131362743;
    public static final int ifRoom					=	2131362746;
    public static final int image					=	2131362749;
    public static final int image_toggle			=	2131362779;
    public static final int info					=	2131362796;
    /**
     * line1 is 2131363032 and line3 is 2131363033, consecutive even though the names skip a digit,
     * so a number inside a name says nothing about its value.
     */
    public static final int line1					=	2131363032;
    public static final int line3					=	2131363033;
    public static final int line_bottom				=	2131363038;
    public static final int line_top				=	2131363039;
    public static final int listMode				=	2131363042;
    public static final int list_item				=	2131363044;
    /**
     * media_actions at 2131363287 follows list_item at 2131363044, a gap of 243, and no field in
     * the class holds a value in between.
     */
    public static final int media_actions			=	2131363287;
    public static final int middle					=	2131363328;
    public static final int multiply				=	2131363376;
    public static final int never					=	2131363392;
    public static final int none					=	2131363404;
    public static final int normal					=	2131363406;
    public static final int notification_background	=	2131363413;
    public static final int notification_main_column=	2131363419;
    public static final int notification_main_column_container	=	2131363420;
    public static final int parentPanel				=	2131363479;
    public static final int progress_circular		=	2131363549;
    public static final int progress_horizontal		=	2131363552;
    public static final int radio					=	2131363597;
    public static final int right_icon				=	2131363662;
    public static final int right_side				=	2131363664;
    public static final int root_layout				=	2131363672;
    public static final int screen					=	2131363695;
    public static final int scrollIndicatorDown		=	2131363697;
    public static final int scrollIndicatorUp		=	2131363698;
    public static final int scrollView				=	2131363699;
    public static final int search_badge			=	2131363702;
    public static final int search_bar				=	2131363703;
    public static final int search_button			=	2131363704;
    public static final int search_close_btn		=	2131363705;
    public static final int search_edit_frame		=	2131363706;
    public static final int search_go_btn			=	2131363707;
    public static final int search_mag_icon			=	2131363708;
    public static final int search_plate			=	2131363709;
    public static final int search_src_text			=	2131363710;
    public static final int search_voice_btn		=	2131363711;
    public static final int select_dialog_listview	=	2131363724;
    public static final int shortcut				=	2131363767;
    public static final int showCustom				=	2131363768;
    public static final int showHome				=	2131363769;
    public static final int showTitle				=	2131363770;
    public static final int spacer					=	2131363804;
    public static final int split_action_bar		=	2131363811;
    public static final int src_atop				=	2131363816;
    public static final int src_in					=	2131363817;
    public static final int src_over				=	2131363818;
    public static final int status_bar_latest_event_content	=	2131363837;
    public static final int submenuarrow			=	2131363860;
    public static final int submit_area				=	2131363862;
    public static final int tabMode					=	2131363892;
    public static final int text					=	2131363921;
    public static final int text2					=	2131363922;
    public static final int textSpacerNoButtons		=	2131363928;
    public static final int textSpacerNoTitle		=	2131363929;
    public static final int time					=	2131363982;
    public static final int title					=	2131363991;
    public static final int titleDividerNoCustom	=	2131363996;
    public static final int title_template			=	2131364006;
    public static final int top						=	2131364018;
    public static final int topPanel				=	2131364027;
    public static final int tree_level_indicator	=	2131364054;
    public static final int up						=	2131364282;
    public static final int useLogo					=	2131364296;
    public static final int withText				=	2131364411;
    public static final int wrap_content			=	2131364414;
    /**
     * The eight ytkfdialog_ fields take the consecutive values 2131364450 through 2131364457, one
     * per field in name order.
     */
    public static final int ytkfdialog_background	=	2131364450;
    public static final int ytkfdialog_container	=	2131364451;
    public static final int ytkfdialog_desc			=	2131364452;
    public static final int ytkfdialog_desc_container	=	2131364453;
    public static final int ytkfdialog_divider		=	2131364454;
    public static final int ytkfdialog_list_view	=	2131364455;
    public static final int ytkfdialog_title		=	2131364456;
    public static final int ytkfdialog_title_text	=	2131364457;
    /**
     * ytktoast_message_image and ytktoast_message_text take 2131364487 and 2131364488, directly
     * before the ytkui_ run.
     */
    public static final int ytktoast_message_image	=	2131364487;
    public static final int ytktoast_message_text	=	2131364488;
    /**
     * The thirteen ytkui_ fields run without a gap from 2131364489 to 2131364501, and that last
     * value is the largest literal in the class.
     */
    public static final int ytkui_border_bottom		=	2131364489;
    public static final int ytkui_border_top		=	2131364490;
    public static final int ytkui_divider			=	2131364491;
    public static final int ytkui_empty_image		=	2131364492;
    public static final int ytkui_empty_text		=	2131364493;
    public static final int ytkui_empty_tip_bottom	=	2131364494;
    public static final int ytkui_empty_tip_container	=	2131364495;
    public static final int ytkui_empty_tip_image	=	2131364496;
    public static final int ytkui_empty_tip_title	=	2131364497;
    public static final int ytkui_empty_view		=	2131364498;
    public static final int ytkui_reload			=	2131364499;
    public static final int ytkui_section			=	2131364500;
    public static final int ytkui_title_text		=	2131364501;

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int cancel_toast_tag = R.id.cancel_toast_tag;
    /**
     * These are not literals. Each holds whatever R.id supplies: if the matching R.id field is
     * itself a constant, javac inlines it here too; otherwise the value is read when this class
     * initializes. Either way they follow R after a rebuild, while the fields above keep their
     * written numbers. Java forbids two fields with the same name, so a name can appear only once
     * across both groups.
     */
    public static final int container = R.id.container;
    public static final int indicator = R.id.indicator;
    public static final int iv_cover = R.id.iv_cover;
    public static final int left_item = R.id.left_item;
    public static final int loading_progress = R.id.loading_progress;
    public static final int notification_content = R.id.notification_content;
    public static final int notification_img = R.id.notification_img;
    public static final int notification_title = R.id.notification_title;
    public static final int right_item = R.id.right_item;
    public static final int z_loading_view = R.id.z_loading_view;
}
