/*
 * Holds a flat table of int identifiers, each a public static final field with a constant
 * initializer, with no methods, no instance state and nothing computed at run time. Every value
 * shares the upper 16 bits 0x7F06, and the lower 16 bits climb by one from field to field, with
 * some numbers skipped between and inside groups. Apart from the two leading fields, the names are
 * listed in character-code order and the values rise in that same order, so a name's place in the
 * sorted list shows where its number falls. Other classes read the fields directly, and because
 * each is a compile-time constant, javac copies the literal value into every class that refers to
 * it.
 */
package unnamed;

/**
 * Declared final, so no subclass can be made. Every field is static, so an instance would carry
 * nothing and callers write ResourceIds10.name. Because the fields are constant expressions, a
 * value changed here only reaches another class once that class is recompiled; its bytecode holds
 * the literal number, not a read of this field. The same property lets any of these names serve as
 * a case label in a switch over an int, as long as no two labels in one switch resolve to the same
 * number.
 */
public final class ResourceIds10 {
	
	/**
	 * These two take the lowest numbers, 0x7F060000 and 0x7F060001, ahead of the name-ordered run
	 * that follows; nothing in this class treats them any differently from the other fields. In
	 * decimal the first is 2131099648: 0x7F000000 is 127 × 16777216 = 2130706432, and 0x60000 adds
	 * 6 × 65536 = 393216. Subtracting 0x7F060000 from any value in the class gives its position in
	 * the shared numbering, so this field sits at position 0 and the next one at position 1.
	 */
	public static final int firstReservedId = 0x7F060000;
	public static final int secondReservedId = 0x7F060001;
	
	/**
	 * The named run starts at position 2, one past the last leading field: 0x7F060002 − 0x7F060000
	 * = 2. Pairs that end in _dark and _light sit side by side and differ by exactly one, because
	 * the two names share everything up to that suffix and 'd' sorts before 'l'. Here _dark is
	 * 0x02 and _light is 0x03, and the same pattern repeats in the hint, primary text and
	 * secondary text pairs below.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7F060002;
	public static final int abc_background_cache_hint_selector_material_light = 0x7F060003;
	/**
	 * abc_btn_colored_borderless_text_material comes before abc_btn_colored_text_material because,
	 * after the shared prefix abc_btn_colored_, 'b' sorts before 't'. The two values, 0x04 and
	 * 0x05, follow that order, not the length of the names. Then abc_color_highlight_material
	 * takes 0x06 because "col" sorts after "btn".
	 */
	public static final int abc_btn_colored_borderless_text_material = 0x7F060004;
	public static final int abc_btn_colored_text_material = 0x7F060005;
	public static final int abc_color_highlight_material = 0x7F060006;
	
	/**
	 * A name that is a prefix of another sorts first, so abc_decor_view_status_guard takes 0x07
	 * and abc_decor_view_status_guard_light takes 0x08. This is why a base name and its suffixed
	 * variant usually sit next to each other, unless another name sorts between them.
	 */
	public static final int abc_decor_view_status_guard = 0x7F060007;
	public static final int abc_decor_view_status_guard_light = 0x7F060008;
	
	public static final int abc_hint_foreground_material_dark = 0x7F060009;
	public static final int abc_hint_foreground_material_light = 0x7F06000A;
	
	public static final int abc_primary_text_disable_only_material_dark = 0x7F06000B;
	public static final int abc_primary_text_disable_only_material_light = 0x7F06000C;
	
	public static final int abc_primary_text_material_dark = 0x7F06000D;
	public static final int abc_primary_text_material_light = 0x7F06000E;
	
	/**
	 * abc_search_url_text is a prefix of the three names after it, so it takes 0x0F, and _normal,
	 * _pressed and _selected follow in letter order as 0x10, 0x11 and 0x12. The step from 0x0E
	 * just above to 0x0F shows the low part running on without a gap as it crosses a hex digit
	 * boundary.
	 */
	public static final int abc_search_url_text = 0x7F06000F;
	public static final int abc_search_url_text_normal = 0x7F060010;
	public static final int abc_search_url_text_pressed = 0x7F060011;
	public static final int abc_search_url_text_selected = 0x7F060012;
	
	public static final int abc_secondary_text_material_dark = 0x7F060013;
	public static final int abc_secondary_text_material_light = 0x7F060014;
	
	/**
	 * The six tint fields run from 0x15 to 0x1A without a break. abc_tint_switch_track ends at
	 * 0x1A, which is 26 positions above the base 0x7F060000; 0x1A = 1 × 16 + 10 = 26. The order is
	 * letter by letter after abc_tint_: btn, default, edittext, seek, spinner, switch.
	 */
	public static final int abc_tint_btn_checkable = 0x7F060015;
	public static final int abc_tint_default = 0x7F060016;
	public static final int abc_tint_edittext = 0x7F060017;
	public static final int abc_tint_seek_thumb = 0x7F060018;
	public static final int abc_tint_spinner = 0x7F060019;
	public static final int abc_tint_switch_track = 0x7F06001A;
	
	/**
	 * accent_ follows every abc_ name because the second characters compare 'c' after 'b'. The
	 * numbering carries straight on at 0x1B, one past abc_tint_switch_track, and androidx_ follows
	 * at 0x1D because 'n' sorts after 'c'.
	 */
	public static final int accent_material_dark = 0x7F06001B;
	public static final int accent_material_light = 0x7F06001C;
	
	public static final int androidx_core_ripple_material_light = 0x7F06001D;
	public static final int androidx_core_secondary_text_default_material_light = 0x7F06001E;
	
	public static final int aweme_loading_view_background = 0x7F06001F;
	public static final int aweme_loading_view_text_color = 0x7F060020;
	public static final int aweme_network_error_button_color = 0x7F060021;
	public static final int aweme_network_error_content_color = 0x7F060022;
	public static final int aweme_network_error_dialog_bg = 0x7F060023;
	public static final int aweme_network_error_title_color = 0x7F060024;
	
	/**
	 * background_ names come after those starting with 'a', and background_floating_material_*
	 * sorts before background_material_* because 'f' comes before 'm'. The four values 0x25 to
	 * 0x28 run without a gap and keep the _dark-then-_light pairing, each pair differing by one.
	 */
	public static final int background_floating_material_dark = 0x7F060025;
	public static final int background_floating_material_light = 0x7F060026;
	public static final int background_material_dark = 0x7F060027;
	public static final int background_material_light = 0x7F060028;
	
	/**
	 * The bg_ run uses three-digit, zero-padded suffixes, so letter-by-letter order matches
	 * numeric order inside it: bg_001 lands at 0x29 = 41 and bg_010 at 0x32 = 50. The suffix and
	 * the value's low part are different numbers: for bg_001 they are 1 and 41. Code must refer to
	 * the field by name and cannot compute a value from the suffix.
	 */
	public static final int bg_001 = 0x7F060029;
	public static final int bg_002 = 0x7F06002A;
	public static final int bg_003 = 0x7F06002B;
	public static final int bg_004 = 0x7F06002C;
	public static final int bg_005 = 0x7F06002D;
	public static final int bg_006 = 0x7F06002E;
	public static final int bg_007 = 0x7F06002F;
	public static final int bg_008 = 0x7F060030;
	public static final int bg_009 = 0x7F060031;
	public static final int bg_010 = 0x7F060032;
	
	/**
	 * The blocks of ten are laid out only for reading; the numbering runs on across the blank
	 * lines. bg_010 is 0x32 and bg_011 is 0x33, so the values never reset or align with the decade
	 * in the name.
	 */
	public static final int bg_011 = 0x7F060033;
	public static final int bg_012 = 0x7F060034;
	public static final int bg_013 = 0x7F060035;
	public static final int bg_014 = 0x7F060036;
	public static final int bg_015 = 0x7F060037;
	public static final int bg_016 = 0x7F060038;
	public static final int bg_017 = 0x7F060039;
	public static final int bg_018 = 0x7F06003A;
	public static final int bg_019 = 0x7F06003B;
	public static final int bg_020 = 0x7F06003C;
	
	public static final int bg_021 = 0x7F06003D;
	public static final int bg_022 = 0x7F06003E;
	public static final int bg_023 = 0x7F06003F;
	public static final int bg_024 = 0x7F060040;
	public static final int bg_025 = 0x7F060041;
	public static final int bg_026 = 0x7F060042;
	public static final int bg_027 = 0x7F060043;
	public static final int bg_028 = 0x7F060044;
	public static final int bg_029 = 0x7F060045;
	public static final int bg_030 = 0x7F060046;
	
	public static final int bg_031 = 0x7F060047;
	public static final int bg_032 = 0x7F060048;
	public static final int bg_033 = 0x7F060049;
	public static final int bg_034 = 0x7F06004A;
	public static final int bg_035 = 0x7F06004B;
	public static final int bg_036 = 0x7F06004C;
	public static final int bg_037 = 0x7F06004D;
	public static final int bg_038 = 0x7F06004E;
	public static final int bg_039 = 0x7F06004F;
	public static final int bg_040 = 0x7F060050;
	
	public static final int bg_041 = 0x7F060051;
	public static final int bg_042 = 0x7F060052;
	public static final int bg_043 = 0x7F060053;
	public static final int bg_044 = 0x7F060054;
	public static final int bg_045 = 0x7F060055;
	public static final int bg_046 = 0x7F060056;
	public static final int bg_047 = 0x7F060057;
	public static final int bg_048 = 0x7F060058;
	public static final int bg_049 = 0x7F060059;
	public static final int bg_050 = 0x7F06005A;
	
	public static final int bg_051 = 0x7F06005B;
	public static final int bg_052 = 0x7F06005C;
	public static final int bg_053 = 0x7F06005D;
	public static final int bg_054 = 0x7F06005E;
	public static final int bg_055 = 0x7F06005F;
	public static final int bg_056 = 0x7F060060;
	public static final int bg_057 = 0x7F060061;
	public static final int bg_058 = 0x7F060062;
	public static final int bg_059 = 0x7F060063;
	public static final int bg_060 = 0x7F060064;
	
	public static final int bg_061 = 0x7F060065;
	public static final int bg_062 = 0x7F060066;
	public static final int bg_063 = 0x7F060067;
	public static final int bg_064 = 0x7F060068;
	public static final int bg_065 = 0x7F060069;
	public static final int bg_066 = 0x7F06006A;
	public static final int bg_067 = 0x7F06006B;
	public static final int bg_068 = 0x7F06006C;
	public static final int bg_069 = 0x7F06006D;
	public static final int bg_070 = 0x7F06006E;
	
