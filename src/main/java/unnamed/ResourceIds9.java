/*
 * Republishes int values from R.color as public static final fields of one final class, each named
 * after the R.color field it reads, so ResourceIds9.white yields exactly R.color.white. Two
 * fields, media_loading_bg_color_english and media_loading_bg_color_math, have no initializer and
 * get their values in the static block at the end; every other field is set by its own
 * initializer. There are no methods: nothing here computes, checks or chooses between values, and
 * callers pick a field by name. Declarations follow character-code order of their names, so
 * uppercase sorts before lowercase and digits before letters.
 */
package unnamed;

/**
 * Declared final so no subclass can add to or hide these names. With no constructor written, Java
 * supplies a public no-argument one, but an instance holds no state and every field is reached
 * statically. Reading a field that is not a constant variable, such as
 * media_loading_bg_color_math, triggers class initialization, which runs every initializer below
 * and then the static block, so the caller sees a completed value; reading a constant variable
 * does not trigger it. The JVM synchronizes class initialization, so every thread sees the same
 * final values afterward.
 */
public final class ResourceIds9 {
  /**
   * G5 and G6 come first because the file keeps character-code order, in which capital letters
   * precede every lowercase letter. A new name beginning with a capital belongs in this leading
   * group, and one beginning with a lowercase letter goes among the rest. Moving a declaration
   * does not change any value, because no initializer in this class reads another field of this
   * class; order matters only for finding names.
   */
  public static final int G5 = R.color.G5;

  public static final int G6 = R.color.G6;

  /**
   * Many names come in pairs ending in _dark and _light, as here. The pair is only a naming habit:
   * each field reads its own R.color entry, and nothing in this class looks at a theme or returns
   * one member of a pair in place of the other. A caller that wants the matching variant must pick
   * abc_background_cache_hint_selector_material_dark or its _light partner itself, and changing
   * one R.color entry alters only the field of the same name.
   */
  public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;

  public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;

  /**
   * Whether callers read these fields at run time depends on R.color. If
   * R.color.abc_btn_colored_text_material is a constant expression, this field becomes a constant
   * variable and the Java compiler places its int directly into every class that reads it, so such
   * callers keep the old number until they too are recompiled. If it is not, each read fetches the
   * field from this class after initialization. Either way the value cannot change once this class
   * is initialized, since the field is final.
   */
  public static final int abc_btn_colored_borderless_text_material = R.color.abc_btn_colored_borderless_text_material;

  public static final int abc_btn_colored_text_material = R.color.abc_btn_colored_text_material;

  public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;

  public static final int abc_decor_view_status_guard = R.color.abc_decor_view_status_guard;

  public static final int abc_decor_view_status_guard_light = R.color.abc_decor_view_status_guard_light;

  public static final int abc_hint_foreground_material_dark = R.color.abc_hint_foreground_material_dark;

  public static final int abc_hint_foreground_material_light = R.color.abc_hint_foreground_material_light;

  public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;

  public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;

  public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;

  public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;

  /**
   * abc_search_url_text and its _normal, _pressed and _selected siblings are four separate fields
   * that sit together only because their names share a prefix. Nothing in this class groups them
   * into a list or an array; code that needs all four must name each one, and adding a fifth
   * sibling here requires an R.color field of the same name, or the class no longer compiles.
   */
  public static final int abc_search_url_text = R.color.abc_search_url_text;

  public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;

  public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;

  public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;

  public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;

  public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;

  public static final int abc_tint_btn_checkable = R.color.abc_tint_btn_checkable;

  public static final int abc_tint_default = R.color.abc_tint_default;

  public static final int abc_tint_edittext = R.color.abc_tint_edittext;

  public static final int abc_tint_seek_thumb = R.color.abc_tint_seek_thumb;

  public static final int abc_tint_spinner = R.color.abc_tint_spinner;

  public static final int abc_tint_switch_track = R.color.abc_tint_switch_track;

  public static final int accent_material_dark = R.color.accent_material_dark;

  public static final int accent_material_light = R.color.accent_material_light;

  /**
   * The link between a field here and its R.color source is the name written on the right of the
   * initializer, not the name being declared. Renaming androidx_core_ripple_material_light on the
   * left keeps its value but breaks every caller that used the old name; changing the right-hand
   * side keeps callers compiling but quietly hands them a different int. Keeping both sides
   * identical, as every initializer in this class does, is what lets a field's name tell which
   * R.color entry it carries.
   */
  public static final int androidx_core_ripple_material_light = R.color.androidx_core_ripple_material_light;

  public static final int androidx_core_secondary_text_default_material_light = R.color.androidx_core_secondary_text_default_material_light;

  public static final int background_floating_material_dark = R.color.background_floating_material_dark;

  public static final int background_floating_material_light = R.color.background_floating_material_light;

  public static final int background_material_dark = R.color.background_material_dark;

  public static final int background_material_light = R.color.background_material_light;

  /**
   * The bg_ fields carry zero-padded three-digit suffixes, so their character-code order matches
   * numeric order from bg_001 to bg_226. The suffix is part of the name and nothing more: the
   * stored int is whatever R.color.bg_001 holds, and no code here relates one number to the next,
   * so bg_002 need not equal bg_001 plus one. Treat each as an opaque int to pass on, not as an
   * index for arithmetic.
   */
  public static final int bg_001 = R.color.bg_001;

  public static final int bg_002 = R.color.bg_002;

  public static final int bg_003 = R.color.bg_003;

  public static final int bg_004 = R.color.bg_004;

  public static final int bg_005 = R.color.bg_005;

  public static final int bg_006 = R.color.bg_006;

  public static final int bg_007 = R.color.bg_007;

  public static final int bg_008 = R.color.bg_008;

  public static final int bg_009 = R.color.bg_009;

  public static final int bg_010 = R.color.bg_010;

  public static final int bg_011 = R.color.bg_011;

  public static final int bg_012 = R.color.bg_012;

  public static final int bg_013 = R.color.bg_013;

  public static final int bg_014 = R.color.bg_014;

  public static final int bg_015 = R.color.bg_015;

  public static final int bg_016 = R.color.bg_016;

  public static final int bg_017 = R.color.bg_017;

  public static final int bg_018 = R.color.bg_018;

  public static final int bg_019 = R.color.bg_019;

  public static final int bg_020 = R.color.bg_020;

  public static final int bg_021 = R.color.bg_021;

  public static final int bg_022 = R.color.bg_022;

  public static final int bg_023 = R.color.bg_023;

  public static final int bg_024 = R.color.bg_024;

  public static final int bg_025 = R.color.bg_025;

  public static final int bg_026 = R.color.bg_026;

  public static final int bg_027 = R.color.bg_027;

  public static final int bg_028 = R.color.bg_028;

  public static final int bg_029 = R.color.bg_029;

  public static final int bg_030 = R.color.bg_030;

  public static final int bg_031 = R.color.bg_031;

  public static final int bg_032 = R.color.bg_032;

  public static final int bg_033 = R.color.bg_033;

  public static final int bg_034 = R.color.bg_034;

  public static final int bg_035 = R.color.bg_035;

  public static final int bg_036 = R.color.bg_036;

  public static final int bg_037 = R.color.bg_037;

  public static final int bg_038 = R.color.bg_038;

  public static final int bg_039 = R.color.bg_039;

  public static final int bg_040 = R.color.bg_040;

  public static final int bg_041 = R.color.bg_041;

  public static final int bg_042 = R.color.bg_042;

  public static final int bg_043 = R.color.bg_043;

  public static final int bg_044 = R.color.bg_044;

  public static final int bg_045 = R.color.bg_045;

  public static final int bg_046 = R.color.bg_046;

  public static final int bg_047 = R.color.bg_047;

  public static final int bg_048 = R.color.bg_048;

  public static final int bg_049 = R.color.bg_049;

  public static final int bg_050 = R.color.bg_050;

  public static final int bg_051 = R.color.bg_051;

  public static final int bg_052 = R.color.bg_052;

  public static final int bg_053 = R.color.bg_053;

  public static final int bg_054 = R.color.bg_054;

  public static final int bg_055 = R.color.bg_055;

  public static final int bg_056 = R.color.bg_056;

  public static final int bg_057 = R.color.bg_057;

  public static final int bg_058 = R.color.bg_058;

  public static final int bg_059 = R.color.bg_059;

  public static final int bg_060 = R.color.bg_060;

  public static final int bg_061 = R.color.bg_061;

  public static final int bg_062 = R.color.bg_062;

  public static final int bg_063 = R.color.bg_063;

  public static final int bg_064 = R.color.bg_064;

  public static final int bg_065 = R.color.bg_065;

  public static final int bg_066 = R.color.bg_066;

  public static final int bg_067 = R.color.bg_067;

  public static final int bg_068 = R.color.bg_068;

  public static final int bg_069 = R.color.bg_069;

  public static final int bg_070 = R.color.bg_070;

  public static final int bg_071 = R.color.bg_071;

  public static final int bg_072 = R.color.bg_072;

  public static final int bg_073 = R.color.bg_073;

  public static final int bg_074 = R.color.bg_074;

  public static final int bg_075 = R.color.bg_075;

  public static final int bg_076 = R.color.bg_076;

  public static final int bg_077 = R.color.bg_077;

