/*
 * Holds a fixed table of named int identifiers as public static final fields of one final class
 * with no methods, so callers read them directly as AppResourceIds3.name and no instance is ever
 * needed. The values climb through the list in declaration order, starting at 2131099648, and skip
 * numbers in places: for example, androidx_core_secondary_text_default_material_light is
 * 2131099678 and the next field, background_floating_material_dark, is 2131099685. Every field
 * except global_blue10 is set from an int literal, which makes it a compile-time constant that
 * javac copies into each class that uses it. global_blue10 is instead a blank final that the
 * static block fills in when the class is initialized.
 */
package unnamed;

/**
 * 应用资源 id 列表 3
 */
public final class AppResourceIds3 {
    
    /**
     * This is the lowest value in the table, 2131099648, and it has no doc comment, unlike the
     * named fields that follow. Because it is a constant variable, any class that reads it holds
     * the number 2131099648 in its own bytecode, so editing the value here has no effect on those
     * classes until they are recompiled too.
     */
    public static final int spareResourceIdOne = 2131099648;
    
    /**
     * This value is exactly one above spareResourceIdOne (2131099648 + 1 = 2131099649) and one
     * below the first commented field, abc_background_cache_hint_selector_material_dark at
     * 2131099650. That keeps the start of the table a contiguous run, and no two fields in the
     * list share a value. Like its neighbour, it is inlined into callers at compile time.
     */
    public static final int spareResourceIdTwo = 2131099649;
    
    /**
     * abc_background_cache_hint_selector_material_dark
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    
    /**
     * abc_background_cache_hint_selector_material_light
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    
    /**
     * abc_btn_colored_borderless_text_material
     */
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    
    /**
     * abc_btn_colored_text_material
     */
    public static final int abc_btn_colored_text_material = 2131099653;
    
    /**
     * abc_color_highlight_material
     */
    public static final int abc_color_highlight_material = 2131099654;
    
    /**
     * abc_decor_view_status_guard
     */
    public static final int abc_decor_view_status_guard = 2131099655;
    
    /**
     * abc_decor_view_status_guard_light
     */
    public static final int abc_decor_view_status_guard_light = 2131099656;
    
    /**
     * abc_hint_foreground_material_dark
     */
    public static final int abc_hint_foreground_material_dark = 2131099657;
    
    /**
     * abc_hint_foreground_material_light
     */
    public static final int abc_hint_foreground_material_light = 2131099658;
    
    /**
     * abc_primary_text_disable_only_material_dark
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    
    /**
     * abc_primary_text_disable_only_material_light
     */
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    
    /**
     * abc_primary_text_material_dark
     */
    public static final int abc_primary_text_material_dark = 2131099661;
    
    /**
     * abc_primary_text_material_light
     */
    public static final int abc_primary_text_material_light = 2131099662;
    
    /**
     * abc_search_url_text
     */
    public static final int abc_search_url_text = 2131099663;
    
    /**
     * abc_search_url_text_normal
     */
    public static final int abc_search_url_text_normal = 2131099664;
    
    /**
     * abc_search_url_text_pressed
     */
    public static final int abc_search_url_text_pressed = 2131099665;
    
    /**
     * abc_search_url_text_selected
     */
    public static final int abc_search_url_text_selected = 2131099666;
    
    /**
     * abc_secondary_text_material_dark
     */
    public static final int abc_secondary_text_material_dark = 2131099667;
    
    /**
     * abc_secondary_text_material_light
     */
    public static final int abc_secondary_text_material_light = 2131099668;
    
    /**
     * abc_tint_btn_checkable
     */
    public static final int abc_tint_btn_checkable = 2131099669;
    
    /**
     * abc_tint_default
     */
    public static final int abc_tint_default = 2131099670;
    
    /**
     * abc_tint_edittext
     */
    public static final int abc_tint_edittext = 2131099671;
    
    /**
     * abc_tint_seek_thumb
     */
    public static final int abc_tint_seek_thumb = 2131099672;
    
    /**
     * abc_tint_spinner
     */
    public static final int abc_tint_spinner = 2131099673;
    
    /**
     * abc_tint_switch_track
     */
    public static final int abc_tint_switch_track = 2131099674;
    
    /**
     * accent_material_dark
     */
    public static final int accent_material_dark = 2131099675;
    
    /**
     * accent_material_light
     */
    public static final int accent_material_light = 2131099676;
    
    /**
     * androidx_core_ripple_material_light
     */
    public static final int androidx_core_ripple_material_light = 2131099677;
    
    /**
     * androidx_core_secondary_text_default_material_light
     */
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    
    /**
     * background_floating_material_dark
     */
    public static final int background_floating_material_dark = 2131099685;
    
    /**
     * background_floating_material_light
     */
    public static final int background_floating_material_light = 2131099686;
    
    /**
     * background_material_dark
     */
    public static final int background_material_dark = 2131099687;
    
    /**
     * background_material_light
     */
    public static final int background_material_light = 2131099688;
    
    /**
     * bg_001
     */
    public static final int bg_001 = 2131099689;
    
    /**
     * bg_002
     */
    public static final int bg_002 = 2131099690;
    
    /**
     * bg_003
     */
    public static final int bg_003 = 2131099691;
    
    /**
     * bg_004
     */
    public static final int bg_004 = 2131099692;
    
    /**
     * bg_005
     */
    public static final int bg_005 = 2131099693;
    
    /**
     * bg_006
     */
    public static final int bg_006 = 2131099694;
    
    /**
     * bg_007
     */
    public static final int bg_007 = 2131099695;
    
    /**
     * bg_008
     */
    public static final int bg_008 = 2131099696;
    
    /**
     * bg_009
     */
    public static final int bg_009 = 2131099697;
    
    /**
     * bg_010
     */
    public static final int bg_010 = 2131099698;
    
    /**
     * bg_011
     */
    public static final int bg_011 = 2131099699;
    
    /**
     * bg_012
     */
    public static final int bg_012 = 2131099700;
    
    /**
     * bg_013
     */
    public static final int bg_013 = 2131099701;
    
    /**
     * bg_014
     */
    public static final int bg_014 = 2131099702;
    
    /**
     * bg_015
     */
    public static final int bg_015 = 2131099703;
    
    /**
     * bg_016
     */
    public static final int bg_016 = 2131099704;
    
    /**
     * bg_017
     */
    public static final int bg_017 = 2131099705;
    
    /**
     * bg_018
     */
    public static final int bg_018 = 2131099706;
    
    /**
     * bg_019
     */
    public static final int bg_019 = 2131099707;
    
    /**
     * bg_020
     */
    public static final int bg_020 = 2131099708;
    
    /**
     * bg_021
     */
    public static final int bg_021 = 2131099709;
    
    /**
     * bg_022
     */
    public static final int bg_022 = 2131099710;
    
    /**
     * bg_023
     */
    public static final int bg_023 = 2131099711;
    
    /**
     * bg_024
     */
    public static final int bg_024 = 2131099712;
    
    /**
     * bg_025
     */
    public static final int bg_025 = 2131099713;
    
    /**
     * bg_026
     */
    public static final int bg_026 = 2131099714;
    
    /**
     * bg_027
     */
    public static final int bg_027 = 2131099715;
    
    /**
     * bg_028
     */
    public static final int bg_028 = 2131099716;
    
    /**
     * bg_029
     */
    public static final int bg_029 = 2131099717;
    
    /**
     * bg_030
     */
    public static final int bg_030 = 2131099718;
    
    /**
     * bg_031
     */
    public static final int bg_031 = 2131099719;
    
    /**
     * bg_032
     */
    public static final int bg_032 = 2131099720;
    
    /**
     * bg_033
     */
    public static final int bg_033 = 2131099721;
    
    /**
     * bg_034
     */
    public static final int bg_034 = 2131099722;
    
    /**
     * bg_035
     */
    public static final int bg_035 = 2131099723;
    
    /**
     * bg_036
     */
    public static final int bg_036 = 2131099724;
    
    /**
     * bg_037
     */
    public static final int bg_037 = 2131099725;
    
    /**
     * bg_038
     */
    public static final int bg_038 = 2131099726;
    
    /**
     * bg_039
     */
    public static final int bg_039 = 2131099727;
    
    /**
     * bg_040
     */
    public static final int bg_040 = 2131099728;
    
    /**
     * bg_041
     */
    public static final int bg_041 = 2131099729;
    
    /**
     * bg_042
     */
    public static final int bg_042 = 2131099730;
    
    /**
     * bg_043
     */
    public static final int bg_043 = 2131099731;
    
    /**
     * bg_044
     */
    public static final int bg_044 = 2131099732;
    
    /**
     * bg_045
     */
    public static final int bg_045 = 2131099733;
    
    /**
     * bg_046
     */
    public static final int bg_046 = 2131099734;
    
    /**
     * bg_047
     */
    public static final int bg_047 = 2131099735;
    
    /**
     * bg_048
     */
    public static final int bg_048 = 2131099736;
    
    /**
     * bg_049
     */
    public static final int bg_049 = 2131099737;
    
    /**
     * bg_050
     */
    public static final int bg_050 = 2131099738;
    
    /**
     * bg_051
     */
    public static final int bg_051 = 2131099739;
    
    /**
     * bg_052
     */
    public static final int bg_052 = 2131099740;
    
    /**
     * bg_053
     */
    public static final int bg_053 = 2131099741;
    
    /**
     * bg_054
     */
    public static final int bg_054 = 2131099742;
    
    /**
     * bg_055
     */
    public static final int bg_055 = 2131099743;
    
    /**
     * bg_056
     */
    public static final int bg_056 = 2131099744;
    
    /**
     * bg_057
     */
    public static final int bg_057 = 2131099745;
    
    /**
     * bg_058
     */
    public static final int bg_058 = 2131099746;
    
    /**
     * bg_059
     */
    public static final int bg_059 = 2131099747;
    
    /**
     * bg_060
     */
    public static final int bg_060 = 2131099748;
    
    /**
     * bg_061
     */
    public static final int bg_061 = 2131099749;
    
    /**
     * bg_062
     */
    public static final int bg_062 = 2131099750;
    
    /**
     * bg_063
     */
    public static final int bg_063 = 2131099751;
    
    /**
     * bg_064
     */
    public static final int bg_064 = 2131099752;
    
    /**
     * bg_065
     */
    public static final int bg_065 = 2131099753;
    
    /**
     * bg_066
     */
    public static final int bg_066 = 2131099754;
    
    /**
     * bg_067
     */
    public static final int bg_067 = 2131099755;
    
    /**
     * bg_068
     */
    public static final int bg_068 = 2131099756;
    
    /**
     * bg_069
     */
    public static final int bg_069 = 2131099757;
    
    /**
     * bg_070
     */
    public static final int bg_070 = 2131099758;
    
    /**
     * bg_071
     */
    public static final int bg_071 = 2131099759;
    
    /**
     * bg_072
     */
    public static final int bg_072 = 2131099760;
    
    /**
     * bg_073
     */
    public static final int bg_073 = 2131099761;
    
    /**
     * bg_074
     */
    public static final int bg_074 = 2131099762;
    
    /**
     * bg_075
     */
    public static final int bg_075 = 2131099763;
    
    /**
     * bg_076
     */
    public static final int bg_076 = 2131099764;
    
    /**
     * bg_077
     */
    public static final int bg_077 = 2131099765;
    
    /**
     * bg_078
     */
    public static final int bg_078 = 2131099766;
    