	public static final int bg_071 = 0x7F06006F;
	public static final int bg_072 = 0x7F060070;
	public static final int bg_073 = 0x7F060071;
	public static final int bg_074 = 0x7F060072;
	public static final int bg_075 = 0x7F060073;
	public static final int bg_076 = 0x7F060074;
	public static final int bg_077 = 0x7F060075;
	public static final int bg_078 = 0x7F060076;
	public static final int bg_079 = 0x7F060077;
	public static final int bg_080 = 0x7F060078;
	
	public static final int bg_081 = 0x7F060079;
	public static final int bg_082 = 0x7F06007A;
	public static final int bg_083 = 0x7F06007B;
	public static final int bg_084 = 0x7F06007C;
	public static final int bg_085 = 0x7F06007D;
	public static final int bg_086 = 0x7F06007E;
	public static final int bg_087 = 0x7F06007F;
	public static final int bg_088 = 0x7F060080;
	public static final int bg_089 = 0x7F060081;
	public static final int bg_090 = 0x7F060082;
	
	/**
	 * The names step from bg_090 to bg_092 while the values step only from 0x82 to 0x83, so a
	 * value follows the field's position in the list, not the number in its name. From here on the
	 * suffix and the low part drift further apart: bg_092 is 0x83 = 131, and bg_100 is 0x8B = 139.
	 */
	public static final int bg_092 = 0x7F060083;
	public static final int bg_093 = 0x7F060084;
	public static final int bg_094 = 0x7F060085;
	public static final int bg_095 = 0x7F060086;
	public static final int bg_096 = 0x7F060087;
	public static final int bg_097 = 0x7F060088;
	public static final int bg_098 = 0x7F060089;
	public static final int bg_099 = 0x7F06008A;
	public static final int bg_100 = 0x7F06008B;

	public static final int bg_101 = 0x7F06008C;
	public static final int bg_102 = 0x7F06008D;
	public static final int bg_103 = 0x7F06008E;
	public static final int bg_104 = 0x7F06008F;
	public static final int bg_105 = 0x7F060090;
	public static final int bg_106 = 0x7F060091;
	public static final int bg_107 = 0x7F060092;
	public static final int bg_108 = 0x7F060093;
	public static final int bg_109 = 0x7F060094;
	public static final int bg_110 = 0x7F060095;
	
	public static final int bg_111 = 0x7F060096;
	public static final int bg_112 = 0x7F060097;
	public static final int bg_113 = 0x7F060098;
	public static final int bg_114 = 0x7F060099;
	public static final int bg_115 = 0x7F06009A;
	public static final int bg_116 = 0x7F06009B;
	public static final int bg_117 = 0x7F06009C;
	public static final int bg_118 = 0x7F06009D;
	public static final int bg_119 = 0x7F06009E;
	public static final int bg_120 = 0x7F06009F;
	
	public static final int bg_121 = 0x7F0600A0;
	public static final int bg_122 = 0x7F0600A1;
	public static final int bg_123 = 0x7F0600A2;
	public static final int bg_124 = 0x7F0600A3;
	public static final int bg_125 = 0x7F0600A4;
	public static final int bg_126 = 0x7F0600A5;
	public static final int bg_127 = 0x7F0600A6;
	public static final int bg_128 = 0x7F0600A7;
	public static final int bg_129 = 0x7F0600A8;
	public static final int bg_130 = 0x7F0600A9;
	
	public static final int bg_131 = 0x7F0600AA;
	public static final int bg_132 = 0x7F0600AB;
	public static final int bg_133 = 0x7F0600AC;
	public static final int bg_134 = 0x7F0600AD;
	public static final int bg_135 = 0x7F0600AE;
	public static final int bg_136 = 0x7F0600AF;
	public static final int bg_137 = 0x7F0600B0;
	public static final int bg_138 = 0x7F0600B1;
	public static final int bg_139 = 0x7F0600B2;
	public static final int bg_140 = 0x7F0600B3;
	
	public static final int bg_141 = 0x7F0600B4;
	public static final int bg_142 = 0x7F0600B5;
	public static final int bg_143 = 0x7F0600B6;
	public static final int bg_144 = 0x7F0600B7;
	public static final int bg_145 = 0x7F0600B8;
	public static final int bg_146 = 0x7F0600B9;
	public static final int bg_147 = 0x7F0600BA;
	public static final int bg_148 = 0x7F0600BB;
	public static final int bg_149 = 0x7F0600BC;
	public static final int bg_150 = 0x7F0600BD;
	
	public static final int bg_151 = 0x7F0600BE;
	public static final int bg_152 = 0x7F0600BF;
	public static final int bg_153 = 0x7F0600C0;
	public static final int bg_154 = 0x7F0600C1;
	public static final int bg_155 = 0x7F0600C2;
	public static final int bg_156 = 0x7F0600C3;
	/**
	 * The same drift happens again here, where the suffix jumps from 156 to 158 while the values
	 * go from 0xC3 to 0xC4. Further down the suffixes also jump 211 to 213, 214 to 216 and 218 to
	 * 220, each time with the value still rising by exactly one.
	 */
	public static final int bg_158 = 0x7F0600C4;
	public static final int bg_159 = 0x7F0600C5;
	public static final int bg_160 = 0x7F0600C6;
	
	public static final int bg_161 = 0x7F0600C7;
	public static final int bg_162 = 0x7F0600C8;
	public static final int bg_163 = 0x7F0600C9;
	public static final int bg_164 = 0x7F0600CA;
	public static final int bg_165 = 0x7F0600CB;
	public static final int bg_166 = 0x7F0600CC;
	public static final int bg_167 = 0x7F0600CD;
	public static final int bg_168 = 0x7F0600CE;
	public static final int bg_169 = 0x7F0600CF;
	public static final int bg_170 = 0x7F0600D0;
	
	public static final int bg_171 = 0x7F0600D1;
	public static final int bg_172 = 0x7F0600D2;
	public static final int bg_173 = 0x7F0600D3;
	public static final int bg_174 = 0x7F0600D4;
	public static final int bg_175 = 0x7F0600D5;
	public static final int bg_176 = 0x7F0600D6;
	public static final int bg_177 = 0x7F0600D7;
	public static final int bg_178 = 0x7F0600D8;
	public static final int bg_179 = 0x7F0600D9;
	public static final int bg_180 = 0x7F0600DA;
	
	public static final int bg_181 = 0x7F0600DB;
	public static final int bg_182 = 0x7F0600DC;
	public static final int bg_183 = 0x7F0600DD;
	public static final int bg_184 = 0x7F0600DE;
	public static final int bg_185 = 0x7F0600DF;
	public static final int bg_186 = 0x7F0600E0;
	public static final int bg_187 = 0x7F0600E1;
	public static final int bg_188 = 0x7F0600E2;
	public static final int bg_189 = 0x7F0600E3;
	public static final int bg_190 = 0x7F0600E4;
	
	public static final int bg_191 = 0x7F0600E5;
	public static final int bg_192 = 0x7F0600E6;
	public static final int bg_193 = 0x7F0600E7;
	public static final int bg_194 = 0x7F0600E8;
	public static final int bg_195 = 0x7F0600E9;
	public static final int bg_196 = 0x7F0600EA;
	public static final int bg_197 = 0x7F0600EB;
	public static final int bg_198 = 0x7F0600EC;
	public static final int bg_199 = 0x7F0600ED;
	public static final int bg_200 = 0x7F0600EE;
	
	public static final int bg_201 = 0x7F0600EF;
	public static final int bg_202 = 0x7F0600F0;
	public static final int bg_203 = 0x7F0600F1;
	public static final int bg_204 = 0x7F0600F2;
	public static final int bg_205 = 0x7F0600F3;
	public static final int bg_206 = 0x7F0600F4;
	public static final int bg_207 = 0x7F0600F5;
	public static final int bg_208 = 0x7F0600F6;
	public static final int bg_209 = 0x7F0600F7;
	public static final int bg_210 = 0x7F0600F8;
	
	public static final int bg_211 = 0x7F0600F9;
	public static final int bg_213 = 0x7F0600FA;
	public static final int bg_214 = 0x7F0600FB;
	public static final int bg_216 = 0x7F0600FC;
	public static final int bg_217 = 0x7F0600FD;
	public static final int bg_218 = 0x7F0600FE;
	public static final int bg_220 = 0x7F0600FF;
	public static final int bg_221 = 0x7F060100;
	public static final int bg_222 = 0x7F060101;
	public static final int bg_223 = 0x7F060102;
	
	public static final int bg_224 = 0x7F060103;
	public static final int bg_225 = 0x7F060104;
	public static final int bg_226 = 0x7F060105;
	/**
	 * Letters sort after digits, so bg_eng_10_percent_opacity and bg_pedia_ai_video_progress
	 * follow bg_226. This is also where the values first stop rising by one:
	 * bg_eng_10_percent_opacity takes 0x106, bg_pedia_ai_video_progress takes 0x108, and 0x107 is
	 * not given to any field in this class.
	 */
	public static final int bg_eng_10_percent_opacity = 0x7F060106;
	public static final int bg_pedia_ai_video_progress = 0x7F060108;
	
	/**
	 * After 0x108 the next value used is 0x111, so the eight numbers 0x109 through 0x110 are
	 * skipped (0x110 − 0x109 + 1 = 8). The values stay unique and ascending across the gap. A
	 * field added later with a number inside a gap keeps that ascending order only if its name
	 * sorts between the names on either side.
	 */
	public static final int black = 0x7F060111;
	public static final int bright_foreground_disabled_material_dark = 0x7F060112;
	public static final int bright_foreground_disabled_material_light = 0x7F060113;
	public static final int bright_foreground_inverse_material_dark = 0x7F060114;
	public static final int bright_foreground_inverse_material_light = 0x7F060115;
	public static final int bright_foreground_material_dark = 0x7F060116;
	public static final int bright_foreground_material_light = 0x7F060117;
	public static final int button_material_dark = 0x7F060118;
	public static final int button_material_light = 0x7F060119;
	
