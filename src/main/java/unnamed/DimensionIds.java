/*
 * Holds integer identifiers for dimension resources, grouped by name into margins, text sizes, and
 * navigation bar and common UI sizes.
 */
package unnamed;

/**
 * The class has no methods or instances; callers only read its static fields.
 */
public final class DimensionIds {
    /**
     * Each field is a compile-time constant, so Java code that reads it gets the number inlined,
     * and a changed value here only reaches callers once they are rebuilt.
     */
    public static final int margin_10 = 2131165412;
    public static final int margin_15 = 2131165414;
    public static final int margin_20 = 2131165415;
    public static final int margin_30 = 2131165418;
    public static final int margin_5 = 2131165420;
    /**
     * The text group runs from text_7 to text_24 plus text_any, and every value in the class is
     * distinct, so no two names share an identifier.
     */
    public static final int text_10 = 2131165637;
    public static final int text_11 = 2131165638;
    public static final int text_12 = 2131165639;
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
    /**
     * The navigation bar and common UI fields follow the same pattern, one identifier per name.
     */
    public static final int ytknavibar_height = 2131165677;
    public static final int ytknavibar_title_padding = 2131165678;
    public static final int ytkui_common_dialog_btn_radius = 2131165682;
    public static final int ytkui_divider_height = 2131165683;
    public static final int ytkui_margin_section_bottom = 2131165685;
    public static final int ytkui_margin_section_split = 2131165686;
    public static final int ytkui_margin_section_top = 2131165687;
    public static final int ytkui_tree_item_margin_top = 2131165688;
}