    /**
     * bg_079
     */
    public static final int bg_079 = 2131099767;
    
    /**
     * bg_080
     */
    public static final int bg_080 = 2131099768;
    
    /**
     * bg_081
     */
    public static final int bg_081 = 2131099769;
    
    /**
     * bg_082
     */
    public static final int bg_082 = 2131099770;
    
    /**
     * bg_083
     */
    public static final int bg_083 = 2131099771;
    
    /**
     * bg_084
     */
    public static final int bg_084 = 2131099772;
    
    /**
     * bg_085
     */
    public static final int bg_085 = 2131099773;
    
    /**
     * bg_086
     */
    public static final int bg_086 = 2131099774;
    
    /**
     * bg_087
     */
    public static final int bg_087 = 2131099775;
    
    /**
     * bg_088
     */
    public static final int bg_088 = 2131099776;
    
    /**
     * bg_089
     */
    public static final int bg_089 = 2131099777;
    
    /**
     * bg_090
     */
    public static final int bg_090 = 2131099778;
    
    /**
     * bg_092
     */
    public static final int bg_092 = 2131099779;
    
    /**
     * bg_093
     */
    public static final int bg_093 = 2131099780;
    
    /**
     * bg_094
     */
    public static final int bg_094 = 2131099781;
    
    /**
     * bg_095
     */
    public static final int bg_095 = 2131099782;
    
    /**
     * bg_096
     */
    public static final int bg_096 = 2131099783;
    
    /**
     * bg_097
     */
    public static final int bg_097 = 2131099784;
    
    /**
     * bg_098
     */
    public static final int bg_098 = 2131099785;
    
    /**
     * bg_099
     */
    public static final int bg_099 = 2131099786;
    
    /**
     * bg_100
     */
    public static final int bg_100 = 2131099787;
    
    /**
     * bg_101
     */
    public static final int bg_101 = 2131099788;
    
    /**
     * bg_102
     */
    public static final int bg_102 = 2131099789;
    
    /**
     * bg_103
     */
    public static final int bg_103 = 2131099790;
    
    /**
     * bg_104
     */
    public static final int bg_104 = 2131099791;
    
    /**
     * bg_105
     */
    public static final int bg_105 = 2131099792;
    
    /**
     * bg_106
     */
    public static final int bg_106 = 2131099793;
    
    /**
     * bg_107
     */
    public static final int bg_107 = 2131099794;
    
    /**
     * bg_108
     */
    public static final int bg_108 = 2131099795;
    
    /**
     * bg_109
     */
    public static final int bg_109 = 2131099796;
    
    /**
     * bg_110
     */
    public static final int bg_110 = 2131099797;
    
    /**
     * bg_111
     */
    public static final int bg_111 = 2131099798;
    
    /**
     * bg_112
     */
    public static final int bg_112 = 2131099799;
    
    /**
     * bg_113
     */
    public static final int bg_113 = 2131099800;
    
    /**
     * bg_114
     */
    public static final int bg_114 = 2131099801;
    
    /**
     * bg_115
     */
    public static final int bg_115 = 2131099802;
    
    /**
     * bg_116
     */
    public static final int bg_116 = 2131099803;
    
    /**
     * bg_117
     */
    public static final int bg_117 = 2131099804;
    
    /**
     * bg_118
     */
    public static final int bg_118 = 2131099805;
    
    /**
     * bg_119
     */
    public static final int bg_119 = 2131099806;
    
    /**
     * bg_120
     */
    public static final int bg_120 = 2131099807;
    
    /**
     * bg_121
     */
    public static final int bg_121 = 2131099808;
    
    /**
     * bg_122
     */
    public static final int bg_122 = 2131099809;
    
    /**
     * bg_123
     */
    public static final int bg_123 = 2131099810;
    
    /**
     * bg_124
     */
    public static final int bg_124 = 2131099811;
    
    /**
     * bg_125
     */
    public static final int bg_125 = 2131099812;
    
    /**
     * bg_126
     */
    public static final int bg_126 = 2131099813;
    
    /**
     * bg_127
     */
    public static final int bg_127 = 2131099814;
    
    /**
     * bg_128
     */
    public static final int bg_128 = 2131099815;
    
    /**
     * bg_129
     */
    public static final int bg_129 = 2131099816;
    
    /**
     * bg_130
     */
    public static final int bg_130 = 2131099817;
    
    /**
     * bg_131
     */
    public static final int bg_131 = 2131099818;
    
    /**
     * bg_132
     */
    public static final int bg_132 = 2131099819;
    
    /**
     * bg_133
     */
    public static final int bg_133 = 2131099820;
    
    /**
     * bg_134
     */
    public static final int bg_134 = 2131099821;
    
    /**
     * bg_135
     */
    public static final int bg_135 = 2131099822;
    
    /**
     * bg_136
     */
    public static final int bg_136 = 2131099823;
    
    /**
     * bg_137
     */
    public static final int bg_137 = 2131099824;
    
    /**
     * bg_138
     */
    public static final int bg_138 = 2131099825;
    
    /**
     * bg_139
     */
    public static final int bg_139 = 2131099826;
    
    /**
     * bg_140
     */
    public static final int bg_140 = 2131099827;
    
    /**
     * bg_141
     */
    public static final int bg_141 = 2131099828;
    
    /**
     * bg_142
     */
    public static final int bg_142 = 2131099829;
    
    /**
     * bg_143
     */
    public static final int bg_143 = 2131099830;
    
    /**
     * bg_144
     */
    public static final int bg_144 = 2131099831;
    
    /**
     * bg_145
     */
    public static final int bg_145 = 2131099832;
    
    /**
     * bg_146
     */
    public static final int bg_146 = 2131099833;
    
    /**
     * bg_147
     */
    public static final int bg_147 = 2131099834;
    
    /**
     * bg_148
     */
    public static final int bg_148 = 2131099835;
    
    /**
     * bg_149
     */
    public static final int bg_149 = 2131099836;
    
    /**
     * bg_150
     */
    public static final int bg_150 = 2131099837;
    
    /**
     * bg_151
     */
    public static final int bg_151 = 2131099838;
    
    /**
     * bg_152
     */
    public static final int bg_152 = 2131099839;
    
    /**
     * bg_153
     */
    public static final int bg_153 = 2131099840;
    
    /**
     * bg_154
     */
    public static final int bg_154 = 2131099841;
    
    /**
     * bg_155
     */
    public static final int bg_155 = 2131099842;
    
    /**
     * bg_156
     */
    public static final int bg_156 = 2131099843;
    
    /**
     * bg_158
     */
    public static final int bg_158 = 2131099844;
    
    /**
     * bg_159
     */
    public static final int bg_159 = 2131099845;
    
    /**
     * bg_160
     */
    public static final int bg_160 = 2131099846;
    
    /**
     * bg_161
     */
    public static final int bg_161 = 2131099847;
    
    /**
     * bg_162
     */
    public static final int bg_162 = 2131099848;
    
    /**
     * bg_163
     */
    public static final int bg_163 = 2131099849;
    
    /**
     * bg_164
     */
    public static final int bg_164 = 2131099850;
    
    /**
     * bg_165
     */
    public static final int bg_165 = 2131099851;
    
    /**
     * bg_166
     */
    public static final int bg_166 = 2131099852;
    
    /**
     * bg_167
     */
    public static final int bg_167 = 2131099853;
    
    /**
     * bg_168
     */
    public static final int bg_168 = 2131099854;
    
    /**
     * bg_169
     */
    public static final int bg_169 = 2131099855;
    
    /**
     * bg_170
     */
    public static final int bg_170 = 2131099856;
    
    /**
     * bg_171
     */
    public static final int bg_171 = 2131099857;
    
    /**
     * bg_172
     */
    public static final int bg_172 = 2131099858;
    
    /**
     * bg_173
     */
    public static final int bg_173 = 2131099859;
    
    /**
     * bg_174
     */
    public static final int bg_174 = 2131099860;
    
    /**
     * bg_175
     */
    public static final int bg_175 = 2131099861;
    
    /**
     * bg_176
     */
    public static final int bg_176 = 2131099862;
    
    /**
     * bg_177
     */
    public static final int bg_177 = 2131099863;
    
    /**
     * bg_178
     */
    public static final int bg_178 = 2131099864;
    
    /**
     * bg_179
     */
    public static final int bg_179 = 2131099865;
    
    /**
     * bg_180
     */
    public static final int bg_180 = 2131099866;
    
    /**
     * bg_181
     */
    public static final int bg_181 = 2131099867;
    
    /**
     * bg_182
     */
    public static final int bg_182 = 2131099868;
    
    /**
     * bg_183
     */
    public static final int bg_183 = 2131099869;
    
    /**
     * bg_184
     */
    public static final int bg_184 = 2131099870;
    
    /**
     * bg_185
     */
    public static final int bg_185 = 2131099871;
    
    /**
     * bg_186
     */
    public static final int bg_186 = 2131099872;
    
    /**
     * bg_187
     */
    public static final int bg_187 = 2131099873;
    
    /**
     * bg_188
     */
    public static final int bg_188 = 2131099874;
    
    /**
     * bg_189
     */
    public static final int bg_189 = 2131099875;
    
    /**
     * bg_190
     */
    public static final int bg_190 = 2131099876;
    
    /**
     * bg_191
     */
    public static final int bg_191 = 2131099877;
    
    /**
     * bg_192
     */
    public static final int bg_192 = 2131099878;
    
    /**
     * bg_193
     */
    public static final int bg_193 = 2131099879;
    
    /**
     * bg_194
     */
    public static final int bg_194 = 2131099880;
    
    /**
     * bg_195
     */
    public static final int bg_195 = 2131099881;
    
    /**
     * bg_196
     */
    public static final int bg_196 = 2131099882;
    
    /**
     * bg_197
     */
    public static final int bg_197 = 2131099883;
    
    /**
     * bg_198
     */
    public static final int bg_198 = 2131099884;
    
    /**
     * bg_199
     */
    public static final int bg_199 = 2131099885;
    
    /**
     * bg_200
     */
    public static final int bg_200 = 2131099886;
    
    /**
     * bg_201
     */
    public static final int bg_201 = 2131099887;
    
    /**
     * bg_202
     */
    public static final int bg_202 = 2131099888;
    
    /**
     * bg_203
     */
    public static final int bg_203 = 2131099889;
    
    /**
     * bg_204
     */
    public static final int bg_204 = 2131099890;
    
    /**
     * bg_205
     */
    public static final int bg_205 = 2131099891;
    
    /**
     * bg_206
     */
    public static final int bg_206 = 2131099892;
    
    /**
     * bg_207
     */
    public static final int bg_207 = 2131099893;
    
    /**
     * bg_208
     */
    public static final int bg_208 = 2131099894;
    
    /**
     * bg_209
     */
    public static final int bg_209 = 2131099895;
    
    /**
     * bg_210
     */
    public static final int bg_210 = 2131099896;
    
    /**
     * bg_211
     */
    public static final int bg_211 = 2131099897;
    
    /**
     * bg_213
     */
    public static final int bg_213 = 2131099898;
    
    /**
     * bg_214
     */
    public static final int bg_214 = 2131099899;
    
    /**
     * bg_216
     */
    public static final int bg_216 = 2131099900;
    
    /**
     * bg_217
     */
    public static final int bg_217 = 2131099901;
    
    /**
     * bg_218
     */
    public static final int bg_218 = 2131099902;
    
