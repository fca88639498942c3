package unnamed;

/**
 * Color ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class Colors {
    public static final int global_gray1 = R.color.global_gray1;
    public static final int pedia_catalog_detail_default_bg_color = R.color.pedia_catalog_detail_default_bg_color;
}
