/*
 * Gathers color identifiers as public static final ints on one final class, so code can read each
 * one by a fixed name. All but the last four fields are int literals, which javac treats as
 * compile-time constants and copies into every class that reads them. Most names come as a base
 * entry paired with a _dark/_light or _night variant, though not every name has one.
 */
package unnamed;

/**
 * The class declares only static fields and no constructor, so the compiler supplies a public
 * no-argument one. An instance holds no data of its own, and every field is meant to be read
 * through the class name.
 */
public final class ColorIds {
    /**
     * From here down to ytkui_tree_indicator_line_night the values rise strictly as the names run
     * in alphabetical order, so no two literal fields share a value. Because each literal is
     * inlined at compile time, changing a number here has no effect on already compiled callers
     * until they are rebuilt.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    /**
     * The values jump from 2131099654 to 2131099657 here. The two numbers in between, like the
     * wider gaps further down, belong to no field in this class, so none of them can be read by
     * name from it.
     */
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    /**
     * abc_search_url_text is followed by _normal, _pressed and _selected entries with consecutive
     * values, 2131099663 up to 2131099666. Unlike most groups here, these carry no _dark, _light
     * or _night suffix.
     */
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    /**
     * The six abc_tint_ entries run from 2131099669 to 2131099674, with one value each and no
     * theme variant.
     */
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    /**
     * Many of the earlier names end in _dark or _light instead of _night. For example,
     * accent_material_dark is 2131099675 and accent_material_light is 2131099676, one above it.
     */
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int background_floating_material_dark = 2131099685;
    public static final int background_floating_material_light = 2131099686;
    public static final int background_material_dark = 2131099687;
    public static final int background_material_light = 2131099688;
    /**
     * The bright_foreground_ values start at 2131099922, one above black's 2131099921, which is
     * declared at the very end. The class is therefore not ordered by value from top to bottom.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099922;
    public static final int bright_foreground_disabled_material_light = 2131099923;
    public static final int bright_foreground_inverse_material_dark = 2131099924;
    public static final int bright_foreground_inverse_material_light = 2131099925;
    public static final int bright_foreground_material_dark = 2131099926;
    public static final int bright_foreground_material_light = 2131099927;
    public static final int button_material_dark = 2131099928;
    public static final int button_material_light = 2131099929;
    public static final int dim_foreground_disabled_material_dark = 2131100051;
    public static final int dim_foreground_disabled_material_light = 2131100052;
    public static final int dim_foreground_material_dark = 2131100053;
    public static final int dim_foreground_material_light = 2131100054;
    public static final int error_color_material_dark = 2131100062;
    public static final int error_color_material_light = 2131100063;
    public static final int foreground_material_dark = 2131100078;
    public static final int foreground_material_light = 2131100079;
    public static final int highlighted_text_material_dark = 2131100144;
    public static final int highlighted_text_material_light = 2131100145;
    /**
     * The material_ palette entries from 2131100169 to 2131100180 carry numeric shade suffixes
     * such as _800 and _50, with no dark or light variant. _50 sorts between _300 and _600, and
     * its value follows suit.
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
     * The three notification_ entries are consecutive, 2131100377 to 2131100379, and have no theme
     * variant.
     */
    public static final int notification_action_color_filter = 2131100377;
    public static final int notification_icon_bg_color = 2131100378;
    public static final int notification_material_background_media_default_color = 2131100379;
    public static final int primary_dark_material_dark = 2131100414;
    public static final int primary_dark_material_light = 2131100415;
    public static final int primary_material_dark = 2131100416;
    public static final int primary_material_light = 2131100417;
    public static final int primary_text_default_material_dark = 2131100418;
    public static final int primary_text_default_material_light = 2131100419;
    public static final int primary_text_disabled_material_dark = 2131100420;
    public static final int primary_text_disabled_material_light = 2131100421;
    public static final int ripple_material_dark = 2131100430;
    public static final int ripple_material_light = 2131100431;
    public static final int secondary_text_default_material_dark = 2131100435;
    public static final int secondary_text_default_material_light = 2131100436;
    public static final int secondary_text_disabled_material_dark = 2131100437;
    public static final int secondary_text_disabled_material_light = 2131100438;
    public static final int switch_thumb_disabled_material_dark = 2131100445;
    public static final int switch_thumb_disabled_material_light = 2131100446;
    public static final int switch_thumb_material_dark = 2131100447;
    public static final int switch_thumb_material_light = 2131100448;
    public static final int switch_thumb_normal_material_dark = 2131100449;
    public static final int switch_thumb_normal_material_light = 2131100450;
    /**
     * tooltip_background_dark and _light are the last _dark/_light pair. white, at 2131100656, has
     * no variant at all.
     */
    public static final int tooltip_background_dark = 2131100568;
    public static final int tooltip_background_light = 2131100569;
    public static final int white = 2131100656;
    /**
     * The ytk-prefixed groups pair a name with a _night twin instead of _dark/_light. Where the
     * two names sort next to each other, the twin's value is one higher: ytkcomment_bg_001 is
     * 2131100657 and ytkcomment_bg_001_night is 2131100658.
     */
    public static final int ytkcomment_bg_001 = 2131100657;
    public static final int ytkcomment_bg_001_night = 2131100658;
    public static final int ytkcomment_bg_002 = 2131100659;
    public static final int ytkcomment_bg_002_night = 2131100660;
    /**
     * ytkcomment_bg_101 and ytkcomment_bg_111 have no _night twin, unlike the other ytkcomment_bg_
     * names between them, so neither has a night constant here.
     */
    public static final int ytkcomment_bg_101 = 2131100661;
    public static final int ytkcomment_bg_102 = 2131100662;
    public static final int ytkcomment_bg_102_night = 2131100663;
    public static final int ytkcomment_bg_103 = 2131100664;
    public static final int ytkcomment_bg_103_night = 2131100665;
    public static final int ytkcomment_bg_104 = 2131100666;
    public static final int ytkcomment_bg_104_night = 2131100667;
    public static final int ytkcomment_bg_105 = 2131100668;
    public static final int ytkcomment_bg_105_night = 2131100669;
    public static final int ytkcomment_bg_106 = 2131100670;
    public static final int ytkcomment_bg_106_night = 2131100671;
    public static final int ytkcomment_bg_107 = 2131100672;
    public static final int ytkcomment_bg_107_night = 2131100673;
    public static final int ytkcomment_bg_108 = 2131100674;
    public static final int ytkcomment_bg_108_night = 2131100675;
    public static final int ytkcomment_bg_109 = 2131100676;
    public static final int ytkcomment_bg_109_night = 2131100677;
    public static final int ytkcomment_bg_110 = 2131100678;
    public static final int ytkcomment_bg_110_night = 2131100679;
    public static final int ytkcomment_bg_111 = 2131100680;
    public static final int ytkcomment_div_001 = 2131100681;
    public static final int ytkcomment_div_001_night = 2131100682;
    public static final int ytkcomment_div_101 = 2131100683;
    public static final int ytkcomment_div_101_night = 2131100684;
    public static final int ytkcomment_div_102 = 2131100685;
    public static final int ytkcomment_div_102_night = 2131100686;
    public static final int ytkcomment_div_103 = 2131100687;
    public static final int ytkcomment_div_103_night = 2131100688;
    public static final int ytkcomment_selector_text_send = 2131100689;
    public static final int ytkcomment_selector_text_send_night = 2131100690;
    public static final int ytkcomment_text_001 = 2131100691;
    public static final int ytkcomment_text_001_night = 2131100692;
    public static final int ytkcomment_text_002 = 2131100693;
    public static final int ytkcomment_text_002_night = 2131100694;
    public static final int ytkcomment_text_003 = 2131100695;
    public static final int ytkcomment_text_003_night = 2131100696;
    public static final int ytkcomment_text_004 = 2131100697;
    public static final int ytkcomment_text_004_night = 2131100698;
    public static final int ytkcomment_text_005 = 2131100699;
    public static final int ytkcomment_text_005_night = 2131100700;
    public static final int ytkcomment_text_006 = 2131100701;
    public static final int ytkcomment_text_006_night = 2131100702;
    public static final int ytkcomment_text_007 = 2131100703;
    public static final int ytkcomment_text_007_night = 2131100704;
    public static final int ytkcomment_text_101 = 2131100705;
    public static final int ytkcomment_text_101_night = 2131100706;
    public static final int ytkcomment_text_102 = 2131100707;
    public static final int ytkcomment_text_102_night = 2131100708;
    public static final int ytkcomment_text_103 = 2131100709;
    public static final int ytkcomment_text_103_night = 2131100710;
    public static final int ytkcomment_text_104 = 2131100711;
    public static final int ytkcomment_text_104_night = 2131100712;
    public static final int ytkcomment_text_105 = 2131100713;
    public static final int ytkcomment_text_105_night = 2131100714;
    public static final int ytkcomment_text_106 = 2131100715;
    public static final int ytkcomment_text_106_night = 2131100716;
    /**
     * The 1xx text series skips 107, going from ytkcomment_text_106_night at 2131100716 straight
     * to ytkcomment_text_108 at 2131100717. There is no ytkcomment_text_107 constant, although
     * ytkcomment_text_007 exists.
     */
    public static final int ytkcomment_text_108 = 2131100717;
    public static final int ytkcomment_text_108_night = 2131100718;
    public static final int ytkcomment_text_109 = 2131100719;
    public static final int ytkcomment_text_109_night = 2131100720;
    /**
     * Every ytkfdialog_ name has a _night twin, giving six pairs from 2131100721 to 2131100732.
     */
    public static final int ytkfdialog_bg_01 = 2131100721;
    public static final int ytkfdialog_bg_01_night = 2131100722;
    public static final int ytkfdialog_div_01 = 2131100723;
    public static final int ytkfdialog_div_01_night = 2131100724;
    public static final int ytkfdialog_text_00 = 2131100725;
    public static final int ytkfdialog_text_00_night = 2131100726;
    public static final int ytkfdialog_text_01 = 2131100727;
    public static final int ytkfdialog_text_01_night = 2131100728;
    public static final int ytkfdialog_text_02 = 2131100729;
    public static final int ytkfdialog_text_02_night = 2131100730;
    public static final int ytkfdialog_text_03 = 2131100731;
    public static final int ytkfdialog_text_03_night = 2131100732;
    public static final int ytkloadmore_text_footer = 2131100733;
    public static final int ytkloadmore_text_footer_night = 2131100734;
    /**
     * ytknavibar_bg has no _night twin, and the value 2131100736 after it belongs to no field.
     * ytknavibar_text_title follows ytknavibar_shadow_night after the values 2131100740 to
     * 2131100743 are skipped.
     */
    public static final int ytknavibar_bg = 2131100735;
    public static final int ytknavibar_selector_text = 2131100737;
    public static final int ytknavibar_shadow = 2131100738;
    public static final int ytknavibar_shadow_night = 2131100739;
    public static final int ytknavibar_text_title = 2131100744;
    /**
     * ytkprogress_text, ytkprogress_text_transparent and ytktoast_text have no _night twin, while
     * ytktheme_cover has one.
     */
    public static final int ytkprogress_text = 2131100745;
    public static final int ytkprogress_text_transparent = 2131100746;
    public static final int ytktheme_cover = 2131100747;
    public static final int ytktheme_cover_night = 2131100748;
    public static final int ytktoast_text = 2131100749;
    /**
     * Within ytkui_ a _night name sorts after any longer sibling, so a pair is not always
     * adjacent. ytkui_bg_btn is 2131100750 but ytkui_bg_btn_night is 2131100753, after the
     * _disable pair, and the same happens for ytkui_bg_divider, ytkui_bg_section and
     * ytkui_text_btn.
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
    /**
     * ytkui_text_empty_tip_00 has no _night twin, while ytkui_text_empty_tip_01 has one.
     */
    public static final int ytkui_text_empty_tip_00 = 2131100794;
    public static final int ytkui_text_empty_tip_01 = 2131100795;
    public static final int ytkui_text_empty_tip_01_night = 2131100796;
    public static final int ytkui_text_flow_section = 2131100797;
    public static final int ytkui_text_flow_section_night = 2131100798;
    public static final int ytkui_text_reload_tip_00 = 2131100799;
    public static final int ytkui_text_reload_tip_00_night = 2131100800;
    public static final int ytkui_text_section = 2131100801;
    public static final int ytkui_text_section_night = 2131100802;
    /**
     * At 2131100804, ytkui_tree_indicator_line_night is the highest value among the literal
     * fields.
     */
    public static final int ytkui_tree_indicator_line = 2131100803;
    public static final int ytkui_tree_indicator_line_night = 2131100804;
    /**
     * colorPrimary and black are appended after the sorted block, so their values fall back inside
     * the earlier range. colorPrimary also uses camel case, outside the lowercase naming the
     * sorted block follows.
     */
    public static final int colorPrimary = 2131099937;
    public static final int black = 2131099921;

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int color_4dffffff = R.color.color_4dffffff;
    /**
     * These read R.color fields instead of holding literals, so a changed number in R reaches them
     * whenever this class is compiled against that R, while the literal fields above never follow
     * R. If R.color is not itself a compile-time constant, these four are not inlined either and
     * are set when ColorIds is first initialized.
     */
    public static final int color_99FFFFFF = R.color.color_99FFFFFF;
    public static final int global_gray_bg = R.color.global_gray_bg;
    public static final int global_zebra = R.color.global_zebra;
}
