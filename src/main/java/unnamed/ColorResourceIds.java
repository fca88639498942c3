/*
 * Maps readable names to fixed int color resource ids, so other code can name a color without
 * writing its number. Almost every field is a compile-time constant set from a literal, and these
 * are laid out in rising value order; the compiler copies such constants into each class that
 * reads them. One field, selector_text_navibar, gets its value in the static block instead. The
 * last group copies its values from R.color when the class is initialized. No methods are
 * declared, and every field is final, so nothing changes after class initialization.
 */
package unnamed;

/**
 * 资源 color id 类
 */
public final class ColorResourceIds {

    /**
     * spare_color_one holds the lowest value in the class, 2131099648. From here on, each field in
     * source order has a larger value than the one before, though not always by exactly one. The
     * file's order is therefore also the numeric order of the literal ids.
     */
    public static final int spare_color_one = 2131099648;
    /**
     * This is exactly one above spare_color_one. As the two lowest values, these two fields sit
     * ahead of the abc_ names even though they would sort after them as text. This is the one
     * place where value order and name order part.
     */
    public static final int spare_color_two = 2131099649;

    /**
     * From this field on, literal names run in plain string order (character by character,
     * uppercase before lowercase) while values keep rising, so a name that sorts later also has
     * the larger id. Example: this field is 2131099650, two above spare_color_one, and its _light
     * twin follows at 2131099651.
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
     * abc_search_url_text and its _normal, _pressed and _selected fields take four back-to-back
     * values, 2131099663 through 2131099666. They line up this way because each longer name sorts
     * right after the shorter prefix it shares.
     */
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
    public static final int androidx_core_ripple_material_light = 2131099677;
    /**
     * This id is 2131099678, but the next field, background_floating_material_dark, jumps to
     * 2131099685. No field in this class holds 2131099679 to 2131099684, so code that scans these
     * fields to map a number back to a name gets no match for those six values.
     */
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;

    public static final int background_floating_material_dark = 2131099685;
    public static final int background_floating_material_light = 2131099686;
    public static final int background_material_dark = 2131099687;
    public static final int background_material_light = 2131099688;
    /**
     * The bg_ numbers are labels, not offsets. bg_001 is 2131099689, but bg_092 is 2131099779:
     * that is bg_001 plus 90, not 91, because no bg_091 field takes a value between bg_090 and
     * bg_092. Read a value through its field name rather than adding a label number to a base.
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
     * bg_092 follows bg_090 at the very next value, 2131099779. From here on, each bg_ value is
     * one less than label arithmetic from bg_001 would give.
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
     * bg_158 follows bg_156 by one, so the drift between label and value widens to two: bg_158 is
     * 2131099844, which is bg_001 plus 155 rather than 157.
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
     * bg_213 follows bg_211 by one, and the drift becomes three: 2131099898 is bg_001 plus 209,
     * while the label suggests 212.
     */
    public static final int bg_213 = 2131099898;
    public static final int bg_214 = 2131099899;
    /**
     * bg_216 follows bg_214 by one, making the drift four: 2131099900 is bg_001 plus 211 instead
     * of 215.
     */
    public static final int bg_216 = 2131099900;
    public static final int bg_217 = 2131099901;
    public static final int bg_218 = 2131099902;
    /**
     * bg_220 follows bg_218 by one, making the drift five: 2131099903 is bg_001 plus 214. bg_226
     * then closes the numbered run at 2131099909.
     */
    public static final int bg_220 = 2131099903;
    public static final int bg_221 = 2131099904;
    public static final int bg_222 = 2131099905;
    public static final int bg_223 = 2131099906;
    public static final int bg_224 = 2131099907;
    public static final int bg_225 = 2131099908;
    public static final int bg_226 = 2131099909;
    /**
     * This closes the bg_ group at 2131099910, one past bg_226. The words in its suffix are name
     * text only; the field holds the id number, not an opacity.
     */
    public static final int bg_eng_10_percent_opacity = 2131099910;

