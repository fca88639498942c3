package unnamed;

/**
 * Fixed view IDs looked up at runtime. Each value must match the ID given to that view name in the
 * built resources, or lookups return the wrong view or none. Values must stay unique and should
 * not be edited by hand. Add or rename entries only together with the matching resources, keeping
 * the current integer for each existing name.
 */
public final class ResourceIds {
    public static final int btn_negative = 2131362096;
    public static final int btn_positive = 2131362099;
    public static final int cancel_button = 2131362123;
    public static final int clear_button = 2131362203;
    public static final int divider = 2131362420;
    public static final int divider_middle = 2131362422;
    public static final int divider_top = 2131362423;
    public static final int edit_text = 2131362456;
    public static final int image_toggle = 2131362779;
    public static final int input_box = 2131362801;
    public static final int line_bottom = 2131363038;
    public static final int line_top = 2131363039;
    public static final int tree_level_indicator = 2131364054;
    public static final int ytkui_border_bottom = 2131364489;
    public static final int ytkui_border_top = 2131364490;
    public static final int ytkui_divider = 2131364491;
    public static final int ytkui_empty_image = 2131364492;
    public static final int ytkui_empty_text = 2131364493;
    public static final int ytkui_empty_tip_bottom = 2131364494;
    public static final int ytkui_empty_tip_container = 2131364495;
    public static final int ytkui_empty_tip_image = 2131364496;
    public static final int ytkui_empty_tip_title = 2131364497;
    public static final int ytkui_empty_view = 2131364498;
    public static final int ytkui_reload = 2131364499;
    public static final int ytkui_section = 2131364500;
    public static final int ytkui_title_text = 2131364501;
    public static final int ytknavibar_left = 2131364477;
    public static final int ytknavibar_right = 2131364478;
    public static final int ytknavibar_right_button1 = 2131364479;
    public static final int ytknavibar_right_button2 = 2131364480;
    public static final int ytknavibar_title = 2131364481;
}