    /**
     * bg_220
     */
    public static final int bg_220 = 2131099903;
    
    /**
     * bg_221
     */
    public static final int bg_221 = 2131099904;
    
    /**
     * bg_222
     */
    public static final int bg_222 = 2131099905;
    
    /**
     * bg_223
     */
    public static final int bg_223 = 2131099906;
    
    /**
     * bg_224
     */
    public static final int bg_224 = 2131099907;
    
    /**
     * bg_225
     */
    public static final int bg_225 = 2131099908;
    
    /**
     * bg_226
     */
    public static final int bg_226 = 2131099909;
    
    /**
     * bg_eng_10_percent_opacity
     */
    public static final int bg_eng_10_percent_opacity = 2131099910;
    
    /**
     * black
     */
    public static final int black = 2131099921;
    
    /**
     * bright_foreground_disabled_material_dark
     */
    public static final int bright_foreground_disabled_material_dark = 2131099922;
    
    /**
     * bright_foreground_disabled_material_light
     */
    public static final int bright_foreground_disabled_material_light = 2131099923;
    
    /**
     * bright_foreground_inverse_material_dark
     */
    public static final int bright_foreground_inverse_material_dark = 2131099924;
    
    /**
     * bright_foreground_inverse_material_light
     */
    public static final int bright_foreground_inverse_material_light = 2131099925;
    
    /**
     * bright_foreground_material_dark
     */
    public static final int bright_foreground_material_dark = 2131099926;
    
    /**
     * bright_foreground_material_light
     */
    public static final int bright_foreground_material_light = 2131099927;
    
    /**
     * button_material_dark
     */
    public static final int button_material_dark = 2131099928;
    
    /**
     * button_material_light
     */
    public static final int button_material_light = 2131099929;
    
    /**
     * cardview_dark_background
     */
    public static final int cardview_dark_background = 2131099932;
    
    /**
     * cardview_light_background
     */
    public static final int cardview_light_background = 2131099933;
    
    /**
     * cardview_shadow_end_color
     */
    public static final int cardview_shadow_end_color = 2131099934;
    
    /**
     * cardview_shadow_start_color
     */
    public static final int cardview_shadow_start_color = 2131099935;
    
    /**
     * checkbox_themeable_attribute_color
     */
    public static final int checkbox_themeable_attribute_color = 2131099936;
    
    /**
     * color_6BC06D
     */
    public static final int color_6BC06D = 2131099950;
    
    /**
     * color_E1E1E1
     */
    public static final int color_E1E1E1 = 2131099962;
    
    /**
     * color_E2DFDF
     */
    public static final int color_E2DFDF = 2131099963;
    
    /**
     * color_FCFCFE
     */
    public static final int color_FCFCFE = 2131099969;
    
    /**
     * color_FF6A0C
     */
    public static final int color_FF6A0C = 2131099973;
    
    /**
     * commonResources_global_zebra
     */
    public static final int commonResources_global_zebra = 2131099984;
    
    /**
     * conanlive_background_white
     */
    public static final int conanlive_background_white = 2131099987;
    
    /**
     * conanlive_color_33FFFFFF
     */
    public static final int conanlive_color_33FFFFFF = 2131099990;
    
    /**
     * conanlive_color_66FFFFFF
     */
    public static final int conanlive_color_66FFFFFF = 2131099991;
    
    /**
     * conanlive_color_99000000
     */
    public static final int conanlive_color_99000000 = 2131099992;
    
    /**
     * conanlive_color_CC000000
     */
    public static final int conanlive_color_CC000000 = 2131099993;
    
    /**
     * conanlive_color_FF222222
     */
    public static final int conanlive_color_FF222222 = 2131099995;
    
    /**
     * conanlive_color_FF60C15B
     */
    public static final int conanlive_color_FF60C15B = 2131099997;
    
    /**
     * conanlive_color_FF999999
     */
    public static final int conanlive_color_FF999999 = 2131099998;
    
    /**
     * conanlive_color_FFF5F5F5
     */
    public static final int conanlive_color_FFF5F5F5 = 2131100000;
    
    /**
     * conanlive_color_FFFFFFFF
     */
    public static final int conanlive_color_FFFFFFFF = 2131100002;
    
    /**
     * conanlive_text_light_black
     */
    public static final int conanlive_text_light_black = 2131100008;
    
    /**
     * conanlive_text_white
     */
    public static final int conanlive_text_white = 2131100010;
    
    /**
     * design_bottom_navigation_shadow_color
     */
    public static final int design_bottom_navigation_shadow_color = 2131100012;
    
    /**
     * design_box_stroke_color
     */
    public static final int design_box_stroke_color = 2131100013;
    
    /**
     * design_dark_default_color_background
     */
    public static final int design_dark_default_color_background = 2131100014;
    
    /**
     * design_dark_default_color_error
     */
    public static final int design_dark_default_color_error = 2131100015;
    
    /**
     * design_dark_default_color_on_background
     */
    public static final int design_dark_default_color_on_background = 2131100016;
    
    /**
     * design_dark_default_color_on_error
     */
    public static final int design_dark_default_color_on_error = 2131100017;
    
    /**
     * design_dark_default_color_on_primary
     */
    public static final int design_dark_default_color_on_primary = 2131100018;
    
    /**
     * design_dark_default_color_on_secondary
     */
    public static final int design_dark_default_color_on_secondary = 2131100019;
    
    /**
     * design_dark_default_color_on_surface
     */
    public static final int design_dark_default_color_on_surface = 2131100020;
    
    /**
     * design_dark_default_color_primary
     */
    public static final int design_dark_default_color_primary = 2131100021;
    
    /**
     * design_dark_default_color_primary_dark
     */
    public static final int design_dark_default_color_primary_dark = 2131100022;
    
    /**
     * design_dark_default_color_primary_variant
     */
    public static final int design_dark_default_color_primary_variant = 2131100023;
    
    /**
     * design_dark_default_color_secondary
     */
    public static final int design_dark_default_color_secondary = 2131100024;
    
    /**
     * design_dark_default_color_secondary_variant
     */
    public static final int design_dark_default_color_secondary_variant = 2131100025;
    
    /**
     * design_dark_default_color_surface
     */
    public static final int design_dark_default_color_surface = 2131100026;
    
    /**
     * design_default_color_background
     */
    public static final int design_default_color_background = 2131100027;
    
    /**
     * design_default_color_error
     */
    public static final int design_default_color_error = 2131100028;
    
    /**
     * design_default_color_on_background
     */
    public static final int design_default_color_on_background = 2131100029;
    
    /**
     * design_default_color_on_error
     */
    public static final int design_default_color_on_error = 2131100030;
    
    /**
     * design_default_color_on_primary
     */
    public static final int design_default_color_on_primary = 2131100031;
    
    /**
     * design_default_color_on_secondary
     */
    public static final int design_default_color_on_secondary = 2131100032;
    
    /**
     * design_default_color_on_surface
     */
    public static final int design_default_color_on_surface = 2131100033;
    
    /**
     * design_default_color_primary
     */
    public static final int design_default_color_primary = 2131100034;
    
    /**
     * design_default_color_primary_dark
     */
    public static final int design_default_color_primary_dark = 2131100035;
    
    /**
     * design_default_color_primary_variant
     */
    public static final int design_default_color_primary_variant = 2131100036;
    
    /**
     * design_default_color_secondary
     */
    public static final int design_default_color_secondary = 2131100037;
    
    /**
     * design_default_color_secondary_variant
     */
    public static final int design_default_color_secondary_variant = 2131100038;
    
    /**
     * design_default_color_surface
     */
    public static final int design_default_color_surface = 2131100039;
    
    /**
     * design_error
     */
    public static final int design_error = 2131100040;
    
    /**
     * design_fab_shadow_end_color
     */
    public static final int design_fab_shadow_end_color = 2131100041;
    
    /**
     * design_fab_shadow_mid_color
     */
    public static final int design_fab_shadow_mid_color = 2131100042;
    
    /**
     * design_fab_shadow_start_color
     */
    public static final int design_fab_shadow_start_color = 2131100043;
    
    /**
     * design_fab_stroke_end_inner_color
     */
    public static final int design_fab_stroke_end_inner_color = 2131100044;
    
    /**
     * design_fab_stroke_end_outer_color
     */
    public static final int design_fab_stroke_end_outer_color = 2131100045;
    
    /**
     * design_fab_stroke_top_inner_color
     */
    public static final int design_fab_stroke_top_inner_color = 2131100046;
    
    /**
     * design_fab_stroke_top_outer_color
     */
    public static final int design_fab_stroke_top_outer_color = 2131100047;
    
    /**
     * design_icon_tint
     */
    public static final int design_icon_tint = 2131100048;
    
    /**
     * design_snackbar_background_color
     */
    public static final int design_snackbar_background_color = 2131100049;
    
    /**
     * dim_foreground_disabled_material_dark
     */
    public static final int dim_foreground_disabled_material_dark = 2131100051;
    
    /**
     * dim_foreground_disabled_material_light
     */
    public static final int dim_foreground_disabled_material_light = 2131100052;
    
    /**
     * dim_foreground_material_dark
     */
    public static final int dim_foreground_material_dark = 2131100053;
    
    /**
     * dim_foreground_material_light
     */
    public static final int dim_foreground_material_light = 2131100054;
    
    /**
     * div_001
     */
    public static final int div_001 = 2131100055;
    
    /**
     * div_002
     */
    public static final int div_002 = 2131100056;
    
    /**
     * div_003
     */
    public static final int div_003 = 2131100057;
    
    /**
     * div_004
     */
    public static final int div_004 = 2131100058;
    
    /**
     * error_color_material_dark
     */
    public static final int error_color_material_dark = 2131100062;
    
    /**
     * error_color_material_light
     */
    public static final int error_color_material_light = 2131100063;
    
    /**
     * exo_black_opacity_30
     */
    public static final int exo_black_opacity_30 = 2131100066;
    
    /**
     * exo_black_opacity_70
     */
    public static final int exo_black_opacity_70 = 2131100067;
    
    /**
     * exo_bottom_bar_background
     */
    public static final int exo_bottom_bar_background = 2131100068;
    
    /**
     * exo_edit_mode_background_color
     */
    public static final int exo_edit_mode_background_color = 2131100069;
    
    /**
     * exo_error_message_background_color
     */
    public static final int exo_error_message_background_color = 2131100070;
    
    /**
     * exo_gray
     */
    public static final int exo_gray = 2131100071;
    
    /**
     * exo_gray_ripple
     */
    public static final int exo_gray_ripple = 2131100072;
    
    /**
     * exo_styled_error_message_background
     */
    public static final int exo_styled_error_message_background = 2131100073;
    
    /**
     * exo_white
     */
    public static final int exo_white = 2131100074;
    
    /**
     * exo_white_opacity_70
     */
    public static final int exo_white_opacity_70 = 2131100075;
    
    /**
     * foreground_material_dark
     */
    public static final int foreground_material_dark = 2131100078;
    
    /**
     * foreground_material_light
     */
    public static final int foreground_material_light = 2131100079;
    
    /**
     * general_webapp_loading_bg
     */
    public static final int general_webapp_loading_bg = 2131100080;
    
    /**
     * global_art
     */
    public static final int global_art = 2131100081;
    
    /**
     * global_black
     */
    public static final int global_black = 2131100082;
    
    /**
     * global_blue1
     */
    public static final int global_blue1 = 2131100083;
    
