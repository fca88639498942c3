/*
 * Holds int identifiers for shared UI views such as dialog buttons, dividers, empty and reload
 * tips. As compile-time constants, they are copied into every class that reads them, so changing
 * one means rebuilding those classes.
 */
package unnamed;

public final class UiViewResIds {
    public static final int ytkui_module_common_dialog_btn = 2131559084;
    public static final int ytkui_module_divider_horizontal = 2131559085;
    public static final int ytkui_view_bottom_pair_button = 2131559086;
    public static final int ytkui_view_bottom_single_button = 2131559087;
    public static final int ytkui_view_empty = 2131559088;
    public static final int ytkui_view_empty_tip = 2131559089;
    public static final int ytkui_view_list_divider = 2131559090;
    public static final int ytkui_view_reload_tip = 2131559091;
    public static final int ytkui_view_section_title = 2131559092;
    public static final int ytkui_view_tree_indicator = 2131559093;
}