	/**
	 * The numbering skips again before this group: button_material_light is 0x119, and
	 * cardview_dark_background takes 0x11C, leaving 0x11A and 0x11B unused here. Inside the
	 * cardview group the four values are contiguous, 0x11C to 0x11F.
	 */
	public static final int cardview_dark_background = 0x7F06011C;
	public static final int cardview_light_background = 0x7F06011D;
	public static final int cardview_shadow_end_color = 0x7F06011E;
	public static final int cardview_shadow_start_color = 0x7F06011F;
	public static final int checkbox_themeable_attribute_color = 0x7F060120;
	/**
	 * colorPrimary precedes every color_ name because 'P' (character code 0x50) sorts before '_'
	 * (0x5F). Java names are case-sensitive, so colorPrimary and any snake-case spelling of the
	 * same words would be separate fields with separate values.
	 */
	public static final int colorPrimary = 0x7F060121;
	
	/**
	 * The hex digits in names such as color_008FFF are only part of the identifier. The field's
	 * value is 0x7F060122, not 0x008FFF, so code that needs the number written in the name cannot
	 * get it from this field. color_00CC66 is simply the next position, 0x123.
	 */
	public static final int color_008FFF = 0x7F060122;
	public static final int color_00CC66 = 0x7F060123;
	
	/**
	 * The values skip 0x124 to 0x126 before this field, and skip single numbers between several of
	 * the next ones: 0x128, 0x12A, and 0x12C to 0x12D. The listed fields still ascend, from 0x127
	 * for color_383838 to 0x135 for color_B63D00.
	 */
	public static final int color_383838 = 0x7F060127;
	public static final int color_4D000000 = 0x7F060129;
	/**
	 * This name spells its hex digits in lower case while its neighbours use upper case, and code
	 * must match that exact spelling. Order is still kept: after color_4, 'D' (0x44) sorts before
	 * 'd' (0x64), so color_4D000000 takes 0x129 and color_4dffffff takes 0x12B.
	 */
	public static final int color_4dffffff = 0x7F06012B;
	public static final int color_6BC06D = 0x7F06012E;
	public static final int color_99000000 = 0x7F060131;
	public static final int color_99C35600 = 0x7F060132;
	public static final int color_99FFFFFF = 0x7F060133;
	public static final int color_B3FFFFFF = 0x7F060134;
	public static final int color_B63D00 = 0x7F060135;
	
	public static final int color_C35600 = 0x7F060136;
	public static final int color_CC000000 = 0x7F060137;
	public static final int color_CCB63D00 = 0x7F060138;
	public static final int color_E1E1E1 = 0x7F06013A;
	public static final int color_E2DFDF = 0x7F06013B;
	public static final int color_E6000000 = 0x7F06013C;
	public static final int color_F6F7F8 = 0x7F060140;
	public static final int color_FCFCFE = 0x7F060141;
	
	/**
	 * The color_FF fields take 0x142 to 0x146 in a row. Upper-case hex letters inside the names
	 * sort by character code, so color_FF6105, color_FF6A0C and color_FF711F follow that order:
	 * '1' before 'A' at the fifth character, then '6' before '7' at the fourth.
	 */
	public static final int color_FF3333 = 0x7F060142;
	public static final int color_FF3954 = 0x7F060143;
	public static final int color_FF6105 = 0x7F060144;
	public static final int color_FF6A0C = 0x7F060145;
	public static final int color_FF711F = 0x7F060146;
	
	/**
	 * Lower-case letters sort after upper-case ones and digits, so color_mine_* follows every
	 * color_ name spelled with hex digits. The values jump from 0x146 to 0x14E, skipping the seven
	 * numbers 0x147 to 0x14D.
	 */
	public static final int color_mine_decoration_block = 0x7F06014E;
	public static final int color_mine_progress_bg = 0x7F06014F;
	
	/**
	 * This is one of three separate fields whose names end in global_zebra:
	 * commonResources_global_zebra is 0x150, global_zebra is 0x1EB, and libCommon_global_zebra is
	 * 0x1F6. They share a suffix but have nothing in common as numbers, so code must choose the
	 * exact field by its full name.
	 */
	public static final int commonResources_global_zebra = 0x7F060150;
	
	/**
	 * The low part is not contiguous inside this group. conanlive_background_white is 0x153, the
	 * next field is 0x156, 0x159 is followed by 0x15B, and 0x162 is followed by 0x168. The fields
	 * still ascend in name order, and the group ends at 0x16A for conanlive_text_white.
	 */
	public static final int conanlive_background_white = 0x7F060153;
	public static final int conanlive_color_33FFFFFF = 0x7F060156;
	public static final int conanlive_color_66FFFFFF = 0x7F060157;
	public static final int conanlive_color_99000000 = 0x7F060158;
	public static final int conanlive_color_CC000000 = 0x7F060159;
	public static final int conanlive_color_FF222222 = 0x7F06015B;
	public static final int conanlive_color_FF60C15B = 0x7F06015D;
	public static final int conanlive_color_FF999999 = 0x7F06015E;
	public static final int conanlive_color_FFF5F5F5 = 0x7F060160;
	public static final int conanlive_color_FFFFFFFF = 0x7F060162;
	public static final int conanlive_text_light_black = 0x7F060168;
	public static final int conanlive_text_white = 0x7F06016A;
	
	/**
	 * The 38 design_ fields run from 0x16C to 0x191 without a gap: 0x191 − 0x16C = 0x25 = 37
	 * steps, so 38 values. The design_dark_default_* names come before design_default_* because
	 * "da" sorts before "de". Each dark name differs from its plain design_default_ partner by a
	 * fixed 13 positions, for example 0x16E and 0x17B for the background pair.
	 */
	public static final int design_bottom_navigation_shadow_color = 0x7F06016C;
	public static final int design_box_stroke_color = 0x7F06016D;
	public static final int design_dark_default_color_background = 0x7F06016E;
	public static final int design_dark_default_color_error = 0x7F06016F;
	public static final int design_dark_default_color_on_background = 0x7F060170;
	public static final int design_dark_default_color_on_error = 0x7F060171;
	public static final int design_dark_default_color_on_primary = 0x7F060172;
	public static final int design_dark_default_color_on_secondary = 0x7F060173;
	public static final int design_dark_default_color_on_surface = 0x7F060174;
	public static final int design_dark_default_color_primary = 0x7F060175;
	public static final int design_dark_default_color_primary_dark = 0x7F060176;
	public static final int design_dark_default_color_primary_variant = 0x7F060177;
	public static final int design_dark_default_color_secondary = 0x7F060178;
	public static final int design_dark_default_color_secondary_variant = 0x7F060179;
	public static final int design_dark_default_color_surface = 0x7F06017A;
	public static final int design_default_color_background = 0x7F06017B;
	public static final int design_default_color_error = 0x7F06017C;
	public static final int design_default_color_on_background = 0x7F06017D;
	public static final int design_default_color_on_error = 0x7F06017E;
	public static final int design_default_color_on_primary = 0x7F06017F;
	public static final int design_default_color_on_secondary = 0x7F060180;
	public static final int design_default_color_on_surface = 0x7F060181;
	public static final int design_default_color_primary = 0x7F060182;
	public static final int design_default_color_primary_dark = 0x7F060183;
	public static final int design_default_color_primary_variant = 0x7F060184;
	public static final int design_default_color_secondary = 0x7F060185;
	public static final int design_default_color_secondary_variant = 0x7F060186;
	public static final int design_default_color_surface = 0x7F060187;
	public static final int design_error = 0x7F060188;
	public static final int design_fab_shadow_end_color = 0x7F060189;
	public static final int design_fab_shadow_mid_color = 0x7F06018A;
	public static final int design_fab_shadow_start_color = 0x7F06018B;
	public static final int design_fab_stroke_end_inner_color = 0x7F06018C;
	public static final int design_fab_stroke_end_outer_color = 0x7F06018D;
	public static final int design_fab_stroke_top_inner_color = 0x7F06018E;
	public static final int design_fab_stroke_top_outer_color = 0x7F06018F;
	public static final int design_icon_tint = 0x7F060190;
	public static final int design_snackbar_background_color = 0x7F060191;
	
	/**
	 * One number, 0x192, is skipped between design_snackbar_background_color at 0x191 and this
	 * group. dim_ sorts after design_ because 'i' follows 'e' at the second character. The four
	 * values run 0x193 to 0x196, and div_001 to div_004 then continue at 0x197 to 0x19A.
	 */
	public static final int dim_foreground_disabled_material_dark = 0x7F060193;
	public static final int dim_foreground_disabled_material_light = 0x7F060194;
	public static final int dim_foreground_material_dark = 0x7F060195;
	public static final int dim_foreground_material_light = 0x7F060196;
	
	public static final int div_001 = 0x7F060197;
	public static final int div_002 = 0x7F060198;
	public static final int div_003 = 0x7F060199;
	public static final int div_004 = 0x7F06019A;
	
	/**
	 * The numbering skips 0x19B to 0x19D after div_004. error_color_material_dark takes 0x19E and
	 * its _light partner 0x19F. The exo_ group after it starts at 0x1A2, leaving 0x1A0 and 0x1A1
	 * unused here, and then runs ten values to 0x1AB without a gap.
	 */
	public static final int error_color_material_dark = 0x7F06019E;
	public static final int error_color_material_light = 0x7F06019F;
	
	public static final int exo_black_opacity_30 = 0x7F0601A2;
	public static final int exo_black_opacity_70 = 0x7F0601A3;
	public static final int exo_bottom_bar_background = 0x7F0601A4;
	public static final int exo_edit_mode_background_color = 0x7F0601A5;
	public static final int exo_error_message_background_color = 0x7F0601A6;
	public static final int exo_gray = 0x7F0601A7;
	public static final int exo_gray_ripple = 0x7F0601A8;
	public static final int exo_styled_error_message_background = 0x7F0601A9;
	public static final int exo_white = 0x7F0601AA;
	public static final int exo_white_opacity_70 = 0x7F0601AB;
	
	public static final int foreground_material_dark = 0x7F0601AE;
	public static final int foreground_material_light = 0x7F0601AF;
	
	public static final int general_webapp_loading_bg = 0x7F0601B0;
	
	/**
	 * Ordering is by characters, not by numeric value: global_blue10 sorts right after
	 * global_blue1 because '0' precedes '2', so it takes 0x1B4 while global_blue2 takes 0x1B5. The
	 * same holds for the gray, green, red and yellow runs below, so the number in the name cannot
	 * be used to work out a field's value or its position among the others.
	 */
	public static final int global_art = 0x7F0601B1;
	public static final int global_black = 0x7F0601B2;
	public static final int global_blue1 = 0x7F0601B3;
	public static final int global_blue10 = 0x7F0601B4;
	public static final int global_blue2 = 0x7F0601B5;
	public static final int global_blue3 = 0x7F0601B6;
	public static final int global_blue4 = 0x7F0601B7;
	public static final int global_blue5 = 0x7F0601B8;
	public static final int global_blue6 = 0x7F0601B9;
	public static final int global_blue7 = 0x7F0601BA;
	public static final int global_blue8 = 0x7F0601BB;
	public static final int global_blue9 = 0x7F0601BC;
	