    /**
     * global_blue10
     */
    public static final int global_blue10;
    
    /**
     * global_blue2
     */
    public static final int global_blue2 = 2131100085;
    
    /**
     * global_blue3
     */
    public static final int global_blue3 = 2131100086;
    
    /**
     * global_blue4
     */
    public static final int global_blue4 = 2131100087;
    
    /**
     * global_blue5
     */
    public static final int global_blue5 = 2131100088;
    
    /**
     * global_blue6
     */
    public static final int global_blue6 = 2131100089;
    
    /**
     * global_blue7
     */
    public static final int global_blue7 = 2131100090;
    
    /**
     * global_blue8
     */
    public static final int global_blue8 = 2131100091;
    
    /**
     * global_blue9
     */
    public static final int global_blue9 = 2131100092;
    
    /**
     * global_chinese
     */
    public static final int global_chinese = 2131100093;
    
    /**
     * global_english
     */
    public static final int global_english = 2131100094;
    
    /**
     * global_gray1
     */
    public static final int global_gray1 = 2131100095;
    
    /**
     * global_gray10
     */
    public static final int global_gray10 = 2131100096;
    
    /**
     * global_gray2
     */
    public static final int global_gray2 = 2131100097;
    
    /**
     * global_gray3
     */
    public static final int global_gray3 = 2131100098;
    
    /**
     * global_gray4
     */
    public static final int global_gray4 = 2131100099;
    
    /**
     * global_gray5
     */
    public static final int global_gray5 = 2131100100;
    
    /**
     * global_gray6
     */
    public static final int global_gray6 = 2131100101;
    
    /**
     * global_gray7
     */
    public static final int global_gray7 = 2131100102;
    
    /**
     * global_gray_bg
     */
    public static final int global_gray_bg = 2131100103;
    
    /**
     * global_green1
     */
    public static final int global_green1 = 2131100104;
    
    /**
     * global_green10
     */
    public static final int global_green10 = 2131100105;
    
    /**
     * global_green2
     */
    public static final int global_green2 = 2131100106;
    
    /**
     * global_green3
     */
    public static final int global_green3 = 2131100107;
    
    /**
     * global_green4
     */
    public static final int global_green4 = 2131100108;
    
    /**
     * global_green5
     */
    public static final int global_green5 = 2131100109;
    
    /**
     * global_green6
     */
    public static final int global_green6 = 2131100110;
    
    /**
     * global_green7
     */
    public static final int global_green7 = 2131100111;
    
    /**
     * global_green8
     */
    public static final int global_green8 = 2131100112;
    
    /**
     * global_green9
     */
    public static final int global_green9 = 2131100113;
    
    /**
     * global_math
     */
    public static final int global_math = 2131100114;
    
    /**
     * global_red1
     */
    public static final int global_red1 = 2131100115;
    
    /**
     * global_red10
     */
    public static final int global_red10 = 2131100116;
    
    /**
     * global_red2
     */
    public static final int global_red2 = 2131100117;
    
    /**
     * global_red3
     */
    public static final int global_red3 = 2131100118;
    
    /**
     * global_red4
     */
    public static final int global_red4 = 2131100119;
    
    /**
     * global_red5
     */
    public static final int global_red5 = 2131100120;
    
    /**
     * global_red6
     */
    public static final int global_red6 = 2131100121;
    
    /**
     * global_red7
     */
    public static final int global_red7 = 2131100122;
    
    /**
     * global_red8
     */
    public static final int global_red8 = 2131100123;
    
    /**
     * global_red9
     */
    public static final int global_red9 = 2131100124;
    
    /**
     * global_sale
     */
    public static final int global_sale = 2131100125;
    
    /**
     * global_study_bg
     */
    public static final int global_study_bg = 2131100126;
    
    /**
     * global_warning
     */
    public static final int global_warning = 2131100127;
    
    /**
     * global_white
     */
    public static final int global_white = 2131100128;
    
    /**
     * global_yellow1
     */
    public static final int global_yellow1 = 2131100129;
    
    /**
     * global_yellow10
     */
    public static final int global_yellow10 = 2131100130;
    
    /**
     * global_yellow2
     */
    public static final int global_yellow2 = 2131100131;
    
    /**
     * global_yellow3
     */
    public static final int global_yellow3 = 2131100132;
    
    /**
     * global_yellow4
     */
    public static final int global_yellow4 = 2131100133;
    
    /**
     * global_yellow5
     */
    public static final int global_yellow5 = 2131100134;
    
    /**
     * global_yellow6
     */
    public static final int global_yellow6 = 2131100135;
    
    /**
     * global_yellow7
     */
    public static final int global_yellow7 = 2131100136;
    
    /**
     * global_yellow8
     */
    public static final int global_yellow8 = 2131100137;
    
    /**
     * global_yellow9
     */
    public static final int global_yellow9 = 2131100138;
    
    /**
     * global_zebra
     */
    public static final int global_zebra = 2131100139;
    
    /**
     * half_transparent
     */
    public static final int half_transparent = 2131100143;
    
    /**
     * highlighted_text_material_dark
     */
    public static final int highlighted_text_material_dark = 2131100144;
    
    /**
     * highlighted_text_material_light
     */
    public static final int highlighted_text_material_light = 2131100145;
    
    /**
     * image_selector_text_pick_finish
     */
    public static final int image_selector_text_pick_finish = 2131100146;
    
    /**
     * india_login_bg_1
     */
    public static final int india_login_bg_1 = 2131100147;
    
    /**
     * india_login_bg_2
     */
    public static final int india_login_bg_2 = 2131100148;
    
    /**
     * lesson_selector_text_1
     */
    public static final int lesson_selector_text_1 = 2131100149;
    
    /**
     * libCommon_global_zebra
     */
    public static final int libCommon_global_zebra = 2131100150;
    
    /**
     * log_color_debug
     */
    public static final int log_color_debug = 2131100152;
    
    /**
     * log_color_error
     */
    public static final int log_color_error = 2131100153;
    
    /**
     * log_color_info
     */
    public static final int log_color_info = 2131100154;
    
    /**
     * log_color_verbose
     */
    public static final int log_color_verbose = 2131100155;
    
    /**
     * log_color_warn
     */
    public static final int log_color_warn = 2131100156;
    
    /**
     * material_blue_grey_800
     */
    public static final int material_blue_grey_800 = 2131100169;
    
    /**
     * material_blue_grey_900
     */
    public static final int material_blue_grey_900 = 2131100170;
    
    /**
     * material_blue_grey_950
     */
    public static final int material_blue_grey_950 = 2131100171;
    
    /**
     * material_deep_teal_200
     */
    public static final int material_deep_teal_200 = 2131100172;
    
    /**
     * material_deep_teal_500
     */
    public static final int material_deep_teal_500 = 2131100173;
    
    /**
     * material_grey_100
     */
    public static final int material_grey_100 = 2131100174;
    
    /**
     * material_grey_300
     */
    public static final int material_grey_300 = 2131100175;
    
    /**
     * material_grey_50
     */
    public static final int material_grey_50 = 2131100176;
    
    /**
     * material_grey_600
     */
    public static final int material_grey_600 = 2131100177;
    
    /**
     * material_grey_800
     */
    public static final int material_grey_800 = 2131100178;
    
    /**
     * material_grey_850
     */
    public static final int material_grey_850 = 2131100179;
    
    /**
     * material_grey_900
     */
    public static final int material_grey_900 = 2131100180;
    
    /**
     * material_on_background_disabled
     */
    public static final int material_on_background_disabled = 2131100181;
    
    /**
     * material_on_background_emphasis_high_type
     */
    public static final int material_on_background_emphasis_high_type = 2131100182;
    
    /**
     * material_on_background_emphasis_medium
     */
    public static final int material_on_background_emphasis_medium = 2131100183;
    
    /**
     * material_on_primary_disabled
     */
    public static final int material_on_primary_disabled = 2131100184;
    
    /**
     * material_on_primary_emphasis_high_type
     */
    public static final int material_on_primary_emphasis_high_type = 2131100185;
    
    /**
     * material_on_primary_emphasis_medium
     */
    public static final int material_on_primary_emphasis_medium = 2131100186;
    
    /**
     * material_on_surface_disabled
     */
    public static final int material_on_surface_disabled = 2131100187;
    
    /**
     * material_on_surface_emphasis_high_type
     */
    public static final int material_on_surface_emphasis_high_type = 2131100188;
    
    /**
     * material_on_surface_emphasis_medium
     */
    public static final int material_on_surface_emphasis_medium = 2131100189;
    
    /**
     * material_on_surface_stroke
     */
    public static final int material_on_surface_stroke = 2131100190;
    
    /**
     * material_slider_active_tick_marks_color
     */
    public static final int material_slider_active_tick_marks_color = 2131100191;
    
    /**
     * material_slider_active_track_color
     */
    public static final int material_slider_active_track_color = 2131100192;
    
    /**
     * material_slider_halo_color
     */
    public static final int material_slider_halo_color = 2131100193;
    
    /**
     * material_slider_inactive_tick_marks_color
     */
    public static final int material_slider_inactive_tick_marks_color = 2131100194;
    
    /**
     * material_slider_inactive_track_color
     */
    public static final int material_slider_inactive_track_color = 2131100195;
    
    /**
     * material_slider_thumb_color
     */
    public static final int material_slider_thumb_color = 2131100196;
    
    /**
     * math_bg_002
     */
    public static final int math_bg_002 = 2131100198;
    
    /**
     * math_bg_003
     */
    public static final int math_bg_003 = 2131100199;
    
    /**
     * math_bg_004
     */
    public static final int math_bg_004 = 2131100200;
    
    /**
     * math_bg_005
     */
    public static final int math_bg_005 = 2131100201;
    
    /**
     * math_bg_006
     */
    public static final int math_bg_006 = 2131100202;
    
    /**
     * math_bg_007
     */
    public static final int math_bg_007 = 2131100203;
    
    /**
     * math_bg_008
     */
    public static final int math_bg_008 = 2131100204;
    
    /**
     * math_bg_009
     */
    public static final int math_bg_009 = 2131100205;
    
    /**
     * math_bg_010
     */
    public static final int math_bg_010 = 2131100206;
    
    /**
     * math_bg_011
     */
    public static final int math_bg_011 = 2131100207;
    
    /**
     * math_bg_012
     */
    public static final int math_bg_012 = 2131100208;
    
    /**
     * math_bg_013
     */
    public static final int math_bg_013 = 2131100209;
    
    /**
     * math_bg_014
     */
    public static final int math_bg_014 = 2131100210;
    
    /**
     * math_bg_015
     */
    public static final int math_bg_015 = 2131100211;
    
    /**
     * math_bg_016
     */
    public static final int math_bg_016 = 2131100212;
    
    /**
     * math_bg_017
     */
    public static final int math_bg_017 = 2131100213;
    
    /**
     * math_bg_018
     */
    public static final int math_bg_018 = 2131100214;
    
    /**
     * math_bg_019
     */
    public static final int math_bg_019 = 2131100215;
    
    /**
     * math_bg_024
     */
    public static final int math_bg_024 = 2131100216;
    
    /**
     * math_bg_025
     */
    public static final int math_bg_025 = 2131100217;
    
    /**
     * math_bg_026
     */
    public static final int math_bg_026 = 2131100218;
    
    /**
     * math_bg_028
     */
    public static final int math_bg_028 = 2131100219;
    