  public static final int bg_078 = R.color.bg_078;

  public static final int bg_079 = R.color.bg_079;

  public static final int bg_080 = R.color.bg_080;

  public static final int bg_081 = R.color.bg_081;

  public static final int bg_082 = R.color.bg_082;

  public static final int bg_083 = R.color.bg_083;

  public static final int bg_084 = R.color.bg_084;

  public static final int bg_085 = R.color.bg_085;

  public static final int bg_086 = R.color.bg_086;

  public static final int bg_087 = R.color.bg_087;

  public static final int bg_088 = R.color.bg_088;

  public static final int bg_089 = R.color.bg_089;

  public static final int bg_090 = R.color.bg_090;

  /**
   * The series steps from bg_090 to bg_092: no field named bg_091 is declared. Code that builds
   * names from numbers and reaches fields through reflection, such as
   * ResourceIds9.class.getField(String.format("bg_%03d", 91)), gets NoSuchFieldException for 91,
   * while 90 and 92 resolve and getInt(null) returns their values. Referring to fields by their
   * written names lets the compiler report such a gap instead of the running program.
   */
  public static final int bg_092 = R.color.bg_092;

  public static final int bg_093 = R.color.bg_093;

  public static final int bg_094 = R.color.bg_094;

  public static final int bg_095 = R.color.bg_095;

  public static final int bg_096 = R.color.bg_096;

  public static final int bg_097 = R.color.bg_097;

  public static final int bg_098 = R.color.bg_098;

  public static final int bg_099 = R.color.bg_099;

  public static final int bg_100 = R.color.bg_100;

  public static final int bg_101 = R.color.bg_101;

  public static final int bg_102 = R.color.bg_102;

  public static final int bg_103 = R.color.bg_103;

  public static final int bg_104 = R.color.bg_104;

  public static final int bg_105 = R.color.bg_105;

  public static final int bg_106 = R.color.bg_106;

  public static final int bg_107 = R.color.bg_107;

  public static final int bg_108 = R.color.bg_108;

  public static final int bg_109 = R.color.bg_109;

  public static final int bg_110 = R.color.bg_110;

  public static final int bg_111 = R.color.bg_111;

  public static final int bg_112 = R.color.bg_112;

  public static final int bg_113 = R.color.bg_113;

  public static final int bg_114 = R.color.bg_114;

  public static final int bg_115 = R.color.bg_115;

  public static final int bg_116 = R.color.bg_116;

  public static final int bg_117 = R.color.bg_117;

  public static final int bg_118 = R.color.bg_118;

  public static final int bg_119 = R.color.bg_119;

  public static final int bg_120 = R.color.bg_120;

  public static final int bg_121 = R.color.bg_121;

  public static final int bg_122 = R.color.bg_122;

  public static final int bg_123 = R.color.bg_123;

  public static final int bg_124 = R.color.bg_124;

  public static final int bg_125 = R.color.bg_125;

  public static final int bg_126 = R.color.bg_126;

  public static final int bg_127 = R.color.bg_127;

  public static final int bg_128 = R.color.bg_128;

  public static final int bg_129 = R.color.bg_129;

  public static final int bg_130 = R.color.bg_130;

  public static final int bg_131 = R.color.bg_131;

  public static final int bg_132 = R.color.bg_132;

  public static final int bg_133 = R.color.bg_133;

  public static final int bg_134 = R.color.bg_134;

  public static final int bg_135 = R.color.bg_135;

  public static final int bg_136 = R.color.bg_136;

  public static final int bg_137 = R.color.bg_137;

  public static final int bg_138 = R.color.bg_138;

  public static final int bg_139 = R.color.bg_139;

  public static final int bg_140 = R.color.bg_140;

  public static final int bg_141 = R.color.bg_141;

  public static final int bg_142 = R.color.bg_142;

  public static final int bg_143 = R.color.bg_143;

  public static final int bg_144 = R.color.bg_144;

  public static final int bg_145 = R.color.bg_145;

  public static final int bg_146 = R.color.bg_146;

  public static final int bg_147 = R.color.bg_147;

  public static final int bg_148 = R.color.bg_148;

  public static final int bg_149 = R.color.bg_149;

  public static final int bg_150 = R.color.bg_150;

  public static final int bg_151 = R.color.bg_151;

  public static final int bg_152 = R.color.bg_152;

  public static final int bg_153 = R.color.bg_153;

  public static final int bg_154 = R.color.bg_154;

  public static final int bg_155 = R.color.bg_155;

  public static final int bg_156 = R.color.bg_156;

  /**
   * Here the series goes from bg_156 to bg_158, another number with no field. A loop over bg_001
   * to bg_226 by reflected name therefore stops at 91 and again at 157 unless it catches
   * NoSuchFieldException and moves on to the next number.
   */
  public static final int bg_158 = R.color.bg_158;

  public static final int bg_159 = R.color.bg_159;

  public static final int bg_160 = R.color.bg_160;

  public static final int bg_161 = R.color.bg_161;

  public static final int bg_162 = R.color.bg_162;

  public static final int bg_163 = R.color.bg_163;

  public static final int bg_164 = R.color.bg_164;

  public static final int bg_165 = R.color.bg_165;

  public static final int bg_166 = R.color.bg_166;

  public static final int bg_167 = R.color.bg_167;

  public static final int bg_168 = R.color.bg_168;

  public static final int bg_169 = R.color.bg_169;

  public static final int bg_170 = R.color.bg_170;

  public static final int bg_171 = R.color.bg_171;

  public static final int bg_172 = R.color.bg_172;

  public static final int bg_173 = R.color.bg_173;

  public static final int bg_174 = R.color.bg_174;

  public static final int bg_175 = R.color.bg_175;

  public static final int bg_176 = R.color.bg_176;

  public static final int bg_177 = R.color.bg_177;

  public static final int bg_178 = R.color.bg_178;

  public static final int bg_179 = R.color.bg_179;

  public static final int bg_180 = R.color.bg_180;

  public static final int bg_181 = R.color.bg_181;

  public static final int bg_182 = R.color.bg_182;

  public static final int bg_183 = R.color.bg_183;

  public static final int bg_184 = R.color.bg_184;

  public static final int bg_185 = R.color.bg_185;

  public static final int bg_186 = R.color.bg_186;

  public static final int bg_187 = R.color.bg_187;

  public static final int bg_188 = R.color.bg_188;

  public static final int bg_189 = R.color.bg_189;

  public static final int bg_190 = R.color.bg_190;

  public static final int bg_191 = R.color.bg_191;

  public static final int bg_192 = R.color.bg_192;

  public static final int bg_193 = R.color.bg_193;

  public static final int bg_194 = R.color.bg_194;

  public static final int bg_195 = R.color.bg_195;

  public static final int bg_196 = R.color.bg_196;

  public static final int bg_197 = R.color.bg_197;

  public static final int bg_198 = R.color.bg_198;

  public static final int bg_199 = R.color.bg_199;

  public static final int bg_200 = R.color.bg_200;

  public static final int bg_201 = R.color.bg_201;

  public static final int bg_202 = R.color.bg_202;

  public static final int bg_203 = R.color.bg_203;

  public static final int bg_204 = R.color.bg_204;

  public static final int bg_205 = R.color.bg_205;

  public static final int bg_206 = R.color.bg_206;

  public static final int bg_207 = R.color.bg_207;

  public static final int bg_208 = R.color.bg_208;

  public static final int bg_209 = R.color.bg_209;

  public static final int bg_210 = R.color.bg_210;

  public static final int bg_211 = R.color.bg_211;

  /**
   * Near the end of the series the numbering thins out: bg_211 is followed by bg_213, bg_214 by
   * bg_216, and bg_218 by bg_220, so 212, 215 and 219 have no field either. Counting every skipped
   * number, a reflected walk from bg_001 to bg_226 resolves 221 fields and meets
   * NoSuchFieldException five times: at 91, 157, 212, 215 and 219.
   */
  public static final int bg_213 = R.color.bg_213;

  public static final int bg_214 = R.color.bg_214;

  public static final int bg_216 = R.color.bg_216;

  public static final int bg_217 = R.color.bg_217;

  public static final int bg_218 = R.color.bg_218;

  public static final int bg_220 = R.color.bg_220;

  public static final int bg_221 = R.color.bg_221;

  public static final int bg_222 = R.color.bg_222;

  public static final int bg_223 = R.color.bg_223;

  public static final int bg_224 = R.color.bg_224;

  public static final int bg_225 = R.color.bg_225;

  public static final int bg_226 = R.color.bg_226;

  /**
   * bg_eng_10_percent_opacity sorts after bg_226 because every letter follows every digit in
   * character-code order. Its digits and words are only part of the name; the value is the int
   * read from R.color.bg_eng_10_percent_opacity, and nothing in this class applies any adjustment
   * to it.
   */
  public static final int bg_eng_10_percent_opacity = R.color.bg_eng_10_percent_opacity;

  /**
   * black here, and global_black and tutor_color_std_Black_01 further down, are three fields read
   * from three different R.color entries. Nothing in this class makes them equal, so replacing one
   * with another in a caller is a change of value unless the R.color sources happen to agree. The
   * same holds for white, global_white, exo_white and tutor_color_std_White_01.
   */
  public static final int black = R.color.black;

