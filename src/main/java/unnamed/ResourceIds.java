package unnamed;

/**
 * Resource id constants.
 */
public final class ResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int isTablet;
    public static final int is_creta;
    public static final int is_google_play;
    public static final int is_landscape = 2131034121;
    public static final int mtrl_btn_textappearance_all_caps = 2131034122;

    static {
        // These ids are assigned in the static block, not where they are declared.
        isTablet = 2131034118;
        is_creta = 2131034119;
        is_google_play = 2131034120;
    }
}
