/*
 * Holds int resource identifiers as static final fields. Most take literal values, five are
 * assigned in the static initializer, and the last group copies its values from the generated R
 * class. The values are plain ints, and nothing here checks them against the resource table.
 */
package unnamed;

public final class ResourceIds {
    /**
     * A static final int set from a literal is a compile-time constant, so javac copies its value
     * into every class that reads it. Changing one therefore means recompiling those classes too.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    /**
     * Declared without a value and assigned in the static block, so it is not a compile-time
     * constant. Readers load the field at run time, and a change here needs only this class
     * recompiled.
     */
    public static final int isTablet;
    public static final int is_creta;
    public static final int is_google_play;
    public static final int is_landscape = 2131034121;
    public static final int mtrl_btn_textappearance_all_caps = 2131034122;

    public static final int identifier_hiad_str_2;
    public static final int identifier_hiad_str_3;
    /**
     * Hex and decimal literals produce the same kind of int; the form chosen has no effect on how
     * the value is used.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110405;
    public static final int btn_negative = 2131362096;
    public static final int btn_positive = 2131362099;
    public static final int cancel_button = 2131362123;
    public static final int clear_button = 2131362203;
    public static final int divider = 2131362420;
    public static final int divider_middle = 2131362422;
    public static final int divider_top = 2131362423;
    public static final int edit_text = 2131362456;
    public static final int image_toggle = 2131362779;
    public static final int input_box = 2131362801;
    public static final int line_bottom = 2131363038;
    public static final int line_top = 2131363039;
    public static final int tree_level_indicator = 2131364054;
    public static final int ytkui_border_bottom = 2131364489;
    public static final int ytkui_border_top = 2131364490;
    public static final int ytkui_divider = 2131364491;
    public static final int ytkui_empty_image = 2131364492;
    public static final int ytkui_empty_text = 2131364493;
    public static final int ytkui_empty_tip_bottom = 2131364494;
    public static final int ytkui_empty_tip_container = 2131364495;
    public static final int ytkui_empty_tip_image = 2131364496;
    public static final int ytkui_empty_tip_title = 2131364497;
    public static final int ytkui_empty_view = 2131364498;
    public static final int ytkui_reload = 2131364499;
    public static final int ytkui_section = 2131364500;
    public static final int ytkui_title_text = 2131364501;
    public static final int ytknavibar_left = 2131364477;
    public static final int ytknavibar_right = 2131364478;
    public static final int ytknavibar_right_button1 = 2131364479;
    public static final int ytknavibar_right_button2 = 2131364480;
    public static final int ytknavibar_title = 2131364481;
    static {
        isTablet = 2131034118;
        is_creta = 2131034119;
        is_google_play = 2131034120;
        identifier_hiad_str_2 = 0x7f11024f;
        identifier_hiad_str_3 = 0x7f110250;
    }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int bg_001 = R.color.bg_001;
    /**
     * These values are fixed when this class initializes. Whether callers inline them depends on
     * how R declares its fields.
     */
    public static final int bg_007 = R.color.bg_007;
    public static final int bg_211 = R.color.bg_211;
    public static final int black = R.color.black;
    public static final int color_0a000000 = R.color.color_0a000000;
    public static final int color_B63D00 = R.color.color_B63D00;
    public static final int conanlive_color_99000000 = R.color.conanlive_color_99000000;
    public static final int global_gray_bg = R.color.global_gray_bg;
    public static final int global_zebra = R.color.global_zebra;
    public static final int home_learn_load_failed_desc = R.string.home_learn_load_failed_desc;
    public static final int home_learn_to_login_button = R.string.home_learn_to_login_button;
    public static final int home_no_vip = R.string.home_no_vip;
    public static final int home_vip_expire = R.string.home_vip_expire;
    public static final int home_vip_expire_time = R.string.home_vip_expire_time;
    public static final int login_country_code_1 = R.color.login_country_code_1;
    public static final int math_bg_054 = R.color.math_bg_054;
    public static final int profile_2 = R.color.profile_2;
    public static final int sale_course_banner_video_progress_bg = R.color.sale_course_banner_video_progress_bg;
    public static final int text_021 = R.color.text_021;
    public static final int text_033 = R.color.text_033;
    public static final int text_123 = R.color.text_123;
    public static final int text_129 = R.color.text_129;
    public static final int white = R.color.white;
    public static final int zebra_common_reload = R.string.zebra_common_reload;
}