  public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;

  public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;

  public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;

  public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;

  public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;

  public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;

  public static final int button_material_dark = R.color.button_material_dark;

  public static final int button_material_light = R.color.button_material_light;

  public static final int cardview_dark_background = R.color.cardview_dark_background;

  public static final int cardview_light_background = R.color.cardview_light_background;

  public static final int cardview_shadow_end_color = R.color.cardview_shadow_end_color;

  public static final int cardview_shadow_start_color = R.color.cardview_shadow_start_color;

  public static final int checkbox_themeable_attribute_color = R.color.checkbox_themeable_attribute_color;

  /**
   * Names such as color_6BC06D end in hex-style text, but the field holds R.color.color_6BC06D,
   * not the number the name spells. A test like ResourceIds9.color_6BC06D == 0x6BC06D compares two
   * unrelated ints and is true only if R.color happens to store that literal. If the R.color entry
   * changes, this field follows it while its name stays the same.
   */
  public static final int color_6BC06D = R.color.color_6BC06D;

  public static final int color_E1E1E1 = R.color.color_E1E1E1;

  public static final int color_E2DFDF = R.color.color_E2DFDF;

  public static final int color_FCFCFE = R.color.color_FCFCFE;

  public static final int color_FF6A0C = R.color.color_FF6A0C;

  /**
   * commonResources_global_zebra, global_zebra and libCommon_global_zebra share a suffix but read
   * three separate R.color fields. Code that needs them to match has to compare the ints at run
   * time, since no declaration here copies one from another, and a lookup of global_zebra by exact
   * name finds only the one without a prefix.
   */
  public static final int commonResources_global_zebra = R.color.commonResources_global_zebra;

  /**
   * The conanlive_ fields mix descriptive names with hex-style suffixes; both kinds are plain ints
   * copied from R.color under the identical name. conanlive_text_white and
   * conanlive_color_FFFFFFFF are separate fields whose equality depends only on R.color, not on
   * anything written here.
   */
  public static final int conanlive_background_white = R.color.conanlive_background_white;

  public static final int conanlive_color_33FFFFFF = R.color.conanlive_color_33FFFFFF;

  public static final int conanlive_color_66FFFFFF = R.color.conanlive_color_66FFFFFF;

  public static final int conanlive_color_99000000 = R.color.conanlive_color_99000000;

  public static final int conanlive_color_CC000000 = R.color.conanlive_color_CC000000;

  public static final int conanlive_color_FF222222 = R.color.conanlive_color_FF222222;

  public static final int conanlive_color_FF60C15B = R.color.conanlive_color_FF60C15B;

  public static final int conanlive_color_FF999999 = R.color.conanlive_color_FF999999;

  public static final int conanlive_color_FFF5F5F5 = R.color.conanlive_color_FFF5F5F5;

  public static final int conanlive_color_FFFFFFFF = R.color.conanlive_color_FFFFFFFF;

  public static final int conanlive_text_light_black = R.color.conanlive_text_light_black;

  public static final int conanlive_text_white = R.color.conanlive_text_white;

  /**
   * design_dark_default_color_* and design_default_color_* below form two parallel sets with the
   * same thirteen suffixes, from _background through _surface. The parallel is kept by hand: no
   * code checks that a suffix exists in both sets, so declaring a new design_default_color_ name
   * gives it no dark counterpart unless that is declared too. A caller that swaps prefixes by
   * string and then looks the field up reflectively succeeds for exactly these thirteen suffixes.
   */
  public static final int design_bottom_navigation_shadow_color = R.color.design_bottom_navigation_shadow_color;

  public static final int design_box_stroke_color = R.color.design_box_stroke_color;

  public static final int design_dark_default_color_background = R.color.design_dark_default_color_background;

  public static final int design_dark_default_color_error = R.color.design_dark_default_color_error;

  public static final int design_dark_default_color_on_background = R.color.design_dark_default_color_on_background;

  public static final int design_dark_default_color_on_error = R.color.design_dark_default_color_on_error;

  public static final int design_dark_default_color_on_primary = R.color.design_dark_default_color_on_primary;

  public static final int design_dark_default_color_on_secondary = R.color.design_dark_default_color_on_secondary;

  public static final int design_dark_default_color_on_surface = R.color.design_dark_default_color_on_surface;

  public static final int design_dark_default_color_primary = R.color.design_dark_default_color_primary;

  public static final int design_dark_default_color_primary_dark = R.color.design_dark_default_color_primary_dark;

  public static final int design_dark_default_color_primary_variant = R.color.design_dark_default_color_primary_variant;

  public static final int design_dark_default_color_secondary = R.color.design_dark_default_color_secondary;

  public static final int design_dark_default_color_secondary_variant = R.color.design_dark_default_color_secondary_variant;

  public static final int design_dark_default_color_surface = R.color.design_dark_default_color_surface;

  public static final int design_default_color_background = R.color.design_default_color_background;

  public static final int design_default_color_error = R.color.design_default_color_error;

  public static final int design_default_color_on_background = R.color.design_default_color_on_background;

  public static final int design_default_color_on_error = R.color.design_default_color_on_error;

  public static final int design_default_color_on_primary = R.color.design_default_color_on_primary;

  public static final int design_default_color_on_secondary = R.color.design_default_color_on_secondary;

  public static final int design_default_color_on_surface = R.color.design_default_color_on_surface;

  public static final int design_default_color_primary = R.color.design_default_color_primary;

  public static final int design_default_color_primary_dark = R.color.design_default_color_primary_dark;

  public static final int design_default_color_primary_variant = R.color.design_default_color_primary_variant;

  public static final int design_default_color_secondary = R.color.design_default_color_secondary;

  public static final int design_default_color_secondary_variant = R.color.design_default_color_secondary_variant;

  public static final int design_default_color_surface = R.color.design_default_color_surface;

  public static final int design_error = R.color.design_error;

  /**
   * The three design_fab_shadow_ fields appear as end, mid, start because the file sorts by name,
   * not by any order of use. Anything that needs start, mid and end in sequence must list them
   * explicitly; iterating this class's declared fields through reflection returns them in no order
   * the Java platform guarantees.
   */
  public static final int design_fab_shadow_end_color = R.color.design_fab_shadow_end_color;

  public static final int design_fab_shadow_mid_color = R.color.design_fab_shadow_mid_color;

  public static final int design_fab_shadow_start_color = R.color.design_fab_shadow_start_color;

  public static final int design_fab_stroke_end_inner_color = R.color.design_fab_stroke_end_inner_color;

  public static final int design_fab_stroke_end_outer_color = R.color.design_fab_stroke_end_outer_color;

  public static final int design_fab_stroke_top_inner_color = R.color.design_fab_stroke_top_inner_color;

  public static final int design_fab_stroke_top_outer_color = R.color.design_fab_stroke_top_outer_color;

  public static final int design_icon_tint = R.color.design_icon_tint;

  public static final int design_snackbar_background_color = R.color.design_snackbar_background_color;

  public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;

  public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;

  public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;

  public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;

  /**
   * div_001 to div_004 form a short unbroken numbered set; as with bg_, the suffixes only order
   * the names, and the ints are whatever R.color holds.
   */
  public static final int div_001 = R.color.div_001;

  public static final int div_002 = R.color.div_002;

  public static final int div_003 = R.color.div_003;

  public static final int div_004 = R.color.div_004;

  public static final int error_color_material_dark = R.color.error_color_material_dark;

  public static final int error_color_material_light = R.color.error_color_material_light;

  /**
   * exo_black_opacity_30, exo_black_opacity_70 and exo_white_opacity_70 carry numbers in their
   * names that this class never uses as numbers. The field value is the R.color int; no alpha is
   * computed from 30 or 70 here, so changing how such a value looks means changing its R.color
   * source.
   */
  public static final int exo_black_opacity_30 = R.color.exo_black_opacity_30;

  public static final int exo_black_opacity_70 = R.color.exo_black_opacity_70;

  public static final int exo_bottom_bar_background = R.color.exo_bottom_bar_background;

  public static final int exo_edit_mode_background_color = R.color.exo_edit_mode_background_color;

  public static final int exo_error_message_background_color = R.color.exo_error_message_background_color;

  public static final int exo_gray = R.color.exo_gray;

  public static final int exo_gray_ripple = R.color.exo_gray_ripple;

  public static final int exo_styled_error_message_background = R.color.exo_styled_error_message_background;

  public static final int exo_white = R.color.exo_white;

  public static final int exo_white_opacity_70 = R.color.exo_white_opacity_70;

  public static final int foreground_material_dark = R.color.foreground_material_dark;

  public static final int foreground_material_light = R.color.foreground_material_light;

  /**
   * The global_ ramps use unpadded suffixes, so character-code order places global_blue10 directly
   * after global_blue1 and before global_blue2, and likewise for green, red and yellow. A new
   * global_blue11 therefore belongs between global_blue10 and global_blue2, and a reader looking
   * for the largest number should not expect it last. Values still come only from R.color, so the
   * sort says nothing about how the values relate.
   */
  public static final int global_art = R.color.global_art;

  public static final int global_black = R.color.global_black;

  public static final int global_blue1 = R.color.global_blue1;