    /**
     * black is 2131099921, eleven above bg_eng_10_percent_opacity, so the ten values between them
     * belong to no field here. black, global_black and tutor_color_black are three separate ids
     * (2131099921, 2131100082 and 2131100593), and comparing any two with == finds them different.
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

    /**
     * The four cardview_ fields take 2131099932 to 2131099935. The two values between
     * button_material_light (2131099929) and cardview_dark_background have no field.
     */
    public static final int cardview_dark_background = 2131099932;
    public static final int cardview_light_background = 2131099933;
    public static final int cardview_shadow_end_color = 2131099934;
    public static final int cardview_shadow_start_color = 2131099935;
    public static final int checkbox_themeable_attribute_color = 2131099936;

    /**
     * The hex-like suffix is part of the name only. The field holds the id 2131099950, not those
     * digits, so reading the suffix yields no id, and renaming the field would not change the
     * value. It sits fourteen above checkbox_themeable_attribute_color.
     */
    public static final int color_6BC06D = 2131099950;

    public static final int color_E1E1E1 = 2131099962;
    public static final int color_E2DFDF = 2131099963;

    public static final int color_FCFCFE = 2131099969;

    public static final int color_FF6A0C = 2131099973;

    /**
     * Three zebra ids exist: this one at 2131099984, global_zebra at 2131100139 and
     * libCommon_global_zebra at 2131100150. Each is its own id, and they land far apart because
     * the prefix comes first when the names are sorted.
     */
    public static final int commonResources_global_zebra = 2131099984;

    public static final int conanlive_background_white = 2131099987;

    /**
     * In this group too, the eight hex digits in each name are name text only. Values rise by one
     * or two between neighbours; for example, the field ending 33FFFFFF is 2131099990 and the one
     * ending 66FFFFFF is 2131099991.
     */
    public static final int conanlive_color_33FFFFFF = 2131099990;
    public static final int conanlive_color_66FFFFFF = 2131099991;
    public static final int conanlive_color_99000000 = 2131099992;
    public static final int conanlive_color_CC000000 = 2131099993;

    /**
     * This sits at 2131099995, two above its neighbour at 2131099993, so 2131099994 matches no
     * field in this class.
     */
    public static final int conanlive_color_FF222222 = 2131099995;

    public static final int conanlive_color_FF60C15B = 2131099997;
    public static final int conanlive_color_FF999999 = 2131099998;

    public static final int conanlive_color_FFF5F5F5 = 2131100000;

    public static final int conanlive_color_FFFFFFFF = 2131100002;

    public static final int conanlive_text_light_black = 2131100008;

    public static final int conanlive_text_white = 2131100010;

    /**
     * The design_ fields run without a break from 2131100012 to 2131100049: thirty-eight values
     * for thirty-eight fields. Within this run, each field is the one before it plus one.
     */
    public static final int design_bottom_navigation_shadow_color = 2131100012;
    public static final int design_box_stroke_color = 2131100013;
    /**
     * design_dark_default_color_ and design_default_color_ list the same thirteen suffixes in the
     * same order, so each dark id sits exactly thirteen below its plain twin. For example,
     * design_dark_default_color_background is 2131100014 against 2131100027 for
     * design_default_color_background.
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

    public static final int dim_foreground_disabled_material_dark = 2131100051;
    public static final int dim_foreground_disabled_material_light = 2131100052;
    public static final int dim_foreground_material_dark = 2131100053;
    public static final int dim_foreground_material_light = 2131100054;
    /**
     * div_001 through div_004 take 2131100055 to 2131100058. math_div_001 begins at 2131100259, so
     * the two div sets share no value, and each is read only by its own name.
     */
    public static final int div_001 = 2131100055;
    public static final int div_002 = 2131100056;
    public static final int div_003 = 2131100057;
    public static final int div_004 = 2131100058;

    public static final int error_color_material_dark = 2131100062;
    public static final int error_color_material_light = 2131100063;
    /**
     * exo_black_opacity_30 is 2131100066, three above error_color_material_light, with no blank
     * line between them. Further down, general_webapp_loading_bg follows foreground_material_light
     * by exactly one after a blank line. Blank lines here say nothing about skipped values;
     * compare the numbers.
     */
    public static final int exo_black_opacity_30 = 2131100066;
    public static final int exo_black_opacity_70 = 2131100067;
    public static final int exo_bottom_bar_background = 2131100068;
    public static final int exo_edit_mode_background_color = 2131100069;
    public static final int exo_error_message_background_color = 2131100070;
    /**
     * Within the exo_ run, the _opacity_ suffixes are name text only. exo_white (2131100074) and
     * exo_white_opacity_70 (2131100075) are two distinct ids one apart, and neither is worked out
     * from the other.
     */
    public static final int exo_gray = 2131100071;
    public static final int exo_gray_ripple = 2131100072;
    public static final int exo_styled_error_message_background = 2131100073;
    public static final int exo_white = 2131100074;
    public static final int exo_white_opacity_70 = 2131100075;

