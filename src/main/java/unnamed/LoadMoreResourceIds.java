/*
 * Holds six int constants equal to the same-named fields in LayoutResourceIds2;
 * ytkloadmore_view_footer is assigned in a static block and read at run time.
 */
package unnamed;

public final class LoadMoreResourceIds {

    public static final int ytkloadmore_view_footer;

    public static final int ytkui_module_common_dialog_btn = 2131559084;

    public static final int ytkui_view_empty_tip = 2131559089;

    public static final int ytkui_view_list_divider = 2131559090;

    public static final int ytkui_view_reload_tip = 2131559091;

    public static final int ytkui_view_section_title = 2131559092;

    static {
        ytkloadmore_view_footer = 2131559070;
    }

}