  public static final int global_blue10 = R.color.global_blue10;

  public static final int global_blue2 = R.color.global_blue2;

  public static final int global_blue3 = R.color.global_blue3;

  public static final int global_blue4 = R.color.global_blue4;

  public static final int global_blue5 = R.color.global_blue5;

  public static final int global_blue6 = R.color.global_blue6;

  public static final int global_blue7 = R.color.global_blue7;

  public static final int global_blue8 = R.color.global_blue8;

  public static final int global_blue9 = R.color.global_blue9;

  /**
   * global_chinese, global_english and global_math are reached only by field name. This class has
   * no map from a key to a field, so code turning a string such as "math" into global_math needs
   * its own switch or a reflective getField call, which throws NoSuchFieldException for any name
   * not declared here.
   */
  public static final int global_chinese = R.color.global_chinese;

  public static final int global_english = R.color.global_english;

  public static final int global_gray1 = R.color.global_gray1;

  public static final int global_gray10 = R.color.global_gray10;

  public static final int global_gray2 = R.color.global_gray2;

  public static final int global_gray3 = R.color.global_gray3;

  public static final int global_gray4 = R.color.global_gray4;

  public static final int global_gray5 = R.color.global_gray5;

  public static final int global_gray6 = R.color.global_gray6;

  public static final int global_gray7 = R.color.global_gray7;

  /**
   * The gray ramp runs 1, 10 and 2 through 7, so there is no global_gray8 or global_gray9 field,
   * while the blue, green, red and yellow ramps cover 1 through 10 without a break. global_gray_bg
   * follows global_gray7 because an underscore sorts after every digit.
   */
  public static final int global_gray_bg = R.color.global_gray_bg;

  public static final int global_green1 = R.color.global_green1;

  public static final int global_green10 = R.color.global_green10;

  public static final int global_green2 = R.color.global_green2;

  public static final int global_green3 = R.color.global_green3;

  public static final int global_green4 = R.color.global_green4;

  public static final int global_green5 = R.color.global_green5;

  public static final int global_green6 = R.color.global_green6;

  public static final int global_green7 = R.color.global_green7;

  public static final int global_green8 = R.color.global_green8;

  public static final int global_green9 = R.color.global_green9;

  public static final int global_math = R.color.global_math;

  public static final int global_red1 = R.color.global_red1;

  public static final int global_red10 = R.color.global_red10;

  public static final int global_red2 = R.color.global_red2;

  public static final int global_red3 = R.color.global_red3;

  public static final int global_red4 = R.color.global_red4;

  public static final int global_red5 = R.color.global_red5;

  public static final int global_red6 = R.color.global_red6;

  public static final int global_red7 = R.color.global_red7;

  public static final int global_red8 = R.color.global_red8;

  public static final int global_red9 = R.color.global_red9;

  public static final int global_sale = R.color.global_sale;

  public static final int global_study_bg = R.color.global_study_bg;

  public static final int global_warning = R.color.global_warning;

  public static final int global_white = R.color.global_white;

  public static final int global_yellow1 = R.color.global_yellow1;

  public static final int global_yellow10 = R.color.global_yellow10;

  public static final int global_yellow2 = R.color.global_yellow2;

  public static final int global_yellow3 = R.color.global_yellow3;

  public static final int global_yellow4 = R.color.global_yellow4;

  public static final int global_yellow5 = R.color.global_yellow5;

  public static final int global_yellow6 = R.color.global_yellow6;

  public static final int global_yellow7 = R.color.global_yellow7;

  public static final int global_yellow8 = R.color.global_yellow8;

  public static final int global_yellow9 = R.color.global_yellow9;

  public static final int global_zebra = R.color.global_zebra;

  public static final int half_transparent = R.color.half_transparent;

  public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;

  public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;

  public static final int image_selector_text_pick_finish = R.color.image_selector_text_pick_finish;

  public static final int india_login_bg_1 = R.color.india_login_bg_1;

  public static final int india_login_bg_2 = R.color.india_login_bg_2;

  public static final int lesson_selector_text_1 = R.color.lesson_selector_text_1;

  public static final int libCommon_global_zebra = R.color.libCommon_global_zebra;

  /**
   * The five log_color_ fields are sorted by name only: debug, error, info, verbose, warn. Code
   * that ranks or indexes them must keep its own ordering, since this class offers no array or
   * enum tying them together and each is read independently from R.color.
   */
  public static final int log_color_debug = R.color.log_color_debug;

  public static final int log_color_error = R.color.log_color_error;

  public static final int log_color_info = R.color.log_color_info;

  public static final int log_color_verbose = R.color.log_color_verbose;

  public static final int log_color_warn = R.color.log_color_warn;

  /**
   * material_grey_ suffixes are unpadded, so character-code order gives 100, 300, 50, 600, 800,
   * 850, 900, with 50 landing between 300 and 600. A new material_grey_ name goes where its
   * characters sort, not where its number falls; the same rule places any new material_blue_grey_
   * or material_deep_teal_ name above.
   */
  public static final int material_blue_grey_800 = R.color.material_blue_grey_800;

  public static final int material_blue_grey_900 = R.color.material_blue_grey_900;

  public static final int material_blue_grey_950 = R.color.material_blue_grey_950;

  public static final int material_deep_teal_200 = R.color.material_deep_teal_200;

  public static final int material_deep_teal_500 = R.color.material_deep_teal_500;

  public static final int material_grey_100 = R.color.material_grey_100;

  public static final int material_grey_300 = R.color.material_grey_300;

  public static final int material_grey_50 = R.color.material_grey_50;

  public static final int material_grey_600 = R.color.material_grey_600;

  public static final int material_grey_800 = R.color.material_grey_800;

  public static final int material_grey_850 = R.color.material_grey_850;

  public static final int material_grey_900 = R.color.material_grey_900;

  /**
   * The material_on_ fields form background, primary and surface groups with disabled,
   * emphasis_high_type and emphasis_medium members, and only the surface group adds a stroke
   * entry. Each is a separate read from R.color; the grouping exists only in the names.
   */
  public static final int material_on_background_disabled = R.color.material_on_background_disabled;

  public static final int material_on_background_emphasis_high_type = R.color.material_on_background_emphasis_high_type;

  public static final int material_on_background_emphasis_medium = R.color.material_on_background_emphasis_medium;

  public static final int material_on_primary_disabled = R.color.material_on_primary_disabled;

  public static final int material_on_primary_emphasis_high_type = R.color.material_on_primary_emphasis_high_type;

  public static final int material_on_primary_emphasis_medium = R.color.material_on_primary_emphasis_medium;

  public static final int material_on_surface_disabled = R.color.material_on_surface_disabled;

  public static final int material_on_surface_emphasis_high_type = R.color.material_on_surface_emphasis_high_type;

  public static final int material_on_surface_emphasis_medium = R.color.material_on_surface_emphasis_medium;

  public static final int material_on_surface_stroke = R.color.material_on_surface_stroke;

  public static final int material_slider_active_tick_marks_color = R.color.material_slider_active_tick_marks_color;

  public static final int material_slider_active_track_color = R.color.material_slider_active_track_color;

  public static final int material_slider_halo_color = R.color.material_slider_halo_color;

  public static final int material_slider_inactive_tick_marks_color = R.color.material_slider_inactive_tick_marks_color;

  public static final int material_slider_inactive_track_color = R.color.material_slider_inactive_track_color;

  public static final int material_slider_thumb_color = R.color.material_slider_thumb_color;

  /**
   * math_bg_ starts at 002 rather than 001, its numbers skip 020 to 023, 027 and 037 to 048, and
   * the last run covers 049 to 079. A reflected lookup of "math_bg_001" or "math_bg_040" throws
   * NoSuchFieldException, while "math_bg_049" resolves. Zero padding keeps text order equal to
   * numeric order, and as with bg_ the ints come only from R.color, so math_bg_003 and bg_003 are
   * unrelated fields.
   */
  public static final int math_bg_002 = R.color.math_bg_002;

  public static final int math_bg_003 = R.color.math_bg_003;

  public static final int math_bg_004 = R.color.math_bg_004;

  public static final int math_bg_005 = R.color.math_bg_005;

  public static final int math_bg_006 = R.color.math_bg_006;

  public static final int math_bg_007 = R.color.math_bg_007;

  public static final int math_bg_008 = R.color.math_bg_008;

  public static final int math_bg_009 = R.color.math_bg_009;

  public static final int math_bg_010 = R.color.math_bg_010;

  public static final int math_bg_011 = R.color.math_bg_011;

  public static final int math_bg_012 = R.color.math_bg_012;

  public static final int math_bg_013 = R.color.math_bg_013;

  public static final int math_bg_014 = R.color.math_bg_014;

  public static final int math_bg_015 = R.color.math_bg_015;

  public static final int math_bg_016 = R.color.math_bg_016;

  public static final int math_bg_017 = R.color.math_bg_017;

  public static final int math_bg_018 = R.color.math_bg_018;

  public static final int math_bg_019 = R.color.math_bg_019;

  public static final int math_bg_024 = R.color.math_bg_024;

  public static final int math_bg_025 = R.color.math_bg_025;

  public static final int math_bg_026 = R.color.math_bg_026;

  public static final int math_bg_028 = R.color.math_bg_028;