	public static final int global_chinese = 0x7F0601BD;
	public static final int global_english = 0x7F0601BE;
	
	/**
	 * global_gray10 again sits right after global_gray1, at 0x1C0. global_gray_bg comes after
	 * global_gray7 because '_' (0x5F) sorts after every digit, so it takes 0x1C7, the last value
	 * of this run. global_green1 then continues at 0x1C8 with no gap.
	 */
	public static final int global_gray1 = 0x7F0601BF;
	public static final int global_gray10 = 0x7F0601C0;
	public static final int global_gray2 = 0x7F0601C1;
	public static final int global_gray3 = 0x7F0601C2;
	public static final int global_gray4 = 0x7F0601C3;
	public static final int global_gray5 = 0x7F0601C4;
	public static final int global_gray6 = 0x7F0601C5;
	public static final int global_gray7 = 0x7F0601C6;
	public static final int global_gray_bg = 0x7F0601C7;
	
	public static final int global_green1 = 0x7F0601C8;
	public static final int global_green10 = 0x7F0601C9;
	public static final int global_green2 = 0x7F0601CA;
	public static final int global_green3 = 0x7F0601CB;
	public static final int global_green4 = 0x7F0601CC;
	public static final int global_green5 = 0x7F0601CD;
	public static final int global_green6 = 0x7F0601CE;
	public static final int global_green7 = 0x7F0601CF;
	public static final int global_green8 = 0x7F0601D0;
	public static final int global_green9 = 0x7F0601D1;
	
	public static final int global_math = 0x7F0601D2;
	
	/**
	 * global_red1 through global_red9 follow the same layout as the blue and green runs: 1, then
	 * 10, then 2 to 9. global_red1 is 0x1D3, global_red10 is 0x1D4, and global_red9 ends the run
	 * at 0x1DC. global_sale continues at 0x1DD.
	 */
	public static final int global_red1 = 0x7F0601D3;
	public static final int global_red10 = 0x7F0601D4;
	public static final int global_red2 = 0x7F0601D5;
	public static final int global_red3 = 0x7F0601D6;
	public static final int global_red4 = 0x7F0601D7;
	public static final int global_red5 = 0x7F0601D8;
	public static final int global_red6 = 0x7F0601D9;
	public static final int global_red7 = 0x7F0601DA;
	public static final int global_red8 = 0x7F0601DB;
	public static final int global_red9 = 0x7F0601DC;
	
	public static final int global_sale = 0x7F0601DD;
	public static final int global_study_bg = 0x7F0601DE;
	public static final int global_warning = 0x7F0601DF;
	
	public static final int global_white = 0x7F0601E0;;
	public static final int global_yellow1 = 0x7F0601E1;
	public static final int global_yellow10 = 0x7F0601E2;
	public static final int global_yellow2 = 0x7F0601E3;
	public static final int global_yellow3 = 0x7F0601E4;
	public static final int global_yellow4 = 0x7F0601E5;
	public static final int global_yellow5 = 0x7F0601E6;
	public static final int global_yellow6 = 0x7F0601E7;
	public static final int global_yellow7 = 0x7F0601E8;
	public static final int global_yellow8 = 0x7F0601E9;
	public static final int global_yellow9 = 0x7F0601EA;
	
	public static final int global_zebra = 0x7F0601EB;
	
	/**
	 * The values skip 0x1EC to 0x1EE after global_zebra at 0x1EB. half_transparent takes 0x1EF,
	 * and highlighted_text_material_dark and its _light partner follow at 0x1F0 and 0x1F1, with
	 * 'a' before 'i' at the second character.
	 */
	public static final int half_transparent = 0x7F0601EF;
	
	public static final int highlighted_text_material_dark = 0x7F0601F0;
	public static final int highlighted_text_material_light = 0x7F0601F1;
	
	public static final int image_selector_text_pick_finish = 0x7F0601F2;
	
	public static final int india_login_bg_1 = 0x7F0601F3;
	public static final int india_login_bg_2 = 0x7F0601F4;
	
	public static final int lesson_selector_text_1 = 0x7F0601F5;
	
	/**
	 * libCommon_global_zebra sorts after lesson_selector_text_1 because 'i' follows 'e', and
	 * before log_ because 'i' precedes 'o'. The upper-case 'C' only matters when comparing with a
	 * name that matches it up to that character, and none here does. The value 0x1F6 follows
	 * lesson_selector_text_1 at 0x1F5 with no gap.
	 */
	public static final int libCommon_global_zebra = 0x7F0601F6;
	
	/**
	 * log_color_debug takes 0x1F8, leaving 0x1F7 unused. The five log_color_ values run to 0x1FC,
	 * and then twelve numbers, 0x1FD through 0x208, are skipped before material_blue_grey_800 at
	 * 0x209.
	 */
	public static final int log_color_debug = 0x7F0601F8;
	public static final int log_color_error = 0x7F0601F9;
	public static final int log_color_info = 0x7F0601FA;
	public static final int log_color_verbose = 0x7F0601FB;
	public static final int log_color_warn = 0x7F0601FC;
	
	public static final int material_blue_grey_800 = 0x7F060209;
	public static final int material_blue_grey_900 = 0x7F06020A;
	public static final int material_blue_grey_950 = 0x7F06020B;
	
	public static final int material_deep_teal_200 = 0x7F06020C;
	public static final int material_deep_teal_500 = 0x7F06020D;
	
	/**
	 * The suffixes compare as text, so material_grey_50 lands between material_grey_300 and
	 * material_grey_600 at 0x210: at the first differing character '5' comes after '3' and before
	 * '6'. material_grey_100 is 0x20E, material_grey_300 is 0x20F, and material_grey_600 is 0x211.
	 */
	public static final int material_grey_100 = 0x7F06020E;
	public static final int material_grey_300 = 0x7F06020F;
	public static final int material_grey_50 = 0x7F060210;
	public static final int material_grey_600 = 0x7F060211;
	public static final int material_grey_800 = 0x7F060212;
	public static final int material_grey_850 = 0x7F060213;
	public static final int material_grey_900 = 0x7F060214;
	
	public static final int material_on_background_disabled = 0x7F060215;
	public static final int material_on_background_emphasis_high_type = 0x7F060216;
	public static final int material_on_background_emphasis_medium = 0x7F060217;
	
	public static final int material_on_primary_disabled = 0x7F060218;
	public static final int material_on_primary_emphasis_high_type = 0x7F060219;
	public static final int material_on_primary_emphasis_medium = 0x7F06021A;
	
	public static final int material_on_surface_disabled = 0x7F06021B;
	public static final int material_on_surface_emphasis_high_type = 0x7F06021C;
	public static final int material_on_surface_emphasis_medium = 0x7F06021D;
	public static final int material_on_surface_stroke = 0x7F06021E;
	
	/**
	 * The six material_slider_ values run from 0x21F to 0x224 in letter order: active before halo
	 * before inactive before thumb. The math_bg_ group after it starts at 0x226, so 0x225 is
	 * skipped between the two groups.
	 */
	public static final int material_slider_active_tick_marks_color = 0x7F06021F;
	public static final int material_slider_active_track_color = 0x7F060220;
	public static final int material_slider_halo_color = 0x7F060221;
	public static final int material_slider_inactive_tick_marks_color = 0x7F060222;
	public static final int material_slider_inactive_track_color = 0x7F060223;
	public static final int material_slider_thumb_color = 0x7F060224;
	
	public static final int math_bg_002 = 0x7F060226;
	public static final int math_bg_003 = 0x7F060227;
	public static final int math_bg_004 = 0x7F060228;
	public static final int math_bg_005 = 0x7F060229;
	public static final int math_bg_006 = 0x7F06022A;
	public static final int math_bg_007 = 0x7F06022B;
	public static final int math_bg_008 = 0x7F06022C;
	
	
	public static final int math_bg_009 = 0x7F06022D;
	public static final int math_bg_010 = 0x7F06022E;
	public static final int math_bg_011 = 0x7F06022F;
	public static final int math_bg_012 = 0x7F060230;
	public static final int math_bg_013 = 0x7F060231;
	public static final int math_bg_014 = 0x7F060232;
	public static final int math_bg_015 = 0x7F060233;
	
	public static final int math_bg_016 = 0x7F060234;
	public static final int math_bg_017 = 0x7F060235;
	public static final int math_bg_018 = 0x7F060236;
	public static final int math_bg_019 = 0x7F060237;
	/**
	 * The names jump from math_bg_019 to math_bg_024 while the values step only from 0x237 to
	 * 0x238. The same happens at math_bg_026 to math_bg_028 and at math_bg_036 to math_bg_049, so
	 * every math_bg_ value comes from the field's position in the list and cannot be worked out
	 * from its suffix.
	 */
	public static final int math_bg_024 = 0x7F060238;
	public static final int math_bg_025 = 0x7F060239;
	public static final int math_bg_026 = 0x7F06023A;
	
	public static final int math_bg_028 = 0x7F06023B;
	public static final int math_bg_029 = 0x7F06023C;
	public static final int math_bg_030 = 0x7F06023D;
	public static final int math_bg_031 = 0x7F06023E;
	public static final int math_bg_032 = 0x7F06023F;
	public static final int math_bg_033 = 0x7F060240;
	
	public static final int math_bg_034 = 0x7F060241;
	public static final int math_bg_035 = 0x7F060242;
	public static final int math_bg_036 = 0x7F060243;
	public static final int math_bg_049 = 0x7F060244;
	public static final int math_bg_050 = 0x7F060245;
	public static final int math_bg_051 = 0x7F060246;
	
	public static final int math_bg_052 = 0x7F060247;
	public static final int math_bg_053 = 0x7F060248;
	public static final int math_bg_054 = 0x7F060249;
	public static final int math_bg_055 = 0x7F06024A;
	public static final int math_bg_056 = 0x7F06024B;
	public static final int math_bg_057 = 0x7F06024C;
	public static final int math_bg_058 = 0x7F06024D;
	public static final int math_bg_059 = 0x7F06024E;
	
	public static final int math_bg_060 = 0x7F06024F;
	public static final int math_bg_061 = 0x7F060250;
	public static final int math_bg_062 = 0x7F060251;
	public static final int math_bg_063 = 0x7F060252;
	public static final int math_bg_064 = 0x7F060253;
	public static final int math_bg_065 = 0x7F060254;
	
