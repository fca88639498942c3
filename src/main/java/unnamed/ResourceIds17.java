/*
 * Holds a flat table of named int identifiers as static final fields of one class, with no methods
 * and no mutable state. Every value shares the upper half 0x7f06, and the lower half rises from
 * 0x0000 at the first field to 0x049c at the last. The fields are listed in character-code order
 * of their names, and the values rise in that same order, so no two fields share a value. Gaps in
 * the lower half and in the numeric name suffixes are common, so neither a field's position nor
 * its suffix predicts its value. One field, text_113, is set in the static initializer instead of
 * at its declaration, which changes how other classes read it.
 */
package unnamed;

/**
 * Only static fields live here, so callers read values by name and never need an instance; being
 * final, the class cannot be subclassed to add or shadow entries. Every field except text_113 is a
 * static final int set to a literal, which makes it a constant variable in the Java sense. Code in
 * other classes that reads such a field gets the value copied into its own class file. A changed
 * value here is therefore seen elsewhere only after the classes that use it are recompiled as
 * well.
 */
public final class ResourceIds17 {
  /**
   * G5 takes the lowest value in the table, 0x7f060000, with a lower half of zero, and G6 is
   * exactly one above it at 0x7f060001. Both names come before every lowercase name because
   * uppercase letters have smaller character codes than lowercase ones: 'G' is 0x47 and 'a' is
   * 0x61. That is why these two fields sit above the abc_ entries.
   */
  public static final int G5 = 0x7f060000;
  public static final int G6 = 0x7f060001;
  /**
   * From here on, the sort-by-name rule shows clearly.
   * abc_background_cache_hint_selector_material_dark and its _light twin differ only in their last
   * word, and "dark" sorts before "light", so the dark entry takes the lower value, 0x7f060002,
   * and the light one the next, 0x7f060003. The same dark-before-light pairing repeats for most
   * _dark/_light pairs below.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
  public static final int abc_btn_colored_text_material = 0x7f060005;
  public static final int abc_color_highlight_material = 0x7f060006;
  public static final int abc_decor_view_status_guard = 0x7f060007;
  public static final int abc_decor_view_status_guard_light = 0x7f060008;
  public static final int abc_hint_foreground_material_dark = 0x7f060009;
  public static final int abc_hint_foreground_material_light = 0x7f06000a;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
  public static final int abc_primary_text_material_dark = 0x7f06000d;
  public static final int abc_primary_text_material_light = 0x7f06000e;
  /**
   * A bare name sorts ahead of any longer name that starts with it, so abc_search_url_text gets
   * 0x7f06000f before its _normal, _pressed and _selected variants at 0x10, 0x11 and 0x12. Within
   * those three, "normal" < "pressed" < "selected" by first letter, and the values follow that
   * order.
   */
  public static final int abc_search_url_text = 0x7f06000f;
  public static final int abc_search_url_text_normal = 0x7f060010;
  public static final int abc_search_url_text_pressed = 0x7f060011;
  public static final int abc_search_url_text_selected = 0x7f060012;
  public static final int abc_secondary_text_material_dark = 0x7f060013;
  public static final int abc_secondary_text_material_light = 0x7f060014;
  /**
   * The abc_tint_ entries run without a break from 0x7f060015 to 0x7f06001a, six values for six
   * names. btn_checkable, default, edittext, seek_thumb, spinner and switch_track appear in
   * alphabetical order of their first letters. Adding a name that sorts into the middle of this
   * run while keeping the listing sorted would mean shifting the values of the entries after it.
   */
  public static final int abc_tint_btn_checkable = 0x7f060015;
  public static final int abc_tint_default = 0x7f060016;
  public static final int abc_tint_edittext = 0x7f060017;
  public static final int abc_tint_seek_thumb = 0x7f060018;
  public static final int abc_tint_spinner = 0x7f060019;
  public static final int abc_tint_switch_track = 0x7f06001a;
  public static final int accent_material_dark = 0x7f06001b;
  public static final int accent_material_light = 0x7f06001c;
  /**
   * The two androidx_core_ entries end the first unbroken run at 0x7f06001e. The next field,
   * background_floating_material_dark, is 0x7f060025, so the six values 0x7f06001f through
   * 0x7f060024 belong to no field in this class. Subtracting two values here does not give the
   * number of fields declared between them; in this case the difference is 7 but no field lies
   * between them.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06001d;
  public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;
  public static final int background_floating_material_dark = 0x7f060025;
  public static final int background_floating_material_light = 0x7f060026;
  public static final int background_material_dark = 0x7f060027;
  public static final int background_material_light = 0x7f060028;
  /**
   * bg_001 through bg_090 form one unbroken run where a field's value is 0x7f060028 plus its
   * suffix. For example, bg_001 is 0x28 + 1 = 0x29, bg_050 is 0x28 + 50 = 0x28 + 0x32 = 0x5a, and
   * bg_090 is 0x28 + 0x5a = 0x82. The three-digit zero-padded suffixes are what keep string order
   * equal to numeric order within this run.
   */
  public static final int bg_001 = 0x7f060029;
  public static final int bg_002 = 0x7f06002a;
  public static final int bg_003 = 0x7f06002b;
  public static final int bg_004 = 0x7f06002c;
  public static final int bg_005 = 0x7f06002d;
  public static final int bg_006 = 0x7f06002e;
  public static final int bg_007 = 0x7f06002f;
  public static final int bg_008 = 0x7f060030;
  public static final int bg_009 = 0x7f060031;
  public static final int bg_010 = 0x7f060032;
  public static final int bg_011 = 0x7f060033;
  public static final int bg_012 = 0x7f060034;
  public static final int bg_013 = 0x7f060035;
  public static final int bg_014 = 0x7f060036;
  public static final int bg_015 = 0x7f060037;
  public static final int bg_016 = 0x7f060038;
  public static final int bg_017 = 0x7f060039;
  public static final int bg_018 = 0x7f06003a;
  public static final int bg_019 = 0x7f06003b;
  public static final int bg_020 = 0x7f06003c;
  public static final int bg_021 = 0x7f06003d;
  public static final int bg_022 = 0x7f06003e;
  public static final int bg_023 = 0x7f06003f;
  public static final int bg_024 = 0x7f060040;
  public static final int bg_025 = 0x7f060041;
  public static final int bg_026 = 0x7f060042;
  public static final int bg_027 = 0x7f060043;
  public static final int bg_028 = 0x7f060044;
  public static final int bg_029 = 0x7f060045;
  public static final int bg_030 = 0x7f060046;
  public static final int bg_031 = 0x7f060047;
  public static final int bg_032 = 0x7f060048;
  public static final int bg_033 = 0x7f060049;
  public static final int bg_034 = 0x7f06004a;
  public static final int bg_035 = 0x7f06004b;
  public static final int bg_036 = 0x7f06004c;
  public static final int bg_037 = 0x7f06004d;
  public static final int bg_038 = 0x7f06004e;
  public static final int bg_039 = 0x7f06004f;
  public static final int bg_040 = 0x7f060050;
  public static final int bg_041 = 0x7f060051;
  public static final int bg_042 = 0x7f060052;
  public static final int bg_043 = 0x7f060053;
  public static final int bg_044 = 0x7f060054;
  public static final int bg_045 = 0x7f060055;
  public static final int bg_046 = 0x7f060056;
  public static final int bg_047 = 0x7f060057;
  public static final int bg_048 = 0x7f060058;
  public static final int bg_049 = 0x7f060059;
  public static final int bg_050 = 0x7f06005a;
  public static final int bg_051 = 0x7f06005b;
  public static final int bg_052 = 0x7f06005c;
  public static final int bg_053 = 0x7f06005d;
  public static final int bg_054 = 0x7f06005e;
  public static final int bg_055 = 0x7f06005f;
  public static final int bg_056 = 0x7f060060;
  public static final int bg_057 = 0x7f060061;
  public static final int bg_058 = 0x7f060062;
  public static final int bg_059 = 0x7f060063;
  public static final int bg_060 = 0x7f060064;
  public static final int bg_061 = 0x7f060065;
  public static final int bg_062 = 0x7f060066;
  public static final int bg_063 = 0x7f060067;
  public static final int bg_064 = 0x7f060068;
  public static final int bg_065 = 0x7f060069;
  public static final int bg_066 = 0x7f06006a;
  public static final int bg_067 = 0x7f06006b;
  public static final int bg_068 = 0x7f06006c;
  public static final int bg_069 = 0x7f06006d;
  public static final int bg_070 = 0x7f06006e;
  public static final int bg_071 = 0x7f06006f;
  public static final int bg_072 = 0x7f060070;
  public static final int bg_073 = 0x7f060071;
  public static final int bg_074 = 0x7f060072;
  public static final int bg_075 = 0x7f060073;
  public static final int bg_076 = 0x7f060074;
  public static final int bg_077 = 0x7f060075;
  public static final int bg_078 = 0x7f060076;
  public static final int bg_079 = 0x7f060077;
  public static final int bg_080 = 0x7f060078;
  public static final int bg_081 = 0x7f060079;
  public static final int bg_082 = 0x7f06007a;
  public static final int bg_083 = 0x7f06007b;
  public static final int bg_084 = 0x7f06007c;
  public static final int bg_085 = 0x7f06007d;
  public static final int bg_086 = 0x7f06007e;
  public static final int bg_087 = 0x7f06007f;
  public static final int bg_088 = 0x7f060080;
  public static final int bg_089 = 0x7f060081;
  public static final int bg_090 = 0x7f060082;
  /**
   * No bg_091 exists, so bg_092 takes 0x7f060083, one above bg_090's 0x7f060082, and the rule from
   * the run above shifts by one: value = 0x7f060028 + suffix - 1. Checking bg_100: 0x28 + 100 - 1
   * = 0x28 + 0x63 = 0x8b, which matches its literal. Code that computes a bg_ value from its
   * number with the first formula lands on the wrong field from here on.
   */
  public static final int bg_092 = 0x7f060083;
  public static final int bg_093 = 0x7f060084;
  public static final int bg_094 = 0x7f060085;
  public static final int bg_095 = 0x7f060086;
  public static final int bg_096 = 0x7f060087;
  public static final int bg_097 = 0x7f060088;
  public static final int bg_098 = 0x7f060089;
  public static final int bg_099 = 0x7f06008a;
  public static final int bg_100 = 0x7f06008b;
  public static final int bg_101 = 0x7f06008c;
  public static final int bg_102 = 0x7f06008d;
  public static final int bg_103 = 0x7f06008e;
  public static final int bg_104 = 0x7f06008f;
  public static final int bg_105 = 0x7f060090;
  public static final int bg_106 = 0x7f060091;
  public static final int bg_107 = 0x7f060092;
  public static final int bg_108 = 0x7f060093;
  public static final int bg_109 = 0x7f060094;
  public static final int bg_110 = 0x7f060095;
  public static final int bg_111 = 0x7f060096;
  public static final int bg_112 = 0x7f060097;
  public static final int bg_113 = 0x7f060098;
  public static final int bg_114 = 0x7f060099;
  public static final int bg_115 = 0x7f06009a;
  public static final int bg_116 = 0x7f06009b;
  public static final int bg_117 = 0x7f06009c;
  public static final int bg_118 = 0x7f06009d;
  public static final int bg_119 = 0x7f06009e;
  public static final int bg_120 = 0x7f06009f;
  public static final int bg_121 = 0x7f0600a0;
  public static final int bg_122 = 0x7f0600a1;
  public static final int bg_123 = 0x7f0600a2;
  public static final int bg_124 = 0x7f0600a3;
  public static final int bg_125 = 0x7f0600a4;
  public static final int bg_126 = 0x7f0600a5;
  public static final int bg_127 = 0x7f0600a6;
  public static final int bg_128 = 0x7f0600a7;
  public static final int bg_129 = 0x7f0600a8;
  public static final int bg_130 = 0x7f0600a9;
  public static final int bg_131 = 0x7f0600aa;
  public static final int bg_132 = 0x7f0600ab;
  public static final int bg_133 = 0x7f0600ac;
  public static final int bg_134 = 0x7f0600ad;
  public static final int bg_135 = 0x7f0600ae;
  public static final int bg_136 = 0x7f0600af;
  public static final int bg_137 = 0x7f0600b0;
  public static final int bg_138 = 0x7f0600b1;
  public static final int bg_139 = 0x7f0600b2;
  public static final int bg_140 = 0x7f0600b3;
  public static final int bg_141 = 0x7f0600b4;
  public static final int bg_142 = 0x7f0600b5;
  public static final int bg_143 = 0x7f0600b6;
  public static final int bg_144 = 0x7f0600b7;
  public static final int bg_145 = 0x7f0600b8;
  public static final int bg_146 = 0x7f0600b9;
  public static final int bg_147 = 0x7f0600ba;
  public static final int bg_148 = 0x7f0600bb;
  public static final int bg_149 = 0x7f0600bc;
  public static final int bg_150 = 0x7f0600bd;
  public static final int bg_151 = 0x7f0600be;
  public static final int bg_152 = 0x7f0600bf;
  public static final int bg_153 = 0x7f0600c0;
  public static final int bg_154 = 0x7f0600c1;
  public static final int bg_155 = 0x7f0600c2;
  public static final int bg_156 = 0x7f0600c3;
  /**
   * A second missing suffix, bg_157, moves the offset again: bg_158 is 0x7f0600c4, right after
   * bg_156 at 0x7f0600c3. For this stretch, value = 0x7f060028 + suffix - 2; for bg_158 that is
   * 0x28 + 156 = 0x28 + 0x9c = 0xc4, and bg_211 at 0x7f0600f9 obeys it too, since 0x28 + 209 =
   * 0x28 + 0xd1 = 0xf9.
   */
  public static final int bg_158 = 0x7f0600c4;
  public static final int bg_159 = 0x7f0600c5;
  public static final int bg_160 = 0x7f0600c6;
  public static final int bg_161 = 0x7f0600c7;
  public static final int bg_162 = 0x7f0600c8;
  public static final int bg_163 = 0x7f0600c9;
  public static final int bg_164 = 0x7f0600ca;
  public static final int bg_165 = 0x7f0600cb;
  public static final int bg_166 = 0x7f0600cc;
  public static final int bg_167 = 0x7f0600cd;
  public static final int bg_168 = 0x7f0600ce;
  public static final int bg_169 = 0x7f0600cf;
  public static final int bg_170 = 0x7f0600d0;
  public static final int bg_171 = 0x7f0600d1;
  public static final int bg_172 = 0x7f0600d2;
  public static final int bg_173 = 0x7f0600d3;
  public static final int bg_174 = 0x7f0600d4;
  public static final int bg_175 = 0x7f0600d5;
  public static final int bg_176 = 0x7f0600d6;
  public static final int bg_177 = 0x7f0600d7;
  public static final int bg_178 = 0x7f0600d8;
  public static final int bg_179 = 0x7f0600d9;
  public static final int bg_180 = 0x7f0600da;
  public static final int bg_181 = 0x7f0600db;
  public static final int bg_182 = 0x7f0600dc;
  public static final int bg_183 = 0x7f0600dd;
  public static final int bg_184 = 0x7f0600de;
  public static final int bg_185 = 0x7f0600df;
  public static final int bg_186 = 0x7f0600e0;
  public static final int bg_187 = 0x7f0600e1;
  public static final int bg_188 = 0x7f0600e2;
  public static final int bg_189 = 0x7f0600e3;
  public static final int bg_190 = 0x7f0600e4;
  public static final int bg_191 = 0x7f0600e5;
  public static final int bg_192 = 0x7f0600e6;
  public static final int bg_193 = 0x7f0600e7;
  public static final int bg_194 = 0x7f0600e8;
  public static final int bg_195 = 0x7f0600e9;
  public static final int bg_196 = 0x7f0600ea;
  public static final int bg_197 = 0x7f0600eb;
  public static final int bg_198 = 0x7f0600ec;
  public static final int bg_199 = 0x7f0600ed;
  public static final int bg_200 = 0x7f0600ee;
  public static final int bg_201 = 0x7f0600ef;
  public static final int bg_202 = 0x7f0600f0;
  public static final int bg_203 = 0x7f0600f1;
  public static final int bg_204 = 0x7f0600f2;
  public static final int bg_205 = 0x7f0600f3;
  public static final int bg_206 = 0x7f0600f4;
  public static final int bg_207 = 0x7f0600f5;
  public static final int bg_208 = 0x7f0600f6;
  public static final int bg_209 = 0x7f0600f7;
  public static final int bg_210 = 0x7f0600f8;
  public static final int bg_211 = 0x7f0600f9;
  /**
   * Suffixes 212, 215 and 219 are absent as well, so bg_213, bg_216 and bg_220 each follow the
   * entry before them directly. With five suffixes skipped in total (091, 157, 212, 215, 219), the
   * last run obeys value = 0x7f060028 + suffix - 5. bg_226 checks out: 0x28 + 221 = 0x28 + 0xdd =
   * 0x105, matching 0x7f060105.
   */
  public static final int bg_213 = 0x7f0600fa;
  public static final int bg_214 = 0x7f0600fb;
  public static final int bg_216 = 0x7f0600fc;
  public static final int bg_217 = 0x7f0600fd;
  public static final int bg_218 = 0x7f0600fe;
  public static final int bg_220 = 0x7f0600ff;
  public static final int bg_221 = 0x7f060100;
  public static final int bg_222 = 0x7f060101;
  public static final int bg_223 = 0x7f060102;
  public static final int bg_224 = 0x7f060103;
  public static final int bg_225 = 0x7f060104;
  public static final int bg_226 = 0x7f060105;
  /**
   * bg_eng_10_percent_opacity sorts after every bg_ number because, at the fourth character, a
   * digit such as '2' (0x32) has a smaller code than 'e' (0x65). Its value, 0x7f060106, is one
   * above bg_226, so this run is unbroken until the jump that follows.
   */
  public static final int bg_eng_10_percent_opacity = 0x7f060106;
  /**
   * Between bg_eng_10_percent_opacity at 0x7f060106 and black at 0x7f060111, the ten values 0x107
   * to 0x110 belong to no field here. From this point the table alternates short unbroken runs
   * with gaps of various sizes, so only neighbours inside one run can be assumed to differ by one.
   */
  public static final int black = 0x7f060111;
  public static final int bright_foreground_disabled_material_dark = 0x7f060112;
  public static final int bright_foreground_disabled_material_light = 0x7f060113;
  public static final int bright_foreground_inverse_material_dark = 0x7f060114;
  public static final int bright_foreground_inverse_material_light = 0x7f060115;
  public static final int bright_foreground_material_dark = 0x7f060116;
  public static final int bright_foreground_material_light = 0x7f060117;
  public static final int button_material_dark = 0x7f060118;
  public static final int button_material_light = 0x7f060119;
  /**
   * The four cardview_ entries run without a break from 0x7f06011c to 0x7f06011f, after a gap of
   * two values following button_material_light at 0x7f060119. The ordering dark_background,
   * light_background, shadow_end_color, shadow_start_color follows the first differing letter in
   * each name.
   */
  public static final int cardview_dark_background = 0x7f06011c;
  public static final int cardview_light_background = 0x7f06011d;
  public static final int cardview_shadow_end_color = 0x7f06011e;
  public static final int cardview_shadow_start_color = 0x7f06011f;
  public static final int checkbox_themeable_attribute_color = 0x7f060120;
  /**
   * The color_ entries are not consecutive: their values are 0x7f06012e, 0x13a, 0x13b, 0x141 and
   * 0x145. The hex-looking text in each name is part of the name only and takes no part in
   * computing the value. These names sort by character code, and digits come before uppercase
   * letters, so color_6BC06D precedes the color_E... and color_F... names.
   */
  public static final int color_6BC06D = 0x7f06012e;
  public static final int color_E1E1E1 = 0x7f06013a;
  public static final int color_E2DFDF = 0x7f06013b;
  public static final int color_FCFCFE = 0x7f060141;
  public static final int color_FF6A0C = 0x7f060145;
  /**
   * commonResources_global_zebra, global_zebra further down at 0x7f0601eb and
   * libCommon_global_zebra at 0x7f0601f6 end with the same words but hold three different values.
   * A lookup or comparison that uses one of them will not match the other two. Which one a caller
   * reads depends only on which name it writes.
   */
  public static final int commonResources_global_zebra = 0x7f060150;
  public static final int conanlive_background_white = 0x7f060153;
  /**
   * In the conanlive_color_ entries, the values jump by one or two (0x156, 0x157, 0x158, 0x159,
   * then 0x15b, 0x15d, 0x15e, 0x160, 0x162). As with the color_ entries above, the hex text in
   * each name has no bearing on the value assigned to it.
   */
  public static final int conanlive_color_33FFFFFF = 0x7f060156;
  public static final int conanlive_color_66FFFFFF = 0x7f060157;
  public static final int conanlive_color_99000000 = 0x7f060158;
  public static final int conanlive_color_CC000000 = 0x7f060159;
  public static final int conanlive_color_FF222222 = 0x7f06015b;
  public static final int conanlive_color_FF60C15B = 0x7f06015d;
  public static final int conanlive_color_FF999999 = 0x7f06015e;
  public static final int conanlive_color_FFF5F5F5 = 0x7f060160;
  public static final int conanlive_color_FFFFFFFF = 0x7f060162;
  public static final int conanlive_text_light_black = 0x7f060168;
  public static final int conanlive_text_white = 0x7f06016a;
  /**
   * The design_ block is ordered by character code, not by meaning, at each underscore-separated
   * step. For example, "design_bottom..." comes before "design_box..." because 't' < 'x', and
   * every design_dark_default_ entry precedes every design_default_ entry because "dark" sorts
   * before "default" ('a' < 'e' at the second letter).
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f06016c;
  public static final int design_box_stroke_color = 0x7f06016d;
  public static final int design_dark_default_color_background = 0x7f06016e;
  public static final int design_dark_default_color_error = 0x7f06016f;
  public static final int design_dark_default_color_on_background = 0x7f060170;
  public static final int design_dark_default_color_on_error = 0x7f060171;
  public static final int design_dark_default_color_on_primary = 0x7f060172;
  public static final int design_dark_default_color_on_secondary = 0x7f060173;
  public static final int design_dark_default_color_on_surface = 0x7f060174;
  public static final int design_dark_default_color_primary = 0x7f060175;
  public static final int design_dark_default_color_primary_dark = 0x7f060176;
  public static final int design_dark_default_color_primary_variant = 0x7f060177;
  public static final int design_dark_default_color_secondary = 0x7f060178;
  public static final int design_dark_default_color_secondary_variant = 0x7f060179;
  public static final int design_dark_default_color_surface = 0x7f06017a;
  /**
   * Each design_default_color_ entry here sits exactly 0xd above its design_dark_default_color_
   * counterpart with the same ending. For example, background goes from 0x7f06016e to 0x7f06017b,
   * and surface goes from 0x7f06017a to 0x7f060187. That holds because both groups list the same
   * thirteen endings in the same order with no gaps, so inserting one entry into either group
   * would break the offset.
   */
  public static final int design_default_color_background = 0x7f06017b;
  public static final int design_default_color_error = 0x7f06017c;
  public static final int design_default_color_on_background = 0x7f06017d;
  public static final int design_default_color_on_error = 0x7f06017e;
  public static final int design_default_color_on_primary = 0x7f06017f;
  public static final int design_default_color_on_secondary = 0x7f060180;
  public static final int design_default_color_on_surface = 0x7f060181;
  public static final int design_default_color_primary = 0x7f060182;
  public static final int design_default_color_primary_dark = 0x7f060183;
  public static final int design_default_color_primary_variant = 0x7f060184;
  public static final int design_default_color_secondary = 0x7f060185;
  public static final int design_default_color_secondary_variant = 0x7f060186;
  public static final int design_default_color_surface = 0x7f060187;
  public static final int design_error = 0x7f060188;
  public static final int design_fab_shadow_end_color = 0x7f060189;
  public static final int design_fab_shadow_mid_color = 0x7f06018a;
  public static final int design_fab_shadow_start_color = 0x7f06018b;
  public static final int design_fab_stroke_end_inner_color = 0x7f06018c;
  public static final int design_fab_stroke_end_outer_color = 0x7f06018d;
  public static final int design_fab_stroke_top_inner_color = 0x7f06018e;
  public static final int design_fab_stroke_top_outer_color = 0x7f06018f;
  public static final int design_icon_tint = 0x7f060190;
  public static final int design_snackbar_background_color = 0x7f060191;
  public static final int dim_foreground_disabled_material_dark = 0x7f060193;
  public static final int dim_foreground_disabled_material_light = 0x7f060194;
  public static final int dim_foreground_material_dark = 0x7f060195;
  public static final int dim_foreground_material_light = 0x7f060196;
  /**
   * div_001 through div_004 are consecutive, from 0x7f060197 to 0x7f06019a. They directly follow
   * the four dim_ entries, which end at 0x7f060196. They are unrelated to the math_div_ entries
   * further down, which use a separate value range starting at 0x7f060263.
   */
  public static final int div_001 = 0x7f060197;
  public static final int div_002 = 0x7f060198;
  public static final int div_003 = 0x7f060199;
  public static final int div_004 = 0x7f06019a;
  public static final int error_color_material_dark = 0x7f06019e;
  public static final int error_color_material_light = 0x7f06019f;
  /**
   * The exo_ entries run from 0x7f0601a2 to 0x7f0601ab without a break. Because a bare name sorts
   * before its longer forms, exo_gray precedes exo_gray_ripple and exo_white precedes
   * exo_white_opacity_70. exo_black_opacity_30 precedes _70 because '3' < '7'.
   */
  public static final int exo_black_opacity_30 = 0x7f0601a2;
  public static final int exo_black_opacity_70 = 0x7f0601a3;
  public static final int exo_bottom_bar_background = 0x7f0601a4;
  public static final int exo_edit_mode_background_color = 0x7f0601a5;
  public static final int exo_error_message_background_color = 0x7f0601a6;
  public static final int exo_gray = 0x7f0601a7;
  public static final int exo_gray_ripple = 0x7f0601a8;
  public static final int exo_styled_error_message_background = 0x7f0601a9;
  public static final int exo_white = 0x7f0601aa;
  public static final int exo_white_opacity_70 = 0x7f0601ab;
  public static final int foreground_material_dark = 0x7f0601ae;
  public static final int foreground_material_light = 0x7f0601af;
  /**
   * Number suffixes without zero padding sort as text, not as numbers. For example, global_blue1
   * is 0x7f0601b3, global_blue10 is 0x7f0601b4 and global_blue2 is 0x7f0601b5, because "10" sorts
   * before "2". Code that derives blueN from N by adding N to a base value would pick the wrong
   * field for every N from 2 up.
   */
  public static final int global_art = 0x7f0601b1;
  public static final int global_black = 0x7f0601b2;
  public static final int global_blue1 = 0x7f0601b3;
  public static final int global_blue10 = 0x7f0601b4;
  public static final int global_blue2 = 0x7f0601b5;
  public static final int global_blue3 = 0x7f0601b6;
  public static final int global_blue4 = 0x7f0601b7;
  public static final int global_blue5 = 0x7f0601b8;
  public static final int global_blue6 = 0x7f0601b9;
  public static final int global_blue7 = 0x7f0601ba;
  public static final int global_blue8 = 0x7f0601bb;
  public static final int global_blue9 = 0x7f0601bc;
  public static final int global_chinese = 0x7f0601bd;
  public static final int global_english = 0x7f0601be;
  /**
   * In the gray series there is no global_gray8 or global_gray9, yet the values stay consecutive:
   * gray1, gray10 and gray2 through gray7 take 0x7f0601bf to 0x7f0601c6, and global_gray_bg
   * follows at 0x7f0601c7. It sorts after gray7 because '_' (0x5F) has a larger code than any
   * digit.
   */
  public static final int global_gray1 = 0x7f0601bf;
  public static final int global_gray10 = 0x7f0601c0;
  public static final int global_gray2 = 0x7f0601c1;
  public static final int global_gray3 = 0x7f0601c2;
  public static final int global_gray4 = 0x7f0601c3;
  public static final int global_gray5 = 0x7f0601c4;
  public static final int global_gray6 = 0x7f0601c5;
  public static final int global_gray7 = 0x7f0601c6;
  public static final int global_gray_bg = 0x7f0601c7;
  /**
   * The green, red and yellow series repeat the blue layout: N = 1, then 10, then 2 through 9,
   * each in one block of ten consecutive values. For green that block is 0x7f0601c8 to 0x7f0601d1,
   * for red 0x7f0601d3 to 0x7f0601dc, and for yellow 0x7f0601e1 to 0x7f0601ea, in that same 1, 10,
   * 2…9 order.
   */
  public static final int global_green1 = 0x7f0601c8;
  public static final int global_green10 = 0x7f0601c9;
  public static final int global_green2 = 0x7f0601ca;
  public static final int global_green3 = 0x7f0601cb;
  public static final int global_green4 = 0x7f0601cc;
  public static final int global_green5 = 0x7f0601cd;
  public static final int global_green6 = 0x7f0601ce;
  public static final int global_green7 = 0x7f0601cf;
  public static final int global_green8 = 0x7f0601d0;
  public static final int global_green9 = 0x7f0601d1;
  public static final int global_math = 0x7f0601d2;
  public static final int global_red1 = 0x7f0601d3;
  public static final int global_red10 = 0x7f0601d4;
  public static final int global_red2 = 0x7f0601d5;
  public static final int global_red3 = 0x7f0601d6;
  public static final int global_red4 = 0x7f0601d7;
  public static final int global_red5 = 0x7f0601d8;
  public static final int global_red6 = 0x7f0601d9;
  public static final int global_red7 = 0x7f0601da;
  public static final int global_red8 = 0x7f0601db;
  public static final int global_red9 = 0x7f0601dc;
  public static final int global_sale = 0x7f0601dd;
  public static final int global_study_bg = 0x7f0601de;
  public static final int global_warning = 0x7f0601df;
  public static final int global_white = 0x7f0601e0;
  public static final int global_yellow1 = 0x7f0601e1;
  public static final int global_yellow10 = 0x7f0601e2;
  public static final int global_yellow2 = 0x7f0601e3;
  public static final int global_yellow3 = 0x7f0601e4;
  public static final int global_yellow4 = 0x7f0601e5;
  public static final int global_yellow5 = 0x7f0601e6;
  public static final int global_yellow6 = 0x7f0601e7;
  public static final int global_yellow7 = 0x7f0601e8;
  public static final int global_yellow8 = 0x7f0601e9;
  public static final int global_yellow9 = 0x7f0601ea;
  public static final int global_zebra = 0x7f0601eb;
  /**
   * half_transparent is 0x7f0601ef, three values above global_zebra at 0x7f0601eb, so 0x1ec
   * through 0x1ee belong to no field here. The entries from here through libCommon_global_zebra at
   * 0x7f0601f6 are then consecutive.
   */
  public static final int half_transparent = 0x7f0601ef;
  public static final int highlighted_text_material_dark = 0x7f0601f0;
  public static final int highlighted_text_material_light = 0x7f0601f1;
  public static final int image_selector_text_pick_finish = 0x7f0601f2;
  public static final int india_login_bg_1 = 0x7f0601f3;
  public static final int india_login_bg_2 = 0x7f0601f4;
  public static final int lesson_selector_text_1 = 0x7f0601f5;
  public static final int libCommon_global_zebra = 0x7f0601f6;
  /**
   * The five log_color_ entries take 0x7f0601f8 to 0x7f0601fc in alphabetical order of their last
   * word: debug, error, info, verbose, warn. That order follows the names and is not a ranking by
   * severity, so comparing these values says nothing about which level is more severe.
   */
  public static final int log_color_debug = 0x7f0601f8;
  public static final int log_color_error = 0x7f0601f9;
  public static final int log_color_info = 0x7f0601fa;
  public static final int log_color_verbose = 0x7f0601fb;
  public static final int log_color_warn = 0x7f0601fc;
  /**
   * material_grey_50 at 0x7f060210 sits between material_grey_300 and material_grey_600 because
   * the text "50" sorts after "300" and before "600" at the first character ('3' < '5' < '6'). The
   * numeric parts of these names therefore do not rise in step with the values.
   */
  public static final int material_blue_grey_800 = 0x7f060209;
  public static final int material_blue_grey_900 = 0x7f06020a;
  public static final int material_blue_grey_950 = 0x7f06020b;
  public static final int material_deep_teal_200 = 0x7f06020c;
  public static final int material_deep_teal_500 = 0x7f06020d;
  public static final int material_grey_100 = 0x7f06020e;
  public static final int material_grey_300 = 0x7f06020f;
  public static final int material_grey_50 = 0x7f060210;
  public static final int material_grey_600 = 0x7f060211;
  public static final int material_grey_800 = 0x7f060212;
  public static final int material_grey_850 = 0x7f060213;
  public static final int material_grey_900 = 0x7f060214;
  public static final int material_on_background_disabled = 0x7f060215;
  public static final int material_on_background_emphasis_high_type = 0x7f060216;
  public static final int material_on_background_emphasis_medium = 0x7f060217;
  public static final int material_on_primary_disabled = 0x7f060218;
  public static final int material_on_primary_emphasis_high_type = 0x7f060219;
  public static final int material_on_primary_emphasis_medium = 0x7f06021a;
  public static final int material_on_surface_disabled = 0x7f06021b;
  public static final int material_on_surface_emphasis_high_type = 0x7f06021c;
  public static final int material_on_surface_emphasis_medium = 0x7f06021d;
  public static final int material_on_surface_stroke = 0x7f06021e;
  public static final int material_slider_active_tick_marks_color = 0x7f06021f;
  public static final int material_slider_active_track_color = 0x7f060220;
  public static final int material_slider_halo_color = 0x7f060221;
  public static final int material_slider_inactive_tick_marks_color = 0x7f060222;
  public static final int material_slider_inactive_track_color = 0x7f060223;
  public static final int material_slider_thumb_color = 0x7f060224;
  /**
   * No math_bg_001 exists, so the math_bg_ run starts with math_bg_002 at 0x7f060226, one value
   * after a gap at 0x225. From math_bg_002 to math_bg_019, value = 0x7f060224 + suffix; for
   * math_bg_019 that is 0x224 + 0x13 = 0x237, which matches its literal.
   */
  public static final int math_bg_002 = 0x7f060226;
  public static final int math_bg_003 = 0x7f060227;
  public static final int math_bg_004 = 0x7f060228;
  public static final int math_bg_005 = 0x7f060229;
  public static final int math_bg_006 = 0x7f06022a;
  public static final int math_bg_007 = 0x7f06022b;
  public static final int math_bg_008 = 0x7f06022c;
  public static final int math_bg_009 = 0x7f06022d;
  public static final int math_bg_010 = 0x7f06022e;
  public static final int math_bg_011 = 0x7f06022f;
  public static final int math_bg_012 = 0x7f060230;
  public static final int math_bg_013 = 0x7f060231;
  public static final int math_bg_014 = 0x7f060232;
  public static final int math_bg_015 = 0x7f060233;
  public static final int math_bg_016 = 0x7f060234;
  public static final int math_bg_017 = 0x7f060235;
  public static final int math_bg_018 = 0x7f060236;
  public static final int math_bg_019 = 0x7f060237;
  /**
   * Suffixes 020 through 023 are absent, so math_bg_024 follows math_bg_019 directly at
   * 0x7f060238. 027 is also absent, so math_bg_028 follows math_bg_026 at 0x7f06023b. Later,
   * math_bg_049 at 0x7f060244 comes right after math_bg_036 at 0x7f060243, with suffixes 037 to
   * 048 unused.
   */
  public static final int math_bg_024 = 0x7f060238;
  public static final int math_bg_025 = 0x7f060239;
  public static final int math_bg_026 = 0x7f06023a;
  public static final int math_bg_028 = 0x7f06023b;
  public static final int math_bg_029 = 0x7f06023c;
  public static final int math_bg_030 = 0x7f06023d;
  public static final int math_bg_031 = 0x7f06023e;
  public static final int math_bg_032 = 0x7f06023f;
  public static final int math_bg_033 = 0x7f060240;
  public static final int math_bg_034 = 0x7f060241;
  public static final int math_bg_035 = 0x7f060242;
  public static final int math_bg_036 = 0x7f060243;
  public static final int math_bg_049 = 0x7f060244;
  public static final int math_bg_050 = 0x7f060245;
  public static final int math_bg_051 = 0x7f060246;
  public static final int math_bg_052 = 0x7f060247;
  public static final int math_bg_053 = 0x7f060248;
  public static final int math_bg_054 = 0x7f060249;
  public static final int math_bg_055 = 0x7f06024a;
  public static final int math_bg_056 = 0x7f06024b;
  public static final int math_bg_057 = 0x7f06024c;
  public static final int math_bg_058 = 0x7f06024d;
  public static final int math_bg_059 = 0x7f06024e;
  public static final int math_bg_060 = 0x7f06024f;
  public static final int math_bg_061 = 0x7f060250;
  public static final int math_bg_062 = 0x7f060251;
  public static final int math_bg_063 = 0x7f060252;
  public static final int math_bg_064 = 0x7f060253;
  public static final int math_bg_065 = 0x7f060254;
  public static final int math_bg_066 = 0x7f060255;
  public static final int math_bg_067 = 0x7f060256;
  public static final int math_bg_068 = 0x7f060257;
  public static final int math_bg_069 = 0x7f060258;
  public static final int math_bg_070 = 0x7f060259;
  public static final int math_bg_071 = 0x7f06025a;
  public static final int math_bg_072 = 0x7f06025b;
  public static final int math_bg_073 = 0x7f06025c;
  public static final int math_bg_074 = 0x7f06025d;
  public static final int math_bg_075 = 0x7f06025e;
  public static final int math_bg_076 = 0x7f06025f;
  public static final int math_bg_077 = 0x7f060260;
  public static final int math_bg_078 = 0x7f060261;
  public static final int math_bg_079 = 0x7f060262;
  /**
   * The six math_div_ entries run from 0x7f060263 to 0x7f060268, continuing directly from
   * math_bg_079 at 0x7f060262. math_lesson_shape_8_back_color follows at 0x7f060269, because "div"
   * < "lesson" < "text" by first letter.
   */
  public static final int math_div_001 = 0x7f060263;
  public static final int math_div_002 = 0x7f060264;
  public static final int math_div_003 = 0x7f060265;
  public static final int math_div_004 = 0x7f060266;
  public static final int math_div_005 = 0x7f060267;
  public static final int math_div_006 = 0x7f060268;
  public static final int math_lesson_shape_8_back_color = 0x7f060269;
  /**
   * math_text_001 through math_text_036 are unbroken, with value = 0x7f060269 + suffix. For
   * example, math_text_001 is 0x26a, and math_text_036 is 0x269 + 0x24 = 0x28d, which matches its
   * literal. The two media_ entries continue the run at 0x28e and 0x28f.
   */
  public static final int math_text_001 = 0x7f06026a;
  public static final int math_text_002 = 0x7f06026b;
  public static final int math_text_003 = 0x7f06026c;
  public static final int math_text_004 = 0x7f06026d;
  public static final int math_text_005 = 0x7f06026e;
  public static final int math_text_006 = 0x7f06026f;
  public static final int math_text_007 = 0x7f060270;
  public static final int math_text_008 = 0x7f060271;
  public static final int math_text_009 = 0x7f060272;
  public static final int math_text_010 = 0x7f060273;
  public static final int math_text_011 = 0x7f060274;
  public static final int math_text_012 = 0x7f060275;
  public static final int math_text_013 = 0x7f060276;
  public static final int math_text_014 = 0x7f060277;
  public static final int math_text_015 = 0x7f060278;
  public static final int math_text_016 = 0x7f060279;
  public static final int math_text_017 = 0x7f06027a;
  public static final int math_text_018 = 0x7f06027b;
  public static final int math_text_019 = 0x7f06027c;
  public static final int math_text_020 = 0x7f06027d;
  public static final int math_text_021 = 0x7f06027e;
  public static final int math_text_022 = 0x7f06027f;
  public static final int math_text_023 = 0x7f060280;
  public static final int math_text_024 = 0x7f060281;
  public static final int math_text_025 = 0x7f060282;
  public static final int math_text_026 = 0x7f060283;
  public static final int math_text_027 = 0x7f060284;
  public static final int math_text_028 = 0x7f060285;
  public static final int math_text_029 = 0x7f060286;
  public static final int math_text_030 = 0x7f060287;
  public static final int math_text_031 = 0x7f060288;
  public static final int math_text_032 = 0x7f060289;
  public static final int math_text_033 = 0x7f06028a;
  public static final int math_text_034 = 0x7f06028b;
  public static final int math_text_035 = 0x7f06028c;
  public static final int math_text_036 = 0x7f06028d;
  public static final int media_loading_bg_color_english = 0x7f06028e;
  public static final int media_loading_bg_color_math = 0x7f06028f;
  /**
   * A gap of 22 values separates media_loading_bg_color_math at 0x7f06028f from
   * mtrl_bottom_nav_colored_item_tint at 0x7f0602a6. The mtrl_ entries then run without a break to
   * 0x7f0602d8, with the notification_ entries continuing up to 0x7f0602db.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0602a6;
  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0602a7;
  public static final int mtrl_bottom_nav_item_tint = 0x7f0602a8;
  public static final int mtrl_bottom_nav_ripple_color = 0x7f0602a9;
  public static final int mtrl_btn_bg_color_selector = 0x7f0602aa;
  public static final int mtrl_btn_ripple_color = 0x7f0602ab;
  public static final int mtrl_btn_stroke_color_selector = 0x7f0602ac;
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0602ad;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0602ae;
  public static final int mtrl_btn_text_color_disabled = 0x7f0602af;
  public static final int mtrl_btn_text_color_selector = 0x7f0602b0;
  public static final int mtrl_btn_transparent_bg_color = 0x7f0602b1;
  public static final int mtrl_calendar_item_stroke_color = 0x7f0602b2;
  public static final int mtrl_calendar_selected_range = 0x7f0602b3;
  public static final int mtrl_card_view_foreground = 0x7f0602b4;
  public static final int mtrl_card_view_ripple = 0x7f0602b5;
  public static final int mtrl_chip_background_color = 0x7f0602b6;
  public static final int mtrl_chip_close_icon_tint = 0x7f0602b7;
  public static final int mtrl_chip_ripple_color = 0x7f0602b8;
  public static final int mtrl_chip_surface_color = 0x7f0602b9;
  public static final int mtrl_chip_text_color = 0x7f0602ba;
  public static final int mtrl_choice_chip_background_color = 0x7f0602bb;
  public static final int mtrl_choice_chip_ripple_color = 0x7f0602bc;
  public static final int mtrl_choice_chip_text_color = 0x7f0602bd;
  public static final int mtrl_error = 0x7f0602be;
  public static final int mtrl_fab_bg_color_selector = 0x7f0602bf;
  public static final int mtrl_fab_icon_text_color_selector = 0x7f0602c0;
  public static final int mtrl_fab_ripple_color = 0x7f0602c1;
  public static final int mtrl_filled_background_color = 0x7f0602c2;
  public static final int mtrl_filled_icon_tint = 0x7f0602c3;
  public static final int mtrl_filled_stroke_color = 0x7f0602c4;
  public static final int mtrl_indicator_text_color = 0x7f0602c5;
  public static final int mtrl_navigation_item_background_color = 0x7f0602c6;
  public static final int mtrl_navigation_item_icon_tint = 0x7f0602c7;
  public static final int mtrl_navigation_item_text_color = 0x7f0602c8;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0602c9;
  public static final int mtrl_outlined_icon_tint = 0x7f0602ca;
  public static final int mtrl_outlined_stroke_color = 0x7f0602cb;
  public static final int mtrl_popupmenu_overlay_color = 0x7f0602cc;
  public static final int mtrl_scrim_color = 0x7f0602cd;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f0602ce;
  public static final int mtrl_tabs_icon_color_selector = 0x7f0602cf;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0602d0;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0602d1;
  public static final int mtrl_tabs_ripple_color = 0x7f0602d2;
  public static final int mtrl_text_btn_text_color_selector = 0x7f0602d3;
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0602d4;
  public static final int mtrl_textinput_disabled_color = 0x7f0602d5;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0602d6;
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0602d7;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0602d8;
  public static final int notification_action_color_filter = 0x7f0602d9;
  public static final int notification_icon_bg_color = 0x7f0602da;
  public static final int notification_material_background_media_default_color = 0x7f0602db;
  /**
   * The primary_ entries jump to 0x7f0602fe, 0x23 past
   * notification_material_background_media_default_color. Within them, primary_dark_material_*
   * sorts before primary_material_* because 'd' < 'm', and both come before the primary_text_
   * entries.
   */
  public static final int primary_dark_material_dark = 0x7f0602fe;
  public static final int primary_dark_material_light = 0x7f0602ff;
  public static final int primary_material_dark = 0x7f060300;
  public static final int primary_material_light = 0x7f060301;
  public static final int primary_text_default_material_dark = 0x7f060302;
  public static final int primary_text_default_material_light = 0x7f060303;
  public static final int primary_text_disabled_material_dark = 0x7f060304;
  public static final int primary_text_disabled_material_light = 0x7f060305;
  public static final int radiobutton_themeable_attribute_color = 0x7f06030d;
  public static final int ripple_material_dark = 0x7f06030e;
  public static final int ripple_material_light = 0x7f06030f;
  public static final int secondary_text_default_material_dark = 0x7f060313;
  public static final int secondary_text_default_material_light = 0x7f060314;
  public static final int secondary_text_disabled_material_dark = 0x7f060315;
  public static final int secondary_text_disabled_material_light = 0x7f060316;
  /**
   * The selector_ entries run from 0x7f060319 to 0x7f06031c, in the order lesson, text_common,
   * text_enter, text_navibar. They are separate values from ytkui_selector_text_common_dialog_btn
   * further down, even though the names share several words.
   */
  public static final int selector_lesson_age_selected_text = 0x7f060319;
  public static final int selector_text_common_dialog_btn = 0x7f06031a;
  public static final int selector_text_enter = 0x7f06031b;
  public static final int selector_text_navibar = 0x7f06031c;
  public static final int switch_thumb_disabled_material_dark = 0x7f06031d;
  public static final int switch_thumb_disabled_material_light = 0x7f06031e;
  public static final int switch_thumb_material_dark = 0x7f06031f;
  public static final int switch_thumb_material_light = 0x7f060320;
  public static final int switch_thumb_normal_material_dark = 0x7f060321;
  public static final int switch_thumb_normal_material_light = 0x7f060322;
  public static final int test_mtrl_calendar_day = 0x7f060323;
  public static final int test_mtrl_calendar_day_selected = 0x7f060324;
  /**
   * text_002_25 at 0x7f060327 sits between text_002 and text_003. text_002 is a prefix of it, so
   * it sorts after text_002, and at the eighth character '2' < '3', so it sorts before text_003.
   * Because of this one extra entry, text_N from text_003 to text_055 equals 0x7f060325 + N, not N
   * - 1.
   */
  public static final int text_001 = 0x7f060325;
  public static final int text_002 = 0x7f060326;
  public static final int text_002_25 = 0x7f060327;
  public static final int text_003 = 0x7f060328;
  public static final int text_004 = 0x7f060329;
  public static final int text_005 = 0x7f06032a;
  public static final int text_006 = 0x7f06032b;
  public static final int text_007 = 0x7f06032c;
  public static final int text_008 = 0x7f06032d;
  public static final int text_009 = 0x7f06032e;
  public static final int text_010 = 0x7f06032f;
  public static final int text_011 = 0x7f060330;
  public static final int text_012 = 0x7f060331;
  public static final int text_013 = 0x7f060332;
  public static final int text_014 = 0x7f060333;
  public static final int text_015 = 0x7f060334;
  public static final int text_016 = 0x7f060335;
  public static final int text_017 = 0x7f060336;
  public static final int text_018 = 0x7f060337;
  public static final int text_019 = 0x7f060338;
  public static final int text_020 = 0x7f060339;
  public static final int text_021 = 0x7f06033a;
  public static final int text_022 = 0x7f06033b;
  public static final int text_023 = 0x7f06033c;
  public static final int text_024 = 0x7f06033d;
  public static final int text_025 = 0x7f06033e;
  public static final int text_026 = 0x7f06033f;
  public static final int text_027 = 0x7f060340;
  public static final int text_028 = 0x7f060341;
  public static final int text_029 = 0x7f060342;
  public static final int text_030 = 0x7f060343;
  public static final int text_031 = 0x7f060344;
  public static final int text_032 = 0x7f060345;
  public static final int text_033 = 0x7f060346;
  public static final int text_034 = 0x7f060347;
  public static final int text_035 = 0x7f060348;
  public static final int text_036 = 0x7f060349;
  public static final int text_037 = 0x7f06034a;
  public static final int text_038 = 0x7f06034b;
  public static final int text_039 = 0x7f06034c;
  public static final int text_040 = 0x7f06034d;
  public static final int text_041 = 0x7f06034e;
  public static final int text_042 = 0x7f06034f;
  public static final int text_043 = 0x7f060350;
  public static final int text_044 = 0x7f060351;
  public static final int text_045 = 0x7f060352;
  public static final int text_046 = 0x7f060353;
  public static final int text_047 = 0x7f060354;
  public static final int text_048 = 0x7f060355;
  public static final int text_049 = 0x7f060356;
  public static final int text_050 = 0x7f060357;
  public static final int text_051 = 0x7f060358;
  public static final int text_052 = 0x7f060359;
  public static final int text_053 = 0x7f06035a;
  public static final int text_054 = 0x7f06035b;
  public static final int text_055 = 0x7f06035c;
  /**
   * There is no text_056, so text_057 is 0x7f06035d, right after text_055 at 0x7f06035c. After
   * that, text_N = 0x7f060325 + N - 1 through text_069 at 0x7f060369. The jump in the name suffix
   * to text_101 causes no jump in value: text_101 is 0x7f06036a.
   */
  public static final int text_057 = 0x7f06035d;
  public static final int text_058 = 0x7f06035e;
  public static final int text_059 = 0x7f06035f;
  public static final int text_060 = 0x7f060360;
  public static final int text_061 = 0x7f060361;
  public static final int text_062 = 0x7f060362;
  public static final int text_063 = 0x7f060363;
  public static final int text_064 = 0x7f060364;
  public static final int text_065 = 0x7f060365;
  public static final int text_066 = 0x7f060366;
  public static final int text_067 = 0x7f060367;
  public static final int text_068 = 0x7f060368;
  public static final int text_069 = 0x7f060369;
  public static final int text_101 = 0x7f06036a;
  public static final int text_102 = 0x7f06036b;
  public static final int text_103 = 0x7f06036c;
  public static final int text_104 = 0x7f06036d;
  public static final int text_105 = 0x7f06036e;
  public static final int text_106 = 0x7f06036f;
  public static final int text_107 = 0x7f060370;
  public static final int text_108 = 0x7f060371;
  public static final int text_109 = 0x7f060372;
  public static final int text_110 = 0x7f060373;
  public static final int text_111 = 0x7f060374;
  public static final int text_112 = 0x7f060375;
  /**
   * Declared final without an initializer, so it must be set exactly once in a static initializer,
   * and it is not a constant variable. Unlike its neighbours, it cannot be used as a switch case
   * label or an annotation element value, and other classes read it from this class at run time
   * instead of keeping a copied value. The value set for it below, 0x7f060376, falls between
   * text_112 and text_114, so the rising order still holds.
   */
  public static final int text_113;
  public static final int text_114 = 0x7f060377;
  public static final int text_115 = 0x7f060378;
  public static final int text_116 = 0x7f060379;
  public static final int text_117 = 0x7f06037a;
  public static final int text_118 = 0x7f06037b;
  public static final int text_119 = 0x7f06037c;
  public static final int text_120 = 0x7f06037d;
  public static final int text_121 = 0x7f06037e;
  public static final int text_122 = 0x7f06037f;
  public static final int text_123 = 0x7f060380;
  public static final int text_124 = 0x7f060381;
  public static final int text_125 = 0x7f060382;
  public static final int text_126 = 0x7f060383;
  public static final int text_127 = 0x7f060384;
  public static final int text_128 = 0x7f060385;
  public static final int text_129 = 0x7f060386;
  public static final int text_130 = 0x7f060387;
  public static final int text_131 = 0x7f060388;
  public static final int text_132 = 0x7f060389;
  public static final int text_133 = 0x7f06038a;
  public static final int text_134 = 0x7f06038b;
  public static final int text_135 = 0x7f06038c;
  public static final int text_136 = 0x7f06038d;
  public static final int text_137 = 0x7f06038e;
  public static final int text_138 = 0x7f06038f;
  public static final int text_139 = 0x7f060390;
  /**
   * The text_guide_ entries sort after every numbered text_ name because digits come before 'g'.
   * text_guide_desc_night follows text_guide_desc because a bare name sorts ahead of its longer
   * forms. The three values are consecutive, from 0x7f060391 to 0x7f060393.
   */
  public static final int text_guide_content = 0x7f060391;
  public static final int text_guide_desc = 0x7f060392;
  public static final int text_guide_desc_night = 0x7f060393;
  public static final int tooltip_background_dark = 0x7f060398;
  public static final int tooltip_background_light = 0x7f060399;
  public static final int transparent = 0x7f06039a;
  /**
   * The tutor_color_ names with hex-looking suffixes follow character-code order, where digits
   * come before uppercase letters. That is why tutor_color_101010 comes first at 0x7f06039c and
   * tutor_color_FFAA10 comes last at 0x7f0603b0. As elsewhere, the text in a name says nothing
   * about the value assigned to it.
   */
  public static final int tutor_color_101010 = 0x7f06039c;
  public static final int tutor_color_1EFF7400 = 0x7f06039d;
  public static final int tutor_color_33000000 = 0x7f06039e;
  public static final int tutor_color_333333 = 0x7f06039f;
  public static final int tutor_color_80000000 = 0x7f0603a0;
  public static final int tutor_color_805775A8 = 0x7f0603a1;
  public static final int tutor_color_80666666 = 0x7f0603a2;
  public static final int tutor_color_CC000000 = 0x7f0603a3;
  public static final int tutor_color_D8D8D8 = 0x7f0603a4;
  public static final int tutor_color_DCDCDC = 0x7f0603a5;
  public static final int tutor_color_DDDDDD = 0x7f0603a6;
  public static final int tutor_color_E0E0E0 = 0x7f0603a7;
  public static final int tutor_color_E7E7E7 = 0x7f0603a8;
  public static final int tutor_color_EBEBEB = 0x7f0603a9;
  public static final int tutor_color_F3F4F5 = 0x7f0603aa;
  public static final int tutor_color_F6F6F6 = 0x7f0603ab;
  public static final int tutor_color_FAFAFA = 0x7f0603ac;
  public static final int tutor_color_FF3B30 = 0x7f0603ad;
  public static final int tutor_color_FF5B24 = 0x7f0603ae;
  public static final int tutor_color_FF9B22 = 0x7f0603af;
  public static final int tutor_color_FFAA10 = 0x7f0603b0;
  /**
   * All tutor_color_std_ entries sort after tutor_color_FFAA10, since uppercase 'F' (0x46) has a
   * smaller code than lowercase 's' (0x73). Within the group, capitalised words come before
   * tutor_color_std_transparent for the same reason. Suffixes such as _30, _45 and _50 sort after
   * their base name, so tutor_color_std_C017 precedes tutor_color_std_C017_45.
   */
  public static final int tutor_color_std_Black_01 = 0x7f0603b3;
  public static final int tutor_color_std_Blue_01 = 0x7f0603b4;
  public static final int tutor_color_std_Blue_02 = 0x7f0603b5;
  public static final int tutor_color_std_C001_30 = 0x7f0603b6;
  public static final int tutor_color_std_C008 = 0x7f0603b7;
  public static final int tutor_color_std_C009 = 0x7f0603b8;
  public static final int tutor_color_std_C010 = 0x7f0603b9;
  public static final int tutor_color_std_C013 = 0x7f0603ba;
  public static final int tutor_color_std_C014 = 0x7f0603bb;
  public static final int tutor_color_std_C015_50 = 0x7f0603bc;
  public static final int tutor_color_std_C017 = 0x7f0603bd;
  public static final int tutor_color_std_C017_45 = 0x7f0603be;
  public static final int tutor_color_std_C018 = 0x7f0603bf;
  public static final int tutor_color_std_C018_50 = 0x7f0603c0;
  public static final int tutor_color_std_C019 = 0x7f0603c1;
  public static final int tutor_color_std_C023 = 0x7f0603c2;
  public static final int tutor_color_std_C024 = 0x7f0603c3;
  public static final int tutor_color_std_Golden_01 = 0x7f0603c4;
  public static final int tutor_color_std_Gray_01 = 0x7f0603c5;
  public static final int tutor_color_std_Gray_02 = 0x7f0603c6;
  public static final int tutor_color_std_Gray_03 = 0x7f0603c7;
  public static final int tutor_color_std_Gray_04 = 0x7f0603c8;
  public static final int tutor_color_std_Gray_05 = 0x7f0603c9;
  public static final int tutor_color_std_Gray_06 = 0x7f0603ca;
  public static final int tutor_color_std_Gray_07 = 0x7f0603cb;
  public static final int tutor_color_std_Gray_08 = 0x7f0603cc;
  public static final int tutor_color_std_Gray_09 = 0x7f0603cd;
  public static final int tutor_color_std_Gray_10 = 0x7f0603ce;
  public static final int tutor_color_std_Gray_11 = 0x7f0603cf;
  public static final int tutor_color_std_Green_01 = 0x7f0603d0;
  public static final int tutor_color_std_Green_02 = 0x7f0603d1;
  public static final int tutor_color_std_Orange_01 = 0x7f0603d2;
  public static final int tutor_color_std_Orange_02 = 0x7f0603d3;
  public static final int tutor_color_std_Orange_03 = 0x7f0603d4;
  public static final int tutor_color_std_Red_01 = 0x7f0603d5;
  public static final int tutor_color_std_Red_02 = 0x7f0603d6;
  public static final int tutor_color_std_White_01 = 0x7f0603d7;
  public static final int tutor_color_std_Yellow_01 = 0x7f0603d8;
  public static final int tutor_color_std_transparent = 0x7f0603d9;
  /**
   * The three tutor_common_ entries follow the tutor_color_ block because "color" sorts before
   * "common" ('l' < 'm'). Their values, 0x7f0603da to 0x7f0603dc, continue right after
   * tutor_color_std_transparent at 0x7f0603d9.
   */
  public static final int tutor_common_activity_translucent_status_bar_color = 0x7f0603da;
  public static final int tutor_common_eye_shield = 0x7f0603db;
  public static final int tutor_common_eye_shield_status_bar = 0x7f0603dc;
  /**
   * verify_parent_dialog_num_color at 0x7f0603e3 and white at 0x7f0603f0 each stand alone,
   * surrounded by gaps, so neither has a neighbour exactly one away. white is a different value
   * from global_white, exo_white and z_button_white.
   */
  public static final int verify_parent_dialog_num_color = 0x7f0603e3;
  public static final int white = 0x7f0603f0;
  /**
   * The ytk-prefixed entries begin with ytkloadmore_text_footer and its _night form at 0x7f06043d
   * and 0x7f06043e, jump to 0x7f060449 for ytkprogress_, then run without a break to the end of
   * the table. The entries ytkloadmore, ytkprogress, ytktheme, ytktoast and ytkui sort by the
   * letter right after "ytk".
   */
  public static final int ytkloadmore_text_footer = 0x7f06043d;
  public static final int ytkloadmore_text_footer_night = 0x7f06043e;
  public static final int ytkprogress_text = 0x7f060449;
  public static final int ytkprogress_text_transparent = 0x7f06044a;
  public static final int ytktheme_cover = 0x7f06044b;
  public static final int ytktheme_cover_night = 0x7f06044c;
  public static final int ytktoast_text = 0x7f06044d;
  /**
   * In the ytkui_ group, most names have a _night twin. Because a bare name sorts first, the base
   * value is usually one below its twin, as with ytkui_bg_btn_disable at 0x44f and _disable_night
   * at 0x450. The pairing is not adjacent when a longer name sorts in between. For example,
   * ytkui_bg_btn is 0x44e but ytkui_bg_btn_night is 0x451, after the two disable entries.
   */
  public static final int ytkui_bg_btn = 0x7f06044e;
  public static final int ytkui_bg_btn_disable = 0x7f06044f;
  public static final int ytkui_bg_btn_disable_night = 0x7f060450;
  public static final int ytkui_bg_btn_night = 0x7f060451;
  public static final int ytkui_bg_btn_pressed = 0x7f060452;
  public static final int ytkui_bg_btn_pressed_night = 0x7f060453;
  public static final int ytkui_bg_common_dialog_btn_pressed = 0x7f060454;
  public static final int ytkui_bg_common_dialog_btn_pressed_night = 0x7f060455;
  /**
   * The divider entries show the same pattern: ytkui_bg_divider at 0x456 and
   * ytkui_bg_divider_night at 0x459 are three apart. This is because ytkui_bg_divider_list and its
   * _night form, 0x457 and 0x458, sort between them ("list" < "night"). Code that finds a night
   * value by adding one to the base value would get the wrong entry here.
   */
  public static final int ytkui_bg_divider = 0x7f060456;
  public static final int ytkui_bg_divider_list = 0x7f060457;
  public static final int ytkui_bg_divider_list_night = 0x7f060458;
  public static final int ytkui_bg_divider_night = 0x7f060459;
  public static final int ytkui_bg_list = 0x7f06045a;
  public static final int ytkui_bg_list_night = 0x7f06045b;
  public static final int ytkui_bg_section = 0x7f06045c;
  public static final int ytkui_bg_section_item = 0x7f06045d;
  public static final int ytkui_bg_section_item_night = 0x7f06045e;
  public static final int ytkui_bg_section_item_pressed = 0x7f06045f;
  public static final int ytkui_bg_section_item_pressed_night = 0x7f060460;
  public static final int ytkui_bg_section_night = 0x7f060461;
  public static final int ytkui_bg_window = 0x7f060462;
  public static final int ytkui_bg_window_night = 0x7f060463;
  public static final int ytkui_border_section = 0x7f060464;
  public static final int ytkui_border_section_night = 0x7f060465;
  public static final int ytkui_div_common_dialog_btn = 0x7f060466;
  public static final int ytkui_div_common_dialog_btn_night = 0x7f060467;
  public static final int ytkui_selector_text_common_dialog_btn = 0x7f060468;
  public static final int ytkui_selector_text_common_dialog_btn_night = 0x7f060469;
  /**
   * ytkui_text_001 and ytkui_text_001_night take 0x46a and 0x46b. The entries that follow, btn,
   * common_dialog_btn, edit, empty, flow_section, reload_tip, section and tree_indicator_line,
   * keep the same base-then-variants order, and the whole run is unbroken up to 0x7f060484.
   */
  public static final int ytkui_text_001 = 0x7f06046a;
  public static final int ytkui_text_001_night = 0x7f06046b;
  public static final int ytkui_text_btn = 0x7f06046c;
  public static final int ytkui_text_btn_disable = 0x7f06046d;
  public static final int ytkui_text_btn_disable_night = 0x7f06046e;
  public static final int ytkui_text_btn_night = 0x7f06046f;
  public static final int ytkui_text_common_dialog_btn = 0x7f060470;
  public static final int ytkui_text_common_dialog_btn_disabled = 0x7f060471;
  public static final int ytkui_text_common_dialog_btn_disabled_night = 0x7f060472;
  public static final int ytkui_text_common_dialog_btn_night = 0x7f060473;
  public static final int ytkui_text_edit = 0x7f060474;
  public static final int ytkui_text_edit_hint = 0x7f060475;
  public static final int ytkui_text_edit_hint_night = 0x7f060476;
  public static final int ytkui_text_edit_night = 0x7f060477;
  public static final int ytkui_text_empty_00 = 0x7f060478;
  public static final int ytkui_text_empty_00_night = 0x7f060479;
  public static final int ytkui_text_empty_tip_00 = 0x7f06047a;
  public static final int ytkui_text_empty_tip_01 = 0x7f06047b;
  public static final int ytkui_text_empty_tip_01_night = 0x7f06047c;
  public static final int ytkui_text_flow_section = 0x7f06047d;
  public static final int ytkui_text_flow_section_night = 0x7f06047e;
  public static final int ytkui_text_reload_tip_00 = 0x7f06047f;
  public static final int ytkui_text_reload_tip_00_night = 0x7f060480;
  public static final int ytkui_text_section = 0x7f060481;
  public static final int ytkui_text_section_night = 0x7f060482;
  public static final int ytkui_tree_indicator_line = 0x7f060483;
  public static final int ytkui_tree_indicator_line_night = 0x7f060484;
  /**
   * z_button_1 to z_button_5 take 0x7f060485 to 0x7f060489, and z_button_bg_1 follows at
   * 0x7f06048a because the digit '5' sorts before 'b'. The bg series then uses text order: bg_1,
   * bg_10, bg_11, bg_2 to bg_9. So z_button_bg_2 is 0x7f06048d, not one above bg_1.
   */
  public static final int z_button_1 = 0x7f060485;
  public static final int z_button_2 = 0x7f060486;
  public static final int z_button_3 = 0x7f060487;
  public static final int z_button_4 = 0x7f060488;
  public static final int z_button_5 = 0x7f060489;
  public static final int z_button_bg_1 = 0x7f06048a;
  public static final int z_button_bg_10 = 0x7f06048b;
  public static final int z_button_bg_11 = 0x7f06048c;
  public static final int z_button_bg_2 = 0x7f06048d;
  public static final int z_button_bg_3 = 0x7f06048e;
  public static final int z_button_bg_4 = 0x7f06048f;
  public static final int z_button_bg_5 = 0x7f060490;
  public static final int z_button_bg_6 = 0x7f060491;
  public static final int z_button_bg_7 = 0x7f060492;
  public static final int z_button_bg_8 = 0x7f060493;
  public static final int z_button_bg_9 = 0x7f060494;
  /**
   * The named z_button_ entries follow the bg series: blue, gray, green, main_shadow,
   * second_shadow and white take 0x7f060495 to 0x7f06049a. They sort after bg_9 because 'l', 'r',
   * 'm', 's' and 'h' after the 'b', 'g', 'm', 's' and 'w' all come later than "bg_" in
   * character-code order, and the values stay consecutive.
   */
  public static final int z_button_blue = 0x7f060495;
  public static final int z_button_gray = 0x7f060496;
  public static final int z_button_green = 0x7f060497;
  public static final int z_button_main_shadow = 0x7f060498;
  public static final int z_button_second_shadow = 0x7f060499;
  public static final int z_button_white = 0x7f06049a;
  public static final int z_loading_1 = 0x7f06049b;
  /**
   * z_loading_bg_1, at 0x7f06049c, is the largest value in the table and the last field declared.
   * Since both names and values rise together, a new name that sorts after this one can take the
   * next value up without disturbing any existing field.
   */
  public static final int z_loading_bg_1 = 0x7f06049c;

  // Assigned here rather than inline, so it is not a compile-time constant.
  static {
    // This runs once, when ResourceIds17 is initialized, and sets text_113 to its only value.
    // Reading text_113 from another class is an active use that triggers that initialization,
    // whereas reading any of the literal-valued fields does not, since those reads use copied
    // values. If the class were read during its own initialization, for example through a circular
    // reference, text_113 would still hold the default 0 at that point.
    text_113 = 0x7f060376;
  }
}