    public static final int foreground_material_dark = 2131100078;
    public static final int foreground_material_light = 2131100079;

    public static final int general_webapp_loading_bg = 2131100080;

    /**
     * The global_ run is unbroken from global_art at 2131100081 to global_zebra at 2131100139, one
     * value per field, and its names are ordered as strings. So global_blue10 is 2131100084,
     * directly after global_blue1 at 2131100083 and before global_blue2 at 2131100085; code that
     * walks colours by digit cannot assume the next digit is the next id.
     */
    public static final int global_art = 2131100081;
    public static final int global_black = 2131100082;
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
     * global_gray_bg sorts after global_gray7 because '_' comes after '7' in character order.
     * global_gray_stroke is not one of these literal fields; it is filled from R.color in the last
     * group of the class.
     */
    public static final int global_gray1 = 2131100095;
    public static final int global_gray10 = 2131100096;
    public static final int global_gray2 = 2131100097;
    public static final int global_gray3 = 2131100098;
    public static final int global_gray4 = 2131100099;
    public static final int global_gray5 = 2131100100;
    public static final int global_gray6 = 2131100101;
    public static final int global_gray7 = 2131100102;
    public static final int global_gray_bg = 2131100103;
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
    public static final int global_zebra = 2131100139;

    /**
     * half_transparent is 2131100143, four above global_zebra. transparent (2131100570) and
     * tutor_color_std_transparent (2131100633) are separate ids, so each must be read by its own
     * exact name.
     */
    public static final int half_transparent = 2131100143;
    public static final int highlighted_text_material_dark = 2131100144;
    public static final int highlighted_text_material_light = 2131100145;

    public static final int image_selector_text_pick_finish = 2131100146;

    public static final int india_login_bg_1 = 2131100147;
    public static final int india_login_bg_2 = 2131100148;

    public static final int lesson_selector_text_1 = 2131100149;
    /**
     * Note the uppercase C: Java names are case-sensitive, so this field has to be spelled
     * exactly. Its value, 2131100150, is eleven above global_zebra.
     */
    public static final int libCommon_global_zebra = 2131100150;

    /**
     * The five log_color_ fields are consecutive, 2131100152 to 2131100156, in name order: debug,
     * error, info, verbose, warn. Their id order carries no meaning beyond that alphabetical
     * placement.
     */
    public static final int log_color_debug = 2131100152;
    public static final int log_color_error = 2131100153;
    public static final int log_color_info = 2131100154;
    public static final int log_color_verbose = 2131100155;
    public static final int log_color_warn = 2131100156;

    /**
     * The material_ run starts at 2131100169, thirteen past log_color_warn. material_grey_50
     * (2131100176) sorts after material_grey_300 (2131100175) and before material_grey_600
     * (2131100177), because names are compared as text and '5' comes after '3'.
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
     * math_bg_ starts at 002, and its labels skip 020 to 023, 027, and 037 to 048, while the
     * values never skip. For example, math_bg_024 is 2131100216, one past math_bg_019, and
     * math_bg_049 is 2131100228, one past math_bg_036.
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
    public static final int math_bg_024 = 2131100216;
    public static final int math_bg_025 = 2131100217;
    public static final int math_bg_026 = 2131100218;
    public static final int math_bg_028 = 2131100219;
    public static final int math_bg_029 = 2131100220;
    public static final int math_bg_030 = 2131100221;
    public static final int math_bg_031 = 2131100222;
    public static final int math_bg_032 = 2131100223;
    public static final int math_bg_033 = 2131100224;
    public static final int math_bg_034 = 2131100225;
    public static final int math_bg_035 = 2131100226;
    public static final int math_bg_036 = 2131100227;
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
     * The six math_div_ fields continue the same run at 2131100259 to 2131100264, directly after
     * math_bg_079. The whole math_ block, from math_bg_002 to math_text_036, covers 2131100198
     * through 2131100301 with no unused value.
     */
    public static final int math_div_001 = 2131100259;
    public static final int math_div_002 = 2131100260;
    public static final int math_div_003 = 2131100261;
    public static final int math_div_004 = 2131100262;
    public static final int math_div_005 = 2131100263;
    public static final int math_div_006 = 2131100264;
    public static final int math_lesson_shape_8_back_color = 2131100265;
    /**
     * math_text_001 is 2131100266, and here each label matches its offset: math_text_036 is
     * 2131100266 + 35 = 2131100301.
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
     * The two media_loading_bg_color_ ids, 2131100302 and 2131100303, follow math_text_036 with no
     * gap. After them, mtrl_bottom_nav_colored_item_tint jumps to 2131100326.
     */
    public static final int media_loading_bg_color_english = 2131100302;
    public static final int media_loading_bg_color_math = 2131100303;