	public static final int math_bg_066 = 0x7F060255;
	public static final int math_bg_067 = 0x7F060256;
	public static final int math_bg_068 = 0x7F060257;
	public static final int math_bg_069 = 0x7F060258;
	public static final int math_bg_070 = 0x7F060259;
	public static final int math_bg_071 = 0x7F06025A;
	
	public static final int math_bg_072 = 0x7F06025B;
	public static final int math_bg_073 = 0x7F06025C;
	public static final int math_bg_074 = 0x7F06025D;
	public static final int math_bg_075 = 0x7F06025E;
	public static final int math_bg_076 = 0x7F06025F;
	public static final int math_bg_077 = 0x7F060260;
	public static final int math_bg_078 = 0x7F060261;
	public static final int math_bg_079 = 0x7F060262;
	
	public static final int math_div_001 = 0x7F060263;
	public static final int math_div_002 = 0x7F060264;
	public static final int math_div_003 = 0x7F060265;
	public static final int math_div_004 = 0x7F060266;
	public static final int math_div_005 = 0x7F060267;
	public static final int math_div_006 = 0x7F060268;
	
	/**
	 * math_lesson_shape_8_back_color falls between the math_div_ and math_text_ groups because 'l'
	 * sorts between 'd' and 't'. It takes 0x269, right after math_div_006 at 0x268, and
	 * math_text_001 follows at 0x26A.
	 */
	public static final int math_lesson_shape_8_back_color = 0x7F060269;
	
	public static final int math_text_001 = 0x7F06026A;
	public static final int math_text_002 = 0x7F06026B;
	public static final int math_text_003 = 0x7F06026C;
	public static final int math_text_004 = 0x7F06026D;
	public static final int math_text_005 = 0x7F06026E;
	public static final int math_text_006 = 0x7F06026F;
	public static final int math_text_007 = 0x7F060270;
	public static final int math_text_008 = 0x7F060271;
	public static final int math_text_009 = 0x7F060272;
	public static final int math_text_010 = 0x7F060273;
	
	public static final int math_text_011 = 0x7F060274;
	public static final int math_text_012 = 0x7F060275;
	public static final int math_text_013 = 0x7F060276;
	public static final int math_text_014 = 0x7F060277;
	public static final int math_text_015 = 0x7F060278;
	public static final int math_text_016 = 0x7F060279;
	public static final int math_text_017 = 0x7F06027A;
	public static final int math_text_018 = 0x7F06027B;
	public static final int math_text_019 = 0x7F06027C;
	public static final int math_text_020 = 0x7F06027D;
	
	public static final int math_text_021 = 0x7F06027E;
	public static final int math_text_022 = 0x7F06027F;
	public static final int math_text_023 = 0x7F060280;
	public static final int math_text_024 = 0x7F060281;
	public static final int math_text_025 = 0x7F060282;
	public static final int math_text_026 = 0x7F060283;
	public static final int math_text_027 = 0x7F060284;
	public static final int math_text_028 = 0x7F060285;
	public static final int math_text_029 = 0x7F060286;
	public static final int math_text_030 = 0x7F060287;
	
	public static final int math_text_031 = 0x7F060288;
	public static final int math_text_032 = 0x7F060289;
	public static final int math_text_033 = 0x7F06028A;
	public static final int math_text_034 = 0x7F06028B;
	public static final int math_text_035 = 0x7F06028C;
	public static final int math_text_036 = 0x7F06028D;
	
	/**
	 * media_ follows every math_ name because 'e' sorts after 'a' at the second character.
	 * media_loading_bg_color_english takes 0x28E and its _math partner 0x28F. member_hd_bg_color
	 * then takes 0x290, since "med" sorts before "mem".
	 */
	public static final int media_loading_bg_color_english = 0x7F06028E;
	public static final int media_loading_bg_color_math = 0x7F06028F;
	
	public static final int member_hd_bg_color = 0x7F060290;
	
	/**
	 * The numbering skips 21 values, 0x291 through 0x2A5, between member_hd_bg_color at 0x290 and
	 * this field. From here the 51 mtrl_ fields run from 0x2A6 to 0x2D8 without a gap: 0x2D8 −
	 * 0x2A6 = 0x32 = 50 steps.
	 */
	public static final int mtrl_bottom_nav_colored_item_tint = 0x7F0602A6;
	public static final int mtrl_bottom_nav_colored_ripple_color = 0x7F0602A7;
	public static final int mtrl_bottom_nav_item_tint = 0x7F0602A8;
	public static final int mtrl_bottom_nav_ripple_color = 0x7F0602A9;
	public static final int mtrl_btn_bg_color_selector = 0x7F0602AA;
	public static final int mtrl_btn_ripple_color = 0x7F0602AB;
	public static final int mtrl_btn_stroke_color_selector = 0x7F0602AC;
	public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F0602AD;
	public static final int mtrl_btn_text_btn_ripple_color = 0x7F0602AE;
	public static final int mtrl_btn_text_color_disabled = 0x7F0602AF;
	public static final int mtrl_btn_text_color_selector = 0x7F0602B0;
	public static final int mtrl_btn_transparent_bg_color = 0x7F0602B1;
	public static final int mtrl_calendar_item_stroke_color = 0x7F0602B2;
	public static final int mtrl_calendar_selected_range = 0x7F0602B3;
	public static final int mtrl_card_view_foreground = 0x7F0602B4;
	public static final int mtrl_card_view_ripple = 0x7F0602B5;
	public static final int mtrl_chip_background_color = 0x7F0602B6;
	public static final int mtrl_chip_close_icon_tint = 0x7F0602B7;
	public static final int mtrl_chip_ripple_color = 0x7F0602B8;
	public static final int mtrl_chip_surface_color = 0x7F0602B9;
	public static final int mtrl_chip_text_color = 0x7F0602BA;
	public static final int mtrl_choice_chip_background_color = 0x7F0602BB;
	public static final int mtrl_choice_chip_ripple_color = 0x7F0602BC;
	public static final int mtrl_choice_chip_text_color = 0x7F0602BD;
	public static final int mtrl_error = 0x7F0602BE;
	public static final int mtrl_fab_bg_color_selector = 0x7F0602BF;
	public static final int mtrl_fab_icon_text_color_selector = 0x7F0602C0;
	public static final int mtrl_fab_ripple_color = 0x7F0602C1;
	public static final int mtrl_filled_background_color = 0x7F0602C2;
	public static final int mtrl_filled_icon_tint = 0x7F0602C3;
	public static final int mtrl_filled_stroke_color = 0x7F0602C4;
	public static final int mtrl_indicator_text_color = 0x7F0602C5;
	public static final int mtrl_navigation_item_background_color = 0x7F0602C6;
	public static final int mtrl_navigation_item_icon_tint = 0x7F0602C7;
	public static final int mtrl_navigation_item_text_color = 0x7F0602C8;
	public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F0602C9;
	public static final int mtrl_outlined_icon_tint = 0x7F0602CA;
	public static final int mtrl_outlined_stroke_color = 0x7F0602CB;
	public static final int mtrl_popupmenu_overlay_color = 0x7F0602CC;
	public static final int mtrl_scrim_color = 0x7F0602CD;
	public static final int mtrl_tabs_colored_ripple_color = 0x7F0602CE;
	public static final int mtrl_tabs_icon_color_selector = 0x7F0602CF;
	public static final int mtrl_tabs_icon_color_selector_colored = 0x7F0602D0;
	public static final int mtrl_tabs_legacy_text_color_selector = 0x7F0602D1;
	public static final int mtrl_tabs_ripple_color = 0x7F0602D2;
	public static final int mtrl_text_btn_text_color_selector = 0x7F0602D3;
	public static final int mtrl_textinput_default_box_stroke_color = 0x7F0602D4;
	public static final int mtrl_textinput_disabled_color = 0x7F0602D5;
	public static final int mtrl_textinput_filled_box_default_background_color = 0x7F0602D6;
	public static final int mtrl_textinput_focused_box_stroke_color = 0x7F0602D7;
	public static final int mtrl_textinput_hovered_box_stroke_color = 0x7F0602D8;
	
	public static final int notification_action_color_filter = 0x7F0602D9;
	public static final int notification_icon_bg_color = 0x7F0602DA;
	public static final int notification_material_background_media_default_color = 0x7F0602DB;
	
	/**
	 * pedia_catalog_default_bg_color takes 0x2E2 and the next field 0x2E4, so 0x2E3 is skipped
	 * inside the group. The run continues to pedia_cover_progress_gradient_start_color at 0x2EC,
	 * then skips the six values 0x2ED to 0x2F2 before pedia_sale_sub_vip_color at 0x2F3.
	 */
	public static final int pedia_catalog_default_bg_color = 0x7F0602E2;
	public static final int pedia_course_discount = 0x7F0602E4;
	public static final int pedia_course_list_button_text_color = 0x7F0602E5;
	public static final int pedia_course_purchase_vip_color = 0x7F0602E6;
	public static final int pedia_course_purchase_vip_color_new = 0x7F0602E7;
	public static final int pedia_course_sell_color = 0x7F0602E8;
	public static final int pedia_cover_progress_bg_color = 0x7F0602E9;
	public static final int pedia_cover_progress_color = 0x7F0602EA;
	public static final int pedia_cover_progress_gradient_end_color = 0x7F0602EB;
	public static final int pedia_cover_progress_gradient_start_color = 0x7F0602EC;
	public static final int pedia_sale_sub_vip_color = 0x7F0602F3;
	public static final int pedia_sale_sub_vip_color_no_vip = 0x7F0602F4;
	public static final int pedia_video_replay_text = 0x7F0602F5;
	public static final int pedia_video_trial_buy_color = 0x7F0602F6;
	public static final int pedia_vip_button_text_color = 0x7F0602F7;
	
	public static final int picbook_selector_tab_item = 0x7F0602FD;
	
	public static final int primary_dark_material_dark = 0x7F0602FE;
	public static final int primary_dark_material_light = 0x7F0602FF;
	public static final int primary_material_dark = 0x7F060300;
	public static final int primary_material_light = 0x7F060301;
	public static final int primary_text_default_material_dark = 0x7F060302;
	public static final int primary_text_default_material_light = 0x7F060303;
	public static final int primary_text_disabled_material_dark = 0x7F060304;
	public static final int primary_text_disabled_material_light = 0x7F060305;
	
