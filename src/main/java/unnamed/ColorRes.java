/*
 * Holds named int constants for colors that other code reads as fields: most are literal values
 * here, and the last six are read from R.color.
 */
package unnamed;

public final class ColorRes {
    /**
     * These literal fields are compile-time constants, so the compiler copies their values into
     * each class that reads them; a change here takes effect only in code recompiled against it.
     */
    public static final int black = 2131099921;
    public static final int white = 2131100656;
    /**
     * Values rise with field order, and this group takes the consecutive values 2131100735 to
     * 2131100744, while black and white sit well below it.
     */
    public static final int ytknavibar_bg = 2131100735;
    public static final int ytknavibar_bg_input_box = 2131100736;
    public static final int ytknavibar_selector_text = 2131100737;
    public static final int ytknavibar_shadow = 2131100738;
    public static final int ytknavibar_shadow_night = 2131100739;
    public static final int ytknavibar_text_btn = 2131100740;
    public static final int ytknavibar_text_btn_disable = 2131100741;
    public static final int ytknavibar_text_btn_pressed = 2131100742;
    public static final int ytknavibar_text_hint = 2131100743;
    public static final int ytknavibar_text_title = 2131100744;
    /**
     * Neighbouring fields are not always one apart: 2131100745 and 2131100746 are skipped before
     * this group, and 2131100749 is skipped before the next group starts at 2131100750.
     */
    public static final int ytktheme_cover = 2131100747;
    public static final int ytktheme_cover_night = 2131100748;
    /**
     * Many names come in pairs with a _night twin holding a different value, for example
     * ytkui_bg_btn is 2131100750 and ytkui_bg_btn_night is 2131100753; nothing here chooses
     * between the two, so each caller picks one.
     */
    public static final int ytkui_bg_btn = 2131100750;
    public static final int ytkui_bg_btn_disable = 2131100751;
    public static final int ytkui_bg_btn_disable_night = 2131100752;
    public static final int ytkui_bg_btn_night = 2131100753;
    public static final int ytkui_bg_btn_pressed = 2131100754;
    public static final int ytkui_bg_btn_pressed_night = 2131100755;
    public static final int ytkui_bg_common_dialog_btn_pressed = 2131100756;
    public static final int ytkui_bg_common_dialog_btn_pressed_night = 2131100757;
    public static final int ytkui_bg_divider = 2131100758;
    public static final int ytkui_bg_divider_list = 2131100759;
    public static final int ytkui_bg_divider_list_night = 2131100760;
    public static final int ytkui_bg_divider_night = 2131100761;
    public static final int ytkui_bg_list = 2131100762;
    public static final int ytkui_bg_list_night = 2131100763;
    public static final int ytkui_bg_section = 2131100764;
    public static final int ytkui_bg_section_item = 2131100765;
    public static final int ytkui_bg_section_item_night = 2131100766;
    public static final int ytkui_bg_section_item_pressed = 2131100767;
    public static final int ytkui_bg_section_item_pressed_night = 2131100768;
    public static final int ytkui_bg_section_night = 2131100769;
    public static final int ytkui_bg_window = 2131100770;
    public static final int ytkui_bg_window_night = 2131100771;
    public static final int ytkui_border_section = 2131100772;
    public static final int ytkui_border_section_night = 2131100773;
    public static final int ytkui_div_common_dialog_btn = 2131100774;
    public static final int ytkui_div_common_dialog_btn_night = 2131100775;
    public static final int ytkui_selector_text_common_dialog_btn = 2131100776;
    public static final int ytkui_selector_text_common_dialog_btn_night = 2131100777;
    public static final int ytkui_text_001 = 2131100778;
    public static final int ytkui_text_001_night = 2131100779;
    public static final int ytkui_text_btn = 2131100780;
    public static final int ytkui_text_btn_disable = 2131100781;
    public static final int ytkui_text_btn_disable_night = 2131100782;
    public static final int ytkui_text_btn_night = 2131100783;
    public static final int ytkui_text_common_dialog_btn = 2131100784;
    public static final int ytkui_text_common_dialog_btn_disabled = 2131100785;
    public static final int ytkui_text_common_dialog_btn_disabled_night = 2131100786;
    public static final int ytkui_text_common_dialog_btn_night = 2131100787;
    public static final int ytkui_text_edit = 2131100788;
    public static final int ytkui_text_edit_hint = 2131100789;
    public static final int ytkui_text_edit_hint_night = 2131100790;
    public static final int ytkui_text_edit_night = 2131100791;
    public static final int ytkui_text_empty_00 = 2131100792;
    public static final int ytkui_text_empty_00_night = 2131100793;
    public static final int ytkui_text_empty_tip_00 = 2131100794;
    public static final int ytkui_text_empty_tip_01 = 2131100795;
    public static final int ytkui_text_empty_tip_01_night = 2131100796;
    public static final int ytkui_text_flow_section = 2131100797;
    public static final int ytkui_text_flow_section_night = 2131100798;
    public static final int ytkui_text_reload_tip_00 = 2131100799;
    public static final int ytkui_text_reload_tip_00_night = 2131100800;
    public static final int ytkui_text_section = 2131100801;
    public static final int ytkui_text_section_night = 2131100802;
    public static final int ytkui_tree_indicator_line = 2131100803;
    public static final int ytkui_tree_indicator_line_night = 2131100804;

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int pedia_catalog_detail_default_bg_color = R.color.pedia_catalog_detail_default_bg_color;
    /**
     * Unlike the literals above, these are compile-time constants only if the R.color fields they
     * read are constants; otherwise they are filled in when ColorRes is initialised.
     */
    public static final int ytkfdialog_bg_01 = R.color.ytkfdialog_bg_01;
    public static final int ytkfdialog_div_01 = R.color.ytkfdialog_div_01;
    public static final int ytkfdialog_text_00 = R.color.ytkfdialog_text_00;
    public static final int ytkfdialog_text_01 = R.color.ytkfdialog_text_01;
    public static final int ytkfdialog_text_03 = R.color.ytkfdialog_text_03;
}