    /**
     * math_bg_029
     */
    public static final int math_bg_029 = 2131100220;
    
    /**
     * math_bg_030
     */
    public static final int math_bg_030 = 2131100221;
    
    /**
     * math_bg_031
     */
    public static final int math_bg_031 = 2131100222;
    
    /**
     * math_bg_032
     */
    public static final int math_bg_032 = 2131100223;
    
    /**
     * math_bg_033
     */
    public static final int math_bg_033 = 2131100224;
    
    /**
     * math_bg_034
     */
    public static final int math_bg_034 = 2131100225;
    
    /**
     * math_bg_035
     */
    public static final int math_bg_035 = 2131100226;
    
    /**
     * math_bg_036
     */
    public static final int math_bg_036 = 2131100227;
    
    /**
     * math_bg_049
     */
    public static final int math_bg_049 = 2131100228;
    
    /**
     * math_bg_050
     */
    public static final int math_bg_050 = 2131100229;
    
    /**
     * math_bg_051
     */
    public static final int math_bg_051 = 2131100230;
    
    /**
     * math_bg_052
     */
    public static final int math_bg_052 = 2131100231;
    
    /**
     * math_bg_053
     */
    public static final int math_bg_053 = 2131100232;
    
    /**
     * math_bg_054
     */
    public static final int math_bg_054 = 2131100233;
    
    /**
     * math_bg_055
     */
    public static final int math_bg_055 = 2131100234;
    
    /**
     * math_bg_056
     */
    public static final int math_bg_056 = 2131100235;
    
    /**
     * math_bg_057
     */
    public static final int math_bg_057 = 2131100236;
    
    /**
     * math_bg_058
     */
    public static final int math_bg_058 = 2131100237;
    
    /**
     * math_bg_059
     */
    public static final int math_bg_059 = 2131100238;
    
    /**
     * math_bg_060
     */
    public static final int math_bg_060 = 2131100239;
    
    /**
     * math_bg_061
     */
    public static final int math_bg_061 = 2131100240;
    
    /**
     * math_bg_062
     */
    public static final int math_bg_062 = 2131100241;
    
    /**
     * math_bg_063
     */
    public static final int math_bg_063 = 2131100242;
    
    /**
     * math_bg_064
     */
    public static final int math_bg_064 = 2131100243;
    
    /**
     * math_bg_065
     */
    public static final int math_bg_065 = 2131100244;
    
    /**
     * math_bg_066
     */
    public static final int math_bg_066 = 2131100245;
    
    /**
     * math_bg_067
     */
    public static final int math_bg_067 = 2131100246;
    
    /**
     * math_bg_068
     */
    public static final int math_bg_068 = 2131100247;
    
    /**
     * math_bg_069
     */
    public static final int math_bg_069 = 2131100248;
    
    /**
     * math_bg_070
     */
    public static final int math_bg_070 = 2131100249;
    
    /**
     * math_bg_071
     */
    public static final int math_bg_071 = 2131100250;
    
    /**
     * math_bg_072
     */
    public static final int math_bg_072 = 2131100251;
    
    /**
     * math_bg_073
     */
    public static final int math_bg_073 = 2131100252;
    
    /**
     * math_bg_074
     */
    public static final int math_bg_074 = 2131100253;
    
    /**
     * math_bg_075
     */
    public static final int math_bg_075 = 2131100254;
    
    /**
     * math_bg_076
     */
    public static final int math_bg_076 = 2131100255;
    
    /**
     * math_bg_077
     */
    public static final int math_bg_077 = 2131100256;
    
    /**
     * math_bg_078
     */
    public static final int math_bg_078 = 2131100257;
    
    /**
     * math_bg_079
     */
    public static final int math_bg_079 = 2131100258;
    
    /**
     * math_div_001
     */
    public static final int math_div_001 = 2131100259;
    
    /**
     * math_div_002
     */
    public static final int math_div_002 = 2131100260;
    
    /**
     * math_div_003
     */
    public static final int math_div_003 = 2131100261;
    
    /**
     * math_div_004
     */
    public static final int math_div_004 = 2131100262;
    
    /**
     * math_div_005
     */
    public static final int math_div_005 = 2131100263;
    
    /**
     * math_div_006
     */
    public static final int math_div_006 = 2131100264;
    
    /**
     * math_lesson_shape_8_back_color
     */
    public static final int math_lesson_shape_8_back_color = 2131100265;
    
    /**
     * math_text_001
     */
    public static final int math_text_001 = 2131100266;
    
    /**
     * math_text_002
     */
    public static final int math_text_002 = 2131100267;
    
    /**
     * math_text_003
     */
    public static final int math_text_003 = 2131100268;
    
    /**
     * math_text_004
     */
    public static final int math_text_004 = 2131100269;
    
    /**
     * math_text_005
     */
    public static final int math_text_005 = 2131100270;
    
    /**
     * math_text_006
     */
    public static final int math_text_006 = 2131100271;
    
    /**
     * math_text_007
     */
    public static final int math_text_007 = 2131100272;
    
    /**
     * math_text_008
     */
    public static final int math_text_008 = 2131100273;
    
    /**
     * math_text_009
     */
    public static final int math_text_009 = 2131100274;
    
    /**
     * math_text_010
     */
    public static final int math_text_010 = 2131100275;
    
    /**
     * math_text_011
     */
    public static final int math_text_011 = 2131100276;
    
    /**
     * math_text_012
     */
    public static final int math_text_012 = 2131100277;
    
    /**
     * math_text_013
     */
    public static final int math_text_013 = 2131100278;
    
    /**
     * math_text_014
     */
    public static final int math_text_014 = 2131100279;
    
    /**
     * math_text_015
     */
    public static final int math_text_015 = 2131100280;
    
    /**
     * math_text_016
     */
    public static final int math_text_016 = 2131100281;
    
    /**
     * math_text_017
     */
    public static final int math_text_017 = 2131100282;
    
    /**
     * math_text_018
     */
    public static final int math_text_018 = 2131100283;
    
    /**
     * math_text_019
     */
    public static final int math_text_019 = 2131100284;
    
    /**
     * math_text_020
     */
    public static final int math_text_020 = 2131100285;
    
    /**
     * math_text_021
     */
    public static final int math_text_021 = 2131100286;
    
    /**
     * math_text_022
     */
    public static final int math_text_022 = 2131100287;
    
    /**
     * math_text_023
     */
    public static final int math_text_023 = 2131100288;
    
    /**
     * math_text_024
     */
    public static final int math_text_024 = 2131100289;
    
    /**
     * math_text_025
     */
    public static final int math_text_025 = 2131100290;
    
    /**
     * math_text_026
     */
    public static final int math_text_026 = 2131100291;
    
    /**
     * math_text_027
     */
    public static final int math_text_027 = 2131100292;
    
    /**
     * math_text_028
     */
    public static final int math_text_028 = 2131100293;
    
    /**
     * math_text_029
     */
    public static final int math_text_029 = 2131100294;
    
    /**
     * math_text_030
     */
    public static final int math_text_030 = 2131100295;
    
    /**
     * math_text_031
     */
    public static final int math_text_031 = 2131100296;
    
    /**
     * math_text_032
     */
    public static final int math_text_032 = 2131100297;
    
    /**
     * math_text_033
     */
    public static final int math_text_033 = 2131100298;
    
    /**
     * math_text_034
     */
    public static final int math_text_034 = 2131100299;
    
    /**
     * math_text_035
     */
    public static final int math_text_035 = 2131100300;
    
    /**
     * math_text_036
     */
    public static final int math_text_036 = 2131100301;
    
    /**
     * media_loading_bg_color_english
     */
    public static final int media_loading_bg_color_english = 2131100302;
    
    /**
     * media_loading_bg_color_math
     */
    public static final int media_loading_bg_color_math = 2131100303;
    
    /**
     * mtrl_bottom_nav_colored_item_tint
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100326;
    
    /**
     * mtrl_bottom_nav_colored_ripple_color
     */
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100327;
    
    /**
     * mtrl_bottom_nav_item_tint
     */
    public static final int mtrl_bottom_nav_item_tint = 2131100328;
    
    /**
     * mtrl_bottom_nav_ripple_color
     */
    public static final int mtrl_bottom_nav_ripple_color = 2131100329;
    
    /**
     * mtrl_btn_bg_color_selector
     */
    public static final int mtrl_btn_bg_color_selector = 2131100330;
    
    /**
     * mtrl_btn_ripple_color
     */
    public static final int mtrl_btn_ripple_color = 2131100331;
    
    /**
     * mtrl_btn_stroke_color_selector
     */
    public static final int mtrl_btn_stroke_color_selector = 2131100332;
    
    /**
     * mtrl_btn_text_btn_bg_color_selector
     */
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100333;
    
    /**
     * mtrl_btn_text_btn_ripple_color
     */
    public static final int mtrl_btn_text_btn_ripple_color = 2131100334;
    
    /**
     * mtrl_btn_text_color_disabled
     */
    public static final int mtrl_btn_text_color_disabled = 2131100335;
    
    /**
     * mtrl_btn_text_color_selector
     */
    public static final int mtrl_btn_text_color_selector = 2131100336;
    
    /**
     * mtrl_btn_transparent_bg_color
     */
    public static final int mtrl_btn_transparent_bg_color = 2131100337;
    
    /**
     * mtrl_calendar_item_stroke_color
     */
    public static final int mtrl_calendar_item_stroke_color = 2131100338;
    
    /**
     * mtrl_calendar_selected_range
     */
    public static final int mtrl_calendar_selected_range = 2131100339;
    
    /**
     * mtrl_card_view_foreground
     */
    public static final int mtrl_card_view_foreground = 2131100340;
    
    /**
     * mtrl_card_view_ripple
     */
    public static final int mtrl_card_view_ripple = 2131100341;
    
    /**
     * mtrl_chip_background_color
     */
    public static final int mtrl_chip_background_color = 2131100342;
    
    /**
     * mtrl_chip_close_icon_tint
     */
    public static final int mtrl_chip_close_icon_tint = 2131100343;
    
    /**
     * mtrl_chip_ripple_color
     */
    public static final int mtrl_chip_ripple_color = 2131100344;
    
    /**
     * mtrl_chip_surface_color
     */
    public static final int mtrl_chip_surface_color = 2131100345;
    
    /**
     * mtrl_chip_text_color
     */
    public static final int mtrl_chip_text_color = 2131100346;
    
    /**
     * mtrl_choice_chip_background_color
     */
    public static final int mtrl_choice_chip_background_color = 2131100347;
    
    /**
     * mtrl_choice_chip_ripple_color
     */
    public static final int mtrl_choice_chip_ripple_color = 2131100348;
    
    /**
     * mtrl_choice_chip_text_color
     */
    public static final int mtrl_choice_chip_text_color = 2131100349;
    
    /**
     * mtrl_error
     */
    public static final int mtrl_error = 2131100350;
    
    /**
     * mtrl_fab_bg_color_selector
     */
    public static final int mtrl_fab_bg_color_selector = 2131100351;
    
    /**
     * mtrl_fab_icon_text_color_selector
     */
    public static final int mtrl_fab_icon_text_color_selector = 2131100352;
    
    /**
     * mtrl_fab_ripple_color
     */
    public static final int mtrl_fab_ripple_color = 2131100353;
    
    /**
     * mtrl_filled_background_color
     */
    public static final int mtrl_filled_background_color = 2131100354;
    