	/**
	 * quality_4k_selected_gold takes 0x30C after primary_text_disabled_material_light at 0x305, so
	 * the six values 0x306 to 0x30B are skipped. From here to test_mtrl_calendar_day_selected at
	 * 0x324 the values rise by one with no further gap.
	 */
	public static final int quality_4k_selected_gold = 0x7F06030C;
	public static final int radiobutton_themeable_attribute_color = 0x7F06030D;
	public static final int ripple_material_dark = 0x7F06030E;
	public static final int ripple_material_light = 0x7F06030F;
	public static final int sale_combo_card_subtitletag_text_color_green = 0x7F060310;
	public static final int sale_combo_card_subtitletag_text_color_orange = 0x7F060311;
	public static final int sale_course_banner_video_progress_bg = 0x7F060312;
	
	public static final int secondary_text_default_material_dark = 0x7F060313;
	public static final int secondary_text_default_material_light = 0x7F060314;
	public static final int secondary_text_disabled_material_dark = 0x7F060315;
	public static final int secondary_text_disabled_material_light = 0x7F060316;
	
	/**
	 * selector_ follows secondary_ because "sec" sorts before "sel". The six selector_ values run
	 * from 0x317 to 0x31C in letter order of what follows the prefix: bg, course, lesson,
	 * text_common, text_enter, text_navibar.
	 */
	public static final int selector_bg_of_share_cancel_btn = 0x7F060317;
	public static final int selector_course_pack_offline_download_option_text = 0x7F060318;
	public static final int selector_lesson_age_selected_text = 0x7F060319;
	public static final int selector_text_common_dialog_btn = 0x7F06031A;
	public static final int selector_text_enter = 0x7F06031B;
	public static final int selector_text_navibar = 0x7F06031C;
	
	public static final int switch_thumb_disabled_material_dark = 0x7F06031D;
	public static final int switch_thumb_disabled_material_light = 0x7F06031E;
	public static final int switch_thumb_material_dark = 0x7F06031F;
	public static final int switch_thumb_material_light = 0x7F060320;
	public static final int switch_thumb_normal_material_dark = 0x7F060321;
	public static final int switch_thumb_normal_material_light = 0x7F060322;
	
	/**
	 * test_ sorts before text_ because 's' precedes 'x' at the third character. The two
	 * test_mtrl_calendar_ values are 0x323 and 0x324, and text_001 carries on at 0x325.
	 */
	public static final int test_mtrl_calendar_day = 0x7F060323;
	public static final int test_mtrl_calendar_day_selected = 0x7F060324;

	public static final int text_001 = 0x7F060325;
	public static final int text_002 = 0x7F060326;
	
	/**
	 * text_002_25 sits between text_002 and text_003. text_002 is a prefix of it and sorts first,
	 * and at the first differing character '2' sorts before '3'. So text_002 is 0x326, text_002_25
	 * is 0x327, and text_003 is 0x328.
	 */
	public static final int text_002_25 = 0x7F060327;
	public static final int text_003 = 0x7F060328;
	public static final int text_004 = 0x7F060329;
	public static final int text_005 = 0x7F06032A;
	public static final int text_006 = 0x7F06032B;
	public static final int text_007 = 0x7F06032C;
	public static final int text_008 = 0x7F06032D;
	public static final int text_009 = 0x7F06032E;
	public static final int text_010 = 0x7F06032F;
	
	public static final int text_011 = 0x7F060330;
	public static final int text_012 = 0x7F060331;
	public static final int text_013 = 0x7F060332;
	public static final int text_014 = 0x7F060333;
	public static final int text_015 = 0x7F060334;
	public static final int text_016 = 0x7F060335;
	public static final int text_017 = 0x7F060336;
	public static final int text_018 = 0x7F060337;
	public static final int text_019 = 0x7F060338;
	public static final int text_020 = 0x7F060339;
	
	public static final int text_021 = 0x7F06033A;
	public static final int text_022 = 0x7F06033B;
	public static final int text_023 = 0x7F06033C;
	public static final int text_024 = 0x7F06033D;
	public static final int text_025 = 0x7F06033E;
	public static final int text_026 = 0x7F06033F;
	public static final int text_027 = 0x7F060340;
	public static final int text_028 = 0x7F060341;
	public static final int text_029 = 0x7F060342;
	public static final int text_030 = 0x7F060343;
	
	public static final int text_031 = 0x7F060344;
	public static final int text_032 = 0x7F060345;
	public static final int text_033 = 0x7F060346;
	public static final int text_034 = 0x7F060347;
	public static final int text_035 = 0x7F060348;
	public static final int text_036 = 0x7F060349;
	public static final int text_037 = 0x7F06034A;
	public static final int text_038 = 0x7F06034B;
	public static final int text_039 = 0x7F06034C;
	public static final int text_040 = 0x7F06034D;
	
	public static final int text_041 = 0x7F06034E;
	public static final int text_042 = 0x7F06034F;
	public static final int text_043 = 0x7F060350;
	public static final int text_044 = 0x7F060351;
	public static final int text_045 = 0x7F060352;
	public static final int text_046 = 0x7F060353;
	public static final int text_047 = 0x7F060354;
	public static final int text_048 = 0x7F060355;
	public static final int text_049 = 0x7F060356;
	public static final int text_050 = 0x7F060357;

	public static final int text_051 = 0x7F060358;
	public static final int text_052 = 0x7F060359;
	public static final int text_053 = 0x7F06035A;
	public static final int text_054 = 0x7F06035B;
	public static final int text_055 = 0x7F06035C;
	/**
	 * The suffix jumps from 055 to 057 while the value steps from 0x35C to 0x35D. A few lines
	 * down, text_101 directly follows text_069 (0x369 then 0x36A), so the text_ suffixes and
	 * values are related only through list order.
	 */
	public static final int text_057 = 0x7F06035D;
	public static final int text_058 = 0x7F06035E;
	public static final int text_059 = 0x7F06035F;
	public static final int text_060 = 0x7F060360;
	
	public static final int text_061 = 0x7F060361;
	public static final int text_062 = 0x7F060362;
	public static final int text_063 = 0x7F060363;
	public static final int text_064 = 0x7F060364;
	public static final int text_065 = 0x7F060365;
	public static final int text_066 = 0x7F060366;
	public static final int text_067 = 0x7F060367;
	public static final int text_068 = 0x7F060368;
	public static final int text_069 = 0x7F060369;
	public static final int text_101 = 0x7F06036A;
	
	public static final int text_102 = 0x7F06036B;
	public static final int text_103 = 0x7F06036C;
	public static final int text_104 = 0x7F06036D;
	public static final int text_105 = 0x7F06036E;
	public static final int text_106 = 0x7F06036F;
	public static final int text_107 = 0x7F060370;
	public static final int text_108 = 0x7F060371;
	public static final int text_109 = 0x7F060372;
	public static final int text_110 = 0x7F060373;

	public static final int text_111 = 0x7F060374;
	public static final int text_112 = 0x7F060375;
	public static final int text_113 = 0x7F060376;
	public static final int text_114 = 0x7F060377;
	public static final int text_115 = 0x7F060378;
	public static final int text_116 = 0x7F060379;
	public static final int text_117 = 0x7F06037A;
	public static final int text_118 = 0x7F06037B;
	public static final int text_119 = 0x7F06037C;
	public static final int text_120 = 0x7F06037D;
	
	public static final int text_121 = 0x7F06037E;
	public static final int text_122 = 0x7F06037F;
	public static final int text_123 = 0x7F060380;
	public static final int text_124 = 0x7F060381;
	public static final int text_125 = 0x7F060382;
	public static final int text_126 = 0x7F060383;
	public static final int text_127 = 0x7F060384;
	public static final int text_128 = 0x7F060385;
	public static final int text_129 = 0x7F060386;
	public static final int text_130 = 0x7F060387;
	
	public static final int text_131 = 0x7F060388;
	public static final int text_132 = 0x7F060389;
	public static final int text_133 = 0x7F06038A;
	public static final int text_134 = 0x7F06038B;
	public static final int text_135 = 0x7F06038C;
	public static final int text_136 = 0x7F06038D;
	public static final int text_137 = 0x7F06038E;
	public static final int text_138 = 0x7F06038F;
	public static final int text_139 = 0x7F060390;
	/**
	 * text_guide_content follows text_139 because letters sort after digits. The three text_guide_
	 * values are 0x391 to 0x393, and theme_medal_view_medal_label_text_color_consecutive then
	 * takes 0x395, leaving 0x394 unused here.
	 */
	public static final int text_guide_content = 0x7F060391;
	
	public static final int text_guide_desc = 0x7F060392;
	public static final int text_guide_desc_night = 0x7F060393;
	
	public static final int theme_medal_view_medal_label_text_color_consecutive = 0x7F060395;
	public static final int theme_medal_view_medal_label_text_color_theme = 0x7F060396;
	public static final int theme_medal_view_medal_label_text_color_vision = 0x7F060397;
	
	public static final int tooltip_background_dark = 0x7F060398;
	public static final int tooltip_background_light = 0x7F060399;
	
	/**
	 * transparent (0x39A) and tutor_color_std_transparent (0x3D9) are separate fields with
	 * separate values. They only share a word in their names, so code must pick the exact field it
	 * needs.
	 */
	public static final int transparent = 0x7F06039A;

	/**
	 * The tutor_color_ names holding hex digits work like the color_ ones: the digits belong to
	 * the name only. tutor_color_101010 is 0x39C, not 0x101010. Digits sort before upper-case
	 * letters, so tutor_color_333333 and tutor_color_805775A8 come before tutor_color_CC000000.
	 */
	public static final int tutor_background_share_sns = 0x7F06039B;
	public static final int tutor_color_101010 = 0x7F06039C;
	public static final int tutor_color_1EFF7400 = 0x7F06039D;
	public static final int tutor_color_33000000 = 0x7F06039E;
	public static final int tutor_color_333333 = 0x7F06039F;
	public static final int tutor_color_80000000 = 0x7F0603A0;
	public static final int tutor_color_805775A8 = 0x7F0603A1;
	public static final int tutor_color_80666666 = 0x7F0603A2;
	public static final int tutor_color_CC000000 = 0x7F0603A3;
	public static final int tutor_color_D8D8D8 = 0x7F0603A4;
	
