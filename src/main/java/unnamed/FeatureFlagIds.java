/*
 * Holds only named int constants, one per flag name, for code that refers to these flags by
 * number; the class has no state or methods.
 */
package unnamed;

public final class FeatureFlagIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int button_include_font_padding = 2131034114;
    public static final int isTablet = 2131034118;
    public static final int is_creta = 2131034119;
    public static final int is_google_play = 2131034120;
    public static final int is_landscape = 2131034121;
    public static final int mtrl_btn_textappearance_all_caps = 2131034122;
}