    /**
     * mtrl_filled_icon_tint
     */
    public static final int mtrl_filled_icon_tint = 2131100355;
    
    /**
     * mtrl_filled_stroke_color
     */
    public static final int mtrl_filled_stroke_color = 2131100356;
    
    /**
     * mtrl_indicator_text_color
     */
    public static final int mtrl_indicator_text_color = 2131100357;
    
    /**
     * mtrl_navigation_item_background_color
     */
    public static final int mtrl_navigation_item_background_color = 2131100358;
    
    /**
     * mtrl_navigation_item_icon_tint
     */
    public static final int mtrl_navigation_item_icon_tint = 2131100359;
    
    /**
     * mtrl_navigation_item_text_color
     */
    public static final int mtrl_navigation_item_text_color = 2131100360;
    
    /**
     * mtrl_on_primary_text_btn_text_color_selector
     */
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100361;
    
    /**
     * mtrl_outlined_icon_tint
     */
    public static final int mtrl_outlined_icon_tint = 2131100362;
    
    /**
     * mtrl_outlined_stroke_color
     */
    public static final int mtrl_outlined_stroke_color = 2131100363;
    
    /**
     * mtrl_popupmenu_overlay_color
     */
    public static final int mtrl_popupmenu_overlay_color = 2131100364;
    
    /**
     * mtrl_scrim_color
     */
    public static final int mtrl_scrim_color = 2131100365;
    
    /**
     * mtrl_tabs_colored_ripple_color
     */
    public static final int mtrl_tabs_colored_ripple_color = 2131100366;
    
    /**
     * mtrl_tabs_icon_color_selector
     */
    public static final int mtrl_tabs_icon_color_selector = 2131100367;
    
    /**
     * mtrl_tabs_icon_color_selector_colored
     */
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100368;
    
    /**
     * mtrl_tabs_legacy_text_color_selector
     */
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100369;
    
    /**
     * mtrl_tabs_ripple_color
     */
    public static final int mtrl_tabs_ripple_color = 2131100370;
    
    /**
     * mtrl_text_btn_text_color_selector
     */
    public static final int mtrl_text_btn_text_color_selector = 2131100371;
    
    /**
     * mtrl_textinput_default_box_stroke_color
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131100372;
    
    /**
     * mtrl_textinput_disabled_color
     */
    public static final int mtrl_textinput_disabled_color = 2131100373;
    
    /**
     * mtrl_textinput_filled_box_default_background_color
     */
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100374;
    
    /**
     * mtrl_textinput_focused_box_stroke_color
     */
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100375;
    
    /**
     * mtrl_textinput_hovered_box_stroke_color
     */
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100376;
    
    /**
     * notification_action_color_filter
     */
    public static final int notification_action_color_filter = 2131100377;
    
    /**
     * notification_icon_bg_color
     */
    public static final int notification_icon_bg_color = 2131100378;
    
    /**
     * notification_material_background_media_default_color
     */
    public static final int notification_material_background_media_default_color = 2131100379;
    
    /**
     * primary_dark_material_dark
     */
    public static final int primary_dark_material_dark = 2131100414;
    
    /**
     * primary_dark_material_light
     */
    public static final int primary_dark_material_light = 2131100415;
    
    /**
     * primary_material_dark
     */
    public static final int primary_material_dark = 2131100416;
    
    /**
     * primary_material_light
     */
    public static final int primary_material_light = 2131100417;
    
    /**
     * primary_text_default_material_dark
     */
    public static final int primary_text_default_material_dark = 2131100418;
    
    /**
     * primary_text_default_material_light
     */
    public static final int primary_text_default_material_light = 2131100419;
    
    /**
     * primary_text_disabled_material_dark
     */
    public static final int primary_text_disabled_material_dark = 2131100420;
    
    /**
     * primary_text_disabled_material_light
     */
    public static final int primary_text_disabled_material_light = 2131100421;
    
    /**
     * radiobutton_themeable_attribute_color
     */
    public static final int radiobutton_themeable_attribute_color = 2131100429;
    
    /**
     * ripple_material_dark
     */
    public static final int ripple_material_dark = 2131100430;
    
    /**
     * ripple_material_light
     */
    public static final int ripple_material_light = 2131100431;
    
    /**
     * secondary_text_default_material_dark
     */
    public static final int secondary_text_default_material_dark = 2131100435;
    
    /**
     * secondary_text_default_material_light
     */
    public static final int secondary_text_default_material_light = 2131100436;
    
    /**
     * secondary_text_disabled_material_dark
     */
    public static final int secondary_text_disabled_material_dark = 2131100437;
    
    /**
     * secondary_text_disabled_material_light
     */
    public static final int secondary_text_disabled_material_light = 2131100438;
    
    /**
     * selector_lesson_age_selected_text
     */
    public static final int selector_lesson_age_selected_text = 2131100441;
    
    /**
     * selector_text_common_dialog_btn
     */
    public static final int selector_text_common_dialog_btn = 2131100442;
    
    /**
     * selector_text_enter
     */
    public static final int selector_text_enter = 2131100443;
    
    /**
     * selector_text_navibar
     */
    public static final int selector_text_navibar = 2131100444;
    
    /**
     * switch_thumb_disabled_material_dark
     */
    public static final int switch_thumb_disabled_material_dark = 2131100445;
    
    /**
     * switch_thumb_disabled_material_light
     */
    public static final int switch_thumb_disabled_material_light = 2131100446;
    
    /**
     * switch_thumb_material_dark
     */
    public static final int switch_thumb_material_dark = 2131100447;
    
    /**
     * switch_thumb_material_light
     */
    public static final int switch_thumb_material_light = 2131100448;
    
    /**
     * switch_thumb_normal_material_dark
     */
    public static final int switch_thumb_normal_material_dark = 2131100449;
    
    /**
     * switch_thumb_normal_material_light
     */
    public static final int switch_thumb_normal_material_light = 2131100450;
    
    /**
     * test_mtrl_calendar_day
     */
    public static final int test_mtrl_calendar_day = 2131100451;
    
    /**
     * test_mtrl_calendar_day_selected
     */
    public static final int test_mtrl_calendar_day_selected = 2131100452;
    
    /**
     * text_001
     */
    public static final int text_001 = 2131100453;
    
    /**
     * text_002
     */
    public static final int text_002 = 2131100454;
    
    /**
     * text_002_25
     */
    public static final int text_002_25 = 2131100455;
    
    /**
     * text_003
     */
    public static final int text_003 = 2131100456;
    
    /**
     * text_004
     */
    public static final int text_004 = 2131100457;
    
    /**
     * text_005
     */
    public static final int text_005 = 2131100458;
    
    /**
     * text_006
     */
    public static final int text_006 = 2131100459;
    
    /**
     * text_007
     */
    public static final int text_007 = 2131100460;
    
    /**
     * text_008
     */
    public static final int text_008 = 2131100461;
    
    /**
     * text_009
     */
    public static final int text_009 = 2131100462;
    
    /**
     * text_010
     */
    public static final int text_010 = 2131100463;
    
    /**
     * text_011
     */
    public static final int text_011 = 2131100464;
    
    /**
     * text_012
     */
    public static final int text_012 = 2131100465;
    
    /**
     * text_013
     */
    public static final int text_013 = 2131100466;
    
    /**
     * text_014
     */
    public static final int text_014 = 2131100467;
    
    /**
     * text_015
     */
    public static final int text_015 = 2131100468;
    
    /**
     * text_016
     */
    public static final int text_016 = 2131100469;
    
    /**
     * text_017
     */
    public static final int text_017 = 2131100470;
    
    /**
     * text_018
     */
    public static final int text_018 = 2131100471;
    
    /**
     * text_019
     */
    public static final int text_019 = 2131100472;
    
    /**
     * text_020
     */
    public static final int text_020 = 2131100473;
    
    /**
     * text_021
     */
    public static final int text_021 = 2131100474;
    
    /**
     * text_022
     */
    public static final int text_022 = 2131100475;
    
    /**
     * text_023
     */
    public static final int text_023 = 2131100476;
    
    /**
     * text_024
     */
    public static final int text_024 = 2131100477;
    
    /**
     * text_025
     */
    public static final int text_025 = 2131100478;
    
    /**
     * text_026
     */
    public static final int text_026 = 2131100479;
    
    /**
     * text_027
     */
    public static final int text_027 = 2131100480;
    
    /**
     * text_028
     */
    public static final int text_028 = 2131100481;
    
    /**
     * text_029
     */
    public static final int text_029 = 2131100482;
    
    /**
     * text_030
     */
    public static final int text_030 = 2131100483;
    
    /**
     * text_031
     */
    public static final int text_031 = 2131100484;
    
    /**
     * text_032
     */
    public static final int text_032 = 2131100485;
    
    /**
     * text_033
     */
    public static final int text_033 = 2131100486;
    
    /**
     * text_034
     */
    public static final int text_034 = 2131100487;
    
    /**
     * text_035
     */
    public static final int text_035 = 2131100488;
    
    /**
     * text_036
     */
    public static final int text_036 = 2131100489;
    
    /**
     * text_037
     */
    public static final int text_037 = 2131100490;
    
    /**
     * text_038
     */
    public static final int text_038 = 2131100491;
    
    /**
     * text_039
     */
    public static final int text_039 = 2131100492;
    
    /**
     * text_040
     */
    public static final int text_040 = 2131100493;
    
    /**
     * text_041
     */
    public static final int text_041 = 2131100494;
    
    /**
     * text_042
     */
    public static final int text_042 = 2131100495;
    
    /**
     * text_043
     */
    public static final int text_043 = 2131100496;
    
    /**
     * text_044
     */
    public static final int text_044 = 2131100497;
    
    /**
     * text_045
     */
    public static final int text_045 = 2131100498;
    
    /**
     * text_046
     */
    public static final int text_046 = 2131100499;
    
    /**
     * text_047
     */
    public static final int text_047 = 2131100500;
    
    /**
     * text_048
     */
    public static final int text_048 = 2131100501;
    
    /**
     * text_049
     */
    public static final int text_049 = 2131100502;
    
    /**
     * text_050
     */
    public static final int text_050 = 2131100503;
    
    /**
     * text_051
     */
    public static final int text_051 = 2131100504;
    
    /**
     * text_052
     */
    public static final int text_052 = 2131100505;
    
    /**
     * text_053
     */
    public static final int text_053 = 2131100506;
    
    /**
     * text_054
     */
    public static final int text_054 = 2131100507;
    
    /**
     * text_055
     */
    public static final int text_055 = 2131100508;
    
    /**
     * text_057
     */
    public static final int text_057 = 2131100509;
    
    /**
     * text_058
     */
    public static final int text_058 = 2131100510;
    
    /**
     * text_059
     */
    public static final int text_059 = 2131100511;
    
    /**
     * text_060
     */
    public static final int text_060 = 2131100512;
    
    /**
     * text_061
     */
    public static final int text_061 = 2131100513;
    
    /**
     * text_062
     */
    public static final int text_062 = 2131100514;
    
    /**
     * text_063
     */
    public static final int text_063 = 2131100515;
    
    /**
     * text_064
     */
    public static final int text_064 = 2131100516;
    
    /**
     * text_065
     */
    public static final int text_065 = 2131100517;
    
    /**
     * text_066
     */
    public static final int text_066 = 2131100518;
    
    /**
     * text_067
     */
    public static final int text_067 = 2131100519;
    
    /**
     * text_068
     */
    public static final int text_068 = 2131100520;
    