	public static final int tutor_color_DCDCDC = 0x7F0603A5;
	public static final int tutor_color_DDDDDD = 0x7F0603A6;
	public static final int tutor_color_E0E0E0 = 0x7F0603A7;
	public static final int tutor_color_E7E7E7 = 0x7F0603A8;
	public static final int tutor_color_EBEBEB = 0x7F0603A9;
	public static final int tutor_color_F3F4F5 = 0x7F0603AA;
	public static final int tutor_color_F6F6F6 = 0x7F0603AB;
	public static final int tutor_color_FAFAFA = 0x7F0603AC;
	public static final int tutor_color_FF3B30 = 0x7F0603AD;
	public static final int tutor_color_FF5B24 = 0x7F0603AE;
	
	public static final int tutor_color_FF9B22 = 0x7F0603AF;
	public static final int tutor_color_FFAA10 = 0x7F0603B0;
	/**
	 * Lower-case letters sort after upper-case ones, so tutor_color_black and tutor_color_dcdcdc
	 * follow tutor_color_FFAA10. Because names are case-sensitive, tutor_color_DCDCDC (0x3A5) and
	 * tutor_color_dcdcdc (0x3B2) are two different fields, thirteen values apart.
	 */
	public static final int tutor_color_black = 0x7F0603B1;
	public static final int tutor_color_dcdcdc = 0x7F0603B2;
	/**
	 * Inside tutor_color_std_ the names compare by character code, so Black, Blue, the C entries,
	 * Golden, Gray, Green, Orange, Red, White and Yellow come first, and the lower-case
	 * transparent comes last at 0x3D9. tutor_color_std_C001_30 is 0x3B6, and the names starting
	 * with "C0" sort by their digits.
	 */
	public static final int tutor_color_std_Black_01 = 0x7F0603B3;
	public static final int tutor_color_std_Blue_01 = 0x7F0603B4;
	public static final int tutor_color_std_Blue_02 = 0x7F0603B5;
	public static final int tutor_color_std_C001_30 = 0x7F0603B6;
	public static final int tutor_color_std_C008 = 0x7F0603B7;
	public static final int tutor_color_std_C009 = 0x7F0603B8;
	
	public static final int tutor_color_std_C010 = 0x7F0603B9;
	public static final int tutor_color_std_C013 = 0x7F0603BA;
	public static final int tutor_color_std_C014 = 0x7F0603BB;
	public static final int tutor_color_std_C015_50 = 0x7F0603BC;
	public static final int tutor_color_std_C017 = 0x7F0603BD;
	public static final int tutor_color_std_C017_45 = 0x7F0603BE;
	public static final int tutor_color_std_C018 = 0x7F0603BF;
	public static final int tutor_color_std_C018_50 = 0x7F0603C0;
	public static final int tutor_color_std_C019 = 0x7F0603C1;
	public static final int tutor_color_std_C023 = 0x7F0603C2;
	
	public static final int tutor_color_std_C024 = 0x7F0603C3;
	public static final int tutor_color_std_Golden_01 = 0x7F0603C4;
	public static final int tutor_color_std_Gray_01 = 0x7F0603C5;
	public static final int tutor_color_std_Gray_02 = 0x7F0603C6;
	public static final int tutor_color_std_Gray_03 = 0x7F0603C7;
	public static final int tutor_color_std_Gray_04 = 0x7F0603C8;
	public static final int tutor_color_std_Gray_05 = 0x7F0603C9;
	public static final int tutor_color_std_Gray_06 = 0x7F0603CA;
	public static final int tutor_color_std_Gray_07 = 0x7F0603CB;
	public static final int tutor_color_std_Gray_08 = 0x7F0603CC;
	
	public static final int tutor_color_std_Gray_09 = 0x7F0603CD;
	public static final int tutor_color_std_Gray_10 = 0x7F0603CE;
	public static final int tutor_color_std_Gray_11 = 0x7F0603CF;
	public static final int tutor_color_std_Green_01 = 0x7F0603D0;
	public static final int tutor_color_std_Green_02 = 0x7F0603D1;
	public static final int tutor_color_std_Orange_01 = 0x7F0603D2;
	public static final int tutor_color_std_Orange_02 = 0x7F0603D3;
	public static final int tutor_color_std_Orange_03 = 0x7F0603D4;
	public static final int tutor_color_std_Red_01 = 0x7F0603D5;
	public static final int tutor_color_std_Red_02 = 0x7F0603D6;
	
	public static final int tutor_color_std_White_01 = 0x7F0603D7;
	public static final int tutor_color_std_Yellow_01 = 0x7F0603D8;
	public static final int tutor_color_std_transparent = 0x7F0603D9;
	public static final int tutor_common_activity_translucent_status_bar_color = 0x7F0603DA;
	public static final int tutor_common_eye_shield = 0x7F0603DB;
	
	public static final int tutor_common_eye_shield_status_bar = 0x7F0603DC;
	public static final int tutor_popup_common_background = 0x7F0603DD;
	public static final int tutor_white = 0x7F0603DE;
	
	/**
	 * vector_tint_color takes 0x3E1 after tutor_white at 0x3DE, so 0x3DF and 0x3E0 are skipped.
	 * After verify_parent_dialog_num_color at 0x3E3, the seven values 0x3E4 to 0x3EA are skipped
	 * before vip_count_down_time_color, and white at 0x3F0 follows a further gap of three.
	 */
	public static final int vector_tint_color = 0x7F0603E1;
	public static final int vector_tint_theme_color = 0x7F0603E2;
	public static final int verify_parent_dialog_num_color = 0x7F0603E3;
	
	public static final int vip_count_down_time_color = 0x7F0603EB;
	public static final int vip_purchase_bg_color = 0x7F0603EC;
	public static final int white = 0x7F0603F0;
	
	/**
	 * In the ytkcomment_ groups a _night field follows its base name directly, because the base
	 * name is a prefix of it. Where both exist they differ by one: ytkcomment_bg_001 is 0x3F1 and
	 * ytkcomment_bg_001_night is 0x3F2. Not every base has a _night partner, so ytkcomment_bg_101
	 * (0x3F5) is followed by ytkcomment_bg_102.
	 */
	public static final int ytkcomment_bg_001 = 0x7F0603F1;
	public static final int ytkcomment_bg_001_night = 0x7F0603F2;
	public static final int ytkcomment_bg_002 = 0x7F0603F3;
	public static final int ytkcomment_bg_002_night = 0x7F0603F4;
	public static final int ytkcomment_bg_101 = 0x7F0603F5;
	public static final int ytkcomment_bg_102 = 0x7F0603F6;
	
	public static final int ytkcomment_bg_102_night = 0x7F0603F7;
	public static final int ytkcomment_bg_103 = 0x7F0603F8;
	public static final int ytkcomment_bg_103_night = 0x7F0603F9;
	public static final int ytkcomment_bg_104 = 0x7F0603FA;
	public static final int ytkcomment_bg_104_night = 0x7F0603FB;
	public static final int ytkcomment_bg_105 = 0x7F0603FC;
	
	public static final int ytkcomment_bg_105_night = 0x7F0603FD;
	public static final int ytkcomment_bg_106 = 0x7F0603FE;
	public static final int ytkcomment_bg_106_night = 0x7F0603FF;
	public static final int ytkcomment_bg_107 = 0x7F060400;
	public static final int ytkcomment_bg_107_night = 0x7F060401;
	public static final int ytkcomment_bg_108 = 0x7F060402;
	
	public static final int ytkcomment_bg_108_night = 0x7F060403;
	public static final int ytkcomment_bg_109 = 0x7F060404;
	public static final int ytkcomment_bg_109_night = 0x7F060405;
	public static final int ytkcomment_bg_110 = 0x7F060406;
	public static final int ytkcomment_bg_110_night = 0x7F060407;
	public static final int ytkcomment_bg_111 = 0x7F060408;
	
	public static final int ytkcomment_div_001 = 0x7F060409;
	public static final int ytkcomment_div_001_night = 0x7F06040A;
	public static final int ytkcomment_div_101 = 0x7F06040B;
	public static final int ytkcomment_div_101_night = 0x7F06040C;
	public static final int ytkcomment_div_102 = 0x7F06040D;
	public static final int ytkcomment_div_102_night = 0x7F06040E;
	
	public static final int ytkcomment_div_103 = 0x7F06040F;
	public static final int ytkcomment_div_103_night = 0x7F060410;
	/**
	 * ytkcomment_selector_text_send sits between the div and text groups because 's' sorts between
	 * 'd' and 't'. Its _night partner follows at 0x412, one after the base at 0x411.
	 */
	public static final int ytkcomment_selector_text_send = 0x7F060411;
	public static final int ytkcomment_selector_text_send_night = 0x7F060412;
	
	public static final int ytkcomment_text_001 = 0x7F060413;
	public static final int ytkcomment_text_001_night = 0x7F060414;
	public static final int ytkcomment_text_002 = 0x7F060415;
	public static final int ytkcomment_text_002_night = 0x7F060416;
	public static final int ytkcomment_text_003 = 0x7F060417;
	public static final int ytkcomment_text_003_night = 0x7F060418;
	
	public static final int ytkcomment_text_004 = 0x7F060419;
	public static final int ytkcomment_text_004_night = 0x7F06041A;
	public static final int ytkcomment_text_005 = 0x7F06041B;
	public static final int ytkcomment_text_005_night = 0x7F06041C;
	public static final int ytkcomment_text_006 = 0x7F06041D;
	public static final int ytkcomment_text_006_night = 0x7F06041E;
	
	public static final int ytkcomment_text_007 = 0x7F06041F;
	public static final int ytkcomment_text_007_night = 0x7F060420;
	public static final int ytkcomment_text_101 = 0x7F060421;
	public static final int ytkcomment_text_101_night = 0x7F060422;
	public static final int ytkcomment_text_102 = 0x7F060423;
	public static final int ytkcomment_text_102_night = 0x7F060424;
	
	public static final int ytkcomment_text_103 = 0x7F060425;
	public static final int ytkcomment_text_103_night = 0x7F060426;
	public static final int ytkcomment_text_104 = 0x7F060427;
	public static final int ytkcomment_text_104_night = 0x7F060428;
	public static final int ytkcomment_text_105 = 0x7F060429;
	public static final int ytkcomment_text_105_night = 0x7F06042A;
	
	public static final int ytkcomment_text_106 = 0x7F06042B;
	public static final int ytkcomment_text_106_night = 0x7F06042C;
	/**
	 * The suffix jumps from 106 to 108 while the value steps from 0x42C to 0x42D. The
	 * base-and-_night pairs keep their spacing of one, so ytkcomment_text_108_night is 0x42E.
	 */
	public static final int ytkcomment_text_108 = 0x7F06042D;
	public static final int ytkcomment_text_108_night = 0x7F06042E;
	public static final int ytkcomment_text_109 = 0x7F06042F;
	public static final int ytkcomment_text_109_night = 0x7F060430;
	