    /**
     * The mtrl_ fields run unbroken from 2131100326 to 2131100376, fifty-one fields in all. Every
     * field is a plain int whatever its suffix; the class stores no kind or type alongside the
     * number.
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

    /**
     * The notification_ fields are 2131100377 to 2131100379, contiguous with the mtrl_ run.
     * primary_dark_material_dark then jumps to 2131100414, leaving thirty-four values without a
     * field.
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

    /**
     * This field shares its wording with checkbox_themeable_attribute_color, but the two ids
     * differ by 493 (2131100429 against 2131099936) and are independent of each other.
     */
    public static final int radiobutton_themeable_attribute_color = 2131100429;
    public static final int ripple_material_dark = 2131100430;
    public static final int ripple_material_light = 2131100431;

    public static final int secondary_text_default_material_dark = 2131100435;
    public static final int secondary_text_default_material_light = 2131100436;
    public static final int secondary_text_disabled_material_dark = 2131100437;
    public static final int secondary_text_disabled_material_light = 2131100438;
    /**
     * This is 2131100441, three above secondary_text_disabled_material_light, with no blank line
     * between them. The selector_ fields here run 2131100441 to 2131100443 and lead into
     * selector_text_navibar, whose value is set in the static block.
     */
    public static final int selector_lesson_age_selected_text = 2131100441;
    public static final int selector_text_common_dialog_btn = 2131100442;
    public static final int selector_text_enter = 2131100443;
    /**
     * Declared without an initializer, so as a blank final it must be assigned exactly once; the
     * static block below does that with 2131100444. Because it has no constant initializer, it is
     * not a compile-time constant. It cannot serve as a switch case label or an annotation value,
     * and readers fetch it at run time instead of having the number copied in.
     */
    public static final int selector_text_navibar;
    public static final int switch_thumb_disabled_material_dark = 2131100445;
    public static final int switch_thumb_disabled_material_light = 2131100446;
    public static final int switch_thumb_material_dark = 2131100447;
    public static final int switch_thumb_material_light = 2131100448;
    public static final int switch_thumb_normal_material_dark = 2131100449;
    public static final int switch_thumb_normal_material_light = 2131100450;
    public static final int test_mtrl_calendar_day = 2131100451;
    public static final int test_mtrl_calendar_day_selected = 2131100452;
    /**
     * text_001 is 2131100453. text_002_25 (2131100455) takes the slot after text_002, which pushes
     * each later text_0NN value one past text_001 plus its label offset. For example, text_003 is
     * 2131100456, text_001 + 3.
     */
    public static final int text_001 = 2131100453;
    public static final int text_002 = 2131100454;
    /**
     * This sorts between text_002 and text_003 because text_002 is a prefix of its name. It is a
     * separate literal id, not computed from text_002.
     */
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
     * No text_056 field exists, and text_057 is 2131100509, one past text_055. This cancels the
     * extra step from text_002_25: text_057 is text_001 + 56, so label and offset agree again.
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
     * text_101 directly follows text_069 at 2131100522, so the labels jump by 32 while the value
     * moves by one. From here, labels and values advance together up to text_139 at 2131100560.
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
     * text_guide_desc and text_guide_desc_night are adjacent ids, 2131100562 and 2131100563. A
     * _night field is a separate literal, not computed from its day twin, so each must be read by
     * its own name.
     */
    public static final int text_guide_content = 2131100561;
    public static final int text_guide_desc = 2131100562;
    public static final int text_guide_desc_night = 2131100563;
    /**
     * This is 2131100568, five above text_guide_desc_night, so 2131100564 to 2131100567 match no
     * field.
     */
    public static final int tooltip_background_dark = 2131100568;
    public static final int tooltip_background_light = 2131100569;
    public static final int transparent = 2131100570;
    /**
     * The tutor_ run, from here at 2131100571 to tutor_white at 2131100638, has no skipped values:
     * sixty-eight fields with sixty-eight consecutive ids, despite the blank lines among them.
     */
    public static final int tutor_background_share_sns = 2131100571;
    public static final int tutor_color_101010 = 2131100572;
    public static final int tutor_color_1EFF7400 = 2131100573;
    public static final int tutor_color_33000000 = 2131100574;
    public static final int tutor_color_333333 = 2131100575;

