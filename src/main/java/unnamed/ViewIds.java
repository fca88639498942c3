package unnamed;

public final class ViewIds {
    /**
     * View IDs used to look up views in layouts. The values belong to one build's resource table
     * and must not be edited by hand.
     */
    public static final int btn_negative = 2131362096;
    public static final int btn_positive = 2131362099;
    public static final int container_root = 2131362278;
    public static final int divider_middle = 2131362422;
    public static final int divider_top = 2131362423;
    /**
     * Related views such as bar, container and message text often have adjacent IDs, but code
     * should not rely on that order.
     */
    public static final int ytkprogress_bar = 2131364482;
    public static final int ytkprogress_container = 2131364483;
    public static final int ytkprogress_message_text = 2131364484;
    public static final int ytkprogress_view = 2131364485;
    public static final int ytkprogress_view_transparent = 2131364486;
    public static final int ytkui_border_bottom = 2131364489;
    public static final int ytkui_border_top = 2131364490;
    public static final int ytkui_divider = 2131364491;
    public static final int ytkui_empty_tip_bottom = 2131364494;
    public static final int ytkui_empty_tip_container = 2131364495;
    public static final int ytkui_empty_tip_image = 2131364496;
    public static final int ytkui_empty_tip_title = 2131364497;
    public static final int ytkui_reload = 2131364499;
    public static final int ytkui_section = 2131364500;
    public static final int ytkui_title_text = 2131364501;
}