  public static final int math_bg_029 = R.color.math_bg_029;

  public static final int math_bg_030 = R.color.math_bg_030;

  public static final int math_bg_031 = R.color.math_bg_031;

  public static final int math_bg_032 = R.color.math_bg_032;

  public static final int math_bg_033 = R.color.math_bg_033;

  public static final int math_bg_034 = R.color.math_bg_034;

  public static final int math_bg_035 = R.color.math_bg_035;

  public static final int math_bg_036 = R.color.math_bg_036;

  public static final int math_bg_049 = R.color.math_bg_049;

  public static final int math_bg_050 = R.color.math_bg_050;

  public static final int math_bg_051 = R.color.math_bg_051;

  public static final int math_bg_052 = R.color.math_bg_052;

  public static final int math_bg_053 = R.color.math_bg_053;

  public static final int math_bg_054 = R.color.math_bg_054;

  public static final int math_bg_055 = R.color.math_bg_055;

  public static final int math_bg_056 = R.color.math_bg_056;

  public static final int math_bg_057 = R.color.math_bg_057;

  public static final int math_bg_058 = R.color.math_bg_058;

  public static final int math_bg_059 = R.color.math_bg_059;

  public static final int math_bg_060 = R.color.math_bg_060;

  public static final int math_bg_061 = R.color.math_bg_061;

  public static final int math_bg_062 = R.color.math_bg_062;

  public static final int math_bg_063 = R.color.math_bg_063;

  public static final int math_bg_064 = R.color.math_bg_064;

  public static final int math_bg_065 = R.color.math_bg_065;

  public static final int math_bg_066 = R.color.math_bg_066;

  public static final int math_bg_067 = R.color.math_bg_067;

  public static final int math_bg_068 = R.color.math_bg_068;

  public static final int math_bg_069 = R.color.math_bg_069;

  public static final int math_bg_070 = R.color.math_bg_070;

  public static final int math_bg_071 = R.color.math_bg_071;

  public static final int math_bg_072 = R.color.math_bg_072;

  public static final int math_bg_073 = R.color.math_bg_073;

  public static final int math_bg_074 = R.color.math_bg_074;

  public static final int math_bg_075 = R.color.math_bg_075;

  public static final int math_bg_076 = R.color.math_bg_076;

  public static final int math_bg_077 = R.color.math_bg_077;

  public static final int math_bg_078 = R.color.math_bg_078;

  public static final int math_bg_079 = R.color.math_bg_079;

  /**
   * math_div_001 to math_div_006 and math_text_001 to math_text_036 are unbroken runs, so a
   * reflected walk over those ranges resolves every name; their ints are unrelated to the div_ and
   * text_ fields elsewhere in this class.
   */
  public static final int math_div_001 = R.color.math_div_001;

  public static final int math_div_002 = R.color.math_div_002;

  public static final int math_div_003 = R.color.math_div_003;

  public static final int math_div_004 = R.color.math_div_004;

  public static final int math_div_005 = R.color.math_div_005;

  public static final int math_div_006 = R.color.math_div_006;

  /**
   * math_lesson_shape_8_back_color sorts between the math_div_ and math_text_ runs because "l"
   * falls between "d" and "t"; the 8 in its name is text and plays no part in its value.
   */
  public static final int math_lesson_shape_8_back_color = R.color.math_lesson_shape_8_back_color;

  public static final int math_text_001 = R.color.math_text_001;

  public static final int math_text_002 = R.color.math_text_002;

  public static final int math_text_003 = R.color.math_text_003;

  public static final int math_text_004 = R.color.math_text_004;

  public static final int math_text_005 = R.color.math_text_005;

  public static final int math_text_006 = R.color.math_text_006;

  public static final int math_text_007 = R.color.math_text_007;

  public static final int math_text_008 = R.color.math_text_008;

  public static final int math_text_009 = R.color.math_text_009;

  public static final int math_text_010 = R.color.math_text_010;

  public static final int math_text_011 = R.color.math_text_011;

  public static final int math_text_012 = R.color.math_text_012;

  public static final int math_text_013 = R.color.math_text_013;

  public static final int math_text_014 = R.color.math_text_014;

  public static final int math_text_015 = R.color.math_text_015;

  public static final int math_text_016 = R.color.math_text_016;

  public static final int math_text_017 = R.color.math_text_017;

  public static final int math_text_018 = R.color.math_text_018;

  public static final int math_text_019 = R.color.math_text_019;

  public static final int math_text_020 = R.color.math_text_020;

  public static final int math_text_021 = R.color.math_text_021;

  public static final int math_text_022 = R.color.math_text_022;

  public static final int math_text_023 = R.color.math_text_023;

  public static final int math_text_024 = R.color.math_text_024;

  public static final int math_text_025 = R.color.math_text_025;

  public static final int math_text_026 = R.color.math_text_026;

  public static final int math_text_027 = R.color.math_text_027;

  public static final int math_text_028 = R.color.math_text_028;

  public static final int math_text_029 = R.color.math_text_029;

  public static final int math_text_030 = R.color.math_text_030;

  public static final int math_text_031 = R.color.math_text_031;

  public static final int math_text_032 = R.color.math_text_032;

  public static final int math_text_033 = R.color.math_text_033;

  public static final int math_text_034 = R.color.math_text_034;

  public static final int math_text_035 = R.color.math_text_035;

  public static final int math_text_036 = R.color.math_text_036;

  /**
   * A blank final: it has no initializer and is assigned once in the static block at the end. Java
   * requires that assignment to happen exactly once before initialization finishes, so deleting
   * the static-block line or adding a second assignment is a compile error. Because it has no
   * initializer it is never a constant variable, whatever R.color holds: callers never receive a
   * copied value, every read goes through this field, and the first such read initializes the
   * class.
   */
  public static final int media_loading_bg_color_english;

  /**
   * Follows the same rule as the field above. It keeps its place in name order even though its
   * value is set last, so a reader finds it where expected. Moving its assignment into an
   * initializer here would give the same value, but if R.color.media_loading_bg_color_math is a
   * constant expression it would also make the field a constant variable, changing when callers
   * pick up a new value.
   */
  public static final int media_loading_bg_color_math;

  /**
   * The mtrl_ names mention selectors, ripples and tints, but each one is stored as a single int.
   * This class resolves nothing: turning the int into anything richer is work for whatever
   * receives it, and a caller that caches the int gets the same number this field returns on every
   * read.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = R.color.mtrl_bottom_nav_colored_item_tint;

  public static final int mtrl_bottom_nav_colored_ripple_color = R.color.mtrl_bottom_nav_colored_ripple_color;

  public static final int mtrl_bottom_nav_item_tint = R.color.mtrl_bottom_nav_item_tint;

  public static final int mtrl_bottom_nav_ripple_color = R.color.mtrl_bottom_nav_ripple_color;

  public static final int mtrl_btn_bg_color_selector = R.color.mtrl_btn_bg_color_selector;

  public static final int mtrl_btn_ripple_color = R.color.mtrl_btn_ripple_color;

  public static final int mtrl_btn_stroke_color_selector = R.color.mtrl_btn_stroke_color_selector;

  public static final int mtrl_btn_text_btn_bg_color_selector = R.color.mtrl_btn_text_btn_bg_color_selector;

  public static final int mtrl_btn_text_btn_ripple_color = R.color.mtrl_btn_text_btn_ripple_color;

  public static final int mtrl_btn_text_color_disabled = R.color.mtrl_btn_text_color_disabled;

  public static final int mtrl_btn_text_color_selector = R.color.mtrl_btn_text_color_selector;

  public static final int mtrl_btn_transparent_bg_color = R.color.mtrl_btn_transparent_bg_color;

  public static final int mtrl_calendar_item_stroke_color = R.color.mtrl_calendar_item_stroke_color;

  public static final int mtrl_calendar_selected_range = R.color.mtrl_calendar_selected_range;

  public static final int mtrl_card_view_foreground = R.color.mtrl_card_view_foreground;

  public static final int mtrl_card_view_ripple = R.color.mtrl_card_view_ripple;

  public static final int mtrl_chip_background_color = R.color.mtrl_chip_background_color;

  public static final int mtrl_chip_close_icon_tint = R.color.mtrl_chip_close_icon_tint;

  public static final int mtrl_chip_ripple_color = R.color.mtrl_chip_ripple_color;

  public static final int mtrl_chip_surface_color = R.color.mtrl_chip_surface_color;

  public static final int mtrl_chip_text_color = R.color.mtrl_chip_text_color;

  public static final int mtrl_choice_chip_background_color = R.color.mtrl_choice_chip_background_color;

  public static final int mtrl_choice_chip_ripple_color = R.color.mtrl_choice_chip_ripple_color;

  public static final int mtrl_choice_chip_text_color = R.color.mtrl_choice_chip_text_color;

  /**
   * mtrl_error, design_error, error_color_material_dark and error_color_material_light read four
   * distinct R.color entries. Choosing among them is the caller's decision; nothing here falls
   * back from one to another, and an R.color entry that does not exist stops this class from
   * compiling rather than yielding a default.
   */
  public static final int mtrl_error = R.color.mtrl_error;

  public static final int mtrl_fab_bg_color_selector = R.color.mtrl_fab_bg_color_selector;