    public static final int tutor_color_80000000 = 2131100576;

    public static final int tutor_color_805775A8 = 2131100577;
    public static final int tutor_color_80666666 = 2131100578;
    public static final int tutor_color_CC000000 = 2131100579;
    public static final int tutor_color_D8D8D8 = 2131100580;
    /**
     * The hex-like suffix is name text only. tutor_color_DCDCDC (2131100581) and
     * tutor_color_dcdcdc (2131100594) differ only in letter case, yet they are separate fields
     * with ids thirteen apart, since Java names are case-sensitive and uppercase letters sort
     * before lowercase.
     */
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
     * Within tutor_color_std_, names beginning with an uppercase letter, such as Black_01 and
     * C008, sort before the lowercase transparent, which closes the run at 2131100633.
     */
    public static final int tutor_color_std_Black_01 = 2131100595;
    public static final int tutor_color_std_Blue_01 = 2131100596;
    public static final int tutor_color_std_Blue_02 = 2131100597;

    /**
     * The _30, _45 and _50 endings are part of the name only. tutor_color_std_C017 (2131100605)
     * and tutor_color_std_C017_45 (2131100606) are two ids, and neither is worked out from the
     * other.
     */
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
    public static final int tutor_white = 2131100638;
    /**
     * This field is 2131100643. white follows at 2131100656, and then ytkloadmore_text_footer at
     * 2131100733; that step of 77 is the largest between neighbouring literal fields in the class,
     * and no field holds the values in between.
     */
    public static final int verify_parent_dialog_num_color = 2131100643;

    /**
     * white (2131100656), global_white (2131100128), tutor_white (2131100638) and exo_white
     * (2131100074) are four distinct ids, so == between any two of them is false.
     */
    public static final int white = 2131100656;

    public static final int ytkloadmore_text_footer = 2131100733;
    public static final int ytkloadmore_text_footer_night = 2131100734;

    public static final int ytkprogress_text = 2131100745;

    public static final int ytkprogress_text_transparent = 2131100746;

    public static final int ytktheme_cover = 2131100747;
    public static final int ytktheme_cover_night = 2131100748;
    public static final int ytktoast_text = 2131100749;
    /**
     * ytkui_bg_btn is 2131100750, but ytkui_bg_btn_night is 2131100753, because
     * ytkui_bg_btn_disable and its _night field sort between them. A _night id is not always the
     * day id plus one.
     */
    public static final int ytkui_bg_btn = 2131100750;
    public static final int ytkui_bg_btn_disable = 2131100751;
    public static final int ytkui_bg_btn_disable_night = 2131100752;
    public static final int ytkui_bg_btn_night = 2131100753;
    public static final int ytkui_bg_btn_pressed = 2131100754;
    public static final int ytkui_bg_btn_pressed_night = 2131100755;

