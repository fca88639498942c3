package unnamed;

/**
 * Holds int values under dimension names: margins, text sizes and a few ytk-prefixed names.
 * Literal fields are compile-time constants that javac copies into reading classes. The nine blank
 * finals are set in the static block, and like z_button_24 they are read from this class at run
 * time, so they cannot serve as switch case labels.
 */
public final class DimenRes {

   /**
    * Each blank final must be assigned exactly once in the static block, or the class will not
    * compile.
    */
   public static final int margin_10;
   public static final int margin_15;
   public static final int margin_20;
   public static final int margin_30;
   public static final int margin_5;
   /**
    * text_ names sort as strings, so text_10 through text_24 come before text_7, text_8 and
    * text_9.
    */
   public static final int text_10 = 2131165637;
   public static final int text_11 = 2131165638;
   /**
    * The only blank text_ field; its value comes from the static block.
    */
   public static final int text_12;
   public static final int text_13 = 2131165640;
   public static final int text_14 = 2131165641;
   public static final int text_15 = 2131165642;
   public static final int text_16 = 2131165643;
   public static final int text_17 = 2131165644;
   public static final int text_18 = 2131165645;
   public static final int text_19 = 2131165646;
   public static final int text_20 = 2131165647;
   public static final int text_21 = 2131165648;
   public static final int text_22 = 2131165649;
   public static final int text_23 = 2131165650;
   public static final int text_24 = 2131165651;
   public static final int text_7 = 2131165653;
   public static final int text_8 = 2131165654;
   public static final int text_9 = 2131165655;
   public static final int text_any = 2131165656;
   public static final int ytknavibar_height;
   public static final int ytkui_button_height = 2131165680;
   public static final int ytkui_button_radius = 2131165681;
   public static final int ytkui_common_dialog_btn_radius = 2131165682;
   public static final int ytkui_divider_height;
   public static final int ytkui_margin_button_horizontal = 2131165684;
   public static final int ytkui_margin_section_bottom = 2131165685;
   public static final int ytkui_margin_section_split;
   public static final int ytkui_margin_section_top = 2131165687;
   public static final int ytkui_tree_item_margin_top = 2131165688;

   // assigned at class initialization, so these are not compile-time constants
   static {
      // The static block and field initializers run in textual order, so z_button_24 below is
      // assigned after all of these.
      margin_10 = 2131165412;
      margin_15 = 2131165414;
      margin_20 = 2131165415;
      margin_30 = 2131165418;
      margin_5 = 2131165420;
      text_12 = 2131165639;
      ytknavibar_height = 2131165677;
      ytkui_divider_height = 2131165683;
      ytkui_margin_section_split = 2131165686;
   }

    /**
     * Names the code reads from this class that the fields above lack. Each takes its value from
     * the generated R class.
     */
    public static final int z_button_24 = R.dimen.z_button_24;
}