  public static final int mtrl_fab_icon_text_color_selector = R.color.mtrl_fab_icon_text_color_selector;

  public static final int mtrl_fab_ripple_color = R.color.mtrl_fab_ripple_color;

  public static final int mtrl_filled_background_color = R.color.mtrl_filled_background_color;

  public static final int mtrl_filled_icon_tint = R.color.mtrl_filled_icon_tint;

  public static final int mtrl_filled_stroke_color = R.color.mtrl_filled_stroke_color;

  public static final int mtrl_indicator_text_color = R.color.mtrl_indicator_text_color;

  public static final int mtrl_navigation_item_background_color = R.color.mtrl_navigation_item_background_color;

  public static final int mtrl_navigation_item_icon_tint = R.color.mtrl_navigation_item_icon_tint;

  public static final int mtrl_navigation_item_text_color = R.color.mtrl_navigation_item_text_color;

  public static final int mtrl_on_primary_text_btn_text_color_selector = R.color.mtrl_on_primary_text_btn_text_color_selector;

  public static final int mtrl_outlined_icon_tint = R.color.mtrl_outlined_icon_tint;

  public static final int mtrl_outlined_stroke_color = R.color.mtrl_outlined_stroke_color;

  public static final int mtrl_popupmenu_overlay_color = R.color.mtrl_popupmenu_overlay_color;

  public static final int mtrl_scrim_color = R.color.mtrl_scrim_color;

  public static final int mtrl_tabs_colored_ripple_color = R.color.mtrl_tabs_colored_ripple_color;

  public static final int mtrl_tabs_icon_color_selector = R.color.mtrl_tabs_icon_color_selector;

  public static final int mtrl_tabs_icon_color_selector_colored = R.color.mtrl_tabs_icon_color_selector_colored;

  public static final int mtrl_tabs_legacy_text_color_selector = R.color.mtrl_tabs_legacy_text_color_selector;

  public static final int mtrl_tabs_ripple_color = R.color.mtrl_tabs_ripple_color;

  public static final int mtrl_text_btn_text_color_selector = R.color.mtrl_text_btn_text_color_selector;

  public static final int mtrl_textinput_default_box_stroke_color = R.color.mtrl_textinput_default_box_stroke_color;

  public static final int mtrl_textinput_disabled_color = R.color.mtrl_textinput_disabled_color;

  public static final int mtrl_textinput_filled_box_default_background_color = R.color.mtrl_textinput_filled_box_default_background_color;

  public static final int mtrl_textinput_focused_box_stroke_color = R.color.mtrl_textinput_focused_box_stroke_color;

  public static final int mtrl_textinput_hovered_box_stroke_color = R.color.mtrl_textinput_hovered_box_stroke_color;

  public static final int notification_action_color_filter = R.color.notification_action_color_filter;

  public static final int notification_icon_bg_color = R.color.notification_icon_bg_color;

  public static final int notification_material_background_media_default_color = R.color.notification_material_background_media_default_color;

  /**
   * primary_dark_material_dark sorts before primary_material_dark and the primary_text_ fields
   * because "d" precedes "m" and "t"; a new primary_ name is placed by the same characters.
   */
  public static final int primary_dark_material_dark = R.color.primary_dark_material_dark;

  public static final int primary_dark_material_light = R.color.primary_dark_material_light;

  public static final int primary_material_dark = R.color.primary_material_dark;

  public static final int primary_material_light = R.color.primary_material_light;

  public static final int primary_text_default_material_dark = R.color.primary_text_default_material_dark;

  public static final int primary_text_default_material_light = R.color.primary_text_default_material_light;

  public static final int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;

  public static final int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;

  /**
   * radiobutton_themeable_attribute_color and checkbox_themeable_attribute_color share an ending
   * but are read separately, so changing one R.color entry never touches the other field.
   */
  public static final int radiobutton_themeable_attribute_color = R.color.radiobutton_themeable_attribute_color;

  public static final int ripple_material_dark = R.color.ripple_material_dark;

  public static final int ripple_material_light = R.color.ripple_material_light;

  public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;

  public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;

  public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;

  public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;

  /**
   * selector_text_common_dialog_btn here and ytkui_selector_text_common_dialog_btn further down
   * differ only by prefix. They are separate fields with separate R.color sources, so searching
   * callers for one name does not find users of the other, and a change to either source affects
   * only its own field.
   */
  public static final int selector_lesson_age_selected_text = R.color.selector_lesson_age_selected_text;

  public static final int selector_text_common_dialog_btn = R.color.selector_text_common_dialog_btn;

  public static final int selector_text_enter = R.color.selector_text_enter;

  public static final int selector_text_navibar = R.color.selector_text_navibar;

  public static final int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;

  public static final int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;

  public static final int switch_thumb_material_dark = R.color.switch_thumb_material_dark;

  public static final int switch_thumb_material_light = R.color.switch_thumb_material_light;

  public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;

  public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;

  public static final int test_mtrl_calendar_day = R.color.test_mtrl_calendar_day;

  public static final int test_mtrl_calendar_day_selected = R.color.test_mtrl_calendar_day_selected;

  /**
   * text_ fields use zero-padded numbers, and text_002_25 sorts between text_002 and text_003:
   * text_002 is its prefix, and "2" precedes "3" at the first character where it differs from
   * text_003. Its trailing 25 is name text, not a value applied to text_002.
   */
  public static final int text_001 = R.color.text_001;

  public static final int text_002 = R.color.text_002;

  public static final int text_002_25 = R.color.text_002_25;

  public static final int text_003 = R.color.text_003;

  public static final int text_004 = R.color.text_004;

  public static final int text_005 = R.color.text_005;

  public static final int text_006 = R.color.text_006;

  public static final int text_007 = R.color.text_007;

  public static final int text_008 = R.color.text_008;

  public static final int text_009 = R.color.text_009;

  public static final int text_010 = R.color.text_010;

  public static final int text_011 = R.color.text_011;

  public static final int text_012 = R.color.text_012;

  public static final int text_013 = R.color.text_013;

  public static final int text_014 = R.color.text_014;

  public static final int text_015 = R.color.text_015;

  public static final int text_016 = R.color.text_016;

  public static final int text_017 = R.color.text_017;

  public static final int text_018 = R.color.text_018;

  public static final int text_019 = R.color.text_019;

  public static final int text_020 = R.color.text_020;

  public static final int text_021 = R.color.text_021;

  public static final int text_022 = R.color.text_022;

  public static final int text_023 = R.color.text_023;

  public static final int text_024 = R.color.text_024;

  public static final int text_025 = R.color.text_025;

  public static final int text_026 = R.color.text_026;

  public static final int text_027 = R.color.text_027;

  public static final int text_028 = R.color.text_028;

  public static final int text_029 = R.color.text_029;

  public static final int text_030 = R.color.text_030;

  public static final int text_031 = R.color.text_031;

  public static final int text_032 = R.color.text_032;

  public static final int text_033 = R.color.text_033;

  public static final int text_034 = R.color.text_034;

  public static final int text_035 = R.color.text_035;

  public static final int text_036 = R.color.text_036;

  public static final int text_037 = R.color.text_037;

  public static final int text_038 = R.color.text_038;

  public static final int text_039 = R.color.text_039;

  public static final int text_040 = R.color.text_040;

  public static final int text_041 = R.color.text_041;

  public static final int text_042 = R.color.text_042;

  public static final int text_043 = R.color.text_043;

  public static final int text_044 = R.color.text_044;

  public static final int text_045 = R.color.text_045;

  public static final int text_046 = R.color.text_046;

  public static final int text_047 = R.color.text_047;

  public static final int text_048 = R.color.text_048;

  public static final int text_049 = R.color.text_049;

  public static final int text_050 = R.color.text_050;

  public static final int text_051 = R.color.text_051;

  public static final int text_052 = R.color.text_052;

  public static final int text_053 = R.color.text_053;

  public static final int text_054 = R.color.text_054;

  public static final int text_055 = R.color.text_055;

  /**
   * The run steps from text_055 to text_057, so a reflected lookup of "text_056" throws
   * NoSuchFieldException while its neighbours resolve.
   */
  public static final int text_057 = R.color.text_057;

  public static final int text_058 = R.color.text_058;

  public static final int text_059 = R.color.text_059;

  public static final int text_060 = R.color.text_060;

  public static final int text_061 = R.color.text_061;

  public static final int text_062 = R.color.text_062;

  public static final int text_063 = R.color.text_063;

  public static final int text_064 = R.color.text_064;

  public static final int text_065 = R.color.text_065;

  public static final int text_066 = R.color.text_066;

  public static final int text_067 = R.color.text_067;

  public static final int text_068 = R.color.text_068;

  public static final int text_069 = R.color.text_069;

  /**
   * After text_069 the numbering jumps to text_101 and continues without a break to text_139, so
   * names from text_070 to text_100 resolve to no field here.
   */
  public static final int text_101 = R.color.text_101;

  public static final int text_102 = R.color.text_102;

  public static final int text_103 = R.color.text_103;

  public static final int text_104 = R.color.text_104;

  public static final int text_105 = R.color.text_105;

  public static final int text_106 = R.color.text_106;

  public static final int text_107 = R.color.text_107;

