/*
 * Integer resource ID constants that code uses to find the views of a load-more footer, dialog
 * buttons, dividers, an empty-state tip, a reload control and title text. Each value is a fixed
 * generated ID.
 */
package unnamed;

public final class LoadMoreIds {
   public static final int btn_negative = 2131362096;
   public static final int btn_positive = 2131362099;
   public static final int divider_middle = 2131362422;
   public static final int divider_top = 2131362423;
   public static final int ytkloadmore_footer_progress = 2131364468;
   public static final int ytkloadmore_footer_retry = 2131364469;
   public static final int ytkloadmore_footer_text = 2131364470;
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
