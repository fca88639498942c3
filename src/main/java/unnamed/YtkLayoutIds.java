/*
 * Holds int ids for ytkprogress and ytkui names. The values match the same names in LayoutIds9, so
 * a change must be made in both classes.
 */
package unnamed;

public final class YtkLayoutIds {
    /**
     * Blank finals are not constant expressions, so they cannot be switch case labels, and the
     * static block must assign each exactly once.
     */
    public static final int ytkprogress_dialog;
    public static final int ytkprogress_view;
    public static final int ytkprogress_view_transparent;
    public static final int ytkui_module_common_dialog_btn = 2131559084;
    public static final int ytkui_view_empty_tip = 2131559089;
    public static final int ytkui_view_list_divider = 2131559090;
    public static final int ytkui_view_reload_tip = 2131559091;
    public static final int ytkui_view_section_title = 2131559092;

    // These ids are assigned at class initialization rather than inlined.
    static {
        ytkprogress_dialog = 2131559078;
        ytkprogress_view = 2131559079;
        ytkprogress_view_transparent = 2131559080;
    }
}