  public static final int text_108 = R.color.text_108;

  public static final int text_109 = R.color.text_109;

  public static final int text_110 = R.color.text_110;

  public static final int text_111 = R.color.text_111;

  public static final int text_112 = R.color.text_112;

  public static final int text_113 = R.color.text_113;

  public static final int text_114 = R.color.text_114;

  public static final int text_115 = R.color.text_115;

  public static final int text_116 = R.color.text_116;

  public static final int text_117 = R.color.text_117;

  public static final int text_118 = R.color.text_118;

  public static final int text_119 = R.color.text_119;

  public static final int text_120 = R.color.text_120;

  public static final int text_121 = R.color.text_121;

  public static final int text_122 = R.color.text_122;

  public static final int text_123 = R.color.text_123;

  public static final int text_124 = R.color.text_124;

  public static final int text_125 = R.color.text_125;

  public static final int text_126 = R.color.text_126;

  public static final int text_127 = R.color.text_127;

  public static final int text_128 = R.color.text_128;

  public static final int text_129 = R.color.text_129;

  public static final int text_130 = R.color.text_130;

  public static final int text_131 = R.color.text_131;

  public static final int text_132 = R.color.text_132;

  public static final int text_133 = R.color.text_133;

  public static final int text_134 = R.color.text_134;

  public static final int text_135 = R.color.text_135;

  public static final int text_136 = R.color.text_136;

  public static final int text_137 = R.color.text_137;

  public static final int text_138 = R.color.text_138;

  public static final int text_139 = R.color.text_139;

  /**
   * text_guide_desc and text_guide_desc_night, like the ytk pairs below, are a base field and a
   * _night field that differ by name only. Nothing in this class consults any mode, so a caller
   * picks the _night field itself, and both values come from their own R.color entries.
   */
  public static final int text_guide_content = R.color.text_guide_content;

  public static final int text_guide_desc = R.color.text_guide_desc;

  public static final int text_guide_desc_night = R.color.text_guide_desc_night;

  public static final int tooltip_background_dark = R.color.tooltip_background_dark;

  public static final int tooltip_background_light = R.color.tooltip_background_light;

  public static final int transparent = R.color.transparent;

  /**
   * tutor_color_ suffixes appear with six or eight hex-style characters, such as
   * tutor_color_333333 and tutor_color_33000000. Either way the field holds the R.color int of
   * that exact name; suffix length changes neither how the value is read nor its type, which is
   * int for every field here.
   */
  public static final int tutor_color_101010 = R.color.tutor_color_101010;

  public static final int tutor_color_1EFF7400 = R.color.tutor_color_1EFF7400;

  public static final int tutor_color_33000000 = R.color.tutor_color_33000000;

  public static final int tutor_color_333333 = R.color.tutor_color_333333;

  public static final int tutor_color_80000000 = R.color.tutor_color_80000000;

  public static final int tutor_color_805775A8 = R.color.tutor_color_805775A8;

  public static final int tutor_color_80666666 = R.color.tutor_color_80666666;

  public static final int tutor_color_CC000000 = R.color.tutor_color_CC000000;

  public static final int tutor_color_D8D8D8 = R.color.tutor_color_D8D8D8;

  public static final int tutor_color_DCDCDC = R.color.tutor_color_DCDCDC;

  public static final int tutor_color_DDDDDD = R.color.tutor_color_DDDDDD;

  public static final int tutor_color_E0E0E0 = R.color.tutor_color_E0E0E0;

  public static final int tutor_color_E7E7E7 = R.color.tutor_color_E7E7E7;

  public static final int tutor_color_EBEBEB = R.color.tutor_color_EBEBEB;

  public static final int tutor_color_F3F4F5 = R.color.tutor_color_F3F4F5;

  public static final int tutor_color_F6F6F6 = R.color.tutor_color_F6F6F6;

  public static final int tutor_color_FAFAFA = R.color.tutor_color_FAFAFA;

  public static final int tutor_color_FF3B30 = R.color.tutor_color_FF3B30;

  public static final int tutor_color_FF5B24 = R.color.tutor_color_FF5B24;

  public static final int tutor_color_FF9B22 = R.color.tutor_color_FF9B22;

  public static final int tutor_color_FFAA10 = R.color.tutor_color_FFAA10;

  /**
   * The tutor_color_std_ names mix capitalized words, codes such as C008 and the lowercase
   * transparent; in character-code order every capitalized name precedes transparent, which is why
   * it closes the group. A new tutor_color_std_ name starting with a lowercase letter therefore
   * goes after tutor_color_std_Yellow_01.
   */
  public static final int tutor_color_std_Black_01 = R.color.tutor_color_std_Black_01;

  public static final int tutor_color_std_Blue_01 = R.color.tutor_color_std_Blue_01;

  public static final int tutor_color_std_Blue_02 = R.color.tutor_color_std_Blue_02;

  /**
   * In names like tutor_color_std_C001_30 and tutor_color_std_C017_45 the trailing number is only
   * text: tutor_color_std_C017 and tutor_color_std_C017_45 are independent fields, and no value
   * here is derived from another by applying 45 to it.
   */
  public static final int tutor_color_std_C001_30 = R.color.tutor_color_std_C001_30;

  public static final int tutor_color_std_C008 = R.color.tutor_color_std_C008;

  public static final int tutor_color_std_C009 = R.color.tutor_color_std_C009;

  public static final int tutor_color_std_C010 = R.color.tutor_color_std_C010;

  public static final int tutor_color_std_C013 = R.color.tutor_color_std_C013;

  public static final int tutor_color_std_C014 = R.color.tutor_color_std_C014;

  public static final int tutor_color_std_C015_50 = R.color.tutor_color_std_C015_50;

  public static final int tutor_color_std_C017 = R.color.tutor_color_std_C017;

  public static final int tutor_color_std_C017_45 = R.color.tutor_color_std_C017_45;

  public static final int tutor_color_std_C018 = R.color.tutor_color_std_C018;

  public static final int tutor_color_std_C018_50 = R.color.tutor_color_std_C018_50;

  public static final int tutor_color_std_C019 = R.color.tutor_color_std_C019;

  public static final int tutor_color_std_C023 = R.color.tutor_color_std_C023;

  public static final int tutor_color_std_C024 = R.color.tutor_color_std_C024;

  public static final int tutor_color_std_Golden_01 = R.color.tutor_color_std_Golden_01;

  public static final int tutor_color_std_Gray_01 = R.color.tutor_color_std_Gray_01;

  public static final int tutor_color_std_Gray_02 = R.color.tutor_color_std_Gray_02;

  public static final int tutor_color_std_Gray_03 = R.color.tutor_color_std_Gray_03;

  public static final int tutor_color_std_Gray_04 = R.color.tutor_color_std_Gray_04;

  public static final int tutor_color_std_Gray_05 = R.color.tutor_color_std_Gray_05;

  public static final int tutor_color_std_Gray_06 = R.color.tutor_color_std_Gray_06;

  public static final int tutor_color_std_Gray_07 = R.color.tutor_color_std_Gray_07;

  public static final int tutor_color_std_Gray_08 = R.color.tutor_color_std_Gray_08;

  public static final int tutor_color_std_Gray_09 = R.color.tutor_color_std_Gray_09;

  public static final int tutor_color_std_Gray_10 = R.color.tutor_color_std_Gray_10;

  public static final int tutor_color_std_Gray_11 = R.color.tutor_color_std_Gray_11;

  public static final int tutor_color_std_Green_01 = R.color.tutor_color_std_Green_01;

  public static final int tutor_color_std_Green_02 = R.color.tutor_color_std_Green_02;

  public static final int tutor_color_std_Orange_01 = R.color.tutor_color_std_Orange_01;

  public static final int tutor_color_std_Orange_02 = R.color.tutor_color_std_Orange_02;

  public static final int tutor_color_std_Orange_03 = R.color.tutor_color_std_Orange_03;

  public static final int tutor_color_std_Red_01 = R.color.tutor_color_std_Red_01;

  public static final int tutor_color_std_Red_02 = R.color.tutor_color_std_Red_02;

  public static final int tutor_color_std_White_01 = R.color.tutor_color_std_White_01;

  public static final int tutor_color_std_Yellow_01 = R.color.tutor_color_std_Yellow_01;

  public static final int tutor_color_std_transparent = R.color.tutor_color_std_transparent;

  /**
   * tutor_common_eye_shield and tutor_common_eye_shield_status_bar sit side by side only because
   * one name is a prefix of the other; their values are read separately and nothing here makes
   * them equal.
   */
  public static final int tutor_common_activity_translucent_status_bar_color = R.color.tutor_common_activity_translucent_status_bar_color;

  public static final int tutor_common_eye_shield = R.color.tutor_common_eye_shield;

  public static final int tutor_common_eye_shield_status_bar = R.color.tutor_common_eye_shield_status_bar;

  public static final int verify_parent_dialog_num_color = R.color.verify_parent_dialog_num_color;

  public static final int white = R.color.white;

  /**
   * From here the ytk names often pair a base field with one ending in _night, such as
   * ytkloadmore_text_footer and ytkloadmore_text_footer_night. Not every base has a partner:
   * ytkprogress_text, ytktoast_text and ytkui_text_empty_tip_00 have none, so a caller that forms
   * a name by appending "_night" and looks it up reflectively gets NoSuchFieldException for those.
   */
  public static final int ytkloadmore_text_footer = R.color.ytkloadmore_text_footer;

