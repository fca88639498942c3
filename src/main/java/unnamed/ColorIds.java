package unnamed;

/**
 * Generated Android resource ids for colors. Values must match the compiled resource table, so
 * never edit them by hand or reuse them across builds.
 */
public final class ColorIds {
    /**
     * Each light/dark pair sits on consecutive ids, e.g. 2131099650 and 2131099651, because
     * entries are numbered in name order.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    /**
     * Ids jump from 2131099654 to 2131099657 here because the table holds entries not listed in
     * this class.
     */
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    /**
     * The gap after 2131099676 shows the class lists only a subset of the color entries.
     */
    public static final int background_floating_material_dark = 2131099685;
    public static final int background_floating_material_light = 2131099686;
    public static final int background_material_dark = 2131099687;
    public static final int background_material_light = 2131099688;
    /**
     * The large jump to 2131099922 reflects many omitted entries; code must look up ids by name,
     * never by arithmetic on these values.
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
    public static final int notification_action_color_filter = 2131100377;
    public static final int notification_icon_bg_color = 2131100378;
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
    public static final int tooltip_background_dark = 2131100568;
    public static final int tooltip_background_light = 2131100569;
    public static final int white = 2131100656;
    /**
     * These last entries are out of name order, yet their values still follow the table, e.g.
     * black 2131099921 comes just before the bright_foreground block.
     */
    public static final int colorPrimary = 2131099937;
    public static final int black = 2131099921;
}
