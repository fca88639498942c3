/*
 * Holds 923 public static final int fields, each naming one distinct number from 2131099648 to
 * 2131100828, and no methods or instance state, so callers only read fields. The values rise
 * strictly in declaration order, mostly one per field, with unnamed holes where a run breaks, such
 * as 2131099679 to 2131099684. Five fields are blank finals assigned in the static initializer at
 * the end, and every other field carries its value in its declaration. That split matters. The
 * declared fields are constant variables whose values are inlined wherever they are used. The five
 * blank finals are read at run time, and the first such read initializes this class.
 */
package unnamed;

/**
 * Declared final, so no subclass can add members under this name. No constructor is declared, so
 * Java supplies a public no-argument one, but an instance holds nothing because every member is
 * static. The highest value is 16382819 below Integer.MAX_VALUE (2147483647), so adding a small
 * offset to any field here cannot overflow int.
 */
public final class AppResourceIds4 {
    /**
     * Lowest value in the table, 2131099648. Every later field, including the five set in the
     * static block, holds a larger number, so a range check between this field and z_loading_bg_1
     * covers all of them.
     */
    public static final int spareColorIdOne = 2131099648;
    /**
     * Exactly one above spareColorIdOne. The two spare names come before the alphabetical abc_ run
     * by value, which shows the table is ordered by value, not purely by name.
     */
    public static final int spareColorIdTwo = 2131099649;
    /**
     * Starts a run of 29 consecutive values that ends at
     * androidx_core_secondary_text_default_material_light, 2131099678 (2131099650 + 28). Within
     * this run each _dark name sorts just before its _light twin, so a dark value is one below the
     * light one here, for example 2131099650 and 2131099651.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_decor_view_status_guard = 2131099655;
    public static final int abc_decor_view_status_guard_light = 2131099656;
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    /**
     * abc_search_url_text and its _normal, _pressed and _selected siblings take the four
     * consecutive values 2131099663 to 2131099666 only because their names sort together. Nothing
     * in this class derives a variant from the base value, so each one is referenced through its
     * own field.
     */
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    /**
     * The six abc_tint_ fields run from 2131099669 to 2131099674. No field here is computed from
     * another, so only the name tells them apart.
     */
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    /**
     * The androidx_core_ pair ends the first unbroken run. The value after
     * androidx_core_secondary_text_default_material_light jumps instead of taking the next
     * integer.
     */
    public static final int androidx_core_ripple_material_light = 2131099677;
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    /**
     * Jumps by 7, from 2131099678 to 2131099685, so the six integers 2131099679 to 2131099684 have
     * no field here. Code that maps a number back to a name by scanning these fields finds nothing
     * for them.
     */
    public static final int background_floating_material_dark = 2131099685;
    public static final int background_floating_material_light = 2131099686;
    public static final int background_material_dark = 2131099687;
    public static final int background_material_light = 2131099688;
    /**
     * For bg_001 through bg_090 the value is 2131099688 plus the suffix, so bg_001 is 2131099689
     * and bg_090 is 2131099778. That offset holds only up to bg_090, so the suffix is not a
     * general way to compute a bg_ value.
     */
    public static final int bg_001 = 2131099689;
    public static final int bg_002 = 2131099690;
    public static final int bg_003 = 2131099691;
    public static final int bg_004 = 2131099692;
    public static final int bg_005 = 2131099693;
    public static final int bg_006 = 2131099694;
    public static final int bg_007 = 2131099695;
    public static final int bg_008 = 2131099696;
    public static final int bg_009 = 2131099697;
    public static final int bg_010 = 2131099698;
    public static final int bg_011 = 2131099699;
    public static final int bg_012 = 2131099700;
    public static final int bg_013 = 2131099701;
    public static final int bg_014 = 2131099702;
    public static final int bg_015 = 2131099703;
    public static final int bg_016 = 2131099704;
    public static final int bg_017 = 2131099705;
    public static final int bg_018 = 2131099706;
    public static final int bg_019 = 2131099707;
    public static final int bg_020 = 2131099708;
    public static final int bg_021 = 2131099709;
    public static final int bg_022 = 2131099710;
    public static final int bg_023 = 2131099711;
    public static final int bg_024 = 2131099712;
    public static final int bg_025 = 2131099713;
    public static final int bg_026 = 2131099714;
    public static final int bg_027 = 2131099715;
    public static final int bg_028 = 2131099716;
    public static final int bg_029 = 2131099717;
    public static final int bg_030 = 2131099718;
    public static final int bg_031 = 2131099719;
    public static final int bg_032 = 2131099720;
    public static final int bg_033 = 2131099721;
    public static final int bg_034 = 2131099722;
    public static final int bg_035 = 2131099723;
    public static final int bg_036 = 2131099724;
    public static final int bg_037 = 2131099725;
    public static final int bg_038 = 2131099726;
    public static final int bg_039 = 2131099727;
    public static final int bg_040 = 2131099728;
    public static final int bg_041 = 2131099729;
    public static final int bg_042 = 2131099730;
    public static final int bg_043 = 2131099731;
    public static final int bg_044 = 2131099732;
    public static final int bg_045 = 2131099733;
    public static final int bg_046 = 2131099734;
    public static final int bg_047 = 2131099735;
    public static final int bg_048 = 2131099736;
    public static final int bg_049 = 2131099737;
    public static final int bg_050 = 2131099738;
    public static final int bg_051 = 2131099739;
    public static final int bg_052 = 2131099740;
    public static final int bg_053 = 2131099741;
    public static final int bg_054 = 2131099742;
    public static final int bg_055 = 2131099743;
    public static final int bg_056 = 2131099744;
    public static final int bg_057 = 2131099745;
    public static final int bg_058 = 2131099746;
    public static final int bg_059 = 2131099747;
    public static final int bg_060 = 2131099748;
    public static final int bg_061 = 2131099749;
    public static final int bg_062 = 2131099750;
    public static final int bg_063 = 2131099751;
    public static final int bg_064 = 2131099752;
    public static final int bg_065 = 2131099753;
    public static final int bg_066 = 2131099754;
    public static final int bg_067 = 2131099755;
    public static final int bg_068 = 2131099756;
    public static final int bg_069 = 2131099757;
    public static final int bg_070 = 2131099758;
    public static final int bg_071 = 2131099759;
    public static final int bg_072 = 2131099760;
    public static final int bg_073 = 2131099761;
    public static final int bg_074 = 2131099762;
    public static final int bg_075 = 2131099763;
    public static final int bg_076 = 2131099764;
    public static final int bg_077 = 2131099765;
    public static final int bg_078 = 2131099766;
    public static final int bg_079 = 2131099767;
    public static final int bg_080 = 2131099768;
    public static final int bg_081 = 2131099769;
    public static final int bg_082 = 2131099770;
    public static final int bg_083 = 2131099771;
    public static final int bg_084 = 2131099772;
    public static final int bg_085 = 2131099773;
    public static final int bg_086 = 2131099774;
    public static final int bg_087 = 2131099775;
    public static final int bg_088 = 2131099776;
    public static final int bg_089 = 2131099777;
    public static final int bg_090 = 2131099778;
    /**
     * The suffix skips 091 but the value does not: bg_092 is 2131099779, one above bg_090. From
     * here the offset drops to 2131099687 (2131099687 + 92 = 2131099779) and stays there through
     * bg_156 at 2131099843.
     */
    public static final int bg_092 = 2131099779;
    public static final int bg_093 = 2131099780;
    public static final int bg_094 = 2131099781;
    public static final int bg_095 = 2131099782;
    public static final int bg_096 = 2131099783;
    public static final int bg_097 = 2131099784;
    public static final int bg_098 = 2131099785;
    public static final int bg_099 = 2131099786;
    public static final int bg_100 = 2131099787;
    public static final int bg_101 = 2131099788;
    public static final int bg_102 = 2131099789;
    public static final int bg_103 = 2131099790;
    public static final int bg_104 = 2131099791;
    public static final int bg_105 = 2131099792;
    public static final int bg_106 = 2131099793;
    public static final int bg_107 = 2131099794;
    public static final int bg_108 = 2131099795;
    public static final int bg_109 = 2131099796;
    public static final int bg_110 = 2131099797;
    public static final int bg_111 = 2131099798;
    public static final int bg_112 = 2131099799;
    public static final int bg_113 = 2131099800;
    public static final int bg_114 = 2131099801;
    public static final int bg_115 = 2131099802;
    public static final int bg_116 = 2131099803;
    public static final int bg_117 = 2131099804;
    public static final int bg_118 = 2131099805;
    public static final int bg_119 = 2131099806;
    public static final int bg_120 = 2131099807;
    public static final int bg_121 = 2131099808;
    public static final int bg_122 = 2131099809;
    public static final int bg_123 = 2131099810;
    public static final int bg_124 = 2131099811;
    public static final int bg_125 = 2131099812;
    public static final int bg_126 = 2131099813;
    public static final int bg_127 = 2131099814;
    public static final int bg_128 = 2131099815;
    public static final int bg_129 = 2131099816;
    public static final int bg_130 = 2131099817;
    public static final int bg_131 = 2131099818;
    public static final int bg_132 = 2131099819;
    public static final int bg_133 = 2131099820;
    public static final int bg_134 = 2131099821;
    public static final int bg_135 = 2131099822;
    public static final int bg_136 = 2131099823;
    public static final int bg_137 = 2131099824;
    public static final int bg_138 = 2131099825;
    public static final int bg_139 = 2131099826;
    public static final int bg_140 = 2131099827;
    public static final int bg_141 = 2131099828;
    public static final int bg_142 = 2131099829;
    public static final int bg_143 = 2131099830;
    public static final int bg_144 = 2131099831;
    public static final int bg_145 = 2131099832;
    public static final int bg_146 = 2131099833;
    public static final int bg_147 = 2131099834;
    public static final int bg_148 = 2131099835;
    public static final int bg_149 = 2131099836;
    public static final int bg_150 = 2131099837;
    public static final int bg_151 = 2131099838;
    public static final int bg_152 = 2131099839;
    public static final int bg_153 = 2131099840;
    public static final int bg_154 = 2131099841;
    public static final int bg_155 = 2131099842;
    public static final int bg_156 = 2131099843;
    /**
     * The suffix skips 157, so the offset drops again, to 2131099686. bg_158 is 2131099844 and
     * bg_211 is 2131099897.
     */
    public static final int bg_158 = 2131099844;
    public static final int bg_159 = 2131099845;
    public static final int bg_160 = 2131099846;
    public static final int bg_161 = 2131099847;
    public static final int bg_162 = 2131099848;
    public static final int bg_163 = 2131099849;
    public static final int bg_164 = 2131099850;
    public static final int bg_165 = 2131099851;
    public static final int bg_166 = 2131099852;
    public static final int bg_167 = 2131099853;
    public static final int bg_168 = 2131099854;
    public static final int bg_169 = 2131099855;
    public static final int bg_170 = 2131099856;
    public static final int bg_171 = 2131099857;
    public static final int bg_172 = 2131099858;
    public static final int bg_173 = 2131099859;
    public static final int bg_174 = 2131099860;
    public static final int bg_175 = 2131099861;
    public static final int bg_176 = 2131099862;
    public static final int bg_177 = 2131099863;
    public static final int bg_178 = 2131099864;
    public static final int bg_179 = 2131099865;
    public static final int bg_180 = 2131099866;
    public static final int bg_181 = 2131099867;
    public static final int bg_182 = 2131099868;
    public static final int bg_183 = 2131099869;
    public static final int bg_184 = 2131099870;
    public static final int bg_185 = 2131099871;
    public static final int bg_186 = 2131099872;
    public static final int bg_187 = 2131099873;
    public static final int bg_188 = 2131099874;
    public static final int bg_189 = 2131099875;
    public static final int bg_190 = 2131099876;
    public static final int bg_191 = 2131099877;
    public static final int bg_192 = 2131099878;
    public static final int bg_193 = 2131099879;
    public static final int bg_194 = 2131099880;
    public static final int bg_195 = 2131099881;
    public static final int bg_196 = 2131099882;
    public static final int bg_197 = 2131099883;
    public static final int bg_198 = 2131099884;
    public static final int bg_199 = 2131099885;
    public static final int bg_200 = 2131099886;
    public static final int bg_201 = 2131099887;
    public static final int bg_202 = 2131099888;
    public static final int bg_203 = 2131099889;
    public static final int bg_204 = 2131099890;
    public static final int bg_205 = 2131099891;
    public static final int bg_206 = 2131099892;
    public static final int bg_207 = 2131099893;
    public static final int bg_208 = 2131099894;
    public static final int bg_209 = 2131099895;
    public static final int bg_210 = 2131099896;
    public static final int bg_211 = 2131099897;
    /**
     * There is no bg_212. bg_213 at 2131099898 directly follows bg_211, which makes the offset
     * 2131099685.
     */
    public static final int bg_213 = 2131099898;
    public static final int bg_214 = 2131099899;
    /**
     * bg_215 is skipped, so bg_216 is 2131099900 and the offset becomes 2131099684.
     */
    public static final int bg_216 = 2131099900;
    public static final int bg_217 = 2131099901;
    public static final int bg_218 = 2131099902;
    /**
     * bg_219 is skipped, so bg_220 is 2131099903 and the offset becomes 2131099683. It holds
     * through bg_226.
     */
    public static final int bg_220 = 2131099903;
    public static final int bg_221 = 2131099904;
    public static final int bg_222 = 2131099905;
    public static final int bg_223 = 2131099906;
    public static final int bg_224 = 2131099907;
    public static final int bg_225 = 2131099908;
    /**
     * bg_226 at 2131099909 is the last numbered bg_ field. Across the whole series, 221 fields
     * take 221 consecutive values starting at 2131099689, even though their suffixes leave five
     * numbers out.
     */
    public static final int bg_226 = 2131099909;
    /**
     * Follows bg_226 because digits sort before letters in these names. It takes the next value,
     * 2131099910, which ends this run.
     */
    public static final int bg_eng_10_percent_opacity = 2131099910;
    /**
     * The 10 values 2131099911 to 2131099920 have no field. black then starts a run of 16
     * consecutive values ending at checkbox_themeable_attribute_color, 2131099936.
     */
    public static final int black = 2131099921;
    public static final int bright_foreground_disabled_material_dark = 2131099922;
    public static final int bright_foreground_disabled_material_light = 2131099923;
    public static final int bright_foreground_inverse_material_dark = 2131099924;
    public static final int bright_foreground_inverse_material_light = 2131099925;
    public static final int bright_foreground_material_dark = 2131099926;
    public static final int bright_foreground_material_light = 2131099927;
    public static final int button_material_dark = 2131099928;
    public static final int button_material_light = 2131099929;
    public static final int camera_scan_navigation_bar_color = 2131099930;
    public static final int camera_scan_status_bar_color = 2131099931;
    /**
     * cardview_dark_background and cardview_light_background differ by one (2131099932 and
     * 2131099933) because dark sorts before light. The shadow end value, 2131099934, comes before
     * the start value, 2131099935, for the same reason.
     */
    public static final int cardview_dark_background = 2131099932;
    public static final int cardview_light_background = 2131099933;
    public static final int cardview_shadow_end_color = 2131099934;
    public static final int cardview_shadow_start_color = 2131099935;
    public static final int checkbox_themeable_attribute_color = 2131099936;
    /**
     * The 13 values 2131099937 to 2131099949 are unnamed. The six color_ fields are sparse:
     * 2131099950, 2131099962, 2131099963, 2131099967, 2131099969 and 2131099973. The
     * letter-and-digit suffix of each name is only part of the identifier, and nothing here
     * relates it to the int value.
     */
    public static final int color_6BC06D = 2131099950;
    public static final int color_E1E1E1 = 2131099962;
    public static final int color_E2DFDF = 2131099963;
    public static final int color_F1F2F3 = 2131099967;
    public static final int color_FCFCFE = 2131099969;
    public static final int color_FF6A0C = 2131099973;
    /**
     * commonResources_global_zebra (2131099984), global_zebra (2131100139, set in the static
     * block) and libCommon_global_zebra (2131100150) share a name tail but hold three distinct
     * values. Comparing an int against one of them with == does not match the others.
     */
    public static final int commonResources_global_zebra = 2131099984;
    /**
     * The conanlive_ fields spread from 2131099987 to 2131100010 with holes between them;
     * 2131099994 and 2131099996, for example, have no field. Neighbours in this group are not
     * always one apart.
     */
    public static final int conanlive_background_white = 2131099987;
    public static final int conanlive_color_33FFFFFF = 2131099990;
    public static final int conanlive_color_66FFFFFF = 2131099991;
    public static final int conanlive_color_99000000 = 2131099992;
    public static final int conanlive_color_CC000000 = 2131099993;
    public static final int conanlive_color_FF222222 = 2131099995;
    public static final int conanlive_color_FF60C15B = 2131099997;
    public static final int conanlive_color_FF999999 = 2131099998;
    public static final int conanlive_color_FFF5F5F5 = 2131100000;
    public static final int conanlive_color_FFFFFFFF = 2131100002;
    public static final int conanlive_text_light_black = 2131100008;
    public static final int conanlive_text_white = 2131100010;
    /**
     * Starts a run of 38 consecutive values, from 2131100012 to design_snackbar_background_color
     * at 2131100049.
     */
    public static final int design_bottom_navigation_shadow_color = 2131100012;
    public static final int design_box_stroke_color = 2131100013;
    /**
     * The 13 design_dark_default_color_ fields and the 13 design_default_color_ fields list the
     * same suffixes in the same order, so each dark value is 13 below its counterpart. For
     * example, background is 2131100014 against 2131100027, and surface is 2131100026 against
     * 2131100039. That holds only as the values stand; nothing here enforces it.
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
     * After one unnamed value, 2131100050, the dim_ and div_ fields take 8 consecutive values, up
     * to div_004 at 2131100058.
     */
    public static final int dim_foreground_disabled_material_dark = 2131100051;
    public static final int dim_foreground_disabled_material_light = 2131100052;
    public static final int dim_foreground_material_dark = 2131100053;
    public static final int dim_foreground_material_light = 2131100054;
    public static final int div_001 = 2131100055;
    public static final int div_002 = 2131100056;
    public static final int div_003 = 2131100057;
    public static final int div_004 = 2131100058;
    /**
     * Three unnamed values, 2131100059 to 2131100061, come before error_color_material_dark.
     */
    public static final int error_color_material_dark = 2131100062;
    public static final int error_color_material_light = 2131100063;
    /**
     * Two unnamed values, 2131100064 and 2131100065, come before the exo_ fields. The exo_ fields
     * then run unbroken for 10 values, to exo_white_opacity_70 at 2131100075.
     */
    public static final int exo_black_opacity_30 = 2131100066;
    public static final int exo_black_opacity_70 = 2131100067;
    public static final int exo_bottom_bar_background = 2131100068;
    public static final int exo_edit_mode_background_color = 2131100069;
    public static final int exo_error_message_background_color = 2131100070;
    public static final int exo_gray = 2131100071;
    public static final int exo_gray_ripple = 2131100072;
    public static final int exo_styled_error_message_background = 2131100073;
    public static final int exo_white = 2131100074;
    public static final int exo_white_opacity_70 = 2131100075;
    /**
     * Starts after two unnamed values (2131100076 and 2131100077). A run then reaches
     * global_yellow9 at 2131100138 with no holes, counting the value that the static block gives
     * global_gray_bg.
     */
    public static final int foreground_material_dark = 2131100078;
    public static final int foreground_material_light = 2131100079;
    public static final int general_webapp_loading_bg = 2131100080;
    public static final int global_art = 2131100081;
    public static final int global_black = 2131100082;
    /**
     * Names are ordered as text, so global_blue10 at 2131100084 sits between global_blue1
     * (2131100083) and global_blue2 (2131100085). A step in the series therefore can't be found by
     * adding its number to global_blue1: global_blue2 is global_blue1 + 2, not + 1.
     */
    public static final int global_blue1 = 2131100083;
    public static final int global_blue10 = 2131100084;
    public static final int global_blue2 = 2131100085;
    public static final int global_blue3 = 2131100086;
    public static final int global_blue4 = 2131100087;
    public static final int global_blue5 = 2131100088;
    public static final int global_blue6 = 2131100089;
    public static final int global_blue7 = 2131100090;
    public static final int global_blue8 = 2131100091;
    public static final int global_blue9 = 2131100092;
    public static final int global_chinese = 2131100093;
    public static final int global_english = 2131100094;
    /**
     * The gray series differs from the others. It has global_gray10 but no 8 or 9, and the
     * blank-final global_gray_bg fills 2131100103 between global_gray7 and global_green1.
     */
    public static final int global_gray1 = 2131100095;
    public static final int global_gray10 = 2131100096;
    public static final int global_gray2 = 2131100097;
    public static final int global_gray3 = 2131100098;
    public static final int global_gray4 = 2131100099;
    public static final int global_gray5 = 2131100100;
    public static final int global_gray6 = 2131100101;
    public static final int global_gray7 = 2131100102;
    /**
     * A blank final whose value, 2131100103, is assigned in the static block. Because it is not a
     * constant variable, it cannot be a switch case label or an annotation element value. Its
     * assignment cannot be removed from the static block, because a blank static final has to be
     * definitely assigned exactly once.
     */
    public static final int global_gray_bg;
    /**
     * The green series follows the blue layout: global_green1 is 2131100104, global_green10 is
     * 2131100105, then global_green2 through global_green9 take 2131100106 to 2131100113.
     */
    public static final int global_green1 = 2131100104;
    public static final int global_green10 = 2131100105;
    public static final int global_green2 = 2131100106;
    public static final int global_green3 = 2131100107;
    public static final int global_green4 = 2131100108;
    public static final int global_green5 = 2131100109;
    public static final int global_green6 = 2131100110;
    public static final int global_green7 = 2131100111;
    public static final int global_green8 = 2131100112;
    public static final int global_green9 = 2131100113;
    /**
     * global_math at 2131100114 sits between the green and red series by name. The red series
     * follows the same 1, 10, then 2 to 9 order, from 2131100115 to 2131100124.
     */
    public static final int global_math = 2131100114;
    public static final int global_red1 = 2131100115;
    public static final int global_red10 = 2131100116;
    public static final int global_red2 = 2131100117;
    public static final int global_red3 = 2131100118;
    public static final int global_red4 = 2131100119;
    public static final int global_red5 = 2131100120;
    public static final int global_red6 = 2131100121;
    public static final int global_red7 = 2131100122;
    public static final int global_red8 = 2131100123;
    public static final int global_red9 = 2131100124;
    public static final int global_sale = 2131100125;
    public static final int global_study_bg = 2131100126;
    public static final int global_warning = 2131100127;
    public static final int global_white = 2131100128;
    /**
     * The yellow series uses the same order, from 2131100129 to 2131100138. The static-block value
     * of global_zebra, 2131100139, comes next.
     */
    public static final int global_yellow1 = 2131100129;
    public static final int global_yellow10 = 2131100130;
    public static final int global_yellow2 = 2131100131;
    public static final int global_yellow3 = 2131100132;
    public static final int global_yellow4 = 2131100133;
    public static final int global_yellow5 = 2131100134;
    public static final int global_yellow6 = 2131100135;
    public static final int global_yellow7 = 2131100136;
    public static final int global_yellow8 = 2131100137;
    public static final int global_yellow9 = 2131100138;
    /**
     * A blank final like global_gray_bg, set to 2131100139 in the static block, so the same rules
     * for run-time reads and class initialization apply to it.
     */
    public static final int global_zebra;
    /**
     * Three unnamed values, 2131100140 to 2131100142, separate global_zebra from half_transparent.
     * The run then continues to libCommon_global_zebra at 2131100150.
     */
    public static final int half_transparent = 2131100143;
    public static final int highlighted_text_material_dark = 2131100144;
    public static final int highlighted_text_material_light = 2131100145;
    public static final int image_selector_text_pick_finish = 2131100146;
    public static final int india_login_bg_1 = 2131100147;
    public static final int india_login_bg_2 = 2131100148;
    public static final int lesson_selector_text_1 = 2131100149;
    public static final int libCommon_global_zebra = 2131100150;
    /**
     * 2131100151 has no field. The five log_color_ fields take 2131100152 to 2131100156 in the
     * text order of their names.
     */
    public static final int log_color_debug = 2131100152;
    public static final int log_color_error = 2131100153;
    public static final int log_color_info = 2131100154;
    public static final int log_color_verbose = 2131100155;
    public static final int log_color_warn = 2131100156;
    /**
     * Six unnamed values, 2131100157 to 2131100162, come before this field. The login_verify_
     * group mixes the two kinds of field. _1, _2, _bg_1 and _bg_2 are constants at 2131100163,
     * 2131100164, 2131100166 and 2131100167, while _3 and _bg_3 get 2131100165 and 2131100168 only
     * from the static block.
     */
    public static final int login_verify_1 = 2131100163;
    public static final int login_verify_2 = 2131100164;
    /**
     * A blank final set to 2131100165 in the static block. It is not inlined, so callers see a
     * change to it without being recompiled. A change to login_verify_1 or login_verify_2 reaches
     * a caller only after that caller is recompiled.
     */
    public static final int login_verify_3;
    public static final int login_verify_bg_1 = 2131100166;
    public static final int login_verify_bg_2 = 2131100167;
    /**
     * A blank final set to 2131100168. The expression login_verify_bg_3 - login_verify_bg_1 is
     * evaluated at run time and gives 2, while login_verify_bg_2 - login_verify_bg_1 is a constant
     * expression that gives 1.
     */
    public static final int login_verify_bg_3;
    /**
     * The material_ fields run unbroken for 28 values, from 2131100169 to
     * material_slider_thumb_color at 2131100196. Numeric-looking name parts are ordered as text,
     * so material_grey_50 (2131100176) follows material_grey_300 (2131100175).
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
    public static final int material_slider_active_tick_marks_color = 2131100191;
    public static final int material_slider_active_track_color = 2131100192;
    public static final int material_slider_halo_color = 2131100193;
    public static final int material_slider_inactive_tick_marks_color = 2131100194;
    public static final int material_slider_inactive_track_color = 2131100195;
    public static final int material_slider_thumb_color = 2131100196;
    /**
     * 2131100197 has no field, so math_bg_002 starts at 2131100198 and there is no math_bg_001.
     * From math_bg_002 through math_bg_019 the value is 2131100196 plus the suffix (2131100196 +
     * 19 = 2131100215).
     */
    public static final int math_bg_002 = 2131100198;
    public static final int math_bg_003 = 2131100199;
    public static final int math_bg_004 = 2131100200;
    public static final int math_bg_005 = 2131100201;
    public static final int math_bg_006 = 2131100202;
    public static final int math_bg_007 = 2131100203;
    public static final int math_bg_008 = 2131100204;
    public static final int math_bg_009 = 2131100205;
    public static final int math_bg_010 = 2131100206;
    public static final int math_bg_011 = 2131100207;
    public static final int math_bg_012 = 2131100208;
    public static final int math_bg_013 = 2131100209;
    public static final int math_bg_014 = 2131100210;
    public static final int math_bg_015 = 2131100211;
    public static final int math_bg_016 = 2131100212;
    public static final int math_bg_017 = 2131100213;
    public static final int math_bg_018 = 2131100214;
    public static final int math_bg_019 = 2131100215;
    /**
     * The suffix jumps from 019 to 024 while the value rises by one, so math_bg_024 is 2131100216
     * and the offset falls to 2131100192.
     */
    public static final int math_bg_024 = 2131100216;
    public static final int math_bg_025 = 2131100217;
    public static final int math_bg_026 = 2131100218;
    /**
     * There is no math_bg_027. math_bg_028 takes 2131100219, so the offset is 2131100191, and it
     * holds through math_bg_036 at 2131100227.
     */
    public static final int math_bg_028 = 2131100219;
    public static final int math_bg_029 = 2131100220;
    public static final int math_bg_030 = 2131100221;
    public static final int math_bg_031 = 2131100222;
    public static final int math_bg_032 = 2131100223;
    public static final int math_bg_033 = 2131100224;
    public static final int math_bg_034 = 2131100225;
    public static final int math_bg_035 = 2131100226;
    public static final int math_bg_036 = 2131100227;
    /**
     * The suffix leaps from 036 to 049 but the value rises only to 2131100228. The offset becomes
     * 2131100179 for math_bg_049 to math_bg_079 (2131100179 + 79 = 2131100258).
     */
    public static final int math_bg_049 = 2131100228;
    public static final int math_bg_050 = 2131100229;
    public static final int math_bg_051 = 2131100230;
    public static final int math_bg_052 = 2131100231;
    public static final int math_bg_053 = 2131100232;
    public static final int math_bg_054 = 2131100233;
    public static final int math_bg_055 = 2131100234;
    public static final int math_bg_056 = 2131100235;
    public static final int math_bg_057 = 2131100236;
    public static final int math_bg_058 = 2131100237;
    public static final int math_bg_059 = 2131100238;
    public static final int math_bg_060 = 2131100239;
    public static final int math_bg_061 = 2131100240;
    public static final int math_bg_062 = 2131100241;
    public static final int math_bg_063 = 2131100242;
    public static final int math_bg_064 = 2131100243;
    public static final int math_bg_065 = 2131100244;
    public static final int math_bg_066 = 2131100245;
    public static final int math_bg_067 = 2131100246;
    public static final int math_bg_068 = 2131100247;
    public static final int math_bg_069 = 2131100248;
    public static final int math_bg_070 = 2131100249;
    public static final int math_bg_071 = 2131100250;
    public static final int math_bg_072 = 2131100251;
    public static final int math_bg_073 = 2131100252;
    public static final int math_bg_074 = 2131100253;
    public static final int math_bg_075 = 2131100254;
    public static final int math_bg_076 = 2131100255;
    public static final int math_bg_077 = 2131100256;
    public static final int math_bg_078 = 2131100257;
    public static final int math_bg_079 = 2131100258;
    /**
     * math_div_001 to math_div_006 continue the same unbroken run, at 2131100259 to 2131100264.
     * math_lesson_shape_8_back_color then sits between the div and text groups by name.
     */
    public static final int math_div_001 = 2131100259;
    public static final int math_div_002 = 2131100260;
    public static final int math_div_003 = 2131100261;
    public static final int math_div_004 = 2131100262;
    public static final int math_div_005 = 2131100263;
    public static final int math_div_006 = 2131100264;
    public static final int math_lesson_shape_8_back_color = 2131100265;
    /**
     * Every math_text_ value is 2131100265 plus the suffix, from math_text_001 at 2131100266 to
     * math_text_036 at 2131100301, and no suffix is skipped.
     */
    public static final int math_text_001 = 2131100266;
    public static final int math_text_002 = 2131100267;
    public static final int math_text_003 = 2131100268;
    public static final int math_text_004 = 2131100269;
    public static final int math_text_005 = 2131100270;
    public static final int math_text_006 = 2131100271;
    public static final int math_text_007 = 2131100272;
    public static final int math_text_008 = 2131100273;
    public static final int math_text_009 = 2131100274;
    public static final int math_text_010 = 2131100275;
    public static final int math_text_011 = 2131100276;
    public static final int math_text_012 = 2131100277;
    public static final int math_text_013 = 2131100278;
    public static final int math_text_014 = 2131100279;
    public static final int math_text_015 = 2131100280;
    public static final int math_text_016 = 2131100281;
    public static final int math_text_017 = 2131100282;
    public static final int math_text_018 = 2131100283;
    public static final int math_text_019 = 2131100284;
    public static final int math_text_020 = 2131100285;
    public static final int math_text_021 = 2131100286;
    public static final int math_text_022 = 2131100287;
    public static final int math_text_023 = 2131100288;
    public static final int math_text_024 = 2131100289;
    public static final int math_text_025 = 2131100290;
    public static final int math_text_026 = 2131100291;
    public static final int math_text_027 = 2131100292;
    public static final int math_text_028 = 2131100293;
    public static final int math_text_029 = 2131100294;
    public static final int math_text_030 = 2131100295;
    public static final int math_text_031 = 2131100296;
    public static final int math_text_032 = 2131100297;
    public static final int math_text_033 = 2131100298;
    public static final int math_text_034 = 2131100299;
    public static final int math_text_035 = 2131100300;
    public static final int math_text_036 = 2131100301;
    /**
     * The two media_loading_ fields close this run at 2131100303. The 22 values 2131100304 to
     * 2131100325 have no field before mtrl_bottom_nav_colored_item_tint.
     */
    public static final int media_loading_bg_color_english = 2131100302;
    public static final int media_loading_bg_color_math = 2131100303;
    /**
     * Starts a run of 54 consecutive values ending at
     * notification_material_background_media_default_color, 2131100379.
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
    public static final int mtrl_chip_background_color = 2131100342;
    public static final int mtrl_chip_close_icon_tint = 2131100343;
    public static final int mtrl_chip_ripple_color = 2131100344;
    public static final int mtrl_chip_surface_color = 2131100345;
    public static final int mtrl_chip_text_color = 2131100346;
    public static final int mtrl_choice_chip_background_color = 2131100347;
    public static final int mtrl_choice_chip_ripple_color = 2131100348;
    public static final int mtrl_choice_chip_text_color = 2131100349;
    public static final int mtrl_error = 2131100350;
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
    public static final int notification_action_color_filter = 2131100377;
    public static final int notification_icon_bg_color = 2131100378;
    public static final int notification_material_background_media_default_color = 2131100379;
    /**
     * A gap of 34 unnamed values, 2131100380 to 2131100413, comes before the primary_ fields,
     * which run from 2131100414 to 2131100421.
     */
    public static final int primary_dark_material_dark = 2131100414;
    public static final int primary_dark_material_light = 2131100415;
    public static final int primary_material_dark = 2131100416;
    public static final int primary_material_light = 2131100417;
    public static final int primary_text_default_material_dark = 2131100418;
    public static final int primary_text_default_material_light = 2131100419;
    public static final int primary_text_disabled_material_dark = 2131100420;
    public static final int primary_text_disabled_material_light = 2131100421;
    /**
     * Seven values, 2131100422 to 2131100428, have no field before this one. Three more,
     * 2131100432 to 2131100434, follow ripple_material_light.
     */
    public static final int radiobutton_themeable_attribute_color = 2131100429;
    public static final int ripple_material_dark = 2131100430;
    public static final int ripple_material_light = 2131100431;
    public static final int secondary_text_default_material_dark = 2131100435;
    public static final int secondary_text_default_material_light = 2131100436;
    public static final int secondary_text_disabled_material_dark = 2131100437;
    public static final int secondary_text_disabled_material_light = 2131100438;
    /**
     * 2131100439 and 2131100440 have no field. From here a run of 123 consecutive values continues
     * through the text_ fields to text_guide_desc_night at 2131100563.
     */
    public static final int selector_lesson_age_selected_text = 2131100441;
    public static final int selector_text_common_dialog_btn = 2131100442;
    public static final int selector_text_enter = 2131100443;
    public static final int selector_text_navibar = 2131100444;
    public static final int switch_thumb_disabled_material_dark = 2131100445;
    public static final int switch_thumb_disabled_material_light = 2131100446;
    public static final int switch_thumb_material_dark = 2131100447;
    public static final int switch_thumb_material_light = 2131100448;
    public static final int switch_thumb_normal_material_dark = 2131100449;
    public static final int switch_thumb_normal_material_light = 2131100450;
    public static final int test_mtrl_calendar_day = 2131100451;
    public static final int test_mtrl_calendar_day_selected = 2131100452;
    /**
     * text_001 is 2131100453 and text_002 is 2131100454. text_002_25 takes 2131100455 because it
     * sorts right after text_002. So from text_003 (2131100456) onward, the value is 2131100453
     * plus the suffix.
     */
    public static final int text_001 = 2131100453;
    public static final int text_002 = 2131100454;
    public static final int text_002_25 = 2131100455;
    public static final int text_003 = 2131100456;
    public static final int text_004 = 2131100457;
    public static final int text_005 = 2131100458;
    public static final int text_006 = 2131100459;
    public static final int text_007 = 2131100460;
    public static final int text_008 = 2131100461;
    public static final int text_009 = 2131100462;
    public static final int text_010 = 2131100463;
    public static final int text_011 = 2131100464;
    public static final int text_012 = 2131100465;
    public static final int text_013 = 2131100466;
    public static final int text_014 = 2131100467;
    public static final int text_015 = 2131100468;
    public static final int text_016 = 2131100469;
    public static final int text_017 = 2131100470;
    public static final int text_018 = 2131100471;
    public static final int text_019 = 2131100472;
    public static final int text_020 = 2131100473;
    public static final int text_021 = 2131100474;
    public static final int text_022 = 2131100475;
    public static final int text_023 = 2131100476;
    public static final int text_024 = 2131100477;
    public static final int text_025 = 2131100478;
    public static final int text_026 = 2131100479;
    public static final int text_027 = 2131100480;
    public static final int text_028 = 2131100481;
    public static final int text_029 = 2131100482;
    public static final int text_030 = 2131100483;
    public static final int text_031 = 2131100484;
    public static final int text_032 = 2131100485;
    public static final int text_033 = 2131100486;
    public static final int text_034 = 2131100487;
    public static final int text_035 = 2131100488;
    public static final int text_036 = 2131100489;
    public static final int text_037 = 2131100490;
    public static final int text_038 = 2131100491;
    public static final int text_039 = 2131100492;
    public static final int text_040 = 2131100493;
    public static final int text_041 = 2131100494;
    public static final int text_042 = 2131100495;
    public static final int text_043 = 2131100496;
    public static final int text_044 = 2131100497;
    public static final int text_045 = 2131100498;
    public static final int text_046 = 2131100499;
    public static final int text_047 = 2131100500;
    public static final int text_048 = 2131100501;
    public static final int text_049 = 2131100502;
    public static final int text_050 = 2131100503;
    public static final int text_051 = 2131100504;
    public static final int text_052 = 2131100505;
    public static final int text_053 = 2131100506;
    public static final int text_054 = 2131100507;
    public static final int text_055 = 2131100508;
    /**
     * There is no text_056. text_057 at 2131100509 directly follows text_055, so the offset falls
     * to 2131100452 and holds up to text_069 at 2131100521.
     */
    public static final int text_057 = 2131100509;
    public static final int text_058 = 2131100510;
    public static final int text_059 = 2131100511;
    public static final int text_060 = 2131100512;
    public static final int text_061 = 2131100513;
    public static final int text_062 = 2131100514;
    public static final int text_063 = 2131100515;
    public static final int text_064 = 2131100516;
    public static final int text_065 = 2131100517;
    public static final int text_066 = 2131100518;
    public static final int text_067 = 2131100519;
    public static final int text_068 = 2131100520;
    public static final int text_069 = 2131100521;
    /**
     * The suffix jumps from 069 to 101 while the value still rises by one. text_101 is 2131100522
     * (offset 2131100421), and text_139 is 2131100560.
     */
    public static final int text_101 = 2131100522;
    public static final int text_102 = 2131100523;
    public static final int text_103 = 2131100524;
    public static final int text_104 = 2131100525;
    public static final int text_105 = 2131100526;
    public static final int text_106 = 2131100527;
    public static final int text_107 = 2131100528;
    public static final int text_108 = 2131100529;
    public static final int text_109 = 2131100530;
    public static final int text_110 = 2131100531;
    public static final int text_111 = 2131100532;
    public static final int text_112 = 2131100533;
    public static final int text_113 = 2131100534;
    public static final int text_114 = 2131100535;
    public static final int text_115 = 2131100536;
    public static final int text_116 = 2131100537;
    public static final int text_117 = 2131100538;
    public static final int text_118 = 2131100539;
    public static final int text_119 = 2131100540;
    public static final int text_120 = 2131100541;
    public static final int text_121 = 2131100542;
    public static final int text_122 = 2131100543;
    public static final int text_123 = 2131100544;
    public static final int text_124 = 2131100545;
    public static final int text_125 = 2131100546;
    public static final int text_126 = 2131100547;
    public static final int text_127 = 2131100548;
    public static final int text_128 = 2131100549;
    public static final int text_129 = 2131100550;
    public static final int text_130 = 2131100551;
    public static final int text_131 = 2131100552;
    public static final int text_132 = 2131100553;
    public static final int text_133 = 2131100554;
    public static final int text_134 = 2131100555;
    public static final int text_135 = 2131100556;
    public static final int text_136 = 2131100557;
    public static final int text_137 = 2131100558;
    public static final int text_138 = 2131100559;
    public static final int text_139 = 2131100560;
    /**
     * The text_guide_ fields end the run at 2131100563. text_guide_desc and text_guide_desc_night
     * are consecutive because _night sorts right after its base name here.
     */
    public static final int text_guide_content = 2131100561;
    public static final int text_guide_desc = 2131100562;
    public static final int text_guide_desc_night = 2131100563;
    /**
     * Four unnamed values, 2131100564 to 2131100567, come before the tooltip_ fields. A run of 71
     * consecutive values then reaches tutor_white at 2131100638.
     */
    public static final int tooltip_background_dark = 2131100568;
    public static final int tooltip_background_light = 2131100569;
    public static final int transparent = 2131100570;
    public static final int tutor_background_share_sns = 2131100571;
    /**
     * The letter-and-digit suffixes of the tutor_color_ names are only part of each identifier.
     * Java names are case-sensitive, so tutor_color_DCDCDC (2131100581) and tutor_color_dcdcdc
     * (2131100594) are separate fields with different values. Picking the wrong case still
     * compiles but yields the other number.
     */
    public static final int tutor_color_101010 = 2131100572;
    public static final int tutor_color_1EFF7400 = 2131100573;
    public static final int tutor_color_33000000 = 2131100574;
    public static final int tutor_color_333333 = 2131100575;
    public static final int tutor_color_80000000 = 2131100576;
    public static final int tutor_color_805775A8 = 2131100577;
    public static final int tutor_color_80666666 = 2131100578;
    public static final int tutor_color_CC000000 = 2131100579;
    public static final int tutor_color_D8D8D8 = 2131100580;
    public static final int tutor_color_DCDCDC = 2131100581;
    public static final int tutor_color_DDDDDD = 2131100582;
    public static final int tutor_color_E0E0E0 = 2131100583;
    public static final int tutor_color_E7E7E7 = 2131100584;
    public static final int tutor_color_EBEBEB = 2131100585;
    public static final int tutor_color_F3F4F5 = 2131100586;
    public static final int tutor_color_F6F6F6 = 2131100587;
    public static final int tutor_color_FAFAFA = 2131100588;
    public static final int tutor_color_FF3B30 = 2131100589;
    public static final int tutor_color_FF5B24 = 2131100590;
    public static final int tutor_color_FF9B22 = 2131100591;
    public static final int tutor_color_FFAA10 = 2131100592;
    public static final int tutor_color_black = 2131100593;
    public static final int tutor_color_dcdcdc = 2131100594;
    /**
     * The tutor_color_std_ fields follow text order, so plain and suffixed forms interleave.
     * tutor_color_std_C017 is 2131100605 and tutor_color_std_C017_45 is 2131100606, just before
     * tutor_color_std_C018.
     */
    public static final int tutor_color_std_Black_01 = 2131100595;
    public static final int tutor_color_std_Blue_01 = 2131100596;
    public static final int tutor_color_std_Blue_02 = 2131100597;
    public static final int tutor_color_std_C001_30 = 2131100598;
    public static final int tutor_color_std_C008 = 2131100599;
    public static final int tutor_color_std_C009 = 2131100600;
    public static final int tutor_color_std_C010 = 2131100601;
    public static final int tutor_color_std_C013 = 2131100602;
    public static final int tutor_color_std_C014 = 2131100603;
    public static final int tutor_color_std_C015_50 = 2131100604;
    public static final int tutor_color_std_C017 = 2131100605;
    public static final int tutor_color_std_C017_45 = 2131100606;
    public static final int tutor_color_std_C018 = 2131100607;
    public static final int tutor_color_std_C018_50 = 2131100608;
    public static final int tutor_color_std_C019 = 2131100609;
    public static final int tutor_color_std_C023 = 2131100610;
    public static final int tutor_color_std_C024 = 2131100611;
    public static final int tutor_color_std_Golden_01 = 2131100612;
    public static final int tutor_color_std_Gray_01 = 2131100613;
    public static final int tutor_color_std_Gray_02 = 2131100614;
    public static final int tutor_color_std_Gray_03 = 2131100615;
    public static final int tutor_color_std_Gray_04 = 2131100616;
    public static final int tutor_color_std_Gray_05 = 2131100617;
    public static final int tutor_color_std_Gray_06 = 2131100618;
    public static final int tutor_color_std_Gray_07 = 2131100619;
    public static final int tutor_color_std_Gray_08 = 2131100620;
    public static final int tutor_color_std_Gray_09 = 2131100621;
    public static final int tutor_color_std_Gray_10 = 2131100622;
    public static final int tutor_color_std_Gray_11 = 2131100623;
    public static final int tutor_color_std_Green_01 = 2131100624;
    public static final int tutor_color_std_Green_02 = 2131100625;
    public static final int tutor_color_std_Orange_01 = 2131100626;
    public static final int tutor_color_std_Orange_02 = 2131100627;
    public static final int tutor_color_std_Orange_03 = 2131100628;
    public static final int tutor_color_std_Red_01 = 2131100629;
    public static final int tutor_color_std_Red_02 = 2131100630;
    public static final int tutor_color_std_White_01 = 2131100631;
    public static final int tutor_color_std_Yellow_01 = 2131100632;
    public static final int tutor_color_std_transparent = 2131100633;
    public static final int tutor_common_activity_translucent_status_bar_color = 2131100634;
    public static final int tutor_common_eye_shield = 2131100635;
    public static final int tutor_common_eye_shield_status_bar = 2131100636;
    public static final int tutor_popup_common_background = 2131100637;
    /**
     * tutor_white at 2131100638 is distinct from global_white (2131100128), exo_white (2131100074)
     * and white (2131100656), so these names cannot be swapped for one another in an == test.
     */
    public static final int tutor_white = 2131100638;
    /**
     * 2131100639 to 2131100642 have no field. verify_parent_dialog_num_color and the seven
     * viewfinder_ fields then take 2131100643 to 2131100650 with no hole.
     */
    public static final int verify_parent_dialog_num_color = 2131100643;
    public static final int viewfinder_corner = 2131100644;
    public static final int viewfinder_frame = 2131100645;
    public static final int viewfinder_label_text = 2131100646;
    public static final int viewfinder_laser = 2131100647;
    public static final int viewfinder_mask = 2131100648;
    public static final int viewfinder_point = 2131100649;
    public static final int viewfinder_point_stroke = 2131100650;
    /**
     * A blank final set to 2131100656 in the static block. It is not a constant variable, so a
     * case label of AppResourceIds4.white does not compile, while one of AppResourceIds4.black
     * does.
     */
    public static final int white;
    /**
     * The widest hole in the table comes before this field: 76 values, 2131100657 to 2131100732,
     * have no field. ytkloadmore_text_footer and its _night form follow at 2131100733 and
     * 2131100734.
     */
    public static final int ytkloadmore_text_footer = 2131100733;
    public static final int ytkloadmore_text_footer_night = 2131100734;
    /**
     * Ten more values, 2131100735 to 2131100744, are unnamed. From ytkprogress_text at 2131100745
     * the values rise by one, with no hole, to the last field, z_loading_bg_1 at 2131100828.
     */
    public static final int ytkprogress_text = 2131100745;
    public static final int ytkprogress_text_transparent = 2131100746;
    public static final int ytktheme_cover = 2131100747;
    public static final int ytktheme_cover_night = 2131100748;
    public static final int ytktoast_text = 2131100749;
    /**
     * A ytkui_ base name and its _night form are not always neighbours. ytkui_bg_btn is 2131100750
     * but ytkui_bg_btn_night is 2131100753, because ytkui_bg_btn_disable and
     * ytkui_bg_btn_disable_night sort between them. So a night value can't be found by adding one
     * to its base.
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
    /**
     * ytkui_text_001 and ytkui_text_001_night are adjacent, 2131100778 and 2131100779. The +1
     * pattern appears only where no other name sorts between the two.
     */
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
     * ytkui_text_empty_tip_00 at 2131100794 has no _night form, so the tip fields don't come in
     * strict pairs. tip_01 is 2131100795 and tip_01_night is 2131100796.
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
    public static final int ytkui_tree_indicator_line = 2131100803;
    public static final int ytkui_tree_indicator_line_night = 2131100804;
    /**
     * z_button_1 to z_button_5 run from 2131100805 to 2131100809. Their suffixes are single
     * digits, so suffix order and value order agree here.
     */
    public static final int z_button_1 = 2131100805;
    public static final int z_button_2 = 2131100806;
    public static final int z_button_3 = 2131100807;
    public static final int z_button_4 = 2131100808;
    public static final int z_button_5 = 2131100809;
    /**
     * z_button_bg_ uses text order: 1 is 2131100810, then 10 and 11, then 2 (2131100813) up to 9
     * (2131100820). So z_button_bg_n equals 2131100811 + n only for n from 2 to 9.
     */
    public static final int z_button_bg_1 = 2131100810;
    public static final int z_button_bg_10 = 2131100811;
    public static final int z_button_bg_11 = 2131100812;
    public static final int z_button_bg_2 = 2131100813;
    public static final int z_button_bg_3 = 2131100814;
    public static final int z_button_bg_4 = 2131100815;
    public static final int z_button_bg_5 = 2131100816;
    public static final int z_button_bg_6 = 2131100817;
    public static final int z_button_bg_7 = 2131100818;
    public static final int z_button_bg_8 = 2131100819;
    public static final int z_button_bg_9 = 2131100820;
    /**
     * The named z_button_ fields (blue, gray, green, main_shadow, second_shadow and white) take
     * 2131100821 to 2131100826 in text order.
     */
    public static final int z_button_blue = 2131100821;
    public static final int z_button_gray = 2131100822;
    public static final int z_button_green = 2131100823;
    public static final int z_button_main_shadow = 2131100824;
    public static final int z_button_second_shadow = 2131100825;
    public static final int z_button_white = 2131100826;
    public static final int z_loading_1 = 2131100827;
    /**
     * Highest value in the table, 2131100828, which is exactly 1180 above spareColorIdOne. The
     * span covers 1181 integers and the 923 distinct values fill all but 258 of them.
     */
    public static final int z_loading_bg_1 = 2131100828;

    static {
        // Runs once, at class initialization, which the first read of any of these five fields
        // triggers; reads of the inlined fields don't trigger it. None of the five assignments
        // reads another, so their order is free. global_gray_bg gets 2131100103, which closes the
        // hole between global_gray7 and global_green1.
        global_gray_bg = 2131100103;
        // global_zebra gets 2131100139, directly after global_yellow9 at 2131100138.
        global_zebra = 2131100139;
        // login_verify_3 gets 2131100165, one above login_verify_2 and one below
        // login_verify_bg_1.
        login_verify_3 = 2131100165;
        // login_verify_bg_3 gets 2131100168, one above login_verify_bg_2 and one below
        // material_blue_grey_800.
        login_verify_bg_3 = 2131100168;
        // white gets 2131100656, the only one of the five with unnamed values on both sides:
        // 2131100651 to 2131100655 below it and 2131100657 to 2131100732 above it.
        white = 2131100656;
    }
}