  public static final int ytkloadmore_text_footer_night = R.color.ytkloadmore_text_footer_night;

  public static final int ytkprogress_text = R.color.ytkprogress_text;

  public static final int ytkprogress_text_transparent = R.color.ytkprogress_text_transparent;

  public static final int ytktheme_cover = R.color.ytktheme_cover;

  public static final int ytktheme_cover_night = R.color.ytktheme_cover_night;

  public static final int ytktoast_text = R.color.ytktoast_text;

  /**
   * ytkui_bg_btn shows how sorting spreads a family out: the order is ytkui_bg_btn, _disable,
   * _disable_night, _night, _pressed, _pressed_night. A base and its _night field are adjacent
   * only when no other suffix sorts between them, so ytkui_bg_btn_night is found by name, not on
   * the next line.
   */
  public static final int ytkui_bg_btn = R.color.ytkui_bg_btn;

  public static final int ytkui_bg_btn_disable = R.color.ytkui_bg_btn_disable;

  public static final int ytkui_bg_btn_disable_night = R.color.ytkui_bg_btn_disable_night;

  public static final int ytkui_bg_btn_night = R.color.ytkui_bg_btn_night;

  public static final int ytkui_bg_btn_pressed = R.color.ytkui_bg_btn_pressed;

  public static final int ytkui_bg_btn_pressed_night = R.color.ytkui_bg_btn_pressed_night;

  public static final int ytkui_bg_common_dialog_btn_pressed = R.color.ytkui_bg_common_dialog_btn_pressed;

  public static final int ytkui_bg_common_dialog_btn_pressed_night = R.color.ytkui_bg_common_dialog_btn_pressed_night;

  public static final int ytkui_bg_divider = R.color.ytkui_bg_divider;

  public static final int ytkui_bg_divider_list = R.color.ytkui_bg_divider_list;

  public static final int ytkui_bg_divider_list_night = R.color.ytkui_bg_divider_list_night;

  public static final int ytkui_bg_divider_night = R.color.ytkui_bg_divider_night;

  public static final int ytkui_bg_list = R.color.ytkui_bg_list;

  public static final int ytkui_bg_list_night = R.color.ytkui_bg_list_night;

  public static final int ytkui_bg_section = R.color.ytkui_bg_section;

  public static final int ytkui_bg_section_item = R.color.ytkui_bg_section_item;

  public static final int ytkui_bg_section_item_night = R.color.ytkui_bg_section_item_night;

  public static final int ytkui_bg_section_item_pressed = R.color.ytkui_bg_section_item_pressed;

  public static final int ytkui_bg_section_item_pressed_night = R.color.ytkui_bg_section_item_pressed_night;

  public static final int ytkui_bg_section_night = R.color.ytkui_bg_section_night;

  public static final int ytkui_bg_window = R.color.ytkui_bg_window;

  public static final int ytkui_bg_window_night = R.color.ytkui_bg_window_night;

  public static final int ytkui_border_section = R.color.ytkui_border_section;

  public static final int ytkui_border_section_night = R.color.ytkui_border_section_night;

  public static final int ytkui_div_common_dialog_btn = R.color.ytkui_div_common_dialog_btn;

  public static final int ytkui_div_common_dialog_btn_night = R.color.ytkui_div_common_dialog_btn_night;

  public static final int ytkui_selector_text_common_dialog_btn = R.color.ytkui_selector_text_common_dialog_btn;

  public static final int ytkui_selector_text_common_dialog_btn_night = R.color.ytkui_selector_text_common_dialog_btn_night;

  public static final int ytkui_text_001 = R.color.ytkui_text_001;

  public static final int ytkui_text_001_night = R.color.ytkui_text_001_night;

  public static final int ytkui_text_btn = R.color.ytkui_text_btn;

  public static final int ytkui_text_btn_disable = R.color.ytkui_text_btn_disable;

  public static final int ytkui_text_btn_disable_night = R.color.ytkui_text_btn_disable_night;

  public static final int ytkui_text_btn_night = R.color.ytkui_text_btn_night;

  public static final int ytkui_text_common_dialog_btn = R.color.ytkui_text_common_dialog_btn;

  public static final int ytkui_text_common_dialog_btn_disabled = R.color.ytkui_text_common_dialog_btn_disabled;

  public static final int ytkui_text_common_dialog_btn_disabled_night = R.color.ytkui_text_common_dialog_btn_disabled_night;

  public static final int ytkui_text_common_dialog_btn_night = R.color.ytkui_text_common_dialog_btn_night;

  public static final int ytkui_text_edit = R.color.ytkui_text_edit;

  public static final int ytkui_text_edit_hint = R.color.ytkui_text_edit_hint;

  public static final int ytkui_text_edit_hint_night = R.color.ytkui_text_edit_hint_night;

  public static final int ytkui_text_edit_night = R.color.ytkui_text_edit_night;

  public static final int ytkui_text_empty_00 = R.color.ytkui_text_empty_00;

  public static final int ytkui_text_empty_00_night = R.color.ytkui_text_empty_00_night;

  public static final int ytkui_text_empty_tip_00 = R.color.ytkui_text_empty_tip_00;

  public static final int ytkui_text_empty_tip_01 = R.color.ytkui_text_empty_tip_01;

  public static final int ytkui_text_empty_tip_01_night = R.color.ytkui_text_empty_tip_01_night;

  public static final int ytkui_text_flow_section = R.color.ytkui_text_flow_section;

  public static final int ytkui_text_flow_section_night = R.color.ytkui_text_flow_section_night;

  public static final int ytkui_text_reload_tip_00 = R.color.ytkui_text_reload_tip_00;

  public static final int ytkui_text_reload_tip_00_night = R.color.ytkui_text_reload_tip_00_night;

  public static final int ytkui_text_section = R.color.ytkui_text_section;

  public static final int ytkui_text_section_night = R.color.ytkui_text_section_night;

  public static final int ytkui_tree_indicator_line = R.color.ytkui_tree_indicator_line;

  public static final int ytkui_tree_indicator_line_night = R.color.ytkui_tree_indicator_line_night;

  /**
   * z_button_ names sort digits first, so z_button_1 to z_button_5 precede the z_button_bg_ run,
   * and that run reads 1, 10, 11, then 2 through 9 because its numbers are unpadded. Named
   * variants such as z_button_blue follow, since "bl" sorts after "bg". A new z_button_bg_12 would
   * go after z_button_bg_11 and before z_button_bg_2.
   */
  public static final int z_button_1 = R.color.z_button_1;

  public static final int z_button_2 = R.color.z_button_2;

  public static final int z_button_3 = R.color.z_button_3;

  public static final int z_button_4 = R.color.z_button_4;

  public static final int z_button_5 = R.color.z_button_5;

  public static final int z_button_bg_1 = R.color.z_button_bg_1;

  public static final int z_button_bg_10 = R.color.z_button_bg_10;

  public static final int z_button_bg_11 = R.color.z_button_bg_11;

  public static final int z_button_bg_2 = R.color.z_button_bg_2;

  public static final int z_button_bg_3 = R.color.z_button_bg_3;

  public static final int z_button_bg_4 = R.color.z_button_bg_4;

  public static final int z_button_bg_5 = R.color.z_button_bg_5;

  public static final int z_button_bg_6 = R.color.z_button_bg_6;

  public static final int z_button_bg_7 = R.color.z_button_bg_7;

  public static final int z_button_bg_8 = R.color.z_button_bg_8;

  public static final int z_button_bg_9 = R.color.z_button_bg_9;

  public static final int z_button_blue = R.color.z_button_blue;

  public static final int z_button_gray = R.color.z_button_gray;

  public static final int z_button_green = R.color.z_button_green;

  /**
   * z_button_main_shadow and z_button_second_shadow are two ints read from R.color like the rest;
   * nothing here combines them, so a caller needing both reads each field.
   */
  public static final int z_button_main_shadow = R.color.z_button_main_shadow;

  public static final int z_button_second_shadow = R.color.z_button_second_shadow;

  public static final int z_button_white = R.color.z_button_white;

  /**
   * z_loading_1 and z_loading_bg_1 close the sorted list; a name added after them must still sort
   * later by character code to keep the order the rest of the file follows.
   */
  public static final int z_loading_1 = R.color.z_loading_1;

  public static final int z_loading_bg_1 = R.color.z_loading_bg_1;

  static {
    // Runs after every initializer above, since field initializers and static blocks execute in
    // textual order, so these two are the last fields to receive values. No earlier initializer
    // reads either field, so none of them can observe the default 0 in the meantime. If reading
    // R.color throws during initialization, the error reaches the first caller that touched this
    // class, and every later access to any of its fields throws NoClassDefFoundError instead of
    // returning a value.
    media_loading_bg_color_english = R.color.media_loading_bg_color_english;
    // The two assignments are independent: neither reads the other, so their order does not
    // matter, but each field must be assigned here exactly once and nowhere else, or the class
    // stops compiling.
    media_loading_bg_color_math = R.color.media_loading_bg_color_math;
  }
}