    /**
     * text_069
     */
    public static final int text_069 = 2131100521;
    
    /**
     * text_101
     */
    public static final int text_101 = 2131100522;
    
    /**
     * text_102
     */
    public static final int text_102 = 2131100523;
    
    /**
     * text_103
     */
    public static final int text_103 = 2131100524;
    
    /**
     * text_104
     */
    public static final int text_104 = 2131100525;
    
    /**
     * text_105
     */
    public static final int text_105 = 2131100526;
    
    /**
     * text_106
     */
    public static final int text_106 = 2131100527;
    
    /**
     * text_107
     */
    public static final int text_107 = 2131100528;
    
    /**
     * text_108
     */
    public static final int text_108 = 2131100529;
    
    /**
     * text_109
     */
    public static final int text_109 = 2131100530;
    
    /**
     * text_110
     */
    public static final int text_110 = 2131100531;
    
    /**
     * text_111
     */
    public static final int text_111 = 2131100532;
    
    /**
     * text_112
     */
    public static final int text_112 = 2131100533;
    
    /**
     * text_113
     */
    public static final int text_113 = 2131100534;
    
    /**
     * text_114
     */
    public static final int text_114 = 2131100535;
    
    /**
     * text_115
     */
    public static final int text_115 = 2131100536;
    
    /**
     * text_116
     */
    public static final int text_116 = 2131100537;
    
    /**
     * text_117
     */
    public static final int text_117 = 2131100538;
    
    /**
     * text_118
     */
    public static final int text_118 = 2131100539;
    
    /**
     * text_119
     */
    public static final int text_119 = 2131100540;
    
    /**
     * text_120
     */
    public static final int text_120 = 2131100541;
    
    /**
     * text_121
     */
    public static final int text_121 = 2131100542;
    
    /**
     * text_122
     */
    public static final int text_122 = 2131100543;
    
    /**
     * text_123
     */
    public static final int text_123 = 2131100544;
    
    /**
     * text_124
     */
    public static final int text_124 = 2131100545;
    
    /**
     * text_125
     */
    public static final int text_125 = 2131100546;
    
    /**
     * text_126
     */
    public static final int text_126 = 2131100547;
    
    /**
     * text_127
     */
    public static final int text_127 = 2131100548;
    
    /**
     * text_128
     */
    public static final int text_128 = 2131100549;
    
    /**
     * text_129
     */
    public static final int text_129 = 2131100550;
    
    /**
     * text_130
     */
    public static final int text_130 = 2131100551;
    
    /**
     * text_131
     */
    public static final int text_131 = 2131100552;
    
    /**
     * text_132
     */
    public static final int text_132 = 2131100553;
    
    /**
     * text_133
     */
    public static final int text_133 = 2131100554;
    
    /**
     * text_134
     */
    public static final int text_134 = 2131100555;
    
    /**
     * text_135
     */
    public static final int text_135 = 2131100556;
    
    /**
     * text_136
     */
    public static final int text_136 = 2131100557;
    
    /**
     * text_137
     */
    public static final int text_137 = 2131100558;
    
    /**
     * text_138
     */
    public static final int text_138 = 2131100559;
    
    /**
     * text_139
     */
    public static final int text_139 = 2131100560;
    
    /**
     * text_guide_content
     */
    public static final int text_guide_content = 2131100561;
    
    /**
     * text_guide_desc
     */
    public static final int text_guide_desc = 2131100562;
    
    /**
     * text_guide_desc_night
     */
    public static final int text_guide_desc_night = 2131100563;
    
    /**
     * tooltip_background_dark
     */
    public static final int tooltip_background_dark = 2131100568;
    
    /**
     * tooltip_background_light
     */
    public static final int tooltip_background_light = 2131100569;
    
    /**
     * transparent
     */
    public static final int transparent = 2131100570;
    
    /**
     * tutor_background_share_sns
     */
    public static final int tutor_background_share_sns = 2131100571;
    
    /**
     * tutor_color_101010
     */
    public static final int tutor_color_101010 = 2131100572;
    
    /**
     * tutor_color_1EFF7400
     */
    public static final int tutor_color_1EFF7400 = 2131100573;
    
    /**
     * tutor_color_33000000
     */
    public static final int tutor_color_33000000 = 2131100574;
    
    /**
     * tutor_color_333333
     */
    public static final int tutor_color_333333 = 2131100575;
    
    /**
     * tutor_color_80000000
     */
    public static final int tutor_color_80000000 = 2131100576;
    
    /**
     * tutor_color_805775A8
     */
    public static final int tutor_color_805775A8 = 2131100577;
    
    /**
     * tutor_color_80666666
     */
    public static final int tutor_color_80666666 = 2131100578;
    
    /**
     * tutor_color_CC000000
     */
    public static final int tutor_color_CC000000 = 2131100579;
    
    /**
     * tutor_color_D8D8D8
     */
    public static final int tutor_color_D8D8D8 = 2131100580;
    
    /**
     * tutor_color_DCDCDC
     */
    public static final int tutor_color_DCDCDC = 2131100581;
    
    /**
     * tutor_color_DDDDDD
     */
    public static final int tutor_color_DDDDDD = 2131100582;
    
    /**
     * tutor_color_E0E0E0
     */
    public static final int tutor_color_E0E0E0 = 2131100583;
    
    /**
     * tutor_color_E7E7E7
     */
    public static final int tutor_color_E7E7E7 = 2131100584;
    
    /**
     * tutor_color_EBEBEB
     */
    public static final int tutor_color_EBEBEB = 2131100585;
    
    /**
     * tutor_color_F3F4F5
     */
    public static final int tutor_color_F3F4F5 = 2131100586;
    
    /**
     * tutor_color_F6F6F6
     */
    public static final int tutor_color_F6F6F6 = 2131100587;
    
    /**
     * tutor_color_FAFAFA
     */
    public static final int tutor_color_FAFAFA = 2131100588;
    
    /**
     * tutor_color_FF3B30
     */
    public static final int tutor_color_FF3B30 = 2131100589;
    
    /**
     * tutor_color_FF5B24
     */
    public static final int tutor_color_FF5B24 = 2131100590;
    
    /**
     * tutor_color_FF9B22
     */
    public static final int tutor_color_FF9B22 = 2131100591;
    
    /**
     * tutor_color_FFAA10
     */
    public static final int tutor_color_FFAA10 = 2131100592;
    
    /**
     * tutor_color_black
     */
    public static final int tutor_color_black = 2131100593;
    
    /**
     * tutor_color_dcdcdc
     */
    public static final int tutor_color_dcdcdc = 2131100594;
    
    /**
     * tutor_color_std_Black_01
     */
    public static final int tutor_color_std_Black_01 = 2131100595;
    
    /**
     * tutor_color_std_Blue_01
     */
    public static final int tutor_color_std_Blue_01 = 2131100596;
    
    /**
     * tutor_color_std_Blue_02
     */
    public static final int tutor_color_std_Blue_02 = 2131100597;
    
    /**
     * tutor_color_std_C001_30
     */
    public static final int tutor_color_std_C001_30 = 2131100598;
    
    /**
     * tutor_color_std_C008
     */
    public static final int tutor_color_std_C008 = 2131100599;
    
    /**
     * tutor_color_std_C009
     */
    public static final int tutor_color_std_C009 = 2131100600;
    
    /**
     * tutor_color_std_C010
     */
    public static final int tutor_color_std_C010 = 2131100601;
    
    /**
     * tutor_color_std_C013
     */
    public static final int tutor_color_std_C013 = 2131100602;
    
    /**
     * tutor_color_std_C014
     */
    public static final int tutor_color_std_C014 = 2131100603;
    
    /**
     * tutor_color_std_C015_50
     */
    public static final int tutor_color_std_C015_50 = 2131100604;
    
    /**
     * tutor_color_std_C017
     */
    public static final int tutor_color_std_C017 = 2131100605;
    
    /**
     * tutor_color_std_C017_45
     */
    public static final int tutor_color_std_C017_45 = 2131100606;
    
    /**
     * tutor_color_std_C018
     */
    public static final int tutor_color_std_C018 = 2131100607;
    
    /**
     * tutor_color_std_C018_50
     */
    public static final int tutor_color_std_C018_50 = 2131100608;
    
    /**
     * tutor_color_std_C019
     */
    public static final int tutor_color_std_C019 = 2131100609;
    
    /**
     * tutor_color_std_C023
     */
    public static final int tutor_color_std_C023 = 2131100610;
    
    /**
     * tutor_color_std_C024
     */
    public static final int tutor_color_std_C024 = 2131100611;
    
    /**
     * tutor_color_std_Golden_01
     */
    public static final int tutor_color_std_Golden_01 = 2131100612;
    
    /**
     * tutor_color_std_Gray_01
     */
    public static final int tutor_color_std_Gray_01 = 2131100613;
    
    /**
     * tutor_color_std_Gray_02
     */
    public static final int tutor_color_std_Gray_02 = 2131100614;
    
    /**
     * tutor_color_std_Gray_03
     */
    public static final int tutor_color_std_Gray_03 = 2131100615;
    
    /**
     * tutor_color_std_Gray_04
     */
    public static final int tutor_color_std_Gray_04 = 2131100616;
    
    /**
     * tutor_color_std_Gray_05
     */
    public static final int tutor_color_std_Gray_05 = 2131100617;
    
    /**
     * tutor_color_std_Gray_06
     */
    public static final int tutor_color_std_Gray_06 = 2131100618;
    
    /**
     * tutor_color_std_Gray_07
     */
    public static final int tutor_color_std_Gray_07 = 2131100619;
    
    /**
     * tutor_color_std_Gray_08
     */
    public static final int tutor_color_std_Gray_08 = 2131100620;
    
    /**
     * tutor_color_std_Gray_09
     */
    public static final int tutor_color_std_Gray_09 = 2131100621;
    
    /**
     * tutor_color_std_Gray_10
     */
    public static final int tutor_color_std_Gray_10 = 2131100622;
    
    /**
     * tutor_color_std_Gray_11
     */
    public static final int tutor_color_std_Gray_11 = 2131100623;
    
    /**
     * tutor_color_std_Green_01
     */
    public static final int tutor_color_std_Green_01 = 2131100624;
    
    /**
     * tutor_color_std_Green_02
     */
    public static final int tutor_color_std_Green_02 = 2131100625;
    
    /**
     * tutor_color_std_Orange_01
     */
    public static final int tutor_color_std_Orange_01 = 2131100626;
    
    /**
     * tutor_color_std_Orange_02
     */
    public static final int tutor_color_std_Orange_02 = 2131100627;
    
    /**
     * tutor_color_std_Orange_03
     */
    public static final int tutor_color_std_Orange_03 = 2131100628;
    
    /**
     * tutor_color_std_Red_01
     */
    public static final int tutor_color_std_Red_01 = 2131100629;
    
    /**
     * tutor_color_std_Red_02
     */
    public static final int tutor_color_std_Red_02 = 2131100630;
    
    /**
     * tutor_color_std_White_01
     */
    public static final int tutor_color_std_White_01 = 2131100631;
    
    /**
     * tutor_color_std_Yellow_01
     */
    public static final int tutor_color_std_Yellow_01 = 2131100632;
    
    /**
     * tutor_color_std_transparent
     */
    public static final int tutor_color_std_transparent = 2131100633;
    
