/*
 * Holds int values under color names, most of which are paired with a name ending in _night. All
 * but one are literal compile-time constants that javac copies into the classes reading them, so a
 * changed literal reaches those classes only after they are recompiled. ytkloadmore_text_footer is
 * declared blank and set in the static block, so readers fetch it from this class at run time.
 */
package unnamed;

public final class ColorRes4 {

   /**
    * black and white have no _night partner in this class.
    */
   public static final int black = 2131099921;
   public static final int white = 2131100656;
   /**
    * A blank final: Java requires the static block to assign it exactly once, and because the
    * value is not a constant expression, it cannot be used as a switch case label.
    */
   public static final int ytkloadmore_text_footer;
   /**
    * Unlike its partner above it is a constant, so the two reach their callers differently: this
    * value is copied in at compile time, while the other is read at run time.
    */
   public static final int ytkloadmore_text_footer_night = 2131100734;
   public static final int ytktheme_cover = 2131100747;
   public static final int ytktheme_cover_night = 2131100748;
   public static final int ytkui_bg_common_dialog_btn_pressed = 2131100756;
   public static final int ytkui_bg_common_dialog_btn_pressed_night = 2131100757;
   public static final int ytkui_bg_divider = 2131100758;
   public static final int ytkui_bg_divider_list = 2131100759;
   public static final int ytkui_bg_divider_list_night = 2131100760;
   public static final int ytkui_bg_divider_night = 2131100761;
   public static final int ytkui_bg_list = 2131100762;
   public static final int ytkui_bg_list_night = 2131100763;
   public static final int ytkui_bg_section = 2131100764;
   public static final int ytkui_bg_section_night = 2131100769;
   public static final int ytkui_bg_window = 2131100770;
   public static final int ytkui_bg_window_night = 2131100771;
   public static final int ytkui_border_section = 2131100772;
   public static final int ytkui_border_section_night = 2131100773;
   public static final int ytkui_div_common_dialog_btn = 2131100774;
   public static final int ytkui_div_common_dialog_btn_night = 2131100775;
   public static final int ytkui_selector_text_common_dialog_btn = 2131100776;
   public static final int ytkui_selector_text_common_dialog_btn_night = 2131100777;
   public static final int ytkui_text_001 = 2131100778;
   public static final int ytkui_text_001_night = 2131100779;
   public static final int ytkui_text_btn = 2131100780;
   public static final int ytkui_text_btn_disable = 2131100781;
   public static final int ytkui_text_btn_disable_night = 2131100782;
   public static final int ytkui_text_btn_night = 2131100783;
   public static final int ytkui_text_common_dialog_btn = 2131100784;
   public static final int ytkui_text_common_dialog_btn_disabled = 2131100785;
   public static final int ytkui_text_common_dialog_btn_disabled_night = 2131100786;
   public static final int ytkui_text_common_dialog_btn_night = 2131100787;
   public static final int ytkui_text_empty_tip_00 = 2131100794;
   public static final int ytkui_text_empty_tip_01 = 2131100795;
   public static final int ytkui_text_empty_tip_01_night = 2131100796;
   public static final int ytkui_text_flow_section = 2131100797;
   public static final int ytkui_text_flow_section_night = 2131100798;
   public static final int ytkui_text_reload_tip_00 = 2131100799;
   public static final int ytkui_text_reload_tip_00_night = 2131100800;
   public static final int ytkui_text_section = 2131100801;
   public static final int ytkui_text_section_night = 2131100802;

   // assigned at class initialization, so this is not a compile-time constant
   static {
      // Runs once, when the class is first initialized; after that the value never changes.
      ytkloadmore_text_footer = 2131100733;
   }
}
