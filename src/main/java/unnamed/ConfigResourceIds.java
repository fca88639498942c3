/*
 * Holds integer ID constants.
 */
package unnamed;

public final class ConfigResourceIds {
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f05000a;
    public static final int button_include_font_padding = 0x7f050002;
    public static final int is_landscape;
    public static final int isTablet = 0x7f050006;
    public static final int is_creta = 0x7f050007;
    public static final int is_google_play = 0x7f050008;

    static {
        // Assigning the value in the static block instead of the declaration makes is_landscape
        // not a compile-time constant. Other classes read it at run time instead of inlining it.
        is_landscape = 0x7f050009;
    }
}