    /**
     * tutor_common_activity_translucent_status_bar_color
     */
    public static final int tutor_common_activity_translucent_status_bar_color = 2131100634;
    
    /**
     * tutor_common_eye_shield
     */
    public static final int tutor_common_eye_shield = 2131100635;
    
    /**
     * tutor_common_eye_shield_status_bar
     */
    public static final int tutor_common_eye_shield_status_bar = 2131100636;
    
    /**
     * tutor_popup_common_background
     */
    public static final int tutor_popup_common_background = 2131100637;
    
    /**
     * tutor_white
     */
    public static final int tutor_white = 2131100638;
    
    /**
     * verify_parent_dialog_num_color
     */
    public static final int verify_parent_dialog_num_color = 2131100643;
    
    /**
     * white
     */
    public static final int white = 2131100656;
    
    /**
     * ytkloadmore_text_footer
     */
    public static final int ytkloadmore_text_footer = 2131100733;
    
    /**
     * ytkloadmore_text_footer_night
     */
    public static final int ytkloadmore_text_footer_night = 2131100734;
    
    /**
     * ytkprogress_text
     */
    public static final int ytkprogress_text = 2131100745;
    
    /**
     * ytkprogress_text_transparent
     */
    public static final int ytkprogress_text_transparent = 2131100746;
    
    /**
     * ytktheme_cover
     */
    public static final int ytktheme_cover = 2131100747;
    
    /**
     * ytktheme_cover_night
     */
    public static final int ytktheme_cover_night = 2131100748;
    
    /**
     * ytktoast_text
     */
    public static final int ytktoast_text = 2131100749;
    
    /**
     * ytkui_bg_btn
     */
    public static final int ytkui_bg_btn = 2131100750;
    
    /**
     * ytkui_bg_btn_disable
     */
    public static final int ytkui_bg_btn_disable = 2131100751;
    
    /**
     * ytkui_bg_btn_disable_night
     */
    public static final int ytkui_bg_btn_disable_night = 2131100752;
    
    /**
     * ytkui_bg_btn_night
     */
    public static final int ytkui_bg_btn_night = 2131100753;
    
    /**
     * ytkui_bg_btn_pressed
     */
    public static final int ytkui_bg_btn_pressed = 2131100754;
    
    /**
     * ytkui_bg_btn_pressed_night
     */
    public static final int ytkui_bg_btn_pressed_night = 2131100755;
    
    /**
     * ytkui_bg_common_dialog_btn_pressed
     */
    public static final int ytkui_bg_common_dialog_btn_pressed = 2131100756;
    
    /**
     * ytkui_bg_common_dialog_btn_pressed_night
     */
    public static final int ytkui_bg_common_dialog_btn_pressed_night = 2131100757;
    
    /**
     * ytkui_bg_divider
     */
    public static final int ytkui_bg_divider = 2131100758;
    
    /**
     * ytkui_bg_divider_list
     */
    public static final int ytkui_bg_divider_list = 2131100759;
    
    /**
     * ytkui_bg_divider_list_night
     */
    public static final int ytkui_bg_divider_list_night = 2131100760;
    
    /**
     * ytkui_bg_divider_night
     */
    public static final int ytkui_bg_divider_night = 2131100761;
    
    /**
     * ytkui_bg_list
     */
    public static final int ytkui_bg_list = 2131100762;
    
    /**
     * ytkui_bg_list_night
     */
    public static final int ytkui_bg_list_night = 2131100763;
    
    /**
     * ytkui_bg_section
     */
    public static final int ytkui_bg_section = 2131100764;
    
    /**
     * ytkui_bg_section_item
     */
    public static final int ytkui_bg_section_item = 2131100765;
    
    /**
     * ytkui_bg_section_item_night
     */
    public static final int ytkui_bg_section_item_night = 2131100766;
    
    /**
     * ytkui_bg_section_item_pressed
     */
    public static final int ytkui_bg_section_item_pressed = 2131100767;
    
    /**
     * ytkui_bg_section_item_pressed_night
     */
    public static final int ytkui_bg_section_item_pressed_night = 2131100768;
    
    /**
     * ytkui_bg_section_night
     */
    public static final int ytkui_bg_section_night = 2131100769;
    
    /**
     * ytkui_bg_window
     */
    public static final int ytkui_bg_window = 2131100770;
    
    /**
     * ytkui_bg_window_night
     */
    public static final int ytkui_bg_window_night = 2131100771;
    
    /**
     * ytkui_border_section
     */
    public static final int ytkui_border_section = 2131100772;
    
    /**
     * ytkui_border_section_night
     */
    public static final int ytkui_border_section_night = 2131100773;
    
    /**
     * ytkui_div_common_dialog_btn
     */
    public static final int ytkui_div_common_dialog_btn = 2131100774;
    
    /**
     * ytkui_div_common_dialog_btn_night
     */
    public static final int ytkui_div_common_dialog_btn_night = 2131100775;
    
    /**
     * ytkui_selector_text_common_dialog_btn
     */
    public static final int ytkui_selector_text_common_dialog_btn = 2131100776;
    
    /**
     * ytkui_selector_text_common_dialog_btn_night
     */
    public static final int ytkui_selector_text_common_dialog_btn_night = 2131100777;
    
    /**
     * ytkui_text_001
     */
    public static final int ytkui_text_001 = 2131100778;
    
    /**
     * ytkui_text_001_night
     */
    public static final int ytkui_text_001_night = 2131100779;
    
    /**
     * ytkui_text_btn
     */
    public static final int ytkui_text_btn = 2131100780;
    
    /**
     * ytkui_text_btn_disable
     */
    public static final int ytkui_text_btn_disable = 2131100781;
    
    /**
     * ytkui_text_btn_disable_night
     */
    public static final int ytkui_text_btn_disable_night = 2131100782;
    
    /**
     * ytkui_text_btn_night
     */
    public static final int ytkui_text_btn_night = 2131100783;
    
    /**
     * ytkui_text_common_dialog_btn
     */
    public static final int ytkui_text_common_dialog_btn = 2131100784;
    
    /**
     * ytkui_text_common_dialog_btn_disabled
     */
    public static final int ytkui_text_common_dialog_btn_disabled = 2131100785;
    
    /**
     * ytkui_text_common_dialog_btn_disabled_night
     */
    public static final int ytkui_text_common_dialog_btn_disabled_night = 2131100786;
    
    /**
     * ytkui_text_common_dialog_btn_night
     */
    public static final int ytkui_text_common_dialog_btn_night = 2131100787;
    
    /**
     * ytkui_text_edit
     */
    public static final int ytkui_text_edit = 2131100788;
    
    /**
     * ytkui_text_edit_hint
     */
    public static final int ytkui_text_edit_hint = 2131100789;
    
    /**
     * ytkui_text_edit_hint_night
     */
    public static final int ytkui_text_edit_hint_night = 2131100790;
    
    /**
     * ytkui_text_edit_night
     */
    public static final int ytkui_text_edit_night = 2131100791;
    
    /**
     * ytkui_text_empty_00
     */
    public static final int ytkui_text_empty_00 = 2131100792;
    
    /**
     * ytkui_text_empty_00_night
     */
    public static final int ytkui_text_empty_00_night = 2131100793;
    
    /**
     * ytkui_text_empty_tip_00
     */
    public static final int ytkui_text_empty_tip_00 = 2131100794;
    
    /**
     * ytkui_text_empty_tip_01
     */
    public static final int ytkui_text_empty_tip_01 = 2131100795;
    
    /**
     * ytkui_text_empty_tip_01_night
     */
    public static final int ytkui_text_empty_tip_01_night = 2131100796;
    
    /**
     * ytkui_text_flow_section
     */
    public static final int ytkui_text_flow_section = 2131100797;
    
    /**
     * ytkui_text_flow_section_night
     */
    public static final int ytkui_text_flow_section_night = 2131100798;
    
    /**
     * ytkui_text_reload_tip_00
     */
    public static final int ytkui_text_reload_tip_00 = 2131100799;
    
    /**
     * ytkui_text_reload_tip_00_night
     */
    public static final int ytkui_text_reload_tip_00_night = 2131100800;
    
    /**
     * ytkui_text_section
     */
    public static final int ytkui_text_section = 2131100801;
    
    /**
     * ytkui_text_section_night
     */
    public static final int ytkui_text_section_night = 2131100802;
    
    /**
     * ytkui_tree_indicator_line
     */
    public static final int ytkui_tree_indicator_line = 2131100803;
    
    /**
     * ytkui_tree_indicator_line_night
     */
    public static final int ytkui_tree_indicator_line_night = 2131100804;
    
    /**
     * z_button_1
     */
    public static final int z_button_1 = 2131100805;
    
    /**
     * z_button_2
     */
    public static final int z_button_2 = 2131100806;
    
    /**
     * z_button_3
     */
    public static final int z_button_3 = 2131100807;
    
    /**
     * z_button_4
     */
    public static final int z_button_4 = 2131100808;
    
    /**
     * z_button_5
     */
    public static final int z_button_5 = 2131100809;
    
    /**
     * z_button_bg_1
     */
    public static final int z_button_bg_1 = 2131100810;
    
    /**
     * z_button_bg_10
     */
    public static final int z_button_bg_10 = 2131100811;
    
    /**
     * z_button_bg_11
     */
    public static final int z_button_bg_11 = 2131100812;
    
    /**
     * z_button_bg_2
     */
    public static final int z_button_bg_2 = 2131100813;
    
    /**
     * z_button_bg_3
     */
    public static final int z_button_bg_3 = 2131100814;
    
    /**
     * z_button_bg_4
     */
    public static final int z_button_bg_4 = 2131100815;
    
    /**
     * z_button_bg_5
     */
    public static final int z_button_bg_5 = 2131100816;
    
    /**
     * z_button_bg_6
     */
    public static final int z_button_bg_6 = 2131100817;
    
    /**
     * z_button_bg_7
     */
    public static final int z_button_bg_7 = 2131100818;
    
    /**
     * z_button_bg_8
     */
    public static final int z_button_bg_8 = 2131100819;
    
    /**
     * z_button_bg_9
     */
    public static final int z_button_bg_9 = 2131100820;
    
    /**
     * z_button_blue
     */
    public static final int z_button_blue = 2131100821;
    
    /**
     * z_button_gray
     */
    public static final int z_button_gray = 2131100822;
    
    /**
     * z_button_green
     */
    public static final int z_button_green = 2131100823;
    
    /**
     * z_button_main_shadow
     */
    public static final int z_button_main_shadow = 2131100824;
    
    /**
     * z_button_second_shadow
     */
    public static final int z_button_second_shadow = 2131100825;
    
    /**
     * z_button_white
     */
    public static final int z_button_white = 2131100826;
    
    /**
     * z_loading_1
     */
    public static final int z_loading_1 = 2131100827;
    
    /**
     * z_loading_bg_1
     */
    public static final int z_loading_bg_1 = 2131100828;

    static {
        // global_blue10 is declared without an initializer and gets its value only here, when the
        // class initializes. Because of that, the compiler does not treat it as a constant:
        // reading it loads and initializes AppResourceIds3 at run time instead of copying the
        // number into the caller, and it cannot be used as a case label in a switch. Its value,
        // 2131100084, falls between global_blue1 (2131100083) and global_blue2 (2131100085), so
        // the run stays unbroken even though the field is declared out of numeric order. As a
        // blank final, it must be assigned exactly once in this block; removing this line is a
        // compile error.
        global_blue10 = 2131100084;
    }
}