    /**
     * These continue without a gap after ytkui_bg_btn_pressed_night. The ytkui_ run, fifty-five
     * fields, stays unbroken from 2131100750 to 2131100804.
     */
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
    /**
     * This id, 2131100776, is distinct from selector_text_common_dialog_btn at 2131100442; only
     * the prefix tells the two names apart.
     */
    public static final int ytkui_selector_text_common_dialog_btn = 2131100776;
    public static final int ytkui_selector_text_common_dialog_btn_night = 2131100777;
    public static final int ytkui_text_001 = 2131100778;
    public static final int ytkui_text_001_night = 2131100779;
    public static final int ytkui_text_btn = 2131100780;
    public static final int ytkui_text_btn_disable = 2131100781;
    public static final int ytkui_text_btn_disable_night = 2131100782;
    public static final int ytkui_text_btn_night = 2131100783;
    /**
     * The common_dialog_btn text fields take 2131100784 (plain), 2131100785 (_disabled),
     * 2131100786 (_disabled_night) and 2131100787 (_night). The plain _night field comes last,
     * three past its day twin.
     */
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
     * ytkui_text_empty_tip_00 has no _night field, while ytkui_text_empty_tip_01 does. Code that
     * picks a night id by name cannot assume every day field has one.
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
     * The z_button_ and z_loading_ fields end the literal run, with twenty-four fields from
     * 2131100805 to 2131100828 and no skip. z_button_bg_10 and z_button_bg_11 sit right after
     * z_button_bg_1, so z_button_bg_2 is 2131100813, z_button_bg_1 plus 3.
     */
    public static final int z_button_1 = 2131100805;
    public static final int z_button_2 = 2131100806;
    public static final int z_button_3 = 2131100807;
    public static final int z_button_4 = 2131100808;
    public static final int z_button_5 = 2131100809;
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
    public static final int z_button_blue = 2131100821;
    public static final int z_button_gray = 2131100822;
    public static final int z_button_green = 2131100823;
    public static final int z_button_main_shadow = 2131100824;
    public static final int z_button_second_shadow = 2131100825;
    public static final int z_button_white = 2131100826;
    public static final int z_loading_1 = 2131100827;
    /**
     * At 2131100828, this is the largest literal value in the class. It is still about 16 million
     * below Integer.MAX_VALUE (2147483647), so every literal id here is a positive int.
     */
    public static final int z_loading_bg_1 = 2131100828;

    static {
        // Static blocks and static field initializers run once, in source order, during class
        // initialization; before this line runs, selector_text_navibar would read as 0. None of
        // the initializers above read it. The value 2131100444 falls between selector_text_enter
        // (2131100443) and switch_thumb_disabled_material_dark (2131100445), which keeps the
        // rising order intact.
        selector_text_navibar = 2131100444;
    }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int global_gray_stroke = R.color.global_gray_stroke;
    /**
     * Like global_gray_stroke, this copies R.color during class initialization, after the static
     * block. Its value therefore follows whatever number R.color holds, while the literal fields
     * above keep their written numbers even if resources are renumbered.
     */
    public static final int pedia_video_trial_buy_color = R.color.pedia_video_trial_buy_color;
    /**
     * Each ytkcomment_ field copies the R.color field of the same name one for one. The label
     * numbers 101, 102 and 106 to 109 are name text and say nothing about the values.
     */
    public static final int ytkcomment_bg_101 = R.color.ytkcomment_bg_101;
    public static final int ytkcomment_bg_102 = R.color.ytkcomment_bg_102;
    public static final int ytkcomment_bg_106 = R.color.ytkcomment_bg_106;
    public static final int ytkcomment_bg_107 = R.color.ytkcomment_bg_107;
    public static final int ytkcomment_bg_108 = R.color.ytkcomment_bg_108;
    public static final int ytkcomment_bg_109 = R.color.ytkcomment_bg_109;
    /**
     * ytkcomment_text_001 is a separate id from text_001 (2131100453) and from ytkui_text_001
     * (2131100778); the shared suffix links nothing.
     */
    public static final int ytkcomment_text_001 = R.color.ytkcomment_text_001;
    public static final int ytkcomment_text_003 = R.color.ytkcomment_text_003;
    public static final int ytkcomment_text_007 = R.color.ytkcomment_text_007;
    /**
     * This is the last field to be initialized. Once it is set, the class holds no value that can
     * change, since every field is final.
     */
    public static final int ytkcomment_text_109 = R.color.ytkcomment_text_109;
}