	public static final int ytkfdialog_bg_01 = 0x7F060431;
	public static final int ytkfdialog_bg_01_night = 0x7F060432;
	
	public static final int ytkfdialog_div_01 = 0x7F060433;
	public static final int ytkfdialog_div_01_night = 0x7F060434;
	
	public static final int ytkfdialog_text_00 = 0x7F060435;
	public static final int ytkfdialog_text_00_night = 0x7F060436;
	public static final int ytkfdialog_text_01 = 0x7F060437;
	public static final int ytkfdialog_text_01_night = 0x7F060438;
	public static final int ytkfdialog_text_02 = 0x7F060439;
	public static final int ytkfdialog_text_02_night = 0x7F06043A;
	
	public static final int ytkfdialog_text_03 = 0x7F06043B;
	public static final int ytkfdialog_text_03_night = 0x7F06043C;
	/**
	 * ytkloadmore_ sorts after ytkfdialog_ because 'l' follows 'f' after the shared "ytk".
	 * ytkloadmore_text_footer is 0x43D and its _night partner 0x43E. ytknavibar_bg then continues
	 * at 0x43F with no gap.
	 */
	public static final int ytkloadmore_text_footer = 0x7F06043D;
	public static final int ytkloadmore_text_footer_night = 0x7F06043E;
	
	public static final int ytknavibar_bg = 0x7F06043F;
	public static final int ytknavibar_bg_input_box = 0x7F060440;
	/**
	 * ytknavibar_selector_text falls between ytknavibar_bg_input_box and ytknavibar_shadow because
	 * "se" sorts before "sh". Its value 0x441 follows directly, and ytknavibar_shadow_night then
	 * sits one after ytknavibar_shadow, at 0x443.
	 */
	public static final int ytknavibar_selector_text = 0x7F060441;
	public static final int ytknavibar_shadow = 0x7F060442;
	public static final int ytknavibar_shadow_night = 0x7F060443;
	
	public static final int ytknavibar_text_btn = 0x7F060444;
	public static final int ytknavibar_text_btn_disable = 0x7F060445;
	public static final int ytknavibar_text_btn_pressed = 0x7F060446;
	public static final int ytknavibar_text_hint = 0x7F060447;
	
	public static final int ytknavibar_text_title = 0x7F060448;
	public static final int ytkprogress_text = 0x7F060449;
	public static final int ytkprogress_text_transparent = 0x7F06044A;
	public static final int ytktheme_cover = 0x7F06044B;
	public static final int ytktheme_cover_night = 0x7F06044C;
	public static final int ytktoast_text = 0x7F06044D;
	
	/**
	 * A _night field here does not always sit next to its base. ytkui_bg_btn_disable and
	 * ytkui_bg_btn_disable_night sort between ytkui_bg_btn and ytkui_bg_btn_night because 'd'
	 * precedes 'n'. So ytkui_bg_btn is 0x44E and ytkui_bg_btn_night is 0x451, three apart. Adding
	 * one to a base value does not reliably give its _night partner.
	 */
	public static final int ytkui_bg_btn = 0x7F06044E;
	public static final int ytkui_bg_btn_disable = 0x7F06044F;
	public static final int ytkui_bg_btn_disable_night = 0x7F060450;
	public static final int ytkui_bg_btn_night = 0x7F060451;
	public static final int ytkui_bg_btn_pressed = 0x7F060452;
	public static final int ytkui_bg_btn_pressed_night = 0x7F060453;
	public static final int ytkui_bg_common_dialog_btn_pressed = 0x7F060454;
	public static final int ytkui_bg_common_dialog_btn_pressed_night = 0x7F060455;
	public static final int ytkui_bg_divider = 0x7F060456;
	public static final int ytkui_bg_divider_list = 0x7F060457;
	public static final int ytkui_bg_divider_list_night = 0x7F060458;
	public static final int ytkui_bg_divider_night = 0x7F060459;
	public static final int ytkui_bg_list = 0x7F06045A;
	public static final int ytkui_bg_list_night = 0x7F06045B;
	public static final int ytkui_bg_section = 0x7F06045C;
	public static final int ytkui_bg_section_item = 0x7F06045D;
	public static final int ytkui_bg_section_item_night = 0x7F06045E;
	public static final int ytkui_bg_section_item_pressed = 0x7F06045F;
	public static final int ytkui_bg_section_item_pressed_night = 0x7F060460;
	public static final int ytkui_bg_section_night = 0x7F060461;
	public static final int ytkui_bg_window = 0x7F060462;
	public static final int ytkui_bg_window_night = 0x7F060463;
	
	public static final int ytkui_border_section = 0x7F060464;
	public static final int ytkui_border_section_night = 0x7F060465;
	public static final int ytkui_div_common_dialog_btn = 0x7F060466;
	public static final int ytkui_div_common_dialog_btn_night = 0x7F060467;
	
	/**
	 * The base-and-_night pairs in this part sit next to each other only when no other suffix
	 * sorts between them. ytkui_selector_text_common_dialog_btn (0x468) and its _night partner
	 * (0x469) are adjacent, while ytkui_text_btn (0x46C) and ytkui_text_btn_night (0x46F) have the
	 * two disable fields between them.
	 */
	public static final int ytkui_selector_text_common_dialog_btn = 0x7F060468;
	public static final int ytkui_selector_text_common_dialog_btn_night = 0x7F060469;
	public static final int ytkui_text_001 = 0x7F06046A;
	public static final int ytkui_text_001_night = 0x7F06046B;
	public static final int ytkui_text_btn = 0x7F06046C;
	public static final int ytkui_text_btn_disable = 0x7F06046D;
	public static final int ytkui_text_btn_disable_night = 0x7F06046E;
	public static final int ytkui_text_btn_night = 0x7F06046F;
	
	public static final int ytkui_text_common_dialog_btn = 0x7F060470;
	public static final int ytkui_text_common_dialog_btn_disabled = 0x7F060471;
	public static final int ytkui_text_common_dialog_btn_disabled_night = 0x7F060472;
	public static final int ytkui_text_common_dialog_btn_night = 0x7F060473;
	public static final int ytkui_text_edit = 0x7F060474;
	
	/**
	 * ytkui_text_edit_hint and ytkui_text_edit_hint_night come before ytkui_text_edit_night
	 * because 'h' precedes 'n'. ytkui_text_edit is 0x474 and ytkui_text_edit_night is 0x477, so
	 * the same base-to-_night gap of three seen in the button fields appears again.
	 */
	public static final int ytkui_text_edit_hint = 0x7F060475;
	public static final int ytkui_text_edit_hint_night = 0x7F060476;
	public static final int ytkui_text_edit_night = 0x7F060477;
	public static final int ytkui_text_empty_00 = 0x7F060478;
	
	public static final int ytkui_text_empty_00_night = 0x7F060479;
	public static final int ytkui_text_empty_tip_00 = 0x7F06047A;
	public static final int ytkui_text_empty_tip_01 = 0x7F06047B;
	public static final int ytkui_text_empty_tip_01_night = 0x7F06047C;
	public static final int ytkui_text_flow_section = 0x7F06047D;
	
	public static final int ytkui_text_flow_section_night = 0x7F06047E;
	public static final int ytkui_text_reload_tip_00 = 0x7F06047F;
	public static final int ytkui_text_reload_tip_00_night = 0x7F060480;
	public static final int ytkui_text_section = 0x7F060481;
	public static final int ytkui_text_section_night = 0x7F060482;
	public static final int ytkui_tree_indicator_line = 0x7F060483;
	
	public static final int ytkui_tree_indicator_line_night = 0x7F060484;
	/**
	 * z_ follows every ytk name because 'z' is the last lower-case letter. z_button_1 to
	 * z_button_5 take 0x485 to 0x489. They precede z_button_bg_* because at the character after
	 * z_button_, digits sort before 'b'.
	 */
	public static final int z_button_1 = 0x7F060485;
	public static final int z_button_2 = 0x7F060486;
	public static final int z_button_3 = 0x7F060487;
	public static final int z_button_4 = 0x7F060488;
	public static final int z_button_5 = 0x7F060489;
	
	/**
	 * The bg suffixes compare as text, so z_button_bg_10 and z_button_bg_11 sit between
	 * z_button_bg_1 and z_button_bg_2. Their values are 0x48A for bg_1, 0x48B for bg_10, 0x48C for
	 * bg_11 and 0x48D for bg_2, so the number in the name does not give a field's position.
	 */
	public static final int z_button_bg_1 = 0x7F06048A;
	public static final int z_button_bg_10 = 0x7F06048B;
	public static final int z_button_bg_11 = 0x7F06048C;
	public static final int z_button_bg_2 = 0x7F06048D;
	public static final int z_button_bg_3 = 0x7F06048E;
	public static final int z_button_bg_4 = 0x7F06048F;
	
	public static final int z_button_bg_5 = 0x7F060490;
	public static final int z_button_bg_6 = 0x7F060491;
	public static final int z_button_bg_7 = 0x7F060492;
	public static final int z_button_bg_8 = 0x7F060493;
	public static final int z_button_bg_9 = 0x7F060494;
	/**
	 * z_button_blue and the other named z_button_ fields come after z_button_bg_9 because 'l' in
	 * "blue" sorts after 'g' in "bg". After them come gray, green, main_shadow, second_shadow and
	 * white, in letter order, ending at 0x49A.
	 */
	public static final int z_button_blue = 0x7F060495;
	
	public static final int z_button_gray = 0x7F060496;
	public static final int z_button_green = 0x7F060497;
	public static final int z_button_main_shadow = 0x7F060498;
	public static final int z_button_second_shadow = 0x7F060499;
	public static final int z_button_white = 0x7F06049A;
	
	public static final int z_loading_1 = 0x7F06049B;
	public static final int z_loading_bg_1 = 0x7F06049C;
	
	/**
	 * This is the largest value in the class, 0x7F06049D. Its low part is 0x49D = 4 × 256 + 9 × 16
	 * + 13 = 1181, so the numbering here spans positions 0 to 1181. In decimal the value is
	 * 2131099648 + 1181 = 2131100829, below Integer.MAX_VALUE (2147483647), so every constant in
	 * the class is a positive int.
	 */
	public static final int zvp_speed_selected_color = 0x7F06049D;
	
}
